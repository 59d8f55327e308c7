/*
 * Holds schedule selection state at activity scope: the schedule type names, the selected index
 * into them, the day picked in the pager and the dynamic constraints mapped from the last
 * response.
 */
package com.galrero.pellarel.views.schedule

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galrero.pellarel.data.models.schedule.DynamicScheduleConstraints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScheduleMainViewModel @Inject constructor() : ViewModel() {

    var scheduleTypeSelected: Int = 0

    var selectedDay: Int = -1
    val isNeedNoSaveSlots = mutableStateOf(false)

    var scheduleTypes = ArrayList<String>()

    var dynamicScheduleConstraints = mutableListOf<DynamicScheduleConstraints>()

    /**
     * Clears and refills the same list instance, so anyone holding a reference to it sees the new
     * contents.
     */
    fun setDynamicConstraints(constraints: List<DynamicScheduleConstraints>) {
        dynamicScheduleConstraints.clear()
        dynamicScheduleConstraints.addAll(constraints)
    }

    /**
     * An index past the end, which includes any index into an empty list, gives an empty string,
     * while scheduleTypeText falls back to STANDARD. With types A and B and index 2, this returns
     * empty and scheduleTypeText returns STANDARD.
     */
    val typeSelectionText: String get() {
        return if (scheduleTypeSelected < scheduleTypes.size) {
            scheduleTypes[scheduleTypeSelected]
        } else ""
    }

    fun scheduleTypeText(): String {
        return scheduleTypes.getOrNull(scheduleTypeSelected) ?: "STANDARD"
    }
}
