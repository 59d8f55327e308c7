package com.galrero.pellarel.bluetooth.domain

import android.bluetooth.BluetoothDevice
import com.galrero.pellarel.bluetooth.model.ConnectionState
import kotlinx.coroutines.flow.Flow

/**
 * Connection, handshake and disconnect steps for one Bluetooth device; the state of each step is
 * reported through the flow from subscribeToConnectionStatus.
 */
interface BluetoothConnectUseCase {

    /**
     * Returns a flow indicating connection state result.
     * @return Flow<ConnectionState>
     */
    fun subscribeToConnectionStatus(): Flow<ConnectionState>

    /**
     * Tries to connect to a Bluetooth device.
     * @param bleDevice: BluetoothDevice
     */
    fun tryConnectToDevice(bleDevice: BluetoothDevice)

    /**
     * Performs a handshake with the connected device.
     * @param signature
     * @param serialNumber
     * @return true if the request succeeded.
     */
    suspend fun performHandshake(signature: String, serialNumber: String): Boolean

    /**
     * Disconnects from a device.
     */
    fun disconnectDevice()
}
