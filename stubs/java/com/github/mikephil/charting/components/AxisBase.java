// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis with its range, labels and lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMin;
    private boolean customMax;
    public float mAxisMinimum;
    public float mAxisMaximum;

    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() { };
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }

    public String getFormattedLabel(float value) { return getValueFormatter().getFormattedValue(value, this); }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public int getLabelCount() { return labelCount; }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    /**
     * Empty, since this stub keeps no limit lines, while the library clears its list of them.
     */
    public void removeAllLimitLines() {
    }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        customMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        customMax = true;
        mAxisMaximum = max;
    }

    public void setAxisMinValue(float min) { setAxisMinimum(min); }

    public void setAxisMaxValue(float max) { setAxisMaximum(max); }

    /** Takes the data's range where no bound was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) mAxisMinimum = dataMin;
        if (!customMax) mAxisMaximum = dataMax;
        // Adds no space margins, and keeps a set minimum when a zero range is widened, where the
        // library widens both ends.
        if (mAxisMaximum == mAxisMinimum) {
            mAxisMaximum += 1f;
            if (!customMin) mAxisMinimum -= 1f;
        }
    }

    /** The values at which labels stand, from the range, label count and granularity. */
    public float[] computeLabelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        float step;
        if (forceLabels) {
            step = range / (labelCount - 1);
        } else {
            step = range / labelCount;
            // a chart rounds the step to its first significant digit (1.1 to 1, 0.55 to 0.6)
            if (step > 0f) {
                double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
                // Unlike the library, a rounded step whose first digit is above 5 stays as it is
                // rather than rising to the next power of ten: 0.7 stays 0.7 where the library
                // uses 1.
                step = (float) (Math.round(step / magnitude) * magnitude);
            }
            if (granularityEnabled && step < granularity) step = granularity;
        }
        if (step <= 0f) return new float[0];
        float first = forceLabels ? mAxisMinimum : (float) Math.ceil(mAxisMinimum / step) * step;
        if (centerAxisLabels) first += step / 2f;
        int count = Math.max(0, (int) Math.floor((mAxisMaximum - first) / step + 1e-4) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = first + i * step;
        return values;
    }
}
