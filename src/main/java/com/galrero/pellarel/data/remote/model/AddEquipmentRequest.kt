package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Add equipment request model class to add equipment api
 */
class AddEquipmentRequest(
    @SerializedName("adapterMACAddress") val adapterMACAddress: String,
    @SerializedName("locationID") val locationId: String,
)
