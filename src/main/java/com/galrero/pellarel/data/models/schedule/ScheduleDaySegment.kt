/*
 * Models one timed section of a day (Morning, Day, Evening or Night) with its start hour and
 * minute, heat and cool set points and fan mode. Start times become Date values on one fixed date
 * and move in 15-minute steps through Calendar. The step checks keep the four sections in order by
 * comparing against the neighbouring segment, found through the parent ScheduleDay. So setParent
 * must run first, which ScheduleDay.sectionsOfDay does.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScheduleDaySegment : Serializable {

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Null until set from JSON or by copyFrom; startTime and everything built on it throw on null.
     */
    @Expose
    @SerializedName("hour")
    internal var hour: Int? = null

    @Expose
    @SerializedName("minute")
    internal var minute: Int? = null

    @Expose
    @SerializedName("heatSetPoint")
    internal var heatSetPoint: Int? = null

    @Expose
    @SerializedName("coolSetPoint")
    internal var coolSetPoint: Int? = null

    @Expose
    @SerializedName("fanMode")
    var fanModeName = ""

    var scheduleDay: ScheduleDay? = null

    val startTimeString: String
        get() = TIME_FORMAT.format(Date(0, 0, 0, hour!!, minute!!, 0))

    /**
     * Every segment gets the same date part, so only hour and minute decide comparisons between
     * segments.
     */
    val startTime: Date
        get() = Date(0, 0, 0, hour!!, minute!!, 0)

    //region Methods
    fun canDecrementTime(): Boolean {
        // Allowed only if a 15-minute step back stays after the previous segment's start,
        // or after midnight for Morning.
        val calendar = Calendar.getInstance()
        // The step is tried on a Calendar copy; only moveTime changes the segment.
        calendar.time = startTime
        calendar.add(Calendar.MINUTE, -TIME_INCREMENTS_IN_MINUTES)
        val limitDate = Calendar.getInstance()
        when (name) {
            "Morning" -> {
                // The limit is midnight on the same date, so Morning at 00:15 can't step back:
                // 00:00 is not after 00:00.
                limitDate.time = startTime
                limitDate.set(Calendar.HOUR_OF_DAY, 0)
                limitDate.set(Calendar.MINUTE, 0)
                return calendar.after(limitDate)
            }
            "Day" -> {
                // Needs the parent day set and a Morning segment present, otherwise !! throws.
                val previousSegment = scheduleDay!!.getSegment("Morning")
                limitDate.time = previousSegment!!.startTime
                // E.g. Day at 09:00 with Morning at 08:45: the step gives 08:45, which is not
                // after the limit, so false.
                return calendar.after(limitDate)
            }
            "Evening" -> {
                val previousSegment = scheduleDay!!.getSegment("Day")
                limitDate.time = previousSegment!!.startTime
                return calendar.after(limitDate)
            }
            "Night" -> {
                val previousSegment = scheduleDay!!.getSegment("Evening")
                limitDate.time = previousSegment!!.startTime
                return calendar.after(limitDate)
            }
            else -> throw RuntimeException("Unknown section of the day encountered")
        }
    }

    /**
     * Allowed only if a 15-minute step forward stays before the next segment's start, or
     * before the following midnight for Night.
     */
    fun canIncrementTime(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = startTime
        calendar.add(Calendar.MINUTE, TIME_INCREMENTS_IN_MINUTES)
        val limitDate = Calendar.getInstance()
        when (name) {
            "Morning" -> {
                // The comparison is strict, so a segment can never reach its neighbour's start
                // time.
                val nextSegment = scheduleDay!!.getSegment("Day")
                limitDate.time = nextSegment!!.startTime
                return calendar.before(limitDate)
            }
            "Day" -> {
                val nextSegment = scheduleDay!!.getSegment("Evening")
                limitDate.time = nextSegment!!.startTime
                return calendar.before(limitDate)
            }
            "Evening" -> {
                val nextSegment = scheduleDay!!.getSegment("Night")
                limitDate.time = nextSegment!!.startTime
                return calendar.before(limitDate)
            }
            "Night" -> {
                // The limit is the next midnight, so Night at 23:45 can't step forward: 00:00 the
                // next day is not before it.
                limitDate.time = startTime
                limitDate.set(Calendar.HOUR_OF_DAY, 0)
                limitDate.set(Calendar.MINUTE, 0)
                limitDate.add(Calendar.DATE, 1)
                return calendar.before(limitDate)
            }
            else -> throw RuntimeException("Unknown section of the day encountered")
        }
    }

    /**
     * Throws if the set point was never set; there is no default.
     */
    fun getHeatSetPoint(): Int {
        return heatSetPoint!!
    }

    fun getCoolSetPoint(): Int {
        return coolSetPoint!!
    }

    /**
     * Does nothing when the step isn't allowed, and returns nothing to say so.
     */
    fun decrementTime() {
        if (canDecrementTime()) {
            moveTime(-TIME_INCREMENTS_IN_MINUTES)
        }
    }

    fun incrementTime() {
        if (canIncrementTime()) {
            moveTime(TIME_INCREMENTS_IN_MINUTES)
        }
    }

    fun setParent(scheduleDay: ScheduleDay) {
        this.scheduleDay = scheduleDay
    }


    /**
     * Only hour and minute are written back and any date rollover is dropped, but the guards in
     * incrementTime and decrementTime stop any step past midnight.
     */
    private fun moveTime(minutes: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = startTime
        calendar.add(Calendar.MINUTE, minutes)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
    }
    //endregion

    companion object {
        val TIME_FORMAT_PATTERN = "hh:mm aa"
        /**
         * Locale.US keeps the AM/PM markers in English whatever the device locale.
         */
        val TIME_FORMAT = SimpleDateFormat(TIME_FORMAT_PATTERN, Locale.US)
        private val TIME_INCREMENTS_IN_MINUTES = 15
    }
}
