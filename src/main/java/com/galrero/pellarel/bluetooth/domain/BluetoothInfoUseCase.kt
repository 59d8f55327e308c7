package com.galrero.pellarel.bluetooth.domain

/**
 * Capability and permission checks to run before any scan or connect attempt.
 */
interface BluetoothInfoUseCase {

    /**
     * Returns true if Bluetooth device supports BLE
     * @return boolean
     */
    fun isBleSupported(): Boolean

    /**
     * Returns true if Bluetooth device supports Bluetooth connectivity
     * @return boolean
     */
    fun isBluetoothSupported(): Boolean

    /**
     * Returns true if Bluetooth device has BT enabled
     * @return boolean
     */
    fun isBluetoothEnabled(): Boolean

    /**
     * Returns true if android device requires Bluetooth permissions to scan.
     * @return boolean
     */
    fun isRequiredToAskBtScanPermissions(): Boolean

    /**
     * Returns true if android device requires Bluetooth permissions to connect.
     * @return boolean
     */
    fun isRequiredToAskBtConnectPermission(): Boolean
}
