/*
 * Holds one day's segments from "times" plus its name; getSectionsOfDay links each segment back
 * here, and ScheduleDaySegment's time checks dereference that link.
 */
package com.galrero.pellarel.model.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.view.schedule.DayOfWeek
import java.io.Serializable

class ScheduleDay : Serializable {
    @Expose
    @SerializedName("times")
    var times: ArrayList<ScheduleDaySegment> =  ArrayList()

    @Expose
    @SerializedName("name")
    internal var name: String? = null

    private var dayOfWeek: DayOfWeek? = null

    var schedule: Schedule? = null

    fun getSectionsOfDay(): List<ScheduleDaySegment> {
        for (segment in times) {
            segment.setParent(this)
        }
        return times
    }

    fun copyFrom(scheduleDay: ScheduleDay) {
        // Shares the other day's list rather than copying it, so edits through either day reach
        // both.
        times = scheduleDay.times
    }

    fun getDayOfWeek(): DayOfWeek? {
        if (dayOfWeek == null) {
            for (day in DayOfWeek.values()) {
                // A null name throws NullPointerException; with no match, dayOfWeek stays null and
                // the scan reruns on the next call.
                if (name!!.equals(day.fullName, ignoreCase = true)) {
                    dayOfWeek = day
                    break
                }
            }
        }

        return dayOfWeek
    }

    internal fun setParent(schedule: Schedule) {
        this.schedule = schedule
    }
    fun getSegment(day:String): ScheduleDaySegment?{
        for (segment in times){
            // The match is case-sensitive; the first match wins, and the method returns null when
            // none matches.
            if(segment.name.equals(day)){
                return  segment
            }
        }
        return null
    }



}
