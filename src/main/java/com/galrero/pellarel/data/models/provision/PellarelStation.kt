/*
 * Holds the station block of a device status reply; Gson reads the MAC from mac_addr.
 */
package com.galrero.pellarel.data.models.provision

import com.google.gson.annotations.SerializedName

data class PellarelStation(
    @SerializedName("mac_addr") val macAddress: String,
    val configured: Int,
    val status: Int,
    val failure: String?
)
