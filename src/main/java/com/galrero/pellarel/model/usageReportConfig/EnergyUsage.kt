/*
 * Holds the current and historical usage series as lists of name/value points, plus a server
 * message, for Gson parsing.
 */
package com.galrero.pellarel.model.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyUsage {
    /**
     * Defaults to an empty mutable list, so callers can iterate without a null check.
     */
    @SerializedName("data")
    @Expose
    var data: MutableList<EnergyUsageData> = ArrayList()

    /**
     * The custom setter only assigns the field, so it acts like the default one.
     */
    @SerializedName("historyData")
    @Expose
    var historyData: MutableList<EnergyUsageData> = ArrayList()
        set(data) {
            field = data
        }

    @SerializedName("message")
    @Expose
    var message: String = ""
}
