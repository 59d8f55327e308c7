/*
 * Holds the state behind the away settings screen, loads home/away and geofencing data through the
 * injected web service manager, and reports each outcome through the away settings event. The
 * fetch and save methods each start a coroutine in viewModelScope. They map a Result into one
 * event: success, a server-side failure with a message, or an exception. getGeofencingItems stores
 * the fetched list, and initCurrentGeofencingItem then picks one item from it. Both fetches cache
 * the last HomeAwayConfigResponse, and resetLocationEquipmentsCache clears its homeAway part.
 */
package com.galrero.pellarel.views.awaySettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.homeAway.GeoFencingItem
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfig
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfigResponse
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.views.common.MutableEvent
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

class AwaySettingsViewModel @Inject constructor(
    private val userWebServiceManager: IUserWebServiceManager
) : ViewModel() {

    private val _awaySettingsEvent = MutableEvent<AwaySettingsEvent>()
    val awaySettingsEvent =  _awaySettingsEvent

    var currentGeoFencingItems: List<GeoFencingItem> = emptyList()

    var currentPosition = -1

    /**
     * Field-injected and lateinit, so it must be set before initCurrentGeofencingItem reaches an
     * item without coordinates.
     */
    @Inject
    lateinit var locationCoordinatesUtils: LocationCoordinatesUtils

    /**
     * Only set by initCurrentGeofencingItem; it stays null until that runs on a non-empty list.
     */
    var currentGeoFencingItem: GeoFencingItem? = null

    /**
     * Overwritten by every successful getGeofencingItems or getHomeAwayConfig result, even when
     * that response reports failure.
     */
    private var homeAwayConfigResponse: HomeAwayConfigResponse? = null

    /**
     * Set to true only when initCurrentGeofencingItem had to adjust coordinates; nothing in this
     * class sets it back to false.
     */
    var isConfirmationRequired = false

    fun updateLocationData()  = viewModelScope.launch {
        val result = userWebServiceManager.getAllData(true, true)
        when (result) {
            is Result.Success<GetAllData> -> {
                if(result.data.isSuccess) {
                    _awaySettingsEvent.fireEvent(AwaySettingsEvent.AllDataFetchedSuccessfully)
                } else {
                    // A server-side failure with an empty message still produces an event, using
                    // the generic "Unexpected Error" text.
                    val errorResult = result.data.results.message.ifEmpty { "Unexpected Error" }
                    _awaySettingsEvent.fireEvent(AwaySettingsEvent.AllDataFetchedUnsuccessfully(errorResult))
                }
            }
            is Result.Error -> {
                _awaySettingsEvent.fireEvent(AwaySettingsEvent.FailedToGetAllData(result.exception))
            }
        }
    }

    fun getGeofencingItems() = viewModelScope.launch {
        userWebServiceManager.getHomeAwayConfig().collect { result ->
            when (result) {
                is Result.Success<HomeAwayConfigResponse> -> {
                    homeAwayConfigResponse = result.data
                    // A null success flag counts as failure, the same as false.
                    if(result.data.success == true) {
                        // A missing results or item list becomes an empty list, so the success
                        // event and currentGeoFencingItems never hold null.
                        val geoFencingItems = result.data.results?.geoFencingItemList?: arrayListOf()
                        currentGeoFencingItems = geoFencingItems
                        _awaySettingsEvent.fireEvent(AwaySettingsEvent.GeofencingItemsFetchedSuccessfully(geoFencingItems))
                    } else {
                        result.data.results?.message?.let {
                            _awaySettingsEvent.fireEvent(AwaySettingsEvent.GeofencingItemsFetchedUnsuccessfully(it))
                        }?: run {
                            _awaySettingsEvent.fireEvent(AwaySettingsEvent.GeofencingItemsFetchedUnsuccessfully("Unexpected Error"))
                        }
                    }
                }
                is Result.Error -> {
                    _awaySettingsEvent.fireEvent(AwaySettingsEvent.FailedToGetGeofencingItems(result.exception))
                }
            }
        }
    }

    /**
     * Uses the same getHomeAwayConfig source as getGeofencingItems, but emits the homeAway list
     * instead of the geofencing items.
     */
    fun getHomeAwayConfig()  = viewModelScope.launch {
        userWebServiceManager.getHomeAwayConfig().collect { resource ->
            when(resource) {
                is Result.Success -> {
                    homeAwayConfigResponse = resource.data
                    if(resource.data.success == true) {
                        _awaySettingsEvent.fireEvent(AwaySettingsEvent.HomeAwayListFetchedSuccessfully(resource.data.results?.homeAway?: emptyList()))
                    } else {
                        // If the failed response carries no message, no event is fired here.
                        resource.data.results?.message?.let {
                            _awaySettingsEvent.fireEvent(AwaySettingsEvent.HomeAwayListFetchedUnsuccessfully(it))
                        }
                    }
                }
                is Result.Error -> {
                    _awaySettingsEvent.fireEvent(AwaySettingsEvent.FailedToGetHomeAwayList(resource.exception))
                }
            }
        }
    }

    fun resetLocationEquipmentsCache() {
        // Does nothing when no response has been cached yet; otherwise only the homeAway list is
        // cleared and the rest of the cached response is kept.
        homeAwayConfigResponse?.results?.homeAway = null
    }

    fun saveHomeAwayConfig(systemKey: String, homeAwayConfig: HomeAwayConfig) = viewModelScope.launch {
        userWebServiceManager.saveHomeAwayConfig(systemKey, homeAwayConfig).collect { resource ->
            when (resource) {
                is Result.Success<ResponseBody> -> {
                    // The body arrives as raw JSON, so its success flag and message are read by
                    // hand instead of through a model class.
                    val jsonObject = JSONObject(resource.data.string())
                    // A body without a "success" key is treated as a failed save.
                    val isSuccess = if (jsonObject.has("success")) {
                        jsonObject["success"] as Boolean
                    } else {
                        false
                    }
                    if (isSuccess) {
                        _awaySettingsEvent.fireEvent(AwaySettingsEvent.AwaySettingsSavedSuccessfully)
                    } else {
                        // The error text comes from results.message first, then from the top-level
                        // "logs" value, then from the generic fallback.
                        var message: String? = null
                        if (jsonObject.has("results")) {
                            // The "results" value is turned back into a string and parsed again as
                            // its own JSONObject.
                            val json = jsonObject["results"].toString()
                            val results = JSONObject(json)
                            if (results.has("message")) {
                                message = results.getString("message")
                            }
                        }
                        if (message == null && jsonObject.has("logs")) {
                            message = jsonObject.getString("logs")
                        }
                        _awaySettingsEvent.fireEvent(
                            AwaySettingsEvent.AwaySettingsSavedUnsuccessfully(
                                message ?: "Unexpected Error"
                            )
                        )
                    }
                }

                is Result.Error -> {
                    _awaySettingsEvent.fireEvent(AwaySettingsEvent.FailedToSaveAwaySettings(resource.exception))
                }
            }
        }
    }

    /**
     * Expects getGeofencingItems to have filled currentGeoFencingItems first; with an empty list,
     * nothing changes.
     */
    fun initCurrentGeofencingItem() {
        if(currentGeoFencingItems.isEmpty())
            return
        // Prefer the active item, then the first one with coordinates, else the first item
        val index = currentGeoFencingItems.firstOrNull { geoFencingItem -> geoFencingItem.active }?.let {
             currentGeoFencingItems.indexOf(it)
        } ?:
        currentGeoFencingItems.firstOrNull { geoFencingItem -> geoFencingItem.areCoordinatesSet() }?.let {
            currentGeoFencingItems.indexOf(it)
        } ?:
        0
        currentGeoFencingItem  = currentGeoFencingItems[index]
        // This runs when an active item lacks coordinates or when the fallback index 0 is used.
        // The chosen item is passed to adjustCoordinates, and the user is flagged to confirm the
        // result.
        if(currentGeoFencingItem?.areCoordinatesSet() == false) {
            locationCoordinatesUtils.adjustCoordinates(currentGeoFencingItem!!)
            isConfirmationRequired = true
        }
    }
}
