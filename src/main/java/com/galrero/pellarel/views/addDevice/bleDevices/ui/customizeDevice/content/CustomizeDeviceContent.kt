/*
 * Builds a form for naming a device: a content frame with a save button that wraps a single text
 * field for the name. The caller supplies the name's input wrapper and the save callback, and this
 * function keeps no state of its own. A private preview renders it with a sample name.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroTextField
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * The modifier goes only to the outer frame; the column and text field use their own defaults.
 */
@Composable
fun CustomizeDeviceContent(
    deviceNameInput: InputWrapper,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A tap on the frame's button calls onSave directly, so the name is not checked here first.
    GalreroContentFrame(
        modifier = modifier,
        buttonText = stringResource(id = R.string.save),
        onButtonClick = onSave
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The counter is shown so the user sees the name's length while typing; any limit is
            // enforced inside GalreroTextField, not here.
            GalreroTextField(
                label = stringResource(id = R.string.device_name),
                inputWrapper = deviceNameInput,
                withCounterVisibility = true
            )
        }
    }
}

@Composable
private fun CustomizeDeviceContentPreview() {
    GalreroTheme {
        // The preview passes a sample name and a save callback that does nothing.
        CustomizeDeviceContent(
            deviceNameInput = InputWrapper("Water heater 1"),
            onSave = {}
        )
    }
}
