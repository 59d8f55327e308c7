// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's content area inside the view, and its zoom limits.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;

    /**
     * The library also reapplies the current offsets to the content rect here; this stub waits for
     * restrainViewPort.
     */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() { return contentRect; }

    public float contentLeft() { return contentRect.left; }

    public float contentRight() { return contentRect.right; }

    public float contentTop() { return contentRect.top; }

    public float contentBottom() { return contentRect.bottom; }

    public float getChartWidth() { return chartWidth; }

    public float getChartHeight() { return chartHeight; }

    /**
     * In the library 0 means no limit; here it becomes 1.
     */
    public void setMaximumScaleX(float xScale) { maxScaleX = Math.max(1f, xScale); }

    public void setMaximumScaleY(float yScale) { maxScaleY = Math.max(1f, yScale); }

    public float getMaxScaleX() { return maxScaleX; }

    public float getMaxScaleY() { return maxScaleY; }
}
