// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns chart values into pixels of the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        // A zero range counts as 1 here; the library sets the scale to 0, so every value lands at
        // the left edge.
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public float xPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentRect.width();
    }

    public float yPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) / yRange * mViewPortHandler.contentRect.height();
    }

    public float xValue(float px) {
        return xMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentRect.width() * xRange;
    }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPixel(pts[i]);
            pts[i + 1] = yPixel(pts[i + 1]);
        }
    }
}
