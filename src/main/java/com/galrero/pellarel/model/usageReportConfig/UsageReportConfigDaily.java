/*
 * One daily entry of a usage report: a graph_data object and a title, both exposed to Gson. Each
 * is one element of the result's daily list.
 */
package com.galrero.pellarel.model.usageReportConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageReportConfigDaily {

    @Expose
    @SerializedName("graph_data")
    private UsageReportConfigGraphData graphData;
    /**
     * Starts as the empty string, so a fresh instance or an entry with no title key returns ""
     * rather than null. An explicit null set through the setter still replaces it.
     */
    @Expose
    @SerializedName("title")
    private String title = "";

    public void setGraphData(UsageReportConfigGraphData graphData) {
        this.graphData = graphData;
    }

    public UsageReportConfigGraphData getGraphData() {
        return graphData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Labels itself DailyItem and embeds graphData's own toString text, or null when unset.
     */
    @Override
    public String toString() {
        return
                "DailyItem{" +
                        "graph_data = '" + graphData + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
