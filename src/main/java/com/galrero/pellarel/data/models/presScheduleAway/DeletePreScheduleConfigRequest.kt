/*
 * Gson body that names one pre-scheduled away entry by its "pre_scheduled_away_id" key; the id
 * defaults to an empty string.
 */
package com.galrero.pellarel.data.models.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeletePreScheduleConfigRequest(
    @SerializedName("pre_scheduled_away_id")
    @Expose
    val preScheduledAwayId: String? = ""
)
