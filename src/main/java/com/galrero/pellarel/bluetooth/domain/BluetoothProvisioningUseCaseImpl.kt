/*
 * Drives Wi-Fi provisioning of a device over Bluetooth by sending Gson-serialized command objects
 * through the repository's requestData and reading the reply. The access point list is parsed from
 * a JSON response. Both credential writes succeed only if the reply text contains a true Result
 * field. Device credentials are read from shared preferences, and the domain migration flag
 * decides which cloud URL and auth fields are sent.
 */
package com.galrero.pellarel.bluetooth.domain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.bluetooth.common.BluetoothResultWrapper
import com.galrero.pellarel.bluetooth.model.Data
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository
import com.galrero.pellarel.bluetooth.requests.Prefer
import com.galrero.pellarel.bluetooth.requests.ScanCommand
import com.galrero.pellarel.bluetooth.requests.WiFiConnectToDeviceCommand
import com.galrero.pellarel.bluetooth.requests.WiFiDeviceCredentialsCommand
import com.galrero.pellarel.bluetooth.requests.WiFiNetworkScanResponse
import com.galrero.pellarel.bluetooth.requests.WiFiNetworkScanResult
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import javax.inject.Inject

class BluetoothProvisioningUseCaseImpl @Inject constructor(
    private val repository: BluetoothRepository,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    private val ldManager: LaunchDarklyManager
) : BluetoothProvisioningUseCase {
    /**
     * Re-evaluated on each access rather than stored, so every use inside writeDeviceCredentials
     * asks ldManager again.
     */
    private val domainMigrationEnabled: Boolean
        get() = ldManager.isDomainMigrationEnabled()

    private companion object {
        @Deprecated("")
        const val NETWORK_SCAN_COMMAND = "Scan"

        @Deprecated("")
        const val NETWORK_CONNECT_COMMAND = "Connection"

        @Deprecated("")
        const val NETWORK_CONNECT_WITH_CREDENTIALS_COMMAND = "Credentials"
    }



    override suspend fun readAccessPointList(): List<WiFiNetworkScanResult> {
        // Scan visible networks
        val scanResultString =
            repository.requestData(Gson().toJson(ScanCommand(NETWORK_SCAN_COMMAND)))
        when (scanResultString) {
            is BluetoothResultWrapper.Success -> {
                // A Success is taken to carry a Data.DataResponse whose response string is the
                // JSON of a WiFiNetworkScanResponse; a null networks field becomes an empty list.
                val dataResponse = scanResultString.value as Data.DataResponse
                val listType = object : TypeToken<WiFiNetworkScanResponse>() {}.type
                val responseItem: WiFiNetworkScanResponse =
                    Gson().fromJson(dataResponse.response, listType)
                return responseItem.networks ?: emptyList()
            }

            is BluetoothResultWrapper.Error -> {

            }
        }
        // Reached only on Error, since Success returns above, so a failed request looks the same
        // to callers as a scan that found no networks.
        return emptyList()
    }

    override suspend fun writeAccessPointCredentials(
        ssid: String,
        password: String
    ): Boolean {
        val connectResultString = repository.requestData(
            Gson().toJson(
                WiFiDeviceCredentialsCommand(
                    NETWORK_CONNECT_COMMAND,
                    ssid,
                    password
                )
            )
        )
        return when (connectResultString) {
            is BluetoothResultWrapper.Success -> {
                val dataResponse = connectResultString.value as Data.DataResponse
                // A plain substring test, not parsing: {"Result":true} gives true, while
                // {"Result": true} with a space, or a false Result, gives false.
                dataResponse.response.contains("\"Result\":true")
            }

            is BluetoothResultWrapper.Error -> false
        }
    }

    override suspend fun writeDeviceCredentials(): Boolean {
        // With the migration flag off, sAuthPOR and authURL are sent and rcApiURL is null. With it
        // on, only rcApiURL is set among those three. In both cases the flag, plus true, is passed
        // to the cloud port and URL getters.
        val connectResultString = repository.requestData(
            Gson().toJson(
                WiFiConnectToDeviceCommand(
                    NETWORK_CONNECT_WITH_CREDENTIALS_COMMAND,
                    mSharedPreferenceUtils.systemKey,
                    mSharedPreferenceUtils.systemSecret,
                    mSharedPreferenceUtils.activeKey,
                    mSharedPreferenceUtils.deviceID,
                    null,
                    if (!domainMigrationEnabled) mSharedPreferenceUtils.sAuthPOR else null,
                    mSharedPreferenceUtils.getProvisioningCloudPort(domainMigrationEnabled,true),
                    if (!domainMigrationEnabled) mSharedPreferenceUtils.authURL else null,
                    if (domainMigrationEnabled) mSharedPreferenceUtils.rcApiURL else null,
                    mSharedPreferenceUtils.getProvisioningCloudUrl(domainMigrationEnabled,true),
                    Prefer.CONN_PREF_WIFI_ONLY.preferValue
                )
            )
        )
        return when (connectResultString) {
            is BluetoothResultWrapper.Success -> {
                val dataResponse = connectResultString.value as Data.DataResponse
                dataResponse.response.contains("\"Result\":true")
            }

            is BluetoothResultWrapper.Error -> false
        }
    }
}
