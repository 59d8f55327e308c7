/*
 * Geometry type name with its coordinates stored as a list of doubles.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class Geometry(
    val type: String,
    val coordinates: List<Double>
) : Serializable
