/*
 * Singleton AddDeviceDestination whose route key is the fixed string "existing_locations_list".
 */
package com.galrero.pellarel.views.addDevice_new

object ExistingLocationsList : AddDeviceDestination {
    override val route = "existing_locations_list"
}
