/*
 * Contract for turning a Wi-Fi network list string into network models.
 */
package com.galrero.pellarel.bluetooth.manager

import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

interface WiFiNetworkParser {
    fun parseNetworks(json: String): List<WiFiNetworkModel>
}
