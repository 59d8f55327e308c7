package com.galrero.pellarel.views.addDevice_new

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.location.getDisplayName
import com.galrero.pellarel.data.models.provision.PellarelBleDevice
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.models.provision.PellarelWifiDevice
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.UserProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AddDeviceViewModel @Inject constructor() : ViewModel() {

    enum class PellarelOperation {
        ADD_LOCATION,
        ADD_DEVICE,
        RECONNECT_DEVICE,
        DIAGNOSTIC_MODE
    }

    var provLocation: String? = null
    lateinit var pellarelDevice: PellarelDevice
    var pellarelOperation: PellarelOperation = PellarelOperation.ADD_DEVICE
        private set

    private lateinit var provState: ProvStateData

    lateinit var stateMachineEvent: Channel<ProvEvent>
    lateinit var locationWebService: LocationWebService
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
    private lateinit var ldManager: LaunchDarklyManager
    private lateinit var applicationContext: Context
    private lateinit var uiState: AddDeviceUiState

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
                val restoreDevice = deviceId?.let { getProductRepository().getDeviceByDeviceId(it) }
                if (restoreDevice == null) {
                    // With no device found, the cancel event is queued and the handler below is
                    // still started and sent Start; both go through the same channel.
                    sendProvEvent(ProvEvent.ProvCancelled)
                } else {
                    Timber.tag("AddDeviceViewModel").d(
                        "Reconnecting device: name=%s, mac=%s, type=%s, devName=%s, locationId=%s",
                        restoreDevice.getDisplayName(),
                        restoreDevice.macAddress,
                        restoreDevice.deviceType,
                        restoreDevice.deviceName,
                        restoreDevice.locationId,
                    )
                    // The product type chosen here picks both the UI provisioning type and the
                    // PellarelDevice subclass, so the two always match.
                    if (BLE_PRODUCT_TYPES.contains(restoreDevice.deviceType)) {
                        uiState.setSelectedProductType(UserProduct().apply { provisioning_type = "BLE" } )
                        pellarelDevice = PellarelBleDevice(null, applicationContext, mSharedPreferenceUtils, ldManager, locationWebService)
                    } else {
                        uiState.setSelectedProductType(UserProduct().apply { provisioning_type = "WiFi" } )
                        pellarelDevice = PellarelWifiDevice(null, applicationContext, mSharedPreferenceUtils, ldManager, locationWebService)
                    }
                    pellarelDevice.updateDeviceData(AddDeviceResults(devName = restoreDevice.deviceName, locationId = restoreDevice.locationId))
                    pellarelDevice.deviceId = "PellaRel-" +
                        restoreDevice.macAddress.trim().uppercase().filter{ (it in '0'..'9') || (it in 'A'..'F') }
                    // The location comes from the cloud device, replacing any targetLocation the
                    // caller passed.
                    provLocation = restoreDevice.locationId
                    uiState.setProductName(restoreDevice.getDisplayName())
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
                // then gets InternalStateEnter, so entry work runs once per change.
                if (provState.curr != provState.next) {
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

    // State Machine States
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

    private fun startProvisioning() {
        // Every operation other than ADD_LOCATION, including RECONNECT_DEVICE, starts by scanning
        // for PellaRel devices.
        provState.next = when(pellarelOperation) {
            // PellaRel operation has ben setup by this point, the first step in the appropriate state machine is next.
            PellarelOperation.ADD_LOCATION -> ProvState.CreateCloudLocation
            else -> ProvState.ScanPellarelDevices
        }
    }
}
