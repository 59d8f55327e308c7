/*
 * Component contract for injecting the fields of a ZoneOverviewFragment.
 */
package com.galrero.pellarel.views.zone;

public interface ZoneOverviewFragment_GeneratedInjector {
  void injectZoneOverviewFragment(ZoneOverviewFragment zoneOverviewFragment);
}
