/*
 * Wraps an Android WifiManager to report whether the current network's SSID matches the injected
 * pattern or a fixed quoted pattern, and exposes the SSID and Wi-Fi state; every property queries
 * the WifiManager again on each access, so nothing is cached.
 */
package com.galrero.pellarel.view.provisioning

import android.net.wifi.WifiManager

import java.util.regex.Pattern

class WifiManagerProxy(
    private val wifiManager: WifiManager,
    private val pellarelSsidPattern: Pattern
) {

    // Quoted SSID form, optionally with the ":1x" marker.
    val pellarelSsidPatternWith_ =
        Pattern.compile("\"EcoNet(:1x)?_([0-9A-Fa-f]{12})\"")

    val isConnectedToPellaRelSsid: Boolean
        get() {
            val currentSsid = wifiManager.connectionInfo?.ssid
            // A missing SSID counts as not connected, and a match against either pattern is
            // enough.
            return currentSsid != null &&
                (pellarelSsidPattern.matcher(currentSsid).matches() ||
                    pellarelSsidPatternWith_.matcher(currentSsid).matches())
        }

    val currentSsid: String
        get() {
            val wifiInfo = wifiManager.connectionInfo
            // Falls back to an empty string when there is no connection info.
            return if (wifiInfo != null) wifiInfo.ssid else ""
        }

    val wifiState: Int
        get() = wifiManager.wifiState
}
