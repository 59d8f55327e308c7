/*
 * Hilt component hook that injects an AwaySettingsFragment's members.
 */
package com.galrero.pellarel.views.awaySettings;

public interface AwaySettingsFragment_GeneratedInjector {
  void injectAwaySettingsFragment(AwaySettingsFragment awaySettingsFragment);
}
