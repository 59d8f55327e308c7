/*
 * Holds one network a device reports from its scan: SSID, security mode and signal.
 */
package com.galrero.pellarel.data.models.provision

data class PellarelScanResult (
    val ssid: String,
    val securityMode: Int,
    val rssi: Int,
)
