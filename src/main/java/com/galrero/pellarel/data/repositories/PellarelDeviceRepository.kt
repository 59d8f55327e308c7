/*
 * Declares suspending device operations: scanning for Wi-Fi networks, writing network and cloud
 * credentials, reading device status, alerts and alert counts, and exiting local mode. Every
 * method suspends, so each call must run inside a coroutine; the two credential writes and the
 * exit call return a Boolean.
 */
package com.galrero.pellarel.data.repositories

import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.provision.DeviceStatus
import com.galrero.pellarel.data.models.provision.PellarelScanResult
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

interface PellarelDeviceRepository {
    suspend fun getAvailableNetworks(): List<PellarelScanResult>

    suspend fun writeCloudCredentials(
        locationId: String,
        activeKey: String,
        deviceName: String
    ): Boolean

    suspend fun writeNetworkCredentials(wifiNetwork: WiFiNetworkModel): Boolean

    suspend fun getDeviceStatus(): DeviceStatus

    /**
     * Calls that omit the argument pass false for resetToProvisioning.
     */
    suspend fun exitLocalMode(resetToProvisioning: Boolean = false): Boolean

    suspend fun getDeviceAlerts(pellarelAddress: Int): LocalModeAlertListResponse

    suspend fun getAlertCount(): List<PellarelDeviceAlarmCount>
}
