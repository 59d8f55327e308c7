/*
 * Body of the usage report config reply: a message, usage descriptors and per-period entry lists
 * for monthly, yearly, weekly and daily, plus log, success and stack values. The lists default to
 * empty, so absent keys give empty lists rather than null.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportConfigResult {

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("usage")
    @Expose
    var usage: List<UsageReportConfigUsage> = ArrayList()


    @SerializedName("monthly")
    @Expose
    var monthly: List<UsageReportConfigMonthly> = ArrayList()

    @SerializedName("yearly")
    @Expose
    var yearly: List<UsageReportConfigYearly> = ArrayList()

    @SerializedName("weekly")
    @Expose
    var weekly: List<UsageReportConfigWeekly> = ArrayList()

    @SerializedName("daily")
    @Expose
    var daily: List<UsageReportConfigDaily> = ArrayList()

    @SerializedName("logs")
    @Expose
    var logs: String? = ""

    /**
     * Private with no accessor, so only Gson's reflection reads or writes it.
     */
    @SerializedName("success")
    @Expose
    private var success: Boolean? = false

    @SerializedName("stack")
    @Expose
    private var stack: String? = ""

    /**
     * Leaves out daily, message, logs, success and stack; each list prints its items' own toString
     * inside brackets.
     */
    override fun toString(): String {
        return "Response{" +
                "usage = '" + usage + '\''.toString() +
                ",monthly = '" + monthly + '\''.toString() +
                ",yearly = '" + yearly + '\''.toString() +
                ",weekly = '" + weekly + '\''.toString() +
                "}"
    }
}
