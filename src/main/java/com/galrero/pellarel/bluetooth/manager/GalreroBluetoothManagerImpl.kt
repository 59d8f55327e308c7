/*
 * Implements the Bluetooth contract by delegating scanning to the scanner and connections to the
 * connection manager, adding only capability and permission checks. It also orders calls so that
 * scanning and connecting never overlap with a live connection: scanning first disconnects, and
 * connecting first stops the scan and disconnects.
 */
package com.galrero.pellarel.bluetooth.manager

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager
import com.galrero.pellarel.bluetooth.model.ConnectionState
import com.galrero.pellarel.bluetooth.scanner.BluetoothScannerImpl
import com.galrero.pellarel.core.extensions.checkPermissionGranted
import com.galrero.pellarel.core.extensions.checkPermissionGrantedMultiple
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GalreroBluetoothManagerImpl @Inject constructor(
    private val context: Context,
    private val bluetoothAdapter: BluetoothAdapter?,
    private val bluetoothScanner: BluetoothScannerImpl,
    private val bluetoothConnectionManager: BluetoothConnectionManager
) : GalreroBluetoothManager {

    private companion object {
        private const val BT_SCAN_PERMISSION = Manifest.permission.BLUETOOTH_SCAN
        private const val BT_CONNECT_PERMISSION = Manifest.permission.BLUETOOTH_CONNECT
    }

    override fun isBleSupported() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    override fun isBluetoothSupported() = bluetoothAdapter != null

    /**
     * A missing adapter counts as disabled rather than throwing.
     */
    override fun isBluetoothEnabled() = bluetoothAdapter?.isEnabled ?: false

    /**
     * Negates the combined check, so scanning asks for permission unless both the scan and the
     * connect permission pass together.
     */
    override fun isRequiredToAskBtScanPermissions() = !checkPermissionGrantedMultiple(context, BT_SCAN_PERMISSION, BT_CONNECT_PERMISSION)

    override fun isRequiredToAskBtConnectPermission() = !checkPermissionGranted(context, BT_CONNECT_PERMISSION)

    override fun scanDevice() {
        // Drops any current connection before a new scan starts.
        disconnectDevice()
        bluetoothScanner.scanLeDevice()
    }

    override fun stopScan() = bluetoothScanner.stopScanLeDevice()

    override fun subscribeToScanResult() = bluetoothScanner.subscribeToScanResult()

    override fun subscribeToScanStatus() = bluetoothScanner.subscribeToScanStatus()

    override fun subscribeToConnectionStatus(): Flow<ConnectionState> =
        bluetoothConnectionManager.getConnectionStateStatus()

    override fun tryConnectToDevice(bleDevice: BluetoothDevice) {
        // The scan is stopped and any old connection dropped before the new connect, so only one
        // device link is attempted at a time.
        stopScan()
        disconnectDevice()
        bluetoothConnectionManager.connectDevice(bleDevice)
    }

    override fun disconnectDevice() = bluetoothConnectionManager.disconnectDevice()

}
