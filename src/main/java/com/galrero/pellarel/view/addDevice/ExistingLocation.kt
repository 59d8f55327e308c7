/*
 * Lets a location list hand a chosen location id back.
 */
package com.galrero.pellarel.view.addDevice

interface ExistingLocation {
    fun redirectFromExistingLocation(locationId:String)
}
