/*
 * Declares the one call that sets the injected fields of an OTAInfoFragment.
 */
package com.galrero.pellarel.views.otaUpdate;

public interface OTAInfoFragment_GeneratedInjector {
  void injectOTAInfoFragment(OTAInfoFragment oTAInfoFragment);
}
