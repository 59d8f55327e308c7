/*
 * Applies the app theme and passes the content's continue callback straight to the view model, so
 * a click only posts an event that the fragment observes.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription.content.WiFiConnectDescriptionContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectDescriptionScreen(
    viewModel: WiFiConnectDescriptionViewModel
) {
    GalreroTheme {
        WiFiConnectDescriptionContent(
            onContinueButtonClicked = viewModel::onContinueButtonClicked,
        )
    }
}
