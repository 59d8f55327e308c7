package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.ConnectionStatus
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

/**
 * Renders the network list with no available networks, Wi-Fi connected and status
 * PELLAREL_CONNECTED, so the empty-list state can be seen with a live connection.
 */
internal class HomeNetworkListScreenLambda1 {
  @Composable
  operator fun invoke() {
      // All callbacks are no-ops, so connect, back, refresh, search and help taps do nothing here.
      HomeNetworkListScreen(
          connectedNetwork = "",
          uiState = AddDeviceUiState(currentStep = 2, isWifiConnected = true, connectionStatus = ConnectionStatus.PELLAREL_CONNECTED),
          availableNetworks = emptyList<WiFiNetworkModel>(),
          onConnect = { _ -> },
          onBack = {},
          onRefresh = {},
          onSearchClicked = {},
          onHelpClicked = {}
      )
  }
}
