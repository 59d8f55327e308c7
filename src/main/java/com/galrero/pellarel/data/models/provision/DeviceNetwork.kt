/*
 * Network settings for a device: SSID, key and security are required, and other fields default to
 * null, which Gson omits by default. The JSON key "ip" maps to ipType.
 */
package com.galrero.pellarel.data.models.provision

import com.google.gson.annotations.SerializedName

data class DeviceNetwork (
    val ssid: String,
    val key: String,
    val security: Int,
    val bssid: String? = null,
    val channel: Int? = null,
    val username: String? = null,
    @SerializedName("ip")
    val ipType: Int? = null,
    val ipaddr: String? = null,
    val ipmask: String? = null,
    val ipdns1: String? = null,
    val ipdns2: String? = null,
    val ipgw: String? = null,
    @SerializedName("custom_data")
    val customData: String? = null
)
