/*
 * Checks model rules that need no Android screen. Set point and fan mode steps stop at their
 * limits, and a water heater takes a step in the chosen unit. An operating day's time label swaps
 * its ends for an unoccupied start, and the mark-as-read body is serialized with one field.
 */
package com.pellarel.models

import com.pellarel.api.DefaultObjectMapper
import com.pellarel.models.entities.Direction
import com.pellarel.models.entities.FanMode
import com.pellarel.models.entities.OrionDay
import com.pellarel.models.entities.TemperatureUnit
import com.pellarel.models.entities.UserAlert
import com.pellarel.models.entities.equipment.ElectricWaterHeater
import com.pellarel.models.entities.equipment.WidgetValueHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OldAppRulesTest {

    @Test
    fun widgetAndWaterHeaterStepWithinTheirLimits() {
        val holder = WidgetValueHolder()
        holder.setEnabled(true)
        holder.setMinSetPoint(110)
        holder.setMaxSetPoint(120)
        // From 119 with a maximum of 120, one step up gives 120, and another step stays at 120.
        holder.setSetPoint(119)
        assertEquals(120, holder.moveSetPoint(Direction.UP_ONE))
        assertEquals(120, holder.moveSetPoint(Direction.UP_ONE))
        assertEquals(119, holder.moveSetPoint(Direction.DOWN_ONE))
        // While disabled, a step down leaves the set point at 119.
        holder.setEnabled(false)
        assertEquals(119, holder.moveSetPoint(Direction.DOWN_ONE))

        val low = FanMode("Low"); val med = FanMode("Med"); val high = FanMode("High")
        holder.setFanModes(listOf(low, med, high))
        holder.setFanMode(med)
        // Med steps up to High; at the end of the list, a further step stays on High.
        assertSame(high, holder.moveFanMode(Direction.UP_ONE))
        assertSame(high, holder.moveFanMode(Direction.UP_ONE))
        assertSame(med, holder.moveFanMode(Direction.DOWN_ONE))

        // a Celsius step is taken on the Celsius value and stored back in Fahrenheit
        val heater = ElectricWaterHeater(1, 2, 0, 0)
        heater.setEnabled(true)
        heater.setMinSetPoint(110)
        heater.setMaxSetPoint(122)
        heater.setSetPoint(120)
        // 120 °F is about 48.9 °C, so one Celsius step lands at about 50 °C, which is the 122 °F
        // maximum.
        assertEquals(122, heater.moveSetPoint(Direction.UP_ONE, TemperatureUnit.CELSIUS))
        assertEquals(122, heater.moveSetPoint(Direction.UP_ONE, TemperatureUnit.FAHRENHEIT))
        // Fahrenheit steps move one degree, so 122 becomes 121.
        assertEquals(121, heater.moveSetPoint(Direction.DOWN_ONE, TemperatureUnit.FAHRENHEIT))
    }

    @Test
    fun operatingDayShowsItsHoursSwappedWhenItStartsUnoccupied() {
        val day = OrionDay()
        day.startTime = "08:00"
        day.endTime = "17:30"
        // 24-hour times are shown in 12-hour form with AM and PM.
        assertEquals("8:00 AM - 5:30 PM", day.completeVisibleTime)
        // An unoccupied start swaps the two ends of the label.
        day.startTimeOccupied = "Unoccupied"
        day.endTimeOccupied = "Occupied"
        assertEquals("5:30 PM - 8:00 AM", day.completeVisibleTime)
    }

    @Test
    fun alertMarkedAsReadBodyCarriesOnlyTheReadFlag() {
        // Serialized with the app's own mapper, the body holds only markedAsRead.
        assertEquals("""{"markedAsRead":true}""", DefaultObjectMapper().writeValueAsString(UserAlert.createMarkedAsReadBody()))
    }
}
