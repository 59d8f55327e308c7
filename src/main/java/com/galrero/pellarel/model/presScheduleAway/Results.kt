/*
 * Holds the "pre_scheduled_away" list, which starts empty so a missing key yields no entries.
 */
package com.galrero.pellarel.model.presScheduleAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Results(
	@Expose
	@SerializedName("pre_scheduled_away")
	val preScheduledAway: ArrayList<PreScheduledAwayItem> = arrayListOf()
)
