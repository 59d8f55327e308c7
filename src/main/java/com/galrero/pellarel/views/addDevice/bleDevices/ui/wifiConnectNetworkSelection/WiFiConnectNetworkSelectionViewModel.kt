/*
 * Holds the state for picking a Wi-Fi network during Bluetooth provisioning. readWiFiNetworks
 * reads the access point list through the use case on the IO dispatcher, maps it to UI models and
 * fills a Compose state list while toggling the search flag. Tapping an item moves the selected
 * mark to that entry and remembers its name. Continue and can't-see-network post events through
 * LiveData, and resetWifiStatusEvent posts Init to replace the last event.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase
import com.galrero.pellarel.bluetooth.mapper.WiFiNetworkScanResultListToWiFiNetworkModelList
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.WiFiNetworkModel
import com.galrero.pellarel.views.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WiFiConnectNetworkSelectionViewModel @Inject constructor(
    private val bluetoothProvisioningUseCase: BluetoothProvisioningUseCase
) : BaseViewModel() {

    sealed class WiFiStatusEvent {
        object Init : WiFiStatusEvent()
        class OpenAPCredentialsSettingsWithName(val networkName: String) : WiFiStatusEvent()
        object OpenAPCredentialsSettingsWithoutName : WiFiStatusEvent()
    }

    private val _availableNetworks = mutableStateListOf<WiFiNetworkModel>()
    val availableNetworks: List<WiFiNetworkModel> = _availableNetworks
    /**
     * Starts true, so the screen shows searching before readWiFiNetworks has finished.
     */
    var isSearchingInProgress by mutableStateOf(true)
    private var networkName: String = ""

    private val foundWiFiNetworksMapper =
        WiFiNetworkScanResultListToWiFiNetworkModelList()

    private var _eventProvider = MutableLiveData<WiFiStatusEvent>()
    val eventProvider: LiveData<WiFiStatusEvent> = _eventProvider

    fun readWiFiNetworks() {
        launch(Dispatchers.IO) {
            _availableNetworks.clear()
            isSearchingInProgress = true
            val foundWiFiNetworks =
                bluetoothProvisioningUseCase.readAccessPointList()
            val networks = foundWiFiNetworksMapper.invoke(foundWiFiNetworks)

            _availableNetworks.addAll(networks)

            isSearchingInProgress = false
        }
    }

    fun onContinueButtonClicked() {
        // postValue works from any thread, but if several values are posted before the main thread
        // runs, only the latest is delivered.
        _eventProvider.postValue(
            WiFiStatusEvent.OpenAPCredentialsSettingsWithName(networkName)
        )
    }

    fun onItemSelected(item: WiFiNetworkModel) {
        // Deselect any other network that is currently selected
        _availableNetworks.indexOfFirst { it.isNetworkSelected && it.networkName != item.networkName }
            .also {
                if (it >= 0) {
                    _availableNetworks[it] =
                        _availableNetworks[it].copy(isNetworkSelected = false)
                }
            }

        // Example: with A selected and B not, tapping B first unmarks A and then marks B. Tapping
        // an already selected item changes nothing, because this search skips selected entries.
        // Using copy replaces the element, so the state list reports the change.
        _availableNetworks.indexOfFirst { !it.isNetworkSelected && it.networkName == item.networkName }
            .also {
                if (it >= 0) {
                    _availableNetworks[it] =
                        _availableNetworks[it].copy(isNetworkSelected = true)
                }
            }

        networkName = item.networkName
    }


    fun onDontSeeMyNetwork() {
        _eventProvider.postValue(
            WiFiStatusEvent.OpenAPCredentialsSettingsWithoutName
        )
    }

    fun resetWifiStatusEvent() {
        _eventProvider.postValue(WiFiStatusEvent.Init)
    }
}
