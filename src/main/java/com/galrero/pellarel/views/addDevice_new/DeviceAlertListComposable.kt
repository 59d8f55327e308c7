/*
 * Shows the alarm list held by AddDeviceViewModel, with a loading state taken from the UI state's
 * search flag, and reports the PRODUCT_NAME title under the CONNECTION step.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import com.galrero.pellarel.views.addDevice_new.ui.diagnostic.DeviceAlertList

@Composable
fun AnimatedContentScope.DeviceAlertListComposable(
    backStackEntry: NavBackStackEntry,
    addDeviceViewModel: AddDeviceViewModel,
    uiState: AddDeviceUiState
) {
    // Collecting the view model's alarm list as state makes the list recompose whenever a new
    // value is published.
    val alarms = addDeviceViewModel.alarmList.collectAsState()
    DeviceAlertList(
        loading = uiState.searchInProgress,
        alarms = alarms.value,
    )
    addDeviceViewModel.updateStep(
        title = TopBarTitle.PRODUCT_NAME,
        step = AddDeviceStep.CONNECTION
    )
}
