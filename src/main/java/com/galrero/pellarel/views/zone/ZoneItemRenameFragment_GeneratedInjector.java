/*
 * Component contract for filling a ZoneItemRenameFragment's fields.
 */
package com.galrero.pellarel.views.zone;

public interface ZoneItemRenameFragment_GeneratedInjector {
  void injectZoneItemRenameFragment(ZoneItemRenameFragment zoneItemRenameFragment);
}
