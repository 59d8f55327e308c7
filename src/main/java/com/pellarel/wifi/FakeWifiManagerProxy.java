/*
 * Overrides three WifiManagerProxy queries with constants: a fixed SSID, enabled Wi-Fi and a true
 * PellaRel-SSID check.
 */
package com.pellarel.wifi;

import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;

/**
 * 设备调配使用的 WifiManagerProxy 的模拟实现
 * 因此，应用无需连接 PellaRel wifi 接入点即可运行
 */
public class FakeWifiManagerProxy extends WifiManagerProxy {

    public FakeWifiManagerProxy() {
        super(null, null);
    }

    @NonNull
    @Override
    public String getCurrentSsid() {
        // The quotes are part of the string.
        return "\"PellaRel-fakenetwork1\"";
    }

    @Override
    public int getWifiState() {
        return WifiManager.WIFI_STATE_ENABLED;
    }

    @Override
    public boolean isConnectedToPellaRelSsid() {
        return true;
    }
}
