/*
 * Holds a device's account and identity fields and declares what each concrete device type must
 * supply: connecting, Wi-Fi scanning, provisioning, and reading status, data and alerts. Cloud
 * data, given at construction or later to updateDeviceData, fills the cloud-backed fields, and the
 * rest are set from outside.
 */
package com.galrero.pellarel.data.models.provision

import android.content.Context
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

abstract class PellarelDevice(
    deviceCloudData: AddDeviceResults?,
    protected val applicationContext: Context,
    protected val mSharedPreferenceUtils: SharedPreferenceUtils
) {
    /**
     * Fields with a protected setter can be read by anyone but written only here or in subclasses.
     */
    var isEnabled: Boolean = false
        protected set
    var isLegacyDevice = false
    var accountId: String = ""
        protected set
    var userId: String = ""
        protected set
    var deviceName: String = ""
        protected set
    var productCategory: String = ""
        protected set
    var locationId: String = ""
        protected set
    var activeKey: String = ""
        protected set
    /**
     * These four are never filled from cloud data here and stay empty until something assigns
     * them.
     */
    var macAddress: String = ""
    var deviceId: String = ""
    var serialNumber: String = ""
    var displayName: String = ""

    /**
     * A null deviceCloudData leaves every cloud-backed field at its empty default.
     */
    init {
        deviceCloudData?.let { updateDeviceData(it) }
    }

    /**
     * Each call overwrites all seven cloud-backed fields, and a null value becomes an empty
     * string, so a later update with a missing value clears an earlier one.
     */
    fun updateDeviceData(deviceData: AddDeviceResults) {
        accountId = deviceData.accountId ?: ""
        userId = deviceData.userId ?: ""
        deviceName = deviceData.name ?: ""
        productCategory = deviceData.type ?: ""
        isEnabled = deviceData.isEnabled
        locationId = deviceData.locationId ?: ""
        activeKey = deviceData.activeKey ?: ""
    }

    abstract suspend fun getConnectionStatus(): PellarelDeviceConnectionStatus
    abstract suspend fun disconnect()
    abstract suspend fun getAvailableNetworks(): List<WiFiNetworkModel>
    abstract suspend fun scanForDevices(onResults: (List<WiFiNetworkModel>) -> Unit)
    abstract suspend fun updateProvisioningConfig(): Boolean
    abstract suspend fun provisionTo(network: WiFiNetworkModel, reconnect: Boolean,device: PellarelDevice): Boolean
    abstract fun isConnected(): Boolean
    /**
     * The three callbacks default to no-ops, so only deviceAddress is required.
     */
    abstract fun connectToDevice(onConnect: () -> Unit={}, onUnavailable: () -> Unit = {},onLost: () -> Unit = {},deviceAddress: String)
    abstract suspend fun getDeviceData(): PellarelDeviceData
    abstract suspend fun getDeviceAlerts(pellarelAddress: Int): LocalModeAlertListResponse
    abstract suspend fun getDeviceAlertCount(): List<PellarelDeviceAlarmCount>
    abstract suspend fun getLegacyDeviceData(): LegacyPellarelDeviceData

}
