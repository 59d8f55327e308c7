/*
 * Wraps the description content in the app theme and a Surface, and passes the view model's
 * onContinueButtonClicked as the continue callback, so the content itself never holds the view
 * model.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.content.WiFiConnectDescriptionContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectDescriptionScreen(viewModel: WiFiConnectDescriptionViewModel) {
    GalreroTheme {
        Surface {
            WiFiConnectDescriptionContent(onContinueClicked = viewModel::onContinueButtonClicked)
        }
    }
}
