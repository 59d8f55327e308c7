/*
 * Lists the devices that have alarms, collected from AddDeviceViewModel, and reports the
 * DIAGNOSTIC title under the CONNECTION step. Selecting a device asks the view model to read that
 * device's alarms and then navigates to the alert-list route. The alarmList on the same view model
 * is what DeviceAlertListComposable renders.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.views.addDevice_new.ui.diagnostic.DiagnosticProductList

@Composable
fun AnimatedContentScope.DiagnosticProductListComposable(
    backStackEntry: NavBackStackEntry,
    addDeviceViewModel: AddDeviceViewModel,
    uiState: AddDeviceUiState,
    navController: NavHostController
) {
    val alarmList = addDeviceViewModel.devicesWithAlarms.collectAsState()

    // Keyed on the view model and the nav controller, so the list gets the same click handler
    // across recompositions unless either of them changes.
    val onProductClick = remember(addDeviceViewModel, navController) {
        { device: PellarelDeviceAlarmCount ->
            addDeviceViewModel.readAlarmsForDevice(device)
            navController.navigate(AlertList.route)
        }
    }

    DiagnosticProductList(
        isLoading = uiState.searchInProgress,
        devices = alarmList.value,
        onDeviceSelected = onProductClick
    )
    addDeviceViewModel.updateStep(
        title = TopBarTitle.DIAGNOSTIC,
        step = AddDeviceStep.CONNECTION
    )
}
