/*
 * Gson model carrying a device's mac_address with status and message text, plus an optional
 * Redirection object.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Data : Serializable
{
    @SerializedName("mac_address")
    @Expose
    val macAddress: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    // Stays null when the JSON has no redirection key, because Gson assigns only the keys it
    // finds.
    @SerializedName("redirection")
    @Expose
    val redirection: Redirection? = null

    @SerializedName("status")
    @Expose
    val status: String? = null
}
