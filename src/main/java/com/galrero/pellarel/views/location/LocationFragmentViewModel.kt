/*
 * Drives the location screen by turning the selected location's template models into LiveData for
 * city, temperature, weather icon, sharing text and air quality, and by emitting product,
 * dashboard and equipment-card events. getLocationData loads a cached GetLocationResponse from
 * FileLocalStorage, and setLocationItem supplies the selected item that updateView reads.
 * handleMqttBasedResponse matches incoming MQTT JSON against that cached response by device or
 * location, hands field updates to LocationViewModel, saves the changed response and refreshes
 * views or alert totals. Home/away changes go out as an MQTT message built from the selected
 * location's identifier fields.
 */
package com.galrero.pellarel.views.location

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants.LOCATION_DETAIL_JSON
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.toWaterHeaterDetail
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.homeAway.HomeAwayState
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationResponse
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.weatherAqi.AQIModel
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.views.base.BaseViewModel
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.MutableEvent
import com.galrero.pellarel.views.events.DashboardEvent
import com.galrero.pellarel.views.events.ProductEvent
import com.galrero.pellarel.views.events.SetupEquipmentViewEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt-injected view model; context is the application context and is used only to resolve the AQI
 * category and description strings in setCategoryAndDescription.
 */
class LocationFragmentViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val userWebServiceManager: IUserWebServiceManager,
    val mqttConnectionManager: MQTTConnectionManager,
    val mResponseDataHandler: ResponseDataHandler,
    val mFirebaseAnalyticsManager: FirebaseAnalyticsManager,
    val mFileLocalStorage: FileLocalStorage,
    val mTemplateManager: TemplateManager
) : BaseViewModel() {

    /**
     * The currently selected location. While it is null, updateView publishes no details,
     * calculateAlertCount returns at once and switchHomeAwayState sends nothing.
     */
    private var _locationItem: GetLocationsItem? = null

    // Parsed details
    private val _locationFragmentCity: MutableLiveData<String> = MutableLiveData()
    val locationFragmentCity: LiveData<String>
        get() = _locationFragmentCity

    /**
     * Holds the weather temperature followed by its unit, or empty text when no temperature model
     * was seen; set at the end of updateView.
     */
    private val _locationFragmentCityTemp: MutableLiveData<String> = MutableLiveData()
    val locationFragmentCityTemp: LiveData<String>
        get() = _locationFragmentCityTemp

    /**
     * Copied from the selected item's userSharedWithMe as is, so it may hold null.
     */
    private val _locationFragmentUserSharedWithMe: MutableLiveData<String> =
        MutableLiveData()
    val locationFragmentUserSharedWithMe: LiveData<String>
        get() = _locationFragmentUserSharedWithMe

    private val _locationSelectionTxt: MutableLiveData<String> = MutableLiveData()
    val locationSelectionTxt: LiveData<String>
        get() = _locationSelectionTxt

    /**
     * Drawable resource id chosen by mapWeatherIcon, with the not-available icon as the fallback.
     */
    private val _weatherIcon: MutableLiveData<Int?> = MutableLiveData()
    val weatherIcon: LiveData<Int?>
        get() = _weatherIcon

    /**
     * Built from the first feature and first period of the item's AQI response, with the category
     * already replaced by localized text.
     */
    private val _aqiModel: MutableLiveData<AQIModel> = MutableLiveData()
    val aqiModel: LiveData<AQIModel>
        get() = _aqiModel

    // Events
    private val _updateProducts: MutableEvent<ProductEvent> = MutableEvent()
    /**
     * Exposed as MutableEvent rather than Event, so holders of this property can post to it as
     * well as observe it.
     */
    val updateProducts: MutableEvent<ProductEvent>
        get() = _updateProducts

    private val _updateDashboard: MutableEvent<DashboardEvent> = MutableEvent()
    val updateDashboard: Event<DashboardEvent>
        get() = _updateDashboard

    /**
     * Set by updateView only when its caller asks for the equipment cards to be reloaded.
     */
    private val _setupEquipmentView: MutableLiveData<SetupEquipmentViewEvent> = MutableLiveData()
    val setupEquipmentView: LiveData<SetupEquipmentViewEvent>
        get() = _setupEquipmentView

    /**
     * Receives GetAllData from updateLocationData or from callers of updateAllDataResult.
     */
    private val _allDataResult = MutableLiveData<GetAllData>()

    val allDataResult: LiveData<GetAllData> = _allDataResult

    /**
     * Name of the template model whose objectName is AWAY, captured in updateView.
     * switchHomeAwayState uses it as the MQTT key for the new state, so it stays empty until
     * updateView has seen such a model.
     */
    private var _awayObject: String = ""

    /**
     * In-memory copy of the location list. It starts as a default instance and is replaced only by
     * getLocationData; the MQTT handler mutates it through LocationViewModel and saves it, and
     * calculateAlertCount sums over it.
     */
    private var _getLocationResponse = GetLocationResponse()

    /**
     * Last away-config flag seen. updateView posts UpdateAwayConfigLocation only when an incoming
     * Boolean differs from it, so repeated equal values emit nothing.
     */
    private var isAwayConfigLocation = false
    private var isAwayLocation = false
    /**
     * Last home/away state sent to observers, built from !isAwayConfigLocation, which is true at
     * construction. updateView compares a modified copy against it to decide whether to fire
     * UpdateHomeAwayState.
     */
    private var homeAwayState: HomeAwayState = HomeAwayState(!isAwayConfigLocation)
    /**
     * Internal so code in the same module can set it directly. clearDRBanner posts the outcome of
     * each banner request here.
     */
    internal val _cancelBanner = MutableLiveData<Boolean>()
    val cancelBanner: LiveData<Boolean> get() = _cancelBanner

    // Sets the selected location and notifies the geofencing state
    fun setLocationItem(locationItem: GetLocationsItem?) {
        // A null item is ignored: the previous selection stays and no geofencing event is posted.
        locationItem?.let {
            _locationItem = locationItem
            _updateProducts.postEvent(ProductEvent.UpdateGeoFencingStateEvent(locationItem))
        }
    }

    // call api to refresh all data
    fun updateLocationData() {
        // The blocking progress is dismissed in invokeOnCompletion, so it closes whether the
        // request succeeds, fails or the coroutine is cancelled.
        showBlockingProgress()
        viewModelScope.launch {
            val result = userWebServiceManager.getAllData(true, true)
            // Only a Success whose payload reports isSuccess reaches observers; errors and
            // unsuccessful payloads are dropped without notice.
            if (result is Result.Success) {
                if (result.data.isSuccess)
                    _allDataResult.postValue(result.data)
            }
        }.invokeOnCompletion { dismissBlockingProgress() }

    }

    /**
     * Lets callers publish GetAllData obtained elsewhere through the same LiveData; postValue
     * makes this callable off the main thread.
     */
    fun updateAllDataResult(data: GetAllData) {
        _allDataResult.postValue(data)
    }

    /**
     * Rebuilds all screen state from _locationItem in viewModelScope, which runs on the main
     * thread, so LiveData is set through value. Any exception is logged and the rest of the update
     * is skipped, which can leave some fields already cleared and others unchanged. Returns the
     * launched Job.
     */
    fun updateView(needToReloadCardView: Boolean) = viewModelScope.launch {
        try {
            val equipmentDetails: ArrayList<GetLocationEquipmentDetails> = arrayListOf()
            // Sets details
            if (_locationItem != null) {
                // Works on a copy so the loop can change the away and status fields, then compares
                // it with the stored state to fire an event only on a real change.
                val currentHomeAwayState = homeAwayState.copy()
                val tempUnit = mSharedPreferenceUtils.getTemperatureDisplayUnit()
                // City and temperature are cleared first so a location lacking those template
                // models shows empty text rather than the previous location's values.
                _locationFragmentCity.value = ""
                _locationFragmentCityTemp.value = ""
                // Both !! operators throw when the item or its name is null; the outer catch then
                // logs and ends the update.
                _locationSelectionTxt.value = _locationItem!!.name!!

                _weatherIcon.value = mapWeatherIcon(_locationItem!!.weatherIcon)
                _locationFragmentUserSharedWithMe.value = _locationItem?.userSharedWithMe

                // Only the first feature and its first period are used. Missing pieces become
                // empty strings while aqiValue stays null, and source names are joined with ", ".
                _locationItem!!.aqiResponse?.let { aqiResponse ->
                    val data = aqiResponse.features?.firstOrNull()?.properties?.periods?.firstOrNull()
                    val source = aqiResponse.features?.firstOrNull()
                        ?.properties?.profile?.sources?.joinToString(", ") { it.name }
                    val aqiModel = AQIModel(
                        aqiValue = data?.aqi,
                        aqiCategory = data?.category ?: "",
                        aqiUpdateTime = parseUpdateAqiDate(data?.dateTimeIso ?: "") ?: "",
                        aqiColor = data?.color ?: "",
                        aqiSources = source ?: ""
                    )
                    // Must run before publishing: it replaces a known raw category key with
                    // localized text and adds a description, while unknown keys keep the raw
                    // string and get no description.
                    mapCategoryValues(aqiModel)
                    _aqiModel.value = aqiModel
                }

                // Filled from WATHER_INFO or WEATHERINFOF; when both appear, the one later in
                // templateModel wins. Units are appended only if a temperature exists, e.g. 21
                // with °C gives 21°C, while an empty temperature stays empty.
                var weatherTemperature: String? = ""
                var weatherUnits: String? = ""

                // Dispatch on objectName; models with other names are ignored. One
                // ProductEvent.UpdateAwayObjectState fires for each AWAY model in the list.
                for (templateModel in _locationItem!!.templateModel) {
                    when (templateModel.objectName) {
                        LOCATION_DETAIL_JSON.LOCATION -> {
                            _locationFragmentCity.value = templateModel.value.toString()
                        }
                        LOCATION_DETAIL_JSON.AWAY -> {
                            // Remembered for switchHomeAwayState. The away event fires even when
                            // the value is not a Boolean, but the away state only changes for a
                            // Boolean.
                            _awayObject = templateModel.name
                            val isAway = templateModel.value
                            if (isAway is Boolean) {
                                isAwayLocation = isAway
                                currentHomeAwayState.isAwayState = isAwayLocation
                            }
                            _updateProducts.fireEvent(ProductEvent.UpdateAwayObjectState(_awayObject))
                        }
                        LOCATION_DETAIL_JSON.LOCATION_STATUS -> {
                            try {
                                // Stored as the value's string form, so a null value becomes the
                                // text "null".
                                currentHomeAwayState.stateStatus = templateModel.value.toString()
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to parse location state")
                            }
                        }
                        LOCATION_DETAIL_JSON.AWAY_CONFIG -> {
                            try {
                                val locationAwayConfig = templateModel.value
                                // Non-Boolean values are ignored, and an equal value posts
                                // nothing.
                                if (locationAwayConfig is Boolean &&
                                    locationAwayConfig != isAwayConfigLocation
                                ) {
                                    isAwayConfigLocation = locationAwayConfig
                                    _updateProducts.postEvent(
                                        ProductEvent.UpdateAwayConfigLocation(isAwayConfigLocation)
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                Timber.e(e, "Failed to update away config")
                            }
                        }
                        LOCATION_DETAIL_JSON.WATHER_INFO -> {
                            // Raw value and units are taken without any conversion.
                            weatherTemperature = templateModel.value.toString()
                            weatherUnits = templateModel.units
                        }
                        LOCATION_DETAIL_JSON.WEATHERINFOF -> {
                            try {

                                // Converted through TemperatureUtils.toCelsius only when the
                                // display unit is exactly "Celsius". A Double is truncated first,
                                // so 71.6 becomes 71 and is shown as 71 for any other setting.
                                val isCelsius = tempUnit == "Celsius"
                                // Set temperature with unit
                                val temp = when (val value = templateModel.value) {
                                    is Int -> if (isCelsius) TemperatureUtils.toCelsius(value).toString() else value.toString()
                                    is Double -> {
                                        try {
                                            if (isCelsius) TemperatureUtils.toCelsius(value.toInt()).toString()
                                            else value.toInt().toString()
                                        } catch (e: Exception) {
                                            // Fallback keeps the raw value text if the Double path
                                            // throws.
                                            templateModel.value.toString().also {
                                                Timber.e(e.message.toString())
                                            }
                                        }
                                    }
                                    else -> value.toString()
                                }

                                weatherTemperature = temp
                                weatherUnits = templateModel.units
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to convert temperature unit")
                            }
                        }
                        LOCATION_DETAIL_JSON.LOCATION_ALERT_COUNT -> {
                            try {
                                // A Double such as 3.0 becomes 3 and other Numbers are cast to
                                // Int; if that cast fails the catch logs it and no count is
                                // posted. Non-Number values are ignored.
                                when (val value = templateModel.value) {
                                    is Number -> {
                                        val alertCount = when (value) {
                                            is Double -> value.toInt()
                                            else -> value as Int
                                        }
                                        _updateDashboard
                                            .postEvent(DashboardEvent.UpdateAlertCount(alertCount))
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to parse location alert count")
                            }
                        }
                    }
                }

                // Temperature followed by its unit
                _locationFragmentCityTemp.value =
                    if (!TextUtils.isEmpty(weatherTemperature)) weatherTemperature + weatherUnits else weatherTemperature

                // Fires UpdateHomeAwayState only when the copy differs from the stored state, and
                // stores the copy first so later calls compare against it.
                if (currentHomeAwayState != homeAwayState) {
                    homeAwayState = currentHomeAwayState
                    _updateProducts
                        .fireEvent(
                            ProductEvent.UpdateHomeAwayState(homeAwayState)
                        )
                }

                // Sets equipment details

                val arrayList: ArrayList<GetLocationEquipmentDetails> = _locationItem!!.equiptmentDetails!!

                // Only water heater and HVAC entries go to the card view. The !! on
                // equiptmentDetails just above throws when it is null, ending the update before
                // the card event.
                for(details in arrayList){
                    when(details.equipmentType){
                        EquipmentType.WATER_HEATER -> {
                            equipmentDetails.add(details)
                        }
                        EquipmentType.HVAC -> {
                            equipmentDetails.add(details)
                        }
                        else -> {}
                    }
                }
            }
            // Runs even with no selected item, in which case it returns at once. Its total is
            // posted after any per-location count from the loop, so the dashboard receives the sum
            // last.
            calculateAlertCount()
            // With no selected item, equipmentDetails is empty and the event carries a null
            // location.
            if (needToReloadCardView){
                _setupEquipmentView.value = SetupEquipmentViewEvent(
                    equipmentDetails,
                    _locationItem
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to update location view")
        }
    }

    /**
     * Sums LOCATION_ALERT_COUNT values over every location in the cached response, counting models
     * on each equipment and on each of its zoning devices, then posts one UpdateAlertCount. For
     * example, two heaters reporting 2 and 1.0 plus one zone reporting 3 give 6. It needs a
     * selected location, though the sum does not depend on which one.
     */
    private fun calculateAlertCount() {

        if (_locationItem == null) {
            return
        }

        var totalCount = 0

        // Every location must have non-null equiptmentDetails; otherwise the !! throws out to the
        // caller's catch and no total is posted.
        _getLocationResponse.results.locations.forEach { item ->
            item.equiptmentDetails!!.forEach { details ->

                details.templateModel.forEach { model ->
                    if (model.objectName == LOCATION_DETAIL_JSON.LOCATION_ALERT_COUNT) {
                        // Same conversion as in updateView: a Double is truncated, other Numbers
                        // are cast to Int, and a failing cast is logged so that model adds
                        // nothing.
                        try {
                            when (val value = model.value) {
                                is Number -> {
                                    val alertCount = when (value) {
                                        is Double -> value.toInt()
                                        else -> value as Int
                                    }
                                    totalCount += alertCount
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to convert number value")
                        }
                    }
                }

                // Zoning
                if (details.zoningDevices.isNotEmpty()) {
                    // Zoning devices add their own counts on top of their parent equipment's.
                    details.zoningDevices.forEach { zonningEquipment ->
                        zonningEquipment.templateModel.forEach { model ->
                            if (model.objectName == LOCATION_DETAIL_JSON.LOCATION_ALERT_COUNT) {
                                try {
                                    when (val value = model.value) {
                                        is Number -> {
                                            val alertCount = when (value) {
                                                is Double -> value.toInt()
                                                else -> value as Int
                                            }
                                            totalCount += alertCount
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e, "Failed to convert number value")
                                }
                            }

                        }
                    }
                }
            }
        }

        // Posted even when the total is 0, which replaces any earlier count shown on the
        // dashboard.
        _updateDashboard
            .postEvent(DashboardEvent.UpdateAlertCount(totalCount))
    }

    /**
     * Routes one MQTT payload. When it has every device-level template identifier, it is matched
     * to equipment or a zoning device by device_name and serial_number, ignoring case; otherwise,
     * when it has every location-level identifier, it is matched to a location by location_id.
     * Matches are updated through locationViewModel, the response is saved and views refresh.
     * selectedItemPosition picks which location's equipment goes out in UpdateFragmentData. Any
     * parse error or missing key is logged and the rest is skipped.
     */
    fun handleMqttBasedResponse(
        event: MQTTBasedResponse,
        selectedItemPosition: Int,
        locationViewModel: LocationViewModel
    ) {
        try {
            // The payload is parsed twice: org.json for getString lookups and Gson's tree for
            // has() checks and the entry set passed on.
            val jsonObjectResponse = JSONObject(event.response)
            val jsonResponse =
                JsonParser().parse(event.response).asJsonObject
            val entrySet = jsonResponse.entrySet()

            // Check MQTT based response have equipment level params
            val equipmentJsonParams =
                mTemplateManager.getArrayListofIdentifiers(WATER_HEATER_JSON.DEVICE)

            // Check MQTT based response have location level params
            val locationJsonParams =
                mTemplateManager.getArrayListofIdentifiers(WATER_HEATER_JSON.LOCATION)


            // Counts how many template identifiers appear as keys. The count cannot exceed the
            // size, so >= means all are present; an empty identifier list counts as a full match,
            // so device routing is tried first.
            val total = equipmentJsonParams.count { item ->
                jsonResponse.has(item)
            }

            val totalLocation = locationJsonParams.count { item ->
                jsonResponse.has(item)
            }

            if (total >= equipmentJsonParams.size) {
                var isDeviceFound = false
                // Nothing is done when the cached list is empty, for example before
                // getLocationData has loaded a file.
                if (!_getLocationResponse.results?.locations.isNullOrEmpty()) {
                    _getLocationResponse.results.locations.forEachIndexed { locationIndex, item ->
                        item.equiptmentDetails?.let { equipmentList ->
                            if (equipmentList.size > 0) {
                                // Every matching equipment is updated, not only the first. Devices
                                // of the excluded translator type are never matched nor searched
                                // for zones, and getString throws into the outer catch when
                                // device_name or serial_number is absent.
                                equipmentList.forEachIndexed { equipmentIndex, details ->
                                    if (details.deviceName.equals(jsonObjectResponse.getString("device_name"), true)
                                        && !details.deviceType.equals("pellarelWiFiTranslator", true)
                                        && details.serialNumber.equals(jsonObjectResponse.getString("serial_number"), true)
                                    ) {
                                        locationViewModel.updateEquipmentLevelDataFromMQTT(
                                            entrySet,
                                            locationIndex,
                                            equipmentIndex,
                                            _getLocationResponse.results.locations
                                        )
                                        isDeviceFound = true
                                    } else if (!details.deviceType.equals("pellarelWiFiTranslator", true)
                                        && details.zoningDevices.isNotEmpty()) {

                                        // Zoning devices are searched only when the parent
                                        // equipment itself did not match.
                                        val deviceName = jsonObjectResponse.getString("device_name")
                                        val serialNumber = jsonObjectResponse.getString("serial_number")

                                        details.zoningDevices.forEach { zoningDetails ->

                                            if (zoningDetails.deviceName.equals(deviceName, true)
                                                && !zoningDetails.deviceType.equals("pellarelWiFiTranslator", true)
                                                && zoningDetails.serialNumber.equals(serialNumber, true)
                                            ) {

                                                // Only the parent's equipmentIndex is passed,
                                                // together with the full location list and the
                                                // payload entries.
                                                locationViewModel.updateZoningEquipmentLevelDataFromMQTT(
                                                    entrySet,
                                                    locationIndex,
                                                    equipmentIndex,
                                                    _getLocationResponse.results.locations
                                                )
                                                isDeviceFound = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Saving and refreshing happen only after a match, so unrelated payloads leave
                    // storage untouched. get(selectedItemPosition) throws for a position outside
                    // the list, which the outer catch logs.
                    if (isDeviceFound) {
                        // Serialized after the updates so the saved file holds the changed
                        // response.
                        val getLocationResponseString = Gson().toJson(_getLocationResponse)
                        saveResponse(getLocationResponseString)
                        _getLocationResponse.results?.locations?.get(selectedItemPosition)?.equiptmentDetails?.let { item ->
                            _updateProducts.postEvent(ProductEvent.UpdateFragmentData(item))
                        }
                    }
                }

            } else if (totalLocation >= locationJsonParams.size) {
                var isLocationFound = false
                // location_id is read once per location; a missing key makes asString throw into
                // the outer catch.
                _getLocationResponse.results.locations.forEach { item ->
                    if (item.itemId.equals(jsonResponse["location_id"].asString, true)) {
                        isLocationFound = true
                        locationViewModel.updateLocationLevelDataFromMQTT(
                            entrySet, item
                        )
                    }
                }

                if (isLocationFound) {
                    val getLocationResponseString = Gson().toJson(_getLocationResponse)
                    saveResponse(getLocationResponseString)
                    // Passing false refreshes text, home/away state and alerts without reposting
                    // the equipment card event.
                    updateView(false)
                }
            }

            // Runs for every payload, matched or not: when any key names an ALERT_COUNT model of
            // any equipment, the total is recalculated. The break only leaves the current
            // equipment's model loop, so a key shared by several equipment triggers several
            // recalculations, each posting the same total.
            if (entrySet.isNotEmpty()) {
                entrySet.forEach { entrySetItem ->
                    _getLocationResponse.results.locations.forEach { item ->
                        item.equiptmentDetails!!.forEach { details ->
                            for (model in details.templateModel) {
                                if (model.objectName.equals(
                                        WATER_HEATER_JSON.ALERT_COUNT,
                                        true
                                    ) && entrySetItem.key == model.name
                                ) {
                                    calculateAlertCount()
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to handle MQTT based response")
        }
    }
    /**
     * Writes in a coroutine, so callers return before the file is stored.
     */
    private fun saveResponse(response: String) = viewModelScope.launch {
        mFileLocalStorage.saveResponse(response)

    }



    // Publish Home/Away state
    fun switchHomeAwayState(homeAwayState: HomeAwayState) = viewModelScope.launch {
        // With no selected location, no message is built or sent.
        if (_locationItem == null) {
            return@launch
        }
        val gson = Gson()
        val mqttJsonObject = JSONObject()

        val locationParams =
            mTemplateManager.getArrayListofIdentifiers(WATER_HEATER_JSON.LOCATION)

        // Serializes the selected item and copies each top-level field whose key equals a location
        // identifier ignoring case, stored under the identifier's spelling; the item is serialized
        // again for each match.
        val jsonObject = JSONObject(gson.toJson(_locationItem))
        val keysObject = jsonObject.keys()
        while (keysObject.hasNext()) {
            val key = keysObject.next()
            for (identifier in locationParams) {
                if (identifier.equals(key, true)) {
                    mqttJsonObject.put(
                        identifier,
                        JSONObject(gson.toJson(_locationItem)).get(key)
                    )
                }
            }
        }
        // Sends the inverse of the passed isAwayState under the away key from updateView, e.g.
        // isAwayState true publishes false. Analytics receives the same inverted flag.
        mqttJsonObject.put(_awayObject, !homeAwayState.isAwayState)

        mFirebaseAnalyticsManager.sendHomeOrAwayEvent(!homeAwayState.isAwayState)


        // Published through the shared MQTT connection; this method reads no reply.
        mqttConnectionManager.setMessage(mqttJsonObject.toString())
    }

    /**
     * Replaces the in-memory response with the file copy when the cache file is not empty;
     * otherwise keeps and returns the current one, which on first use is the default empty
     * instance.
     */
    fun getLocationData(): GetLocationResponse {
        if (isDataFileAvailable()) {
            _getLocationResponse = mFileLocalStorage.getLocationData()
        } else {
            Timber.d("Cache file is empty or doesn't exist")
        }
        return _getLocationResponse
    }

    private fun isDataFileAvailable(): Boolean {
        return !mFileLocalStorage.isCacheFileEmpty()
    }

    /**
     * Reflects the last Boolean AWAY_CONFIG value seen by updateView; false until then.
     */
    fun getAwayConfigLocation() = isAwayConfigLocation

    /**
     * Collects the whole flow: each Success posts its success flag and each Error posts false, so
     * observers may see one value per emission.
     */
    fun clearDRBanner(cancelBannerRequest: Models.ClearBannerRequest) = viewModelScope.launch {

        userWebServiceManager.clearDRBanner(cancelBannerRequest).collect {
            when(it){
                is Result.Success -> {
                    _cancelBanner.postValue(it.data.success)
                }
                is Result.Error -> {
                    _cancelBanner.postValue(false)
                }
            }
        }
    }

    /**
     * Reads storage directly instead of the in-memory copy. Returns true at the first equipment
     * that either has the first listed dType with any mode containing "High Demand", or has one of
     * the two other listed dTypes; returns false when none match or the list is empty.
     */
    fun hasProvisionedHighDemandDevice(): Boolean {
        mFileLocalStorage.getLocationData().results.locations.forEach { location ->
            location.equiptmentDetails?.forEach { equipment ->
                if (equipment.dType.equals("heatpumpWaterHeaterGen5", true)) {
                    val gen5Detail = equipment.toWaterHeaterDetail()
                    gen5Detail.mode?.listOfModes?.forEach {
                        if (it.contains("High Demand")) {
                            return true
                        }
                    }
                }

                if (equipment.dType.equals("vulcanWaterHeater", true)
                    || equipment.dType.equals("heatpumpWaterHeaterGen4", true)
                ) {
                    return true
                }
            }
        }
        return false
    }

    // Map weather icon file name to a drawable
    fun mapWeatherIcon(weatherIcon: String?): Int? {

        // Maps a weather icon file name by exact, case-sensitive match to a drawable. Null and any
        // unlisted name, including differently cased ones, give the not-available icon, so the
        // nullable return type never carries null here.
        if (weatherIcon == null) return R.drawable.ic_weather_na

        // Several groups share one drawable; for example the rain, shower, drizzle and
        // freezing-rain names all give the rain icon.
        return when (weatherIcon) {
            "na.png" -> R.drawable.ic_weather_na
            "sunny.png",
            "fair.png",
            "sunnyw.png",
            "clear.png" -> R.drawable.ic_weather_sunny

            "cloudy.png",
            "cloudyn.png",
            "cloudyw.png",
            "cloudywn.png",
            "mcloudy.png",
            "mcloudyn.png",
            "mcloudyw.png",
            "mcloudywn.png" -> R.drawable.ic_weather_overcast

            "hot.png" -> R.drawable.ic_weather_hot
            "cold.png",
            "coldn.png" -> R.drawable.ic_weather_cold

            "sunnywn.png",
            "sunnyn.png",
            "fairn.png",
            "clearn.png" -> R.drawable.ic_weather_night

            "pcloudywn.png",
            "pcloudyn.png" -> R.drawable.ic_weather_cloudynight

            "pcloudy.png",
            "pcloudyw.png" -> R.drawable.ic_weather_cloudy

            "smoke.png",
            "smoken.png" -> R.drawable.ic_weather_smoke

            "dust.png",
            "dustn.png" -> R.drawable.ic_weather_dust

            "rain.png",
            "rainw.png",
            "rainn.png",
            "rainwn.png",
            "showers.png",
            "showersw.png",
            "showersn.png",
            "showerswn.png" -> R.drawable.ic_weather_rain

            "mcloudyr.png",
            "pcloudyr.png",
            "pcloudyrw.png",
            "pcloudyrn.png",
            "mcloudyrw.png",
            "mcloudyrn.png",
            "pcloudyrwn.png",
            "mcloudyrwn.png" -> R.drawable.ic_weather_rain

            "hazy.png",
            "hazyn.png" -> R.drawable.ic_weather_haze

            "mcloudys.png",
            "mcloudysw.png",
            "mcloudysn.png",
            "mcloudysf.png",
            "mcloudysfw.png",
            "mcloudysfn.png",
            "mcloudysfwn.png",
            "mcloudyswn.png",
            "pcloudys.png",
            "pcloudysw.png",
            "pcloudysn.png",
            "pcloudysf.png",
            "pcloudysfw.png",
            "pcloudysfn.png",
            "pcloudysfwn.png",
            "pcloudyswn.png",
            "flurries.png",
            "flurriesw.png",
            "flurriesn.png",
            "flurrieswn.png",
            "snowshowers.png",
            "snowshowerswn.png",
            "snowshowersw.png",
            "snowshowersn.png",
            "sleet.png",
            "sleetn.png",
            "sleetsnow.png",
            "sleetsnown.png",
            "wintrymix.png",
            "wintrymixn.png",
            "snow.png",
            "blizzard.png",
            "blizzardn.png",
            "snoww.png",
            "snown.png",
            "snowwn.png",
            "blowingsnow.png",
            "blowingsnown.png",
            "snowtorain.png",
            "snowtorainn.png" -> R.drawable.ic_weather_snow

            "mcloudyt.png",
            "mcloudytn.png",
            "mcloudytw.png",
            "mcloudytwn.png",
            "pcloudyt.png",
            "pcloudytn.png",
            "pcloudytw.png",
            "pcloudytwn.png",
            "tstorms.png",
            "tstormswn.png",
            "tstormsn.png",
            "tstormsw.png",
            "tstormn.png",
            "tstorm.png" -> R.drawable.ic_weather_thunder

            "wind.png",
            "windn.png" -> R.drawable.ic_weather_wind

            "fog.png",
            "fogn.png" -> R.drawable.ic_weather_fog

            "drizzle.png", "drizzlen.png", "drizzlef.png",
            "drizzlefn.png", "freezingrainn.png",
            "freezingrain.png", "rainandsnow.png",
            "rainandsnown.png", "raintosnow.png",
            "raintosnown.png" -> R.drawable.ic_weather_rain

            else -> R.drawable.ic_weather_na
        }
    }

    /**
     * Formats the AQI ISO-8601 offset time as hour and minute with an AM/PM marker in its own
     * offset, e.g. 14:05 at +02:00 becomes 2:05PM in an English locale. Blank or null input gives
     * an empty string, and an unparseable string throws DateTimeParseException into updateView's
     * catch.
     */
    private fun parseUpdateAqiDate(inputString: String?): String? {
        if (!inputString.isNullOrBlank()) {
            val inputIsoFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val outputFormatter = DateTimeFormatter.ofPattern("h:mma")
            val offsetDateTime = OffsetDateTime.parse(inputString, inputIsoFormat)
            return offsetDateTime.format(outputFormatter)
        }
        return ""
    }

    /**
     * Overwrites the category with localized text and sets the description, both from application
     * resources.
     */
    private fun setCategoryAndDescription(
        aqiModel: AQIModel,
        categoryResId: Int,
        descriptionResId: Int
    ) {
        aqiModel.aqiCategory = context.getString(categoryResId)
        aqiModel.aqiCategoryDescription = context.getString(descriptionResId)
    }

    /**
     * Matches the raw category key exactly as written and case-sensitively; any other key leaves
     * the model unchanged with no description.
     */
    private fun mapCategoryValues(aqiModel: AQIModel) {
        when (aqiModel.aqiCategory) {
            "unhealthy" -> setCategoryAndDescription(
                aqiModel,
                R.string.aqi_unhealthy,
                R.string.aqi_unhealthy_description
            )
            "very Unhealthy" -> setCategoryAndDescription(
                aqiModel,
                R.string.aqi_very_unhealthy,
                R.string.aqi_very_unhealthy_description
            )
            "moderate" -> setCategoryAndDescription(
                aqiModel,
                R.string.aqi_moderate,
                R.string.aqi_moderate_description
            )
            "usg" -> setCategoryAndDescription(
                aqiModel, R.string.aqi_usg,
                R.string.aqi_usg_description
            )
            "good" -> setCategoryAndDescription(
                aqiModel, R.string.aqi_good,
                R.string.aqi_good_description
            )
            "hazardous" -> setCategoryAndDescription(
                aqiModel, R.string.aqi_hazardous,
                R.string.aqi_hazardous_description
            )
        }
    }
}
