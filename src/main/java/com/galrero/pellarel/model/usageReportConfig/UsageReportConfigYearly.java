/*
 * One yearly entry of a usage report, pairing a graph_data object with a title. Gson fills both by
 * key, and each stays null when its key is missing.
 */
package com.galrero.pellarel.model.usageReportConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageReportConfigYearly {
    @Expose
    @SerializedName("graph_data")
    private UsageReportConfigGraphData graphData;
    /**
     * No default value, so callers must handle null.
     */
    @Expose
    @SerializedName("title")
    private String title;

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
     * Prints as YearlyItem, nesting graphData's toString output and quoting the title.
     */
    @Override
    public String toString() {
        return "YearlyItem{" +
                "graph_data = '" + graphData + '\'' +
                ",title = '" + title + '\'' +
                "}";
    }
}
