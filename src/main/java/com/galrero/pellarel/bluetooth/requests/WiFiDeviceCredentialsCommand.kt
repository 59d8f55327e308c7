package com.galrero.pellarel.bluetooth.requests

import com.google.gson.annotations.SerializedName

/**
 * Gson writes this as the "Action", "SSID" and "Password" keys.
 */
data class WiFiDeviceCredentialsCommand(
    @SerializedName("Action")
    val action: String,
    @SerializedName("SSID")
    val ssid: String,
    @SerializedName("Password")
    val password: String
)
