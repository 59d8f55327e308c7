/*
 * Singleton add-device destination whose route string is "create_location".
 */
package com.galrero.pellarel.views.addDevice_new

object CreateLocation : AddDeviceDestination {
    override val route = "create_location"
}
