package com.galrero.pellarel.views.addDevice_new.bleDevices.uiData

/**
 * One Wi-Fi network found by scan; entries start unselected unless set.
 */
data class BleWiFiNetworkModel(
    val networkName: String,
    val networkRssi: Int,
    val isSecureNetwork: Boolean,
    val isNetworkSelected: Boolean = false,
    // BSSID of the access point; empty when the scan does not report it.
    val networkBssid: String = ""
)
