/*
 * Hilt_ZoneItemRenameActivity casts the component to this type to inject the activity.
 */
package com.galrero.pellarel.views.zone;

public interface ZoneItemRenameActivity_GeneratedInjector {
  void injectZoneItemRenameActivity(ZoneItemRenameActivity zoneItemRenameActivity);
}
