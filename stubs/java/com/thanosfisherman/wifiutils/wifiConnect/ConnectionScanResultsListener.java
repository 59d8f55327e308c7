// Stand-in for WifiUtils (com.thanosfisherman.wifiutils): picks the network to join from a scan.
package com.thanosfisherman.wifiutils.wifiConnect;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ConnectionScanResultsListener {
    ScanResult onConnectWithScanResult(List<ScanResult> scanResults);
}
