/*
 * Gives the base seek bar swapped width and height when measuring and sizing, and rotates the
 * canvas when drawing, so the base class lays out and paints a horizontal bar that appears
 * upright. Touches are handled here rather than in the base class: the y position becomes the
 * progress, and the listener's start and stop callbacks are called directly.
 */
package com.galrero.pellarel.custom_views.sliderView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar turned upright: it measures and draws rotated by -90 degrees, so its progress grows
 * from the bottom to the top, and a touch sets the progress from its height.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    /**
     * A copy of the listener, kept so onTouchEvent can call its start and stop callbacks.
     */
    private SeekBar.OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measured as if the bar were horizontal; swapping the result makes this
        // view tall and narrow.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90 degree turn the x axis points up; shifting by the height moves the origin
        // to the bottom-left corner, so progress 0 is drawn at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through: the touch point also sets the progress
            case MotionEvent.ACTION_MOVE: {
                int track = getHeight() - getPaddingTop() - getPaddingBottom();
                // The distance up from the bottom padding over the track, clamped to 0..1: height
                // 232, paddings of 16 and y 66 give 150 / 200 = 0.75, which is progress 75 of 100.
                // Math.max(1, track) avoids dividing by zero.
                float fraction = (getHeight() - getPaddingBottom() - event.getY()) / Math.max(1, track);
                // The base class reports this change through onProgressChanged as not coming from
                // the user.
                setProgress(Math.round(getMax() * Math.max(0f, Math.min(1f, fraction))));
                // Reapplies the swapped size to the base class after the progress change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                break;
            default:
                break;
        }
        // Every event is consumed while the bar is enabled, so the later events of the gesture
        // keep arriving.
        return true;
    }
}
