/*
 * One entry that pairs a Geometry with its Properties, tagged by type.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class Feature(
    val type: String,
    val geometry: Geometry,
    val properties: Properties
) : Serializable
