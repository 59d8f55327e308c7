/*
 * Component contract for injecting the fields of a ZoneRenameFragment.
 */
package com.galrero.pellarel.views.zone;

public interface ZoneRenameFragment_GeneratedInjector {
  void injectZoneRenameFragment(ZoneRenameFragment zoneRenameFragment);
}
