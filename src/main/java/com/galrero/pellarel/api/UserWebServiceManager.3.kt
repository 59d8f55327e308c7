package com.galrero.pellarel.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils
import unnamed.Utils

class UserWebServiceManager {
    // Reads each entry of a JSON response and fills the matching equipment details and
    // template models of the given location response.
    @Synchronized
    private fun addKeyInResponse(entries: Set<Map.Entry<String, JsonElement>>, responses: String?, locationsArrayIndex: Int, equiptmentDetailIndex: Int, loationResponse: GetLocationResponse, mSharedPreferenceUtils: SharedPreferenceUtils?) {
        try {
            for ((key, value) in entries) {
                // The template list is rebuilt for every entry, so each entry fills fresh models
                // and one added model is never reused for another key.
                for (templateModel in Utils.createKeyOfWaterHeaterCards(responses, AppConstants.WATER_HEATER_JSON.WATER_HEATER_CARD, mSharedPreferenceUtils)) {
                    var key = key
                    // Keys match template names regardless of case.
                    if (key.equals(templateModel.getName(), ignoreCase = true)) {
                        var isSet = false
                        if (value is JsonObject) {
                            // The cast throws if the value field is missing or not a primitive;
                            // the outer catch then stops all remaining entries, not just this one.
                            val json = value.get(AppConstants.VALUE) as JsonPrimitive
                            // Only a string value on a template whose object name matches the
                            // display name also becomes the equipment name.
                            if (json.isString() && templateModel.getObjectName().equals(AppConstants.WATER_HEATER_JSON.displayName)) {
                                if (templateModel.getName().equals(key)) {
                                    loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].equipmentName = value.get(AppConstants.VALUE).getAsString()
                                }
                            }
                            if ((value.get(AppConstants.VALUE) as JsonPrimitive).isString()) {
                                templateModel.setValue(value.get(AppConstants.VALUE).getAsString())
                                isSet = true
                            } else if ((value.get(AppConstants.VALUE) as JsonPrimitive).isNumber()) {
                                // Numbers go through toString().toInt(), so a decimal such as
                                // 120.5 throws and ends the whole loop through the outer catch.
                                templateModel.setValue(value.get(AppConstants.VALUE).toString().toInt())
                                isSet = true
                            } else if ((value.get(AppConstants.VALUE) as JsonPrimitive).isBoolean()) {
                                templateModel.setValue(value.get(AppConstants.VALUE).getAsBoolean())
                                isSet = true
                            }
                            if (value.has(AppConstants.CONSTRAINTS)) {
                                try {
                                    val gson = Gson()
                                    val constraints = gson.fromJson(value.get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
                                    templateModel.setConstraints(constraints)
                                    // The F limits copy the raw limits before any Celsius
                                    // conversion below, so they keep the original Fahrenheit
                                    // values; keep this order.
                                    templateModel.getConstraints().setLowerLimitF(templateModel.getConstraints().getLowerLimit())
                                    templateModel.getConstraints().setUpperLimitF(templateModel.getConstraints().getUpperLimit())
                                    if (templateModel.isConversion != null) {
                                        if (templateModel.isConversion!!) {
                                            // Limits and warning values are converted only when
                                            // the model asks for conversion and the stored display
                                            // unit is Celsius; a null preferences object leaves
                                            // them unchanged.
                                            if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                                templateModel.getConstraints().setLowerLimit(Utils.toCelsius(templateModel.getConstraints().getLowerLimit()))
                                                templateModel.getConstraints().setUpperLimit(Utils.toCelsius(templateModel.getConstraints().getUpperLimit()))
                                                if (templateModel.getConstraints().getWarning() != null && !templateModel.getConstraints().getWarning().isEmpty()) {
                                                    for (w in templateModel.getConstraints().getWarning()) {
                                                        w.setValue(Utils.toCelsius(w.getValue()))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A parsed constraints block alone is enough to add the model,
                                    // even when the value had no usable type.
                                    isSet = true
                                } catch (e: Exception) {
                                    // A constraints block that fails to parse leaves the model
                                    // without constraints, while the value set above is kept.
                                    templateModel.setConstraints(null)
                                    e.printStackTrace()
                                }
                            } else {
                                // Clearing here keeps stale constraints from an earlier fill from
                                // surviving on a reused template object.
                                templateModel.setConstraints(null)
                            }
                            // Status and units are optional; a non-string entry is logged and
                            // skipped without dropping the model.
                            if (value.has(AppConstants.STATUS)) {
                                try {
                                    templateModel.status = value.get(AppConstants.STATUS).getAsString()
                                    isSet = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (value.has(AppConstants.UNITS)) {
                                try {
                                    templateModel.units = value.get(AppConstants.UNITS).getAsString()
                                    isSet = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // A bare value must be a primitive; an array here throws into the
                            // outer catch.
                            if ((value as JsonPrimitive).isString()) {
                                templateModel.setValue(value.getAsString())
                                isSet = true
                            } else if (value.isNumber()) {
                                templateModel.setValue(value.toString().toInt())
                                isSet = true
                            } else if (value.isBoolean()) {
                                templateModel.setValue(value.getAsBoolean())
                                isSet = true
                            }
                            // Bare primitives never carry constraints.
                            templateModel.setConstraints(null)
                        }
                        //Do Water Heater Temperature Conversions here
                        if (templateModel.isConversion != null) {
                            if (templateModel.isConversion!!) {
                                if (templateModel.getValue() is Number) {
                                    if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                        templateModel.setValue(Utils.toCelsius(templateModel.getValue()!!))
                                    }
                                }
                            }
                        }
                        // Only models that received at least one field are attached; break stops
                        // at the first matching template for this entry.
                        if (isSet) {
                            loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].templateModel.add(templateModel)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any unexpected shape discards the rest of the entries; models added before the
            // failure stay on the response.
            e.printStackTrace()
        }
    }
}
