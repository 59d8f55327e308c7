package com.galrero.pellarel.views.addDevice_new

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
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
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.models.provision.RequestGetConnectedDevice
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.data.repositories.ProductRepository
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.UserProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@HiltViewModel
class AddDeviceViewModel @Inject
constructor(
    @ApplicationContext private val applicationContext: Context,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    private val locationWebService: LocationWebService,
    private val userWebServiceManager: IUserWebServiceManager,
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

    private lateinit var pellarelDevice: PellarelDevice

    // Location Name after creation of the Location
    private var provLocationName: String = ""
    // New Location ID
    private var provLocation: String? = null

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
    private val stateMachineEvent = Channel<ProvEvent>(Channel.UNLIMITED)

    val countriesList: List<CountryFlagModel> = phoneNumberValidator.countriesList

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
        // Only a value of at least 19 characters with the PellaRel- prefix is taken as a device id.
        // Other scanned codes are ignored, and nothing happens when none match.
        val deviceId = results.firstOrNull { value ->
            value.length >= 19 && value.startsWith("PellaRel-")
        }
        if (!deviceId.isNullOrBlank() && deviceId.startsWith("PellaRel-")) {
            val qrProduct = DeviceUtils.getQrScanningMethod()
            qrProduct.provisioning_type = "WiFi"
            // The device has to be set up from the QR product before its deviceId is assigned. The
            // lateinit pellarelDevice would otherwise be uninitialized or get replaced afterwards.
            setupPellarelDevice(qrProduct)
            // Add the device from the deviceId, trim useless \n \r or anything else
            // the DeviceId is 19 char length
            pellarelDevice.deviceId = deviceId.take(19)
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

    private suspend fun isDeviceConnectedToCloud(): Boolean {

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
                responseGetConnectedDevice.results.connected == true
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


}
