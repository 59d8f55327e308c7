/*
 * Talks to a device over its local webservice to read status, scan Wi-Fi networks, write cloud and
 * network credentials, fetch alert counts and alerts, and leave local mode, plus a URL
 * reachability check. getDeviceStatus saves or clears the device version in shared preferences,
 * and getDeviceAlerts reads that saved version to pick an endpoint, so status must be fetched
 * first. Failures are reported unevenly: some methods return false, an empty list or a placeholder
 * status, while others throw IllegalStateException.
 */
package com.galrero.pellarel.data.repositories

import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.alert.Gen6DeviceAlertRequest
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.ExitLocalModeRequest
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.provision.DeviceNetwork
import com.galrero.pellarel.data.models.provision.DeviceStatus
import com.galrero.pellarel.data.models.provision.PellarelCloudCredentials
import com.galrero.pellarel.data.models.provision.PellarelScanResult
import com.galrero.pellarel.data.remote.PellarelWebservice
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Response
import timber.log.Timber

class PellarelWiFiRepository(
    private val pellarelWebservice: PellarelWebservice,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    private val ldManager: LaunchDarklyManager
) : PellarelDeviceRepository {

    /**
     * Read on every access rather than cached, so a flag change applies to the next credential
     * write.
     */
    private val domainMigrationEnabled: Boolean get() = ldManager.isDomainMigrationEnabled()

    /**
     * A successful response with no body throws at the force-unwrap. The saved version follows the
     * last successful status, and a null systemVersion clears it. A failed call returns
     * DeviceStatus(0, 0, message) and leaves the saved version unchanged.
     */
    override suspend fun getDeviceStatus(): DeviceStatus {
        val response = pellarelWebservice.getDeviceStatus()
        return if (response.isSuccessful) {
            val status = response.body()!!
            val systemVersion = status.connection.systemVersion
            if (systemVersion != null) {
                mSharedPreferenceUtils.setDeviceVersion(systemVersion)
            } else {
                mSharedPreferenceUtils.clearDeviceVersion()
            }
            status
        } else DeviceStatus(0, 0, response.message())
    }

    override suspend fun getAvailableNetworks(): List<PellarelScanResult> {
        val response = pellarelWebservice.getAvailableNetworks()

        if (!response.isSuccessful) {
            val errorMsg = response.errorBody()?.string()
            throw IllegalStateException("Failed to fetch networks: $errorMsg")
        }

        val body = response.body() ?: throw IllegalStateException("Response body is null")

        // Each network is a positional array, and fields are picked by ResultIndex ordinal: SSID
        // at 0, SEC_MODE at 2 and RSSI at 4. BSSID, CHANNEL and NOISE_FLOOR are ignored.
        return body.networks.map {
            PellarelScanResult(
                it[ResultIndex.SSID.ordinal].asString,
                it[ResultIndex.SEC_MODE.ordinal].asInt,
                it[ResultIndex.RSSI.ordinal].asInt
            )
        }
    }

    override suspend fun writeCloudCredentials(locationId: String, activeKey: String, deviceName: String): Boolean {
        val credentials = PellarelCloudCredentials(
            mSharedPreferenceUtils.systemKey, //systemKey
            mSharedPreferenceUtils.systemSecret, //systemSecret
            activeKey,
            deviceName,
            locationId, //locationId
            mSharedPreferenceUtils.getProvisioningAuthUrl(domainMigrationEnabled),
            mSharedPreferenceUtils.getProvisioningCloudUrl(domainMigrationEnabled),
            mSharedPreferenceUtils.getProvisioningAuthPort(domainMigrationEnabled),
            mSharedPreferenceUtils.getProvisioningCloudPort(domainMigrationEnabled)
        )

        val response = pellarelWebservice.setCloudCredentials(credentials)

        // Because this is plain let, not ?.let, a null body gives null == 0, which is false. Only
        // a success value of 0 counts as success.
        return response.isSuccessful && response.body()?.success.let { it == 0 }
    }

    override suspend fun writeNetworkCredentials(wifiNetwork: WiFiNetworkModel) : Boolean {
        // A null password is sent as an empty string.
        val network = DeviceNetwork(
            wifiNetwork.networkName,
            wifiNetwork.password ?: "",
            wifiNetwork.secType,
            username = wifiNetwork.username
        )
        val response = pellarelWebservice.setNetworkCredentials(network)
        return response.isSuccessful
    }


    override suspend fun getAlertCount() : List<PellarelDeviceAlarmCount> {
        // Refreshes the stored device version before fetching alerts
        getDeviceStatus()
        val response = pellarelWebservice.getPellarelAlertCount()
        // A failed call gives an empty list, which looks the same as having no alerts. A
        // successful call with a null body throws.
        return if(response.isSuccessful){
              val alertCount= response.body()!!
            alertCount.allDevices
          } else emptyList()
    }

    override suspend fun getDeviceAlerts(pellarelAddress: Int): LocalModeAlertListResponse {
        var response: Response<LocalModeAlertListResponse>? =null
        // Any saved version, whatever its value, selects the Gen6 endpoint with the address sent
        // as a string. With no saved version, the older endpoint takes the integer address. This
        // depends on getDeviceStatus having run earlier.
        if(mSharedPreferenceUtils.getDeviceVersion()!=null) {
            val request = Gen6DeviceAlertRequest(pellarelAddress.toString())
            response =
                pellarelWebservice.getDeviceAlertsForGen6(request)
        }else{
            response=
            pellarelWebservice.getDeviceAlerts(pellarelAddress)
        }
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()?.string()
            throw IllegalStateException(
                "Failed to get device alerts: HTTP ${response.code()} - ${response.message()} body = $errorBody"
            )
        }
        return response.body() ?: throw IllegalStateException("Device alerts response body was null")
    }

    override suspend fun exitLocalMode(resetToProvisioning : Boolean) : Boolean {
        // true maps to "prov" and false maps to "cloud".
        val exitMode = if (resetToProvisioning){
            "prov"
        }
        else "cloud"

        val request = ExitLocalModeRequest(exitMode)
        return (pellarelWebservice.exitLocalMode(request).isSuccessful)
    }

    /**
     * The blocking OkHttp HEAD call runs on the IO dispatcher, and use closes the response. Any
     * exception, such as a malformed URL or an unreachable host, is logged and returns false.
     */
    suspend fun pingUrl(client: OkHttpClient, baseUrl: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val request = Request.Builder().url(baseUrl).head().build()
            client.newCall(request).execute().use { response ->
                Timber.tag("PING_TEST").i("HEAD $baseUrl -> HTTP ${response.code}")
                // A 404 still counts as reachable
                response.isSuccessful || response.code == 404
            }
        } catch (e: Exception) {
            Timber.tag("PING_TEST").e(e, "Failed to reach $baseUrl")
            false
        }
    }

    /**
     * The order must match the device's array layout, because getAvailableNetworks indexes by
     * ordinal. Reordering these entries would read the wrong fields.
     */
    private enum class ResultIndex {
        SSID, BSSID, SEC_MODE, CHANNEL, RSSI, NOISE_FLOOR
    }

    companion object {
        private const val TAG = "EcoWifiRepo"
    }
}
