/*
 * Draws the WLAN_CONNECTING list state from HomeNetworkListScreenLambda5 on a Surface for themed
 * colors.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal class HomeNetworkListScreenLambda6 {
  @Composable
  operator fun invoke() {
      Surface {
          HomeNetworkListScreenLambda5()()
      }
  }
}
