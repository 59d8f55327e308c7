/*
 * Hides the soft keyboard for a window through an injected InputMethodManager. It hides only while
 * the manager reports an active text connection, or, on request, without that check.
 */
package com.pellarel.utils;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

/**
 * Provides helper methods relating to the soft keyboard into the android framework.
 */

public class SoftKeyboardUtil {

    public static final String TAG = SoftKeyboardUtil.class.getSimpleName();
    private InputMethodManager inputMethodManager;

    @Inject
    public SoftKeyboardUtil(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public void hideSoftKeyboard(IBinder windowToken) {
        // isAcceptingText is true only while an editor is connected to the input method, so the
        // hide is skipped when none is.
        if(inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * isSync true skips the isAcceptingText check and always asks the manager to hide; false
     * behaves exactly like the one-argument method.
     */
    public void hideSoftKeyboard(IBinder windowToken, boolean isSync) {
        if(!isSync) hideSoftKeyboard(windowToken);
        else inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
