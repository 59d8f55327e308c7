package com.galrero.pellarel.bluetooth.model

/**
 * Reasons a Bluetooth command did not get its result.
 */
sealed class BluetoothError {

    /**
     * No response arrived within the command's time out.
     */
    object TimeOutError : BluetoothError()
}
