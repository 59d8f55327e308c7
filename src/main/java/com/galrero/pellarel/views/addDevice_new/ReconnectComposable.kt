/*
 * Shows the get-reconnected screen, which offers two ways forward: going back to product-type
 * selection, or going on to choose the device's own WiFi network. The step is reported to the view
 * model on every composition, before the callbacks are built.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.views.addDevice_new.ui.productSelect.GetReconnectedScreen

@Composable
fun AnimatedContentScope.ReconnectComposable(
    backStackEntry: NavBackStackEntry,
    addDeviceViewModel: AddDeviceViewModel,
    uiState: AddDeviceUiState,
    navController: NavHostController
) {

    addDeviceViewModel.updateStep(
        TopBarTitle.RECONNECT,
        AddDeviceStep.CONNECTION
    )
    val context = LocalContext.current
    val onSearchGateway = remember(navController) {
        {
            navController.navigate(
                route = SelectProductType.route
            )
        }
    }

    // WiFi products need WiFi switched on before the PellaRel network can be selected
    val onEditGateway = remember(context, navController) {
        {
            // The provisioning type must match "WiFi" exactly, case included. A null selected
            // product type, any other provisioning type, or a WiFi product with WiFi already on
            // all go straight to SelectPellarelWifi.
            if (uiState.selectedProductType?.provisioning_type == "WiFi" && !NetworkUtils.isWiFiEnabled(context)) {
                navController.navigate(
                    route = DialogEnableWifi.route
                )
            } else {
                navController.navigate(
                    route = SelectPellarelWifi.route
                )
            }
        }
    }

    GetReconnectedScreen(
        uiState = uiState,
        goToProductInstructions = onSearchGateway,
        onConnect = onEditGateway
    )
}
