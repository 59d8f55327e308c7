package com.galrero.pellarel.bluetooth.model

import android.bluetooth.BluetoothDevice

/**
 * A product found by the BLE scan.
 */
data class ProductScanResult(
    val device: BluetoothDevice,
    val deviceName: String,
    val macAddress: String
)
