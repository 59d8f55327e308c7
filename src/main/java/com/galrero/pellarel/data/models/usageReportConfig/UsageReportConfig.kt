/*
 * Gson writes deviceName, action and serialNumber under device_name, ACTION (in capitals) and
 * serial_number. All three start null and must be set before the body is sent.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for the usage report configuration (the periods each tab can show) of one device.
 */
class UsageReportConfig {
    @SerializedName("device_name")
    @Expose
    var deviceName: String? = null

    @SerializedName("ACTION")
    @Expose
    var action: String? = null

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String? = null
}
