/*
 * Gson wrapper for the "all_devices" array, which starts as an empty list until parsed.
 */
package com.galrero.pellarel.view.localMode

import com.google.gson.annotations.SerializedName

class LocalModeDeviceListResponse {
    @SerializedName("all_devices")
    internal var all_devices: MutableList<LocalModeDeviceList> = ArrayList()
    fun getAllDevices(): MutableList<LocalModeDeviceList> {
        return all_devices
    }
}
