/*
 * Top-level result holding a type string and its Feature entries.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class AQIResponse(
    val type: String,
    val features: List<Feature>
) : Serializable
