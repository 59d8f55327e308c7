/*
 * Renders the home network step of the add-device flow and turns the screen's callbacks into view
 * model calls or navigation. The view model's homeNetworkList is collected as Compose state and
 * handed to HomeNetworkListScreen together with the provisioning type. Picking a network,
 * rescanning, a successful connection, a failed connection and going back each take their own
 * path. A successful connection either ends the flow or moves on, depending on the current
 * operation.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.galrero.pellarel.views.addDevice_new.ui.connectionList.HomeNetworkListScreen

internal class AddDeviceNavHostHomeNetwork(
    private val addDeviceViewModel: AddDeviceViewModel,
    private val uiState: AddDeviceUiState,
    private val navController: NavHostController,
    private val onExit : () -> Unit
){

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val list by addDeviceViewModel.homeNetworkList.collectAsState()
        // Falls back to "WiFi" when no product type is selected or its provisioning_type is null.
        val provisioningType = uiState.selectedProductType?.provisioning_type ?: "WiFi"

        HomeNetworkListScreen(
            uiState = uiState,
            provisioningType = provisioningType ,
            networkList = list,
            onContinueClicked = {

                when {
                    // A network with a blank name is never passed to onHomeNetworkSelected; the
                    // flow opens NetworkDetails instead.
                    it.networkName.isBlank() -> {
                        navController.navigate(NetworkDetails.route)
                    }
                    else -> {
                        addDeviceViewModel.onHomeNetworkSelected(it)
                    }
                }
            },
            onCannotFindNetworkClicked = {
                addDeviceViewModel.rescanNetworksList()
            },
            onConnected = {
                uiState.connectionInProgress = false
                if (addDeviceViewModel.pellarelOperation == AddDeviceViewModel.PellarelOperation.RECONNECT_DEVICE) {
                    // For RECONNECT_DEVICE the flow exits here and does not reach the setup
                    // screens.
                    onExit()
                } else {
                    navController.navigate(
                        when {
                            // Only a "BLE" provisioning type leads to CompleteProvisioning; any
                            // other value, or no selected product, leads to CustomizeDevice.
                            uiState.selectedProductType?.provisioning_type == "BLE" -> CompleteProvisioning.route
                            else -> CustomizeDevice.route
                        }
                    ) {
                        // Pops the entries above SelectProductType but keeps that entry, so going
                        // back from the next screen returns to product type selection.
                        popUpTo(SelectProductType.route)
                    }
                }
            },
            onConnectFailed = {
                onExit()
            },
            onBack = {
                addDeviceViewModel.selectNewPellarelDevice()
                navController.popBackStack(SelectPellarelWifi.route, false)
            }
        )

        // Runs on every recomposition, so the top bar shows CONNECT_ROUTER and the CONNECTION step
        // for as long as this destination is shown.
        addDeviceViewModel.updateStep(
            title = TopBarTitle.CONNECT_ROUTER,
            step = AddDeviceStep.CONNECTION
        )
    }
}
