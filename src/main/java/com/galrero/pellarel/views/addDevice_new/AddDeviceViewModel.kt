package com.galrero.pellarel.views.addDevice_new

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.CountryFlagModel
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertAlarm
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.displayName
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.models.provision.PellarelBleDevice
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.models.provision.PellarelWifiDevice
import com.galrero.pellarel.data.models.provision.RequestGetConnectedDevice
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.data.repositories.ProductRepository
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.UserProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltViewModel
@SuppressLint("HardwareIds")
class AddDeviceViewModel @Inject
constructor(
    @ApplicationContext private val applicationContext: Context,
    val mSharedPreferenceUtils: SharedPreferenceUtils,
    val locationWebService: LocationWebService,
    val userWebServiceManager: IUserWebServiceManager,
    private val mTemplateManager: TemplateManager,
    private val ldManager: LaunchDarklyManager,
    private val mFileLocalStorage: FileLocalStorage,
    private val phoneNumberValidator: PhoneNumberValidator
) : ViewModel() {


    companion object {
        private const val CLOUD_RETRY_DELAY = 1000L
        private const val MAX_RETRY_NB = 3
        private const val SM_TAG = "AddDeviceStateMachine"
        private const val VM_TAG = "AddDeviceViewModel"

    }

    @Inject
    lateinit var productRepository: ProductRepository

    // Read from the feature flag on every access, so the value can change while the screen is
    // open.
    val shouldSupportAnz: Boolean
        get() = ldManager.isANZSupportEnabled()

    // Checked on every access against the device's camera hardware.
    private val shouldAddQrType: Boolean
        get() = PlatformUtils.checkCameraHardware(applicationContext)

    /**
     * Must be assigned before any scan, refresh, data or disconnect call, or lateinit access
     * throws.
     */
    lateinit var pellarelDevice: PellarelDevice

    // Location Name after creation of the Location
    private var provLocationName: String = ""
    // New Location ID
    var provLocation: String? = null

    /**
     * Public UI state that the state machine changes directly, for example searchInProgress and
     * inputErrors.
     */
    val uiState = AddDeviceUiState()
    val customizationRequest = CustomizationRequest()

    // The current Pellarel operation
    var pellarelOperation = PellarelOperation.ADD_DEVICE

    /* WIFI PROVISION START */
    val locationAddress = LocationAddress(
        mSharedPreferenceUtils.userCountry,
        mSharedPreferenceUtils.userAddress,
        mSharedPreferenceUtils.userCity,
        mSharedPreferenceUtils.userState,
        mSharedPreferenceUtils.userPostalCode,
        ""
    )

    // WiFi providing
    /* NETWORK HANDLING */
    private val _wifiNetworkList = MutableStateFlow<List<WiFiNetworkModel>>(emptyList())
    val wifiNetworkList = _wifiNetworkList.asStateFlow()

    // Networks presented in Home Network selection
    private val _homeWifiNetworkList = MutableStateFlow<List<WiFiNetworkModel>>(emptyList())
    val homeNetworkList = _homeWifiNetworkList.asStateFlow()
    /* NETWORK HANDLING END */

    /* LOCATION HANDLING */
    private val _existingLocationsList = MutableStateFlow<List<ExistingLocation>>(emptyList())
    val existingLocations = _existingLocationsList.asStateFlow()
    /* LOCATION HANDLING END */

    /* DEVICE HANDLING */
    // Devices associated to an alarm
    private val _devicesWithAlarms = MutableStateFlow<List<PellarelDeviceAlarmCount>>(emptyList())
    val devicesWithAlarms = _devicesWithAlarms.asStateFlow()

    // alarms associated with a device
    private val _alarmList = MutableStateFlow<List<LocalModeAlertAlarm>>(emptyList())
    val alarmList = _alarmList.asStateFlow()

    // Devices
    var supportedProductTypes by mutableStateOf(emptyList<UserProduct>())

    /* END DEVICE HANDLING */

    fun updateStep(title: TopBarTitle, step: AddDeviceStep) {
        // Steps are shown 1-based, so the first AddDeviceStep is displayed as step 1.
        uiState.currentStep = step.ordinal + 1
        uiState.pageTitle = title
    }

    // Rendezvous channel: a send suspends until a receiver takes the network.
    private val networkChannel = Channel<WiFiNetworkModel>()

    // The next step in Add device process
    val stateMachineEvent = Channel<ProvEvent>(Channel.UNLIMITED)

    private val countriesList: List<CountryFlagModel> = emptyList()

    private val provState = ProvStateData()

    private var cloudDeviceInfo: AddDeviceResults? = null

    fun productTypeSelected(product: UserProduct) {
        // The event is queued before the selection is stored in uiState. Handlers of
        // ProductTypeSelected should read the product from the event, not from uiState.
        sendProvEvent(ProvEvent.ProductTypeSelected(product))
        uiState.selectedProductType = product
    }

    /* CAMERA SCAN */
    fun onCameraBindError(error: Throwable) {
        Timber.tag(VM_TAG).e(error, "Camera bind error ${error.localizedMessage}")
    }

    fun onBarcodeResult(results: List<String>) {
        Timber.tag(VM_TAG).d("Scanned QR/Barcode: $results")
        // Only a value of at least 21 characters (the prefix and 12 MAC digits) with the PellaRel- prefix is taken as a device id.
        // Other scanned codes are ignored, and nothing happens when none match.
        val deviceId = results.firstOrNull { value ->
            value.length >= 21 && value.startsWith("PellaRel-")
        }
        if (!deviceId.isNullOrBlank() && deviceId.startsWith("PellaRel-")) {
            val qrProduct = DeviceUtils.getQrScanningMethod()
            qrProduct.provisioning_type = "WiFi"
            // The device has to be set up from the QR product before its deviceId is assigned. The
            // lateinit pellarelDevice would otherwise be uninitialized or get replaced afterwards.
            setupPellarelDevice(qrProduct)
            // Add the device from the deviceId, trim useless \n \r or anything else
            // the DeviceId is 21 char length
            pellarelDevice.deviceId = deviceId.take(21)
            // The event is sent only after pellarelDevice holds the scanned id, so the step that
            // handles it sees the id.
            sendProvEvent(ProvEvent.DeviceSelected)
        }
    }

    private suspend fun <T> retry(
        times: Int = MAX_RETRY_NB,
        delayMs: Long = CLOUD_RETRY_DELAY,
        predicate: (T) -> Boolean = { true },
        operation: suspend () -> T
    ): T {
        // Runs operation up to times attempts, waiting delayMs between failed ones. With the
        // defaults that is 3 attempts and 2 waits of 1000 ms. The final attempt's result is
        // returned even if the predicate rejects it, so callers must check it again. With times of
        // 1 or less only the single final call runs.
        repeat(times - 1) {
            val result = operation()
            if (predicate(result)) {
                return result
            }
            delay(delayMs)
        }
        return operation() // last attempt
    }

    internal suspend fun isDeviceConnectedToCloud(): Boolean {

        // Reads pellarelDevice, so this must run only after setupPellarelDevice has initialized it.
        val req = RequestGetConnectedDevice().apply {
            device_name = pellarelDevice.deviceName
            sil_list = emptyList()
            mac_address = pellarelDevice.macAddress
            is_legacy_wifi = pellarelDevice.isLegacyDevice
        }

        val connectedStateResult = userWebServiceManager.getConnectedState(req)
        return when (connectedStateResult) {
            is Result.Success -> {
                val responseGetConnectedDevice = connectedStateResult.data
                // A missing connected flag counts as not connected.
                responseGetConnectedDevice?.results?.connected == true
            }

            is Result.Error -> {
                // A failed request only redirects when the phone has no network. Either way the
                // device is reported as not connected, so a retry can try again.
                if (!NetworkUtils.isNetworkConnected(applicationContext)) {
                    RedirectUtils.redirectToNoInternetPage(applicationContext)
                }
                false
            }
        }
    }

    // Which flow the add-device screens are running in. ADD_DEVICE is the default.
    enum class PellarelOperation {
        ADD_LOCATION,
        ADD_DEVICE,
        RECONNECT_DEVICE,
        DIAGNOSTIC_MODE
    }

    /**
     * Add Device Entry Point: Starts the handler part of the PellaRel/Cloud device provisioning process
     * *
     * @param operation Operation the user has requested
     * @param targetLocation | LocationId of Cloud Location (existing or to be created)
     * @param deviceId [Optional] | DeviceId of an existing Cloud Device
     */
    fun startPellarelConfiguration(operation: PellarelOperation, targetLocation: String?, deviceId: String?) {
        pellarelOperation = operation
        provLocation = targetLocation

        // Runs before the operation branches below, which may set up the BLE or WiFi device.
        loadSupportedProvMethods()

        when (pellarelOperation) {
            PellarelOperation.ADD_DEVICE -> {
                if (provLocation.isNullOrBlank()) {
                    /*
                     * Adding a device to the user's PellaRel account (provisioning an existing uninstalled device)
                     * locationId not specified, User will be redirected to ADD_LOCATION so they can provide one
                     */
                    pellarelOperation = PellarelOperation.ADD_LOCATION
                }
            }

            PellarelOperation.RECONNECT_DEVICE -> {
                /*
                 * User has requested to "Reconnect" an existing device (Find device in the Cloud and set up as PellaRelDevice)
                 */
                val restoreDevice = deviceId?.let { productRepository.getDeviceByDeviceId(it) }
                if (restoreDevice == null) {
                    // With no device found, the cancel event is queued and the handler below is
                    // still started and sent Start; both go through the same channel.
                    sendProvEvent(ProvEvent.ProvCancelled)
                } else {
                    Timber.tag("AddDeviceViewModel").d(
                        "Reconnecting device: name=%s, mac=%s, type=%s, devName=%s, locationId=%s",
                        restoreDevice.displayName,
                        restoreDevice.macAddress,
                        restoreDevice.deviceType,
                        restoreDevice.deviceName,
                        restoreDevice.locationId,
                    )
                    // The product type chosen here picks both the UI provisioning type and the
                    // PellarelDevice subclass, so the two always match.
                    if (BLE_PRODUCT_TYPES.contains(restoreDevice.deviceType)) {
                        uiState.selectedProductType = UserProduct().apply { provisioning_type = "BLE" } 
                        pellarelDevice = PellarelBleDevice(null, applicationContext, mSharedPreferenceUtils, ldManager, locationWebService)
                    } else {
                        uiState.selectedProductType = UserProduct().apply { provisioning_type = "WiFi" } 
                        pellarelDevice = PellarelWifiDevice(null, applicationContext, mSharedPreferenceUtils, ldManager, locationWebService)
                    }
                    pellarelDevice.updateDeviceData(AddDeviceResults(name = restoreDevice.deviceName, locationId = restoreDevice.locationId))
                    pellarelDevice.deviceId = "PellaRel-" +
                        restoreDevice.macAddress.trim().uppercase().filter{ (it in '0'..'9') || (it in 'A'..'F') }
                    // The location comes from the cloud device, replacing any targetLocation the
                    // caller passed.
                    provLocation = restoreDevice.locationId
                    uiState.productName = restoreDevice.displayName
                }
            }

            else -> {}
        }

        // The handler must be launched before Start is sent so that the receive loop is running to
        // take the event.
        addDeviceEventHandler()
        sendProvEvent(ProvEvent.Start)
    }

    /**
     * Runs on Dispatchers.Default within viewModelScope, so the loop also ends when the ViewModel
     * is cleared, and cleanup() runs on every completion path.
     */
    private fun addDeviceEventHandler(): DisposableHandle = viewModelScope
        .launch(Dispatchers.Default) {
            Timber.tag("AddDeviceStateMachine").i(
                "Add Device Handler Started. operation=%s, locationId=%s",
                pellarelOperation.name,
                provLocation,
            )
            while (isActive) {
                // receive() suspends until an event arrives; events are handled one at a time in
                // the order they were sent.
                var event = stateMachineEvent.receive()
                Timber.tag("AddDeviceStateMachine").v("Event Received: $event")
                var skipStateMachine = false

                when (event) {
                    ProvEvent.ProvCancelled -> {
                        // Cancellation forces curr rather than next; when next differs, the code
                        // below still moves to next and fires its entry event.
                        provState.curr = ProvState.Failure
                    }

                    is ProvEvent.ProductTypeSelected -> {
                        if (event.product.product_type != "QR Scanner") {
                            setupPellarelDevice(event.product)
                        } else {
                            // A "QR Scanner" choice bypasses the state machine entirely, so no
                            // device is set up and the current state is left as it was.
                            skipStateMachine = true
                        }
                    }
                    else -> Unit
                }

                if ( !skipStateMachine ) pellarelStateMachine(event)

                // A transition is taken only after the event has been handled, and the new state
                // then gets InternalStateEnter, so entry work runs once per change. A state whose
                // entry already names the next one (Failure) is left at once.
                while (provState.curr != provState.next) {
                    Timber.tag("AddDeviceStateMachine").i("State Change: ${provState.curr} -> ${provState.next}")
                    provState.curr = provState.next
                    if (provState.curr == ProvState.Cleanup) {
                        // Throwing cancellation ends the handler coroutine; invokeOnCompletion
                        // then runs cleanup(), so Cleanup is never entered as a normal state.
                        throw CancellationException("Provisioning Complete")
                    }
                    pellarelStateMachine(ProvEvent.InternalStateEnter)
                }
            } // while(isActive)
        }
        .invokeOnCompletion { cleanup() }

    private fun startProvisioning() {
        // Every operation other than ADD_LOCATION, including RECONNECT_DEVICE, starts by scanning
        // for PellaRel devices.
        provState.next = when(pellarelOperation) {
            // PellaRel operation has ben setup by this point, the first step in the appropriate state machine is next.
            PellarelOperation.ADD_LOCATION -> ProvState.CreateCloudLocation
            else -> ProvState.ScanPellarelDevices
        }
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
                ProvEvent.DeviceDataUpdated -> {
                    next = ProvState.Cleanup
                }
                ProvEvent.DeviceDataUpdateFailed -> {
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

    private suspend fun processProvEvent(event: ProvEvent) = sendProvEventSuspend(event)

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

        // Makes up to 3 attempts, starting with a 1000 ms delay, until isSuccess is true.
        val result = retry(
            times = MAX_RETRY_NB,
            delayMs = CLOUD_RETRY_DELAY,
            predicate = { result -> result.isSuccess },
            operation = { createCloudLocationResult(location) }
        )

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

    // Create Cloud Device
    private fun createCloudDevice() = viewModelScope.launch {
        uiState.searchInProgress = true
        // Up to 3 attempts with a 1000 ms argument, stopping at the first result whose isSuccess
        // is true.
        val response = retry(MAX_RETRY_NB, CLOUD_RETRY_DELAY, { it.isSuccess }) {
            createCloudDeviceResult()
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
        if (ldManager.isDomainMigrationEnabled()) {
            provisioningConfig()
        }

        uiState.searchInProgress = true
        pellarelDevice.scanForDevices { networkScanCallback(it) }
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
                waitForWlanConnectionSuspend()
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
                waitForCloudConnectionSuspend()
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

    // Called once the network scan has completed
    internal fun networkScanCallback(results: List<WiFiNetworkModel>?) {
        // A null scan result is treated as no networks found, so the list is empty rather than
        // stale.
        _wifiNetworkList.value = results ?: emptyList()
        uiState.searchInProgress = false
        sendProvEvent(ProvEvent.ScanDone)
    }

    internal fun updateConnectionStatus(status: ConnectionStatus) {
        Timber.tag("AddDeviceViewModel").i("Connection Status: $status")
        uiState.connectionStatus = status
    }

    private suspend fun getUserProductTemplate(): List<UserProduct> {
        val user = userWebServiceManager.getTemplate()
        // On failure the same results are still returned, so callers get whatever product list the
        // failed response carries; the only extra step is sending the user to the no-internet page
        // when there is no connection.
        if (user.isSuccess) {
            return user.results.userProducts
        } else {
            if (!NetworkUtils.isNetworkConnected(applicationContext)) {
                RedirectUtils.redirectToNoInternetPage(applicationContext)
            }
        }
        return user.results.userProducts
    }

    private fun loadSupportedProvMethods(): Job {
        return viewModelScope.launch {
            uiState.searchInProgress = true
            // Diagnostic mode fetches the product template from the web service; every other
            // operation parses the locally stored "user_product" JSON, falling back to an empty
            // list when Gson returns null.
            val json: List<UserProduct> = when (pellarelOperation) {
                PellarelOperation.DIAGNOSTIC_MODE -> {
                    getUserProductTemplate()
                }
                else -> {
                    val string = mTemplateManager.getModelFromJsonArray("user_product")
                    val productTypeListType: Type = object : TypeToken<List<UserProduct>>() {}.type
                    Gson().fromJson(string, productTypeListType) ?: emptyList()
                }
            }
            val completeList: MutableList<UserProduct> = mutableListOf<UserProduct>()
            val mutableJson = json.toMutableList()
            // Feature flags filter products by exact display name; a renamed product in the
            // template would no longer be removed.
            if (!ldManager.isEndgameEnabled()) {
                mutableJson.removeAll { it.name == "Endgame Light Water Heater" }
            }
            if (!ldManager.isAuroraEnabled()) {
                mutableJson.removeAll { it.name == "Aurora Water Heater" }
            }
            completeList.addAll(mutableJson)
            // The QR scanning entry is appended after filtering, so it is always last in the list
            // and never removed by the flags.
            if (shouldAddQrType) {
                completeList.add(DeviceUtils.getQrScanningMethod())
            }
            supportedProductTypes = completeList
            uiState.searchInProgress = false
        }
    }

    fun createNewLocation(
        country: String,
        state: String,
        zipcode: String,
        city: String,
        street: String,
        name: String
    ) {
        // The progress flag is set here, and the cloud location is created by the state machine
        // handling the CreateCloudLocation event.
        uiState.searchInProgress = true
        val loc = CreateLocation()
        loc.zipcode = zipcode
        loc.country = country
        loc.city = city
        loc.street = street
        loc.name = name
        loc.state = state
        sendProvEvent(ProvEvent.CreateCloudLocation(loc))
    }

    fun provisionToNetwork(network: WiFiNetworkModel) {
        // The channel is unbuffered, so send suspends until a receiver takes the network; running
        // it on its own coroutine keeps the caller from blocking. Closing right after means only
        // one network is ever delivered, and a second call's send fails on the closed channel.
        viewModelScope.launch(Dispatchers.Default) {
            networkChannel.send(network)
            networkChannel.close()
        }
    }

    private fun reloadLocationUserData() {
        EventBus.getDefault().post(EventLoadLocations(true))
    }

    private fun connectPellarelDevice() {
        Timber.tag("AddDeviceViewModel").d("Connecting to ${pellarelDevice.deviceId}")
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // After a successful connect, the pause gives the device time before this
                // coroutine ends; the connected event itself was already sent from the onConnect
                // callback.
                if (connectAndWait()) {
                    delay(1500)
                } else {
                    Timber.tag("AddDeviceViewModel").e("Connection to Pellarel device failed")
                    sendProvEvent(ProvEvent.PellarelFailure)
                }
            } catch (ex: IllegalArgumentException) {
                Timber.tag("AddDeviceViewModel").e(ex, "Connecting to Pellarel Device Failed")
                sendProvEvent(ProvEvent.PellarelFailure)
            }
        }
    }
    private fun pellarelConnected() {
        uiState.connectionStatus = ConnectionStatus.PELLAREL_CONNECTED
        // Progress stays on after connecting because provisioning continues with the next step.
        uiState.searchInProgress = true
        sendProvEvent(ProvEvent.PellarelDeviceConnected)
    }
    private fun pellarelUnavailable() {
        updateConnectionStatus(ConnectionStatus.PELLAREL_FAILED)
        sendProvEvent(ProvEvent.PellarelDeviceUnavailable)
    }
    private fun pellarelLost() {
        sendProvEvent(ProvEvent.ConnectionLost)
    }
    /**
     * Suspends until one of the three connection callbacks fires. Only the first resume counts;
     * any later callback's resume is caught and logged, so a connect followed by a lost connection
     * yields true, not false.
     */
    private suspend fun connectAndWait(): Boolean = suspendCancellableCoroutine { continuation ->
        pellarelDevice.connectToDevice(
            onConnect = {
                pellarelConnected()
                runCatching {
                    continuation.resume(true, null)
                }.onFailure { e ->
                    Timber.w(e, "Attempted to resume onConnect after continuation was already resumed")
                }
            },
            // Called when the device fails to connect.
            onUnavailable = {
                pellarelUnavailable()
                runCatching {
                    continuation.resume(false, null)
                }.onFailure { e ->
                    Timber.w(e, "Attempted to resume onUnavailable after continuation was already resumed")
                }
            },
            onLost = {
                pellarelLost()
                runCatching {
                    continuation.resume(false, null)
                }.onFailure { e ->
                    Timber.w(e, "Attempted to resume onLost after continuation was already resumed")
                }
            },
            deviceAddress = pellarelDevice.macAddress
        )
    }

    private fun cleanup() {
        // Runs in GlobalScope rather than viewModelScope so the disconnect and location reload
        // still happen if this ViewModel is being cleared.
        GlobalScope.launch() {
            // The device is assigned only once provisioning reaches it, so cleanup can run before
            // it exists.
            if (::pellarelDevice.isInitialized) {
                pellarelDevice.disconnect()
            }
            reloadLocationUserData()
        }
    }

    private fun ignoreEvent(event: ProvEvent) {
        // Events that do not apply in the current state are logged and dropped, not queued.
        Timber.tag("AddDeviceStateMachine").i("Event Ignored: state=${provState.curr.name} event=$event")
    }

    /**
     * Marks the networks as scanned and requests a new search for Pellarel networks
     */
    fun getPellarelNetworks() {
        // Marked as scanned before Rescan is sent; resetPellarelConnection clears the flag again.
        uiState.hasScannedForNetworks = true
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

    private fun readPellarelAlerts(): Job {
        return viewModelScope.launch {
            uiState.searchInProgress = true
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
            uiState.searchInProgress = false
        }
    }

    private fun getAlarmsFor(pellarelAddress: Int): Job {
        return viewModelScope.launch {
            uiState.searchInProgress = true
            var alarmHistory: List<LocalModeAlertAlarm> = emptyList()
            // With no device set, the alarm history is cleared to empty rather than left at its
            // previous value.
            if (::pellarelDevice.isInitialized) {
                alarmHistory = pellarelDevice.getDeviceAlerts(pellarelAddress).alarmHistory
            }
            _alarmList.value = alarmHistory
            uiState.searchInProgress = false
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
                val reconnect = pellarelOperation == PellarelOperation.RECONNECT_DEVICE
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
        uiState.hasScannedForNetworks = false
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
        uiState.productName = device.deviceName
        sendProvEvent(ProvEvent.ReadAlerts(device.pellarelAddress))
    }

    fun getCountriesList(): List<CountryFlagModel> {
        // countriesList is always empty here, so this always returns the validator's list.
        return if (countriesList.isEmpty()) phoneNumberValidator.getCountriesList()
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

    fun getDeviceSerialNumber(): String {
        return pellarelDevice.serialNumber
    }

    fun getLocationId(): String {
        return pellarelDevice.locationId
    }

    fun getLocationName(): String? {
        return provLocationName
    }

    fun applyCustomization(onCompleted: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                applyCustomizationWork(
                    onCompleted = onCompleted
                )
            }
        }
    }

    private fun findLocationAndDeviceNames() {
        viewModelScope.launch {

            // The predicate returns the Boolean itself, so a false result is retried up to 3 times
            // with a 1000 ms delay before giving up.
            val result = retry(
                times = MAX_RETRY_NB, delayMs = CLOUD_RETRY_DELAY, predicate = {
                    it
                }) {
                findLocationAndDeviceNamesResult()
            }

            // The search is reported as completed whichever way it ended, before the success or
            // failure event is sent.
            updateConnectionStatus(
                ConnectionStatus.DEVICE_SEARCH_COMPLETED
            )
            when {
                result -> {
                    sendProvEvent(ProvEvent.DeviceDataUpdated)
                }

                else -> {
                    sendProvEvent(ProvEvent.DeviceDataUpdateFailed)
                }
            }
        }
    }

    suspend fun getAllData(): Boolean {

        // Both Result.Error and a Success are retried until a Success arrives or the 3 attempts
        // run out.
        val result = retry(
            times = MAX_RETRY_NB,
            delayMs = CLOUD_RETRY_DELAY,
            predicate = { it is Result.Success }
        ) {
            userWebServiceManager.getAllData(
                locationOnly = false, suspendUntilProcessed = true
            )

        }
        var isLocationIdFound = false
        when (result) {
            is Result.Error -> Timber.e(result.exception)

            is Result.Success<GetAllData> -> {
                val data = result.data
                // A Success whose payload reports isSuccess false returns false, as an Error does,
                // without searching.
                if (data.isSuccess) {
                    isLocationIdFound = searchLocationsForDevice()
                }
            }
        }
        return isLocationIdFound

    }

    private fun searchLocationsForDevice(): Boolean {
        // Reads the location data from local storage, so a device is found only if the stored data
        // already holds its location.
        val data = mFileLocalStorage.getLocationData()
        val location: GetLocationsItem? = data.results.locations.firstOrNull {
            it.itemId == getLocationId()
        }

        val getLocationEquipmentDetails =
            location?.equiptmentDetails?.firstOrNull { it.deviceName.equals(getDeviceName()) }

        // Set to an empty string, not null, when no location matches, so getLocationName then
        // returns "".
        provLocationName = location?.name ?: ""
        return if (getLocationEquipmentDetails != null) {
            val productDetails = getLocationEquipmentDetails.toProductDetails()
            // Overwrites the device's name and serial with the cloud's values, so
            // getDeviceSerialNumber reflects the matched equipment afterwards.
            this.pellarelDevice.displayName = productDetails.displayName
            this.pellarelDevice.serialNumber = productDetails.serialNumber
            true
        } else {
            false
        }
    }

    private fun isLocationInANZL(countryCode: String?): Boolean {
        val provLocationData =
            mFileLocalStorage.getLocationData().results.locations.firstOrNull {
                it.itemId.equals(this.provLocation)
            }

        val countryCodes = arrayOf("Australia", "New Zealand", "AU", "NZ")

        // A non-null countryCode decides alone, even when it is not in the list; the stored
        // location's country is checked only when countryCode is null.
        return countryCode?.let { countryCodes.contains(it) }
            ?: countryCodes.contains(provLocationData?.country)
    }

    //region Provisioning Config
    private fun provisioningConfig(): Job {
        return viewModelScope.launch {
            val result = this@AddDeviceViewModel.pellarelDevice.updateProvisioningConfig()
            // The no-internet page is shown only when the config update fails and the device is
            // offline; a failure while connected does nothing here.
            if (!result && !NetworkUtils.isNetworkConnected(this@AddDeviceViewModel.applicationContext)) {
                RedirectUtils.redirectToNoInternetPage(this@AddDeviceViewModel.applicationContext)
            }
        }
    }
    //endregion

    /**
     * Events for the provisioning flow. Because the class is sealed, a `when` over ProvEvent
     * without an else branch stops compiling when an event is added here.
     */
    sealed class ProvEvent {
        /**
         * Payload-free events are data objects: one instance each, with a readable toString for
         * logging.
         */
        data object Start: ProvEvent()
        data object InternalStateEnter : ProvEvent()
        data object PellarelSuccess : ProvEvent()
        data object PellarelFailure : ProvEvent()
        data object ProvCancelled: ProvEvent()

        /**
         * Events that carry a payload are data classes, so two events are equal only when their
         * payloads are equal.
         */
        data class ProductTypeSelected(val product: UserProduct): ProvEvent()
        data object DeviceDataUpdated : ProvEvent()
        data object WlanConnectFailed : ProvEvent()
        data object DeviceDataUpdateFailed : ProvEvent()
        data object Rescan: ProvEvent()
        data class ReadAlerts(val pellarelAddress: Int): ProvEvent()
        data object LocationSet: ProvEvent()
        data class NetworkSelected(val network: WiFiNetworkModel): ProvEvent()
        data object WlanDone : ProvEvent()
        data object PellarelDeviceReady: ProvEvent()
        data object PellarelDeviceConnected : ProvEvent()
        data object RCFailure : ProvEvent()
        data object PellarelDeviceUnavailable : ProvEvent()
        data object ScanDone : ProvEvent()
        data object DeviceSelected : ProvEvent()
        data object SelectNewDevice: ProvEvent()
        data object DeviceCreated : ProvEvent()
        data object CloudConnected : ProvEvent()
        data object CloudConnectFailed : ProvEvent()
        data object ConnectDevice : ProvEvent()
        data object ConnectionLost : ProvEvent()
        data class CreateCloudLocation(val locationData: CreateLocation) : ProvEvent()
    }

    /**
     * Private, so states stay internal to this view model and only events come from outside.
     */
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
        Cleanup
    }

    // Tracks the current, next and return-to states of the provisioning flow.
    private data class ProvStateData (
        var curr: ProvState = ProvState.Init,
        var next: ProvState = ProvState.Init,
        var returnTo: ProvState = ProvState.Init
    )

}
