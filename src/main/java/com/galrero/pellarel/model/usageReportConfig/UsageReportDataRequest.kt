/*
 * Request body for fetching a device's usage report, serialized by Gson under snake-case keys and
 * an uppercase action key.
 */
package com.galrero.pellarel.model.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportDataRequest {
    /**
     * Every field is lateinit, so each must be set before Kotlin code reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("ACTION")
    @Expose
    lateinit var aCTION: String

    @SerializedName("serial_number")
    @Expose
    lateinit var serialNumber: String

    @SerializedName("device_name")
    @Expose
    lateinit var deviceName: String

    @SerializedName("usage_type")
    @Expose
    lateinit var usageType: String

    @SerializedName("graph_data")
    @Expose
    lateinit var graphData: UsageReportConfigGraphData
}
