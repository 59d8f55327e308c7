/*
 * Defines three IDE previews of a single network list item. Each wraps the item in a Surface and
 * passes an empty lambda. They differ only in the WiFiNetworkModel they build: its name string and
 * its two boolean flags.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.WiFiNetworkModel

/**
 * Previews for WiFi Connect Network Selection List Item
 */
@Preview
@Composable
fun WiFiConnectNetworkSelectionListItemPreview() {
    Surface {
        WiFiConnectNetworkSelectionListItem(
            WiFiNetworkModel(
                "Sample Network",
                true,
                true
            ),
            {}
        )
    }
}

@Preview
@Composable
fun WiFiConnectNetworkSelectionListItemLongNamePreview() {
    Surface {
        // Keeps the first flag true but sets the second to false, and uses a name long enough to
        // show how the row handles overflowing text.
        WiFiConnectNetworkSelectionListItem(
            WiFiNetworkModel(
                "Very Long Network Name that needs to truncate",
                true,
                false
            ),
            {}
        )
    }
}

@Preview
@Composable
fun WiFiConnectNetworkSelectionListItemInsecurePreview() {
    Surface {
        // Sets both flags to false, so this is the only preview where the first flag is off.
        WiFiConnectNetworkSelectionListItem(
            WiFiNetworkModel(
                "Unsecure Network",
                false,
                false
            ),
            {}
        )
    }
}
