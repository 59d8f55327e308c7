/*
 * Renders an item for an open network with rssi -90, the lowest signal among these samples, and an
 * empty click handler.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

internal object `ComposableSingletons$WiFiNetworkSelectionListItemKt$6` {
/**
 * Uses networkName, secType and rssi as argument names, unlike the name, securityType and signal
 * names used by the other samples.
 */
val content: @Composable () -> Unit = {
      WiFiNetworkSelectionListItem(
  WiFiNetworkModel(
        networkName = "Unsecure Network",
        secType = WifiSecurityType.OPEN.secType,
        rssi = -90
      ),
  {}
      )
}
}
