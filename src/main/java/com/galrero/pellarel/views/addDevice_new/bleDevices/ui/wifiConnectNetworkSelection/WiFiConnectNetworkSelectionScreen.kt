/*
 * Wraps the selection content in the app theme and a Surface, passes in the view model's network
 * list and search flag, and sends the user's actions back to the view model.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.content.WiFiConnectNetworkSelectionContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectNetworkSelectionScreen(viewModel: WiFiConnectNetworkSelectionViewModel) {
    GalreroTheme {
        Surface {
            val availableNetworks = viewModel.availableNetworks
            val searchingInProgress = viewModel.isSearchingInProgress
            // The content gets plain values and lambdas rather than the view model, and each
            // callback just forwards to the matching view model method.
            WiFiConnectNetworkSelectionContent(
                availableNetworks = availableNetworks,
                isSearchInProgress = searchingInProgress,
                onContinueButtonClicked = { viewModel.onContinueButtonClicked() },
                onNetworkNotFound = { viewModel.onDontSeeMyNetwork() },
                onNetworkSelected = { selectedItem -> viewModel.onItemSelected(selectedItem) },
            )
        }
    }
}
