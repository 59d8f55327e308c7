/*
 * Answers Bluetooth capability, enabled-state and permission questions by passing each call
 * unchanged to the injected bluetooth manager, with no logic, caching or state of its own.
 */
package com.galrero.pellarel.bluetooth.domain

import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager
import javax.inject.Inject

class BluetoothInfoUseCaseImpl @Inject constructor(
    private val bluetoothManager: GalreroBluetoothManager
) : BluetoothInfoUseCase {

    override fun isBleSupported() =
        bluetoothManager.isBleSupported()

    override fun isBluetoothSupported() =
        bluetoothManager.isBluetoothSupported()

    override fun isBluetoothEnabled() =
        bluetoothManager.isBluetoothEnabled()

    override fun isRequiredToAskBtScanPermissions() =
        bluetoothManager.isRequiredToAskBtScanPermissions()

    override fun isRequiredToAskBtConnectPermission() =
        bluetoothManager.isRequiredToAskBtConnectPermission()
}
