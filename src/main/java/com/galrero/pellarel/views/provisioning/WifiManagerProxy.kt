package com.galrero.pellarel.views.provisioning

import android.net.wifi.WifiManager

import java.util.regex.Pattern

class WifiManagerProxy(
    private val wifiManager: WifiManager,
    private val pellarelSsidPattern: Pattern
) {

    /**
     * Android reports the SSID wrapped in quotes, so the quotes are part of the pattern. Matches
     * PellaRel_ or PellaRel:1x_ followed by 12 hex digits.
     */
    val pellarelSsidPatternWith_: Pattern = Pattern.compile("\"EcoNet(:1x)?_([0-9A-Fa-f]{12})\"")

    fun getCurrentSsid(): String {
        val wifiInfo = wifiManager.connectionInfo
        // Returns an empty string when there is no connection info.
        return if (wifiInfo != null) wifiInfo.ssid else ""
    }

    fun getWifiState(): Int {
        return wifiManager.wifiState
    }

    /**
     * Matches against either the injected pattern or the built-in one.
     */
    fun isConnectedToPellaRelSsid(): Boolean {
        val connectionInfo = wifiManager.connectionInfo
        val ssid: String? = connectionInfo?.ssid
        return ssid != null
                && (pellarelSsidPattern.matcher(ssid).matches()
                || pellarelSsidPatternWith_.matcher(ssid).matches())
    }
}
