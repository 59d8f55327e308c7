/*
 * Wraps one device reached over Bluetooth Low Energy and implements the PellarelDevice operations
 * by handing work to a scan manager and a GATT manager. A caller scans, connects by address,
 * provisions to a chosen Wi-Fi network, then polls connection status. Later calls depend on two
 * pieces of shared state: the GATT handle that connect stores and the network that provisioning
 * stores. One characteristic storage object is passed to connect, disconnect and alert fetches, so
 * alert counts come from whatever those calls left in it.
 */
package com.galrero.pellarel.data.models.provision

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage
import com.galrero.pellarel.bluetooth.domain.BluetoothGattManager
import com.galrero.pellarel.bluetooth.domain.DeviceScanManager
import com.galrero.pellarel.bluetooth.manager.BluetoothGattManagerImpl
import com.galrero.pellarel.bluetooth.manager.DeviceScanManagerImpl
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class PellarelBleDevice(
    private val deviceCloudData: AddDeviceResults? = null,
    private val appContext: Context,
    prefs: SharedPreferenceUtils,
    private val ldManager: LaunchDarklyManager,
    private val locationWebService: LocationWebService
) : PellarelDevice(deviceCloudData, appContext, prefs) {
    /**
     * Assigned only inside the coroutine launched by connectToDevice, so it stays null until
     * connectGatt returns; disconnect and alert fetches accept it as nullable, while provisionTo
     * requires it.
     */
    private var bluetoothGatt: BluetoothGatt? = null

    /**
     * Remembered by provisionTo so getConnectionStatus queries the same network and isConnected
     * can report a selection.
     */
    private var selectedNetwork: WiFiNetworkModel? = null

    private val bluetoothManager: BluetoothManager by lazy {
        appContext.getSystemService(BluetoothManager::class.java)
    }

    private val bluetoothAdapter: BluetoothAdapter by lazy {
        bluetoothManager.adapter
    }

    private val characteristicLocalStorage: CharacteristicLocalStorage by lazy {
        CharacteristicLocalStorage()
    }

    private val bleDeviceScanManager: DeviceScanManager by lazy {
        DeviceScanManagerImpl()
    }

    /**
     * Built on first access, so deviceId, deviceName and activeKey are captured from the base
     * class at that moment.
     */
    private val gattManager: BluetoothGattManager by lazy {
        BluetoothGattManagerImpl(
            ldManager,
            mSharedPreferenceUtils,
            deviceId,
            deviceName,
            activeKey
        )
    }

    /**
     * Both runtime permissions must be granted; either one missing gives false.
     */
    private fun hasAllBluetoothPermissions(context: Context): Boolean {
        val scanPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)
        val connectPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)

        return scanPermission == PackageManager.PERMISSION_GRANTED &&
                connectPermission == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    override suspend fun scanForDevices(onResults: (List<WiFiNetworkModel>) -> Unit) {
        // Without both permissions the scan is skipped and onResults is never called.
        if (!hasAllBluetoothPermissions(appContext)) {
            return
        }

        // The same callback goes to the scan manager and is then called again with the list the
        // manager returns.
        onResults(bleDeviceScanManager.scanForDevices(bluetoothAdapter, onResults))
    }

    @SuppressLint("MissingPermission")
    override fun connectToDevice(
        onConnect: () -> Unit,
        onUnavailable: () -> Unit,
        onLost: () -> Unit,
        deviceAddress: String
    ) {
        // A null remote device means the address did not resolve, so onUnavailable is reported at
        // once and nothing is launched.
        gattManager.getRemoteDevice(deviceAddress, bluetoothAdapter)?.let { remoteDevice ->
            bleScope.launch {
                bluetoothGatt = gattManager.connectGatt(
                    remoteDevice,
                    onConnect = {
                        Timber.d("Connect to Gatt server.")
                        onConnect()
                    },
                    onDisconnect = {
                        Timber.w("Disconnected from GATT server.")
                        onLost()
                    },
                    onServiceDiscovered = {
                        Timber.d("Services discovered: ${it.services.map { s -> s.uuid }}")
                    },
                    characteristicStorage = characteristicLocalStorage,
                    context = appContext,
                )
            }
        } ?: run {
            onUnavailable()
            return
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun disconnect() {
        gattManager.disconnect(characteristicLocalStorage, bluetoothGatt)
    }

    override suspend fun provisionTo(network: WiFiNetworkModel, reconnect: Boolean, device: PellarelDevice): Boolean {
        selectedNetwork = network
        // The !! throws if no GATT handle is stored yet, so a connection must have completed
        // first.
        val provisionSuccess = gattManager.provisionDevice(network, bluetoothGatt!!)
        Timber.tag("BLE CONNECTION FLOW").d("Ble Provisioning success: $provisionSuccess")
        return provisionSuccess
    }

    override suspend fun getDeviceAlertCount(): List<PellarelDeviceAlarmCount> {
        // Read from the shared characteristic storage without a new GATT request.
        return characteristicLocalStorage.getAlertCount()
    }

    override suspend fun getDeviceAlerts(pellarelAddress: Int): LocalModeAlertListResponse {
        return gattManager.fetchDeviceAlerts(
            macAddress = this.macAddress,
            context = appContext,
            characteristicStorage = characteristicLocalStorage,
            bluetoothAdapter = bluetoothAdapter,
            gatt = bluetoothGatt
        ) ?: LocalModeAlertListResponse()
    }

    @SuppressLint("MissingPermission")
    override suspend fun getAvailableNetworks(): List<WiFiNetworkModel> {
        Timber.tag("BLE CONNECTION FLOW").d("Get AvailableNetworks called")
        return gattManager.getAvailableNetworks()
    }

    override suspend fun getDeviceData(): PellarelDeviceData {
        // Each absent field falls back to an empty string, or to false for isEnabled, so with no
        // cloud data every field is empty.
        return PellarelDeviceData(
            accountId = deviceCloudData?.accountId ?: "",
            deviceName = deviceCloudData?.name ?: "",
            userId = deviceCloudData?.userId ?: "",
            productCategory = deviceCloudData?.type ?: "",
            isEnabled = deviceCloudData?.isEnabled ?: false,
            locationId =  deviceCloudData?.locationId ?: "",
            activeKey = deviceCloudData?.activeKey ?: "",
            macAddress = deviceCloudData?.macAddress ?: ""
        )
    }

    override suspend fun getLegacyDeviceData(): LegacyPellarelDeviceData {
        TODO("No current implementation for legacy devices needing bluetooth support. This was added for legacy wifi provisioning.")
    }

    override suspend fun getConnectionStatus(): PellarelDeviceConnectionStatus {
        // Requires provisionTo to have run on this instance first; otherwise the !! throws.
        val connectionStatus = gattManager.getConnectionStatus(selectedNetwork!!)
        return PellarelDeviceConnectionStatus(
            configured = connectionStatus.configured == 1,
            connecting = connectionStatus.status == StationStatus.CONNECTING.ordinal,
            status = StationStatus.entries.getOrElse(connectionStatus.status) {
                StationStatus.NOT_CONNECTED
            },
            failure = connectionStatus.failure ?: "",
        )
    }

    override suspend fun updateProvisioningConfig(): Boolean {
        val provisioningConfig = locationWebService.provisioningConfigBLE()

        // Only a successful response writes the six device API, auth and MQTT endpoint values to
        // preferences; on failure nothing is stored.
        return if (provisioningConfig.isSuccess) {
            mSharedPreferenceUtils.setRcApiURL(provisioningConfig.results.iotDeviceUrl)
            mSharedPreferenceUtils.setRcApiAuthURL(provisioningConfig.results.iotDeviceAuthUrl)
            mSharedPreferenceUtils.setDefaultAuthURL(provisioningConfig.results.mqttDeviceAuthUrl)
            mSharedPreferenceUtils.setDefaultAuthPort(provisioningConfig.results.mqttDeviceAuthPort)
            mSharedPreferenceUtils.setDefaultCloudPort(provisioningConfig.results.mqttDevicePort)
            mSharedPreferenceUtils.setDefaultCloudURL(provisioningConfig.results.mqttDeviceUrl)
            true
        } else {
            false
        }
    }

    override fun isConnected(): Boolean {
        // This reports whether a network has been selected, not the GATT link state.
        // selectedNetwork is assigned when provisionTo is called, so the result stays false until
        // then.
        return selectedNetwork != null
    }
    /**
     * SupervisorJob keeps one failed connect coroutine from cancelling the scope for later ones,
     * and Dispatchers.IO runs that work off the main thread. As a property initializer, it is set
     * during construction, before any method can launch on it.
     */
    private val bleScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
