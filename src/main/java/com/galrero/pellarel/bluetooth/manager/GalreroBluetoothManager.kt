/*
 * Declares the Bluetooth operations the app relies on: checks for hardware support, adapter state
 * and runtime permissions, low-energy device scanning with result and status streams, and
 * connecting to or disconnecting from one chosen device.
 */
package com.galrero.pellarel.bluetooth.manager

import android.bluetooth.BluetoothDevice
import com.galrero.pellarel.bluetooth.model.BtScanStatusEvent
import com.galrero.pellarel.bluetooth.model.ConnectionState
import com.galrero.pellarel.bluetooth.model.ProductScanResult
import kotlinx.coroutines.flow.Flow

interface GalreroBluetoothManager {
    fun isBleSupported(): Boolean
    fun isBluetoothSupported(): Boolean
    fun isBluetoothEnabled(): Boolean
    fun isRequiredToAskBtScanPermissions(): Boolean
    fun isRequiredToAskBtConnectPermission(): Boolean

    /**
     * Scan results and scan status arrive through separate flows, so collectors subscribe to both
     * independently.
     */
    fun scanDevice()
    fun stopScan()
    fun subscribeToScanResult(): Flow<List<ProductScanResult>>
    fun subscribeToScanStatus(): Flow<BtScanStatusEvent>

    fun subscribeToConnectionStatus(): Flow<ConnectionState>
    fun tryConnectToDevice(bleDevice: BluetoothDevice)
    fun disconnectDevice()
}
