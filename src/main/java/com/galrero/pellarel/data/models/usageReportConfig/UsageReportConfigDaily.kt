/*
 * One daily entry of the usage report config: a title and optional graph settings.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportConfigDaily {

    @SerializedName("graph_data")
    @Expose
    var graphData: UsageReportConfigGraphData? = null

    @SerializedName("title")
    @Expose
    var title: String = ""

    /**
     * Wraps each value in single quotes; with the defaults it gives DailyItem{graph_data =
     * 'null',title = ''}.
     */
    override fun toString(): String {
        return "DailyItem{" +
                "graph_data = '" + graphData + '\''.toString() +
                ",title = '" + title + '\''.toString() +
                "}"
    }

}
