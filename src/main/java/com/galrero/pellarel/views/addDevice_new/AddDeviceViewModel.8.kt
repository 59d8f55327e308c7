package com.galrero.pellarel.views.addDevice_new

import androidx.lifecycle.ViewModel
import com.galrero.pellarel.views.provisioning.UserProduct

class AddDeviceViewModel : ViewModel() {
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
