/*
 * Renders one list item for a network named Sample Network with WPA2-mixed security and signal
 * -30. It is marked selected and has an empty click handler.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.data.models.bluetooth.BleSecurityType
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

internal object `ComposableSingletons$WiFiNetworkSelectionListItemKt$1` {
/**
 * Security comes from BleSecurityType rather than WifiSecurityType.
 */
val content: @Composable () -> Unit = {
      WiFiNetworkSelectionListItem(
  WiFiNetworkModel(
        name = "Sample Network",
        securityType = BleSecurityType.WPA2_MIXED.secType,
        signal = -30
      ),
  {},
        isSelected = true
      )
}
}
