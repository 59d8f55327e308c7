/*
 * Top-level reply wrapper in which "success" and "logs" are matched by their property names and
 * "results" holds the returned entries.
 */
package com.galrero.pellarel.data.models.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreScheduleEventItems(
    val success: Boolean? = false,
    val logs: String?="",
    @SerializedName("results")
    @Expose
    val results: Results? = Results()
)
