/*
 * Gson model pairing a mac address with a serial number; its JSON keys are camelCase, unlike the
 * snake_case keys Equipment reads.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EnrolledProgramMac : Serializable
{
    @SerializedName("macAddress")
    @Expose
    val macAddress: String? = null

    @SerializedName("serialNumber")
    @Expose
    val serialNumber: String? = null
}
