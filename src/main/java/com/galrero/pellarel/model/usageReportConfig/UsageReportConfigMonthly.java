/*
 * One monthly entry of a usage report: a graph_data object and a title, each bound by Gson under
 * its snake_case or plain key. Instances fill the result's monthly list.
 */
package com.galrero.pellarel.model.usageReportConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageReportConfigMonthly {
    @Expose
    @SerializedName("graph_data")
    private UsageReportConfigGraphData graphData;
    /**
     * Has no initializer, unlike the daily title, so it is null whenever the JSON omits the key.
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
     * Output is labelled MonthlyItem, and graphData is rendered through its own toString or as
     * null.
     */
    @Override
    public String toString() {
        return
                "MonthlyItem{" +
                        "graph_data = '" + graphData + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
