/*
 * Shows the connect-success content of the add-device flow, where the done button calls onExit,
 * and tells the shared view model that the title is COMPLETE and the step is CUSTOMIZE.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.connectSuccess.ConnectSuccessContent

@Composable
fun AnimatedContentScope.ConnectSuccessComposable(
    backStackEntry: NavBackStackEntry,
    uiState: AddDeviceUiState,
    onExit: () -> Unit,
    addDeviceViewModel: AddDeviceViewModel
) {

    // Keyed on onExit, so the content keeps the same lambda until the caller passes a different
    // exit callback.
    val onContinue = remember(onExit) {
        {
            onExit()
        }
    }

    ConnectSuccessContent(
        uiState = uiState,
        onDoneClicked = onContinue
    )
    addDeviceViewModel.updateStep(
        TopBarTitle.COMPLETE,
        AddDeviceStep.CUSTOMIZE
    )
}
