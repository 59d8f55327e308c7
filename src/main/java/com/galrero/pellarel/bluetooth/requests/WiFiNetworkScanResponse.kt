package com.galrero.pellarel.bluetooth.requests

import com.google.gson.annotations.SerializedName

/**
 * The device's answer to the scan command.
 */
data class WiFiNetworkScanResponse(
    @SerializedName("Networks")
    val networks: List<WiFiNetworkScanResult>?
)
