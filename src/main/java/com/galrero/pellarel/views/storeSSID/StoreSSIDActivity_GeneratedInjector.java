/*
 * Declares the call that fills a StoreSSIDActivity's injected fields.
 */
package com.galrero.pellarel.views.storeSSID;

public interface StoreSSIDActivity_GeneratedInjector {
  void injectStoreSSIDActivity(StoreSSIDActivity storeSSIDActivity);
}
