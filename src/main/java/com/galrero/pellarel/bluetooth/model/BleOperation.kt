package com.galrero.pellarel.bluetooth.model

/**
 * A GATT operation waiting in [com.galrero.pellarel.bluetooth.connection.BleOperationQueue]; GATT
 * runs one operation at a time.
 */
sealed class BleOperation {

    /**
     * Turns on notifications of the notify characteristic through its configuration descriptor.
     */
    object EnableNotifications : BleOperation()

    /**
     * Writes one chunk of a command to the write characteristic.
     */
    data class WriteChunk(val chunk: String) : BleOperation()
}
