/*
 * Holds an editable device name and saves it by building an edit request from locally stored
 * location data and sending it to the web service. setDeviceName gives the input its starting
 * value. saveDeviceName then reads the current input, matches the stored location and equipment,
 * and launches the update on the IO dispatcher. Each Success or Error result reaches observers as
 * an UpdateSaved or UpdateFailed event through eventProvider.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.data.models.productSettings.Equipment
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.views.base.BaseViewModel
import com.galrero.pellarel.views.common.InputWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomizeDeviceViewModel @Inject constructor(
    private val userWebServiceManager: IUserWebServiceManager,
    private val mFileLocalStorage: FileLocalStorage,
): BaseViewModel() {
    var originalName: String by mutableStateOf("")
        private set

    var deviceNameInput: InputWrapper by mutableStateOf(InputWrapper(""))
        private set

    /**
     * A 70-character name keeps all 70 characters in originalName, but the editable input gets
     * only the first 64.
     */
    fun setDeviceName(name: String) {
        originalName = name
        // The editable name is capped at 64 characters.
        deviceNameInput.value = name.take(64)
    }

    sealed class ChangeDeviceInfoEvent {
        object UpdateSaved : ChangeDeviceInfoEvent()
        object UpdateFailed : ChangeDeviceInfoEvent()
    }

    /**
     * Observers get the read-only view, and events are posted to this mutable backing field from
     * the save coroutine.
     */
    internal var _eventProvider = MutableLiveData<ChangeDeviceInfoEvent>()
    val eventProvider: LiveData<ChangeDeviceInfoEvent> = _eventProvider

    fun saveDeviceName() {
        // Matches the stored location by the saved location ID; if nothing matches, the request
        // goes out without locationId or name set.
        val selectedLocation = mFileLocalStorage.getLocationData().results.locations.firstOrNull {
            mSharedPreferenceUtils.locationID == it.itemId
        }
        // Equipment is matched by comparing its deviceName to the stored device ID; with no match,
        // deviceName and serialNumber fall back to empty strings.
        val selectedEquipment: GetLocationEquipmentDetails? = selectedLocation?.equiptmentDetails?.firstOrNull {
            mSharedPreferenceUtils.deviceID == it.deviceName
        }

        val equipment = Equipment().apply {
            this.name = deviceNameInput.value
            this.deviceName = selectedEquipment?.deviceName ?: ""
            this.serialNumber = selectedEquipment?.serialNumber ?: ""
        }

        val request = EditProductSettingsRequest().apply {
            if (selectedLocation != null) {
                this.locationId = selectedLocation.itemId ?: ""
                this.name = selectedLocation.name ?: ""
            }
            this.equipments = arrayListOf(equipment)
        }

        // The update runs off the main thread, so results are delivered with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            userWebServiceManager
                .updateLocationMenuSetting(
                    systemKey = mSharedPreferenceUtils.systemKey,
                    location = request
                )
                .collect {
                    when (it) {
                        is Result.Success -> {
                            _eventProvider.postValue(ChangeDeviceInfoEvent.UpdateSaved)
                        }

                        is Result.Error -> {
                            Timber.tag(with(AppConstants) { this@launch.TAG }).e(it.exception, "Failed to update equipment name.")
                            _eventProvider.postValue(ChangeDeviceInfoEvent.UpdateFailed)
                        }
                    }
                }
        }
    }
}
