/*
 * Plain JUnit checks of the schedule mappers, run on one version "2" item parsed with
 * DataValueWrapperDeserializer. mapDynamicScheduleConstraintsToLocal turns the constraint list
 * into local limits and defaults. Its result is passed into mapToLocal, which turns days and slots
 * into list rows. The Boolean first argument of both calls selects Celsius. The last test covers
 * two week-view helpers that need no item.
 */
package com.galrero.pellarel.views.schedule

import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.data.models.schedule.DataItem
import com.galrero.pellarel.data.models.schedule.DataValueWrapper
import com.galrero.pellarel.data.models.schedule.DataValueWrapperDeserializer
import com.galrero.pellarel.data.models.schedule.SlotDefaults
import com.galrero.pellarel.data.models.schedule.mappers.mapDynamicScheduleConstraintsToLocal
import com.galrero.pellarel.data.models.schedule.mappers.mapToLocal
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScheduleRulesTest {

    // A version "2" schedule item as the cloud sends it: two days with one slot each, the
    // extended constraints and the mode constraints.
    private val item: DataItem = GsonBuilder()
        .registerTypeAdapter(DataValueWrapper::class.java, DataValueWrapperDeserializer()).create()
        .fromJson(
            """{"scheduleTypeName":"Standard",
            "days":[
              {"dayOfWeek":"Monday","slots":[{"name":"Wake","controls":[
                {"name":"@S_TIME_SLOT","value":"06:00 AM"},{"name":"@SETPOINT","value":122},{"name":"@MODE","value":1}]}]},
              {"dayOfWeek":"Tuesday","slots":[{"name":"Sleep","controls":[
                {"name":"@S_TIME_SLOT","value":"10:00 PM"},{"name":"@SETPOINT","value":110},{"name":"@MODE","value":0}]}]}],
            "constraints":[
              {"name":"@EXTENDED","betweenSlotsInMin":30,"slotsPerDay":{"min":2,"max":4},"newSlot":[
                {"name":"@MODE","value":1},{"name":"@SETPOINT","value":120},{"name":"@S_TIME_SLOT","value":"07:00 AM"}]},
              {"enumText":["Off","Energy Saver"],"allowable":[0,1],"editable":[1],
               "extended":[{"name":"Energy Saver","value":1,"lowerLimit":100,"upperLimit":140,"defaultSetpoint":120,"scheduleTypes":["Standard"]}]}]}""",
            DataItem::class.java
        )

    @Test
    fun dynamicScheduleMapsConstraintsAndTheShownDays() {
        // Constraints come from the "@EXTENDED" entry and the enum entry; only mode 1 is editable,
        // and the single extended mode carries the 100 to 140 limits.
        val constraints = item.mapDynamicScheduleConstraintsToLocal(false)
        assertEquals(30, constraints.betweenSlotsInMin)
        assertEquals(Pair(2, 4), constraints.slotsPerDayMinMax)
        assertEquals(SlotDefaults(1, 120, "07:00 AM"), constraints.slotDefault)
        assertEquals(listOf("Off", "Energy Saver"), constraints.allModes)
        assertEquals(listOf(1), constraints.editableModes)
        assertEquals(Pair(100, 140), constraints.modesWithConstraints.single().let { it.lowerLimit to it.upperLimit })
        // Celsius converts the defaults and the limits; an item without extended constraints
        // falls back to 15 minutes and 1 to 6 slots a day.
        val celsius = item.mapDynamicScheduleConstraintsToLocal(true)
        // 120 °F is about 48.9 °C and gives 49, and the lower limit of 100 °F is about 37.8 °C and
        // gives 38, so the converted values round to the nearest degree.
        assertEquals(49, celsius.slotDefault?.setPoint)
        assertEquals(38, celsius.modesWithConstraints.single().lowerLimit)
        // An empty DataItem has no constraints at all, so the fallback values apply.
        val bare = DataItem().mapDynamicScheduleConstraintsToLocal(false)
        assertEquals(15, bare.betweenSlotsInMin)
        assertEquals(Pair(1, 6), bare.slotsPerDayMinMax)

        // Week view maps every day in order; the slot takes the mode's limits and name.
        val week = item.mapToLocal(false, EquipmentType.WATER_HEATER, constraints, isDay = false, position = 0)
        assertEquals(listOf("06:00 AM", "10:00 PM"), week.map { it.time })
        assertEquals(listOf(0, 1), week.map { it.day })
        assertEquals(listOf("Energy Saver", "Off"), week.map { it.modeSelectedName })
        assertEquals(122, week[0].heatSetpoint)
        assertEquals(140, week[0].maxSetPointHeat)
        assertEquals(0, week[1].maxSetPointHeat)
        // Day view keeps only the day at the position, with its real day index.
        val tuesday = item.mapToLocal(true, EquipmentType.WATER_HEATER, constraints, isDay = true, position = 1)
        assertEquals(listOf("Sleep"), tuesday.map { it.slot })
        assertEquals(1, tuesday.single().day)
        assertEquals(43, tuesday.single().heatSetpoint)
    }

    @Test
    fun slotsMapWithoutAModeListInTheConstraints() {
        // No enumerated mode texts: the slots keep their mode number and show no mode name.
        val week = item.mapToLocal(false, EquipmentType.WATER_HEATER, DataItem().mapDynamicScheduleConstraintsToLocal(false), isDay = false, position = 0)
        assertEquals(listOf(1, 0), week.map { it.modeSelectedIndex })
        assertEquals(listOf("", ""), week.map { it.modeSelectedName })
    }

    @Test
    fun weekListDayStartsAndSlotIcons() {
        // The consecutive days 2, 3, 4 give 2 and 5: the first day and one past the last. A single
        // day stays as it is.
        assertEquals(listOf(2, 5), transformSequence(listOf(2, 3, 4)))
        assertEquals(listOf(4), transformSequence(listOf(4)))
        // A label that names Solar gives Solar's image, and an unmatched label gives null.
        assertEquals(WaterHeaterMode.SOLAR.image, getIconDrawable("Solar / 120"))
        assertNull(getIconDrawable("Unknown mode"))
    }
}
