/*
 * Gson model of one pre-scheduled away entry found inside Results, with its ids, away flag and
 * start and end date strings.
 */
package com.galrero.pellarel.data.models.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default, Kotlin emits a no-argument constructor, so Gson leaves
 * absent keys at their defaults, while an explicit JSON null still yields null.
 */
data class PreScheduledAwayItem(
    @SerializedName("pre_scheduled_away_id")
    @Expose
    val preScheduledAwayId: String? = "",
    @SerializedName("startDateTime")
    @Expose
    val startDateTime: String? = "",
    @SerializedName("user_id")
    @Expose
    val userId: String? = "",
    @SerializedName("location_id")
    @Expose
    val locationId: String? = "",
    @SerializedName("isAway")
    @Expose
    val isAway: Boolean? = false,
    @SerializedName("_id")
    @Expose
    val id: String? = "",
    @SerializedName("endDateTime")
    @Expose
    val endDateTime: String? = ""
)
