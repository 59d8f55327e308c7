/*
 * Runs the Wi-Fi provisioning step for a Bluetooth device. Compose state holds the network name,
 * password, editability and a busy flag, and a LiveData stream carries WiFiStatusEvent values to
 * the screen. connectToAP works on the IO dispatcher: it writes the access-point credentials and
 * then the device credentials over Bluetooth, disconnects, and waits five seconds before asking
 * the web service for data. checkDeviceConnected runs that request, and on success
 * searchLocationsForDevice reads the stored location data to pick the final event.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.views.base.BaseViewModel
import com.galrero.pellarel.views.common.InputWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WiFiConnectNetworkCredentialsViewModel @Inject constructor(
    private val bluetoothProvisioningUseCase: BluetoothProvisioningUseCase,
    private val connectCase: BluetoothConnectUseCase,
    private val userWebServiceManager: IUserWebServiceManager,
    private val mFileLocalStorage: FileLocalStorage

) : BaseViewModel(){

    companion object {
        /**
         * Wait in milliseconds, so 5000 is five seconds, between the Bluetooth disconnect and the
         * data request.
         */
        private const val PRODUCT_CONNECT_DELAY = 5000L
    }

    /**
     * Only the wrapper's value is changed, in place by updateNetworkName; connectToAP reads it
     * together with passwordInput.value.
     */
    var networkNameInput by mutableStateOf(InputWrapper(""))
        private set

    var networkNameEditable by mutableStateOf(true)
        private set

    var passwordInput by mutableStateOf(InputWrapper(""))
        private set

    /**
     * Set at the start of connectToAP and cleared either on the credential-failure path or at the
     * end of checkDeviceConnected.
     */
    var connectionInProgress by mutableStateOf(false)
        private set

    /**
     * Every event is sent with postValue, so it reaches observers on the main thread even when
     * posted from the IO coroutine.
     */
    private var _eventProvider = MutableLiveData<WiFiStatusEvent>()
    val eventProvider: LiveData<WiFiStatusEvent> = _eventProvider

    fun updateNetworkName(networkName: String) {
        networkNameInput.value = networkName
    }
    fun setNetworkEditable(editable: Boolean) {
        networkNameEditable = editable
    }

    fun connectToAP() {
        connectionInProgress = true
        viewModelScope.launch(Dispatchers.IO) {
            var credentialsMatch = false
            val apCredentialsOk = bluetoothProvisioningUseCase.writeAccessPointCredentials(networkNameInput.value, passwordInput.value)
            if (apCredentialsOk) {
                // Device credentials are written only after the access-point write succeeds;
                // otherwise credentialsMatch stays false.
                credentialsMatch = bluetoothProvisioningUseCase.writeDeviceCredentials()
            }
            // The disconnect runs whether or not the credentials were accepted, before the outcome
            // is checked.
            connectCase.disconnectDevice()
            if (!credentialsMatch) {
                connectionInProgress = false
                onAPConnectionFailed()
                return@launch
            }

            // This suspends the coroutine without blocking the IO thread.
            delay(PRODUCT_CONNECT_DELAY)
            checkDeviceConnected()
        }
    }

    private suspend fun checkDeviceConnected() {
        when(val response = userWebServiceManager.getAllData(true, true)) {
            is Result.Success -> {
                val trackerCloudData = response.data
                // A Success result whose payload reports isSuccess false gets the same
                // UnexpectedError as an Error result.
                if (trackerCloudData.isSuccess) {
                    searchLocationsForDevice()
                } else {
                    _eventProvider.postValue(WiFiStatusEvent.UnexpectedError)
                }
            }
            is Result.Error -> {
                _eventProvider.postValue(WiFiStatusEvent.UnexpectedError)
            }
        }
        // Reached after each of the three outcomes of the data request.
        connectionInProgress = false
    }

    /**
     * Finds the stored location matching the saved location id, then the first product in it
     * whose device name matches the saved device id, and posts its cloud connection status.
     */
    private fun searchLocationsForDevice() {
        val locationListFromApi = mFileLocalStorage.getLocationData().results
        val currentLocationInfo = locationListFromApi.locations.find {
            mSharedPreferenceUtils.locationID == it.itemId
        }
        val productList = currentLocationInfo?.equiptmentDetails
        val productFromApi = productList?.firstOrNull {
            mSharedPreferenceUtils.deviceID == it.deviceName
        }
        // Null covers two cases: no location matches the saved location id, or no product in it
        // matches the saved device id. The safe calls pass the null through.
        if (productFromApi == null) {
            _eventProvider.postValue(WiFiStatusEvent.CloudConnectFailed)
        } else {
            val productDetails = productFromApi.toProductDetails()
            // Both outcomes carry the product's display name for the screen.
            if (productDetails.isConnected) {
                _eventProvider.postValue(WiFiStatusEvent.CloudConnectSuccess(productDetails.displayName))
            } else {
                _eventProvider.postValue(WiFiStatusEvent.TroubleStayingConnected(productDetails.displayName))
            }
        }
    }

    private fun onAPConnectionFailed() {
        _eventProvider.postValue(WiFiStatusEvent.OnApConnectFailed)
    }

    /**
     * This only tells the screen to start; it does not call connectToAP.
     */
    fun onConnectButtonClicked() {
        _eventProvider.postValue(WiFiStatusEvent.OnStartAPConnect)
    }
    /**
     * Posting Init replaces the last event, so it is not replayed to a new observer.
     */
    fun resetWiFiStatusEvent() {
        _eventProvider.postValue(WiFiStatusEvent.Init)
    }

    sealed class WiFiStatusEvent {
        object CloudConnectFailed: WiFiStatusEvent()
        object Init: WiFiStatusEvent()
        object OnApConnectFailed: WiFiStatusEvent()
        object OnStartAPConnect: WiFiStatusEvent()
        object UnexpectedError: WiFiStatusEvent()
        data class TroubleStayingConnected(val displayName: String): WiFiStatusEvent()
        data class CloudConnectSuccess(val displayName: String): WiFiStatusEvent()
    }
}
