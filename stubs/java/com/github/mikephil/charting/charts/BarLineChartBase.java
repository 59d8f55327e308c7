// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with x and y axes that draws the bars and lines of its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

import java.text.DecimalFormat;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,##0.#");
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) { mXAxisRenderer = xAxisRenderer; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleXEnabled && scaleYEnabled; }

    public void setScaleEnabled(boolean enabled) { scaleXEnabled = scaleYEnabled = enabled; }

    public boolean isScaleXEnabled() { return scaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return scaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** The bar data of the chart, or null. */
    protected abstract BarData getBarData();

    /** The line data sets of the chart. */
    protected abstract List<ILineDataSet> getLineDataSets();

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) calcAxes();
        super.notifyDataSetChanged();
    }

    private void calcAxes() {
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        BarData bars = getBarData();
        if (bars != null && bars.getDataSetCount() > 0) {
            xMin -= bars.getBarWidth() / 2f;
            xMax += bars.getBarWidth() / 2f;
        }
        mXAxis.calculate(xMin, xMax);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            for (IDataSet set : mData.getDataSets()) {
                if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) continue;
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
            if (min > max) {
                min = mAxisLeft.mAxisMinimum;
                max = mAxisLeft.mAxisMaximum;
            }
            float space = Math.abs(max - min) / 10f;
            // A minimum of zero or more is pulled down to zero, and only the top gets a tenth of
            // the range as room; the library's default instead leaves a tenth of the range below
            // the data minimum.
            axis.calculate(min < 0 ? min - space : Math.min(0f, min), max + space);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // Y labels get a fixed 25 dp of room, where the library measures the widest label.
        float label = 10f * density * 2.5f;
        float legend = mLegend.isEnabled() ? (mLegend.getTextSize() + 8f) * density : 0f;
        // the x labels' room (their height and offset) is on the side of the x axis (the other side keeps a margin for the y labels)
        float xLabels = (mXAxis.getTextSize() + mXAxis.getYOffset()) * density;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(mExtraLeft * density + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? label + mAxisLeft.getXOffset() : 0),
                mExtraTop * density + 4 * density + (top ? xLabels : 0),
                mExtraRight * density + (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? label : 0),
                mExtraBottom * density + (top ? 4 * density : xLabels) + legend);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            getTransformer(axis.getAxisDependency()).prepareMatrixValuePx(mXAxis.mAxisMinimum,
                    mXAxis.mAxisMaximum - mXAxis.mAxisMinimum, axis.mAxisMaximum - axis.mAxisMinimum, axis.mAxisMinimum);
        }
        RectF content = mViewPortHandler.getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawBars(canvas);
        drawLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas, density);
        drawLegend(canvas);
        drawDescription(canvas);
        if (mHighlight != null && mHighlightedEntry != null && mMarker != null) {
            Transformer t = getTransformer(mData.getDataSetByIndex(mHighlight.getDataSetIndex()).getAxisDependency());
            mMarker.draw(canvas, t.xPixel(mHighlightedEntry.getX()), t.yPixel(mHighlightedEntry.getY()));
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        Transformer t = getTransformer(axis.getAxisDependency());
        RectF content = mViewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        float[] values = axis.computeLabelValues();
        if (axis.isDrawGridLinesEnabled()) {
            paint.setColor(axis.getGridColor());
            for (float v : values) c.drawLine(content.left, t.yPixel(v), content.right, t.yPixel(v), paint);
        }
        if (axis.isDrawZeroLineEnabled()) {
            paint.setColor(Color.GRAY);
            c.drawLine(content.left, t.yPixel(0f), content.right, t.yPixel(0f), paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float x = left ? content.left : content.right;
            c.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextSize(axis.getTextSize() * density);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - axis.getXOffset() : content.right + axis.getXOffset();
        for (float v : values) c.drawText(axis.getFormattedLabel(v), x, t.yPixel(v) + mTextPaint.getTextSize() / 3f, mTextPaint);
    }

    private int visibleCount(IDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mPhaseX);
    }

    private void drawBars(Canvas c) {
        BarData bars = getBarData();
        if (bars == null) return;
        float half = bars.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : bars.getDataSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < visibleCount(set); i++) {
                BarEntry e = (BarEntry) set.getEntryForIndex(i);
                float left = t.xPixel(e.getX() - half);
                float right = t.xPixel(e.getX() + half);
                float[] stack = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                // Stack parts pile on one running base, so a negative part lowers the next one;
                // the library stacks negative and positive parts apart from zero.
                for (int s = 0; s < stack.length; s++) {
                    paint.setColor(e.getYVals() != null ? set.getColor(s) : set.getColor(i));
                    c.drawRect(left, t.yPixel(base + stack[s]), right, t.yPixel(base), paint);
                    base += stack[s];
                }
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                    drawValue(c, set, i, e.getY(), (left + right) / 2f, t.yPixel(e.getY()));
                }
            }
        }
    }

    private void drawValue(Canvas c, IDataSet set, int index, float value, float x, float y) {
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(set.getValueTextSize());
        mTextPaint.setColor(set.getValueTextColor(index));
        c.drawText(valueFormat.format(value), x, y - 4 * density, mTextPaint);
    }

    private void drawLines(Canvas c) {
        for (ILineDataSet set : getLineDataSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            int count = visibleCount(set);
            if (count == 0) continue;
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.xPixel(e.getX());
                float y = t.yPixel(e.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else {
                    // Every mode that is neither stepped nor linear draws the library's horizontal
                    // bezier, with flat tangents at the midpoint; the library's cubic mode instead
                    // shapes the curve from neighbouring points and its cubic intensity.
                    float midX = prevX + (x - prevX) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                }
                prevX = x;
                prevY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor(0));
            paint.setPathEffect(set.getDashPathEffect());
            c.drawPath(path, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.xPixel(e.getX());
                float y = t.yPixel(e.getY());
                paint.setColor(set.getCircleColor(i));
                c.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    c.drawCircle(x, y, set.getCircleRadius() * density / 2f, paint);
                }
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) drawValue(c, set, i, e.getY(), x, y);
            }
        }
    }

    private void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        float form = mLegend.getFormSize() * density;
        float space = mLegend.getXEntrySpace() * density;
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextSize(mLegend.getTextSize() * density);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float total = 0f;
        java.util.ArrayList<String> labels = new java.util.ArrayList<>();
        java.util.ArrayList<Integer> colors = new java.util.ArrayList<>();
        for (IDataSet set : mData.getDataSets()) {
            String[] stack = set instanceof IBarDataSet ? ((IBarDataSet) set).getStackLabels() : null;
            if (stack != null && stack.length > 0) {
                for (int s = 0; s < stack.length; s++) {
                    labels.add(stack[s]);
                    colors.add(set.getColor(s));
                }
            } else if (set.getLabel() != null) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
        for (String l : labels) total += form + space / 2f + mTextPaint.measureText(l) + space;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER: x = (getWidth() - total) / 2f; break;
            case RIGHT: x = getWidth() - total; break;
            default: x = mViewPortHandler.contentLeft();
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? mTextPaint.getTextSize()
                : getHeight() - 4 * density;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) c.drawCircle(x + form / 2f, y - form / 2f, form / 2f, paint);
            else if (mLegend.getForm() != Legend.LegendForm.NONE) c.drawRect(x, y - form, x + form, y, paint);
            x += form + space / 2f;
            c.drawText(labels.get(i), x, y, mTextPaint);
            x += mTextPaint.measureText(labels.get(i)) + space;
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet> sets = mData.getDataSets();
        for (int d = 0; d < sets.size(); d++) {
            IDataSet set = sets.get(d);
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the x distance picks the entry, within 40 dp; among entries at the closest
                // x, the library's highlighter also weighs the y distance.
                float distance = Math.abs(t.xPixel(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return bestDistance <= 40 * density ? best : null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }
}
