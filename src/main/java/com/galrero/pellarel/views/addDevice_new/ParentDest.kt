/*
 * Singleton AddDeviceDestination whose route key is the fixed string "add_device_parent".
 */
package com.galrero.pellarel.views.addDevice_new

object ParentDest : AddDeviceDestination {
    override val route = "add_device_parent"
}
