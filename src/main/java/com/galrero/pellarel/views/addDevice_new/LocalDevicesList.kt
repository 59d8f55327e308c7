/*
 * Singleton AddDeviceDestination whose route key is "local_device_list", singular "device", not
 * "devices".
 */
package com.galrero.pellarel.views.addDevice_new

object LocalDevicesList : AddDeviceDestination {
    override val route = "local_device_list"
}
