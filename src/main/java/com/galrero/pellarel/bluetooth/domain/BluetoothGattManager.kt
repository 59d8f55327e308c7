/*
 * Declares GATT-level device operations: opening and closing a connection, reading Wi-Fi networks,
 * provisioning, status queries, bond removal, alert retrieval and remote device lookup. Connection
 * events reach the caller through the callbacks given to connectGatt, and the BluetoothGatt it
 * returns is the kind of handle that disconnect and provisionDevice take back.
 */
package com.galrero.pellarel.bluetooth.domain

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.provision.PellarelStation
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

interface BluetoothGattManager {
    /**
     * Suspends until a BluetoothGatt handle is available; connect, disconnect and service
     * discovery are reported only through the three caller-supplied callbacks.
     */
    suspend fun connectGatt(
        device: BluetoothDevice,
        onConnect: () -> Unit,
        onDisconnect: () -> Unit,
        onServiceDiscovered: (gatt: BluetoothGatt) -> Unit,
        characteristicStorage: CharacteristicLocalStorage,
        context: Context
    ): BluetoothGatt

    fun disconnect(
        characteristicStorage: CharacteristicLocalStorage,
        bluetoothGatt: BluetoothGatt?
    )

    suspend fun getAvailableNetworks(): List<WiFiNetworkModel>
    suspend fun provisionDevice(
        network: WiFiNetworkModel,
        bluetoothGatt: BluetoothGatt
    ): Boolean

    suspend fun getConnectionStatus(selectedNetwork: WiFiNetworkModel): PellarelStation
    fun removeBond(device: BluetoothDevice)
    /**
     * Every parameter is nullable and so is the result, so callers must handle a null
     * LocalModeAlertListResponse.
     */
    suspend fun fetchDeviceAlerts(
        macAddress: String?,
        context: Context?,
        characteristicStorage: CharacteristicLocalStorage?,
        bluetoothAdapter: BluetoothAdapter?,
        gatt: BluetoothGatt?
    ): LocalModeAlertListResponse?
    fun getRemoteDevice(
        macAddress: String?,
        bluetoothAdapter: BluetoothAdapter,
    ): BluetoothDevice?

}
