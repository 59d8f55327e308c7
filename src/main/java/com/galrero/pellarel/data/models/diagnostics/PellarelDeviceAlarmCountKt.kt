@file:JvmName("PellarelDeviceAlarmCountKt")

package com.galrero.pellarel.data.models.diagnostics

/**
 * Values compared against PellarelDeviceAlarmCount.deviceType; changing the text changes every
 * match.
 */
const val WATER_HEATER_PRODUCT = "Water Heater"

const val HVAC_PRODUCT = "HVAC"
