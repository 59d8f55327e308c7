// Stand-in for MPAndroidChart (com.github.mikephil.charting): a series of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /**
     * Defaults to 0 here; MPAndroidChart defaults to black.
     */
    private int barBorderColor;
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcMinMax() {
        super.calcMinMax();
        for (BarEntry e : mValues) {
            if (e.getYVals() == null) continue;
            float negative = 0f;
            for (float v : e.getYVals()) if (v < 0) negative += v;
            // Unlike MPAndroidChart, no stack's positive sum lifts the maximum.
            mYMin = Math.min(mYMin, negative);
        }
    }

    public int getBarBorderColor() { return barBorderColor; }

    public void setBarBorderColor(int color) { barBorderColor = color; }

    @Override
    public String[] getStackLabels() { return stackLabels; }

    public void setStackLabels(String[] labels) { stackLabels = labels; }
}
