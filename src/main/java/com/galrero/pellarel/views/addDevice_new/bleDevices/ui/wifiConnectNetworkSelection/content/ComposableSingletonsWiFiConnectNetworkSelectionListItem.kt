/*
 * Holds three sample network list items, each paired with a lambda that places it inside a
 * Surface; every selection callback is a no-op, so tapping an item changes nothing.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.BleWiFiNetworkModel

// Preview content for single network list items, each wrapped in a Surface.
object `ComposableSingletons$WiFiConnectNetworkSelectionListItemKt` {

    /**
     * The name, number and two flags differ across the three samples, so each sample shows a
     * different variant of the item.
     */
    internal val lambda_1: @Composable () -> Unit = {
        WiFiConnectNetworkSelectionListItem(
            network = BleWiFiNetworkModel("Sample Network", -40, true, true),
            onNetworkSelected = { }
        )
    }

    /**
     * Reuses lambda_1 instead of rebuilding the item, so any change to lambda_1 also shows up
     * here.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    /**
     * Uses a much longer name than the others to show how the item handles text that may not fit
     * its row.
     */
    internal val lambda_3: @Composable () -> Unit = {
        WiFiConnectNetworkSelectionListItem(
            network = BleWiFiNetworkModel("Very Long Network Name that needs to truncate", -60, true, false),
            onNetworkSelected = { }
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }

    /**
     * The only sample where both flags are false.
     */
    internal val lambda_5: @Composable () -> Unit = {
        WiFiConnectNetworkSelectionListItem(
            network = BleWiFiNetworkModel("Unsecure Network", -80, false, false),
            onNetworkSelected = { }
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }
}
