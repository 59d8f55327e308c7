/*
 * Response wrapper in which Gson maps "results" to Results, while success and logs keep their own
 * names.
 */
package com.galrero.pellarel.model.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreScheduleEventItems(
	val success: Boolean? = false,
	val logs: String? = "",
	@Expose
	@SerializedName(value = "results")
	val results: Results? = Results()
)
