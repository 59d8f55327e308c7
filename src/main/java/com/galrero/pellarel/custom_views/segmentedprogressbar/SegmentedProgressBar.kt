/*
 * Colors each segment by its index through segmentColor and draws the segments as equal-width
 * rectangles separated by 2dp gaps; any property change redraws.
 */
package com.galrero.pellarel.custom_views.segmentedprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar of [segmentCount] segments side by side. Of the first [completedSegments], the first
 * [redSegmentCount] are red, the next [orangeSegmentCount] orange and the next [greenSegmentCount]
 * green; the rest of the completed ones and all others are grey.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var segmentCount: Int = 10
        set(value) { field = value; invalidate() }
    var completedSegments: Int = 0
        set(value) { field = value; invalidate() }
    var redSegmentCount: Int = 0
        set(value) { field = value; invalidate() }
    var orangeSegmentCount: Int = 0
        set(value) { field = value; invalidate() }
    var greenSegmentCount: Int = 0
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gap = 2 * resources.displayMetrics.density

    fun segmentColor(index: Int): Int = when {
        // Example: 7 completed with 2 red, 3 orange and 1 green gives segments 0-1 red, 2-4
        // orange, 5 green, 6 GRAY, and 7 onward LTGRAY.
        index >= completedSegments -> Color.LTGRAY
        index < redSegmentCount -> Color.RED
        index < redSegmentCount + orangeSegmentCount -> Color.rgb(255, 165, 0)
        index < redSegmentCount + orangeSegmentCount + greenSegmentCount -> Color.GREEN
        else -> Color.GRAY
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zero or negative counts draw nothing, which also avoids dividing by zero below.
        if (segmentCount <= 0) return
        // Width 100 with 5 segments and a 2px gap gives (100 - 8) / 5 = 18.4px per segment, one
        // starting every 20.4px, so the last ends exactly at 100.
        val segmentWidth = (width - gap * (segmentCount - 1)) / segmentCount
        for (i in 0 until segmentCount) {
            paint.color = segmentColor(i)
            val left = i * (segmentWidth + gap)
            canvas.drawRect(left, 0f, left + segmentWidth, height.toFloat(), paint)
        }
    }
}
