/*
 * Holds one scanned Bluetooth device for a list row: the device, its name and address, and flags
 * for whether it is selected and connected.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.uiData

import android.bluetooth.BluetoothDevice

data class ScanBtDeviceModel(
    val device: BluetoothDevice?,
    val deviceName: String,
    val macAddress: String,
    val isDeviceSelected: Boolean=false,
    val isDeviceConnected: Boolean=false
)
