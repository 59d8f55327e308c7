package com.galrero.pellarel.custom_views.seekbarView

import android.content.Context

/**
 * Size helpers of the range seek bar.
 */
object Utils {

    /**
     * Converts [dpValue] to whole pixels, rounded to the nearest one.
     */
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
