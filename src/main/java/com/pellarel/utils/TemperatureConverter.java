/*
 * Converts whole-degree temperatures between Fahrenheit and Celsius, rounding each result to the
 * nearest integer.
 */
package com.pellarel.utils;

import com.pellarel.models.entities.TemperatureUnit;

public class TemperatureConverter {

    public static int getTemperatureForUnit(TemperatureUnit unit, int temp){
        // Input is taken as Fahrenheit; any unit other than FAHRENHEIT, null included, gets the
        // Celsius conversion.
        return unit == TemperatureUnit.FAHRENHEIT ? temp : toCelsius(temp);
    }

    public static int toCelsius(float value) {
        // Example: 72 gives (72 - 32) * 5 / 9 = 22.2, rounded to 22; going back, 22 gives 71.6,
        // rounded to 72.
        float celsius= (value - 32) * 5 / 9;
        return Math.round(celsius);
    }

    public static int toFahrenheit(float value) {
        float fahrenheit = (value * 9 / 5) + 32;
        return Math.round(fahrenheit);
    }
}
