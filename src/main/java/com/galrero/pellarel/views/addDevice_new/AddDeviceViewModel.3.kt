package com.galrero.pellarel.views.addDevice_new

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.location.CreateLocationResponse
import com.galrero.pellarel.data.models.provision.PellarelBleDevice
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.models.provision.PellarelWifiDevice
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.UserProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AddDeviceViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    private val locationWebService: LocationWebService,
    private val ldManager: LaunchDarklyManager
) : ViewModel() {

    private var cloudDeviceInfo: AddDeviceResults? = null
    /**
     * Assigned in setupPellarelDevice, except in the reconnect flow, which returns early and keeps
     * whatever device is already set. Code that reads it must run after assignment or check
     * isInitialized.
     */
    private lateinit var pellarelDevice: PellarelDevice

    private var pellarelOperation: PellarelOperation? = null

    /**
     * Public UI state that the state machine changes directly, for example searchInProgress and
     * inputErrors.
     */
    val uiState: AddDeviceUiState = AddDeviceUiState()
    private val provState: ProvStateData = ProvStateData()

    enum class PellarelOperation {
        ADD_LOCATION,
        ADD_DEVICE,
        RECONNECT_DEVICE,
        DIAGNOSTIC_MODE
    }
    private enum class ProvState {
        Init,
        CreateCloudLocation,
        CreateCloudDevice,
        ScanPellarelDevices,
        ConnectPellarelDevice,
        GetHomeNetworks,
        ProvisionDevice,
        CheckWlanConnected,
        CheckCloudConnected,
        LocalMode,
        Reconnect,
        Failure,
        Cleanup,
    }

    /**
     * Handles one event in the current state. Handlers set next to change state; entering a state
     * delivers InternalStateEnter to it. Events a state does not expect go to ignoreEvent.
     */
    private fun pellarelStateMachine(event: ProvEvent): Unit = with(provState) {
        Timber.tag("AddDeviceStateMachine").d("Processing: State=${curr.name} Event=$event")

        when (curr) {
            /**
             * Start - start adding a device
             */
            ProvState.Init -> when (event) {
                ProvEvent.Start -> startProvisioning()
                else -> ignoreEvent(event)
            }

            /**
             * InternalStateEnter - update the list of registered locations
             * CreateCloudLocation - create a new cloud location
             * LocationSet - location creation completed (or skipped), start PellarelDevice provisioning
             * RCFailure - failed to create a new location, restart provisioning
             */
            ProvState.CreateCloudLocation -> when (event) {
                ProvEvent.InternalStateEnter -> {
                    updateExistingLocationsList()
                }
                is ProvEvent.CreateCloudLocation -> {
                    createCloudLocation(event.locationData)
                }
                ProvEvent.LocationSet -> {
                    uiState.searchInProgress = false // reset
                    updateConnectionStatus(ConnectionStatus.NOT_CONNECTED) // reset
                    // Device scanning starts only after a location exists, whether it was created
                    // or skipped. The search flag and the connection status are reset first so the
                    // scan screen starts clean.
                    next = ProvState.ScanPellarelDevices
                }
                ProvEvent.RCFailure -> {
                    uiState.searchInProgress = false
                    // Failing to create a location restarts the whole flow from Init instead of
                    // ending in Failure, so the user can enter the data again.
                    next = ProvState.Init
                    sendProvEvent(ProvEvent.Start)
                }
                else -> ignoreEvent(event)
            }

            /**
             * Rescan - rescan devices again, if a device is already set
             * ScanDone - in the reconnect flow, connect to the already set device
             * DeviceSelected - create the cloud device, or connect directly in diagnostic mode
             * PellarelDeviceConnected - device connected, continue in the connection state
             */
            ProvState.ScanPellarelDevices -> when (event) {
                ProvEvent.InternalStateEnter -> Unit
                ProvEvent.Rescan -> {
                    // Rescan is only honoured once pellarelDevice has been assigned; reading an
                    // uninitialized lateinit property would throw
                    // UninitializedPropertyAccessException.
                    if (::pellarelDevice.isInitialized) {
                        scanForPellarelDevices()
                    }
                }
                // Only the reconnect flow reacts to ScanDone here. It connects straight away to
                // the device that is already set; the other flows wait for DeviceSelected.
                ProvEvent.ScanDone -> when (pellarelOperation) {
                    PellarelOperation.RECONNECT_DEVICE -> {
                        next = ProvState.ConnectPellarelDevice
                        sendProvEvent(ProvEvent.ConnectDevice)
                    }
                    else -> {}
                }
                ProvEvent.DeviceSelected -> when (pellarelOperation) {
                    // Diagnostic mode skips creating a cloud device and connects directly. It
                    // later ends in LocalMode instead of provisioning.
                    PellarelOperation.DIAGNOSTIC_MODE -> {
                        next = ProvState.ConnectPellarelDevice
                        sendProvEvent(ProvEvent.ConnectDevice)
                    }
                    else -> {
                        next = ProvState.CreateCloudDevice
                    }
                }
                ProvEvent.PellarelDeviceConnected -> {
                    next = ProvState.ConnectPellarelDevice
                    sendProvEvent(event)
                }
                else -> ignoreEvent(event)
            }

            /**
             * InternalStateEnter - either create a Cloud device or use the existing device data
             * DeviceCreated - cloud device created, pass its data to the PellarelDevice and connect
             * RCFailure - do not proceed provisioning
             */
            ProvState.CreateCloudDevice -> when (event) {
                ProvEvent.InternalStateEnter -> {
                    // An existing cloudDeviceInfo is reused instead of creating a second cloud
                    // device for the same provisioning run.
                    if (cloudDeviceInfo == null) {
                        createCloudDevice()
                    } else {
                        sendProvEvent(ProvEvent.DeviceCreated)
                    }
                }
                ProvEvent.DeviceCreated -> {
                    // The non-null assertion relies on cloudDeviceInfo being set before
                    // DeviceCreated is sent. InternalStateEnter only sends DeviceCreated directly
                    // when it is already non-null; otherwise createCloudDevice is expected to fill
                    // it first.
                    pellarelDevice.updateDeviceData(cloudDeviceInfo!!)
                    next = ProvState.ConnectPellarelDevice
                    sendProvEvent(ProvEvent.ConnectDevice)
                }
                ProvEvent.RCFailure -> {
                    next = ProvState.Failure
                }
                else -> ignoreEvent(event)
            }
            /**
             * ConnectDevice - start PellarelDevice connection
             * ScanDone - start connection (PellarelDevice here is already scanned)
             * PellarelDeviceUnavailable - do not proceed provisioning
             * PellarelDeviceConnected - device connected to a phone, wait until device becomes ready
             * PellarelDeviceReady - prepared to send commands
             * SelectNewDevice - return to devices scanning screen
             * ConnectionLost - do not proceed provisioning
             * PellarelFailure - unrecoverable error
             */
            ProvState.ConnectPellarelDevice -> when (event) {
                ProvEvent.InternalStateEnter -> Unit
                ProvEvent.ScanDone, ProvEvent.ConnectDevice -> {
                    connectPellarelDevice()
                }
                ProvEvent.PellarelDeviceUnavailable -> {
                    next = ProvState.Failure
                }
                ProvEvent.PellarelDeviceConnected -> {
                    // Connected is treated as ready straight away; no extra preparation step
                    // happens between the two.
                    sendProvEvent(ProvEvent.PellarelDeviceReady)
                }
                ProvEvent.PellarelDeviceReady -> {
                    when (pellarelOperation) {
                        PellarelOperation.DIAGNOSTIC_MODE -> next = ProvState.LocalMode
                        else -> {
                            // Device data is requested before moving on, so the network list and
                            // provisioning run against a device whose data has been read.
                            getPellarelDeviceData()
                            next = ProvState.GetHomeNetworks
                        }
                    }
                }
                ProvEvent.SelectNewDevice -> {
                    resetPellarelConnection()
                    next = ProvState.ScanPellarelDevices
                }
                ProvEvent.ConnectionLost,
                ProvEvent.PellarelFailure -> next = ProvState.Failure
                else -> ignoreEvent(event)
            }
            /**
             * InternalStateEnter - start monitoring the device
             * ReadAlerts - read alerts from device
             * ConnectionLost - connection lost, switch to the reconnect subflow
             *   and return to this state later
             * PellarelFailure - unrecoverable error
             */
            ProvState.LocalMode -> when (event) {
                ProvEvent.InternalStateEnter -> {
                    readPellarelAlerts()
                }
                is ProvEvent.ReadAlerts -> {
                    getAlarmsFor(event.pellarelAddress)
                }
                ProvEvent.PellarelFailure -> {
                    next = ProvState.Failure
                }
                ProvEvent.ConnectionLost -> {
                    // Remembers this state so Reconnect can come back to it once the device is
                    // connected again.
                    returnTo = curr
                    next = ProvState.Reconnect
                }
                else -> ignoreEvent(event)
            }
            /**
             * InternalStateEnter and PellarelDeviceConnected - start refresh Wifi network list
             * PellarelSuccess - network list received, go on to provisioning
             * SelectNewDevice - return to devices scanning screen
             * ConnectionLost - switch to the reconnect subflow and return to this state later
             */
            ProvState.GetHomeNetworks -> when (event) {
                ProvEvent.InternalStateEnter, ProvEvent.PellarelDeviceConnected -> {
                    refreshWifiNetworkList()
                }
                ProvEvent.PellarelSuccess -> {
                    next = ProvState.ProvisionDevice
                }
                ProvEvent.ConnectionLost -> {
                    returnTo = curr
                    next = ProvState.Reconnect
                }
                ProvEvent.SelectNewDevice -> {
                    resetPellarelConnection()
                    next = ProvState.ScanPellarelDevices
                }
                else -> ignoreEvent(event)
            }

            /**
             * InternalStateEnter - allow for user input
             * SelectNewDevice - return to devices scanning screen
             * NetworkSelected - start device provisioning to the selected network
             * PellarelSuccess - provisioning complete, check the WLAN connection
             * PellarelFailure - unable to provision to a network, do not proceed provisioning
             * ConnectionLost - switch to the reconnect subflow and return to this state later
             * Rescan - refresh the network list again
             */
            ProvState.ProvisionDevice -> when (event) {
                ProvEvent.InternalStateEnter -> {
                    uiState.searchInProgress = false // reset
                }
                is ProvEvent.NetworkSelected -> {
                    provisionDeviceTo(event.network)
                }
                ProvEvent.PellarelSuccess -> {
                    next = ProvState.CheckWlanConnected
                }
                ProvEvent.PellarelFailure -> {
                    next = ProvState.Failure
                }
                ProvEvent.ConnectionLost -> {
                    returnTo = curr
                    next = ProvState.Reconnect
                }
                ProvEvent.SelectNewDevice -> {
                    resetPellarelConnection()
                    next = ProvState.ScanPellarelDevices
                }
                // Going back to GetHomeNetworks re-enters it, which triggers
                // refreshWifiNetworkList through InternalStateEnter.
                ProvEvent.Rescan -> {
                    next = ProvState.GetHomeNetworks
                }
                else -> ignoreEvent(event)
            }

            /**
             * InternalStateEnter - wait for the WLAN connection of a WiFi device,
             *   other devices go straight on to update their names
             * WlanConnectFailed - do not proceed provisioning
             * ConnectionLost and WlanDone - check the cloud connection
             */
            ProvState.CheckWlanConnected -> when (event) {
                ProvEvent.InternalStateEnter -> {
                    // Only a WiFi device needs to join the WLAN before checking the cloud. Other
                    // devices go straight to name lookup and are marked cloud-connected.
                    if (pellarelDevice is PellarelWifiDevice) {
                        waitForWlanConnection()
                    } else {
                        findLocationAndDeviceNames()
                        updateConnectionStatus(ConnectionStatus.CLOUD_CONNECTED)
                    }
                }
                ProvEvent.WlanConnectFailed -> {
                    next = ProvState.Failure
                }
                // ConnectionLost is treated like WlanDone here, since the device leaving the phone
                // link is expected once it has joined the network.
                ProvEvent.ConnectionLost,
                ProvEvent.WlanDone -> {
                    next = ProvState.CheckCloudConnected
                }
                else -> ignoreEvent(event)
            }

            /**
             * Every event disconnects the PellarelDevice first
             * InternalStateEnter - wait for the cloud connection
             * CloudConnected - update the location and device names
             */
            ProvState.CheckCloudConnected -> {
                // Runs before the event is examined, so every event reaching this state, including
                // ignored ones, triggers a disconnect launched on viewModelScope.
                disconnectPellarelDevice()
                when (event) {
                    ProvEvent.InternalStateEnter -> {
                        waitForCloudConnection()
                    }
                    ProvEvent.CloudConnectFailed -> {
                        next = ProvState.Failure
                    }
                    ProvEvent.CloudConnected -> {
                        findLocationAndDeviceNames()
                    }
                    // Cleanup is reached only after the location and device names have been
                    // updated in the cloud.
                    ProvEvent.DeviceDataUpdated -> { // after updating all devices data in cloud
                        next = ProvState.Cleanup
                    }
                    ProvEvent.DeviceDataUpdateFailed -> {
                        next = ProvState.Failure
                    }
                    else -> ignoreEvent(event)
                }
            }

            /**
             * Reconnect sub-flow
             * PellarelDeviceConnected - PellarelDevice is available, return to the previous state
             * ConnectionLost, PellarelFailure, PellarelDeviceUnavailable - end of reconnect sub-flow, go to the Failure state
             */
            ProvState.Reconnect -> when (event) {
                ProvEvent.InternalStateEnter -> Unit
                ProvEvent.PellarelDeviceConnected -> {
                    // Resumes the state that set returnTo before entering Reconnect (LocalMode,
                    // GetHomeNetworks or ProvisionDevice). returnTo is then reset to Init so a
                    // later reconnect cannot jump back to a stale state.
                    next = returnTo
                    returnTo = ProvState.Init
                }
                ProvEvent.ConnectionLost,
                ProvEvent.PellarelFailure, ProvEvent.PellarelDeviceUnavailable -> {
                    next = ProvState.Failure
                }
                else -> ignoreEvent(event)
            }

            /**
             * Any event - handle the failure and go to Cleanup
             */
            ProvState.Failure -> with(provState) {
                // Failure reacts to any event it receives, not just InternalStateEnter: every
                // event runs handleFailure and moves to Cleanup, so the cleanup path is always
                // taken from here.
                handleFailure()
                next = ProvState.Cleanup
            }
            /**
             * All events are dropped here
             */
            ProvState.Cleanup -> when (event) {
                else -> {}
            }
        }
    }

    private fun disconnectPellarelDevice() {
        viewModelScope.launch {
            pellarelDevice.disconnect()
        }
    }

    /**
     * Every event is processed in its own coroutine on Dispatchers.Default. Events sent from
     * inside a handler are therefore queued asynchronously, not handled recursively, and the order
     * they are handled in depends on processProvEvent.
     */
    internal fun sendProvEvent(event: ProvEvent): Job =
        viewModelScope.launch(Dispatchers.Default) { processProvEvent(event) }

    private fun setupPellarelDevice(product: UserProduct) {
        Timber.tag("AddDeviceViewModel").v(
            "Init PellarelDevice: type=%s, prov=%s, cloudDevice=%s",
            product.product_type, product.provisioning_type, cloudDeviceInfo
        )

        // In the reconnect flow the existing pellarelDevice is kept. Replacing it here would lose
        // the device the reconnect is aimed at.
        if (pellarelOperation == PellarelOperation.RECONNECT_DEVICE) {
            Timber.tag("AddDeviceViewModel").i("Reconnect Flow - Skipping New Device Creation")
            return
        }

        // Only the exact strings "WiFi" and "BLE" are accepted. Any other provisioning type,
        // including a different letter case, throws IllegalStateException.
        pellarelDevice = when (product.provisioning_type) {
            "WiFi" -> PellarelWifiDevice(
                cloudDeviceInfo,
                applicationContext,
                mSharedPreferenceUtils,
                ldManager,
                locationWebService
            )
            "BLE" -> PellarelBleDevice(
                cloudDeviceInfo,
                applicationContext,
                mSharedPreferenceUtils,
                ldManager,
                locationWebService
            )
            else -> throw IllegalStateException("Invalid Provisioning Type: ${product.provisioning_type}")
        }
    }

    private fun createCloudLocation(location: CreateLocation) = viewModelScope.launch {

        // Makes up to 3 attempts, starting with a 1000 ms delay, until isSuccess is true. The cast
        // assumes that retry returns the block's CreateLocationResponse.
        val result = retry(
            times = 3,
            initialDelay = 1000,
            predicate = { result -> result.isSuccess },
            block = { createCloudLocationResult(location) }
        ) as CreateLocationResponse

        if (result.isSuccess) {
            // A successful response is assumed to carry a locationId; a null value throws here.
            setLocation(result.results.locationId!!)
        } else {
            // With no network the user is sent to the no-internet page. Otherwise, a server
            // message is shown as a zip code input error.
            if (!NetworkUtils.isNetworkConnected(applicationContext)) {
                RedirectUtils.redirectToNoInternetPage(applicationContext)
            } else {
                Timber.tag("AddDeviceViewModel").e("Unable to create location. Error: ${result.results.message}")

                // Any non-null message is mapped to ZIP_CODE_ERROR, whatever its content.
                result.results.message?.let { uiState.inputErrors = CloudInputError.ZIP_CODE_ERROR }
            }

            // Sent for both failure branches, so the state machine always restarts from Init after
            // a failed location creation.
            sendProvEvent(ProvEvent.RCFailure)
        }
    }

}
