/*
 * Serializable holder for one result's location, place, periods and profile.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class Properties(
    val id: Any?,
    val loc: Loc,
    val place: Place,
    val periods: List<Period>,
    val profile: Profile
): Serializable
