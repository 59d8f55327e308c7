package com.galrero.pellarel.bluetooth.repository

import com.galrero.pellarel.bluetooth.common.BluetoothResultWrapper
import com.galrero.pellarel.bluetooth.model.Data

/**
 * Repository with operation to execute Bluetooth Commands.
 */
interface BluetoothRepository {

    /**
     * Requests the given data point asynchronously and suspends the caller until the read request has completed.
     * @param command request string like ACT001 to send over Bluetooth
     */
    suspend fun requestData(command: String): BluetoothResultWrapper<Data.DataResponse>
}
