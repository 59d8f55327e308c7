/*
 * Declares one method that injects the dependencies of a given PersonalizationFragment.
 */
package com.galrero.pellarel.views.addDevice;

public interface PersonalizationFragment_GeneratedInjector {
  void injectPersonalizationFragment(PersonalizationFragment PersonalizationFragment);
}
