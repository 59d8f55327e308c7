/*
 * Singleton AddDeviceDestination whose route key is the fixed string "network_details".
 */
package com.galrero.pellarel.views.addDevice_new

object NetworkDetails : AddDeviceDestination {
    override val route = "network_details"
}
