/*
 * UUID strings for the device's GATT service, its two characteristics and the standard client
 * characteristic configuration descriptor.
 */
package com.galrero.pellarel.bluetooth.common

const val primaryServiceUUID = "00000c56-0000-1000-8000-00805f9b34fb"


val characteristicUUIDs: HashSet<String> = hashSetOf(
    "0000157b-0000-1000-8000-00805f9b34fb",
    "0000157c-0000-1000-8000-00805f9b34fb"
)

const val cccDescriptorUUID = "00002902-0000-1000-8000-00805f9b34fb"
