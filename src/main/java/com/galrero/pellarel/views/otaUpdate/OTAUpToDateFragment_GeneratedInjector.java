/*
 * Declares the one call that sets the injected fields of an OTAUpToDateFragment.
 */
package com.galrero.pellarel.views.otaUpdate;

public interface OTAUpToDateFragment_GeneratedInjector {
  void injectOTAUpToDateFragment(OTAUpToDateFragment oTAUpToDateFragment);
}
