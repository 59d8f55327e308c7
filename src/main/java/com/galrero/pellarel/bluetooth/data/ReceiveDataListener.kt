package com.galrero.pellarel.bluetooth.data

import com.galrero.pellarel.bluetooth.model.Data

/**
 * Interface is responsible to listen to event of receiving data from device
 */
interface ReceiveDataListener<T : Data> {

    /**
     * Triggers every time when device receive new message
     */
    fun onDataReceived(data: T)
}
