/*
 * Tries to clear the cached GATT database through a reflective refresh call, then always starts
 * service discovery, whether or not the refresh worked.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt

import kotlinx.coroutines.delay

import timber.log.Timber

@SuppressLint("MissingPermission")
suspend fun refreshGattCache(gatt: BluetoothGatt) {
    try {
        // Hidden API: clears the cached GATT database before discovery
        val m = gatt.javaClass.getMethod("refresh")
        (m.invoke(gatt) as? Boolean).also { success ->
            Timber.tag("BLE CONNECTION FLOW").d("GATT cache refresh result: $success")
            // The 500 ms wait happens only on a true result, so false or a non-Boolean result goes
            // straight to discovery.
            if (success == true) delay(500)
        }
    } catch (e: Exception) {
        // A missing method or a failed invoke is only logged as a warning.
        Timber.tag("BLE CONNECTION FLOW").w("GATT refresh not available: ${e.message}")
    }
    gatt.discoverServices()
}
