/*
 * Handles the result of GATT service discovery after a 500 ms pause. On success it stores every
 * discovered characteristic, then caches the write and notify characteristics of one service on
 * impl, trying the long form of each UUID before the short form. It then turns on notifications
 * through impl.notifyChar. On failure it disconnects and tears the connection down, and nothing is
 * stored or cached.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage

import java.util.UUID

import kotlinx.coroutines.delay

import timber.log.Timber

@SuppressLint("MissingPermission")
suspend fun handleServicesDiscovered(
    status: Int,
    gatt: BluetoothGatt,
    impl: BluetoothGattManagerImpl,
    characteristicStorage: CharacteristicLocalStorage
) {
    // The pause comes before the status check, so failed discovery also waits 500 ms, and
    // cancelling the coroutine here skips all handling.
    delay(500)
    Timber.tag("BLE CONNECTION FLOW").d("Services discovered")
    if (status == BluetoothGatt.GATT_SUCCESS) {
        // Every characteristic from every service goes into storage, even when the expected
        // service below is missing.
        gatt.services.forEach { s ->
            s.characteristics.forEach(characteristicStorage::setCharacteristic)
        }
        // Look up by the full 128-bit UUID first, then fall back to the short 16-bit form
        val svc = gatt.getServiceCompat("00000c56-0000-1000-8000-00805f9b34fb", "0c56")
        if (svc != null) {
            // Each lookup overwrites the cached value, so when both the long and short forms miss,
            // the cache ends up null rather than keeping an earlier characteristic.
            impl.cachedWriteChar = svc.getCharacteristicCompat("0000157b-0000-1000-8000-00805f9b34fb")
            if (impl.cachedWriteChar != null) {
                Timber.tag("BLE CONNECTION FLOW").d("writeChar: Found long UUID characteristic (cached)")
            } else {
                impl.cachedWriteChar = svc.getCharacteristicCompat("157b")
                if (impl.cachedWriteChar != null) {
                    Timber.tag("BLE CONNECTION FLOW").d("writeChar: Found short UUID characteristic (cached)")
                } else {
                    Timber.tag("BLE CONNECTION FLOW").e("writeChar: No matching characteristic found for long or short UUID (cached)")
                }
            }

            impl.cachedNotifyChar = svc.getCharacteristicCompat("0000157c-0000-1000-8000-00805f9b34fb")
            if (impl.cachedNotifyChar != null) {
                Timber.tag("BLE CONNECTION FLOW").d("notifyChar: Found long UUID characteristic (cached)")
            } else {
                impl.cachedNotifyChar = svc.getCharacteristicCompat("157c")
                if (impl.cachedNotifyChar != null) {
                    Timber.tag("BLE CONNECTION FLOW").d("notifyChar: Found short UUID characteristic (cached)")
                } else {
                    Timber.tag("BLE CONNECTION FLOW").e("notifyChar: No matching characteristic found for long or short UUID (cached)")
                }
            }
        } else {
            Timber.tag("BLE CONNECTION FLOW").e("Service not found for long or short UUID")
        }
        // Copying into a local gives a stable non-null reference for the calls below.
        val notifyChar = impl.notifyChar
        if (notifyChar != null) {
            // Enable notifications as early as possible
            val notifySet = gatt.setCharacteristicNotification(notifyChar, true)
            Timber.tag("BLE CONNECTION FLOW").d("Notification enable result: $notifySet (enabling as early as possible)")
            val desc = notifyChar.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
            if (desc != null) {
                // Notifications only start once the descriptor write succeeds. The logged results
                // show only whether each request was accepted.
                desc.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                val descSet = gatt.writeDescriptor(desc)
                Timber.tag("BLE CONNECTION FLOW").d("Descriptor write result: $descSet")
            } else {
                Timber.tag("BLE CONNECTION FLOW").e("Descriptor not found for notify characteristic")
            }
        } else {
            Timber.tag("BLE CONNECTION FLOW").e("Notify characteristic not found")
        }
    } else {
        // Disconnect runs before teardown, and teardown gets true with a reason string.
        impl.disconnect(characteristicStorage, impl.bluetoothGatt)
        Timber.tag("BLE CONNECTION FLOW").e("Service discovery failed with status: $status")
        impl.teardown(true, "service discovery failed")
    }
}
