/*
 * One weekly entry: optional graph settings and a title, both null until Gson fills them.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportConfigWeekly {

    @SerializedName("graph_data")
    @Expose
    var graphData: UsageReportConfigGraphData? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Nested graphData prints through its own toString, for example WeeklyItem{graph_data =
     * 'GraphData{period = '0',year = '0'}',title = 'null'}.
     */
    override fun toString(): String {
        return "WeeklyItem{" +
                "graph_data = '" + graphData + '\''.toString() +
                ",title = '" + title + '\''.toString() +
                "}"
    }
}
