/*
 * Place name, state and country, each held as a plain string.
 */
package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

data class Place(
    val name: String,
    val state: String,
    val country: String
) : Serializable
