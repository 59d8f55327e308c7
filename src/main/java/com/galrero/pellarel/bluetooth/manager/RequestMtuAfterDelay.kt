/*
 * Waits 500 ms, then asks for an MTU of 240.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt

import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
suspend fun requestMtuAfterDelay(gatt: BluetoothGatt) {
    delay(500)
    // The returned Boolean is ignored, and the negotiated size arrives through the GATT callback.
    gatt.requestMtu(240)
}
