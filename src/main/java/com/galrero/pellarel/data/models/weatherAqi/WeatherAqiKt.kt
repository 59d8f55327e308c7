/*
 * Two constant dash strings; the temperature one ends in a degree sign.
 */
package com.galrero.pellarel.data.models.weatherAqi

const val EMPTY_TEMPERATURE = "--°"

const val EMPTY_AQI = "---"
