/*
 * Shows the details of a home WiFi network and lets the user connect to it, reporting the
 * CONNECT_ROUTER title under the CONNECTION step.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrero.pellarel.views.addDevice_new.ui.connectionList.NetworkDetailsScreen

@Composable
fun AnimatedContentScope.NetworkDetailsComposable(
    backStackEntry: NavBackStackEntry,
    uiState: AddDeviceUiState,
    navController: NavHostController,
    addDeviceViewModel: AddDeviceViewModel
) {

    // On connect, this marks the shared UI state as connecting, navigates to the home-network
    // selection route, and then passes the chosen network to the view model, in that order.
    val onNetworkClick = remember<(WiFiNetworkModel) -> Unit>(navController, addDeviceViewModel) {
        { network: WiFiNetworkModel ->
            uiState.connectionInProgress = true
            navController.navigate(SelectHomeNetwork.route)
            addDeviceViewModel.onHomeNetworkSelected(network)
        }
    }

    NetworkDetailsScreen(
        uiState = uiState,
        onConnectClicked = onNetworkClick
    )
    addDeviceViewModel.updateStep(
        TopBarTitle.CONNECT_ROUTER,
        AddDeviceStep.CONNECTION
    )
}
