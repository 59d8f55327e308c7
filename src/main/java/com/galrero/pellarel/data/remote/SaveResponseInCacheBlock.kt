/*
 * Fills an already-deserialized GetLocationResponse with keys taken from the raw location JSON of
 * the same payload, then caches the result. One coroutine runs per location. It copies
 * location-level keys and then routes each equipment entry, by the type already set on the model,
 * to the water heater or HVAC key helpers; HVAC zoning devices are handled one by one. Once every
 * coroutine finishes, unsupported equipment is removed and locations are sorted by name. The
 * response is then turned into one Gson string and passed to saveResponse.
 */
package com.galrero.pellarel.data.remote

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.location.GetLocationResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.comparisons.compareBy
import org.json.JSONObject
import timber.log.Timber

/**
 * responses is passed unchanged to every helper. Raw array positions must match list positions in
 * getLocationResponse, so raw location 2 is written into locations[2].
 */
internal suspend fun ResponseDataHandler.saveResponseInCacheBlock(
    locationString: String,
    getLocationResponse: GetLocationResponse,
    responses: String
) {
    // One parser is shared by all location coroutines. Each coroutine turns org.json objects back
    // into text and reparses them, because the helpers take Gson entry sets.
    val parser = JsonParser()
    val locationsArray =
        JSONObject(locationString).getJSONObject("results")
            .getJSONArray("locations")

    // coroutineScope returns only after every async child ends. If one child throws, the others
    // are cancelled and the error is rethrown here, so filtering, sorting and saving never happen.
    coroutineScope {
        Timber.d("parsing location started")
        val locationsList = mutableListOf<Deferred<Unit>>()

        // Each location gets its own async child, and each child writes only at its own index of
        // the shared response.
        for (locationsArrayIndex in 0 until locationsArray.length()) {
            locationsList.add(
                async {
                    val jsonObject = locationsArray.getJSONObject(locationsArrayIndex)
                    val locationsObj =
                        parser.parse(jsonObject.toString()).asJsonObject.entrySet()

                    // Location-level keys are copied before any equipment for the same index.
                    addKeyInLocationResponse(
                        locationsObj,
                        responses,
                        locationsArrayIndex,
                        getLocationResponse
                    )

                    // getJSONArray throws a JSONException when the key is absent, which fails the
                    // whole scope.
                    val equipmentArray =
                        jsonObject.getJSONArray(AppConstants.WATER_HEATER_JSON.EQUIPTMENTS)

                    val tempLocation =
                        getLocationResponse.results.locations[locationsArrayIndex]

                    Timber.d("parsing equipment details started")

                    // An empty equipment array skips all per-device work for this location.
                    if (equipmentArray != null && equipmentArray.length() > 0) {
                        for (equipTypeIndex in 0 until equipmentArray.length()) {
                            val equipTypeObj = equipmentArray.get(equipTypeIndex)
                            val equipmentEntries = parser.parse(equipTypeObj.toString()).asJsonObject.entrySet()
                            // The type is read from the model at the same index, not from the raw
                            // JSON. A null details list or any other type matches neither branch,
                            // so no keys are copied for that device.
                            val equipType = tempLocation.equiptmentDetails?.get(equipTypeIndex)?.equipmentType
                            if (equipType == EquipmentType.WATER_HEATER) {
                                addKeyInResponse(
                                    equipmentEntries,
                                    responses,
                                    locationsArrayIndex,
                                    equipTypeIndex,
                                    getLocationResponse
                                )
                                addDetailedKeyInResponse(
                                    equipmentEntries,
                                    responses,
                                    locationsArrayIndex,
                                    equipTypeIndex,
                                    getLocationResponse
                                )
                            } else if (equipType == EquipmentType.HVAC) {
                                addHVACKeyInResponse(
                                    equipmentEntries,
                                    responses,
                                    locationsArrayIndex,
                                    equipTypeIndex,
                                    getLocationResponse
                                )
                                addDetailedHVACKeyInResponse(
                                    equipmentEntries,
                                    responses,
                                    locationsArrayIndex,
                                    equipTypeIndex,
                                    getLocationResponse
                                )
                                // The model's zoning list supplies only the indices. Each index
                                // reads the same position from the raw zoning_devices array, which
                                // throws if that array is shorter.
                                tempLocation.equiptmentDetails?.get(equipTypeIndex)?.zoningDevices?.forEachIndexed { index, _ ->
                                    val equipmentObject = equipmentArray.get(equipTypeIndex) as JSONObject
                                    val zoningArray =
                                        equipmentObject.getJSONArray("zoning_devices")

                                    val zoningObj = parser.parse(
                                        zoningArray.get(index).toString()
                                    ).asJsonObject.entrySet()
                                    addZoningHVACKeyInResponse(
                                        zoningObj,
                                        responses,
                                        locationsArrayIndex,
                                        equipTypeIndex,
                                        getLocationResponse,
                                        index
                                    )
                                    addZoningDetailedHVACKeyInResponse(
                                        zoningObj,
                                        responses,
                                        locationsArrayIndex,
                                        equipTypeIndex,
                                        getLocationResponse,
                                        index
                                    )
                                }
                            }
                        }
                    }
                }
            )

        }

        // Every child must finish first, because removal and sorting below would shift the indices
        // the children still write to.
        locationsList.awaitAll()

        // && binds tighter than ||, so a device is removed if its type is unsupported, or if it is
        // a smartbuckWaterHeater while ANZ support is off.
        getLocationResponse.results.locations.forEach { location ->
            // Keep only water heaters and HVAC; drop ANZ devices (smartbuckWaterHeater) if ANZ support is disabled
            location.equiptmentDetails?.removeAll { device ->
                (device.equipmentType !in listOf(EquipmentType.WATER_HEATER, EquipmentType.HVAC)) ||
                    device.dType.equals(
                        "smartbuckWaterHeater",
                        ignoreCase = true
                    ) && !launchDarklyManager.isANZSupportEnabled()
            }
        }

        //sort locations by name, ignoring case
        getLocationResponse.results.locations.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" })
    }

    // Serializing after the scope makes the cached string hold the filtered, sorted, key-filled
    // response.
    Timber.d("Saving parsed response to cache...")

    val gson = Gson()
    val locationResponseAsString = gson.toJson(getLocationResponse)
    // The whole response is stored as one JSON string.
    saveResponse(locationResponseAsString)

}
