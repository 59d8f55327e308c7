/*
 * Turns chart x-axis values into labels. The value is truncated to an int and used as an index
 * into the map's keys in insertion order, so 1.7 over keys "Mon", "Tue" gives "Tue".
 */
package com.pellarel.ui.equipment.usagereports;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.AxisValueFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class UsageXAxisFormatter implements AxisValueFormatter{

    private LinkedHashMap<String, Double> usageReportDataPoints;

    public UsageXAxisFormatter(LinkedHashMap<String, Double> usageReportDataPoints) {
        this.usageReportDataPoints = usageReportDataPoints;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        // Negative or too-large indexes get an empty label instead of throwing.
        if (index < 0 || index >= usageReportDataPoints.keySet().size()) {
            return "";
        }
        return new ArrayList<>(usageReportDataPoints.keySet()).get(index);
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }

}
