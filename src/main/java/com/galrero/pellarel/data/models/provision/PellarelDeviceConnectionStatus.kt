/*
 * Holds a device's Wi-Fi station state as flags, an enum and a failure text.
 */
package com.galrero.pellarel.data.models.provision

data class PellarelDeviceConnectionStatus(
    val configured: Boolean,
    val connecting: Boolean,
    val status: StationStatus,
    val failure: String = ""
)
