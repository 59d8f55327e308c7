/*
 * Response envelope with logs, stack and success, whose results key is parsed into
 * OptCancelResults, which holds a list of Message entries.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OptCancelResponse : Serializable
{
    @SerializedName("logs")
    @Expose
    val logs: String? = null

    // The property name differs from the JSON key, so only this annotation ties it to results.
    @SerializedName("results")
    @Expose
    val optCancelResults: OptCancelResults? = null

    @SerializedName("stack")
    @Expose
    val stack: String? = null

    @SerializedName("success")
    @Expose
    val success: Boolean? = null
}
