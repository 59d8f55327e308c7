/*
 * Copies one source day's schedule settings onto a set of target days, editing the given
 * ScheduleResult in place, and then logs an analytics event. Only items whose type matches
 * VIEW_SCHEDULE, ignoring case, are changed, and the dayOff flags are copied for each of them.
 * Version 2 schedules keep a list of slots for each day. Other versions keep flat arrays that hold
 * one block of slot values per day.
 */
package com.galrero.pellarel.views.schedule

import androidx.lifecycle.ViewModel
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.schedule.DataItemDaysWrapper
import com.galrero.pellarel.data.models.schedule.ScheduleResult
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import javax.inject.Inject

class ScheduleViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * position is the index of the source day, and selectedDays holds the indexes of the target
     * days. Nothing is returned, so callers see the result through the schedule object they passed
     * in.
     */
    fun saveCopyDay(
        position: Int,
        selectedDays: ArrayList<Int>,
        schedule: ScheduleResult,
        deviceType: EquipmentType,
        scheduleType: String,
        scheduleVersion: Int
    ) {
        for (scheduleItem in schedule.data) {
            if (scheduleItem.type.equals(
                    ComponentViewType.VIEW_SCHEDULE.toString(),
                    true
                )
            ) {
                // An item is skipped only when both type names are non-empty and different. An
                // empty name on either side lets the item through.
                if (scheduleType.isNotEmpty() && scheduleItem.scheduleTypeName.isNotEmpty() && scheduleType != scheduleItem.scheduleTypeName) {
                    continue
                }

                scheduleItem.dayOff?.let { dayOff ->
                    for (selectedDayIndex in selectedDays.indices) {
                        dayOff.value.value[selectedDays.get(selectedDayIndex)] =
                            dayOff.value.value[position]
                    }
                }

                if (scheduleVersion == 2){
                    (scheduleItem.days as DataItemDaysWrapper.DaysObject).items.apply {
                        val sourceSlots = get(position).slots
                        this.forEachIndexed { index, days ->
                            if (selectedDays.toSet().contains(index)) {
                                // Each target day gets its own new list, so later edits to one
                                // day's list do not change the others. The slot elements inside
                                // the list are still the same objects as the source's.
                                days.slots = ArrayList(sourceSlots)
                            }
                        }
                    }
                } else {
                    // Slot values are stored flat, one block of slots per day
                    for (control in scheduleItem.control) {
                        // For example, with 4 slots per day and position 2, the source block
                        // starts at index 8. For target day 5 the block starts at 20, so slot
                        // index 1 copies value[9] into value[21].
                        val sourceSlotStartIndex = scheduleItem.slots.size * position

                        for ( index in scheduleItem.slots.indices) {
                            for (selectedDayIndex in selectedDays.indices) {
                                val targetSlotStartIndex = selectedDays.get(selectedDayIndex) * scheduleItem.slots.size
                                // Dual range bars keep separate heat and cool arrays with the same
                                // layout, so both are copied at the same offsets.
                                if (control.type == ComponentViewType.DUAL_RANGEBAR.toString()) {
                                    control.heat.value.value[index + targetSlotStartIndex] =
                                        control.heat.value.value[index + sourceSlotStartIndex]

                                    control.cool.value.value[index + targetSlotStartIndex] =
                                        control.cool.value.value[index + sourceSlotStartIndex]
                                } else {
                                    control.value.value[index + targetSlotStartIndex] =
                                        control.value.value[index + sourceSlotStartIndex]
                                }

                            }
                        }
                    }
                }
            }
        }

        //track firebase event for save copy button
        firebaseAnalyticsManager.onSaveCopySchedule(
            deviceType = deviceType
        )
    }

    //track firebase event for copy day click action
    fun onCopyScheduleDayStart(deviceType: EquipmentType) {
        firebaseAnalyticsManager.onCopyScheduleDayStart(
            deviceType = deviceType
        )
    }

}
