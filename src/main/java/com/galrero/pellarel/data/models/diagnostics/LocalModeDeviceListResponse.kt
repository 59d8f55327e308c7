/*
 * Gson model wrapping the all_devices array; getAllDevices returns it, or an empty list when the
 * key is absent.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.SerializedName

class LocalModeDeviceListResponse {
    @SerializedName("all_devices")
    internal var allDevices: List<LocalModeDeviceList> = ArrayList()

    fun getAllDevices(): List<LocalModeDeviceList> {
        return allDevices
    }
}
