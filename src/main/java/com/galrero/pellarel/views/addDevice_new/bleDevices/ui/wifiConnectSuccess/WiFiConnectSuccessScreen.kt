/*
 * Builds the Wi-Fi success screen by reading the device name and two click handlers from the view
 * model and passing them to WiFiConnectSuccessContent inside a themed Surface.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.content.WiFiConnectSuccessContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectSuccessScreen(viewModel: WiFiConnectSuccessViewModel) {
    GalreroTheme(false) {
        Surface {
            // Because this property is Compose snapshot state, reading it here makes the Surface
            // content recompose whenever updateDeviceName changes it.
            val deviceName = viewModel.deviceName
            val onCustomizeButtonClicked = viewModel::onCustomizeButtonClicked
            val onDoneButtonClicked = viewModel::onDoneButtonClicked

            WiFiConnectSuccessContent(
                deviceName,
                onCustomizeButtonClicked,
                onDoneButtonClicked
            )
        }
    }
}
