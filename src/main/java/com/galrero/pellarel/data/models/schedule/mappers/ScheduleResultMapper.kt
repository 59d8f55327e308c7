/*
 * Turns a dynamic schedule item into local models: one function builds the
 * DynamicScheduleConstraints, the other flattens every day's slots into ScheduleDaySlot rows.
 * Controls and constraint entries are found by matching the tagged names declared below. Setpoints
 * and limits go through TemperatureUtils.toCelsius only when isCelsius is set. Callers build the
 * constraints first and pass them to mapToLocal, which takes its mode lists, setpoint limits and
 * slot spacing from them. Missing values fall back to zeros, empty strings or empty lists rather
 * than failing.
 */
package com.galrero.pellarel.data.models.schedule.mappers

import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.data.models.schedule.DataItem
import com.galrero.pellarel.data.models.schedule.DataItemDaysWrapper
import com.galrero.pellarel.data.models.schedule.DynamicScheduleConstraints
import com.galrero.pellarel.data.models.schedule.ModeWithConstraints
import com.galrero.pellarel.data.models.schedule.SlotDefaults

/**
 * Names are matched exactly, so a control whose name differs in any character is treated as
 * absent.
 */
internal const val DYNAMIC_SHED_TIME: String = "@S_TIME_SLOT"
internal const val DYNAMIC_SHED_SETPOINT: String = "@SETPOINT"
internal const val DYNAMIC_SHED_MODE: String = "@MODE"
internal const val DYNAMIC_SHED_EXTENDED_CONSTRAINTS: String = "@EXTENDED"

fun DataItem.mapToLocal(
    isCelsius: Boolean, deviceType: EquipmentType, constraints: DynamicScheduleConstraints,
    isDay: Boolean, position: Int,
): ArrayList<ScheduleDaySlot> {
    val slots: ArrayList<ScheduleDaySlot> = ArrayList()
    // The cast throws ClassCastException when days holds any other wrapper variant, so only items
    // whose days are a DaysObject may be passed.
    val daysObject = days as DataItemDaysWrapper.DaysObject
    // In single-day mode only the day at the given position is mapped
    val items = daysObject.items.filterIndexed { index, _ -> !isDay || position == index }
    // Rows come out in day order, then slot order; in single-day mode an out-of-range position
    // leaves items empty and the result empty.
    items.forEach { days ->
        days.slots.forEach { daySlot ->
            val time = daySlot.controls.firstOrNull { it.name == DYNAMIC_SHED_TIME }?.value?.stringValue ?: ""
            val startTime = daySlot.name ?: ""
            // A missing setpoint becomes 0 before conversion, so in Celsius mode that 0 still
            // passes through toCelsius.
            var setpoint = daySlot.controls.firstOrNull { it.name == DYNAMIC_SHED_SETPOINT }?.value?.intValue ?: 0
            if (isCelsius) setpoint = TemperatureUtils.toCelsius(setpoint)
            // Mode stays null when absent; the limit lookups then match nothing and both limits
            // fall back to 0, while the selected index defaults to 0.
            val mode = daySlot.controls.firstOrNull { it.name == DYNAMIC_SHED_MODE }?.value?.intValue

            slots.add(
                ScheduleDaySlot(
                    equipmentType = deviceType, time = time, slot = startTime, heatSetpoint = setpoint,
                    coolSetpoint = null, 0, 0,
                    minSetPointHeat = constraints.modesWithConstraints.firstOrNull {
                        // For example, mode 2 with a constraint whose modeIndex is 2 and limits 60
                        // and 80 gives min 60 and max 80.
                        mode != null && it.modeIndex == mode
                    }?.lowerLimit ?: 0,
                    maxSetPointHeat = constraints.modesWithConstraints.firstOrNull {
                        mode != null && it.modeIndex == mode
                    }?.upperLimit ?: 0,
                    null,
                    modeArray = ArrayList(constraints.allModes),
                    modeSelectedIndex = mode ?: 0,
                    modeSelectedName = constraints.allModes.getOrNull(mode ?: 0) ?: "",
                    modeObjectName = daySlot.controls.firstOrNull { it.name == DYNAMIC_SHED_MODE }?.name
                        ?: "",
                    switchArray = ArrayList(),
                    switchValueText = null,
                    switchValue = false,
                    switchTitle = null,
                    day = daysObject.items.indexOfFirst {
                        // The day index is found in the full unfiltered list by case-insensitive
                        // day name, so a single-day row keeps its real position unless an earlier
                        // day shares its name.
                        it.dayOfWeek.equals(
                            days.dayOfWeek,
                            ignoreCase = true
                        )
                    },
                    editableModes = ArrayList(constraints.editableModes),
                    allowableModes = ArrayList(constraints.allowableModes),
                    betweenSlotsInMin = constraints.betweenSlotsInMin,
                    isDynamicShedule = true
                )
            )
        }
    }
    return slots
}

/**
 * Reads the entry named by the extended tag; if there is none, spacing is 15 minutes, slots per
 * day run from 1 to 6, and the default mode and setpoint are 0.
 */
fun DataItem.mapDynamicScheduleConstraintsToLocal(isCelsius: Boolean): DynamicScheduleConstraints {
    return slotsConstraints.firstOrNull { it.name == DYNAMIC_SHED_EXTENDED_CONSTRAINTS }
        .run {
            DynamicScheduleConstraints(
                scheduleType = this@mapDynamicScheduleConstraintsToLocal.scheduleTypeName,
                betweenSlotsInMin = this?.betweenSlotsInMin ?: 15,
                slotDefault = SlotDefaults(
                    mode = this?.newSlot?.firstOrNull { it.name == DYNAMIC_SHED_MODE }?.value?.intValue ?: 0,
                    setPoint = (this?.newSlot?.firstOrNull { it.name == DYNAMIC_SHED_SETPOINT }?.value?.intValue ?: 0).let { setpoint ->
                        if (isCelsius) TemperatureUtils.toCelsius(setpoint) else setpoint
                    },
                    time = this?.newSlot?.firstOrNull {
                        // Unlike mapToLocal, an absent time stays null here.
                        it.name == DYNAMIC_SHED_TIME
                    }?.value?.stringValue
                ),
                slotsPerDayMinMax = Pair(
                    first = this?.slotsPerDay?.min ?: 1,
                    second = this?.slotsPerDay?.max ?: 6,
                ),
                allModes = slotsConstraints.firstOrNull { it.enumText.isNotEmpty() }?.enumText ?: emptyList(),
                allowableModes = slotsConstraints.firstOrNull { it.allowable.isNotEmpty() }?.allowable ?: emptyList(),
                modesWithConstraints = slotsConstraints.firstOrNull { it.extended.isNotEmpty() }?.extended?.map {
                    // Each limit prefers the allowed value over the raw one before any conversion,
                    // so a null allowedLowerLimit with lowerLimit 50 gives 50, or toCelsius(50) in
                    // Celsius mode.
                    ModeWithConstraints(
                        modeName = it.name ?: "", modeIndex = it.value,
                        lowerLimit = if (!isCelsius) it.allowedLowerLimit ?: it.lowerLimit
                                         else TemperatureUtils.toCelsius(it.allowedLowerLimit ?: it.lowerLimit),
                        upperLimit = if (!isCelsius) it.allowedUpperLimit ?: it.upperLimit
                                         else TemperatureUtils.toCelsius(it.allowedUpperLimit ?: it.upperLimit),
                        defaultSetpoint = if (isCelsius) TemperatureUtils.toCelsius(it.defaultSetpoint) else it.defaultSetpoint,
                        scheduleTypes = it.scheduleTypes,
                        isScheduleMode = it.isScheduleMode,
                        isSetPointHidden = it.isSetpointHidden,
                        isSetPointEditable = it.isSetpointEditable
                    )
                } ?: emptyList(),
                editableModes = slotsConstraints.firstOrNull { it.editable.isNotEmpty() }?.editable ?: emptyList()
            )
        }
}
