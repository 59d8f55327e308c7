/*
 * Declares one method that injects the dependencies of a given ExistingLocationFragment.
 */
package com.galrero.pellarel.views.addDevice;

public interface ExistingLocationFragment_GeneratedInjector {
  void injectExistingLocationFragment(ExistingLocationFragment ExistingLocationFragment);
}
