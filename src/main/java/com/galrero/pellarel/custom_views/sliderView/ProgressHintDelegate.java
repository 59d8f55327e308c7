/*
 * Acts as a seek bar's change listener that passes each event on to an optional outer listener and
 * then redraws up to two hint popups. Every setter and every seek bar event ends in refresh.
 * Refresh shows or moves the main popup while a drag is under way or when it is always shown, and
 * shows the ghost popup only when its own always-shown flag is set. Each popup is dismissed in
 * every other case. Subclasses supply only the window position through getPopupPosition. Popup
 * windows are built on their first show and set back to null when dismissed, so a changed layout
 * is inflated on the next show.
 */
package com.galrero.pellarel.custom_views.sliderView;

import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Shows a hint popup beside a seek bar's thumb while it is dragged, or always when asked; the
 * popup text is the bubble text if one is set, else minSetPoint plus the progress. A second "ghost"
 * popup can stay at the set point, the progress where the drag started, while the thumb moves.
 */
public abstract class ProgressHintDelegate implements SeekBar.OnSeekBarChangeListener {

    /**
     * Views that hold a delegate expose it through this.
     */
    public interface SeekBarHintDelegateHolder {
        ProgressHintDelegate getHintDelegate();
    }

    protected final SeekBar seekBar;
    /**
     * Offset added to the progress in the shown text: progress 5 with minSetPoint 60 shows 65.
     */
    public int minSetPoint;
    private int popupLayout = android.R.layout.simple_list_item_1;
    private int popupLayoutForGhost = android.R.layout.simple_list_item_1;
    private String bubbleText;
    private boolean popupAlwaysShown;
    private boolean popupAlwaysShownForGhost;
    private boolean tracking;
    /**
     * Progress captured when the last drag started; it stays 0 until a drag begins, so an
     * always-shown ghost sits at progress 0 before that.
     */
    private int setPointProgress;
    private PopupWindow popup;
    private PopupWindow ghostPopup;
    private SeekBar.OnSeekBarChangeListener listener;

    public ProgressHintDelegate(SeekBar seekBar, AttributeSet attrs, int defStyleAttr) {
        this.seekBar = seekBar;
    }

    /** Where the popup's top-left corner goes in the window, for the given progress and popup size. */
    protected abstract Point getPopupPosition(int progress, int popupWidth, int popupHeight);

    /**
     * Returns this delegate, which passes every event to l before it refreshes the popups.
     */
    public SeekBar.OnSeekBarChangeListener setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        listener = l;
        return this;
    }

    public void setPopupLayout(int popupLayout) {
        this.popupLayout = popupLayout;
        // The window built from the old layout is dropped, so the refresh below inflates the new
        // one.
        popup = dismiss(popup);
        refresh();
    }

    public int getPopupLayout() {
        return popupLayout;
    }

    public void setPopupLayoutForGhost(int popupLayoutForGhost) {
        this.popupLayoutForGhost = popupLayoutForGhost;
        ghostPopup = dismiss(ghostPopup);
        refresh();
    }

    public int getPopupLayoutForGhost() {
        return popupLayoutForGhost;
    }

    public void updateBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
        refresh();
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setPopupAlwaysShown(boolean alwaysShown) {
        popupAlwaysShown = alwaysShown;
        refresh();
    }

    public boolean isPopupAlwaysShown() {
        return popupAlwaysShown;
    }

    public void setPopupAlwaysShownForGhost(boolean alwaysShown) {
        popupAlwaysShownForGhost = alwaysShown;
        refresh();
    }

    private String hintText() {
        // Example: with no bubble text, minSetPoint 60 and progress 12 give "72"; a set bubble
        // text wins even while dragging.
        return bubbleText != null ? bubbleText : String.valueOf(minSetPoint + seekBar.getProgress());
    }

    /**
     * Always returns null, so callers clear their field in the same assignment.
     */
    private PopupWindow dismiss(PopupWindow window) {
        if (window != null) window.dismiss();
        return null;
    }

    private PopupWindow show(PopupWindow window, int layout, int progress, String hint) {
        if (window == null) {
            View content = LayoutInflater.from(seekBar.getContext()).inflate(layout, null);
            // The two -2 values are WRAP_CONTENT, and false leaves the popup unfocusable so the
            // seek bar keeps receiving touches.
            window = new PopupWindow(content, -2, -2, false);
        }
        View content = window.getContentView();
        // The text goes to the content itself when the layout's root is a TextView, as in the
        // default simple_list_item_1, else to a child with id text1; a layout with neither shows
        // no text.
        TextView text = content instanceof TextView ? (TextView) content : content.findViewById(android.R.id.text1);
        if (text != null) text.setText(hint);
        // Measured without constraints first, so the subclass can place the popup using its real
        // size.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Point at = getPopupPosition(progress, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (window.isShowing()) {
            // The -1 width and height keep the current size and only move the popup.
            window.update(at.x, at.y, -1, -1);
        } else if (seekBar.getWindowToken() != null) {
            window.showAtLocation(seekBar, Gravity.NO_GRAVITY, at.x, at.y);
        }
        return window;
    }

    private void refresh() {
        // The main popup follows the live progress and the bubble text.
        popup = popupAlwaysShown || tracking ? show(popup, popupLayout, seekBar.getProgress(), hintText()) : dismiss(popup);
        // The ghost ignores the bubble text and always shows minSetPoint plus the progress at
        // which the drag started.
        ghostPopup = popupAlwaysShownForGhost ? show(ghostPopup, popupLayoutForGhost, setPointProgress,
                String.valueOf(minSetPoint + setPointProgress)) : dismiss(ghostPopup);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) listener.onProgressChanged(seekBar, progress, fromUser);
        refresh();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
        // Captured before refresh, so the ghost is drawn at the drag's starting progress.
        setPointProgress = seekBar.getProgress();
        if (listener != null) listener.onStartTrackingTouch(seekBar);
        refresh();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Cleared before refresh, so the main popup is dismissed unless it is always shown.
        tracking = false;
        if (listener != null) listener.onStopTrackingTouch(seekBar);
        refresh();
    }
}
