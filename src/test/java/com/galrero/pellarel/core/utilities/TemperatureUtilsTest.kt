/*
 * Checks Fahrenheit and Celsius conversion with rounding: 75 °F is 23.9 °C, giving 24; 22 °C is
 * 71.6 °F, giving 72; a String gives 0.
 */
package com.galrero.pellarel.core.utilities

import org.junit.Assert.assertEquals
import org.junit.Test

class TemperatureUtilsTest {

    @Test
    fun convertsBothWaysAndRoundsToTheNearestDegree() {
        assertEquals(24, TemperatureUtils.toCelsius(75))
        assertEquals(49, TemperatureUtils.toCelsius(120.0))
        assertEquals(72, TemperatureUtils.toFahrenheit(22))
        assertEquals(0, TemperatureUtils.toCelsius("75"))
    }
}
