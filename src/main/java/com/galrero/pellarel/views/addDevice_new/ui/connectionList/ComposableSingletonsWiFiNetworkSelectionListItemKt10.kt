/*
 * Renders a list item whose name is empty and whose security is open, with an empty click handler.
 * Signal and isSelected keep the model's defaults.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

internal object `ComposableSingletons$WiFiNetworkSelectionListItemKt$10` {
val content: @Composable () -> Unit = {
      WiFiNetworkSelectionListItem(
  WiFiNetworkModel(
        name = "",
        securityType = WifiSecurityType.OPEN.secType
      ),
  {}
      )
}
}
