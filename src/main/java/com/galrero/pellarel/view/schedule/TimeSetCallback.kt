/*
 * Validates and applies a time picked for one schedule slot. The picked hour and minute go into
 * the shared calendar, and the result must come strictly after the previous slot's start and
 * strictly before the next slot's start. A valid time updates the slot's text views, is reported
 * through the fragment and overwrites the slot's string in control.value.value; an invalid one
 * only shows a toast.
 */
package com.galrero.pellarel.view.schedule

import android.util.Log
import android.widget.Toast

import com.galrero.pellarel.R
import com.galrero.pellarel.model.schedule.ScheduleDaySegment
import com.galrero.pellarel.utils.TimePickerDialogFragment

import java.util.Calendar

import unnamed.Utils

internal class TimeSetCallback(private val listener: TimeSelectionClickListener, val myCalender: Calendar) :
    TimePickerDialogFragment.TimeCallback {
    override fun time(hour: Int, minute: Int) {
        Log.i("","")
        myCalender.set(Calendar.HOUR_OF_DAY, hour)
        myCalender.set(Calendar.MINUTE, minute)
        // Seconds are zeroed, but milliseconds keep the value from when the calendar was created.
        myCalender.set(Calendar.SECOND, 0)

        val calTime = myCalender.time
        // The picked time is checked against the previous and the next slot of the day
        var isValidScheduledTime: Boolean = false
        // Tag 0 is the first slot, which has no predecessor; a previous slot that yields null also
        // passes.
        if ((listener.scheduleDayTimeSelection.tag as Int) > 0) {
            val previousSlotTime = Utils.getStartTimeForSchedule(listener.control.value.value[listener.indexForValue.element + ((listener.scheduleDayTimeSelection.tag as Int) - 1)].toString())
            if (previousSlotTime != null && previousSlotTime.time >= calTime.time)
                isValidScheduledTime = false
            else if (previousSlotTime == null)
                isValidScheduledTime = true
            else if (previousSlotTime.hours != calTime.hours || previousSlotTime.minutes != calTime.minutes)
                isValidScheduledTime = true
            else isValidScheduledTime = false
        } else
            isValidScheduledTime = true
        if (isValidScheduledTime) {
            // The last slot of the day, at index slots.size - 1, has no successor to check
            // against.
            if ((listener.scheduleDayTimeSelection.tag as Int) < listener.scheduleFragment.schedule.data[listener.scheduleFragment.objectIndex].slots.size - 1) {
                val nextSlotTime = Utils.getStartTimeForSchedule(listener.control.value.value[listener.indexForValue.element + ((listener.scheduleDayTimeSelection.tag as Int) + 1)].toString())
                // With the next slot at 12:00, a pick of 11:59 passes, while 12:00 or later fails.
                if (nextSlotTime != null && calTime.time >= nextSlotTime.time)
                    isValidScheduledTime = false
                else if (nextSlotTime == null)
                    isValidScheduledTime = true
                else if (nextSlotTime.hours != calTime.hours || nextSlotTime.minutes != calTime.minutes)
                    isValidScheduledTime = true
                else isValidScheduledTime = false
            }
        }
        if (isValidScheduledTime) {
            if (listener.scheduleDayTimeText != null) {
                listener.scheduleDayTimeText.text = ScheduleDaySegment.TIME_FORMAT.format(calTime)
            }
            listener.scheduleDayTimeSelection.text = ScheduleDaySegment.TIME_FORMAT.format(calTime)
            listener.scheduleFragment.sendScheduleTimeFirebaseEvent(listener.scheduleDayTimeSelection.text.toString())
            // Stores the formatted string at the index TimeSelectionClickListener read, so the
            // next picker opens at this time.
            listener.control.value.value.set(
                listener.indexForValue.element + (listener.scheduleDayTimeSelection.tag as Int),
                ScheduleDaySegment.TIME_FORMAT.format(calTime)
            )
        } else
            Toast.makeText(
                listener.scheduleFragment.activity, listener.scheduleFragment.getString(
                    R.string.schedule_slots_validation
                ), Toast.LENGTH_LONG
            ).show()
    }
}
