package com.galrero.pellarel.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils
import unnamed.Utils

class UserWebServiceManager {

    // Copies the matching entries of a detail response into the water heater template models
    // of one equipment, with their constraints, status, units and temperature conversion.
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    private fun addDetailedKeyInResponse(
        entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
        responses: String,
        locationsArrayIndex: Int,
        equiptmentDetailIndex: Int,
        loationResponse: GetLocationResponse,
        mSharedPreferenceUtils: SharedPreferenceUtils?
    ) {
        // Any failure stops the whole loop. Models added before the failure stay in the response.
        try {
            for (entry in entries) {
                // The key list is rebuilt for every entry, so each entry is matched against fresh
                // template models and never against one already filled and added for an earlier
                // entry.
                for (detailResponseKey in Utils.createKeyOfWaterHeaterCards(
                    responses, AppConstants.WATER_HEATER_JSON.WATER_HEATER_DETAIL_PAGE, mSharedPreferenceUtils)
                ) {
                    var keyFound = false
                    if (entry.key.equals(detailResponseKey.name, true)) {
                        if (entry.value is JsonArray) {
                            detailResponseKey.value = (entry.value as JsonArray)
                            keyFound = true
                        } else if (entry.value is JsonObject) {
                            // The value field is cast to JsonPrimitive, so a missing, null, array
                            // or object value throws here. That also lands in the outer catch and
                            // stops the remaining entries.
                            if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isString) {
                                detailResponseKey.value =
                                    (entry.value as JsonObject).get(AppConstants.VALUE)
                                        .getAsString()
                                keyFound = true
                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isNumber) {
                                // The number goes through its text form, so 120 gives 120, but a
                                // decimal such as 120.5 throws NumberFormatException. That lands
                                // in the outer catch and skips every remaining entry.
                                detailResponseKey.value =
                                    (entry.value as JsonObject).get(AppConstants.VALUE)
                                        .toString().toInt()
                                keyFound = true
                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isBoolean) {
                                detailResponseKey.value =
                                    (entry.value as JsonObject).get(AppConstants.VALUE).asBoolean
                                keyFound = true
                            }
                            //Constraints
                            if ((entry.value as JsonObject).has(AppConstants.CONSTRAINTS)) {
                                try {
                                    val gson = Gson()
                                    detailResponseKey.constraints = gson.fromJson(
                                        (entry.value as JsonObject).get(AppConstants.CONSTRAINTS),
                                        GetConstraints::class.java
                                    )
                                    // The Fahrenheit limits are copied into the F fields before
                                    // any Celsius conversion below, so both units stay available
                                    // afterwards.
                                    detailResponseKey.constraints!!.lowerLimitF =
                                        detailResponseKey.constraints!!.lowerLimit
                                    detailResponseKey.constraints!!.upperLimitF =
                                        detailResponseKey.constraints!!.upperLimit
                                    //Converting temperature for celsius
                                    if (detailResponseKey.isConversion != null && detailResponseKey.isConversion) {
                                        // The limits and warning values are converted only when
                                        // the conversion flag is set and the display unit is
                                        // Celsius. A null preferences object throws here and is
                                        // caught just below.
                                        if (mSharedPreferenceUtils!!.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                            detailResponseKey.constraints!!
                                                .lowerLimit =
                                                Utils.toCelsius(detailResponseKey.constraints!!.lowerLimit)
                                            detailResponseKey.constraints!!
                                                .upperLimit =
                                                Utils.toCelsius(detailResponseKey.constraints!!.upperLimit)
                                            if (detailResponseKey.constraints!!.warning != null && !detailResponseKey.constraints!!.warning!!.isEmpty()) {
                                                for (waterConstraint in detailResponseKey.constraints!!.warning!!) {
                                                    waterConstraint.value = Utils.toCelsius(
                                                        waterConstraint.value
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Parsed constraints alone mark the key as found, so the model
                                    // is added even when the value had none of the three primitive
                                    // types.
                                    keyFound = true
                                } catch (e: Exception) {
                                    // A constraints parse failure only drops the constraints. The
                                    // value, status and units still apply.
                                    detailResponseKey.constraints = null
                                    e.printStackTrace()
                                }
                            } else {
                                detailResponseKey.constraints = null
                            }
                            //Status
                            if ((entry.value as JsonObject).has(AppConstants.STATUS)) {
                                try {
                                    detailResponseKey.status =
                                        (entry.value as JsonObject).get(AppConstants.STATUS)
                                            .getAsString()
                                    keyFound = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            //Units
                            if ((entry.value as JsonObject).has(AppConstants.UNITS)) {
                                try {
                                    detailResponseKey.units =
                                        (entry.value as JsonObject).get(AppConstants.UNITS)
                                            .getAsString()
                                    keyFound = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            if ((entry.value as JsonPrimitive).isString) {
                                detailResponseKey.value = entry.value.asString
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isNumber) {
                                detailResponseKey.value = entry.value.toString().toInt()
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isBoolean) {
                                detailResponseKey.value = entry.value.asBoolean
                                keyFound = true
                            }
                            // Plain primitive entries carry no constraints, so any earlier
                            // constraints on the model are cleared.
                            detailResponseKey.constraints = null
                        }
                        //Converting all response value to celsius
                        if (detailResponseKey.isConversion != null && detailResponseKey.isConversion && detailResponseKey.value is Number) {
                            if (mSharedPreferenceUtils!!.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                detailResponseKey.value =
                                    Utils.toCelsius(detailResponseKey.value)
                            }
                        }
                        if (keyFound) {
                            // A null equipment detail list throws here. The outer catch then
                            // abandons the remaining entries.
                            loationResponse.results.locations.get(locationsArrayIndex)
                                .equiptmentDetails!!.get(equiptmentDetailIndex)
                                .detailedTemplateModel.add(detailResponseKey)
                            // Only the first key whose name matches, ignoring case, is filled and
                            // added, so one entry adds at most one model.
                            break
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // Copies the matching primitive entries of a location response into the location's template models.
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    private fun addKeyInLocationResponse(
        entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
        responses: String,
        locationsArrayIndex: Int,
        loationResponse: GetLocationResponse,
        mSharedPreferenceUtils: SharedPreferenceUtils?
    ) {
        try {
            for (entry in entries) {
                for (detailResponseKey in Utils.createKeyOfWaterHeaterCards(
                    responses,
                    AppConstants.WATER_HEATER_JSON.LOCATION_DETAIL,
                    mSharedPreferenceUtils
                )) {
                    var keyFound = false
                    if (entry.key.equals(detailResponseKey.name, true)) {
                        // Object entries are skipped entirely. keyFound stays false, so they add
                        // nothing to the location's template models.
                        if (entry.value !is JsonObject) {
                            // The display name is written to the location before the type checks.
                            // A JSON null value throws here and stops the remaining entries.
                            if (detailResponseKey.objectName == AppConstants.LOCATION_DETAIL_JSON.DISPLAY_NAME) {
                                loationResponse.results.locations.get(locationsArrayIndex).name =
                                    entry.value.asString
                            }
                            if ((entry.value as JsonPrimitive).isString) {
                                detailResponseKey.value = entry.value.asString
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isNumber) {
                                detailResponseKey.value = entry.value.toString().toInt()
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isBoolean) {
                                detailResponseKey.value = entry.value.asBoolean
                                keyFound = true
                            }
                        }
                        //Converting all response value to celsius
                        if (detailResponseKey.isConversion != null && detailResponseKey.isConversion && detailResponseKey.value is Number) {
                            if (mSharedPreferenceUtils!!.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                detailResponseKey.value =
                                    Utils.toCelsius(detailResponseKey.value)
                            }
                        }
                        if (keyFound) {
                            loationResponse.results.locations.get(locationsArrayIndex)
                                .templateModel.add(detailResponseKey)
                            // As above, each entry fills and adds at most one model.
                            break
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
