/*
 * The tabs live in an inner strip whose onDraw paints the underline and dividers, and
 * selectedPosition is the state both share. setViewPager builds the tabs and registers the
 * page-change callback, which is the only path that moves selectedPosition after setup: a tap sets
 * the pager's item, the pager calls back, and the strip redraws and scrolls.
 */
package com.galrero.pellarel.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs, one per page title of a [ViewPager]: tapping a tab shows its page, and the
 * selected tab is underlined, with dividers between the tabs.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val density = resources.displayMetrics.density
    private var textColor = Color.BLACK
    private var indicatorColors = intArrayOf(Color.BLUE)
    private var dividerColors = intArrayOf(Color.LTGRAY)
    private var viewPager: ViewPager? = null
    private var selectedPosition = 0

    private val strip = object : LinearLayout(context) {
        private val paint = Paint()

        init {
            // LinearLayout skips onDraw by default, so without this the underline and dividers
            // would never be painted.
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            for (i in 0 until childCount) {
                val tab = getChildAt(i)
                if (i == selectedPosition) {
                    // Color arrays cycle: with two indicator colors, tab 3 uses colors[1]. The
                    // underline is 3dp tall along the tab's bottom edge.
                    paint.color = indicatorColors[i % indicatorColors.size]
                    canvas.drawRect(tab.left.toFloat(), height - 3 * density, tab.right.toFloat(), height.toFloat(), paint)
                }
                if (i > 0) {
                    // The divider before tab i takes color i - 1, so the first divider uses the
                    // first color; it is 1dp wide, centred on the tab's left edge, and spans the
                    // middle half of the height.
                    paint.color = dividerColors[(i - 1) % dividerColors.size]
                    canvas.drawRect(tab.left - density / 2, height * 0.25f, tab.left + density / 2, height * 0.75f, paint)
                }
            }
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        // fillViewport stretches the strip to at least the visible width, so the equally weighted
        // tabs fill it.
        isFillViewport = true
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setTextColor(color: Int) {
        textColor = color
        // Every strip child is a TextView because only setViewPager adds children; the stored
        // color also goes to tabs built later.
        for (i in 0 until strip.childCount) (strip.getChildAt(i) as TextView).setTextColor(color)
    }

    fun setSelectedIndicatorColors(vararg colors: Int) {
        indicatorColors = colors
        strip.invalidate()
    }

    fun setDividerColors(vararg colors: Int) {
        dividerColors = colors
        strip.invalidate()
    }

    fun setViewPager(viewPager: ViewPager?) {
        // Old tabs are removed first, so calling this again rebuilds the row; a null pager, or one
        // without an adapter, leaves the row empty.
        strip.removeAllViews()
        this.viewPager = viewPager
        val adapter = viewPager?.adapter ?: return
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedPosition = position
                strip.invalidate()
                // Scrolls so the selected tab's left edge sits at the viewport's left, as far as
                // the scroll range allows; ?: 0 covers a position that has no tab.
                smoothScrollTo(strip.getChildAt(position)?.left ?: 0, 0)
            }
        })
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setTextColor(textColor)
                val padding = (16 * density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener { viewPager.currentItem = i }
            }
            strip.addView(tab, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Syncs the underline with the pager's current page, because onPageSelected only reports
        // later changes.
        selectedPosition = viewPager.currentItem
        strip.invalidate()
    }
}
