/*
 * Renders prevNetList at step 2 with connectionStatus FAILED and an empty connected network name.
 * This is the state that HomeNetworkListScreenLambda10 wraps in a Surface.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.ConnectionStatus

internal class HomeNetworkListScreenLambda9 {
  @Composable
  operator fun invoke() {
      // All callbacks are no-ops, so the failure state shows without any action running when it is
      // tapped.
      HomeNetworkListScreen(
          connectedNetwork = "",
          uiState = AddDeviceUiState(currentStep = 2, connectionStatus = ConnectionStatus.FAILED),
          availableNetworks = prevNetList,
          onConnect = { _ -> },
          onBack = {},
          onRefresh = {},
          onSearchClicked = {},
          onHelpClicked = {}
      )
  }
}
