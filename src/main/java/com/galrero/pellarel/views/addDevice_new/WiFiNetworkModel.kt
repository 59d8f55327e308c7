/*
 * Read-only network record: only networkName and secType are required, rssi defaults to -120,
 * other fields default to null.
 */
package com.galrero.pellarel.views.addDevice_new

import android.os.ParcelUuid

data class WiFiNetworkModel(
    val networkName: String,
    val secType: Int,
    val rssi: Int = -120,
    val username: String? = null,
    val password: String? = null,
    val serviceUUID: List<ParcelUuid>? = null,
    val macAddress: String? = null
)
