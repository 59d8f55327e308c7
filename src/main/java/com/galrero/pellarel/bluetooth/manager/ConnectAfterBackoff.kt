/*
 * Waits a delay that grows linearly with impl.connectionAttempt, then opens an LE GATT connection
 * and stores the new handle in impl.bluetoothGatt.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context

import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
suspend fun connectAfterBackoff(
    impl: BluetoothGattManagerImpl,
    device: BluetoothDevice,
    context: Context
) {
    // Attempt 3 waits 3000 ms, and attempt 0 connects at once.
    delay(1000L * impl.connectionAttempt)
    impl.bluetoothGatt = device.connectGatt(context, false, impl.gattCallback, BluetoothDevice.TRANSPORT_LE)
}
