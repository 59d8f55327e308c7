/*
 * One Wi-Fi network list row: its name, a security flag and a selection flag.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.uiData

data class WiFiNetworkModel(
    val networkName: String,
    val isSecureNetwork: Boolean,
    val isNetworkSelected: Boolean=false
)
