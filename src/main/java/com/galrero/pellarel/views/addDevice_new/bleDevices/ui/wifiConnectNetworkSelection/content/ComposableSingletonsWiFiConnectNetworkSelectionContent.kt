package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Preview content for the network selection screen: an empty list while a scan is running.
object `ComposableSingletons$WiFiConnectNetworkSelectionContentKt` {

    /**
     * Shows the list empty while a scan is running; every callback is a no-op, so tapping continue,
     * network not found or a network does nothing here.
     */
    internal val lambda_1: @Composable () -> Unit = {
        WiFiConnectNetworkSelectionContent(
            availableNetworks = emptyList(),
            isSearchInProgress = true,
            onContinueButtonClicked = { },
            onNetworkNotFound = { },
            onNetworkSelected = { }
        )
    }

    /**
     * Wraps the empty-list content in a Surface so it renders on the theme's surface background.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
