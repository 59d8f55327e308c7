/*
 * Wraps the success content in the app theme and gives it the view model's device name. Customize
 * and done taps go to view model handlers, whose events the hosting fragment observes.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess.content.WiFiConnectSuccessContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectSuccessScreen(viewModel: WiFiConnectSuccessViewModel) {
    GalreroTheme {
        WiFiConnectSuccessContent(
            deviceName = viewModel.deviceName,
            onCustomizeClicked = viewModel::onCustomizeButtonClicked,
            onDoneClicked = viewModel::onDoneButtonClicked
        )
    }
}
