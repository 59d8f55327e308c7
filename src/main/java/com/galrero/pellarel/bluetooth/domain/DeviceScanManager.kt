/*
 * Declares a suspending scan over the given adapter that hands a WiFiNetworkModel list to
 * onResults and also returns one.
 */
package com.galrero.pellarel.bluetooth.domain

import android.bluetooth.BluetoothAdapter
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

interface DeviceScanManager {
    suspend fun scanForDevices(
        bluetoothAdapter: BluetoothAdapter,
        onResults: (List<WiFiNetworkModel>) -> Unit
    ): List<WiFiNetworkModel>
}
