/*
 * Declares the call that fills a StoreSSIDFragment's injected fields.
 */
package com.galrero.pellarel.views.storeSSID;

public interface StoreSSIDFragment_GeneratedInjector {
  void injectStoreSSIDFragment(StoreSSIDFragment storeSSIDFragment);
}
