/*
 * Renders the device-customization screen inside the app theme, handing CustomizeDeviceContent the
 * view model's name input and a save action that calls saveDeviceName.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.content.CustomizeDeviceContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun CustomizeDeviceScreen(viewModel: CustomizeDeviceViewModel) {
    GalreroTheme {
        Surface {
            CustomizeDeviceContent(
                deviceNameInput = viewModel.deviceNameInput,
                onSave = viewModel::saveDeviceName,
            )
        }
    }
}
