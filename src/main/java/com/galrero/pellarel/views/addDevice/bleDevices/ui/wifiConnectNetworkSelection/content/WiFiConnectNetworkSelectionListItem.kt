/*
 * Draws one row of a Wi-Fi network picker as a radio-button list item whose checked state comes
 * from the network model. Tapping the row passes that same network to the caller's callback.
 * Inside the row, the network name fills the space left over, followed by an optional lock icon
 * and a signal icon. Three previews show the unselected, selected and unsecured states.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.WiFiNetworkModel
import com.galrero.pellarel.views.compose.component.GalreroRadioButtonListItem
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftRegularSingleLine
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectNetworkSelectionListItem(
    network: WiFiNetworkModel,
    onNetworkSelected: (WiFiNetworkModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection is read from the model, not held here. The radio mark shows whatever the model
    // reports at recomposition, and a click only reports the network to the caller.
    val networkSelected = network.isNetworkSelected()
    GalreroRadioButtonListItem(
        isSelected = networkSelected,
        onRadioButtonListItemSelected = {
            onNetworkSelected.invoke(network)
        },
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the name take all width not used by the icon group, keeping the
            // icons at the right edge. The single-line text style keeps each row one line tall.
            GalreroTextAndroid16BlueGray12LeftRegularSingleLine(
                text = network.networkName,
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_16))
                    .weight(NETWORK_NAME_WEIGHT)
            )
            // Both icons sit in their own row so the 8-margin spacing applies between them and not
            // to the name.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
                verticalAlignment = Alignment.Top
            ) {
                // The lock appears only when the model reports a secure network, so unsecured rows
                // show just the signal icon.
                if (network.isSecureNetwork()) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_lock),
                        contentDescription = stringResource(id = R.string.default_content_description),
                        modifier = Modifier.size(dimensionResource(id = R.dimen._24sdp))
                    )
                }

                // The same max-strength drawable is used for every network; nothing from the model
                // changes it.
                Image(
                    painter = painterResource(id = R.drawable.ic_signal_max),
                    contentDescription = stringResource(id = R.string.default_content_description),
                    modifier = Modifier.size(dimensionResource(id = R.dimen._24sdp))
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ListItemUnselected() {
    GalreroTheme {
        WiFiConnectNetworkSelectionListItem(
            network = WiFiNetworkModel(2, "Sample Home Network", "a".repeat(23), false),
            onNetworkSelected = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ListItemSelected() {
    GalreroTheme {
        WiFiConnectNetworkSelectionListItem(
            network = WiFiNetworkModel(2, "Sample Home Network", "a".repeat(23)).also { it.checkNetwork() },
            onNetworkSelected = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ListItemUnsecure() {
    GalreroTheme {
        WiFiConnectNetworkSelectionListItem(
            network = WiFiNetworkModel(2, "Sample Home Network", "", false),
            onNetworkSelected = {}
        )
    }
}

/**
 * Weight 1f gives the name all of the row width that the icons leave free.
 */
private const val NETWORK_NAME_WEIGHT = 1f
