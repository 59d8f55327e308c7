/*
 * Latitude and longitude pair as doubles, Serializable like the other models.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class Loc(
    val lat: Double,
    val long: Double
) : Serializable
