/*
 * Hilt component hook that injects an AwaySettingsActivity's members.
 */
package com.galrero.pellarel.views.awaySettings;

public interface AwaySettingsActivity_GeneratedInjector {
  void injectAwaySettingsActivity(AwaySettingsActivity awaySettingsActivity);
}
