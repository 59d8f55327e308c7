/*
 * Holds the ScheduleDay list read from "days" and the available fan mode names. Days are handed
 * out only after each one's schedule field is pointed back at this object.
 */
package com.galrero.pellarel.model.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.view.schedule.DayOfWeek
import java.io.Serializable

class Schedule : Serializable {

    @Expose
    @SerializedName("days")
    internal var scheduleDays: List<ScheduleDay>? = null

    @Expose
    @SerializedName("availableFanModes")
    var availableFanModes: ArrayList<String> = ArrayList()

    // Links every day back to this schedule before handing the list out
    fun getScheduleDays(): List<ScheduleDay> {
        // Throws NullPointerException when the days were never set.
        val scheduleDays = this.scheduleDays!!
        for (day in scheduleDays) {
            day.setParent(this)
        }
        return scheduleDays
    }

    fun getScheduleDay(dayOfWeek: DayOfWeek): ScheduleDay {
        // Uses getScheduleDays, so the returned day already links back here.
        for (day in getScheduleDays()) {
            if (day.getDayOfWeek() == dayOfWeek) {
                return day
            }
        }
        throw RuntimeException(dayOfWeek.fullName + " not found")
    }
}
