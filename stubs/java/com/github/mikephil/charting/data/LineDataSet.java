// Stand-in for MPAndroidChart (com.github.mikephil.charting): a series drawn as a line with circles.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private List<Integer> circleColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private boolean drawCircleHole = true;
    private DashPathEffect dashPathEffect;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;
    private boolean drawIcons = true;
    private DashPathEffect highlightDashPathEffect;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    @Override
    public float getLineWidth() { return lineWidth; }

    /**
     * The library also converts the clamped width from dp to pixels; this stub keeps it in dp.
     */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    @Override
    public float getCircleRadius() { return circleRadius; }

    /**
     * The library stores an accepted radius converted from dp to pixels and logs an error for one
     * below 1; this stub keeps it as given and drops it silently.
     */
    public void setCircleRadius(float radius) { if (radius >= 1f) circleRadius = radius; }

    public void setCircleColor(int color) { circleColors = new ArrayList<>(Collections.singletonList(color)); }

    @Override
    public int getCircleColor(int index) { return circleColors.get(index % circleColors.size()); }

    @Override
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override
    public DashPathEffect getDashPathEffect() { return dashPathEffect; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlightIndicator = enabled; }

    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlightIndicator = enabled; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public void disableDashedHighlightLine() { highlightDashPathEffect = null; }
}
