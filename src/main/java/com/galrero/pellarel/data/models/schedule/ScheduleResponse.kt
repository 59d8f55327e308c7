/*
 * Wraps a schedule reply for Gson: a result, a success flag that is false by default, and optional
 * logs and stack text.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScheduleResponse(
        @Expose
        @SerializedName("results")
        var results: ScheduleResult? = null,
        @Expose
        @SerializedName("success")
        var success: Boolean = false,
        @SerializedName("logs")
        var logs: String? = null,
        @SerializedName("stack")
        var stack: String? = null
)
