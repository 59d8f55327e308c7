/*
 * Singleton add-device destination whose route string is "customize_device".
 */
package com.galrero.pellarel.views.addDevice_new

object CustomizeDevice : AddDeviceDestination {
    override val route = "customize_device"
}
