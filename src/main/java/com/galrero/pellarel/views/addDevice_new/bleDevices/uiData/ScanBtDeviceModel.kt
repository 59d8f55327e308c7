/*
 * Holds one scanned Bluetooth device for the UI; device may be null, and both flags start false.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.uiData

import android.bluetooth.BluetoothDevice

data class ScanBtDeviceModel(
    val device: BluetoothDevice? = null,
    val deviceName: String,
    val macAddress: String = "",
    val isDeviceSelected: Boolean = false,
    val isDeviceConnected: Boolean = false
)
