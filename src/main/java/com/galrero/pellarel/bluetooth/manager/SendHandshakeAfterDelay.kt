/*
 * Waits 500 ms, then hands the handshake to impl.sendHandshake, passing both callbacks through
 * unchanged.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt

import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
suspend fun sendHandshakeAfterDelay(
    impl: BluetoothGattManagerImpl,
    gatt: BluetoothGatt,
    onConnect: () -> Unit,
    onDisconnect: () -> Unit
) {
    delay(500)
    impl.sendHandshake(gatt, onConnect, onDisconnect)
}
