package com.galrero.pellarel.views.common

import android.view.View
import android.view.Window
import android.view.WindowInsets
import com.galrero.pellarel.data.models.AppPlatform

class UiUtils {
    companion object {
        fun hideSystemUI(window: Window) {
            // Hides only the status bar; navigation bars stay visible. Does nothing when the
            // window has no insets controller yet.
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }

        /*
       * Disable Autofill for the window and all of its descendants
       * */
        fun disableAutofill(window: Window) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        /*
        * Hides the bottom logo for the PellaRel brand; other brands keep it visible
        * */
        fun setVisibleBrandLogo(bottomLogo: View) {
            when {
                // Hides the logo only when the PELLAREL platform code equals "pellarel"; the other
                // branches leave visibility unchanged.
                AppPlatform.PELLAREL.code == "pellarel" -> {
                    bottomLogo.visibility = View.GONE
                }
                AppPlatform.GALRERO.code == "pellarel" -> {
                }
                AppPlatform.RUUD.code == "pellarel" -> {
                }
            }
        }
    }
}
