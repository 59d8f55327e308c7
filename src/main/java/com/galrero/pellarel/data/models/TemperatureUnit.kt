/*
 * Two temperature units, each with a zero-based position and a full-name string resource.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R

enum class TemperatureUnit(
        val position: Int,
        val longTitle: Int
) {
    CELSIUS(0, R.string.temperature_unit_celsius_full),
    FAHRENHEIT(1, R.string.temperature_unit_fahrenheit_full)
}
