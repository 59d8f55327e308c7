/*
 * Declares one method that fills the injected fields of a LocationMenuSettingsFragment.
 */
package com.galrero.pellarel.views.locationSetting;

public interface LocationMenuSettingsFragment_GeneratedInjector {

  void injectLocationMenuSettingsFragment(
      LocationMenuSettingsFragment locationMenuSettingsFragment);
}
