/*
 * Waits 500 ms, then hands the GATT handle to the caller's callback.
 */
package com.galrero.pellarel.bluetooth.manager

import android.bluetooth.BluetoothGatt

import kotlinx.coroutines.delay

suspend fun notifyServiceDiscoveredAfterDelay(
    onServiceDiscovered: (BluetoothGatt) -> Unit,
    gatt: BluetoothGatt
) {
    delay(500)
    onServiceDiscovered(gatt)
}
