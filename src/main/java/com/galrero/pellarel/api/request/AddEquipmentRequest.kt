/*
 * Gson body pairing an adapter MAC address with a location, using camelCase JSON keys. Its fields
 * carry no @Expose, so a Gson set to require @Expose would skip them.
 */
package com.galrero.pellarel.api.request

import com.google.gson.annotations.SerializedName

class AddEquipmentRequest(
    @SerializedName("adapterMACAddress") val adapterMACAddress: String,
    @SerializedName("locationID") val locationId: String
)
