/*
 * Turns Wi-Fi scan results into UI network models, removing duplicates, marking secured networks
 * and ordering by signal strength.
 */
package com.galrero.pellarel.bluetooth.mapper

import com.galrero.pellarel.bluetooth.requests.WiFiNetworkScanResult
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.BleWiFiNetworkModel

class WiFiNetworkScanResultListToWiFiNetworkModelList: (List<WiFiNetworkScanResult>) -> List<BleWiFiNetworkModel> {
    override fun invoke(scanResultList: List<WiFiNetworkScanResult>) =
        scanResultList.toSet().map {
            BleWiFiNetworkModel(
                networkName = it.networkName,
                networkRssi = it.rssi,
                isSecureNetwork = it.security != 0
            )
        }.sortedByDescending {
            // Strongest signal first: an RSSI of -40 sorts ahead of -70.
            it.networkRssi
        }
}
