/*
 * Wraps the renaming content in the app theme, passing it the view model's name input and routing
 * confirmation to saveDeviceName.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice.content.CustomizeDeviceContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun CustomizeDeviceScreen(viewModel: CustomizeDeviceViewModel) {
    GalreroTheme {
        CustomizeDeviceContent(
            deviceName = viewModel.deviceNameInput,
            onConfirm = viewModel::saveDeviceName
        )
    }
}
