/*
 * Computes the window position that centres the hint popup over the thumb of a horizontal seek
 * bar, for the base delegate's popup placement.
 */
package com.galrero.pellarel.custom_views.sliderView;

import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Puts the hint popup above the thumb of a horizontal seek bar.
 */
public class HorizontalProgressHintDelegate extends ProgressHintDelegate {

    public HorizontalProgressHintDelegate(SeekBar seekBar, AttributeSet attrs, int defStyleAttr) {
        super(seekBar, attrs, defStyleAttr);
    }

    @Override
    protected Point getPopupPosition(int progress, int popupWidth, int popupHeight) {
        int[] location = new int[2];
        seekBar.getLocationInWindow(location);
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        // A max of zero would divide by zero, so the thumb is then placed at the track's start.
        float fraction = seekBar.getMax() > 0 ? (float) progress / seekBar.getMax() : 0f;
        // Example: width 200 with 10 padding on each side gives a 180 track, and progress 50 of
        // max 100 puts the thumb 10 + 90 = 100 pixels from the bar's left edge.
        int thumbX = location[0] + seekBar.getPaddingLeft() + Math.round(track * fraction);
        // Half the popup's width is subtracted to centre it on the thumb, and its full height is
        // subtracted so its bottom edge sits on the bar's top.
        return new Point(thumbX - popupWidth / 2, location[1] - popupHeight);
    }
}
