/*
 * Renders one WiFiNetworkSelectionListItem from a hard-coded model with OPEN security and -120 as
 * its third argument.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.runtime.Composable
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

@Composable
fun WiFiNetworkSelectionListItemUnsecurePreview() {
    val dummy =
        WiFiNetworkModel(
            "Unsecure Network",
            WifiSecurityType.OPEN.secType,
            -120,
        )
    // The second argument is an empty lambda, so invoking it has no effect.
    WiFiNetworkSelectionListItem(
        dummy,
        {},
    )
}
