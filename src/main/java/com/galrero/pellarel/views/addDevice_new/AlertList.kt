/*
 * Singleton add-device destination whose route string is "alert_list".
 */
package com.galrero.pellarel.views.addDevice_new

/**Navigation Routes */
object AlertList : AddDeviceDestination {
    override val route = "alert_list"
}
