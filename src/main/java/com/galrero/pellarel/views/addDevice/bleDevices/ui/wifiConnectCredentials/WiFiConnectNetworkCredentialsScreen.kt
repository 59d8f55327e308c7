/*
 * Passes the view model's network name, password, editability and connection-progress state, plus
 * its connect handler, to a content composable that renders the form.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials.content.WiFiConnectNetworkCredentialsContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectNetworkCredentialsScreen(
    viewModel: WiFiConnectNetworkCredentialsViewModel
) {
    // Content is wrapped in GalreroTheme so it picks up the app's colors and typography.
    GalreroTheme {
        // The connect click is passed as a bound method reference, so the content composable never
        // receives the view model itself.
        WiFiConnectNetworkCredentialsContent(
            networkNameInput = viewModel.networkNameInput,
            passwordInput = viewModel.passwordInput,
            networkNameEditable = viewModel.networkNameEditable,
            connectionInProgress = viewModel.connectionInProgress,
            onConnectButtonClicked = viewModel::onConnectButtonClicked,
        )
    }
}
