/*
 * Lets a zone banner tell its host that a zone was chosen, with its HVAC unit, or that zones
 * opened or closed.
 */
package com.pellarel.ui.zoning;

import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.ZoneDetail;

public interface ZoneBannerCallbacks {
    void onZoneClick(ZoneDetail zone, Hvac hvac);

    void onOpenZone();

    void onCloseZone();
}
