// Stand-in for MPAndroidChart (com.github.mikephil.charting): bar and line data drawn in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public BarData getBarData() { return barData; }

    public LineData getLineData() { return lineData; }

    @Override
    public List<IDataSet> getDataSets() {
        List<IDataSet> sets = new ArrayList<>();
        // Bar sets come before line sets here, while MPAndroidChart lists line data first, so data
        // set indexes differ.
        if (barData != null) sets.addAll(barData.getDataSets());
        if (lineData != null) sets.addAll(lineData.getDataSets());
        return sets;
    }

    @Override
    public void notifyDataChanged() {
        if (barData != null) barData.notifyDataChanged();
        if (lineData != null) lineData.notifyDataChanged();
        calcMinMax();
    }
}
