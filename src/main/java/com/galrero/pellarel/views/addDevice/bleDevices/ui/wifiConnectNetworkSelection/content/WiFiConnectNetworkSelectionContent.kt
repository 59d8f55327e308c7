/*
 * Renders a Wi-Fi network picker. It shows a description, an uppercased network heading, and then
 * either a centred spinner while a search runs or a lazy list of networks, all inside
 * GalreroContentFrame with a Continue button and a secondary cannot-find-network action. The
 * caller owns all state: this composable only reads availableNetworks and isSearchInProgress and
 * forwards clicks through callbacks. The list must be updated after onNetworkSelected fires for
 * Continue to become enabled. Two previews show the results state and the searching state.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.WiFiNetworkModel
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid13BlueGray07LeftRegular
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid13BlueGray12LeftRegular
import com.galrero.pellarel.views.compose.theme.GalreroTheme

import java.util.Locale

@Composable
fun WiFiConnectNetworkSelectionContent(
    availableNetworks: List<WiFiNetworkModel>,
    isSearchInProgress: Boolean,
    onContinueButtonClicked: () -> Unit,
    onNetworkNotFound: () -> Unit,
    onNetworkSelected: (WiFiNetworkModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The frame supplies the primary and secondary actions; the text, heading and list or spinner
    // below are its content.
    GalreroContentFrame(
        modifier = modifier,
        primaryText = stringResource(R.string.continue_capital),
        isPrimaryEnabled = availableNetworks.firstOrNull { it.isNetworkSelected() } != null,
        onContinueClick = onContinueButtonClicked,
        secondaryText = stringResource(R.string.cannot_find_wifi_network),
        onSecondaryClick = onNetworkNotFound,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
            horizontalAlignment = Alignment.Start,
        ) {
            GalreroTextAndroid13BlueGray12LeftRegular(
                text = stringResource(R.string.connect_router_description),
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.margin_12))
            )
            GalreroTextAndroid13BlueGray07LeftRegular(
                text = stringResource(R.string.network).uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
            )

            // While searching, the list is hidden even if availableNetworks is non-empty, yet
            // Continue enablement is still computed from that list.
            if (isSearchInProgress) {
                // fillMaxSize with centred arrangement places the spinner in the middle of the
                // remaining content area.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GalreroSpinner()
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Every row receives the same onNetworkSelected callback, and the row decides
                    // when to invoke it.
                    items(availableNetworks) { network ->
                        WiFiConnectNetworkSelectionListItem(
                            network = network,
                            onNetworkSelected = onNetworkSelected
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SearchResultsPreview() {
    // Sample data for the results preview; whether Continue shows as enabled depends on what
    // isNetworkSelected() returns for these entries.
    val data = mutableListOf<WiFiNetworkModel>()
    data.add(WiFiNetworkModel("Sample Network", true))
    data.add(WiFiNetworkModel("Unsecure Network", false))
    data.add(WiFiNetworkModel("Selected Network", true, true))

    GalreroTheme {
        Surface {
            WiFiConnectNetworkSelectionContent(
                availableNetworks = data,
                isSearchInProgress = false,
                onContinueButtonClicked = { },
                onNetworkNotFound = { },
                onNetworkSelected = { },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SearchInProgressPreview() {
    GalreroTheme {
        Surface {
            WiFiConnectNetworkSelectionContent(
                availableNetworks = ArrayList(),
                isSearchInProgress = true,
                onContinueButtonClicked = { },
                onNetworkNotFound = { },
                onNetworkSelected = { },
            )
        }
    }
}
