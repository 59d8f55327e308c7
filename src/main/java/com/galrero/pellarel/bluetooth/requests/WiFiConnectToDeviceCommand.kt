/*
 * Request body for connecting a device to a network, with each property mapped to its uppercase
 * JSON key.
 */
package com.galrero.pellarel.bluetooth.requests

import com.google.gson.annotations.SerializedName

/**
 * identity and prefer default to empty strings, and prefer takes a Prefer.preferValue. authPort,
 * authUrl and apiUrl may be null, and Gson's default settings leave null fields out of the JSON.
 */
data class WiFiConnectToDeviceCommand(
    @SerializedName("Action")
    val action: String,
    @SerializedName("SYSKEY")
    val systemKey: String,
    @SerializedName("SYSSEC")
    val systemSecret: String,
    @SerializedName("ACTKEY")
    val activeKey: String,
    @SerializedName("DEVNAME")
    val deviceName: String,
    @SerializedName("ID")
    val identity: String? = "",
    @SerializedName("SAUTHPOR")
    val authPort: Int?,
    @SerializedName("SCLODPOR")
    val cloudPort: Int,
    @SerializedName("AUTURL")
    val authUrl: String?,
    @SerializedName("API_URL")
    val apiUrl: String?,
    @SerializedName("CLOURL")
    val cloudUrl: String,
    @SerializedName("PREFER")
    val prefer: String = "",
)
