/*
 * Immutable record of one Bluetooth LE device: nullable name, RSSI, service UUIDs (empty by
 * default), MAC address and its BluetoothDevice handle.
 */
package com.galrero.pellarel.views.addDevice_new

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid

data class BleDeviceModel(
    val name: String?,
    val rssi: Int,
    val serviceUuids: List<ParcelUuid> = emptyList(),
    val macAddress: String,
    val bluetoothDevice: BluetoothDevice,
    )
