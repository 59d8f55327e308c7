/*
 * Gson maps each field to its lower-case or snake_case key. All four start null, and the caller
 * sets each one, including version when it applies, before the body is sent.
 */
package com.galrero.pellarel.data.models.wHSetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for a water heater settings page: the action names the page, the device is named by
 * serial number and device name; version is sent only for the schedule page.
 */
class WHSetting {
    @SerializedName("action")
    @Expose
    var action: String? = null

    @SerializedName("device_name")
    @Expose
    var deviceName: String? = null

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null
}
