/*
 * Declares one method that fills the injected fields of a LocationDetailsMenuSettingsFragment.
 */
package com.galrero.pellarel.views.locationSetting;

public interface LocationDetailsMenuSettingsFragment_GeneratedInjector {

  void injectLocationDetailsMenuSettingsFragment(
      LocationDetailsMenuSettingsFragment locationDetailsMenuSettingsFragment);
}
