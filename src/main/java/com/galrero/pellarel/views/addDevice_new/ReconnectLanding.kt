/*
 * Singleton AddDeviceDestination whose route key is the fixed string "reconnect_landing".
 */
package com.galrero.pellarel.views.addDevice_new

object ReconnectLanding : AddDeviceDestination {
    override val route = "reconnect_landing"
}
