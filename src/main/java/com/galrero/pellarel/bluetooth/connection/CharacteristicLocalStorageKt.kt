/*
 * Tests the property bitmask of a GATT characteristic for write, write-without-response, notify
 * and indicate support.
 */
@file:JvmName("CharacteristicLocalStorageKt")

package com.galrero.pellarel.bluetooth.connection

import android.bluetooth.BluetoothGattCharacteristic

/**
 * Any bit shared with the flag counts, so properties of NOTIFY|INDICATE make both supportsNotify
 * and supportsIndicate true.
 */
private fun BluetoothGattCharacteristic.containsProperty(property: Int) = (properties and property) != 0

fun BluetoothGattCharacteristic.supportsWrite() = containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE)

fun BluetoothGattCharacteristic.supportsWriteNoResponse() = containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

fun BluetoothGattCharacteristic.supportsNotify() = containsProperty(BluetoothGattCharacteristic.PROPERTY_NOTIFY)

fun BluetoothGattCharacteristic.supportsIndicate() = containsProperty(BluetoothGattCharacteristic.PROPERTY_INDICATE)
