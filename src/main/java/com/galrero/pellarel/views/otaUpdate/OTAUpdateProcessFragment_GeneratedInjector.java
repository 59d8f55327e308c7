/*
 * Declares the one call that sets the injected fields of an OTAUpdateProcessFragment.
 */
package com.galrero.pellarel.views.otaUpdate;

public interface OTAUpdateProcessFragment_GeneratedInjector {
  void injectOTAUpdateProcessFragment(OTAUpdateProcessFragment oTAUpdateProcessFragment);
}
