/*
 * Declares the single method that a component uses to inject a CurrentLocationFragment.
 */
package com.galrero.pellarel.views.awaySettings;

public interface CurrentLocationFragment_GeneratedInjector {
  void injectCurrentLocationFragment(CurrentLocationFragment currentLocationFragment);
}
