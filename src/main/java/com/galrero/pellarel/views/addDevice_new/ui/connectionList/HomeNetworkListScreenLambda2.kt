/*
 * Places the empty-list, Wi-Fi-connected state from HomeNetworkListScreenLambda1 on a themed
 * Surface for its background and content colors.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal class HomeNetworkListScreenLambda2 {
  @Composable
  operator fun invoke() {
      Surface {
          HomeNetworkListScreenLambda1()()
      }
  }
}
