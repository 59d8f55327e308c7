/*
 * Loads Wi-Fi networks read through Bluetooth provisioning into an observable list, tracks the
 * user's pick and reports navigation events through LiveData. readWiFiNetworks fills the list in a
 * coroutine and sets isSearchingInProgress while it runs. onItemSelected clears the previous pick
 * and remembers the new network's name. The continue and "don't see my network" actions post
 * events with or without that name, and resetWifiStatusEvent posts Init afterwards.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase
import com.galrero.pellarel.bluetooth.mapper.WiFiNetworkScanResultListToWiFiNetworkModelList
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.BleWiFiNetworkModel
import com.galrero.pellarel.views.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WiFiConnectNetworkSelectionViewModel @Inject constructor(
    private val bluetoothProvisioningUseCase: BluetoothProvisioningUseCase
) : BaseViewModel() {

    private val _availableNetworks: SnapshotStateList<BleWiFiNetworkModel> = mutableStateListOf<BleWiFiNetworkModel>()
    /**
     * Exposes the same snapshot list as a read-only List, so Compose readers recompose when
     * entries change but callers cannot modify it.
     */
    val availableNetworks: List<BleWiFiNetworkModel> = _availableNetworks

    var isSearchingInProgress by mutableStateOf<Boolean>(true)

    private var networkName: String = ""

    private val foundWiFiNetworks = WiFiNetworkScanResultListToWiFiNetworkModelList()

    fun readWiFiNetworks() {
        // Runs on the IO dispatcher. Clearing the list first means a repeated scan replaces the
        // old results instead of adding to them.
        launch(Dispatchers.IO) {
            _availableNetworks.clear()

            isSearchingInProgress = true
            val scanResult = bluetoothProvisioningUseCase.readAccessPointList()
            _availableNetworks.addAll(foundWiFiNetworks(scanResult))
            isSearchingInProgress = false
        }
    }

    private val _eventProvider = MutableLiveData<WiFiStatusEvent>()
    val eventProvider: LiveData<WiFiStatusEvent> = _eventProvider

    fun onContinueButtonClicked() {
        _eventProvider.postValue(WiFiStatusEvent.OpenAPCredentialsSettingsWithName(networkName))
    }

    fun onItemSelected(item: BleWiFiNetworkModel) {
        // Entries are replaced with copies so the snapshot list records the change. Example: if A
        // is selected and B is tapped, A becomes unselected and B selected. Tapping A while it is
        // already selected matches neither search, so the list stays the same.
        val prevSelectedItemIndex = _availableNetworks.indexOfFirst { it.isNetworkSelected && it.networkName != item.networkName }
        if (prevSelectedItemIndex >= 0) {
            _availableNetworks[prevSelectedItemIndex] = _availableNetworks[prevSelectedItemIndex].copy(isNetworkSelected = false)
        }

        val currentSelectedItemIndex = _availableNetworks.indexOfFirst { !it.isNetworkSelected && it.networkName == item.networkName }
        if (currentSelectedItemIndex >= 0) {
            _availableNetworks[currentSelectedItemIndex] = _availableNetworks[currentSelectedItemIndex].copy(isNetworkSelected = true)
        }

        networkName = item.networkName
    }

    fun onDontSeeMyNetwork() {
        _eventProvider.postValue(WiFiStatusEvent.OpenAPCredentialsSettingsWithoutName)
    }

    fun resetWifiStatusEvent() {
        // LiveData gives its latest value to new observers, so posting Init stops a navigation
        // event that was already handled from being delivered again.
        _eventProvider.postValue(WiFiStatusEvent.Init)
    }

    sealed class WiFiStatusEvent {
        object Init : WiFiStatusEvent()

        class OpenAPCredentialsSettingsWithName(val networkName: String) : WiFiStatusEvent()

        object OpenAPCredentialsSettingsWithoutName : WiFiStatusEvent()
    }

}
