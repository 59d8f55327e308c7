/*
 * A ViewPager that ignores touch swipes until setSwipePagingEnabled(true) is called. While swiping
 * is off, both touch handlers return false, so the pager neither intercepts nor consumes gestures,
 * and its children still receive them.
 */
package com.galrero.pellarel.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager : ViewPager {

    // Keep track if swipe is enabled/disabled
    private var swipeEnabled: Boolean = false

    /**
     * The only constructor takes an AttributeSet, so this pager is meant to be inflated from a
     * layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Swiping starts disabled
        this.swipeEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

}
