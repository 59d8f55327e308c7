/*
 * Holds a week's schedule as a list of days plus the fan modes on offer, and finds a day by its
 * day of week. Reading days through getScheduleDays links each day back to this schedule, so
 * lookups go through it rather than the raw field.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.ScheduleDayOfWeek
import java.io.Serializable

class Schedule : Serializable {
    @Expose
    @SerializedName("days")
    internal var scheduleDays: List<ScheduleDay> = emptyList()

    @Expose
    @SerializedName("availableFanModes")
    var availableFanModes = ArrayList<String>()

    /**
     * Days are matched by enum identity, and the first match wins; no match throws instead of
     * returning null.
     */
    fun getScheduleDay(dayOfWeek: ScheduleDayOfWeek): ScheduleDay {
        for (day in getScheduleDays()) {
            if (day.dayOfWeek === dayOfWeek) {
                return day
            }
        }

        throw RuntimeException(dayOfWeek.fullName + " not found")
    }

    /**
     * Reassigns every day's parent link on each call, so days read from JSON or swapped into the
     * list point here before use.
     */
    fun getScheduleDays(): List<ScheduleDay> {
        for (day in scheduleDays) {
            day.setParent(this)
        }

        return scheduleDays
    }
}
