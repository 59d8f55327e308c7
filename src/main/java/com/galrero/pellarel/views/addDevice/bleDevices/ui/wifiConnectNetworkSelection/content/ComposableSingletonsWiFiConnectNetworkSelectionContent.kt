/*
 * Shows the network selection content in the IDE preview, wrapped in a Surface. It uses an empty
 * network list, a true flag and three empty lambdas, so no callback does anything.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview content for WiFi Connect Network Selection screen
 */
@Preview
@Composable
fun WiFiConnectNetworkSelectionContentPreview() {
    Surface {
        WiFiConnectNetworkSelectionContent(
            emptyList(),
            true,
            {},
            {},
            {}
        )
    }
}
