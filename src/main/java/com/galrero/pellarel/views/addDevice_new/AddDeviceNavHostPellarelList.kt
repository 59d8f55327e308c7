/*
 * Records which device network the user picked, then picks the next destination by the view
 * model's pellarelOperation. The list shown comes from the wifiNetworkList state flow, so a new
 * scan started with getPellarelNetworks refreshes the screen. The top bar title also depends on
 * the operation.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.galrero.pellarel.views.addDevice_new.ui.connectionList.PellarelListScreen

/**
 * Navigation destination that lists nearby PellaRel device networks; calling it renders the screen
 * for one back stack entry.
 */
internal class AddDeviceNavHostPellarelList(
    private val addDeviceViewModel: AddDeviceViewModel,
    private val uiState: AddDeviceUiState,
    private val navController: NavHostController,
){

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Collected as state, so each new value emitted by the view model recomposes the list.
        val list by addDeviceViewModel.wifiNetworkList.collectAsState()

        // A null device id or MAC address is passed to pellarelDeviceSelected as an empty string.
        PellarelListScreen(
            uiState = uiState,
            networkList = list,
            onContinueClicked = {deviceId, macAddress ->
                addDeviceViewModel.pellarelDeviceSelected(deviceId.orEmpty(), macAddress.orEmpty())


                when(addDeviceViewModel.pellarelOperation){
                    // Diagnostic mode skips home network selection and goes straight to the local
                    // devices list.
                    AddDeviceViewModel.PellarelOperation.DIAGNOSTIC_MODE -> {
                        navController.navigate(LocalDevicesList.route)
                    }

                    else -> {
                        navController.navigate(SelectHomeNetwork.route)
                    }
                }
            },
            onScanClicked = {
                addDeviceViewModel.getPellarelNetworks()
            },
        )

        // The title is DIAGNOSTIC only in diagnostic mode; every other operation shows ADD_DEVICE.
        addDeviceViewModel.updateStep(
            title = if(addDeviceViewModel.pellarelOperation != AddDeviceViewModel.PellarelOperation.DIAGNOSTIC_MODE)
                TopBarTitle.ADD_DEVICE else TopBarTitle.DIAGNOSTIC,
            step = AddDeviceStep.CONNECTION
        )
    }
}
