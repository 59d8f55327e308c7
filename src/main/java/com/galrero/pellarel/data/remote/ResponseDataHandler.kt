/*
 * Turns the server's all-data payload into stored state and fills location models with device
 * values matched to templates. A successful payload goes through a one-slot shared flow to a
 * collector launched at construction. That collector saves the cloud version, the template JSON
 * and the location cache, posts event-bus notices, and reports each outcome on the conflated
 * allDataProcessed channel; error results go straight to that channel. Each add method walks one
 * device or location JSON object, matches every key to a template built from template JSON, and
 * appends the filled template to a model list. Every template build clears and refills one shared
 * list.
 */
package com.galrero.pellarel.data.remote

import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.AppConstants.TAG
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.eventBus.ChangeServerURL
import com.galrero.pellarel.data.models.eventBus.LocationDataReady
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.getAllData.GetTemplate
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.location.GetLocationResponse
import com.galrero.pellarel.data.models.notification.toOtaNotification
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.weatherAqi.AQIResponse
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Injected with preferences, file storage, a LaunchDarklyManager and an EventBus. Creating an
 * instance starts the all-data collector, so every instance runs its own collector. The add
 * methods mutate the GetLocationResponse passed to them in place and return nothing.
 */
class ResponseDataHandler
    @Inject
    constructor(
        private val mSharedPreferenceUtils: SharedPreferenceUtils,
        private val mFileLocalStorage: FileLocalStorage,
        val launchDarklyManager: LaunchDarklyManager,
        private val eventBus: EventBus,
    ) {
        // With replay 0, a payload emitted while no collector is subscribed yet is dropped and
        // never processed. The one extra buffer slot with DROP_OLDEST lets tryEmit succeed without
        // suspending; if a payload is still waiting when a newer one arrives, only the newer one
        // is kept.
        private val _allDataResponse = MutableSharedFlow<GetAllData>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // CONFLATED keeps only the latest unread outcome, so trySend succeeds while the channel is
        // open, and a slow reader sees the most recent Success or Error rather than every one.
        val allDataProcessed = Channel<Result<GetAllData>>(Channel.CONFLATED)
        // Only resetHandlingFlag writes this flag in the code here, setting it back to false.
        private val hasHandledData = AtomicBoolean(false)
        // Scratch list that both createKeyOf builders clear and refill and then return as the same
        // instance, so a returned list stays valid only until the next build.
        private val arrayTemplateResponseTemp = arrayListOf<TemplateModel>()

        // GlobalScope.launch without a dispatcher runs the collector on Dispatchers.Default, and
        // the returned Job is not kept. Collecting a shared flow does not complete on its own, so
        // this coroutine keeps running for the life of the process.
        init {
            GlobalScope.launch {
                processAllDataResponse()
            }
        }

        // Error results skip processing and are forwarded as they are. A Success payload is only
        // queued here: its own Success or Error outcome reaches allDataProcessed later, from the
        // collector, after the storage steps have run. The Boolean returned by trySend and tryEmit
        // is ignored.
        fun handleAllDataResponse(result: Result<GetAllData>) {
            Timber.tag(TAG).i("All data response received")
            when (result) {
                is Result.Error -> allDataProcessed.trySend(result)
                is Result.Success -> _allDataResponse.tryEmit(result.data)
            }
        }

        // Sets hasHandledData back to false; nothing else in this class depends on the call order.
        fun resetHandlingFlag() {
            hasHandledData.set(false)
        }

        // collectLatest cancels the block still running for an older payload as soon as a newer
        // one is emitted, so only the newest payload is sure to finish. The cancellation takes
        // effect at a suspension point such as the withContext inside saveResponseInCache.
        // Templates are saved before locations, and that order matters: saveResponseInCache reads
        // the cached template response and returns early when it is empty.
        private suspend fun processAllDataResponse() {
            _allDataResponse.collectLatest { data ->
                try {
                    Timber.tag(TAG).i("Processing all data response")

                    // A payload whose isSuccess is false stores nothing, yet it still produces a
                    // Result.Success carrying that payload on the channel below.
                    if (data.isSuccess) {
                        Timber.tag(TAG).i("successfully received data")
                        // An empty version leaves the previously stored cloud version in place
                        // instead of clearing it.
                        if (data.results.version.isNotEmpty()) {
                            mSharedPreferenceUtils.setCloudVersion(data.results.version)
                        }
                        // Wraps the templates in a GetTemplate flagged as successful, so the saved
                        // file has the success-plus-results shape that the createKeyOf builders
                        // check with getBoolean("success") and getJSONObject("results").
                        if (data.results.templates != null) {
                            val getTemplate = GetTemplate()
                            getTemplate.success = true
                            getTemplate.results = data.results.templates
                            mFileLocalStorage.saveTemplateResponse(Gson().toJson(getTemplate))
                        }
                        if (data.results.locations != null) {
                            // A Firebase Performance trace times the location cache write; the
                            // finally block stops it even when saving throws or the run is
                            // cancelled.
                            val trace = Trace.create("userdata_write_locations")
                            trace.start()
                            try {
                                // Re-serializes the whole GetAllData payload. saveResponseInCache
                                // parses it again as GetLocationResponse, so only the fields whose
                                // JSON names match that model carry over.
                                saveResponseInCache(Gson().toJson(data))
                            } finally {
                                trace.stop()
                            }
                            // Posted once saveResponseInCache returns normally, including the
                            // early returns that write nothing (no cached templates or an empty
                            // locations list). It is not posted if the save throws.
                            eventBus.post(LocationDataReady())
                        }
                        // A null from toOtaNotification leaves the stored OTA notification as it
                        // was.
                        val otaNotification = data.results.otaApprovals.toOtaNotification()
                        otaNotification?.let {
                            mSharedPreferenceUtils.setOTAUpdateNotification(it)
                        }
                        // A null or empty version skips the check; a non-empty one triggers
                        // ChangeServerURL only when the preferences report it as new.
                        val environmentConfigVersion = data.results.environmentConfigVersion
                        if (!environmentConfigVersion.isNullOrEmpty()) {
                            if (mSharedPreferenceUtils.isNewEnvConfigVersion(environmentConfigVersion)) {
                                eventBus.post(ChangeServerURL())
                            }
                        }
                    }
                    Timber.tag(TAG).i("All data response processing completed -- data success: ${data.isSuccess}")
                    // Sent after every step above has finished, so a reader of allDataProcessed
                    // can rely on the storage writes having run for this payload.
                    allDataProcessed.trySend(Result.Success(data))

                } catch (e: Exception) {
                    // Failures become Error results and the collector keeps running for later
                    // payloads. Only the CancellationException that collectLatest uses to cancel
                    // a superseded run is rethrown.
                    when (e) {
                        is CancellationException -> throw e
                        else -> {
                            // The failed payload's outcome is reported as an Error. Steps that ran
                            // before the exception, such as saving the version or templates, are
                            // not rolled back.
                            Timber.tag(TAG).e(e, "Failed to process all data response")
                            allDataProcessed.trySend(Result.Error(e))
                        }
                    }
                }
            }
        }

        // Builds the location cache from the payload JSON. It returns without writing when no
        // cached template response exists (an empty string), when parsing yields null, or when the
        // locations list is empty. For example, a payload with "locations": [] stops at the second
        // check. Otherwise the work moves to the Default dispatcher.
        private suspend fun saveResponseInCache(locationString: String) {
            Timber.d("Saving response in cache started...")

            // Reads the template JSON that processAllDataResponse saved just before. A payload
            // with locations but no templates can therefore still use the templates from an
            // earlier payload.
            val cachedTemplateResponse = mFileLocalStorage.getCachedTemplateResponse()
            if (cachedTemplateResponse.isEmpty()) {
                Timber.d("Could not get template response from file")
                return
            }
            // Gson returns null here for empty input. A malformed string throws
            // JsonSyntaxException, which reaches the collector's catch and becomes an Error
            // result.
            val getLocationResponse = Gson().fromJson(locationString, GetLocationResponse::class.java)

            if (getLocationResponse == null || getLocationResponse.results.locations.isEmpty()) {
                return
            }

            // Runs the CPU-bound build on Dispatchers.Default. It is also a suspension point where
            // collectLatest can cancel the work when a newer payload arrives.
            withContext(Dispatchers.Default) {
                saveResponseInCacheBlock(locationString, getLocationResponse, cachedTemplateResponse)
            }
        }

        // Writes the string through FileLocalStorage on the IO dispatcher and suspends the caller
        // until the write returns.
        internal suspend fun saveResponse(response: String) {
            withContext(Dispatchers.IO) {
                mFileLocalStorage.saveResponse(response)
            }
        }

        // Fills the water-heater card templates for one piece of equipment. For each entry of the
        // device JSON, it rebuilds the card template list and takes the first template whose name
        // matches the key ignoring case. It copies the value, constraints, status and units onto
        // that template and appends it to the equipment's templateModel. Because the whole loop
        // sits inside one tryCatch, an exception on one entry also leaves the later entries
        // unprocessed.
        @Synchronized
        internal fun addKeyInResponse(
            entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
            responses: String,
            locationsArrayIndex: Int,
            equipmentDetailIndex: Int,
            locationResponse: GetLocationResponse
        ) {
            tryCatch(TAG, "Failed to add key in response") {
                val gson = Gson()
                // Only the exact string "Celsius" selects conversion; any other stored unit,
                // including "celsius" in lower case, keeps the Fahrenheit values.
                val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"

                for (entry in entries) {
                    // The list is rebuilt for every entry, so each template appended to
                    // templateModel is a fresh TemplateModel that the next entry's build does not
                    // reuse. The list always begins with the synthetic "@BOOST" template.
                    val templateResponseList = createKeyOfWaterHeaterCards(
                        responses,
                        AppConstants.WATER_HEATER_JSON.WATER_HEATER_CARD
                    )

                    for (template in templateResponseList) {
                        var isValueIsUpdated = false

                        // The match ignores case, so a key "@temp" fills the template named
                        // "@TEMP". The break below stops at the first matching template.
                        if (entry.key.equals(template.name, ignoreCase = true)) {
                            if (entry.value is JsonObject) {
                                val jsObj = (entry.value as JsonObject)
                                // An object entry whose "value" is missing or not a primitive
                                // fails this cast, and that ends processing of the remaining
                                // entries.
                                val valuePrimitive = (jsObj["value"] as JsonPrimitive)
                                // Unlike the match above, this name comparison is case-sensitive.
                                // A key "@name" that fills a template "@NAME" updates the template
                                // value but not the equipment name.
                                if (valuePrimitive.isString &&
                                    template.objectName == AppConstants.WATER_HEATER_JSON.displayName &&
                                    template.name == entry.key
                                ) {
                                    // Both index arguments are used directly; an out-of-range
                                    // locationsArrayIndex throws, while a null equiptmentDetails
                                    // list skips the rename.
                                    locationResponse.results.locations[locationsArrayIndex]
                                        .equiptmentDetails?.get(equipmentDetailIndex)
                                        ?.equipmentName = valuePrimitive.asString
                                }

                                if (valuePrimitive.isString) {
                                    isValueIsUpdated = true
                                    template.value = valuePrimitive.asString
                                } else if (valuePrimitive.isNumber) {
                                    isValueIsUpdated = true
                                    // Numbers are parsed from their JSON text as Int. A value of
                                    // 120 becomes 120, while 120.5 throws NumberFormatException
                                    // and ends the loop.
                                    template.value = (jsObj["value"].toString()).toInt()
                                } else if (valuePrimitive.isBoolean) {
                                    isValueIsUpdated = true
                                    template.value = valuePrimitive.asBoolean
                                }
                                // When present, constraints replace the empty GetConstraints the
                                // template builder set. A parse failure clears them, and an absent
                                // key also clears them.
                                if (jsObj.has("constraints")) {
                                    try {
                                        template.constraints = gson.fromJson(
                                            jsObj["constraints"],
                                            GetConstraints::class.java
                                        )
                                        // The F fields keep the limits as received, before the
                                        // Celsius branch below overwrites lowerLimit and
                                        // upperLimit, so both scales stay available.
                                        template.constraints!!.lowerLimitF = template.constraints!!.lowerLimit
                                        template.constraints!!.upperLimitF = template.constraints!!.upperLimit
                                        if (template.isConversion && isCelsius) {
                                            template.constraints?.lowerLimit = TemperatureUtils.toCelsius(template.constraints!!.lowerLimit)
                                            template.constraints?.upperLimit = TemperatureUtils.toCelsius(template.constraints!!.upperLimit)
                                        }
                                        isValueIsUpdated = true
                                    } catch (e: Exception) {
                                        template.constraints = null
                                        Timber.e("${e.message}")
                                    }
                                } else {
                                    template.constraints = null
                                }
                                // Status and units mark the template as updated on their own, so
                                // an entry whose value has an unhandled primitive type is still
                                // appended when it carries either field.
                                tryCatch(TAG, "Failed to process STATUS or UNITS field") {
                                    if (jsObj.has("status")) {
                                        template.status =
                                            jsObj["status"].asString
                                        isValueIsUpdated = true
                                    }
                                    if (jsObj.has("units")) {
                                        template.units =
                                            jsObj["units"].asString
                                        isValueIsUpdated = true
                                    }
                                }
                            } else {
                                // A non-object entry is cast to JsonPrimitive; a JsonArray or
                                // JsonNull value fails the cast and ends the loop for the
                                // remaining entries.
                                if ((entry.value as JsonPrimitive).isString) {
                                    template.value = entry.value.asString
                                    isValueIsUpdated = true
                                } else if ((entry.value as JsonPrimitive).isNumber) {
                                    template.value = (entry.value.toString()).toInt()
                                    isValueIsUpdated = true
                                } else if ((entry.value as JsonPrimitive).isBoolean) {
                                    template.value = (entry.value).asBoolean
                                    isValueIsUpdated = true
                                }
                                // Plain primitive entries carry no constraints, so the builder's
                                // empty GetConstraints is replaced with null.
                                template.constraints = null
                            }

                            // Only numeric values are converted; string values such as "120" stay
                            // as text even when isConversion is set. A value with constraints
                            // therefore has both converted here and its limits converted above, on
                            // the same scale.
                            if (template.isConversion && template.value is Number && isCelsius) {
                                template.value = TemperatureUtils.toCelsius(template.value)
                            }
                            // A matching template that got nothing copied onto it is not appended.
                            // The break means each entry adds at most one template.
                            if (isValueIsUpdated) {
                                locationResponse.results.locations[locationsArrayIndex]
                                    .equiptmentDetails?.get(equipmentDetailIndex)?.templateModel?.add(template)
                                break
                            }
                        }
                    }
                }
            }
        }

        // Same matching as addKeyInResponse, but against the water-heater detail-page templates,
        // and results go to detailedTemplateModel. Array values are stored whole, and no equipment
        // name is updated here.
        @Synchronized
        internal fun addDetailedKeyInResponse(
            entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
            responses: String,
            locationsArrayIndex: Int,
            equipmentDetailIndex: Int,
            locationResponse: GetLocationResponse
        ) {
            // The single tryCatch around the loop means one failing entry also stops every entry
            // after it.
            tryCatch(TAG, "Failed to add detailed key in response") {
                val gson = Gson()
                val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"

                for ((key, value) in entries) {
                    val templateResponseList = createKeyOfWaterHeaterCards(
                        responses,
                        AppConstants.WATER_HEATER_JSON.WATER_HEATER_DETAIL_PAGE
                    )

                    for (template in templateResponseList) {
                        var isValueIsUpdated = false
                        if (key.equals(template.name, ignoreCase = true)) {
                            if (value is JsonArray) {
                                // The JsonArray itself becomes the template value; no element is
                                // converted, and its constraints are left as the builder set them.
                                template.value = value
                                isValueIsUpdated = true
                            } else if (value is JsonObject) {
                                // A missing "value" makes this cast fail, which ends the loop
                                // rather than skipping just this entry.
                                if ((value["value"] as JsonPrimitive).isString) {
                                    template.value = value["value"].asString
                                    isValueIsUpdated = true
                                } else {
                                    if ((value["value"] as JsonPrimitive).isNumber) {
                                        // Decimal numbers throw here, because the JSON text "72.5"
                                        // cannot be parsed by toInt.
                                        template.value = (value["value"].toString()).toInt()
                                        isValueIsUpdated = true
                                    } else {
                                        if ((value["value"] as JsonPrimitive).isBoolean) {
                                            template.value = (value["value"]).asBoolean
                                            isValueIsUpdated = true
                                        }
                                    }
                                }

                                // The limits are copied to the F fields before any Celsius
                                // conversion, as in addKeyInResponse.
                                if (value.has("constraints")) {
                                    try {
                                        template.constraints = gson.fromJson(
                                            value["constraints"],
                                            GetConstraints::class.java
                                        )
                                        template.constraints!!.lowerLimitF = template.constraints!!.lowerLimit
                                        template.constraints!!.upperLimitF = template.constraints!!.upperLimit
                                        if (template.isConversion && isCelsius) {
                                            template.constraints?.lowerLimit = TemperatureUtils.toCelsius(template.constraints!!.lowerLimit)
                                            template.constraints?.upperLimit = TemperatureUtils.toCelsius(template.constraints!!.upperLimit)
                                        }
                                        isValueIsUpdated = true
                                    } catch (e: Exception) {
                                        template.constraints = null
                                        Timber.e("${e.message}")
                                    }
                                } else {
                                    template.constraints = null
                                }

                                // A status or units field that is not a primitive fails asString;
                                // the template keeps any value and constraints already copied.
                                tryCatch(TAG, "Failed to process STATUS or UNITS") {
                                    if (value.has("status")) {
                                        template.status =
                                            value["status"].asString
                                        isValueIsUpdated = true
                                    }
                                    if (value.has("units")) {
                                        template.units =
                                            value["units"].asString
                                        isValueIsUpdated = true
                                    }
                                }
                            } else {
                                // JsonArray and JsonObject were handled above, so only a JsonNull
                                // value fails this cast.
                                if ((value as JsonPrimitive).isString) {
                                    template.value = value.getAsString()
                                    isValueIsUpdated = true
                                } else {
                                    if (value.isNumber) {
                                        template.value = (value.toString()).toInt()
                                        isValueIsUpdated = true
                                    } else {
                                        if (value.isBoolean) {
                                            template.value = value.asBoolean
                                            isValueIsUpdated = true
                                        }
                                    }
                                }
                                // Primitive entries drop the builder's empty constraints.
                                template.constraints = null
                            }
                            // Only a Number value is converted, so string and boolean values pass
                            // through unchanged.
                            if (template.isConversion && template.value is Number && isCelsius) {
                                template.value = TemperatureUtils.toCelsius(template.value)
                            }
                            // Appends to the equipment's detailedTemplateModel; if
                            // equiptmentDetails is null, the filled template is dropped silently.
                            if (isValueIsUpdated) {
                                locationResponse.results.locations[locationsArrayIndex]
                                    .equiptmentDetails?.get(equipmentDetailIndex)?.detailedTemplateModel?.add(
                                    template
                                )
                                break
                            }
                        }
                    }
                }
            }
        }

        // Fills location-level templates and fields for one location. For each entry, the first
        // template matching the key ignoring case is filled and appended to the location's
        // templateModel. Then, whether or not a template matched, four special keys set address,
        // weather icon, air quality and sharing fields on the location itself. Objects and arrays
        // are stored whole, and no constraints, status or units are read.
        @Synchronized
        internal fun addKeyInLocationResponse(
            entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
            responses: String,
            locationsArrayIndex: Int,
            locationResponse: GetLocationResponse
        ) {
            tryCatch(TAG, "Failed to add key in location response") {
                // Celsius is chosen only when the stored unit is exactly "Celsius".
                val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"
                // Resolved once before the loop, so an out-of-range index throws before any entry
                // is processed.
                val getLocationDetail = locationResponse.results.locations[locationsArrayIndex]

                for ((key, value) in entries) {
                    // Rebuilt for every entry from the location-detail templates, so each appended
                    // template is a fresh object.
                    val templateResponseList = createKeyOfWaterHeaterCards(
                        responses,
                        AppConstants.WATER_HEATER_JSON.LOCATION_DETAIL
                    )
                    for (template in templateResponseList) {
                        var isValueIsUpdated = false
                        if (key.equals(template.name, ignoreCase = true)) {
                            if (value is JsonArray) {
                                template.value = value
                                isValueIsUpdated = true
                            } else if (value is JsonObject) {
                                // Objects are stored as-is, unlike the device methods, which
                                // unpack "value", "constraints", "status" and "units".
                                template.value = value
                                isValueIsUpdated = true
                            } else {
                                // The location name is taken from the primitive's text, so a
                                // number 5 becomes "5" and a boolean becomes "true"; a JsonNull
                                // value throws and ends the loop.
                                if (template.objectName == AppConstants.LOCATION_DETAIL_JSON.DISPLAY_NAME) {
                                    getLocationDetail.name = value.asString
                                }
                                if ((value as JsonPrimitive).isString) {
                                    template.value = value.getAsString()
                                    isValueIsUpdated = true
                                } else if (value.isNumber) {
                                    // A decimal throws NumberFormatException here and ends
                                    // processing of the remaining entries.
                                    template.value = (value.toString()).toInt()
                                    isValueIsUpdated = true
                                } else if (value.isBoolean) {
                                    template.value = value.asBoolean
                                    isValueIsUpdated = true
                                }
                            }
                            // Only Number values are converted; string and boolean values stay as
                            // given.
                            if (template.isConversion && template.value is Number && isCelsius) {
                                template.value = TemperatureUtils.toCelsius(template.value)
                            }
                            // The break limits each entry to one appended template.
                            if (isValueIsUpdated) {
                                getLocationDetail.templateModel.add(template)
                                break
                            }
                        }
                    }
                    // Expects an object with string fields city, country, state, street and
                    // zipcode, and street is stored as address. A missing field makes the lookup
                    // return null and the call throw, which ends the loop.
                    if (key.equals("@LOCATION_ADDRESS", ignoreCase = true)) {
                        val obj = value as JsonObject
                        getLocationDetail.city = obj["city"].asString
                        getLocationDetail.country = obj["country"].asString
                        getLocationDetail.state = obj["state"].asString
                        getLocationDetail.address = obj["street"].asString
                        getLocationDetail.zipcode = obj["zipcode"].asString
                    }
                    // Only a string primitive sets the icon; any other type leaves the previous
                    // icon.
                    if (key.equals("@WEATHER_I", ignoreCase = true) && value is JsonPrimitive) {
                        if (value.isString) {
                            getLocationDetail.weatherIcon = value.getAsString()
                        }
                    }
                    // A JSON object is parsed into AQIResponse. A parse failure is logged, the
                    // previous aqiResponse stays, and the loop carries on.
                    if (key.equals("@WEATHER_AIRQUALITY", ignoreCase = true)) {
                        if (value.isJsonObject) {
                            try {
                                getLocationDetail.aqiResponse =
                                    Gson().fromJson(value, AQIResponse::class.java)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                    // Only a string primitive is copied; other types leave userSharedWithMe
                    // unchanged.
                    if (key.equals("@USER_SHARED_WITH_ME", ignoreCase = true) && value is JsonPrimitive) {
                        if (value.isString) {
                            getLocationDetail.userSharedWithMe = value.getAsString()
                        }
                    }
                }
            }
        }

        // Fills thermostat card templates for one piece of HVAC equipment. The template list is
        // built once, before the loop, so every entry is matched against the same TemplateModel
        // objects. A name that appears under several modes is filled only in its first template,
        // in list order. Filled templates are appended to the equipment's templateModel.
        @Synchronized
        internal fun addHVACKeyInResponse(
            entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
            responses: String,
            locationsArrayIndex: Int,
            equipmentDetailIndex: Int,
            locationResponse: GetLocationResponse
        ) {
            tryCatch(TAG, "Failed to add HVAC key in response") {
                val gson = Gson()
                // Celsius conversion is used only when the stored unit is exactly "Celsius".
                val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"
                // Can be null when equiptmentDetails is null; templates are then filled but never
                // appended, and no equipment name is set.
                val equiptmentDetail = locationResponse.results.locations[locationsArrayIndex]
                    .equiptmentDetails?.get(equipmentDetailIndex)

                // Built outside the loop, so a template error throws before any entry is
                // processed.
                val templateResponseList = createKeyOfHVACCards(responses, AppConstants.HVAC_JSON.THERMOSTAT_CARD)
                for (entry in entries) {
                    for (template in templateResponseList) {
                        var isValueIsUpdated = false
                        if (entry.key.equals(template.name, ignoreCase = true)) {
                            if (entry.value is JsonObject) {
                                val jsObj = (entry.value as JsonObject)

                                // An object without "value" hits the break below, which skips this
                                // entry entirely, even when it has constraints, status or units.
                                if (jsObj.has("value")) {
                                    val valuePrimitive = (jsObj["value"] as JsonPrimitive)
                                    // Uses the water-heater display-name template key; the rename
                                    // also needs the exact-case name match and a non-null
                                    // equipment detail.
                                    if (valuePrimitive.isString &&
                                        template.objectName == AppConstants.WATER_HEATER_JSON.displayName &&
                                        template.name == entry.key &&
                                        equiptmentDetail != null
                                    ) {
                                        equiptmentDetail.equipmentName = valuePrimitive.asString
                                    }

                                    if (valuePrimitive.isString) {
                                        template.value = valuePrimitive.asString
                                        isValueIsUpdated = true
                                    } else if (valuePrimitive.isNumber) {
                                        // Re-read with org.json to keep integers and decimals apart
                                        try {
                                            // org.json keeps the numeric type that Gson hides:
                                            // {"value": 72} yields Int 72 and {"value": 72.5}
                                            // yields Double 72.5. A whole number beyond Int range
                                            // comes back as Long and matches neither branch.
                                            val jsonObject = JSONObject(jsObj.toString())
                                            if (jsonObject.get("value") is Int) {
                                                template.value =
                                                    jsonObject.getInt("value")
                                            } else if (jsonObject.get("value") is Double) {
                                                template.value =
                                                    jsonObject.getDouble("value")
                                            }
                                        } catch (e: Exception) {
                                            Timber.e("${e.message}")
                                        }
                                        // Set even when neither branch above assigned anything, so
                                        // a Long value leaves the builder's string value on a
                                        // template that still gets appended.
                                        isValueIsUpdated = true
                                    } else if (valuePrimitive.isBoolean) {
                                        template.value = valuePrimitive.asBoolean
                                        isValueIsUpdated = true
                                    }
                                    // Limits go to the F fields first, then get converted to
                                    // Celsius in place when isConversion and Celsius both hold.
                                    if (jsObj.has("constraints")) {
                                        try {
                                            template.constraints =
                                                gson.fromJson(
                                                    jsObj["constraints"],
                                                    GetConstraints::class.java
                                                )
                                            template.constraints!!.lowerLimitF = template.constraints!!.lowerLimit
                                            template.constraints!!.upperLimitF = template.constraints!!.upperLimit
                                            if (template.isConversion && isCelsius) {
                                                template.constraints?.lowerLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.lowerLimit)
                                                template.constraints?.upperLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.upperLimit)
                                            }
                                            isValueIsUpdated = true
                                        } catch (e: Exception) {
                                            template.constraints = null
                                            Timber.e("${e.message}")
                                        }
                                    } else {
                                        template.constraints = null
                                    }
                                    // Status and units each have their own catch, so a bad status
                                    // does not stop units from being read.
                                    if (jsObj.has("status")) {
                                        try {
                                            template.status = jsObj["status"].asString
                                            isValueIsUpdated = true
                                        } catch (e: Exception) {
                                            Timber.e("${e.message}")
                                        }
                                    }
                                    if (jsObj.has("units")) {
                                        try {
                                            template.units = jsObj["units"].asString
                                            isValueIsUpdated = true
                                        } catch (e: Exception) {
                                            Timber.e("${e.message}")
                                        }
                                    }
                                } else {
                                    // A matching key whose object lacks "value" leaves the inner
                                    // loop, so no other template is tried for this entry.
                                    break
                                }
                            } else {
                                if ((entry.value as JsonPrimitive).isString) {
                                    template.value = entry.value.asString
                                    isValueIsUpdated = true
                                } else if ((entry.value as JsonPrimitive).isNumber) {
                                    // Whole numbers stay Int, and a bare decimal is kept as
                                    // Double.
                                    template.value = entry.value.toString().toIntOrNull() ?: entry.value.asDouble
                                    isValueIsUpdated = true
                                } else if ((entry.value as JsonPrimitive).isBoolean) {
                                    template.value = entry.value.asBoolean
                                    isValueIsUpdated = true
                                }
                                // Primitive entries carry no constraints.
                                template.constraints = null
                            }
                            // Converts after the value is set; a Double 72.5 and an Int 72 are
                            // both Numbers, so both are converted.
                            if (template.isConversion && template.value is Number && isCelsius) {
                                template.value = TemperatureUtils.toCelsius(template.value)
                            }
                            // The break keeps each entry to a single template; unmatched or
                            // unfilled templates stay in the shared list but are not appended.
                            if (isValueIsUpdated) {
                                equiptmentDetail?.templateModel?.add(template)
                                break
                            }
                        }
                    }
                }
            }
        }

        // Same flow as addHVACKeyInResponse, but against the thermostat detail templates and
        // appending to detailedTemplateModel. Arrays are stored whole, and no equipment name is
        // set.
        @Synchronized
        internal fun addDetailedHVACKeyInResponse(
            entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
            responses: String,
            locationsArrayIndex: Int,
            equipmentDetailIndex: Int,
            locationResponse: GetLocationResponse
        ) {
            tryCatch(TAG, "Failed to add detailed HVAC key in response") {
                val gson = Gson()
                val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"
                // Null when equiptmentDetails is null; filled templates are then not appended.
                val equiptmentDetail =
                    locationResponse.results.locations[locationsArrayIndex].equiptmentDetails?.get(equipmentDetailIndex)
                // Built once for all entries, so the first matching template in list order is the
                // one filled for each name.
                val templateResponseList = createKeyOfHVACCards(responses, AppConstants.HVAC_JSON.THERMOSTAT_CARD_DETAIL)

                for ((key, value) in entries) {
                    for (template in templateResponseList) {
                        var isValueIsUpdated = false
                        if (key.equals(template.name, ignoreCase = true)) {
                            // The array is stored without converting any element or touching
                            // constraints.
                            if (value is JsonArray) {
                                template.value = value
                                isValueIsUpdated = true
                            } else if (value is JsonObject) {
                                // An object with no "value" is skipped by the break below.
                                if (value.has("value")) {
                                    if ((value["value"] as JsonPrimitive).isString) {
                                        template.value = value["value"].asString
                                        isValueIsUpdated = true
                                    } else if ((value["value"] as JsonPrimitive).isNumber) {
                                        try {
                                            // Re-parsed with org.json so 72 stays Int and 72.5
                                            // becomes Double; a Long-sized integer sets nothing,
                                            // yet the template is still marked updated.
                                            val jsonObject = JSONObject(value.toString())
                                            if (jsonObject.get("value") is Int) {
                                                template.value =
                                                    jsonObject.getInt("value")
                                            } else if (jsonObject.get("value") is Double) {
                                                template.value =
                                                    jsonObject.getDouble("value")
                                            }
                                        } catch (e: Exception) {
                                            Timber.e("${e.message}")
                                        }
                                        isValueIsUpdated = true
                                    } else if ((value["value"] as JsonPrimitive).isBoolean) {
                                        template.value = (value["value"]).asBoolean
                                        isValueIsUpdated = true
                                    }
                                    // Limits are stored in the F fields before any Celsius
                                    // conversion.
                                    if (value.has("constraints")) {
                                        try {
                                            template.constraints =
                                                gson.fromJson(
                                                    value["constraints"],
                                                    GetConstraints::class.java
                                                )
                                            template.constraints!!.lowerLimitF = template.constraints!!.lowerLimit
                                            template.constraints!!.upperLimitF = template.constraints!!.upperLimit
                                            if (template.isConversion && isCelsius) {
                                                template.constraints?.lowerLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.lowerLimit)
                                                template.constraints?.upperLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.upperLimit)
                                            }
                                            isValueIsUpdated = true
                                        } catch (e: Exception) {
                                            template.constraints = null
                                            Timber.e("${e.message}")
                                        }
                                    } else {
                                        template.constraints = null
                                    }
                                    // The catch covers both reads, so a failing status read also
                                    // skips units.
                                    try {
                                        if (value.has("status")) {
                                            template.status =
                                                value["status"].asString
                                            isValueIsUpdated = true
                                        }
                                        if (value.has("units")) {
                                            template.units =
                                                value["units"].asString
                                            isValueIsUpdated = true
                                        }
                                    } catch (e: Exception) {
                                        Timber.e("${e.message}")
                                    }
                                } else {
                                    // Leaves the template loop for this entry without appending
                                    // anything.
                                    break
                                }
                            } else {
                                // Only a JsonNull value fails this cast, since arrays and objects
                                // were handled above.
                                if ((value as JsonPrimitive).isString) {
                                    template.value = value.getAsString()
                                    isValueIsUpdated = true
                                } else if (value.isNumber) {
                                    // Whole numbers stay Int, and a bare decimal is kept as Double.
                                    template.value = value.toString().toIntOrNull() ?: value.asDouble
                                    isValueIsUpdated = true
                                } else if (value.isBoolean) {
                                    template.value = value.asBoolean
                                    isValueIsUpdated = true
                                }
                                template.constraints = null
                            }

                            // Only Number values are converted.
                            if (template.isConversion && template.value is Number && isCelsius) {
                                template.value = TemperatureUtils.toCelsius(template.value)
                            }
                            // Appends to the equipment's detailedTemplateModel and stops at the
                            // first filled template.
                            if (isValueIsUpdated) {
                                equiptmentDetail?.detailedTemplateModel?.add(
                                    template
                                )
                                break
                            }
                        }
                    }
                }
            }
        }

        // Same matching as addHVACKeyInResponse, but templates are appended to the zoning device
        // at hvacIndex under the given equipment. Only the equipment name lives on the parent
        // equipment detail.
        @Synchronized
        internal fun addZoningHVACKeyInResponse(
            entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
            responses: String,
            locationsArrayIndex: Int,
            equipmentDetailIndex: Int,
            locationResponse: GetLocationResponse,
            hvacIndex: Int
        ) {
            tryCatch(TAG, "Failed to add zoning HVAC key in response") {
                val gson = Gson()
                val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"

                // Resolved with !! and direct indexing before the loop. A null equiptmentDetails
                // list or an out-of-range index throws before any entry is processed, and nothing
                // is added.
                val zonningDetail =
                    locationResponse.results.locations[locationsArrayIndex]
                        .equiptmentDetails!![equipmentDetailIndex].zoningDevices[hvacIndex]

                // Built once, so entries share the same template objects, and the first matching
                // template in list order is filled.
                val templateResponseList = createKeyOfHVACCards(responses, AppConstants.HVAC_JSON.THERMOSTAT_CARD)
                for (entry in entries) {
                    for (template in templateResponseList) {
                        var isValueIsUpdated = false
                        if (entry.key.equals(template.name, ignoreCase = true)) {
                            if (entry.value is JsonObject) {
                                val jsObj = (entry.value as JsonObject)

                                // An object with no "value" reaches the break below and is
                                // skipped.
                                if (jsObj.has("value")) {
                                    val valuePrimitive = (jsObj["value"] as JsonPrimitive)
                                    if (valuePrimitive.isString &&
                                        template.objectName == AppConstants.WATER_HEATER_JSON.displayName &&
                                        template.name == entry.key
                                    ) {
                                        // The rename targets the parent equipment, not the zoning
                                        // device; the name must match the key in exact case.
                                        locationResponse.results.locations[locationsArrayIndex]
                                            .equiptmentDetails?.get(equipmentDetailIndex)
                                            ?.equipmentName = valuePrimitive.asString
                                    }

                                    if (valuePrimitive.isString) {
                                        template.value = valuePrimitive.asString
                                        isValueIsUpdated = true
                                    } else if (valuePrimitive.isNumber) {
                                        try {
                                            // org.json separates Int and Double: {"value": 68}
                                            // gives 68 and {"value": 68.5} gives 68.5.
                                            val jsonObject = JSONObject(jsObj.toString())
                                            if (jsonObject.get("value") is Int) {
                                                template.value =
                                                    jsonObject.getInt("value")
                                            } else if (jsonObject.get("value") is Double) {
                                                template.value =
                                                    jsonObject.getDouble("value")
                                            }
                                        } catch (e: Exception) {
                                            Timber.e("${e.message}")
                                        }
                                        // Marked updated even when no numeric branch matched, such
                                        // as for a Long-sized value.
                                        isValueIsUpdated = true
                                    } else if (valuePrimitive.isBoolean) {
                                        template.value = valuePrimitive.asBoolean
                                        isValueIsUpdated = true
                                    }
                                    // The F fields keep the received limits before any Celsius
                                    // conversion.
                                    if (jsObj.has("constraints")) {
                                        try {
                                            template.constraints =
                                                gson.fromJson(
                                                    jsObj["constraints"],
                                                    GetConstraints::class.java
                                                )
                                            template.constraints!!.lowerLimitF = template.constraints!!.lowerLimit
                                            template.constraints!!.upperLimitF = template.constraints!!.upperLimit
                                            if (template.isConversion && isCelsius) {
                                                template.constraints?.lowerLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.lowerLimit)
                                                template.constraints?.upperLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.upperLimit)
                                            }
                                            isValueIsUpdated = true
                                        } catch (e: Exception) {
                                            template.constraints = null
                                            Timber.e("${e.message}")
                                        }
                                    } else {
                                        template.constraints = null
                                    }

                                    // One catch covers both fields, so a failing status read also
                                    // skips units.
                                    try {
                                        if (jsObj.has("status")) {
                                            template.status =
                                                jsObj["status"].asString
                                            isValueIsUpdated = true
                                        }
                                        if (jsObj.has("units")) {
                                            template.units =
                                                jsObj["units"].asString
                                            isValueIsUpdated = true
                                        }
                                    } catch (e: Exception) {
                                        Timber.e("${e.message}")
                                    }
                                } else {
                                    // Leaves the template loop for this entry without appending.
                                    break
                                }
                            } else {
                                if ((entry.value as JsonPrimitive).isString) {
                                    template.value = entry.value.asString
                                    isValueIsUpdated = true
                                } else if ((entry.value as JsonPrimitive).isNumber) {
                                    // Whole numbers stay Int: "68" gives 68, while "68.5" is not
                                    // an Int and is read as the Double 68.5.
                                    template.value = entry.value.toString().toIntOrNull() ?: entry.value.asDouble
                                    isValueIsUpdated = true
                                } else if ((entry.value as JsonPrimitive).isBoolean) {
                                    template.value = entry.value.asBoolean
                                    isValueIsUpdated = true
                                }
                                template.constraints = null
                            }

                            // Only Number values are converted.
                            if (template.isConversion && template.value is Number && isCelsius) {
                                template.value = TemperatureUtils.toCelsius(template.value)
                            }
                            // Appends to the zoning device's templateModel and stops at the first
                            // filled template.
                            if (isValueIsUpdated) {
                                zonningDetail.templateModel.add(template)
                                break
                            }
                        }
                    }
                }
            }
        }

        // Detail-page counterpart of addZoningHVACKeyInResponse. It matches against the thermostat
        // detail templates and appends to the zoning device's detailedTemplateModel. Arrays are
        // stored whole.
        @Synchronized
        internal fun addZoningDetailedHVACKeyInResponse(
            entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
            responses: String,
            locationsArrayIndex: Int,
            equipmentDetailIndex: Int,
            locationResponse: GetLocationResponse,
            hvacIndex: Int
        ) {
            tryCatch(TAG, "Failed to add zoning detailed HVAC key in response") {
                val gson = Gson()
                val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"
                // Null-safe calls lead into !!, so a missing equiptmentDetails list, an
                // out-of-range equipment index or an out-of-range hvacIndex throws before the loop
                // starts.
                val zonningDetail =
                    locationResponse.results.locations[locationsArrayIndex].equiptmentDetails?.get(equipmentDetailIndex)?.zoningDevices!![
                        hvacIndex
                    ]
                // Built once for all entries; a template error throws before any entry is
                // processed.
                val templateResponseList = createKeyOfHVACCards(responses, AppConstants.HVAC_JSON.THERMOSTAT_CARD_DETAIL)
                for ((key, value) in entries) {
                    for (template in templateResponseList) {
                        var isValueIsUpdated = false
                        if (key.equals(template.name, ignoreCase = true)) {
                            if (value is JsonArray) {
                                template.value = value
                                isValueIsUpdated = true
                            } else if (value is JsonObject) {
                                // An object without "value" is skipped by the break below.
                                if (value.has("value")) {
                                    if ((value["value"] as JsonPrimitive).isString) {
                                        template.value = value["value"].getAsString()
                                        isValueIsUpdated = true
                                    } else if ((value["value"] as JsonPrimitive).isNumber) {
                                        try {
                                            // 70 stays Int and 70.5 becomes Double; a Long-sized
                                            // integer sets nothing, but the template is still
                                            // marked updated.
                                            val jsonObject = JSONObject(value.toString())
                                            if (jsonObject.get("value") is Int) {
                                                template.value =
                                                    jsonObject.getInt("value")
                                            } else if (jsonObject.get("value") is Double) {
                                                template.value =
                                                    jsonObject.getDouble("value")
                                            }
                                        } catch (e: Exception) {
                                            Timber.e("${e.message}")
                                        }
                                        isValueIsUpdated = true
                                    } else if ((value["value"] as JsonPrimitive).isBoolean) {
                                        template.value = (value["value"]).asBoolean
                                        isValueIsUpdated = true
                                    }
                                    // The F fields keep the received limits before any Celsius
                                    // conversion.
                                    if (value.has("constraints")) {
                                        try {
                                            template.constraints =
                                                gson.fromJson(
                                                    value["constraints"],
                                                    GetConstraints::class.java
                                                )
                                            template.constraints!!.lowerLimitF = template.constraints!!.lowerLimit
                                            template.constraints!!.upperLimitF = template.constraints!!.upperLimit
                                            if (template.isConversion && isCelsius) {
                                                template.constraints?.lowerLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.lowerLimit)
                                                template.constraints?.upperLimit =
                                                    TemperatureUtils.toCelsius(template.constraints!!.upperLimit)
                                            }
                                            isValueIsUpdated = true
                                        } catch (e: Exception) {
                                            template.constraints = null
                                            Timber.e("${e.message}")
                                        }
                                    } else {
                                        template.constraints = null
                                    }

                                    // One catch covers both reads, so a failing status read skips
                                    // units too.
                                    try {
                                        if (value.has("status")) {
                                            template.status =
                                                value["status"].asString
                                            isValueIsUpdated = true
                                        }
                                        if (value.has("units")) {
                                            template.units =
                                                value["units"].asString
                                            isValueIsUpdated = true
                                        }
                                    } catch (e: Exception) {
                                        Timber.e("${e.message}")
                                    }
                                } else {
                                    // Skips this entry without trying any other template.
                                    break
                                }
                            } else {
                                // Only JsonNull fails this cast, since arrays and objects are
                                // handled above.
                                if ((value as JsonPrimitive).isString) {
                                    template.value = value.getAsString()
                                    isValueIsUpdated = true
                                } else if (value.isNumber) {
                                    // Whole numbers stay Int, and a bare decimal is kept as Double.
                                    template.value = value.toString().toIntOrNull() ?: value.asDouble
                                    isValueIsUpdated = true
                                } else if (value.isBoolean) {
                                    template.value = value.asBoolean
                                    isValueIsUpdated = true
                                }
                                template.constraints = null
                            }

                            // Only Number values are converted.
                            if (template.isConversion && template.value is Number && isCelsius) {
                                template.value = TemperatureUtils.toCelsius(template.value)
                            }
                            // Appends to the zoning device's detailedTemplateModel and stops at
                            // the first filled template.
                            if (isValueIsUpdated) {
                                zonningDetail.detailedTemplateModel.add(template)
                                break
                            }
                        }
                    }
                }
            }
        }

        // Collects templates from results[jsObjKey] of the given template JSON into the shared
        // list and returns that list. It always starts with a synthetic "@BOOST" template
        // (objectName "boost", value 0). When the JSON is malformed, success is false, or the key
        // is missing, the list holds only that template. A failure partway through the walk keeps
        // the templates gathered so far.
        private fun createKeyOfWaterHeaterCards(
            jsonString: String,
            jsObjKey: String
        ): ArrayList<TemplateModel> {
            // Clearing the shared list here invalidates any list returned by an earlier build.
            arrayTemplateResponseTemp.clear()
            val obj = TemplateModel()
            obj.objectName =  "boost"
            obj.name =  "@BOOST"
            obj.value = 0
            arrayTemplateResponseTemp.add(obj)
            tryCatch(TAG, "Failed to create key of water heater cards") {
                val jsonObject = JSONObject(jsonString)
                jsonObject.apply {
                    // getBoolean throws when "success" is missing; tryCatch then leaves only the
                    // boost template in the list.
                    if (getBoolean("success")) {
                        val resultObject =
                            JSONObject(getJSONObject("results").toString())
                        // Serialized back to a string because the walk parses every level from
                        // text.
                        val deviceDataObject =
                            resultObject.getJSONObject(jsObjKey).toString()
                        getKeyOfWaterHeaterCards(deviceDataObject, "")
                    }
                }
            }
            return arrayTemplateResponseTemp
        }

        // Walks one JSON object recursively. An object that has a "name" key becomes a
        // TemplateModel whose objectName is the key it sat under. The walk also descends into
        // every non-empty child object and every object element of an array. For example,
        // {"temp":{"name":"@T","value":"120"}} adds a template named "@T" with objectName "temp".
        // The same text is parsed twice: Gson supplies the key order and org.json supplies the
        // reads.
        private fun getKeyOfWaterHeaterCards(jsonString: String, parent: String) {
            val jsonObject = JSONObject(jsonString)
            val jsonParser = JsonParser()
            val map =
                (jsonParser.parse(jsonString) as JsonObject).asJsonObject
            val entries = map.entrySet()
            val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"
            for ((key) in entries) {
                // The key test ignores case but the reads below use has("name"), so a key spelled
                // "NAME" creates a template with no name copied.
                if (key.equals("name", ignoreCase = true)) {
                    val obj = TemplateModel()
                    obj.objectName = parent
                    if (jsonObject.has("name")) {
                        // org.json getString turns numbers and booleans into text, so a value 120
                        // is stored as "120".
                        obj.name = jsonObject.getString("name")
                    }
                    if (jsonObject.has("value")) {
                        obj.value = jsonObject.getString("value")
                    }
                    if (jsonObject.has("title")) {
                        obj.title = jsonObject.getString("title")
                    }
                    if (jsonObject.has("units")) {
                        obj.units = jsonObject.getString("units")
                    }
                    // The isConversion flag is read only in Celsius mode, and in that case the
                    // default value is converted too; value text that is not a number throws and
                    // ends the walk.
                    if (jsonObject.has("isConversion") && isCelsius) {
                        obj.isConversion =
                            jsonObject.getBoolean("isConversion")
                        obj.value =
                            TemperatureUtils.toCelsius(obj.value.toString().toFloat())
                    }
                    // An empty GetConstraints stands until an add method replaces it with parsed
                    // constraints or null.
                    obj.constraints = GetConstraints()
                    arrayTemplateResponseTemp.add(obj)
                } else {
                    // A node holding both "name" and child objects yields a template and is still
                    // recursed into, because the loop goes on over its other keys.
                    if (jsonObject.get(key) is JSONObject) {
                        val jsElement = jsonParser.parse(
                            (jsonObject.get(key) as JSONObject).toString()
                        )
                        if (jsElement is JsonObject) {
                            // Empty child objects are skipped, so {} never yields a template.
                            if (jsElement.entrySet().size > 0) {
                                val childJson = jsonObject.get(key).toString()
                                getKeyOfWaterHeaterCards(childJson, key)
                            }
                        }
                    } else { // if object is JSONArray
                        // Every array element is read with getJSONObject, so an array of strings
                        // or numbers throws and ends the walk with a partial list.
                        if (jsonObject.get(key) is JSONArray) {
                            val innerObject = jsonObject.getJSONArray(key)
                            for (i in 0 until innerObject.length()) {
                                val jsElement = jsonParser.parse(
                                    innerObject.getJSONObject(i)
                                        .toString()
                                )
                                // The array's key becomes objectName for templates found in each
                                // element.
                                if (jsElement is JsonObject) {
                                    if (jsElement.entrySet().size > 0) {
                                        val childJson = innerObject.getJSONObject(i).toString()
                                        getKeyOfWaterHeaterCards(childJson, key)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // populate all key string to add value in future
        private fun createKeyOfHVACCards(
            jsonString: String,
            jsObjKey: String
        ): ArrayList<TemplateModel> {
            // Unlike the water-heater builder there is no "@BOOST" entry and no tryCatch. A
            // malformed JSON string, success false with a missing key, or a bad array element
            // throws into the calling add method's tryCatch, which then processes no entries.
            arrayTemplateResponseTemp.clear()
            val jsonObject = JSONObject(jsonString)
            jsonObject.apply {
                // When success is false the cleared list is returned empty, so the caller matches
                // nothing.
                if (getBoolean("success")) {
                    val resultObject =
                        JSONObject(getJSONObject("results").toString())
                    val deviceDataObject =
                        resultObject.getJSONObject(jsObjKey).toString()
                    getKeyOfHVACCards(deviceDataObject, "", "")
                }
            }

            return arrayTemplateResponseTemp
        }

        // Same recursive walk as getKeyOfWaterHeaterCards, but each template also records a mode
        // in parentObjectName. Entering a child whose trimmed key matches an HvacMode modeName
        // ignoring case switches the mode to that canonical modeName. Other child objects inherit
        // the current mode, and array elements start with an empty mode. A template two levels
        // under the cooling key therefore gets COOLING's modeName, with objectName set to its
        // immediate key.
        private fun getKeyOfHVACCards(jsonString: String, parent: String, modeKey: String) {
            val jsonObject = JSONObject(jsonString)
            val jsonParser = JsonParser()
            val map =
                (jsonParser.parse(jsonString) as JsonObject).asJsonObject
            val entries = map.entrySet()
            val isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"
            for ((key) in entries) {
                // As in the water-heater walk, the key test ignores case while has("name") does
                // not.
                if (key.equals("name", ignoreCase = true)) {
                    val obj = TemplateModel()
                    obj.objectName = parent
                    if (jsonObject.has("name")) {
                        obj.name = jsonObject.getString("name")
                    }
                    if (jsonObject.has("value")) {
                        obj.value = jsonObject.getString("value")
                    }
                    if (jsonObject.has("title")) {
                        obj.title = jsonObject.getString("title")
                    }
                    if (jsonObject.has("units")) {
                        obj.units = jsonObject.getString("units")
                    }
                    // In Celsius mode the flag is read and the default value converted; a
                    // non-numeric value text throws out of the builder.
                    if (jsonObject.has("isConversion") && isCelsius) {
                        obj.isConversion =
                            jsonObject.getBoolean("isConversion")
                        obj.value =
                            TemperatureUtils.toCelsius(obj.value.toString().toFloat())
                    }
                    // parentObjectName lets a setpoint with the same name under several modes be
                    // told apart, though the add methods match on name alone.
                    obj.parentObjectName = modeKey
                    obj.constraints = GetConstraints()
                    arrayTemplateResponseTemp.add(obj)
                } else {
                    if (jsonObject.get(key) is JSONObject) {
                        val jsElement = jsonParser.parse((jsonObject.get(key) as JSONObject).toString())

                        if (jsElement is JsonObject) {
                            if (jsElement.entrySet().size > 0) {
                                // Trimming and ignoring case mean a key " Auto " selects the AUTO
                                // mode and passes its canonical modeName down rather than the raw
                                // key.
                                if(key.trim().equals(HvacMode.AUTO.modeName, ignoreCase = true)){
                                    val childJson = jsonObject.get(key).toString()
                                    getKeyOfHVACCards(childJson, key, HvacMode.AUTO.modeName)
                                }
                                else if(key.trim().equals(HvacMode.COOLING.modeName, ignoreCase = true)){
                                    val childJson = jsonObject.get(key).toString()
                                    getKeyOfHVACCards(childJson, key, HvacMode.COOLING.modeName)
                                }
                                else if(key.trim().equals(HvacMode.HEATING.modeName, ignoreCase = true)){
                                    val childJson = jsonObject.get(key).toString()
                                    getKeyOfHVACCards(childJson, key, HvacMode.HEATING.modeName)
                                }
                                else if(key.trim().equals(HvacMode.FAN_ONLY.modeName, ignoreCase = true)){
                                    val childJson = jsonObject.get(key).toString()
                                    getKeyOfHVACCards(childJson, key, HvacMode.FAN_ONLY.modeName)
                                }
                                else if(key.trim().equals(HvacMode.OFF.modeName, ignoreCase = true)){
                                    val childJson = jsonObject.get(key).toString()
                                    getKeyOfHVACCards(childJson, key, HvacMode.OFF.modeName)
                                }
                                else {
                                    // Any other non-empty object keeps the mode inherited from its
                                    // parent.
                                    val childJson = jsonObject.get(key).toString()
                                    getKeyOfHVACCards(childJson, key, modeKey)
                                }
                            }
                        }
                    } else if (jsonObject.get(key) is JSONArray) {
                        // Each element is read with getJSONObject, so a non-object element throws
                        // out of the builder.
                        val innerObject = jsonObject.getJSONArray(key)
                        for (i in 0 until innerObject.length()) {
                            val jsElement = jsonParser.parse(
                                innerObject.getJSONObject(i)
                                    .toString()
                            )
                            if (jsElement is JsonObject) {
                                if (jsElement.entrySet().size > 0) {
                                    val childJson = innerObject.getJSONObject(i).toString()
                                    // Array elements reset the mode to empty, even when the array
                                    // sits inside a mode object.
                                    getKeyOfHVACCards(childJson, key, "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
