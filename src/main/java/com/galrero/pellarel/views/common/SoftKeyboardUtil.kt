/*
 * Hides the on-screen keyboard through the injected input method manager.
 */
package com.galrero.pellarel.views.common

import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

class SoftKeyboardUtil @Inject constructor(private val inputMethodManager: InputMethodManager) {

    fun hideSoftKeyboard(windowToken: IBinder) {
        // The keyboard is hidden only while some view is accepting text input, and flags 0
        // requests a plain hide.
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }
    companion object {
        val TAG: String = SoftKeyboardUtil::class.java.simpleName
    }
}
