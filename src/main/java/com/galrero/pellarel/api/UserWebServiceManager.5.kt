package com.galrero.pellarel.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.utils.SharedPreferenceUtils
import org.json.JSONObject
import unnamed.Utils

class UserWebServiceManager {

    /**
     * Merges the entries of a location's JSON response into the HVAC template models, storing
     * each value, its constraints, status and units, and attaches the updated models to the
     * equipment details at the given indexes.
     */
    @Synchronized
    private fun addHVACKeyInResponse(entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>, responses: String, locationsArrayIndex: Int, equiptmentDetailIndex: Int, loationResponse: GetLocationResponse, mSharedPreferenceUtils: SharedPreferenceUtils?) {
        try {
            // Template models are rebuilt from the response on every call, so values merged
            // earlier are not carried over.
            val dynamicListHVAC = Utils.createKeyOfHVACCards(responses, com.galrero.pellarel.utils.AppConstants.HVAC_JSON.THERMOSTAT_CARD, mSharedPreferenceUtils)

            // Keys are matched to template names without regard to case. Keys with no matching
            // template are skipped.
            for ((keyErvoTree, value) in entries) {
                for (templateModel in dynamicListHVAC) {
                    if (keyErvoTree.equals(templateModel.name, ignoreCase = true)) {
                        var isValueUpdate = false

                        if (value is com.google.gson.JsonObject) {
                            if (!value.has(com.galrero.pellarel.utils.AppConstants.VALUE)) {
                                // An object without a value key leaves this key's template loop
                                // without adding anything. Its constraints, status and units are
                                // then ignored too.
                                break
                            }
                            if ((value.get(
                                    com.galrero.pellarel.utils.AppConstants.VALUE
                                ) as JsonPrimitive).isString
                            ) {
                                // A string value on a water-heater template also becomes the
                                // equipment's display name. The name check is exact here, although
                                // the outer match ignores case.
                                if (templateModel.objectName.equals(com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.displayName) && (templateModel.name.equals(
                                        keyErvoTree
                                    ))
                                ) {
                                    loationResponse.results.locations.get(locationsArrayIndex).equiptmentDetails[equiptmentDetailIndex].equipmentName =
                                        value.get(com.galrero.pellarel.utils.AppConstants.VALUE).asString
                                }
                            }
                            if ((value.get(com.galrero.pellarel.utils.AppConstants.VALUE) as JsonPrimitive).isString
                            ) {
                                templateModel.value =
                                    value.get(com.galrero.pellarel.utils.AppConstants.VALUE).asString
                                isValueUpdate = true
                            } else if ((value.get(
                                    com.galrero.pellarel.utils.AppConstants.VALUE
                                ) as JsonPrimitive).isNumber
                            ) {
                                try {
                                    val jsonBuilder = value.toString()
                                    // The value is parsed again with org.json so an integral
                                    // number stays an Int and a fractional one becomes a Double. A
                                    // Gson JsonPrimitive does not keep that difference. If the
                                    // value is neither type, the template value stays unchanged,
                                    // but the entry still counts as updated.
                                    val holdingObj = JSONObject(jsonBuilder)
                                    if (holdingObj.get(com.galrero.pellarel.utils.AppConstants.VALUE) is Int) {
                                        templateModel.value =
                                            holdingObj.getInt(com.galrero.pellarel.utils.AppConstants.VALUE)
                                    } else if (holdingObj.get(com.galrero.pellarel.utils.AppConstants.VALUE) is Double) {
                                        templateModel.value =
                                            holdingObj.getDouble(com.galrero.pellarel.utils.AppConstants.VALUE)
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                isValueUpdate = true
                            } else if ((value.get(
                                    com.galrero.pellarel.utils.AppConstants.VALUE
                                ) as JsonPrimitive).isBoolean
                            ) {
                                templateModel.value =
                                    value.get(com.galrero.pellarel.utils.AppConstants.VALUE).asBoolean
                                isValueUpdate = true
                            }

                            if (value.has(com.galrero.pellarel.utils.AppConstants.CONSTRAINTS)) {
                                try {
                                    val data = Gson().fromJson<GetConstraints>(
                                        value.get(
                                            com.galrero.pellarel.utils.AppConstants.CONSTRAINTS
                                        ), GetConstraints::class.java
                                    )
                                    templateModel.constraints = data

                                    //Keeping Fahrenheit constraints copies
                                    data.lowerLimitF = data.lowerLimit
                                    data.upperLimitF = data.upperLimit

                                    // Only templates flagged for conversion are converted, and
                                    // only when the stored display unit is Celsius. A null
                                    // preference object leaves the values in Fahrenheit.
                                    if (templateModel.isConversion != null && templateModel.isConversion!! && mSharedPreferenceUtils?.temperatureDisplayUnit == com.galrero.pellarel.utils.AppConstants.CELSIUS) {
                                        data.lowerLimit =
                                            Utils.toCelsius(data.lowerLimit)
                                        data.upperLimit =
                                            Utils.toCelsius(data.upperLimit)

                                        if (data.warning != null && data.warning.isNotEmpty()) {
                                            for (warning in data.warning) {
                                                warning.value =
                                                    Utils.toCelsius(warning.value)
                                            }
                                        }
                                    }
                                    isValueUpdate = true
                                } catch (ex: Exception) {
                                    // Bad constraints are dropped rather than kept from an earlier
                                    // merge, so stale limits are never shown.
                                    templateModel.constraints = null
                                    ex.printStackTrace()
                                }
                            } else
                                templateModel.constraints = null

                            if (value.has(com.galrero.pellarel.utils.AppConstants.STATUS)) {
                                try {
                                    templateModel.status =
                                        value.get(com.galrero.pellarel.utils.AppConstants.STATUS).asString
                                    isValueUpdate = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            if (value.has(com.galrero.pellarel.utils.AppConstants.UNITS)) {
                                try {
                                    templateModel.units =
                                        value.get(com.galrero.pellarel.utils.AppConstants.UNITS).asString
                                    isValueUpdate = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        } else {
                            // Anything that is neither an object nor a primitive (an array or
                            // null) fails this cast. The outer catch then ends the merge for the
                            // remaining entries.
                            if ((value as JsonPrimitive).isString) {
                                templateModel.value = value.asString
                                isValueUpdate = true
                            } else if (value.isNumber) {
                                // A bare number is turned into an Int through its text form. A
                                // fractional value such as 72.5 throws, and the outer catch then
                                // stops the whole merge for the remaining entries.
                                templateModel.value = value.toString().toInt()
                                isValueUpdate = true
                            } else if (value.isBoolean) {
                                templateModel.value = value.asBoolean
                                isValueUpdate = true
                            }
                            templateModel.constraints = null
                        }
                        // Values from both the object branch and the bare-primitive branch get
                        // here, so conversion happens once, after the value is set. Constraint
                        // limits are already converted above, so only the value itself is
                        // converted at this point.
                        if (templateModel.isConversion != null && templateModel.isConversion!! && templateModel.value is Number) {
                            if (mSharedPreferenceUtils?.temperatureDisplayUnit == com.galrero.pellarel.utils.AppConstants.CELSIUS) {
                                templateModel.value = Utils.toCelsius(
                                    templateModel.value
                                )
                            }
                        }
                        // A template is attached only when at least one field was actually read.
                        // Once attached, the search ends, so each key adds at most one template.
                        if (isValueUpdate) {
                            loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].templateModel.add(
                                templateModel
                            )
                            break
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
