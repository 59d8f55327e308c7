package com.galrero.pellarel.bluetooth.requests

import com.google.gson.annotations.SerializedName

/**
 * One network of the device's Wi-Fi scan; a security of 0 is an open network.
 */
data class WiFiNetworkScanResult(
    @SerializedName("SSID")
    val networkName: String,
    @SerializedName("RSSI")
    val rssi: Int,
    @SerializedName("Security")
    val security: Int
)
