/*
 * Builds a vertical, horizontally centred column of four child views made in code (label, raise
 * arrow, value and lower arrow, stacked in that order) and switches it between two states.
 * Expanded shows the arrows and sizes the value at expandedValueSize. Collapsed hides the arrows
 * and returns the value to the size its TextView started with. Click and long-click listeners go
 * on the two arrow images only and receive this whole view, so one listener can serve several set
 * points. A new view starts expanded.
 */
package com.pellarel.ui.views;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellarel.R;

/**
 * A labelled value with lower and raise buttons. Collapsed it shows the label and value only;
 * expanded it shows the buttons and the value in its expanded size.
 */
public class SetPointView extends LinearLayout {

    public interface OnClickListener {
        void onUpClick(SetPointView view);

        void onDownClick(SetPointView view);
    }

    public interface OnLongClickListener {
        boolean onLongUpClick(SetPointView view);

        boolean onLongDownClick(SetPointView view);
    }

    private final TextView label;
    private final TextView value;
    private final ImageView lower;
    private final ImageView raise;
    /**
     * Taken from the fresh TextView's default size in pixels, so collapse() always returns the
     * value to that default.
     */
    private final float collapsedValueSize;
    /**
     * Starts equal to the collapsed size, so both states show the same value size until
     * setExpandedValueSize is called.
     */
    private float expandedValueSize;

    public SetPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        label = new TextView(context);
        label.setId(R.id.set_point_label);
        value = new TextView(context);
        value.setId(R.id.set_point_value);
        // Read before expand() changes the size; reading it afterwards would record the expanded
        // size instead.
        collapsedValueSize = value.getTextSize();
        expandedValueSize = collapsedValueSize;
        lower = new ImageView(context);
        lower.setId(R.id.lower_set_point_button);
        lower.setImageResource(R.drawable.sp_arrow_down);
        raise = new ImageView(context);
        raise.setId(R.id.raise_set_point_button);
        raise.setImageResource(R.drawable.sp_arrow_up);
        // The order of the add calls sets the on-screen order: raise arrow above the value, lower
        // arrow below it.
        addView(label);
        addView(raise);
        addView(value);
        addView(lower);
        expand();
    }

    public void setLabel(@StringRes int text) {
        label.setText(text);
    }

    public void setValue(String text) {
        value.setText(text);
    }

    public void setValueColorRes(@ColorRes int color) {
        value.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * The raise arrow's visibility serves as the expanded flag. While expanded, the new size
     * applies at once. While collapsed, it is only stored and takes effect at the next expand().
     * For example, 48 becomes 48.0 px.
     */
    public void setExpandedValueSize(int pixels) {
        expandedValueSize = pixels;
        if (raise.getVisibility() == VISIBLE) {
            // COMPLEX_UNIT_PX keeps the size in raw pixels, matching getTextSize(), which reports
            // pixels; the one-argument setTextSize would read the number as sp.
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedValueSize);
        }
    }

    public void expand() {
        raise.setVisibility(VISIBLE);
        lower.setVisibility(VISIBLE);
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedValueSize);
    }

    public void collapse() {
        raise.setVisibility(GONE);
        lower.setVisibility(GONE);
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedValueSize);
    }

    /**
     * Each call replaces the listeners already set on both arrows.
     */
    public void setClickListener(final OnClickListener listener) {
        raise.setOnClickListener(v -> listener.onUpClick(this));
        lower.setOnClickListener(v -> listener.onDownClick(this));
    }

    /**
     * The listener's boolean becomes the long-click result; returning true consumes the press, so
     * no ordinary click follows it.
     */
    public void setLongClickListener(final OnLongClickListener listener) {
        raise.setOnLongClickListener(v -> listener.onLongUpClick(this));
        lower.setOnLongClickListener(v -> listener.onLongDownClick(this));
    }
}
