/*
 * Constants for the add-device flow: BLE product type names and a marker SSID.
 */
@file:JvmName("AddDeviceDataKt")

package com.galrero.pellarel.views.addDevice_new

val BLE_PRODUCT_TYPES = listOf(
    "Tromso",
    "UCM",
    "Aurora"
)

const val INVALID_SSID = "!INVALID_SSID"
