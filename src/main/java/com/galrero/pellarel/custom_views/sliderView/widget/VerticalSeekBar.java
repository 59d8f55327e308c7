/*
 * Extends the project's own vertical seek bar with a VerticalProgressHintDelegate created at
 * construction. Listener registration is routed through that delegate. The minimum set point,
 * popup layout ids, ghost popup layout id and bubble text are all read and written on the
 * delegate, so the delegate holds that state and this view keeps none of its own.
 */
package com.galrero.pellarel.custom_views.sliderView.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galrero.pellarel.custom_views.sliderView.ProgressHintDelegate;
import com.galrero.pellarel.custom_views.sliderView.VerticalProgressHintDelegate;

public class VerticalSeekBar extends com.galrero.pellarel.custom_views.sliderView.VerticalSeekBar implements ProgressHintDelegate.SeekBarHintDelegateHolder {

    private ProgressHintDelegate hintDelegate;

    public VerticalSeekBar(final Context context) {
        super(context);
        this.init(null, 0);
    }

    public VerticalSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs, 0);
    }

    public VerticalSeekBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs, defStyleAttr);
    }

    /**
     * Shared by every constructor. In edit mode hintDelegate stays null, and every accessor below
     * dereferences it.
     */
    private void init(final AttributeSet attrs, final int defStyle) {
        if (!this.isInEditMode()) {
            this.hintDelegate = new VerticalProgressHintDelegate(this, attrs, defStyle);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(final android.widget.SeekBar.OnSeekBarChangeListener l) {
        // The delegate gets the caller's listener and returns the one the base class registers, so
        // the delegate sits in the notification path.
        super.setOnSeekBarChangeListener(this.hintDelegate.setOnSeekBarChangeListener(l));
    }

    @Override
    public ProgressHintDelegate getHintDelegate() {
        return this.hintDelegate;
    }

    /**
     * Writes the delegate's public field directly. No range check or redraw happens here, and
     * getMinSetPoint reads the same field back.
     */
    public void setMinSetPoint(final int minSetPoint) {
        this.hintDelegate.minSetPoint = minSetPoint;
    }

    public int getMinSetPoint() {
        return this.hintDelegate.minSetPoint;
    }

    public void setPopupLayout(final int popupLayout) {
        this.hintDelegate.setPopupLayout(popupLayout);
    }

    public int getPopupLayout() {
        return this.hintDelegate.getPopupLayout();
    }

    /**
     * Forwards to the delegate's updateBubbleText rather than a plain setter. getBubbleText reads
     * the value back from the delegate.
     */
    public void setBubbleText(final String bubbleText) {
        this.hintDelegate.updateBubbleText(bubbleText);
    }

    public String getBubbleText() {
        return this.hintDelegate.getBubbleText();
    }

    /**
     * A layout resource id kept by the delegate separately from the one set through
     * setPopupLayout.
     */
    public void setPopupLayoutForGhost(final int popupLayoutForGhost) {
        this.hintDelegate.setPopupLayoutForGhost(popupLayoutForGhost);
    }

    public int getPopupLayoutForGhost() {
        return this.hintDelegate.getPopupLayoutForGhost();
    }
}
