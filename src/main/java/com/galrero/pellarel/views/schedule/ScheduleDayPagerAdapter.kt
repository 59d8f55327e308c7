/*
 * Supplies pages for the schedule pager: one page per day of the selected schedule item in day
 * mode, or a single page in week mode. Each page is a ScheduleDayFragment built from the
 * fragment's current schedule, equipment type and mode. A page is marked highlighted in week mode,
 * or in day mode when its position equals highlightedDay.
 */
package com.galrero.pellarel.views.schedule

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrero.pellarel.data.models.schedule.DataItem

class ScheduleDayPagerAdapter(
    fragment: ScheduleFragment,
    private val viewScheduleIndex: Int,
    private val highlightedTimeIndex: Int,
    private val highlightedDay: Int,
    private val slotCount: ArrayList<Int>,
    private val scheduleData: List<DataItem>
) : FragmentStateAdapter(fragment) {
    private val fragment = fragment
    override fun getItemCount(): Int = if (fragment.isDay) scheduleData[viewScheduleIndex].days.size else 1

    override fun createFragment(position: Int): Fragment = ScheduleDayFragment.newInstance(
        fragment.schedule!!, position,
        viewScheduleIndex,
        highlightedTimeIndex,
        highlightedDay,
        fragment.equipmentSettingsData.equipmentDetails.equipmentType,
        fragment.isDay,
        !fragment.isDay || position == highlightedDay,
        slotCount
    )
}
