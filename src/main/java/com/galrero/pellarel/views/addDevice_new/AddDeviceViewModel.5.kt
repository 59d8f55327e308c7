package com.galrero.pellarel.views.addDevice_new

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.UserProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltViewModel
@SuppressLint("HardwareIds")
class AddDeviceViewModel @Inject constructor(
    @ApplicationContext app: Context,
    private val userWebServiceManager: IUserWebServiceManager,
    private val ldManager: LaunchDarklyManager,
    mTemplateManager: TemplateManager
) : ViewModel() {
    companion object

    private lateinit var pellarelDevice: PellarelDevice
    private val applicationContext: Context = app
    private val mTemplateManager: TemplateManager = mTemplateManager
    val uiState = AddDeviceUiState()
    private val _wifiNetworkList: MutableStateFlow<List<WiFiNetworkModel>> = MutableStateFlow(emptyList())
    private val networkChannel: Channel<WiFiNetworkModel> = Channel()
    private val provState = ProvStateData()

    enum class PellarelOperation {
        ADD_LOCATION,
        ADD_DEVICE,
        RECONNECT_DEVICE,
        DIAGNOSTIC_MODE
    }
    // Called once the network scan has completed
    private fun networkScanCallback(results: List<WiFiNetworkModel>?) {
        // A null scan result is treated as no networks found, so the list is empty rather than
        // stale.
        _wifiNetworkList.value = results ?: emptyList()
        uiState.searchInProgress = false
        sendProvEvent(ProvEvent.ScanDone)
    }

    private fun updateConnectionStatus(status: ConnectionStatus?) {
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
                completeList.add(DeviceUtils.qrScanningMethod)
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
            onConnectionLost = {
                pellarelLost()
                runCatching {
                    continuation.resume(false, null)
                }.onFailure { e ->
                    Timber.w(e, "Attempted to resume onLost after continuation was already resumed")
                }
            },
            macAddress = pellarelDevice.macAddress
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
}
