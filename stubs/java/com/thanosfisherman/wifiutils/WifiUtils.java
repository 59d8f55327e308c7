// Stand-in for WifiUtils (com.thanosfisherman.wifiutils): scans for Wi-Fi networks and joins the
// one the caller picks from the scan, through WifiManager.
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionScanResultsListener;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

import java.util.List;

@SuppressWarnings("deprecation")
public final class WifiUtils {
    private static final long TIMEOUT_MILLIS = 30000;

    private final Context context;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanResultsListener scanResultsListener;
    private ConnectionScanResultsListener connectionScanResultsListener;
    private ConnectionSuccessListener connectionSuccessListener;
    private String password;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils scanWifi(ScanResultsListener scanResultsListener) {
        this.scanResultsListener = scanResultsListener;
        return this;
    }

    public WifiUtils connectWithScanResult(String password, ConnectionScanResultsListener listener) {
        this.password = password;
        this.connectionScanResultsListener = listener;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener successListener) {
        this.connectionSuccessListener = successListener;
        return this;
    }

    public void start() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                context.unregisterReceiver(this);
                onScanned(wifiManager.getScanResults());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!wifiManager.startScan()) {
            context.unregisterReceiver(receiver);
            if (connectionSuccessListener != null && scanResultsListener == null) {
                connectionSuccessListener.failed(ConnectionErrorCode.COULD_NOT_SCAN);
            } else {
                onScanned(wifiManager.getScanResults());
            }
        }
    }

    private void onScanned(List<ScanResult> results) {
        if (scanResultsListener != null) {
            scanResultsListener.onScanResults(results);
        }
        if (connectionScanResultsListener != null) {
            ScanResult target = connectionScanResultsListener.onConnectWithScanResult(results);
            if (target == null) {
                fail(ConnectionErrorCode.DID_NOT_FIND_NETWORK_BY_SCANNING);
            } else {
                connect(target);
            }
        }
    }

    private void connect(ScanResult target) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + target.SSID + "\"";
        // This stub sets up only an open network or one with a WPA pre-shared key, whatever the
        // scan result's capabilities say, while WifiUtils picks the security type from those
        // capabilities.
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            fail(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        wifiManager.reconnect();
        if (isConnectedTo(target.SSID)) {
            succeed();
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (isConnectedTo(target.SSID)) {
                    handler.removeCallbacksAndMessages(null);
                    context.unregisterReceiver(this);
                    succeed();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        handler.postDelayed(() -> {
            context.unregisterReceiver(receiver);
            fail(ConnectionErrorCode.TIMEOUT_OCCURRED);
        }, TIMEOUT_MILLIS);
    }

    private boolean isConnectedTo(String ssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null && ("\"" + ssid + "\"").equals(info.getSSID());
    }

    private void succeed() {
        if (connectionSuccessListener != null) connectionSuccessListener.success();
    }

    private void fail(ConnectionErrorCode errorCode) {
        if (connectionSuccessListener != null) connectionSuccessListener.failed(errorCode);
    }
}
