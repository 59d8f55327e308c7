package com.galrero.pellarel.views.addDevice_new

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.data.models.CountryFlagModel
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertAlarm
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.repositories.ProductRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

@HiltViewModel
class AddDeviceViewModel @Inject constructor(
    private val phoneNumberValidator: PhoneNumberValidator
) : ViewModel() {

    lateinit var pellarelDevice: PellarelDevice

    @Inject
    lateinit var productRepository: ProductRepository

    lateinit var provLocation: String

    enum class PellarelOperation {
        ADD_LOCATION,
        ADD_DEVICE,
        RECONNECT_DEVICE,
        DIAGNOSTIC_MODE
    }

    val uiState = AddDeviceUiState()

    private val _devicesWithAlarms = MutableStateFlow<List<PellarelDeviceAlarmCount>>(emptyList())

    private val countriesList: List<CountryFlagModel> = emptyList()

    /**
     * Marks the networks as scanned and requests a new search for Pellarel networks
     */
    fun getPellarelNetworks() {
        // Marked as scanned before Rescan is sent; resetPellarelConnection clears the flag again.
        uiState.setHasScannedForNetworks(true)
        sendProvEvent(ProvEvent.Rescan)
    }

    /**
     * @param deviceIdentifier is the identifier of the Pellarel device user has selected
     * @param macAddress is the MAC-id of the Pellarel device user has selected
     */
    fun pellarelDeviceSelected(deviceIdentifier: String, macAddress: String) {
        // Requires pellarelDevice to be initialized already, or this throws.
        pellarelDevice.deviceId = deviceIdentifier
        pellarelDevice.macAddress = macAddress
        sendProvEvent(ProvEvent.DeviceSelected)
    }

    fun scanAndConnectProduct() {
        scanForPellarelDevices()
    }

    fun selectNewPellarelDevice() {
        sendProvEvent(ProvEvent.SelectNewDevice)
    }

    private val _existingLocationsList = MutableStateFlow<List<ExistingLocation>>(emptyList())

    private fun readPellarelAlerts(): Job {
        return viewModelScope.launch {
            uiState.setSearchInProgress(true)
            var devicesWithAlerts: List<PellarelDeviceAlarmCount> = emptyList()
            // Before a device is chosen the alarm list is published as empty instead of throwing
            // on the uninitialized property.
            if (::pellarelDevice.isInitialized) {
                devicesWithAlerts =
                    pellarelDevice.getDeviceAlertCount().filter { it.alarmCount > 0 }
            }
            // Only devices with at least one alarm are kept, so a device with zero alarms never
            // appears in the list.
            _devicesWithAlarms.value = devicesWithAlerts
            uiState.setSearchInProgress(false)
        }
    }

    private val _alarmList = MutableStateFlow<List<LocalModeAlertAlarm>>(emptyList())
    private fun getAlarmsFor(pellarelAddress: Int): Job {
        return viewModelScope.launch {
            uiState.setSearchInProgress(true)
            var alarmHistory: List<LocalModeAlertAlarm> = emptyList()
            // With no device set, the alarm history is cleared to empty rather than left at its
            // previous value.
            if (::pellarelDevice.isInitialized) {
                alarmHistory = pellarelDevice.getDeviceAlerts(pellarelAddress).alarmHistory
            }
            _alarmList.value = alarmHistory
            uiState.setSearchInProgress(false)
        }
    }

    /**
     * Updates the list of existing locations loaded from the product repository
     */
    private fun updateExistingLocationsList(): Job {
        // Runs on the Default dispatcher, so the list is built off the main thread.
        return viewModelScope.launch(Dispatchers.Default) {
            // Water heater names of each equipment; empty if any equipment has none
            fun getProductsFromLocation(list: List<GetLocationEquipmentDetails>): List<String> {
                return try {
                    list.map { details ->
                        val templates = details.templateModel
                        // first() throws when an equipment has no water heater template, which
                        // lands in the catch below and empties the whole list, not just that
                        // entry.
                        templates.first {
                            it.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)
                        }.value.toString().trim()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    return emptyList()
                }
            }

            val list = productRepository.getAllLocations()
            _existingLocationsList.value =
                list.filter { !it.itemId.isNullOrBlank() }.map { location ->
                    ExistingLocation(
                        location.itemId!!,
                        location.country,
                        location.name.orEmpty(),
                        getProductsFromLocation(location.equiptmentDetails ?: listOf())
                    )
                }
        }
    }

    fun setLocation(locationId: String) {
        provLocation = locationId
        // Supported methods are loaded before LocationSet is sent, so the event is handled with
        // them already requested.
        loadSupportedProvMethods()
        sendProvEvent(ProvEvent.LocationSet)
    }

    fun onHomeNetworkSelected(network: WiFiNetworkModel): Job {
        return sendProvEvent(ProvEvent.NetworkSelected(network))
    }

    /**
     * This method triggers the steps to complete provisioning an Pellarel device
     * @param network is the home network the user selected
     */
    private fun provisionDeviceTo(network: WiFiNetworkModel): Job {
        return viewModelScope.launch {
            updateConnectionStatus(ConnectionStatus.CONFIGURING)
            try {
                // Reconnecting rather than adding a device is decided only by the current
                // operation; any other operation provisions as a new device.
                val reconnect = getPellarelOperation() == PellarelOperation.RECONNECT_DEVICE
                val success = pellarelDevice.provisionTo(network, reconnect, pellarelDevice)
                if (success)
                    sendProvEvent(ProvEvent.PellarelSuccess)
                else
                    sendProvEvent(ProvEvent.PellarelFailure)
            } catch (e: Exception) {
                // A thrown exception is not reported as PellarelFailure; it sends InternalStateEnter
                // instead, so only a false result counts as a provisioning failure.
                sendProvEvent(ProvEvent.InternalStateEnter)
            }
        }
    }

    private fun resetPellarelConnection() {
        uiState.setHasScannedForNetworks(false)
        // Without a selected device there is nothing to disconnect, and touching the uninitialized
        // property would throw.
        if (::pellarelDevice.isInitialized) {
            // The disconnect blocks the calling thread until it finishes, so the status and
            // network list are reset only after the device is disconnected.
            runBlocking {
                pellarelDevice.disconnect()
            }
        }
        updateConnectionStatus(ConnectionStatus.NOT_CONNECTED)
        updateHomeNetworkList(listOf())
    }

    fun readAlarmsForDevice(device: PellarelDeviceAlarmCount) {
        uiState.setProductName(device.deviceName)
        sendProvEvent(ProvEvent.ReadAlerts(device.pellarelAddress))
    }

    fun getCountriesList(): List<CountryFlagModel> {
        // countriesList is always empty here, so this always returns the validator's list.
        return if (countriesList.isEmpty()) phoneNumberValidator.countriesList
        else countriesList
    }

    /**
     * Throws if no device has been set yet.
     */
    fun getDeviceName(): String? {
        return pellarelDevice.deviceName
    }

    fun getDeviceDisplayName(): String? {
        return pellarelDevice.displayName
    }
}
