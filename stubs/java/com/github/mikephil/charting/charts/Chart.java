// Stand-in for MPAndroidChart (com.github.mikephil.charting): the base chart view: data, description, legend, marker and value selection.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final float density;
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected Entry mHighlightedEntry;
    protected boolean mTouchEnabled = true;
    protected float mPhaseX = 1f;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    /**
     * Only redraws here, while the library's charts also recompute ranges and offsets from the
     * data.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() { return mDescription; }

    /**
     * Ignores its argument and keeps the chart's own instance, unlike the library's chart, which
     * replaces its description with the one given.
     */
    public void setDescription(Description description) { /* the chart keeps its own instance */ }

    /** 3.0.0-beta API. */
    public void setDescription(String text) { mDescription.setText(text); }

    /** 3.0.0-beta API. */
    public void setDescriptionPosition(float x, float y) { mDescription.setPosition(x, y); }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public IMarker getMarker() { return mMarker; }

    public void setMarker(IMarker marker) { mMarker = marker; }

    /** 3.0.0-beta API. */
    public void setMarkerView(MarkerView markerView) { setMarker(markerView); }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public boolean isTouchEnabled() { return mTouchEnabled; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    /**
     * Stores the values as given, while the library converts them from dp to pixels.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The entry nearest to the touched pixel, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight h);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        // Only a finger lift selects a value here; the library's touch handling also drags, zooms
        // and flings.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Entry e = h == null ? null : getEntryForHighlight(h);
            mHighlight = e == null ? null : h;
            mHighlightedEntry = e;
            if (e != null && mMarker != null) mMarker.refreshContent(e, h);
            if (mSelectionListener != null) {
                if (e == null) mSelectionListener.onNothingSelected();
                else mSelectionListener.onValueSelected(e, h);
            }
            invalidate();
        }
        return true;
    }

    protected void drawDescription(Canvas c) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) return;
        mTextPaint.setTypeface(mDescription.getTypeface());
        mTextPaint.setTextSize(mDescription.getTextSize() * density);
        mTextPaint.setColor(mDescription.getTextColor());
        // the description ends at its position, as a chart aligns it by default
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        if (mDescription.getPosition() != null) {
            c.drawText(mDescription.getText(), mDescription.getPosition().x, mDescription.getPosition().y, mTextPaint);
        } else {
            // The default spot ignores the description's x and y offsets, which the library
            // subtracts from the corner.
            c.drawText(mDescription.getText(), mViewPortHandler.contentRight(), getHeight() - 4 * density, mTextPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
