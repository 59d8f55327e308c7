/*
 * A frame layout that adds its own label TextView as its first child, at wrap-content size.
 * setHint and getHint write and read that label's text.
 */
package com.talberex.standardlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A layout that shows a small label (the hint) above the field it holds.
 */
public class FloatLabelLayout extends FrameLayout {
    private final TextView label;

    public FloatLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        // The one-argument setTextSize takes sp, so the label scales with the user's font setting.
        label.setTextSize(12);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHint(CharSequence hint) {
        label.setText(hint);
    }

    public CharSequence getHint() {
        return label.getText();
    }
}
