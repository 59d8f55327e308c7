/*
 * Gson wrapper for the "all_devices" array; an empty list when the key is absent.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.SerializedName

class PellarelLocalModeDeviceAlerts {
    @SerializedName("all_devices")
    var allDevices: List<PellarelDeviceAlarmCount> = emptyList()
}
