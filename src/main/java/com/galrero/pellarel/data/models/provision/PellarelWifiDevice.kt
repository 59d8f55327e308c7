/*
 * Connects the phone to a PellaRel access point and talks to the device over a local API client.
 * It scans for access points, requests a Wi-Fi network pinned to the SSID held in deviceId, and
 * then reads station status, lists the networks the device sees, provisions credentials and
 * fetches alerts. The state it shares is pellarelNetwork and connectionClient: most device calls
 * check pellarelNetwork first, and the network callback and disconnect clear both fields. Reading
 * alerts sets a local-mode flag, and disconnect exits local mode before it releases the network
 * request. It also copies the provisioning domain config from the web service into preferences.
 */
package com.galrero.pellarel.data.models.provision

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.data.remote.PellarelLocalApiClient
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.data.repositories.PellarelDeviceRepository
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal const val PELLAREL_AP_SSID_PREFIX = "PellaRel-"
internal const val PELLAREL_AP_SSID_LENGTH = 19
/**
 * Milliseconds that requestNetwork waits for a matching network before onUnavailable runs.
 */
private const val PELLAREL_CONNECT_TIMEOUT = 15000

class PellarelWifiDevice(
    deviceCloudData: AddDeviceResults? = null,
    appContext: Context,
    mSharedPreferenceUtils: SharedPreferenceUtils,
    ldManager: LaunchDarklyManager,
    private val locationWebService: LocationWebService
) : PellarelDevice(deviceCloudData, appContext, mSharedPreferenceUtils) {
    companion object {
        private const val TAG = "PellarelWifiDevice"
    }

    val appContext: Context = appContext
    val ldManager: LaunchDarklyManager = ldManager
    /**
     * provisionTo refuses to run while this is null.
     */
    internal var provisioner: PellarelProvisioner? = null
    /**
     * Alert reads set this flag; exitLocalMode clears it only after the exit call returns.
     */
    private var localModeActive = false

    /**
     * Returns null when no local client exists, for example after onLost, onUnavailable or
     * disconnect.
     */
    private fun getDeviceAPi() = connectionClient?.pellarelWiFiRepository

    internal var connectionClient: PellarelLocalApiClient? = null

    /**
     * A non-null value means connected. The station, network-list and provisioning calls check it
     * before they touch the device.
     */
    internal var pellarelNetwork: Network? = null
    override fun isConnected(): Boolean = pellarelNetwork != null

    /**
     * Reads the station block from the device and caches its MAC in macAddress as a side effect.
     * When not connected, it returns a placeholder with an empty MAC and leaves the cache
     * untouched.
     */
    private suspend fun getPellarelStationData(): PellarelStation {
        if (pellarelNetwork == null) {
            Timber.tag(TAG).w("getPellarelStationData called while not connected to Pellarel AP")
            return PellarelStation("", 0, 0, null)
        }

        // This throws if there is no client or the status has no connection, because the `!!` sits
        // after two safe calls.
        return getDeviceAPi()?.getDeviceStatus()?.connection!!.station.also {
            macAddress = it.macAddress
        }
    }

    // region [WiFi Scan Support]
    private val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiScanIntentFilter = IntentFilter().apply { addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) }
    /**
     * A conflated channel keeps only the latest scan outcome, so trySend never suspends and older
     * results are dropped.
     */
    val wifiScanResult = Channel<Boolean>(Channel.CONFLATED)
    val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extra is true when the system refreshed the scan list, and false when the
            // results may be stale.
            wifiScanResult.trySend(intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false))
        }
    }
    /**
     * coroutineScope waits for the scan job. The completion handler runs on success, failure or
     * cancellation alike, so the receiver is released in every case.
     */
    override suspend fun scanForDevices(onResults: (List<WiFiNetworkModel>) -> Unit) {
        coroutineScope {
            launch(Dispatchers.IO) {
                scanResultsWork(
                    deviceScan = this@PellarelWifiDevice,
                    onResults = onResults,
                )
            }.invokeOnCompletion {
                // Android throws IllegalArgumentException when the receiver was never registered,
                // so that case is only logged.
                try {
                    // Unregister the scan receiver once the scan job finishes
                    applicationContext.unregisterReceiver(wifiScanReceiver)
                } catch (e: IllegalArgumentException) {
                    Timber.tag(TAG).v("Scan callback not registered")
                }
            }
        }
    }

    /**
     * Keeps only SSID strings that start with a double quote followed by the prefix, strips the
     * quotes for the name, and sorts from strongest to weakest. For example, levels -40 and -70
     * come out in that order.
     */
    fun getWiFiScanResults(): List<WiFiNetworkModel> =
        wifiManager.scanResults.filter { NetworkUtils.getWiFiSsid(it).startsWith("\"PellaRel-") }.map {
            WiFiNetworkModel(
                networkName = NetworkUtils.getWiFiSsid(it).removeSurrounding("\""),
                // PellaRel AP networks are reported as open
                secType = WifiSecurityType.OPEN.secType,
                rssi = it.level
            )
        }.sortedByDescending { it.rssi }
    // endregion

    // region [Device Connect / Disconnect Utilities]
    private val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * These three hooks are replaced on every connectToDevice call, and the callback object
     * invokes them.
     */
    internal var nwConnectedCb: () -> Unit = {}
    internal var nwUnavailableCb: () -> Unit = {}
    private var nwLostCb: () -> Unit = {}
    @Synchronized override fun connectToDevice(onConnect: () -> Unit, onUnavailable: () -> Unit, onLost: () -> Unit, deviceAddress: String) {
        if (deviceId.isBlank()) throw IllegalArgumentException("Pellarel SSID must be set before connecting.")

        // Proactively clear out the MAC Address cache :)
        macAddress = ""

        nwConnectedCb = onConnect // Callback during onAvailable
        nwUnavailableCb = onUnavailable // Callback during onUnavailable
        nwLostCb = onLost // Callback during onLost

        // The request drops the INTERNET and VALIDATED capabilities so an PellaRel access point
        // without internet access still matches. The specifier pins the request to the SSID held
        // in deviceId. If no match appears within 15000 ms, onUnavailable fires.
        connectivityManager.requestNetwork(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .setNetworkSpecifier(
                    WifiNetworkSpecifier.Builder()
                        .setSsid(deviceId)
                        .build()
                ).build(),
            pellarelNetworkCallback,
            PELLAREL_CONNECT_TIMEOUT // Wait 15 seconds before triggering onUnavailable
        )
    }

    override suspend fun disconnect() {
        connectivityManager.bindProcessToNetwork(null)
        // The error is captured rather than thrown, so the callback is still unregistered and the
        // state still cleared. It is rethrown at the end.
        val exitError = runCatching { exitLocalMode() }.exceptionOrNull()
        try {
            // Clear callback against pellarel network
            connectivityManager.unregisterNetworkCallback(pellarelNetworkCallback)
        } catch (e: IllegalArgumentException) {
            Timber.tag(TAG).v("Network request never registered")
        } finally {
            Timber.tag(TAG).i("Released pellarel wifi network request")
            pellarelNetwork = null
            connectionClient = null
        }
        exitError?.let { throw it }
    }

    /**
     * This one instance serves both requestNetwork and unregisterNetworkCallback; a new object
     * would not match the registration.
     */
    private val pellarelNetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Connected successfully to the wifi network intended
                Timber.tag("WIFI").i("Connected to PellaRel AP")

                // The callback returns at once, while onAvailableWork runs on the IO dispatcher in
                // its own scope, with the network and the preferences.
                CoroutineScope(Dispatchers.IO).launch {
                    onAvailableWork(
                        deviceWifi = this@PellarelWifiDevice,
                        network = network,
                        sharedPreferenceUtils = mSharedPreferenceUtils
                    )
                }
            }

            // maxMsToLive is the time the system allows before the network drops; unbinding early
            // moves app traffic back to the default network.
            override fun onLosing(network: Network, maxMsToLive: Int) {
                // Unbind the process before the network is lost
                connectivityManager.bindProcessToNetwork(null)
                Timber.tag("WIFI").d("Detected PellaRel AP disconnecting in ${maxMsToLive}ms")
            }

            // The state is cleared before nwLostCb runs, so the callback already sees
            // isConnected() as false.
            override fun onLost(network: Network) {
                Timber.tag(TAG).i("Disconnected from PellaRel AP")

                // Unbind the process from the lost network
                connectivityManager.bindProcessToNetwork(null)
                pellarelNetwork = null
                connectionClient = null

                nwLostCb()
            }

            // This runs when no matching network appeared within the request timeout.
            override fun onUnavailable() {
                Timber.tag(TAG).w("Unable to connect to PellaRel AP")
                pellarelNetwork = null
                connectionClient = null

                nwUnavailableCb()
            }

            // Only events for the stored network count. When VALIDATED is missing, the process is
            // bound to the access point so that app traffic goes over it anyway; when VALIDATED is
            // present, nothing changes.
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // Capabilities changed according to Android, recheck
                if (network == pellarelNetwork) {
                    Timber.tag("WIFI").i("onCapabilitiesChanged Triggered")
                    Timber.tag("WIFI").i("Does network have internet capability? ${networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET)}")
                    when (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        true -> { Timber.tag("WIFI").i("Internet access detected") }

                        // Assume network has no internet access according to Android
                        false -> {
                            Timber.tag("WIFI").i("Pellarel AP validated internet - overriding...")
                            connectivityManager.bindProcessToNetwork(network)
                        }
                    }
                }
            }
        }
    // endregion

    override suspend fun getAvailableNetworks(): List<WiFiNetworkModel> {
        if (pellarelNetwork == null) {
            Timber.tag(TAG).w("getAvailableNetworks called while not connected to Pellarel AP")
            return emptyList()
        }

        return try {
            fetchAvailableNetworksFromConnectedClient()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Fetching available networks failed")
            emptyList()
        }
    }

    /**
     * Keeps the strongest entry for each SSID, then sorts by signal. For example, two "Home"
     * entries at -50 and -70 become one "Home" at -50. A null reply gives an empty list.
     */
    private suspend fun fetchAvailableNetworksFromConnectedClient(): List<WiFiNetworkModel> {
        val deviceAPi = getDeviceAPi() ?: return emptyList()

        return deviceAPi.getAvailableNetworks()
            ?.groupBy { it.ssid }
            ?.values
            ?.mapNotNull { group -> group.maxByOrNull { it.rssi } }
            ?.map {
                WiFiNetworkModel(
                    networkName = it.ssid,
                    secType = it.securityMode,
                    rssi = it.rssi
                )
            }
            ?.sortedByDescending { it.rssi }
            ?: emptyList()
    }

    /**
     * The MAC is fetched only when the cache is blank. connectToDevice blanks it, so each new
     * connection reads it again. When not connected, the placeholder path leaves it blank.
     */
    override suspend fun getDeviceData(): PellarelDeviceData {
        if (macAddress.isBlank()) {
            getPellarelStationData()
        }
        return PellarelDeviceData(
            accountId,
            userId,
            deviceName,
            productCategory,
            isEnabled,
            locationId,
            activeKey,
            macAddress
        )
    }

    /**
     * Builds the record from the held fields alone, without a MAC and without contacting the
     * device.
     */
    override suspend fun getLegacyDeviceData(): LegacyPellarelDeviceData {
        return LegacyPellarelDeviceData(
            accountId,
            userId,
            deviceName,
            productCategory,
            isEnabled,
            locationId,
            activeKey
        )
    }

    /**
     * Only configured == 1 counts as configured. The status code is used as an index into
     * StationStatus.entries, and an index outside the enum, such as -1, maps to NOT_CONNECTED. A
     * null failure becomes "".
     */
    override suspend fun getConnectionStatus(): PellarelDeviceConnectionStatus {
        return getPellarelStationData().let {
            PellarelDeviceConnectionStatus(
                configured = it.configured == 1,
                connecting = it.status == StationStatus.CONNECTING.ordinal,
                status = StationStatus.entries.getOrElse(
                    it.status,
                    { StationStatus.NOT_CONNECTED }
                ),
                failure = it.failure ?: ""
            )
        }
    }

    /**
     * Fails early unless a network is bound and a provisioner is set.
     */
    override suspend fun provisionTo(
        network: WiFiNetworkModel,
        reconnect: Boolean,
        device: PellarelDevice
    ): Boolean {
        val connected = pellarelNetwork != null
        val hasProvisioner = provisioner != null
        if (!connected || !hasProvisioner) {
            Timber.tag(TAG).w("Cannot provision: disconnected or no provisioner")
            return false
        }

        // Legacy devices get only network credentials. For other devices, reconnect skips the
        // cloud write; otherwise a failed cloud write short-circuits, and the network credentials
        // are never sent.
        val result = if (isLegacyDevice) {
            provisioner!!.provisionNetworkData(network = network)
        } else {
            (reconnect || provisioner!!.provisionCloudData(locationId, activeKey, deviceName)) && provisioner!!.provisionNetworkData(network = network)
        }

        if (!result) {
            Timber.tag(TAG).e(if (isLegacyDevice) "Legacy provision failed." else "Provisioning failed for non-legacy device")
        }
        return result
    }

    override suspend fun getDeviceAlertCount() : List<PellarelDeviceAlarmCount> {
        // The flag is set before the client check, so disconnect tries to exit local mode even if
        // this call then throws.
        localModeActive = true
        val deviceAPi =
            getDeviceAPi() ?: throw IllegalStateException("Device API is null")
        return deviceAPi.getAlertCount()
    }

    override suspend fun getDeviceAlerts(pellarelAddress: Int) :
            LocalModeAlertListResponse {
        // The flag is set here first as well, so disconnect tries to exit local mode even if the
        // client check below throws.
        localModeActive = true
        val deviceAPi =
            getDeviceAPi() ?: throw IllegalStateException("Device API is null")
        return deviceAPi.getDeviceAlerts(pellarelAddress)
    }

    /**
     * If the exit call throws, the flag stays set, and the next disconnect tries again.
     */
    private suspend fun exitLocalMode() {
        if (localModeActive) {
            connectionClient?.let { (it.pellarelWiFiRepository as PellarelDeviceRepository).exitLocalMode() }
            localModeActive = false
        }
    }

    /**
     * When the request fails, this returns false and leaves the preferences untouched. A missing
     * domain object passes null to each of its setters.
     */
    override suspend fun updateProvisioningConfig(): Boolean {
        val response = locationWebService.provisioningConfigWiFi()
        if (!response.isSuccess)
            return false

        mSharedPreferenceUtils.apply {
            setDefaultAuthPort(response.results.defaultDomain?.mqttDeviceAuthPort)
            setDefaultAuthURL(response.results.defaultDomain?.mqttDeviceAuthUrl)
            setDefaultCloudPort(response.results.defaultDomain?.mqttDevicePort)
            setDefaultCloudURL(response.results.defaultDomain?.mqttDeviceUrl)

            setLegacyAuthPort(response.results.legacyDomain?.authPort)
            setLegacyAuthURL(response.results.legacyDomain?.authUrl)
            setLegacyCloudPort(response.results.legacyDomain?.cloudPort)
            setLegacyCloudURL(response.results.legacyDomain?.cloudUrl)
            setLegacyDomainCutoffVersion(response.results.legacyDomainCutoffVersion)
        }

        return true
    }
}
