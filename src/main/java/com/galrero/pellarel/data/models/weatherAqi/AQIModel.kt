/*
 * Mutable holder for one air-quality reading; aqiValue stays null until set, and every string
 * defaults to empty.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class AQIModel(
    var aqiValue: Int? = null,
    var aqiCategory: String = "",
    var aqiCategoryDescription: String = "",
    var aqiUpdateTime: String = "",
    var aqiColor: String = "",
    var aqiSources: String = ""
) : Serializable
