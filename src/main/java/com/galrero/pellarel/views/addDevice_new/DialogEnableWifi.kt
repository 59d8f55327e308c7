/*
 * Singleton AddDeviceDestination whose route key is the fixed string "enable_wifi_dialog".
 */
package com.galrero.pellarel.views.addDevice_new

object DialogEnableWifi : AddDeviceDestination {
    override val route = "enable_wifi_dialog"
}
