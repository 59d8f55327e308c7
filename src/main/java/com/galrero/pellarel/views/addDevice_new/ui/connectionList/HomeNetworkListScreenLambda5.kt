/*
 * Renders prevNetList at step 2 with status WLAN_CONNECTING, showing the list while a connection
 * is under way, with no connected network name set.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.ConnectionStatus

internal class HomeNetworkListScreenLambda5 {
  @Composable
  operator fun invoke() {
      // Every callback is an empty lambda, so buttons and rows in this state do nothing when
      // tapped.
      HomeNetworkListScreen(
          connectedNetwork = "",
          uiState = AddDeviceUiState(currentStep = 2, connectionStatus = ConnectionStatus.WLAN_CONNECTING),
          availableNetworks = prevNetList,
          onConnect = { _ -> },
          onBack = {},
          onRefresh = {},
          onSearchClicked = {},
          onHelpClicked = {}
      )
  }
}
