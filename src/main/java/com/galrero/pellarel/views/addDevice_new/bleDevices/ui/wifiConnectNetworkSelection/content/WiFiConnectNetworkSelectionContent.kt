/*
 * Shows the Wi-Fi network selection step: a description, a "NETWORK" header, and then either a
 * spinner or a list of networks. The composable keeps no state of its own. The selection is read
 * from the isNetworkSelected flags in the list the caller passes in, and taps go back out through
 * onNetworkSelected, so a tap only shows up once the caller supplies an updated list. The two
 * previews at the end render the list branch and the spinner branch.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.BleWiFiNetworkModel
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid13BlueGray07LeftRegular
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid13BlueGray12LeftRegular
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * Continue is enabled only while at least one network is flagged as selected. An empty list, or
 * one with no flagged entry, leaves it disabled. When several entries are flagged, firstOrNull
 * takes the first, but that value is only compared with null here. The secondary button always
 * stays active, so the user can report a missing network even during a search.
 */
@Composable
fun WiFiConnectNetworkSelectionContent(
    availableNetworks: List<BleWiFiNetworkModel>,
    isSearchInProgress: Boolean,
    onContinueButtonClicked: () -> Unit,
    onNetworkNotFound: () -> Unit,
    onNetworkSelected: (BleWiFiNetworkModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Get selected network
    val selectedNetwork = availableNetworks
        .firstOrNull { it.isNetworkSelected }

    // Display screen in the given layout structure
    GalreroContentFrame(
        modifier = modifier,
        primaryBtnText = R.string.continue_capital,
        primaryBtnIsEnabled = selectedNetwork != null,
        onPrimaryClicked = onContinueButtonClicked,
        secondaryBtnText = R.string.cannot_find_wifi_network,
        onSecondaryClicked = onNetworkNotFound
    ) {
        // Content container for all the components in this screen
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
            horizontalAlignment = Alignment.Start,
            content = {
                // Screen description
                GalreroTextAndroid13BlueGray12LeftRegular(
                    stringResource(R.string.connect_router_description),
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_12))
                )
                GalreroTextAndroid13BlueGray07LeftRegular(
                    text = stringResource(R.string.network).uppercase(),
                    modifier = Modifier
                        .fillMaxWidth()
                )

                if (isSearchInProgress) {
                    // Display the search progress spinner
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            // Show spinner
                            GalreroSpinner()
                        }
                    )
                } else {
                    // Display list of networks
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // No key is passed to items, so list entries are identified by position.
                        // If the caller reorders the list between scans, per-item composition
                        // state follows the index, not the network.
                        items(availableNetworks) { network ->
                            // Display a single list item
                            WiFiConnectNetworkSelectionListItem(network, onNetworkSelected)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Renders the list branch with three entries; "Selected Network" is the entry the preview data
 * means to mark as selected.
 */
@Preview
@Composable
private fun SearchResultsPreview() {
    val networks = listOf(
        BleWiFiNetworkModel("Sample Network", -40, true),
        BleWiFiNetworkModel("Unsecure Network", -20, false),
        BleWiFiNetworkModel("Selected Network", -80, true, true)
    )

    GalreroTheme {
        // Material3 Surface supplies a themed background and content color behind the frame in
        // this preview.
        Surface {
            WiFiConnectNetworkSelectionContent(
                availableNetworks = networks,
                isSearchInProgress = false,
                onNetworkNotFound = {},
                onNetworkSelected = {},
                onContinueButtonClicked = {}
            )
        }
    }
}

/**
 * Renders the spinner branch with an empty list. Since nothing is flagged, Continue appears
 * disabled here.
 */
@Preview
@Composable
private fun SearchInProgressPreview() {
    GalreroTheme {
        // Unlike the other preview, this call has no Surface around it, so the frame is drawn
        // without a themed background.
        WiFiConnectNetworkSelectionContent(
            availableNetworks = listOf(),
            isSearchInProgress = true,
            onNetworkNotFound = {},
            onNetworkSelected = {},
            onContinueButtonClicked = {}
        )
    }
}
