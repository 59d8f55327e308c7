/*
 * Request body that names a device, a usage type, an action and a date range for usage report
 * data. Serial number, device name, usage type and action are private and are reached through the
 * explicit get and set functions, while the dates are public properties. With Gson's default
 * settings, null fields are left out when serializing, so any value left unset does not appear in
 * the JSON.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportDataRequest {

    @SerializedName("serial_number")
    @Expose
    private var serialNumber: String? = null

    @SerializedName("device_name")
    @Expose
    private var deviceName: String? = null

    @SerializedName("usage_type")
    @Expose
    private var usageType: String? = null

    /**
     * The JSON key is the upper-case ACTION, unlike the snake_case keys around it.
     */
    @SerializedName("ACTION")
    @Expose
    private var action: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    // Values read back as null until set; setters accept only non-null values.
    fun getSerialNumber(): String? {
        return serialNumber
    }

    fun setSerialNumber(serialNumber: String) {
        this.serialNumber = serialNumber
    }

    fun getDeviceName(): String? {
        return deviceName
    }

    fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName
    }

    fun getUsageType(): String? {
        return usageType
    }

    fun setUsageType(usageType: String) {
        this.usageType = usageType
    }

    fun getAction(): String? {
        return action
    }

    fun setAction(action: String) {
        this.action = action
    }
}
