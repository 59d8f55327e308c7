package com.galrero.pellarel.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils
import org.json.JSONObject
import unnamed.Utils

object UserWebServiceManager {

	/**
	 * Parse add key value in respectivr templatemodel
	 */
	@Synchronized
	private fun addZoningHVACKeyInResponse(
		set: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
		body: String,
		locationPosition: Int,
		equipmentPosition: Int,
		login: GetLocationResponse,
		position: Int,
		mSharedPreferenceUtils: SharedPreferenceUtils?
	) {
		// Any exception, including a failed cast or a null location, is printed and swallowed,
		// leaving entries already added in place.
		try {
			val hvacTemplate: ArrayList<templateModel> =
				Utils.createKeyOfHVACCards(body, AppConstants.HVAC_JSON.THERMOSTAT_CARD, mSharedPreferenceUtils)
			set.forEach { keyValues ->
				for (template in hvacTemplate) {
					// Keys are matched case-insensitively here, but the water heater name check
					// requires an exact-case match.
					if (keyValues.key.equals(template.name, true)) {
						var shouldAdd = false
						if (keyValues.value is JsonObject) {
							if ((keyValues.value as JsonObject).has(AppConstants.VALUE)) {
								// A JSON null or nested object under the value key makes this cast
								// throw and aborts all remaining entries.
								val element = (keyValues.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive
								if (element.isString) {
									if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName) && template.name.equals(keyValues.key)) {
										(login.results.locations[locationPosition]!!.equiptmentDetails[equipmentPosition] as GetLocationEquiptmentDetails).equipmentName =
											(keyValues.value as JsonObject).get(AppConstants.VALUE).asString
									}
									template.value = (keyValues.value as JsonObject).get(AppConstants.VALUE).asString
									shouldAdd = true
								} else if (element.isNumber) {
									try {
										// Round-tripping through org.json tells Int from Double,
										// e.g. 120 gives Int and 120.5 gives Double; other number
										// types leave the value unset but still add the template.
										val obj = JSONObject((keyValues.value as JsonObject).toString())
										if (obj.get(AppConstants.VALUE) is Int) {
											template.value = obj.getInt(AppConstants.VALUE)
										} else if (obj.get(AppConstants.VALUE) is Double) {
											template.value = obj.getDouble(AppConstants.VALUE)
										}
									} catch (e: Exception) {
										e.printStackTrace()
									}
									shouldAdd = true
								} else if (element.isBoolean) {
									template.value = (keyValues.value as JsonObject).get(AppConstants.VALUE).asBoolean
									shouldAdd = true
								}

								if ((keyValues.value as JsonObject).has(AppConstants.CONSTRAINTS)) {
									try {
										val gson = Gson()
										template.constraints =
											gson.fromJson((keyValues.value as JsonObject).get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
										// The raw Fahrenheit limits are kept in the F fields
										// before any Celsius conversion overwrites the originals.
										template.constraints.lowerLimitF = template.constraints.lowerLimit
										template.constraints.upperLimitF = template.constraints.upperLimit
										if (template.isConversion != null && template.isConversion == true && mSharedPreferenceUtils?.temperatureDisplayUnit.equals(
												AppConstants.CELSIUS
											)) {
											template.constraints.lowerLimit = Utils.toCelsius(template.constraints.lowerLimit)
											template.constraints.upperLimit = Utils.toCelsius(template.constraints.upperLimit)
											if (template.constraints.warning != null && !template.constraints.warning.isEmpty()) {
												for (waring in template.constraints.warning) {
													waring.value = Utils.toCelsius(waring.value)
												}
											}
										}
										shouldAdd = true
									} catch (e: Exception) {
										template.constraints = null
										e.printStackTrace()
									}
								} else {
									// Constraints are cleared so a template reused across entries
									// does not keep limits from an earlier match.
									template.constraints = null
								}
								if ((keyValues.value as JsonObject).has(AppConstants.STATUS)) {
									try {
										template.status = (keyValues.value as JsonObject).get(AppConstants.STATUS).asString
										shouldAdd = true
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
								if ((keyValues.value as JsonObject).has(AppConstants.UNITS)) {
									try {
										template.units = (keyValues.value as JsonObject).get(AppConstants.UNITS).asString
										shouldAdd = true
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
							} else {
								// A matching key without a value ends the search for this entry
								break
							}
						} else {
							if ((keyValues.value as JsonPrimitive).isString) {
								template.value = keyValues.value.asString
								shouldAdd = true
							} else if ((keyValues.value as JsonPrimitive).isNumber) {
								// A fractional or out-of-range number throws NumberFormatException
								// here, caught only by the outer handler.
								template.value = keyValues.value.toString().toInt()
								shouldAdd = true
							} else if ((keyValues.value as JsonPrimitive).isBoolean) {
								template.value = keyValues.value.asBoolean
								shouldAdd = true
							}
							template.constraints = null
						}

						// Converts only numeric values; strings and booleans pass through
						// unchanged when the unit is Celsius.
						if (template.isConversion != null && template.isConversion == true) {
							if (template.value is Number) {
								if (mSharedPreferenceUtils?.temperatureDisplayUnit.equals(AppConstants.CELSIUS))
									template.value = Utils.toCelsius(template.value)
							}
						}
						if (shouldAdd) {
							(login.results.locations[locationPosition]!!.equiptmentDetails[equipmentPosition] as GetLocationEquiptmentDetails).zoning_devices[position]!!.templateModel.add(
								template
							)
							// Break after adding so one entry adds at most one template; since the
							// same template object is shared, a later entry can still add it
							// again.
							break
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
