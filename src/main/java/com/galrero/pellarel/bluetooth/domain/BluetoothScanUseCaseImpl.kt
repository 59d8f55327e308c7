/*
 * Exposes scanning by passing start, stop and the result and status flows directly to the injected
 * bluetooth manager; startScan maps to its scanDevice method.
 */
package com.galrero.pellarel.bluetooth.domain

import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager
import javax.inject.Inject

class BluetoothScanUseCaseImpl @Inject constructor(
    private val bluetoothManager: GalreroBluetoothManager
) : BluetoothScanUseCase {

    override fun startScan() = bluetoothManager.scanDevice()

    override fun stopScan() = bluetoothManager.stopScan()

    override fun subscribeToScanResult() = bluetoothManager.subscribeToScanResult()

    override fun subscribeToScanStatus() = bluetoothManager.subscribeToScanStatus()
}
