/*
 * Shows the device customization screen, filled with location, product, device name and serial
 * number read from AddDeviceViewModel each time it composes. Pressing done asks the view model to
 * apply the customization and then leave the flow. The screen also reports the CUSTOMIZE title and
 * step.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.galrero.pellarel.views.addDevice_new.ui.customize.CustomizeDeviceScreen

@Composable
fun AnimatedContentScope.CustomizeDeviceComposable(
    backStackEntry: NavBackStackEntry,
    uiState: AddDeviceUiState,
    addDeviceViewModel: AddDeviceViewModel,
    onExit: () -> Unit,
    customizationRequest: CustomizationRequest
) {

    val onComplete = remember(addDeviceViewModel, onExit) {
        {
            // onExit is given to applyCustomization as its callback, so the flow is left only when
            // the view model calls it, not at the moment done is pressed.
            addDeviceViewModel.applyCustomization {
                onExit()
            }
        }
    }

    CustomizeDeviceScreen(
        uiState = uiState,
        onDoneClicked = onComplete,
        locationId = addDeviceViewModel.getLocationId(),
        locationName = addDeviceViewModel.getLocationName(),
        productName = addDeviceViewModel.getDeviceDisplayName(),
        deviceName = addDeviceViewModel.getDeviceName(),
        serialNumber = addDeviceViewModel.getDeviceSerialNumber(),
        customizationRequest = customizationRequest
    )
    addDeviceViewModel.updateStep(
        title = TopBarTitle.CUSTOMIZE,
        step = AddDeviceStep.CUSTOMIZE
    )
}
