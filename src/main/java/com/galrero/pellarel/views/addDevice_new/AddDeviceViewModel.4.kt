package com.galrero.pellarel.views.addDevice_new

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class AddDeviceViewModel(
    // constructor args
    private val applicationContext: Context,
    private val ldManager: LaunchDarklyManager
) : ViewModel() {

    /**
     * Must be assigned before any scan, refresh, data or disconnect call, or lateinit access
     * throws.
     */
    lateinit var pellarelDevice: PellarelDevice

    private val _homeWifiNetworkList = MutableStateFlow<List<WiFiNetworkModel>>(emptyList())

    private var cloudDeviceInfo: AddDeviceResults? = null

    // Create Cloud Device
    private fun createCloudDevice() = viewModelScope.launch {
        uiState.searchInProgress = true
        // Up to 3 attempts with a 1000 ms argument, stopping at the first result whose isSuccess
        // is true.
        val response = retry(3, 1000, { it.isSuccess }) {
            createCloudDeviceRequest(applicationContext)
        }
        if (response.isSuccess) {
            cloudDeviceInfo = response.results
            sendProvEvent(ProvEvent.DeviceCreated)
        } else {
            // The no-internet page is shown only when the device is offline; the error is logged
            // and RCFailure sent either way.
            if (!NetworkUtils.isNetworkConnected(applicationContext)) {
                RedirectUtils.redirectToNoInternetPage(applicationContext)
            }
            Timber.tag("AddDeviceViewModel").e("Unable to create cloud device. Error: ${response.results.message}")
            sendProvEvent(ProvEvent.RCFailure)
        }
    }

    // WLAN BLE Scan
    private fun scanForPellarelDevices() = viewModelScope.launch(Dispatchers.IO) {
        Timber.tag("AddDeviceViewModel").d("Starting Scan for Pellarel WLAN")

        // Provisioning config runs before scanning, and only when domain migration is enabled.
        if (ldManager.isDomainMigrationEnabled) {
            provisioningConfig()
        }

        uiState.searchInProgress = true
        pellarelDevice.scanForDevices { scanResultCallback(it) }
    }

    // Rescan
    fun rescanNetworksList() {
        sendProvEvent(ProvEvent.Rescan)
    }

    // Refresh WiFi list
    private fun refreshWifiNetworkList() = viewModelScope.launch(Dispatchers.IO) {
        // Clears the list first so stale networks are not shown while the new scan runs.
        updateHomeNetworkList(emptyList()) // set to empty list

        uiState.searchInProgress = true

        // get networks and set
        val list = pellarelDevice.getAvailableNetworks()?.toMutableList()

        // add other option
        list?.add(WiFiNetworkModel("", WifiSecurityType.OPEN.secType))
        updateHomeNetworkList(list ?: emptyList())

        // set bool
        uiState.searchInProgress= false

        // send event
        sendProvEvent(ProvEvent.PellarelSuccess)
    }

    // Get Device Data
    private fun getPellarelDeviceData() = viewModelScope.launch {
        try {
            pellarelDevice.getDeviceData()
        } catch (e1: Exception) {
            // If getDeviceData throws, the legacy request is tried; only when both fail is the
            // device disconnected and treated as lost.
            try {
                // fall back to the legacy device data request
                pellarelDevice.getLegacyDeviceData()
            } catch (e2: Exception) {
                pellarelDevice.disconnect()
                pellarelLost()
            }
        }
    }

    // Update WiFi networks list
    private fun updateHomeNetworkList(networks: List<WiFiNetworkModel>) {
        _homeWifiNetworkList.update {
            networks
        }
    }

    // Wait for Wifi connection
    private fun waitForWlanConnection() = viewModelScope.launch(Dispatchers.Default) {
        updateConnectionStatus(ConnectionStatus.WLAN_CONNECTING)
        try {
            // Gives the WLAN connection 20 s (20000 ms); on timeout this logs and sends
            // WlanConnectFailed instead of leaving the flow waiting.
            withTimeout(20000L) {
                awaitWlanConnection(applicationContext)
            }
        } catch (e: TimeoutCancellationException) {
            Timber.tag("AddDeviceViewModel").w("WLAN Connection Timed Out")
            sendProvEvent(ProvEvent.WlanConnectFailed)
        } catch (e: IOException) {
            pellarelDevice.disconnect()
            sendProvEvent(ProvEvent.WlanDone)
        }
    }

    // Wait for cloud connection
    private fun waitForCloudConnection() = viewModelScope.launch(Dispatchers.Default) {
        updateConnectionStatus(ConnectionStatus.CLOUD_CONNECTING)

        // wait for 20s before waiting on the cloud connection
        delay(20000)
        try {
            // Allows up to 120 s (120000 ms) for the cloud connection; CloudConnected and
            // CLOUD_CONNECTED are sent only when it finishes in time.
            withTimeout(120000L) {
                awaitCloudConnection(applicationContext)
            }
            sendProvEvent(ProvEvent.CloudConnected)
            updateConnectionStatus(ConnectionStatus.CLOUD_CONNECTED)
        } catch (e: TimeoutCancellationException) {
            Timber.tag("AddDeviceViewModel").e("Device failed to connect to cloud")
            sendProvEvent(ProvEvent.CloudConnectFailed)
        }
    }

    // Handle any failure
    private fun handleFailure() {
        updateConnectionStatus(ConnectionStatus.FAILED)
    }
}
