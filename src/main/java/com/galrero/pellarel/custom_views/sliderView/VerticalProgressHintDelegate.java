/*
 * Computes the window position that places the hint popup beside the thumb of a vertical seek bar,
 * for the base delegate's popup placement.
 */
package com.galrero.pellarel.custom_views.sliderView;

import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Puts the hint popup to the right of the thumb of a vertical seek bar, whose progress grows
 * upwards.
 */
public class VerticalProgressHintDelegate extends ProgressHintDelegate {

    public VerticalProgressHintDelegate(SeekBar seekBar, AttributeSet attrs, int defStyleAttr) {
        super(seekBar, attrs, defStyleAttr);
    }

    @Override
    protected Point getPopupPosition(int progress, int popupWidth, int popupHeight) {
        int[] location = new int[2];
        seekBar.getLocationInWindow(location);
        int track = seekBar.getHeight() - seekBar.getPaddingTop() - seekBar.getPaddingBottom();
        // A max of zero would divide by zero, so the thumb is then placed at the bottom of the
        // track.
        float fraction = seekBar.getMax() > 0 ? (float) progress / seekBar.getMax() : 0f;
        // Measured up from the bottom padding edge: height 200, padding 10 each side and progress
        // 25 of 100 give a 180 track and thumbY = top + 200 - 10 - 45 = top + 145.
        int thumbY = location[1] + seekBar.getHeight() - seekBar.getPaddingBottom() - Math.round(track * fraction);
        // The popup's left edge sits on the bar's right edge, and it is centred vertically on the
        // thumb.
        return new Point(location[0] + seekBar.getWidth(), thumbY - popupHeight / 2);
    }
}
