/*
 * Builds a LocationItemDetails from a GetLocationsItem by scanning its template models for city
 * and temperature entries, then formats that temperature for display with its unit or a degree
 * sign.
 */
package com.galrero.pellarel.data.models.location

import com.galrero.pellarel.core.AppConstants

fun GetLocationsItem.toLocationDetails(): LocationItemDetails {
    var locationName = ""
    var locationCity = ""
    var temperature = ""
    var temperatureUnit = ""
    name?.let { locationName = it }
    // Entries are handled in list order, so a later temperature entry overwrites an earlier one,
    // and unmatched object names are ignored.
    templateModel.forEach { model ->
        val objectName = model.objectName
        when {
            objectName == AppConstants.LOCATION_DETAIL_JSON.LOCATION -> locationCity =
                model.value.toString()
            objectName == AppConstants.LOCATION_DETAIL_JSON.WATHER_INFO -> {
                temperature = model.value.toString()
                temperatureUnit = model.units
            }
            // This branch leaves temperatureUnit as an earlier entry set it, or empty.
            objectName == AppConstants.LOCATION_DETAIL_JSON.WEATHERINFOF -> {
                when (model.value) {
                    is Int -> {
                        temperature = model.value.toString()
                    }
                    is Double -> {
                        try {
                            // Truncates toward zero, so 21.7 becomes "21".
                            temperature = (model.value as Double).toInt().toString()
                        } catch (ex: Exception) {
                            temperature = model.value.toString()
                        }
                    }
                    else -> {
                        temperature = model.value.toString()
                    }
                }
            }
        }
    }
    return LocationItemDetails(
        locationName, temperature, locationCity, temperatureUnit, userSharedWithMe
    )
}

/**
 * A blank temperature yields "", while "21" with an empty unit gives "21°".
 */
fun LocationItemDetails.getTemperature(): String =
    if (locationTemperature.isBlank()) ""
    else if (temperatureUnit.isNotEmpty()) locationTemperature + temperatureUnit
    else locationTemperature + "°"
