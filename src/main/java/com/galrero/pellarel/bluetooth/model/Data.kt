package com.galrero.pellarel.bluetooth.model

/**
 * Data that comes back from the device over Bluetooth.
 */
sealed class Data {

    /**
     * One complete response message, as the JSON text the device sent.
     */
    data class DataResponse(val response: String) : Data()
}
