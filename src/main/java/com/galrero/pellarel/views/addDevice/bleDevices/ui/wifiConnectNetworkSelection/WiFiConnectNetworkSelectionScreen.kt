/*
 * Wraps the network-selection content in the app theme, passing the view model's network list and
 * search flag as Compose state and forwarding continue, can't-see-network and item taps straight
 * to the matching view model methods.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection.content.WiFiConnectNetworkSelectionContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectNetworkSelectionScreen(viewModel: WiFiConnectNetworkSelectionViewModel) {
    GalreroTheme {
        WiFiConnectNetworkSelectionContent(
            availableNetworks = viewModel.availableNetworks,
            searchInProgress = viewModel.isSearchingInProgress,
            onContinueButtonClicked = {
                viewModel.onContinueButtonClicked()
            },

            onDontSeeMyNetwork = {
                viewModel.onDontSeeMyNetwork()
            },
            onItemClick = {
                viewModel.onItemSelected(it)
            })
    }
}
