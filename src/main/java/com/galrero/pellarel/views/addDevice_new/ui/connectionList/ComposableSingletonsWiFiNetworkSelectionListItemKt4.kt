/*
 * Renders an item with a long name, WPA2-mixed security and signal -70, which shows how a name too
 * wide for the row is laid out.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.data.models.bluetooth.BleSecurityType
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

internal object `ComposableSingletons$WiFiNetworkSelectionListItemKt$4` {
/**
 * isSelected is left at its default.
 */
val content: @Composable () -> Unit = {
      WiFiNetworkSelectionListItem(
  WiFiNetworkModel(
        name = "Very Long Network Name that needs to truncate",
        securityType = BleSecurityType.WPA2_MIXED.secType,
        signal = -70
      ),
  {}
      )
}
}
