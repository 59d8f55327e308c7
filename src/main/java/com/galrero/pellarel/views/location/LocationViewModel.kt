/*
 * Applies MQTT payloads to location data already held in memory, changing the passed model objects
 * in place. Each payload is a set of key and JsonElement entries, and each key is matched,
 * ignoring case, against model names and against the name field of rows inside detailed models
 * whose value is a list of Gson maps. The Celsius display setting is read from shared preferences
 * at the start of each call. It decides whether models flagged with isConversion have their
 * numbers and constraint limits passed through TemperatureUtils.toCelsius. The equipment,
 * zone-device and location-level updates share this matching, differ in which payload parts they
 * apply, and log failures instead of throwing.
 */
package com.galrero.pellarel.views.location

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.template.TemplateModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Keeps no state besides the injected preference helper. Every method works on GetLocationsItem
 * objects owned by the caller, so results are seen only through those objects and, for the
 * location-level update, through its return value.
 */
@HiltViewModel
class LocationViewModel @Inject constructor(private val sharedPrefUtils: SharedPreferenceUtils) : ViewModel() {

    /**
     * Updates one equipment detail, picked by locationsArrayIndex and then equipmentDetailIndex,
     * from one MQTT payload. Every entry is tried against all template models and then all
     * detailed models, so one key can change several models and rows. Object-form values can carry
     * status, value and constraints, while primitive values set only the value. A bad index or
     * null equipment details throws inside the try and is only logged, so nothing is changed.
     */
    fun updateEquipmentLevelDataFromMQTT(
        entries: Set<MutableMap.MutableEntry<String, JsonElement>>,
        locationsArrayIndex: Int,
        equipmentDetailIndex: Int,
        getLocationResponse: ArrayList<GetLocationsItem>
    ) {
        // The unit is compared exactly, so only the stored text Celsius enables conversion; any
        // other unit string, including Celsius spelled in other case, keeps values as received.
        var isCelsiusSet = false
        try {
            // One Gson instance parses every constraints object met during this call.
            val resultMap = Gson()
            isCelsiusSet = sharedPrefUtils.getTemperatureDisplayUnit() == "Celsius"
            // Both lists are references held by the selected equipment detail, so changing their
            // elements changes getLocationResponse itself. The !! on equiptmentDetails throws when
            // it is null, and the outer catch logs that.
            val models: ArrayList<TemplateModel> =
                getLocationResponse.get(locationsArrayIndex).equiptmentDetails!!
                    .get(equipmentDetailIndex)
                    .templateModel
            val detailedModels: ArrayList<TemplateModel> =
                getLocationResponse.get(locationsArrayIndex).equiptmentDetails!!
                    .get(equipmentDetailIndex)
                    .detailedTemplateModel
            // Entries run in the set's iteration order. Any exception not handled locally also
            // cancels all later entries, because the only handler around this loop is the outer
            // catch.
            for ((key, value) in entries) {
                //update all model value, status and constraints
                for (templateModel in models) {
                    // Because case is ignored, a key such as setpoint updates a model named
                    // SetPoint. Keys differing only in case both reach the same model, and the
                    // later one wins.
                    if (key.equals(templateModel.name, true)) {
                        // Stays null for primitive values, which later skips the constraints step.
                        // A value that is neither JsonObject nor JsonPrimitive, such as JsonArray
                        // or JsonNull, fails the JsonPrimitive cast in the else branch, and the
                        // outer catch ends the update.
                        var valueJsonObject: JSONObject? = null
                        if (value is JsonObject) {
                            // The Gson object is turned into text and reparsed with org.json so
                            // its fields can be read with JSONObject getters.
                            valueJsonObject = JSONObject(value.toString())
                            // Status is optional in this path: an object without it keeps the
                            // model's previous status.
                            if (valueJsonObject.has("status")) {
                                templateModel.status = valueJsonObject.getString("status")
                            }

                            run {
                                // The get operator calls JSONObject.get, which throws
                                // JSONException when the object has no value key, so such a
                                // payload ends the update through the outer catch. org.json yields
                                // Integer for whole numbers that fit and Double for fractions,
                                // e.g. 72 is Int and 72.5 is Double, hence Int is tested before
                                // Number.
                                val valAsObj = valueJsonObject["value"]
                                // Int, other numbers (as Double), String and Boolean values from the
                                // object form are applied. Any other type leaves the model value
                                // unchanged, while status and constraints are still updated.
                                if (valAsObj is Int) {
                                    val finalVal = valueJsonObject.getInt("value")
                                    // Conversion needs both the model's isConversion flag and the
                                    // Celsius setting; with either missing, the received number is
                                    // stored unchanged.
                                    templateModel.value = if (templateModel.isConversion && isCelsiusSet) {
                                        TemperatureUtils.toCelsius(finalVal)
                                    } else {
                                        finalVal
                                    }
                                } else if (valAsObj is Number) {
                                    val finalVal = valueJsonObject.getDouble("value")
                                    templateModel.value = if (templateModel.isConversion && isCelsiusSet) {
                                        TemperatureUtils.toCelsius(finalVal)
                                    } else {
                                        finalVal
                                    }
                                } else if (valAsObj is String) {
                                    templateModel.value = valueJsonObject.getString("value")
                                } else if (valAsObj is Boolean) {
                                    templateModel.value = valueJsonObject.getBoolean("value")
                                }
                            }

                        } else if ((value as JsonPrimitive).isString) {
                            templateModel.value = value.asString
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                            try {
                                // Whole numbers stay Int, and anything toInt rejects falls back to
                                // Float, e.g. 72 stays Int 72 while 72.5 throws
                                // NumberFormatException and becomes 72.5f. An exception thrown by
                                // toFloat is not caught by the sibling handler and reaches the
                                // outer catch.
                                templateModel.value = value.toString().toInt()
                            } catch (ex: NumberFormatException) {
                                templateModel.value = value.toString().toFloat()
                            } catch (ex: Exception) {
                                Timber.e(ex.message.toString())
                            }
                            // Runs after the Int or Float choice, so toCelsius receives whichever
                            // type was stored.
                            if (templateModel.isConversion && isCelsiusSet) {
                                templateModel.value = TemperatureUtils.toCelsius(templateModel.value)
                            }
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) {
                            templateModel.value = value.asBoolean
                        }
                        // Constraints come only from object-form values; a primitive value leaves
                        // the model's constraints untouched.
                        if (valueJsonObject != null && valueJsonObject.has("constraints")) {
                            try {
                                // A parse failure is logged here and keeps the previous
                                // constraints, without undoing the value and status written above.
                                val finalConstrains = resultMap.fromJson(
                                    valueJsonObject.getJSONObject("constraints").toString(),
                                    GetConstraints::class.java
                                )
                                // The F fields keep the limits exactly as received, before the
                                // conversion below. With limits 60 and 80, lowerLimitF and
                                // upperLimitF stay 60 and 80, while lowerLimit and upperLimit
                                // become toCelsius(60) and toCelsius(80).
                                finalConstrains.lowerLimitF = finalConstrains.lowerLimit
                                finalConstrains.upperLimitF = finalConstrains.upperLimit
                                if (templateModel.isConversion && isCelsiusSet) {
                                    finalConstrains.lowerLimit =
                                        TemperatureUtils.toCelsius(finalConstrains.lowerLimit)
                                    finalConstrains.upperLimit =
                                        TemperatureUtils.toCelsius(finalConstrains.upperLimit)
                                }
                                // Warnings already held by the current constraints are appended to
                                // the freshly parsed ones, so they survive the replacement. A model
                                // with no constraints or no warning list takes the new ones as
                                // they are.
                                if (templateModel.constraints?.warning?.isNotEmpty() == true) {
                                    finalConstrains.warning.addAll(templateModel.constraints?.warning!!)
                                }
                                // The whole constraints object is replaced, so any field missing
                                // from this payload is lost apart from the warnings carried over.
                                // For example, current warnings [A] and parsed warnings [B] end as
                                // [B, A].
                                templateModel.constraints = finalConstrains
                            } catch (ex: Exception) {
                                Timber.e(ex, "Failed to parse constrains")
                            }
                        }
                    }
                }
                //update all detailed model value, status and constraints
                for (detailedTemplateModel in detailedModels) {
                    // Only detailed models whose value is a list hold rows. Each row must be a
                    // Gson LinkedTreeMap; a row of another type fails the cast, and the outer
                    // catch ends the update.
                    if (detailedTemplateModel.value is ArrayList<*>) {
                        val arrayList: ArrayList<*> =
                            detailedTemplateModel.value as ArrayList<*>
                        val rowCount = arrayList.size
                        for (rowIndex in 0 until rowCount) {
                            val detailMap =
                                arrayList[rowIndex] as LinkedTreeMap<String, Any>
                            // Rows are matched on their name field, ignoring case. A row with no
                            // name compares against the text null, since toString on a null value
                            // gives that text.
                            if (key.equals(
                                    detailMap["name"].toString(),
                                    true
                                )
                            ) {
                                // Two row shapes are handled: a row whose value is a nested map
                                // takes only object-form payloads, and a row with a plain value
                                // takes only primitive payloads. The other two pairings leave the
                                // row unchanged.
                                if (detailMap["value"] is LinkedTreeMap<*, *>) {
                                    if (value is JsonObject) {
                                        val innerObject = JSONObject(value.toString())
                                        try {
                                            // Constraints from a matching row are stored on the
                                            // detailed model as a whole, not on the row itself.
                                            if (innerObject.has("constraints")) {
                                                val finalResultMap = resultMap.fromJson(
                                                    innerObject.getJSONObject("constraints")
                                                        .toString(),
                                                    GetConstraints::class.java
                                                )
                                                finalResultMap.lowerLimitF = finalResultMap.lowerLimit
                                                finalResultMap.upperLimitF = finalResultMap.upperLimit
                                                if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                    finalResultMap.lowerLimit =
                                                        TemperatureUtils.toCelsius(finalResultMap.lowerLimit)
                                                    finalResultMap.upperLimit =
                                                        TemperatureUtils.toCelsius(finalResultMap.upperLimit)
                                                }
                                                // Existing warnings on the detailed model are
                                                // carried over in the same way as for template
                                                // models.
                                                if (detailedTemplateModel.constraints?.warning?.isNotEmpty() == true) {
                                                    finalResultMap.warning.addAll(
                                                        detailedTemplateModel.constraints?.warning!!
                                                    )
                                                }
                                                detailedTemplateModel.constraints = finalResultMap
                                            }
                                        } catch (ex: Exception) {
                                            Timber.e(ex, "Failed to parse constrains")
                                        }
                                        // This is the same nested map object the row holds, so
                                        // writes into it update the row in place.
                                        val innerValueMap = detailMap["value"] as LinkedTreeMap<Any, Any?>

                                        // This uses the same JSONObject.get as above: an object
                                        // payload without a value key throws here, outside the
                                        // inner try, and the outer catch ends the update.
                                        val objectValInRow = innerObject["value"]

                                        // Values of other types, such as a nested JSONObject or
                                        // JSONArray, leave the row's nested value as it was.
                                        if (objectValInRow is String) {
                                            innerValueMap["value"] = innerObject.getString("value")
                                        } else if (objectValInRow is Number) {
                                            try {
                                                // Integer text passes toInt. A Double such as 21.5
                                                // gives the text 21.5, toInt throws
                                                // NumberFormatException, and getDouble stores 21.5,
                                                // converted when the model is flagged and Celsius is
                                                // chosen. A Long too large for Int also takes the
                                                // getDouble path.
                                                val finalVal = objectValInRow.toString().toInt()
                                                innerValueMap["value"] =
                                                    if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                        TemperatureUtils.toCelsius(finalVal)
                                                    } else {
                                                        finalVal
                                                    }
                                            } catch (ex: NumberFormatException) {
                                                val finalVal = innerObject.getDouble("value")
                                                innerValueMap["value"] =
                                                    if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                        TemperatureUtils.toCelsius(finalVal)
                                                    } else {
                                                        finalVal
                                                    }
                                            } catch (ex: Exception) {
                                                Timber.e(ex, "Failed to cast number value")
                                            }
                                        } else if (objectValInRow is Boolean) {
                                            innerValueMap["value"] = innerObject.getBoolean("value")
                                        }
                                        // Status is copied only when the row's nested map already
                                        // has a status key. The payload must then carry one,
                                        // because getString throws JSONException when it is
                                        // missing and the outer catch ends the update.
                                        if (innerValueMap.containsKey("status")) {
                                            innerValueMap["status"] = innerObject.getString("status")
                                        }
                                    }
                                } else if (value is JsonPrimitive) {
                                    // Primitive payloads overwrite the row's value field directly,
                                    // using the same Int-then-Float rule as template models.
                                    if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                                        (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                            value.asString
                                    } else if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                                        // For example, 68 stores Int 68, while 68.5 fails toInt
                                        // and stores 68.5f; either is converted when the model is
                                        // flagged and Celsius is chosen.
                                        try {
                                            val finalVal = value.toString().toInt()
                                            (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                                if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                    TemperatureUtils.toCelsius(finalVal)
                                                } else {
                                                    finalVal
                                                }
                                        } catch (ex: NumberFormatException) {
                                            val finalVal = value.toString().toFloat()
                                            (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                                if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                    TemperatureUtils.toCelsius(finalVal)
                                                } else {
                                                    finalVal
                                                }
                                        } catch (ex: Exception) {
                                            Timber.e(ex, "Failed to cast temperature value")
                                        }
                                    } else if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) {
                                        (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                            value.asBoolean
                                    }
                                }
                            }
                        }
                    }
                    // The model's own name is checked separately from its rows, so one key can
                    // update matching rows and the model itself in the same pass.
                    if (key.equals(detailedTemplateModel.name, true)) {
                        var objectValue: JSONObject? = null
                        if (value is JsonObject) {
                            objectValue = JSONObject(value.toString())
                            // Status stays optional here, as it is for template models.
                            if (objectValue.has("status")) {
                                detailedTemplateModel.status = objectValue.getString("status")
                            }

                            run {
                                // As before, a missing value key makes JSONObject.get throw and
                                // ends the update. A value of any type not listed below leaves the
                                // model's value unchanged.
                                val objectValAsObj = objectValue["value"]
                                when (objectValAsObj) {
                                    is Int -> {
                                        val finalVal = objectValue.getInt("value")
                                        // Only numbers from the object form are converted to
                                        // Celsius here. String and Boolean values are stored as
                                        // they arrive.
                                        detailedTemplateModel.value = if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                            TemperatureUtils.toCelsius(finalVal)
                                        } else {
                                            finalVal
                                        }
                                    }
                                    is Number -> {
                                        val finalVal = objectValue.getDouble("value")
                                        detailedTemplateModel.value = if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                            TemperatureUtils.toCelsius(finalVal)
                                        } else {
                                            finalVal
                                        }
                                    }
                                    is String -> {
                                        detailedTemplateModel.value =
                                            objectValue.getString("value")
                                    }
                                    is Boolean -> {
                                        detailedTemplateModel.value = objectValue.getBoolean("value")
                                    }
                                }
                            }

                        } else if ((value as JsonPrimitive).isString) {
                            detailedTemplateModel.value = value.asString
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                            try {
                                // For example, 70 stays Int and is converted as an Int, while 70.5
                                // fails toInt and is converted as Float 70.5f.
                                val finalVal = value.toString().toInt()
                                detailedTemplateModel.value =
                                    if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                        TemperatureUtils.toCelsius(finalVal)
                                    } else {
                                        finalVal
                                    }
                            } catch (ex: NumberFormatException) {
                                val finalVal = value.toString().toFloat()
                                detailedTemplateModel.value =
                                    if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                        TemperatureUtils.toCelsius(finalVal)
                                    } else {
                                        finalVal
                                    }
                            } catch (ex: Exception) {
                                Timber.e(ex, "Failed to cast temperature value")
                            }
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) {
                            detailedTemplateModel.value = value.asBoolean
                        }
                        // Constraints follow the same steps as for template models: parse, keep
                        // the received limits in the F fields, convert when flagged, carry
                        // warnings over, then replace.
                        if (objectValue != null && objectValue.has("constraints")) {
                            try {
                                val finalConstrains = resultMap.fromJson(
                                    objectValue.getJSONObject("constraints").toString(),
                                    GetConstraints::class.java
                                )
                                finalConstrains.lowerLimitF = finalConstrains.lowerLimit
                                finalConstrains.upperLimitF = finalConstrains.upperLimit
                                if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                    finalConstrains.lowerLimit =
                                        TemperatureUtils.toCelsius(finalConstrains.lowerLimit)
                                    finalConstrains.upperLimit =
                                        TemperatureUtils.toCelsius(finalConstrains.upperLimit)
                                }
                                if (detailedTemplateModel.constraints?.warning?.isNotEmpty() == true) {
                                    finalConstrains.warning.addAll(detailedTemplateModel.constraints?.warning!!)
                                }
                                detailedTemplateModel.constraints = finalConstrains
                            } catch (ex: Exception) {
                                Timber.e(ex, "Failed to parse constrains")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to update equipment data from MQTT")
        }
    }


    /**
     * Updates one zone device under the chosen equipment detail. The device is found from the
     * payload's device_name and serial_number entries, and then every entry, those two included,
     * is matched against its template and detailed models. Unlike the equipment update,
     * object-form values here must carry a status, object-form numbers are converted to Celsius
     * only inside detailed-model rows, and constraints are taken only through matching rows.
     */
    fun updateZoningEquipmentLevelDataFromMQTT(
        entries: Set<MutableMap.MutableEntry<String, JsonElement>>,
        locationsArrayIndex: Int,
        equipmentDetailIndex: Int,
        getLocationResponse: ArrayList<GetLocationsItem>,
    ) {
        try {
            val resultMap = Gson()
            // Uses the same exact comparison with the text Celsius as the equipment update.
            val isCelsiusSet = sharedPrefUtils.getTemperatureDisplayUnit() == "Celsius"
            // A bad index or null equipment details throws here and is only logged.
            val zoningDevices = getLocationResponse.get(locationsArrayIndex).equiptmentDetails!!.get(
                equipmentDetailIndex
            ).zoningDevices
            // A JsonPrimitive's toString keeps its JSON quotes, which replace removes; e.g. the
            // string Zone 1 prints with quotes and ends as Zone 1. When the entry is missing, the
            // safe call yields null and toString turns it into the text null, which is then
            // compared like a name.
            var deviceName: String? = entries.find { it.key == "device_name" }?.value.toString().replace("\"", "")
            // Both fields must then match a device exactly, case included, unlike the model name
            // matching below; find takes the first such device.
            var serialNumber: String? = entries.find { it.key == "serial_number" }?.value.toString().replace("\"", "")
            // the zone device this payload is addressed to
            var locationEquipmentDetails =
                zoningDevices.find { it.deviceName == deviceName && it.serialNumber == serialNumber }

            if(locationEquipmentDetails == null) {
                // Nothing is changed for a payload that names no known device. The early return
                // also lets the code below use the device without null checks.
                Timber.e("Failed to get a zone device by its device_name and serial_number")
                return
            }

            for ((key, value) in entries) {

                //update all model value and status
                for (modelIndex in 0 until locationEquipmentDetails.templateModel.size) {
                    val templateModel = locationEquipmentDetails.templateModel[modelIndex]
                    if (key.equals(templateModel.name, true)) {
                        if (value is JsonObject) {
                            val valueJsonObject = JSONObject(value.toString())
                            // Status is required here: getString throws JSONException when it is
                            // absent, and the outer catch ends the update, skipping all later
                            // entries. A missing value key on the next line does the same.
                            templateModel.status = valueJsonObject.getString("status")
                            val valAsObj = valueJsonObject["value"]
                            // Object-form numbers are stored as received; no Celsius conversion
                            // happens on this path, whatever isConversion says.
                            if (valAsObj is Int) {
                                templateModel.value =
                                    valueJsonObject.getInt("value")
                            } else if (valAsObj is Number) {
                                templateModel.value = valueJsonObject.getDouble("value")
                            } else if (valAsObj is String) {
                                templateModel.value = valueJsonObject.getString("value")
                            } else if (valAsObj is Boolean) {
                                templateModel.value = valueJsonObject.getBoolean("value")
                            }

                        } else if ((value as JsonPrimitive).isString) {
                            templateModel.value = value.asString
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                            try {
                                // For example, 22 stays Int 22, while 22.5 fails toInt and becomes
                                // 22.5f before the optional conversion.
                                templateModel.value = value.toString().toInt()
                            } catch (ex: NumberFormatException) {
                                templateModel.value = value.toString().toFloat()
                            } catch (ex: Exception) {
                                Timber.e(ex, "Failed to cast number value")
                            }
                            if (templateModel.isConversion && isCelsiusSet) {
                                // Writes the converted value through the device's list into the
                                // same model instance that templateModel refers to.
                                locationEquipmentDetails?.let {
                                    it.templateModel.get(modelIndex).value =
                                        TemperatureUtils.toCelsius(templateModel.value)
                                }
                            }
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) {
                            templateModel.value = value.asBoolean
                        }
                    }
                }
                //update all detailed model value, status and constraints
                for (modelIndex in 0 until locationEquipmentDetails.detailedTemplateModel
                    .size) {

                    val detailedTemplateModel =
                        locationEquipmentDetails.detailedTemplateModel[modelIndex]
                    // Row handling matches the equipment update: nested-map rows take object
                    // payloads, plain rows take primitives, and any row that is not a
                    // LinkedTreeMap ends the update.
                    if (detailedTemplateModel.value is ArrayList<*>) {
                        val arrayList: ArrayList<*> =
                            detailedTemplateModel.value as ArrayList<*>
                        val rowCount = arrayList.size
                        for (rowIndex in 0 until rowCount) {
                            val detailMap =
                                arrayList[rowIndex] as LinkedTreeMap<String, Any>
                            if (key.equals(
                                    detailMap["name"].toString(),
                                    true
                                )
                            ) {
                                if (detailMap["value"] is LinkedTreeMap<*, *>) {
                                    if (value is JsonObject) {
                                        val innerObject = JSONObject(value.toString())
                                        try {
                                            // As in the equipment update, row constraints are
                                            // stored on the whole detailed model, with the
                                            // received limits kept in the F fields.
                                            if (innerObject.has("constraints")) {
                                                val finalResultMap = resultMap.fromJson(
                                                    innerObject.getJSONObject("constraints")
                                                        .toString(),
                                                    GetConstraints::class.java
                                                )
                                                finalResultMap.lowerLimitF =
                                                    finalResultMap.lowerLimit
                                                finalResultMap.upperLimitF =
                                                    finalResultMap.upperLimit
                                                if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                    finalResultMap.lowerLimit =
                                                        TemperatureUtils.toCelsius(finalResultMap.lowerLimit)
                                                    finalResultMap.upperLimit =
                                                        TemperatureUtils.toCelsius(finalResultMap.upperLimit)
                                                }

                                                // Prior warnings, if any, are appended to the new
                                                // constraints.
                                                if (detailedTemplateModel.constraints?.warning?.isNotEmpty() == true) {
                                                    finalResultMap.warning.addAll(detailedTemplateModel.constraints?.warning!!)
                                                }

                                                detailedTemplateModel.constraints = finalResultMap
                                            }
                                        } catch (ex: Exception) {
                                            Timber.e(ex, "Failed to parse constraints")
                                        }

                                        // Reads the row again from the list, which gives the same
                                        // nested map as detailMap's value, so writes land in the
                                        // row.
                                        val innerValueMap =
                                            (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] as LinkedTreeMap<Any, Any?>

                                        val objectValInRow = innerObject["value"]

                                        if (objectValInRow is String) {
                                            innerValueMap["value"] = innerObject.getString("value")
                                        } else if (objectValInRow is Number) {
                                            try {
                                                // Integer text passes toInt. A Double such as 19.5
                                                // makes toInt throw, so getDouble stores 19.5,
                                                // converted when the model is flagged and Celsius is
                                                // chosen.
                                                val innerVal = objectValInRow.toString().toInt()
                                                innerValueMap["value"] =
                                                    if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                        TemperatureUtils.toCelsius(innerVal)
                                                    } else {
                                                        innerVal
                                                    }

                                            } catch (ex: NumberFormatException) {
                                                val innerVal = innerObject.getDouble("value")
                                                innerValueMap["value"] =
                                                    if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                        TemperatureUtils.toCelsius(innerVal)
                                                    } else {
                                                        innerVal
                                                    }
                                            } catch (ex: Exception) {
                                                Timber.e(ex, "Failed to cast temperature value")
                                            }
                                        } else if (objectValInRow is Boolean) {
                                            innerValueMap["value"] = innerObject.getBoolean("value")
                                        }
                                        // Status is written only into rows that already have a
                                        // status key. In that case, a payload without status
                                        // throws and ends the update.
                                        if (innerValueMap.containsKey("status")) {
                                            innerValueMap["status"] = innerObject.getString("status")
                                        }
                                    }
                                } else if (value is JsonPrimitive) {
                                    if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                                        (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                            value.asString
                                    } else if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                                        try {
                                            // Plain rows get the primitive directly: 68 stores Int
                                            // 68, while 68.5 fails toInt and stores 68.5f, each
                                            // converted when the model is flagged.
                                            val finalVal = value.toString().toInt()
                                            (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                                if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                    TemperatureUtils.toCelsius(finalVal)
                                                } else {
                                                    finalVal
                                                }
                                        } catch (ex: NumberFormatException) {
                                            val finalVal = value.toString().toFloat()
                                            (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                                if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                                    TemperatureUtils.toCelsius(finalVal)
                                                } else {
                                                    finalVal
                                                }
                                        } catch (ex: Exception) {
                                            Timber.e(ex, "Failed to cast temperature value")
                                        }
                                    } else if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) {
                                        (arrayList[rowIndex] as LinkedTreeMap<String, Any>)["value"] =
                                            value.asBoolean
                                    }
                                }
                            }
                        }
                    }
                    // The model's own name is checked after its rows. On this path the payload's
                    // constraints are ignored, so they reach the model only through matching rows.
                    if (key.equals(detailedTemplateModel.name, true)) {
                        if (value is JsonObject) {
                            val objectValue = JSONObject(value.toString())
                            // Status is required here, and so is value on the next line; if either
                            // is missing, the call throws and the update ends.
                            detailedTemplateModel.status = objectValue.getString("status")
                            val objectValAsObj = objectValue["value"]
                            when (objectValAsObj) {
                                is Int -> {
                                    // Object-form numbers are stored without Celsius conversion
                                    // here, unlike on the row path above.
                                    detailedTemplateModel.value =
                                        objectValue.getInt("value")
                                }
                                is Number -> {
                                    detailedTemplateModel.value = objectValue.getDouble("value")
                                }
                                is String -> {
                                    detailedTemplateModel.value =
                                        objectValue.getString("value")
                                }
                                is Boolean -> {
                                    detailedTemplateModel.value = objectValue.getBoolean("value")
                                }
                            }

                        } else if ((value as JsonPrimitive).isString) {
                            detailedTemplateModel.value = value.asString
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                            try {
                                // Whole numbers stay Int and others fall back to Float; the
                                // conversion below then acts on the stored value.
                                detailedTemplateModel.value = value.toString().toInt()
                            } catch (ex: NumberFormatException) {
                                detailedTemplateModel.value = value.toString().toFloat()
                            } catch (ex: Exception) {
                                Timber.e(ex, "Failed to cast number value")
                            }
                            if (detailedTemplateModel.isConversion && isCelsiusSet) {
                                detailedTemplateModel.value =
                                    TemperatureUtils.toCelsius(detailedTemplateModel.value)
                            }
                        } else if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) {
                            detailedTemplateModel.value = value.asBoolean
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to update zoning equipment data from MQTT")
        }
    }

    /**
     * Writes primitive values into the location's own template models and reports whether anything
     * was written. Object-form values are skipped, so status and constraints never change here.
     * The result is true once any matching model receives a primitive, even one equal to the old
     * value. It stays false for an empty payload or when no name matches, and a failure after a
     * write still returns true.
     */
    fun updateLocationLevelDataFromMQTT(
        entries: Set<MutableMap.MutableEntry<String, JsonElement>>,
        locationItem: GetLocationsItem
    ): Boolean {
        var payloadChanged = false
        try {
            // Uses the same exact comparison with the text Celsius; a failure reading it leaves
            // payloadChanged false.
            val isCelsiusSet = sharedPrefUtils.getTemperatureDisplayUnit() == "Celsius"
            for ((key, value) in entries) {
                //update all model value
                for (templateModel in locationItem.templateModel) {
                    if (key.equals(templateModel.name, ignoreCase = true)) {
                        // JsonObject values are ignored entirely. Any other non-primitive, such as
                        // JsonArray or JsonNull, fails the cast below, and the catch stops the
                        // loop with payloadChanged as already set.
                        if (value !is JsonObject) {
                            if ((value as JsonPrimitive).isString) {
                                templateModel.value = value.asString
                            } else if (value.isJsonPrimitive && value
                                    .asJsonPrimitive.isNumber
                            ) {
                                try {
                                    // For example, 70 stays Int 70 and 70.5 becomes 70.5f;
                                    // conversion then acts on the stored value when the model is
                                    // flagged and Celsius is chosen.
                                    templateModel.value = value.toString().toInt()
                                } catch (ex: NumberFormatException) {
                                    templateModel.value = value.toString().toFloat()
                                } catch (ex: Exception) {
                                    Timber.e(ex, "Failed to cast number value")
                                }
                                if (templateModel.isConversion && isCelsiusSet) {
                                    templateModel.value = TemperatureUtils.toCelsius(templateModel.value)
                                }
                            } else if (value.isJsonPrimitive && value.asJsonPrimitive
                                    .isBoolean
                            ) {
                                templateModel.value = value.asBoolean
                            } else {
                                // continue skips the payloadChanged update for a primitive that is
                                // none of string, number or boolean.
                                continue
                            }
                            // Set once per matching model and never reset, so a single written
                            // value is enough for a true result.
                            payloadChanged = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to update location data from MQTT")
        }
        // Returned after the catch, so a caller still sees true when a write happened before a
        // failure.
        return payloadChanged
    }
}
