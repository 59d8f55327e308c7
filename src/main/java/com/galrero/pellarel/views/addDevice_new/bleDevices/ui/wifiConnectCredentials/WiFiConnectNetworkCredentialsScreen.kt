/*
 * Shows the Wi-Fi credentials step by placing the content composable inside the app theme and a
 * surface, and feeding it the view model's inputs, flags and connect handler.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.content.WiFiConnectNetworkCredentialsContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectNetworkCredentialsScreen(
    viewModel: WiFiConnectNetworkCredentialsViewModel
) {
    GalreroTheme {
        Surface {
            // Connect clicks go to onConnectButtonClicked on this same view model through a method
            // reference; the other arguments are taken from the view model each time this runs.
            WiFiConnectNetworkCredentialsContent(
                networkNameInput = viewModel.networkNameInput,
                passwordInput = viewModel.passwordInput,
                editableNetwork = viewModel.networkNameEditable,
                isConnectionInProgress = viewModel.connectionInProgress,
                onConnectClicked = viewModel::onConnectButtonClicked
            )
        }

    }
}
