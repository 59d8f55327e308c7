/*
 * Response envelope with logs, stack and a success flag, where results is parsed into a Results
 * object; every field is nullable, so callers must check each one before use.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetProgramByIdResponse : Serializable
{
    @SerializedName("logs")
    @Expose
    val logs: String? = null

    @SerializedName("results")
    @Expose
    val results: Results? = null

    @SerializedName("stack")
    @Expose
    val stack: String? = null

    @SerializedName("success")
    @Expose
    val success: Boolean? = null
}
