/*
 * Opens a time picker for one schedule slot when its time view is clicked. The slot's stored time,
 * at position indexForValue.element plus the view's Int tag in control.value.value, sets the
 * picker's starting time. TimeSetCallback shares this listener and a calendar, and it checks the
 * picked time and writes it back.
 */
package com.galrero.pellarel.view.schedule

import android.view.View
import android.widget.TextView

import com.galrero.pellarel.model.schedule.ControlItem
import com.galrero.pellarel.utils.TimePickerDialogFragment

import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import unnamed.Utils

internal class TimeSelectionClickListener(val scheduleFragment: ScheduleDayFragment,
                                              val control:ControlItem,
                                              val indexForValue:Ref.IntRef,
                                              val scheduleDayTimeSelection:TextView,
                                              val scheduleDayTimeText:TextView?): View.OnClickListener {
    override fun onClick(v: View?) {
        // Forces en-US onto the fragment's resources before the dialog shows, which changes the
        // configuration for everything that uses those resources.
        var locale = Locale("en", "US")
        val resourceUsa = scheduleFragment.getResources()
        val dm = resourceUsa.getDisplayMetrics()
        val conf = resourceUsa.getConfiguration()
        conf.locale = locale
        resourceUsa.updateConfiguration(conf, dm)
        val myCalendar = Calendar.getInstance()
        myCalendar.get(Calendar.HOUR_OF_DAY)
        myCalendar.get(Calendar.MINUTE)
        val calTime = myCalendar.time
        // The tag must be an Int slot index; with indexForValue.element 8 and tag 2 this reads
        // element 10.
        val time = Utils.getStartTimeForSchedule(
            control.value.value[indexForValue.element + (scheduleDayTimeSelection.tag as Int)].toString()
        )

        val timePickerDialogFragment = TimePickerDialogFragment.newInstance(time)
        timePickerDialogFragment.setTimeCallback(
            TimeSetCallback(
                this,
                myCalendar
            )
        )
        timePickerDialogFragment.setCancelable(false)
        timePickerDialogFragment.setTargetFragment(
            scheduleFragment,
            scheduleFragment.REQUEST_START_TIME
        )
        timePickerDialogFragment.show(
            scheduleFragment.fragmentManager!!,
            "TimePickerFragment"
        )
    }
}
