/*
 * Request body whose single field Gson writes under "pre_scheduled_away_id", defaulting to empty.
 */
package com.galrero.pellarel.model.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeletePreScheduleConfigRequest(

	@field:Expose
	@field:SerializedName("pre_scheduled_away_id")
	val preScheduledAwayId: String? = ""
)
