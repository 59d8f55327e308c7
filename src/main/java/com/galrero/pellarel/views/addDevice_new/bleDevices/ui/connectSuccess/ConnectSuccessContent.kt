/*
 * Shows the final add-device step: a frame whose stepper follows the shared add-device state and
 * whose primary button finishes the flow, wrapped around the success layout.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.connectSuccess

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun ConnectSuccessContent(
    uiState: AddDeviceUiState,
    onDoneClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The frame gets its stepper titles and current step from uiState and passes button presses to
    // onDoneClicked, so this composable keeps no state of its own.
    GalreroContentFrame(
        modifier = modifier,
        primaryBtnText = R.string.done,
        onPrimaryClicked = onDoneClicked,
        stepperTitles = uiState.stepperTitles,
        currentStep = uiState.currentStep
    ) {
        Layout_ConnectSuccess()
    }
}

/**
 * Renders the content in the app theme at step zero, with an empty click handler.
 */
@Composable
private fun ConnectSuccessPreview() {
    GalreroTheme {
        ConnectSuccessContent(
            uiState = AddDeviceUiState(
                currentStep = 0),
            onDoneClicked = {})
    }
}
