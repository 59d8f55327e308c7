/*
 * Singleton AddDeviceDestination whose route key is the fixed string "select_home_network".
 */
package com.galrero.pellarel.views.addDevice_new

object SelectHomeNetwork : AddDeviceDestination {
    override val route = "select_home_network"
}
