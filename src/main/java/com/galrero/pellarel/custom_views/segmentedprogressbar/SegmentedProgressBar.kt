package com.galrero.pellarel.custom_views.segmentedprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Bar of segmentCount equal segments with gaps between them. Of the completed segments the
 * first redSegmentCount are red, the next orangeSegmentCount orange and the next
 * greenSegmentCount green; the rest are drawn empty.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var segmentCount: Int? = 18
        set(value) { field = value; invalidate() }
    var redSegmentCount: Int = 0
        set(value) { field = value; invalidate() }
    var orangeSegmentCount: Int = 0
        set(value) { field = value; invalidate() }
    var greenSegmentCount: Int = 0
        set(value) { field = value; invalidate() }
    var completedSegments: Int = 0
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gap = 2 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = segmentCount ?: return
        if (count <= 0) return
        val width = (this.width - paddingLeft - paddingRight - gap * (count - 1)) / count
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        for (i in 0 until count) {
            paint.color = when {
                i >= completedSegments -> Color.LTGRAY
                i < redSegmentCount -> Color.RED
                i < redSegmentCount + orangeSegmentCount -> Color.rgb(255, 152, 0)
                i < redSegmentCount + orangeSegmentCount + greenSegmentCount -> Color.rgb(76, 175, 80)
                else -> Color.LTGRAY
            }
            val left = paddingLeft + i * (width + gap)
            canvas.drawRect(left, top, left + width, bottom, paint)
        }
    }
}
