package com.galrero.pellarel.model.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScheduleDaySegment : Serializable {
    var currentSelelctedMode:Int = 1
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("hour")
    internal var hour: Int? = null
    @Expose
    @SerializedName("minute")
    internal var minute: Int? = null

    var scheduleDay: ScheduleDay? = null

    @Expose
    @SerializedName("heatSetPoint")
    internal var heatSetPoint: Int? = null

    fun getHeatSetPoint(): Int = heatSetPoint!!

    @Expose
    @SerializedName("coolSetPoint")
    internal var coolSetPoint: Int? = null

    fun getCoolSetPoint(): Int = coolSetPoint!!

    @Expose
    @SerializedName("fanMode")
    var fanModeName:String =""

    /**
     * Only the hour and minute matter; the deprecated Date constructor fixes the date part, so
     * both values must be set first.
     */
    val startTimeString: String
        get() = TIME_FORMAT.format(Date(0, 0, 0, hour!!, minute!!, 0))

    val startTime: Date
        get() = Date(0, 0, 0, hour!!, minute!!, 0)

    /**
     * Segments run in the order Morning, Day, Evening, Night. A step back is refused when it would
     * reach the previous segment's start, or midnight for Morning. The check is for ordering, so a
     * start that is not on a 15-minute boundary still stops before that limit.
     */
    fun canDecrementTime(): Boolean {
        val currentDate = Calendar.getInstance()
        currentDate.time = startTime
        currentDate.add(Calendar.MINUTE, -TIME_INCREMENTS_IN_MINUTES)

        val limitDate = Calendar.getInstance()
        when (name) {
            "Morning" -> {
                limitDate.time = startTime
                limitDate.set(Calendar.HOUR_OF_DAY, 0)
                limitDate.set(Calendar.MINUTE, 0)
                return currentDate.after(limitDate)
            }
            "Day" -> {
                // Requires setParent to have been called and the sibling segment to exist, or this
                // throws.
                limitDate.time = scheduleDay!!.getSegment("Morning")!!.startTime
                return currentDate.after(limitDate)
            }
            "Evening" -> {
                limitDate.time = scheduleDay!!.getSegment("Day")!!.startTime
                return currentDate.after(limitDate)
            }
            "Night" -> {
                limitDate.time = scheduleDay!!.getSegment("Evening")!!.startTime
                return currentDate.after(limitDate)
            }
        }

        throw RuntimeException("Unknown section of the day encountered")
    }

    /**
     * A step forward is refused when it would reach the next segment's start. For Night the limit
     * is the following midnight: 23:45 plus 15 minutes gives 00:00 of the next day, which is not
     * before it.
     */
    fun canIncrementTime(): Boolean {
        val currentDate = Calendar.getInstance()
        currentDate.time = startTime
        currentDate.add(Calendar.MINUTE, TIME_INCREMENTS_IN_MINUTES)

        val limitDate = Calendar.getInstance()
        when (name) {
            "Morning" -> {
                limitDate.time = scheduleDay!!.getSegment("Day")!!.startTime
                return currentDate.before(limitDate)
            }
            "Day" -> {
                limitDate.time = scheduleDay!!.getSegment("Evening")!!.startTime
                return currentDate.before(limitDate)
            }
            "Evening" -> {
                limitDate.time = scheduleDay!!.getSegment("Night")!!.startTime
                return currentDate.before(limitDate)
            }
            "Night" -> {
                limitDate.time = startTime
                limitDate.set(Calendar.HOUR_OF_DAY, 0)
                limitDate.set(Calendar.MINUTE, 0)
                limitDate.add(Calendar.DATE, 1)
                return currentDate.before(limitDate)
            }
        }

        throw RuntimeException("Unknown section of the day encountered")
    }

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

    fun setParent(day: ScheduleDay) {
        this.scheduleDay = day
    }

    /**
     * The result is read back as hour of day, so passing midnight wraps the time around.
     */
    private fun moveTime(minutes: Int) {
        val currentDate = Calendar.getInstance()
        currentDate.time = startTime
        currentDate.add(Calendar.MINUTE, minutes)

        hour = currentDate.get(Calendar.HOUR_OF_DAY)
        minute = currentDate.get(Calendar.MINUTE)
    }

    companion object {
        val TIME_FORMAT_PATTERN = "hh:mm aa"
        /**
         * SimpleDateFormat is not thread-safe, and this shared instance is used with no locking.
         */
        val TIME_FORMAT = SimpleDateFormat(TIME_FORMAT_PATTERN, Locale.US)

        /**
         * Every move is 15 minutes; the ordering checks above stop a move before the neighbouring
         * segment's start.
         */
        private val TIME_INCREMENTS_IN_MINUTES = 15
    }
}
