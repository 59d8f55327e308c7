/*
 * Declares the single method that a component uses to inject a GeofencingSettingsFragment.
 */
package com.galrero.pellarel.views.awaySettings;

public interface GeofencingSettingsFragment_GeneratedInjector {
  void injectGeofencingSettingsFragment(GeofencingSettingsFragment geofencingSettingsFragment);
}
