/*
 * Gson mapping for a pairing reply that reads status, devType and macAddress from PairStatus,
 * DevType and MAC.
 */
package com.galrero.pellarel.bluetooth.requests

import com.google.gson.annotations.SerializedName

data class PairStatusResponse(
    @SerializedName("PairStatus")
    val status: Boolean,
    @SerializedName("DevType")
    val devType: String,
    @SerializedName("MAC")
    val macAddress: String
)
