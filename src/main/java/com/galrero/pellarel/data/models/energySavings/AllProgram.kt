/*
 * Gson model for one location's entry in a program list: the location id, a notification flag and
 * the programs offered there, each parsed as a Program.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AllProgram : Serializable
{
    @SerializedName("is_allow_notification")
    @Expose
    val isAllowNotification: Boolean? = null

    @SerializedName("location_id")
    @Expose
    val locationId: String? = null

    @SerializedName("programs")
    @Expose
    val programs: List<Program>? = null
}
