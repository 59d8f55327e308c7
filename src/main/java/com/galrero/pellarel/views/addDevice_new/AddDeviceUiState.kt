package com.galrero.pellarel.views.addDevice_new

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.views.provisioning.UserProduct

/**
 * Holds the UI state of the add-device flow as observable Compose states.
 */
class AddDeviceUiState (
    pageTitle: TopBarTitle = TopBarTitle.ADD_DEVICE,
    currentStep: Int = AddDeviceStep.LOCATION.ordinal,
    selectedProductType: UserProduct? = null,
    searchInProgress: Boolean = false,
    connectionInProgress: Boolean = false,
    connectionStatus: ConnectionStatus = ConnectionStatus.NO_LOCATION,
    productName: String = "",
    inputErrors: CloudInputError = CloudInputError.NO_ERROR,
    locationDetected: Boolean = false,
    geolocatedAddress: LocationAddress = LocationAddress("", "", "", "", "", "")
) {
    /**
     * Page title to be displayed in the top bar.
     */
    var pageTitle by mutableStateOf(pageTitle)

    /**
     * The current displayed step for the Stepper widget indicating the device location, connection,
     * and its customization.
     */
    var currentStep by mutableIntStateOf(currentStep)

    /**
     * Holds the currently selected product object
     */
    var selectedProductType by mutableStateOf(selectedProductType)

    /**
     * Whether the search for Wi-Fi networks/devices is in progress.
     */
    var searchInProgress by mutableStateOf(searchInProgress)

    /**
     * Whether the device connection is in progress.
     */
    var connectionInProgress by mutableStateOf(connectionInProgress)

    /**
     * Status of the device connection; [ConnectionStatus.NO_LOCATION] by default.
     */
    var connectionStatus by mutableStateOf(connectionStatus)

    /**
     * Product name that is to be assigned to the device.
     */
    var productName by mutableStateOf(productName)

    /**
     * Holds any of the values derived from [CloudInputError]
     */
    var inputErrors by mutableStateOf(inputErrors)

    /**
     * Whether a location has been detected
     */
    var locationDetected by mutableStateOf(locationDetected)

    /**
     * Location address retrieved via geolocation
     */
    var geolocatedAddress by mutableStateOf(geolocatedAddress)

    /**
     * Whether a scan for networks has already been done
     */
    var hasScannedForNetworks by mutableStateOf(false)

    /**
     * Titles of the stepper steps; for BLE devices the last step is shown as complete.
     */
    val stepperTitles: List<Int> get() =
        AddDeviceStep.entries.map { step ->
            if(selectedProductType?.product_type == "BLE Device" && step.ordinal == 2) {
                // Ordinal 2 is CUSTOMIZE, so a BLE device shows "complete" in place of the
                // customization step.
                R.string.complete
            } else {
                step.titleRes
            }
        }

    companion object {
        // The state a screen starts from before the flow has set anything.
        fun default() = AddDeviceUiState()
    }
}
