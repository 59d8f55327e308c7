/*
 * Time zone string, an optional Source list, and untyped nullable stations.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class Profile(
    val tz: String,
    val sources: List<Source>?,
    val stations: Any?
) : Serializable
