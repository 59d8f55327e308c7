/*
 * Two suspend helpers do the device-side work of PellarelWifiDevice. One registers for scan
 * completion, waits for it and delivers the PellaRel scan results. The other reaches the module
 * over a joined network and fills in the device's provisioner, client and legacy flag. Both read
 * and write state on the PellarelWifiDevice passed in, and each ends by calling back into it, so
 * its fields are set before those callbacks run.
 */
package com.galrero.pellarel.data.models.provision

import android.content.Context
import android.net.Network
import android.net.wifi.WifiManager
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import timber.log.Timber

/**
 * Scan job of scanForDevices: registers the scan receiver, asks for a scan and hands over the
 * PellaRel access points once the system reports the scan done. A refused (throttled) scan hands
 * over the last results at once. The receiver is unregistered when the job completes.
 */
internal suspend fun scanResultsWork(
    deviceScan: PellarelWifiDevice,
    onResults: (List<WiFiNetworkModel>) -> Unit
) {
    // The receiver is registered before the scan starts, so a completion broadcast cannot arrive
    // while nothing is listening.
    deviceScan.appContext.registerReceiver(deviceScan.wifiScanReceiver, deviceScan.wifiScanIntentFilter)
    val wifiManager = deviceScan.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    @Suppress("DEPRECATION")
    if (wifiManager.startScan()) {
        deviceScan.wifiScanResult.receive()
    }
    onResults(deviceScan.getWiFiScanResults())
}

/**
 * Work of the network callback's onAvailable: finds the module's local service on the joined
 * access point (HTTPS first, then HTTP), keeps its client and provisioner, and reports the
 * connection. A module that answers only over HTTP is a legacy one. When neither answers, the
 * connection counts as unavailable.
 */
internal suspend fun onAvailableWork(
    deviceWifi: PellarelWifiDevice,
    network: Network,
    sharedPreferenceUtils: SharedPreferenceUtils
) {
    deviceWifi.pellarelNetwork = network
    val result = PellarelClientInitializer(sharedPreferenceUtils, deviceWifi.appContext, deviceWifi.ldManager)
        .initClient(network)
    if (result == null) {
        Timber.tag("WIFI").w("PellaRel module did not answer over HTTPS or HTTP")
        // The network is cleared so a failed network is not left on the device when
        // nwUnavailableCb runs.
        deviceWifi.pellarelNetwork = null
        deviceWifi.nwUnavailableCb()
        return
    }
    deviceWifi.provisioner = result.provisioner
    deviceWifi.connectionClient = result.client
    deviceWifi.isLegacyDevice = !result.provisioner.isHttps
    sharedPreferenceUtils.isLegacyDevice = deviceWifi.isLegacyDevice
    // All fields and the stored preference are set before this callback, so its handlers read the
    // new client and provisioner.
    deviceWifi.nwConnectedCb()
}
