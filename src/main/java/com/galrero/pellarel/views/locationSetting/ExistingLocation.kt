/*
 * Declares the callback through which a location row reports a chosen location's id.
 */
package com.galrero.pellarel.views.locationSetting

interface ExistingLocation {
    fun redirectFromExistingLocation(locationId: String)
}
