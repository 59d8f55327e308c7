/*
 * Shares a home/away state between screens and sends home/away switches for a location over MQTT.
 * locationClicked publishes a state to observers of homeAwayState. switchHomeAwayState builds JSON
 * from the location fields named by the template, adds the away flag, records an analytics event
 * and passes the string to the MQTT manager, inside the ViewModel's coroutine scope.
 */
package com.galrero.pellarel.views.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.homeAway.HomeAwayState
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProductSharedViewModel @Inject constructor(
    val mqttConnectionManager: MQTTConnectionManager,
    private val mFirebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val mTemplateManager: TemplateManager
) : ViewModel() {

    private val _homeAwayState = MutableLiveData<HomeAwayState>()
    val homeAwayState: LiveData<HomeAwayState> = _homeAwayState

    fun locationClicked(homeAwayState: HomeAwayState) {
        // Assigning value notifies active observers at once, so this must run on the main thread.
        _homeAwayState.value = homeAwayState
    }

    /**
     * Does nothing when location is null; the returned Job lets callers wait for or cancel the
     * send.
     */
    fun switchHomeAwayState(location: GetLocationsItem?, awayObject: String, homeAwayState: HomeAwayState): Job = viewModelScope.launch {
        location?.let { selectedLocation ->
            val gson = Gson()
            val jsonObject = JSONObject()
            val generateHeaterIdentifiersArrayList = mTemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.LOCATION)
            // Copy only the location fields that the template lists as identifiers
            val itr = JSONObject(gson.toJson(selectedLocation)).keys()
            while (itr.hasNext()) {
                val key = itr.next()
                generateHeaterIdentifiersArrayList.forEach { value ->
                    if (value.equals(key, ignoreCase = true)) {
                        jsonObject.put(value, JSONObject(gson.toJson(selectedLocation)).get(key))
                    }
                }
            }
            // Because this is put after the identifiers, an awayObject that matches an identifier
            // name overwrites that field with the flag.
            jsonObject.put(awayObject, homeAwayState.isAwayState)
            mFirebaseAnalyticsManager.sendHomeOrAwayEvent(homeAwayState.isAwayState)

            mqttConnectionManager.setMessage(jsonObject.toString())
        }
    }
}
