/*
 * Gson model for an enrolled device: its name, mac and serial numbers, contact address and phone
 * number, and whether the user gave consent.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Equipment : Serializable
{
    @SerializedName("address")
    @Expose
    val address: String? = null

    @SerializedName("device_name")
    @Expose
    val deviceName: String? = null

    @SerializedName("mac_address")
    @Expose
    val macAddress: String? = null

    @SerializedName("phone_number")
    @Expose
    val phoneNumber: String? = null

    @SerializedName("serial_number")
    @Expose
    val serialNumber: String? = null

    // A Boolean? stays null when the key is absent, so a missing value is distinct from false.
    @SerializedName("user_consent")
    @Expose
    val userConsent: Boolean? = null
}
