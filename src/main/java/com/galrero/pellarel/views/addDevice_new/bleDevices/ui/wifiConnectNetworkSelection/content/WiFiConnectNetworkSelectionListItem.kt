/*
 * Draws one selectable row in a WiFi network list, showing the network name, a lock icon for
 * secure networks and a signal icon chosen from the RSSI value. The row keeps no state of its own:
 * the radio button reflects the model's selection flag. A click hands the whole model back to the
 * caller, which must supply an updated model for the selection to change. Three previews show the
 * item selected, unselected, and for an unsecured network.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.BleWiFiNetworkModel
import com.galrero.pellarel.views.compose.component.GalreroRadioButtonListItem
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftRegularSingleLine
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * List item of a network when connecting to a WiFi network
 *
 * @param network Network data
 * @param onNetworkSelected Network is selected on screen
 * @param modifier Compose modifier
 */
@Composable
fun WiFiConnectNetworkSelectionListItem(
    network: BleWiFiNetworkModel,
    onNetworkSelected: (BleWiFiNetworkModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The with scope lets the model's fields be read directly, while the click handler still
    // passes the original network object back.
    with(network) {
        // Because selected is read from isNetworkSelected, tapping the item only reports the
        // click; nothing changes on screen until the caller recomposes with a changed model.
        GalreroRadioButtonListItem(
            selected = isNetworkSelected,
            onClick = { onNetworkSelected(network) },
            modifier = modifier,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight makes the name take all width left over after the icons, so the icons
                // stay at the end of the row however long the name is.
                GalreroTextAndroid16BlueGray12LeftRegularSingleLine(
                    text = networkName,
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.margin_16))
                        .weight(NETWORK_NAME_WEIGHT),
                )

                // The icons sit in their own row, spaced by margin_8, so the gap appears only when
                // the lock icon is present.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(id = R.dimen.margin_8),
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Without the lock icon, the signal icon is the only icon shown.
                    if (isSecureNetwork) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_lock),
                            contentDescription = stringResource(id = R.string.default_content_description),
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen._24sdp)),
                        )
                    }

                    // The signal icon is always shown, whatever the RSSI.
                    Image(
                        painter = painterResource(
                            id = when {
                                // The thresholds use strict comparisons and are checked in order:
                                // -40 gives max, -60 exactly falls to mid, -80 gives min, and -100
                                // or lower gives none.
                                networkRssi > -60 -> R.drawable.ic_signal_max
                                networkRssi > -80 -> R.drawable.ic_signal_mid
                                networkRssi > -100 -> R.drawable.ic_signal_min
                                else -> R.drawable.ic_signal_none
                            }
                        ),
                        contentDescription = stringResource(id = R.string.default_content_description),
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._24sdp)),
                    )
                }
            }
        }
    }
}

/**
 * Preview of a selected, secure network at -40, which shows the max signal icon.
 */
@Composable
@PreviewLightDark
private fun ListItemSelected() {
    GalreroTheme {
        WiFiConnectNetworkSelectionListItem(
            network = BleWiFiNetworkModel(
                networkBssid = "",
                networkName = "Network Sample Name",
                networkRssi = -40,
                isNetworkSelected = true,
                isSecureNetwork = true,
            ),
            onNetworkSelected = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Preview of an unselected item at -70, which shows the mid signal icon.
 */
@Composable
@PreviewLightDark
private fun ListItemUnselected() {
    GalreroTheme {
        WiFiConnectNetworkSelectionListItem(
            network = BleWiFiNetworkModel(
                networkBssid = "",
                networkName = "Network Sample Name",
                networkRssi = -70,
                isNetworkSelected = false,
                isSecureNetwork = true,
            ),
            onNetworkSelected = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Preview with isSecureNetwork false, so only the max signal icon appears.
 */
@Composable
@PreviewLightDark
private fun ListItemUnsecure() {
    GalreroTheme {
        WiFiConnectNetworkSelectionListItem(
            network = BleWiFiNetworkModel(
                networkBssid = "",
                networkName = "Network Sample Name",
                networkRssi = -40,
                isNetworkSelected = false,
                isSecureNetwork = false,
            ),
            onNetworkSelected = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The name is the only weighted child, so any positive value gives it the full remaining width.
 */
private const val NETWORK_NAME_WEIGHT = 1f
