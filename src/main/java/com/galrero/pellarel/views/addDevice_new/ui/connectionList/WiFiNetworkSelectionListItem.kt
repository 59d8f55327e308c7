/*
 * Draws one row of a Wi-Fi network picker as a radio-button list item. The row shows the network
 * name, or a fallback string when the name is blank. Named networks also get a lock icon when
 * secured and a signal icon picked from the RSSI. Tapping the row returns the same model through
 * the callback, and the caller owns and passes in the selected state. The previews cover the
 * selected, unselected, open, weak-signal and blank-name cases.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.compose.component.GalreroRadioButtonListItem
import com.galrero.pellarel.views.compose.text.GalreroBodyText
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * Holds no state of its own, so the caller must change `selected` after `onNetworkSelected` fires
 * for the radio button to move.
 */
@Composable
fun WiFiNetworkSelectionListItem(
    network: WiFiNetworkModel,
    onNetworkSelected: (WiFiNetworkModel) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    GalreroRadioButtonListItem(
        selected = selected,
        onClick = { onNetworkSelected(network) },
        modifier = modifier
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank name marks the entry for typing a network in by hand
            val networkName = network.networkName.ifBlank {
                stringResource(id = R.string.enter_network_manually)
            }
            // With only this child weighted, the name takes all width left after the icons, which
            // keeps the icons pinned to the end, and the text is limited to one line.
            GalreroBodyText(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_16))
                    .weight(weight = NETWORK_NAME_WEIGHT)
                    .wrapContentHeight(),
                text = networkName,
                maxLines = 1
            )
            // The blank-name entry skips both icons, even though its model still carries `secType`
            // and `rssi`.
            if (network.networkName.isNotBlank()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
                    verticalAlignment = Alignment.Top
                ) {
                    // Compares raw `secType` values, so any value other than OPEN's, including
                    // unknown ones, shows the lock.
                    if (network.secType != WifiSecurityType.OPEN.secType) {
                        Image(
                            modifier = Modifier.size(dimensionResource(id = R.dimen._24sdp)),
                            painter = painterResource(id = R.drawable.ic_lock),
                            contentDescription = stringResource(R.string.default_content_description)
                        )
                    }
                    // The checks run top down with strict greater-than, so -59 gives max, -60
                    // gives mid, -80 gives min, -90 gives min, and -100 or lower gives none.
                    Image(
                        modifier = Modifier.size(dimensionResource(id = R.dimen._24sdp)),
                        painter = painterResource(
                            id = when {
                                (network.rssi > -60) -> R.drawable.ic_signal_max
                                (network.rssi > -80) -> R.drawable.ic_signal_mid
                                (network.rssi > -100) -> R.drawable.ic_signal_min
                                else -> R.drawable.ic_signal_none
                            }
                        ),
                        contentDescription = stringResource(R.string.default_content_description)
                    )
                }
            }
        }
    }
}

/**
 * At `rssi` -60 the boundary is exclusive, so this preview shows the mid signal icon, not max.
 */
@Preview
@Composable
private fun ListItemSelected() {
    GalreroTheme {
        WiFiNetworkSelectionListItem(
            network = WiFiNetworkModel(
                networkName = "Conspiracy Theory",
                secType = WifiSecurityType.WPA2.secType,
                rssi = -60
            ),
            onNetworkSelected = {},
            selected = true
        )
    }
}

@Preview
@Composable
private fun ListItemUnselected() {
    GalreroTheme {
        WiFiNetworkSelectionListItem(
            network = WiFiNetworkModel(
                networkName = "Conspiracy Theory",
                secType = WifiSecurityType.WPA2.secType,
                rssi = -60
            ),
            onNetworkSelected = {},
            selected = false
        )
    }
}

/**
 * The `secType` is OPEN here, so only the signal icon is drawn.
 */
@Preview
@Composable
private fun ListItemUnsecure() {
    GalreroTheme {
        WiFiNetworkSelectionListItem(
            network = WiFiNetworkModel(
                networkName = "Conspiracy Theory",
                secType = WifiSecurityType.OPEN.secType,
                rssi = -60
            ),
            onNetworkSelected = {},
            selected = false
        )
    }
}

/**
 * -90 falls between -100 and -80, so this preview shows the minimum signal icon.
 */
@Preview
@Composable
private fun ListItemLowSignalStrength() {
    GalreroTheme {
        WiFiNetworkSelectionListItem(
            network = WiFiNetworkModel(
                networkName = "Conspiracy Theory",
                secType = WifiSecurityType.WPA2.secType,
                rssi = -90
            ),
            onNetworkSelected = {},
            selected = false
        )
    }
}

/**
 * The empty name makes the row show the fallback string with no icons.
 */
@Preview
@Composable
private fun HiddenNetworkEntry() {
    GalreroTheme {
        WiFiNetworkSelectionListItem(
            network = WiFiNetworkModel(
                networkName = "",
                secType = WifiSecurityType.WPA2.secType,
                rssi = -90
            ),
            onNetworkSelected = {},
            selected = false
        )
    }
}

/**
 * A weight of 1 on the only weighted child gives it all the row's leftover width.
 */
private const val NETWORK_NAME_WEIGHT = 1F
