package com.galrero.pellarel.bluetooth.manager

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

// Returns the first service found for any of the given UUIDs; malformed UUIDs are skipped.
fun BluetoothGatt.getServiceCompat(vararg uuids: String): BluetoothGattService? {
    // Order matters: UUIDs are tried left to right, so list the preferred one first. Returns null
    // for no arguments or when none match.
    return uuids.firstNotNullOfOrNull { uuid ->
        runCatching { getService(java.util.UUID.fromString(uuid)) }.getOrNull()
    }
}

// Returns the first characteristic found for any of the given UUIDs; malformed UUIDs are skipped.
fun BluetoothGattService.getCharacteristicCompat(vararg uuids: String): BluetoothGattCharacteristic? {
    // runCatching also swallows any other exception from the lookup, so it reads as "not found"
    // too.
    return uuids.firstNotNullOfOrNull { uuid ->
        runCatching { getCharacteristic(java.util.UUID.fromString(uuid)) }.getOrNull()
    }
}
