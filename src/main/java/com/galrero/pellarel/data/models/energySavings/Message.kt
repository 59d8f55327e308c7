/*
 * Gson model for one device's outcome: mac_address plus status and message text, the same keys
 * Data reads apart from redirection.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Message : Serializable
{
    @SerializedName("mac_address")
    @Expose
    val macAddress: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("status")
    @Expose
    val status: String? = null
}
