/*
 * Reads the current SSID and Wi-Fi state from Android's WifiManager and tests the SSID against two
 * patterns: one passed in by the caller and one built in.
 */
package com.pellarel.wifi;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.regex.Pattern;

/**
 * Wraps the Android WifiManager to answer whether the phone is joined to an PellaRel module access
 * point.
 */
public class WifiManagerProxy {
    private final WifiManager           wifiManager;
    private final Pattern               pellarelSsidPattern;
    /**
     * Built-in pattern expects the SSID inside literal double quotes, as getSSID returns known
     * names, with a fixed prefix, an optional ":1x", an underscore and exactly twelve hex digits.
     */
    private final Pattern               pellarelSsidPatternWith_;

    public WifiManagerProxy(WifiManager wifiManager, Pattern pellarelSsidPattern) {
        this.wifiManager = wifiManager;
        this.pellarelSsidPattern = pellarelSsidPattern;
        this.pellarelSsidPatternWith_ = Pattern.compile("\"EcoNet(:1x)?_([0-9A-Fa-f]{12})\"");
    }

    public String getCurrentSsid() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // An empty string stands for missing connection info.
        return wifiInfo != null
                ? wifiInfo.getSSID()
                : "";
    }

    public int getWifiState() {
        return wifiManager.getWifiState();
    }

    public boolean isConnectedToPellaRelSsid() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            if (ssid != null) {
                // matches needs the whole SSID, quotes included, to fit a pattern; either pattern
                // matching is enough.
                return pellarelSsidPattern.matcher(ssid).matches()
                        || pellarelSsidPatternWith_.matcher(ssid).matches();
            }
        }
        // Missing connection info or a null SSID counts as not connected.
        return false;
    }

}
