/*
 * Runs the screen that finds BLE products, picks one and connects to it. Before each scan it
 * checks a fixed list of requirements. For the first one not met, it posts a BluetoothStatusEvent
 * through LiveData, and the UI reports back through the onResult/onLocationEnabled callbacks,
 * which run the check again. Three flows from the scan and connect use cases update a Compose
 * state list of devices and their selected and connected flags. These flows are collected only
 * after startViewModelSubscriptions is called from a coroutine. Picking a row stops the scan,
 * drops any current link and connects to the chosen device.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices

import android.bluetooth.BluetoothDevice
import android.os.Build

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
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.ScanBtDeviceModel
import com.galrero.pellarel.views.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class ScanDevicesViewModel @Inject constructor(
    private val locationManager: GalreroLocationManager,
    private val bluetoothInfoUseCase: BluetoothInfoUseCase,
    private val scanUseCase: BluetoothScanUseCase,
    private val connectCase: BluetoothConnectUseCase
) : BaseViewModel() {

    /**
     * Requests and dialogs for the UI. Init is posted by resetBluetoothState so that a new
     * observer, which LiveData hands the latest value, does not get the previous request again.
     */
    sealed class BluetoothStatusEvent {
        object Init : BluetoothStatusEvent()
        object RequestBluetoothEnable : BluetoothStatusEvent()
        object RequestEnableLocation : BluetoothStatusEvent()
        object RequestLocationPermissions : BluetoothStatusEvent()
        object RequestBtConnectPermissions : BluetoothStatusEvent()
        object RequestBluetoothScanPermissions : BluetoothStatusEvent()
        object ShowDialogIDontSeeMyProduct : BluetoothStatusEvent()
        object ShowDialogNotSupportBleFeature : BluetoothStatusEvent()
        object ShouldShowLocationPermissionRationale : BluetoothStatusEvent()
        object ShouldShowBluetoothScanPermissionRationale : BluetoothStatusEvent()
        object ShowDialogConnectionIsFailed : BluetoothStatusEvent()
        object ShowDialogBtProductsNotFound : BluetoothStatusEvent()
        object DeviceReadyForSetupState : BluetoothStatusEvent()
        /**
         * The only event that carries data. The name comes from
         * ConnectionState.DeviceAlreadyPaired.
         */
        data class ShowDialogUnpairDevice(val deviceName: String) : BluetoothStatusEvent()

    }

    /**
     * Starts false. So below Android 12, a check that gets past the Bluetooth checks posts
     * RequestEnableLocation until onLocationEnabled(true) arrives.
     */
    private var isLocationEnabled = false

    /**
     * Set by onItemSelected and cleared by clearSelectedDevice. While it is null, connectToDevice
     * does nothing.
     */
    private var selectedDevice: BluetoothDevice? = null

    /**
     * Rows are changed by putting a copy at the same index, so the snapshot list records each
     * change. The UI reads it through the read-only view below.
     */
    private val _availableDevices = mutableStateListOf<ScanBtDeviceModel>()
    val availableDevices: List<ScanBtDeviceModel> = _availableDevices
    /**
     * Starts true so the UI shows progress before the first scan status arrives. Stop and timeout
     * set it back to false.
     */
    var isSearchingInProgress by mutableStateOf(true)

    private val foundBtDeviceModelMapper = ProductScanResultListToScanBtDevicesModelList()
    /**
     * An empty string means no row is selected. onItemSelected connects only when this is not
     * empty.
     */
    internal var macAddress = ""


    /**
     * Posted with postValue so any thread can emit. If two posts land before the main thread runs,
     * observers see only the last one.
     */
    private var _eventProvider = MutableLiveData<BluetoothStatusEvent>()
    val eventProvider: LiveData<BluetoothStatusEvent> = _eventProvider


    /**
     * The checks run as soon as the ViewModel is built. An event posted before the UI observes is
     * kept as the latest value.
     */
    init {
        startNewScanProducts()
    }

    /**
     * coroutineScope returns only when all three collections end. So this call suspends until the
     * flows complete or the caller is cancelled. Calling it twice collects each flow twice.
     */
    suspend fun startViewModelSubscriptions(): Job = coroutineScope {
        launch { subscribeToScanStatus() }
        launch { subscribeToScanResult() }
        launch { subscribeToConnectStatus() }
    }

    /**
     * Stops the scan and drops the link before the ViewModel is discarded.
     */
    override fun onCleared() {
        scanUseCase.stopScan()
        disconnectFromDevice()
        super.onCleared()
    }

    fun onLocationEnabled(isEnabled: Boolean) {
        isLocationEnabled = isEnabled
        startNewScanProducts()
    }

    /**
     * The scan is stopped and the list cleared first, so each attempt starts empty. The when posts
     * at most one event per call, in priority order. For example, with permissions granted and
     * Bluetooth off it posts RequestBluetoothEnable. After onResultEnableBluetooth(true), the next
     * call on Android 11 with location off posts RequestEnableLocation. Only the else branch
     * starts scanning.
     */
    fun startNewScanProducts() {
        scanUseCase.stopScan()
        _availableDevices.clear()

        when {
            bluetoothInfoUseCase.isRequiredToAskLocationPermission() ->
                _eventProvider.postValue(BluetoothStatusEvent.RequestLocationPermissions)

            bluetoothInfoUseCase.isRequiredToAskBtScanPermissions() ->
                _eventProvider.postValue(BluetoothStatusEvent.RequestBluetoothScanPermissions)

            !bluetoothInfoUseCase.isBluetoothSupported() ->
                _eventProvider.postValue(BluetoothStatusEvent.ShowDialogNotSupportBleFeature)

            !bluetoothInfoUseCase.isBluetoothEnabled() ->
                _eventProvider.postValue(BluetoothStatusEvent.RequestBluetoothEnable)

            // Below Android 12 a BLE scan also needs location services switched on
            !isLocationEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                _eventProvider.postValue(BluetoothStatusEvent.RequestEnableLocation)
            }

            else -> scanUseCase.startScan()
        }
    }

    /**
     * A denial posts the rationale event instead of asking again.
     */
    fun onResultLocationPermission(isGranted: Boolean) {
        if (isGranted) startNewScanProducts()
        else _eventProvider.postValue(BluetoothStatusEvent.ShouldShowLocationPermissionRationale)

    }

    fun requestEnableLocation(
        resolutionForResult: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // The callback passed here marks location as on and runs the checks again.
        locationManager.requestEnableLocation(resolutionForResult) {
            onLocationEnabled(true)
        }
    }

    fun onResultBtScanPermission(isGranted: Boolean) {
        if (isGranted) startNewScanProducts()
        else _eventProvider.postValue(BluetoothStatusEvent.ShouldShowBluetoothScanPermissionRationale)
    }

    /**
     * A refusal posts nothing, so no scan starts until another trigger.
     */
    fun onResultEnableBluetooth(isEnabled: Boolean) {
        if (isEnabled) startNewScanProducts()
    }

    fun resetBluetoothState() {
        _eventProvider.postValue(BluetoothStatusEvent.Init)
    }

    fun onDontSeeMyProductButtonClicked() {
        _eventProvider.postValue(BluetoothStatusEvent.ShowDialogIDontSeeMyProduct)
    }

    fun onCancelButtonClicked() {
    }

    /**
     * Restarts only when nothing has been found. While rows are shown, this click does nothing.
     */
    fun onScanButtonClicked() {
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

    fun onClickBtnNavBack() {
        clearSelectedDevice()
    }

    /**
     * One pass clears the old selection and sets the new one. For example, with [A selected, B],
     * tapping B makes A unselected, makes B selected and sets selectedDevice to B. Tapping a row
     * that is already selected takes the first branch only, so it is unselected, macAddress stays
     * empty and no connection is made.
     */
    fun onItemSelected(item: ScanBtDeviceModel) {
        selectedDevice = null
        macAddress = ""

        _availableDevices.forEachIndexed { index, btDeviceModel ->
            if (btDeviceModel.isDeviceSelected) {
                _availableDevices[index] = btDeviceModel.copy(isDeviceSelected = false)
            } else if (btDeviceModel.macAddress == item.macAddress) {
                _availableDevices[index] = btDeviceModel.copy(isDeviceSelected = true)
                selectedDevice = _availableDevices[index].device
                macAddress = _availableDevices[index].macAddress
            }
        }

        // When the connect permission must be asked for, the selection is kept but the scan keeps
        // running and no connection is tried.
        if (bluetoothInfoUseCase.isRequiredToAskBtConnectPermission()) {
            _eventProvider.postValue(BluetoothStatusEvent.RequestBtConnectPermissions)
        } else {
            scanUseCase.stopScan()
            disconnectFromDevice()
            if (macAddress != "") {
                connectToDevice()
            }
        }
    }

    /**
     * Clears both flags on every row, unlike onItemSelected, which leaves isDeviceConnected as it
     * was.
     */
    private fun clearSelectedDevice() {
        selectedDevice = null
        macAddress = ""
        _availableDevices.forEachIndexed { index, btDeviceModel ->
            if (btDeviceModel.isDeviceSelected || btDeviceModel.isDeviceConnected) {
                _availableDevices[index] =
                    btDeviceModel.copy(isDeviceSelected = false, isDeviceConnected = false)
            }
        }

    }

    /**
     * Does nothing when the address is no longer in the list, for example after a new scan result
     * replaced the list.
     */
    private fun updateDeviceStateToConnected(macAddress: String) {
        _availableDevices.indexOfFirst { it.macAddress == macAddress }
            .takeIf { it >= 0 }?.let { indexSelectedDevice ->
                _availableDevices[indexSelectedDevice] = _availableDevices[indexSelectedDevice]
                    .copy(isDeviceSelected = true, isDeviceConnected = true)
            }

    }

    /**
     * Reached on scan timeout. The dialog appears only if the timeout ends with an empty list.
     */
    private fun showDialogIfBtProductsNotFound() {
        isSearchingInProgress = false
        if (_availableDevices.isEmpty()) {
            _eventProvider.postValue(BluetoothStatusEvent.ShowDialogBtProductsNotFound)
        }
    }

    private suspend fun subscribeToScanStatus() {
        scanUseCase.subscribeToScanStatus().collect { event ->
            when (event) {
                // Nothing to show before the scan has started.
                BtScanStatusEvent.BtScanStatusWaitingToStart -> {}
                BtScanStatusEvent.BtScanStatusStart -> isSearchingInProgress = true
                BtScanStatusEvent.BtScanStatusStop -> isSearchingInProgress = false
                BtScanStatusEvent.BtScanStatusFinishedWithTimeOut -> showDialogIfBtProductsNotFound()
            }
        }
    }

    /**
     * Each result replaces the whole list with mapped models. Any selected or connected flags set
     * on the old rows are replaced by what the mapper produces.
     */
    private suspend fun subscribeToScanResult() {
        scanUseCase.subscribeToScanResult().collect { listOfFoundProducts ->
            _availableDevices.clear()
            _availableDevices.addAll(foundBtDeviceModelMapper(listOfFoundProducts))
        }
    }

    private fun connectToDevice() {
        selectedDevice?.let { connectCase.tryConnectToDevice(it) }
    }

    private fun disconnectFromDevice() {
        connectCase.disconnectDevice()
    }

    private suspend fun subscribeToConnectStatus() {
        connectCase
            .subscribeToConnectionStatus()
            .collect { state ->
                when (state) {
                    is ConnectionState.WaitingForNextConnection -> {
                        // Clears only the connected flag for that address. The row stays selected.
                        _availableDevices
                            .indexOfFirst { it.macAddress == state.macAddress }
                            .takeIf { it >= 0 }?.let { indexSelectedDevice ->
                                _availableDevices[indexSelectedDevice] =
                                    _availableDevices[indexSelectedDevice]
                                        .copy(isDeviceConnected = false)
                            }
                    }

                    is ConnectionState.Connecting -> {}

                    is ConnectionState.ReadyForDataExchange -> {
                        updateDeviceStateToConnected(state.macAddress)
                    }

                    is ConnectionState.Disconnected,
                    ConnectionState.ServicesNotFound,
                    ConnectionState.CharacteristicsNotFound -> {
                        // These three failure states share one dialog. onRetryConnection then
                        // reconnects to the same selectedDevice.
                        _eventProvider.postValue(BluetoothStatusEvent.ShowDialogConnectionIsFailed)
                    }

                    is ConnectionState.DeviceAlreadyPaired -> {
                        _eventProvider.postValue(
                            BluetoothStatusEvent.ShowDialogUnpairDevice(state.deviceName)
                        )
                    }
                }
            }
    }
}
