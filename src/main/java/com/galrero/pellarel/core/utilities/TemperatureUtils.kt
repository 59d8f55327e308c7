/*
 * Converts temperatures between Fahrenheit and Celsius for Int, Double or Float input, rounding to
 * the nearest whole degree with Math.round on a Float.
 */
package com.galrero.pellarel.core.utilities

object TemperatureUtils {
    fun toCelsius(fahrenheitTemp: Any): Int {
        when (fahrenheitTemp) {
            is Int -> {
                // E.g. 212 gives (212 - 32) * 5 / 9 = 100.
                return Math.round((fahrenheitTemp.toFloat() - 32) * 5 / 9)
            }
            is Double -> {
                return Math.round((fahrenheitTemp.toFloat() - 32) * 5 / 9)
            }
            is Float -> {
                return Math.round((fahrenheitTemp - 32) * 5 / 9)
            }
            else -> {
                // Any other type, such as Long or String, yields 0.
                return 0
            }
        }

    }

    fun toFahrenheit(celsiusTemp: Any): Int {

        when (celsiusTemp) {
            is Int -> {
                // E.g. 37 gives 37 * 1.8 + 32 = 98.6, which rounds to 99.
                return Math.round(celsiusTemp * 1.8f + 32)
            }
            is Double -> {
                return Math.round(celsiusTemp.toFloat() * 1.8f + 32)
            }
            is Float -> {
                return Math.round(celsiusTemp * 1.8f + 32)
            }
            else -> {
                return 0
            }
        }
    }
}
