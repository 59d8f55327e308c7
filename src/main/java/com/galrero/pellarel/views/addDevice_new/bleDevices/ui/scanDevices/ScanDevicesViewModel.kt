/*
 * Drives a screen that scans for nearby Bluetooth products, lets the user pick one and connects to
 * it. Scanning, connecting and the handshake are handed to use cases. The view model turns their
 * flows into a Compose list of device rows plus a searching flag. Whatever the UI must act on,
 * such as permission prompts, dialogs or the next step, goes out as values on a LiveData. Every
 * permission or enable result comes back through an on…Result method that restarts
 * startNewScanProducts, which checks the preconditions again in order. The three collectors run
 * only while startViewModelSubscriptions stays suspended in a caller's scope, and the first scan
 * starts from init.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices

import android.bluetooth.BluetoothDevice
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase
import com.galrero.pellarel.bluetooth.domain.BluetoothInfoUseCase
import com.galrero.pellarel.bluetooth.domain.BluetoothScanUseCase
import com.galrero.pellarel.bluetooth.mapper.ProductScanResultListToScanBtDevicesModelList
import com.galrero.pellarel.bluetooth.model.BtScanStatusEvent
import com.galrero.pellarel.bluetooth.model.ConnectionState
import com.galrero.pellarel.core.services.GalreroLocationManager
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.ScanBtDeviceModel
import com.galrero.pellarel.views.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ScanDevicesViewModel @Inject constructor(
    private val locationManager: GalreroLocationManager,
    private val bluetoothInfoUseCase: BluetoothInfoUseCase,
    private val scanUseCase: BluetoothScanUseCase,
    private val connectCase: BluetoothConnectUseCase,
) : BaseViewModel() {

    private var isLocationEnabled: Boolean = false
    private var selectedDevice: BluetoothDevice? = null
    /**
     * Rows are swapped for copy() results rather than changed in place, so Compose snapshot state
     * records each change; availableDevices exposes the same list as read-only.
     */
    private val _availableDevices = mutableStateListOf<ScanBtDeviceModel>()
    val availableDevices: List<ScanBtDeviceModel> = _availableDevices
    /**
     * Starts true so the screen shows a search in progress before the first scan status arrives.
     */
    var isSearchingInProgress by mutableStateOf(true)

    /**
     * coroutineScope suspends until all three collectors finish, so the caller must launch this in
     * a scope that matches the screen's lifetime. A failure in one collector cancels the other
     * two.
     */
    suspend fun startViewModelSubscriptions() = coroutineScope {
        launch {
            subscribeToScanStatus()
        }
        launch {
            subscribeToScanResult()
        }
        launch {
            subscribeToConnectStatus()
        }
    }

    override fun onCleared() {
        // The scan is stopped and the device disconnected before super.onCleared, while the use
        // cases are still reachable.
        scanUseCase.stopScan()
        disconnectFromDevice()
        super.onCleared()
    }

    fun resetBluetoothState() {
        _eventProvider.postValue(BluetoothStatusEvent.Init)
    }

    fun onLocationEnabled(isEnabled: Boolean) {
        isLocationEnabled = isEnabled
        startNewScanProducts()
    }

    /**
     * Each call restarts from an empty list. The checks run in a fixed order: scan permission,
     * then BLE support, then whether Bluetooth is on. Only the first unmet one posts its event,
     * and no scan starts until a later call finds all three met.
     */
    fun startNewScanProducts() {
        scanUseCase.stopScan()
        _availableDevices.clear()
        when {
            bluetoothInfoUseCase.isRequiredToAskBtScanPermissions() -> {
                _eventProvider.postValue(BluetoothStatusEvent.RequestBluetoothScanPermissions)
            }

            !bluetoothInfoUseCase.isBluetoothSupported() -> {
                _eventProvider.postValue(BluetoothStatusEvent.ShowDialogNotSupportBleFeature)
            }

            !bluetoothInfoUseCase.isBluetoothEnabled() -> {
                _eventProvider.postValue(BluetoothStatusEvent.RequestBluetoothEnable)
            }

            else -> {
                scanUseCase.startScan()
            }
        }
    }

    fun requestEnableLocation(resolutionForResult: ActivityResultLauncher<IntentSenderRequest>) {
        locationManager.requestEnableLocation(resolutionForResult) {
            onLocationEnabled(true)
        }
    }

    fun onResultLocationPermission(isGranted: Boolean) {
        if (isGranted) {
            startNewScanProducts()
        } else {
            _eventProvider.postValue(BluetoothStatusEvent.ShouldShowLocationPermissionRationale)
        }
    }

    fun onResultBtScanPermission(isGranted: Boolean) {
        if (isGranted) {
            startNewScanProducts()
        } else {
            _eventProvider.postValue(BluetoothStatusEvent.ShouldShowBluetoothScanPermissionRationale)
        }
    }

    fun onResultEnableBluetooth(isEnabled: Boolean) {
        if (isEnabled) {
            startNewScanProducts()
        }
    }

    fun onDontSeeMyProductButtonClicked() {
        _eventProvider.postValue(BluetoothStatusEvent.ShowDialogIDontSeeMyProduct)
    }

    fun onScanButtonClicked() {
        // A second tap while rows are listed does nothing; a rescan happens only when the list is
        // empty.
        if (_availableDevices.isEmpty()) {
            startNewScanProducts()
        }
    }

    fun onContinueButtonClicked() {
        _eventProvider.postValue(BluetoothStatusEvent.DeviceReadyForSetupState)
    }

    fun onRetryConnection() {
        connectToDevice()
    }

    fun onCancelButtonClicked() {
    }

    fun onClickBtnNavBack() {
        clearSelectedDevice()
    }

    /**
     * Tapping toggles the selection. With A selected, tapping B clears A, selects B and connects
     * to B. Tapping A again only clears A, so macAddress stays empty and no connection starts.
     */
    fun onItemSelected(item: ScanBtDeviceModel) {
        selectedDevice = null
        macAddress = ""
        // Indexed loop: the state list must not be iterated while its items are replaced
        for (index in 0 until _availableDevices.size) {
            val device = _availableDevices[index]
            if (device.isDeviceSelected) {
                _availableDevices[index] = device.copy(isDeviceSelected = false)
                continue
            }
            if (device.macAddress == item.macAddress) {
                _availableDevices[index] = device.copy(isDeviceSelected = true)
                selectedDevice = _availableDevices[index].device
                macAddress = _availableDevices[index].macAddress
            }
        }

        // While the connect permission is missing, only the request is posted. The selection is
        // cleared, so the next tap on the device selects it again and starts the connection.
        if (bluetoothInfoUseCase.isRequiredToAskBtConnectPermission()) {
            clearSelectedDevice()
            _eventProvider.postValue(BluetoothStatusEvent.RequestBtConnectPermissions)
        } else {
            // The scan is stopped and any earlier link dropped even when the tap only deselected a
            // row.
            scanUseCase.stopScan()
            disconnectFromDevice()
            if (macAddress != "") {
                connectToDevice()
            }
        }
    }

    private fun connectToDevice() {
        // Does nothing once the selection is cleared, so a retry after clearSelectedDevice
        // connects to nothing.
        selectedDevice?.let { connectCase.tryConnectToDevice(it) }
    }

    private fun disconnectFromDevice() {
        connectCase.disconnectDevice()
    }

    private fun updateDeviceStateToConnected(macAddress: String) {
        // If nothing matches, for example because a new scan result replaced the list, the list is
        // left as it is.
        val index = _availableDevices.indexOfFirst { model -> model.macAddress == macAddress }
        if (index >= 0) {
            _availableDevices[index] = _availableDevices[index].copy(
                isDeviceSelected = true,
                isDeviceConnected = true
            )
        }
    }

    private fun clearSelectedDevice() {
        selectedDevice = null
        macAddress = ""
        // Only rows that carry a flag are rewritten, which avoids needless state changes.
        for (index in 0 until _availableDevices.size) {
            val device = _availableDevices[index]
            if (device.isDeviceSelected || device.isDeviceConnected) {
                _availableDevices[index] = device.copy(
                    isDeviceSelected = false, isDeviceConnected = false
                )
            }
        }
    }

    private fun showDialogIfBtProductsNotFound() {
        isSearchingInProgress = false
        // The not-found dialog is posted only when the timeout arrives with an empty list.
        if (_availableDevices.isEmpty()) {
            _eventProvider.postValue(BluetoothStatusEvent.ShowDialogBtProductsNotFound)
        }
    }

    private suspend fun subscribeToScanStatus() {
        scanUseCase.subscribeToScanStatus().collect {
            when (it) {
                BtScanStatusEvent.BtScanStatusWaitingToStart -> {}
                BtScanStatusEvent.BtScanStatusStart -> isSearchingInProgress = true
                BtScanStatusEvent.BtScanStatusStop -> isSearchingInProgress = false
                BtScanStatusEvent.BtScanStatusFinishedWithTimeOut -> showDialogIfBtProductsNotFound()
            }
        }
    }

    private suspend fun subscribeToScanResult() {
        scanUseCase.subscribeToScanResult().collect { list ->
            _availableDevices.clear()
            _availableDevices.addAll(foundBtDeviceModelMapper(list))
        }
    }

    fun performHandshake() {
        // Runs off the main thread; only a successful handshake marks the selected row as selected
        // and connected.
        launch(Dispatchers.IO) {
            if (connectCase.performHandshake("DEADBEEF", "placeholder_serial")) {
                updateDeviceStateToConnected(macAddress)
            }
        }
    }

    private suspend fun subscribeToConnectStatus() {
        connectCase.subscribeToConnectionStatus().collect {
            when (it) {
                is ConnectionState.WaitingForNextConnection -> {
                    // Only the connected flag is cleared, so the row stays selected and
                    // onRetryConnection can reach the same device.
                    val index = _availableDevices.indexOfFirst { model -> it.macAddress == model.macAddress }
                    if (index >= 0) {
                        _availableDevices[index] = _availableDevices[index].copy(isDeviceConnected = false)
                    }
                }

                is ConnectionState.Connecting -> {}

                ConnectionState.PairingComplete -> {
                    // Pairing alone does not mark the row connected; the UI is asked to run the
                    // handshake, and performHandshake sets the flag.
                    _eventProvider.postValue(BluetoothStatusEvent.DoHandshake)
                }

                is ConnectionState.Disconnected,
                ConnectionState.ServicesNotFound,
                ConnectionState.CharacteristicsNotFound -> {
                    // Lost connections and missing services or characteristics all end in the same
                    // failure dialog.
                    _eventProvider.postValue(BluetoothStatusEvent.ShowDialogConnectionIsFailed)
                }

                is ConnectionState.DeviceAlreadyPaired -> {
                    _eventProvider.postValue(BluetoothStatusEvent.ShowDialogUnpairDevice(it.deviceName))
                }
            }
        }
    }

    private val foundBtDeviceModelMapper = ProductScanResultListToScanBtDevicesModelList()

    internal var macAddress: String = ""

    sealed class BluetoothStatusEvent {
        object Init : BluetoothStatusEvent()

        object RequestBtConnectPermissions : BluetoothStatusEvent()
        object RequestBluetoothScanPermissions : BluetoothStatusEvent()
        object RequestLocationPermissions : BluetoothStatusEvent()
        object RequestEnableLocation : BluetoothStatusEvent()
        object RequestBluetoothEnable : BluetoothStatusEvent()

        object ShouldShowBluetoothScanPermissionRationale : BluetoothStatusEvent()
        object ShouldShowLocationPermissionRationale : BluetoothStatusEvent()
        object DeviceReadyForSetupState: BluetoothStatusEvent()
        object DoHandshake : BluetoothStatusEvent()

        object ShowDialogConnectionIsFailed : BluetoothStatusEvent()
        object ShowDialogIDontSeeMyProduct : BluetoothStatusEvent()
        object ShowDialogNotSupportBleFeature : BluetoothStatusEvent()
        object ShowDialogBtProductsNotFound : BluetoothStatusEvent()
        data class ShowDialogUnpairDevice(val deviceName: String) : BluetoothStatusEvent()
    }

    /**
     * postValue hands the value to the main thread, and LiveData keeps only the latest value if
     * several are posted before it is delivered.
     */
    private var _eventProvider = MutableLiveData<BluetoothStatusEvent>()
    val eventProvider: LiveData<BluetoothStatusEvent> = _eventProvider

    /**
     * Declared after every property initializer, so _eventProvider, the mapper and macAddress
     * already exist when the first scan posts events or runs.
     */
    init {
        startNewScanProducts()
    }
}
