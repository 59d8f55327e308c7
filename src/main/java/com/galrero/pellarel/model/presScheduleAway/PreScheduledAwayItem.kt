/*
 * One pre-scheduled away entry as Gson reads it. Each key is named explicitly because the JSON
 * mixes snake_case, camelCase and "_id". Start and end times stay raw strings, and every property
 * is nullable with a default.
 */
package com.galrero.pellarel.model.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreScheduledAwayItem(
	@Expose
	@SerializedName("pre_scheduled_away_id")
	val preScheduledAwayId: String? = "",
	@Expose
	@SerializedName("startDateTime")
	val startDateTime: String? = "",
	@Expose
	@SerializedName("user_id")
	val userId: String? = "",
	@Expose
	@SerializedName("location_id")
	val locationId: String? = "",
	@Expose
	@SerializedName("isAway")
	val isAway: Boolean? = false,
	@Expose
	@SerializedName("_id")
	val id: String? = "",
	@Expose
	@SerializedName("endDateTime")
	val endDateTime: String? = ""
)
