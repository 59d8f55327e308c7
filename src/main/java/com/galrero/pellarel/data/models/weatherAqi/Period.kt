/*
 * One timed AQI reading with its category, color and method.
 */
package com.galrero.pellarel.data.models.weatherAqi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills dateTimeIso from the JSON key dateTimeISO; other fields map by their own names.
 */
data class Period(
    @SerializedName("dateTimeISO")
    val dateTimeIso: String,
    val timestamp: Long,
    val aqi: Int,
    val category: String,
    val color: String,
    val method: String
) : Serializable
