/*
 * Graph settings for one report period; month, period and year stay 0 when Gson finds no key for
 * them.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportConfigGraphData {

    @SerializedName(value = "format")
    @Expose
    var format: String? = null

    @SerializedName("month")
    @Expose
    var month = 0

    @SerializedName(value = "period")
    @Expose
    var period = 0

    @SerializedName("year")
    @Expose
    var year = 0

    /**
     * Leaves out format and month; with the defaults it prints GraphData{period = '0',year = '0'}.
     */
    override fun toString(): String {
        return "GraphData{" +
                "period = '" + period + '\''.toString() +
                ",year = '" + year + '\''.toString() +
                "}"
    }
}
