/*
 * Holds one day of the schedule: its name, its timed segments and a link to the owning Schedule.
 * The day of week comes from matching the name, ignoring case, against ScheduleDayOfWeek full
 * names, and is cached once found. Like Schedule.getScheduleDays, sectionsOfDay sets each
 * segment's parent link on every read, and segments need that link to check their neighbours when
 * moving in time.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.ScheduleDayOfWeek
import java.io.Serializable

class ScheduleDay : Serializable {

    @Expose
    @SerializedName("name")
    var name = ""

    /**
     * Set by Schedule.getScheduleDays through setParent; null until then.
     */
    var schedule: Schedule? = null

    @Expose
    @SerializedName("times")
    var times = java.util.ArrayList<ScheduleDaySegment>()

    private var cachedDayOfWeek: ScheduleDayOfWeek? = null

    val sectionsOfDay: List<ScheduleDaySegment>
        get() {
            for (segment in times) {
                segment.setParent(this)
            }

            return times
        }

    //region Getters and Setters

    val dayOfWeek: ScheduleDayOfWeek?
        get() {
            // A miss leaves the cache null, so the search runs again next call; a hit is never
            // cleared, so renaming the day later keeps the old result.
            if (cachedDayOfWeek == null) {
                for (day in ScheduleDayOfWeek.values()) {
                    if (name.equals(day.fullName, true)) {
                        cachedDayOfWeek = day
                        break
                    }
                }
            }

            return cachedDayOfWeek
        }

    //endregion

    //region Methods
    fun copyFrom(scheduleDay: ScheduleDay) {
        // Copies each segment, so later edits of either day leave the other as it was.
        times = scheduleDay.times.mapTo(java.util.ArrayList()) { segment ->
            ScheduleDaySegment().also {
                // Parent links are not copied; the new segments get theirs through sectionsOfDay,
                // and this day's own name and schedule stay unchanged.
                it.name = segment.name
                it.hour = segment.hour
                it.minute = segment.minute
                it.heatSetPoint = segment.heatSetPoint
                it.coolSetPoint = segment.coolSetPoint
                it.fanModeName = segment.fanModeName
            }
        }
    }

    /**
     * Takes a segment name such as "Morning", not a day, and returns the first exact match or
     * null.
     */
    fun getSegment(day: String): ScheduleDaySegment? {
        for (segment in times) {
            if (segment.name == day) {
                return segment
            }
        }

        return null
    }
    internal fun setParent(schedule: Schedule) {
        this.schedule = schedule
    }
    //endregion
}
