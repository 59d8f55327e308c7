package com.galrero.pellarel.data.models.location

/**
 * This is a model class that holds a small
 * details of specific location
 */
data class LocationItemDetails(
    val locationName: String,
    val locationTemperature: String,
    val locationCity: String,
    val temperatureUnit: String,
    val userSharedWithMe: String?
)
