/*
 * Text input field that reports a soft-keyboard state to one optional listener, inferred from
 * focus and the Back key. Gaining focus reports showing, losing focus reports hidden, and
 * releasing Back before the input method consumes it also reports hidden. With no listener set,
 * every event passes through unchanged.
 */
package com.pellarel.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class KeyboardEditText extends TextInputEditText {

    private KeyboardListener listener;

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, @NonNull KeyEvent event) {
        // Only ACTION_UP is reported, so one Back press produces one callback rather than two. The
        // event still goes to super afterwards, so the input method closes as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            if (event.getAction() == KeyEvent.ACTION_UP)
                if (listener != null)
                    listener.onStateChanged(this, false);
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Super runs first so the view's own focus state is already updated when the listener is
        // told.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (listener != null)
            listener.onStateChanged(this, focused);
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * showing is true on focus gain, and false on focus loss or a Back release; a field can
     * therefore report hidden twice in a row.
     */
    public interface KeyboardListener {
        void onStateChanged(KeyboardEditText view, boolean showing);
    }
}
