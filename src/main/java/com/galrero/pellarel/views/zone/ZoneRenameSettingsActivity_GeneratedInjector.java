/*
 * Declares the single method that receives a ZoneRenameSettingsActivity so its dependencies can be
 * injected.
 */
package com.galrero.pellarel.views.zone;

public interface ZoneRenameSettingsActivity_GeneratedInjector {
  void injectZoneRenameSettingsActivity(ZoneRenameSettingsActivity zoneRenameSettingsActivity);
}
