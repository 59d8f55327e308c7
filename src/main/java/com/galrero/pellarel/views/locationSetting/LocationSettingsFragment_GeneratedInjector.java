/*
 * Declares one method that fills the injected fields of a LocationSettingsFragment.
 */
package com.galrero.pellarel.views.locationSetting;

public interface LocationSettingsFragment_GeneratedInjector {

  void injectLocationSettingsFragment(LocationSettingsFragment locationSettingsFragment);
}
