/*
 * Response envelope with logs, stack and success, whose results key is parsed into an
 * OptResponseResult; each field is null when its key is absent.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OptRequestResponse : Serializable
{
    @SerializedName("logs")
    @Expose
    val logs: String? = null

    @SerializedName("results")
    @Expose
    val results: OptResponseResult? = null

    @SerializedName("stack")
    @Expose
    val stack: String? = null

    @SerializedName("success")
    @Expose
    val success: Boolean? = null
}
