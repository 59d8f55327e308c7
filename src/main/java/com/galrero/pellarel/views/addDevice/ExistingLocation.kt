package com.galrero.pellarel.views.addDevice

/**
 * Interface For Existing Location
 */
interface ExistingLocation {
    /**
     * Called with the itemId of the tapped location; rows whose itemId is null never call it.
     */
    fun redirectFromExistingLocation(locationId: String)
}
