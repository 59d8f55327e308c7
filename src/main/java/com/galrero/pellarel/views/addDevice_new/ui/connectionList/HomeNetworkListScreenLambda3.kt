/*
 * Renders the network list at step 2 with status PELLAREL_CONNECTED, the shared prevNetList, and
 * an empty connected network name.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.ConnectionStatus

/**
 * Renders prevNetList with status PELLAREL_CONNECTED but without setting isWifiConnected, unlike the
 * empty-list state.
 */
internal class HomeNetworkListScreenLambda3 {
  @Composable
  operator fun invoke() {
      // isWifiConnected keeps whatever default AddDeviceUiState gives it. Every callback is an
      // empty lambda, so taps in this state change nothing.
      HomeNetworkListScreen(
          connectedNetwork = "",
          uiState = AddDeviceUiState(currentStep = 2, connectionStatus = ConnectionStatus.PELLAREL_CONNECTED),
          availableNetworks = prevNetList,
          onConnect = { _ -> },
          onBack = {},
          onRefresh = {},
          onSearchClicked = {},
          onHelpClicked = {}
      )
  }
}
