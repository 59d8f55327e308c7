/*
 * A horizontal seek bar that creates a HorizontalProgressHintDelegate when it is built and exposes
 * it through the SeekBarHintDelegateHolder interface. Any listener set on the bar is first passed
 * to that delegate, and the listener the delegate returns is the one actually registered.
 */
package com.galrero.pellarel.custom_views.sliderView.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.galrero.pellarel.custom_views.sliderView.HorizontalProgressHintDelegate;
import com.galrero.pellarel.custom_views.sliderView.ProgressHintDelegate;

public class SeekBar extends AppCompatSeekBar implements ProgressHintDelegate.SeekBarHintDelegateHolder {

    private ProgressHintDelegate hintDelegate;

    public SeekBar(final Context context) {
        super(context);
        this.init(null, 0);
    }

    public SeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs, 0);
    }

    public SeekBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs, defStyleAttr);
    }

    /**
     * All three constructors end here. In the layout editor preview no delegate is created, so
     * hintDelegate stays null there.
     */
    private void init(final AttributeSet attrs, final int defStyle) {
        if (!this.isInEditMode()) {
            this.hintDelegate = new HorizontalProgressHintDelegate(this, attrs, defStyle);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(final android.widget.SeekBar.OnSeekBarChangeListener l) {
        // Registers whatever the delegate returns in place of l. This needs hintDelegate, which
        // init creates only outside edit mode.
        super.setOnSeekBarChangeListener(this.hintDelegate.setOnSeekBarChangeListener(l));
    }

    @Override
    public ProgressHintDelegate getHintDelegate() {
        return this.hintDelegate;
    }
}
