/*
 * Holds the "pre_scheduled_away" array; it defaults to an empty ArrayList when that key is absent.
 */
package com.galrero.pellarel.data.models.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("pre_scheduled_away")
    @Expose
    val preScheduledAway: ArrayList<PreScheduledAwayItem> = ArrayList()
)
