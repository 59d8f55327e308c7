/*
 * Mutable, Serializable display state: icon, temperature and location text, and an optional AQI
 * model.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class WeatherAqi (
    var icon: Int ?= null,
    var temperature: String = "",
    var location: String = "",
    var aqiModel: AQIModel ?= null
): Serializable
