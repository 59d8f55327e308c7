/*
 * Holds the name of a device being edited and saves it to the server as an equipment update for
 * the current location. setDeviceName seeds both the kept name and the input, and saveDeviceName
 * reads the cached location data and sends a request with one equipment entry. The result is
 * reported through eventProvider, which resetChangeDeviceInfoEvent clears once the screen has
 * handled it.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.FileLocalStorage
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
    private val mFileLocalStorage: FileLocalStorage
) : BaseViewModel() {

    /**
     * Keeps the full name as given, so for names over 64 characters it differs from the input's
     * value.
     */
    var originalName by mutableStateOf("")
        private set
    var deviceNameInput by mutableStateOf(InputWrapper(""))
        private set
    private val _eventProvider = MutableLiveData<ChangeDeviceInfoEvent>()
    val eventProvider: LiveData<ChangeDeviceInfoEvent> = _eventProvider

    fun setDeviceName(name: String) {
        originalName = name
        // The editable name is limited to 64 characters
        deviceNameInput.value = name.take(64)
    }

    fun saveDeviceName() {
        // The location is matched by itemId against the stored location ID, and the equipment by
        // deviceName against the stored device ID. If no location matches, locationId and name
        // keep the request's defaults; a missing equipment sends empty deviceName and
        // serialNumber.
        val productSettings = mFileLocalStorage.getLocationData().results?.locations
            ?.find { it.itemId == mSharedPreferenceUtils.locationID }
        val equipment = productSettings?.equiptmentDetails?.find { it.deviceName == mSharedPreferenceUtils.deviceID }

        val updatedEquipment = Equipment().apply {
            name = deviceNameInput.value
            deviceName = equipment?.deviceName ?: ""
            serialNumber = equipment?.serialNumber ?: ""
        }

        val request = EditProductSettingsRequest().apply {
            if (productSettings != null) {
                locationId = productSettings.itemId ?: ""
                name = productSettings.name ?: ""
            }
            equipments = arrayListOf(updatedEquipment)
        }

        // Work runs on the IO dispatcher, so outcomes are sent with postValue instead of being set
        // directly.
        viewModelScope.launch(Dispatchers.IO) {
            userWebServiceManager.updateLocationMenuSetting(mSharedPreferenceUtils.getSystemKey(), request)
                .collect { response ->
                    when (response) {
                        is Result.Success -> {
                            _eventProvider.postValue(ChangeDeviceInfoEvent.UpdateSaved)
                        }

                        is Result.Error -> {
                            // The tag comes from the TAG extension in AppConstants, applied to the
                            // coroutine scope.
                            Timber.tag(with(AppConstants) { this@launch.TAG })
                                .e(response.exception, "Failed to update equipment name.")
                            _eventProvider.postValue(ChangeDeviceInfoEvent.UpdateFailed)
                        }
                    }
                }
        }
    }

    fun resetChangeDeviceInfoEvent() {
        // Posting null clears the last event, so an observer that attaches again does not handle
        // the same save result twice.
        _eventProvider.postValue(null)
    }

    sealed class ChangeDeviceInfoEvent {
        object UpdateSaved : ChangeDeviceInfoEvent()
        object UpdateFailed : ChangeDeviceInfoEvent()
    }
}
