/*
 * Names the three chart scales and ties each to its chart pager page index: DAY is 0, MONTH is 1
 * and YEAR is 2.
 */
package com.pellarel.ui.equipment.usagereports;

public enum UsageChartScale {
    DAY(0),
    MONTH(1),
    YEAR(2);

    private int chartAdapterIndex;

    UsageChartScale(int chartAdapterIndex) {
        this.chartAdapterIndex = chartAdapterIndex;
    }

    public int getChartAdapterIndex() {
        return chartAdapterIndex;
    }

    /**
     * Linear search over values(); returns null for any index other than 0, 1 or 2.
     */
    static UsageChartScale fromChartAdapterIndex(int chartAdapterIndex) {
        for (UsageChartScale chartScale : values()) {
            if (chartScale.chartAdapterIndex == chartAdapterIndex) {
                return chartScale;
            }
        }
        return null;
    }
}
