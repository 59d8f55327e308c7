/*
 * value is the single piece of state: the minProgress and maxProgress setters re-clamp it,
 * setProgress and touches write it, and every write redraws. thumbX maps value to x across the
 * width minus one thumb radius at each end, and onTouchEvent maps x back the same way.
 */
package com.galrero.pellarel.custom_views.seekbarView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.text.DecimalFormat

/**
 * A seek bar with one thumb between [minProgress] and [maxProgress]; the thumb's value is drawn
 * above it with the indicator format. Dragging reports through [OnRangeChangedListener] (the value
 * comes as the left value).
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * maxOf keeps coerceIn from throwing when the new minimum is above maxProgress; a minimum of
     * 150 with a maximum of 100 pins value at 150.
     */
    var minProgress: Float = 0f
        set(value) { field = value; this.value = this.value.coerceIn(value, maxOf(value, maxProgress)) }
    /**
     * minOf guards the same way for a maximum below minProgress: a maximum of -5 with a minimum of
     * 0 pins value at -5.
     */
    var maxProgress: Float = 100f
        set(value) { field = value; this.value = this.value.coerceIn(minOf(minProgress, value), value) }

    private var value: Float = 0f
        set(v) { field = v; invalidate() }

    private var listener: OnRangeChangedListener? = null
    private var indicatorFormat = DecimalFormat("0")
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density; textAlign = Paint.Align.CENTER }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    fun setIndicatorTextDecimalFormat(formatPattern: String) {
        // The new pattern appears at the next redraw, since this call does not invalidate.
        indicatorFormat = DecimalFormat(formatPattern)
    }

    fun setProgress(value: Float) {
        this.value = value.coerceIn(minProgress, maxOf(minProgress, maxProgress))
        listener?.onRangeChanged(this, this.value, this.value, false)
    }

    private fun thumbX(): Float {
        val range = maxProgress - minProgress
        // A zero or negative range puts the thumb at the left end. Example: range 0..100, value
        // 25, width 220 and radius 10px give 10 + 0.25 * 200 = 60.
        val fraction = if (range > 0) (value - minProgress) / range else 0f
        return thumbRadius + fraction * (width - 2 * thumbRadius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The thumb's bottom sits 1dp above the view's bottom edge, and the value text's baseline
        // sits 4dp above the thumb's top.
        val y = height - thumbRadius - density
        paint.color = Color.LTGRAY
        paint.strokeWidth = 4 * density
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, paint)
        paint.color = Color.DKGRAY
        canvas.drawCircle(thumbX(), y, thumbRadius, paint)
        canvas.drawText(indicatorFormat.format(value), thumbX(), y - thumbRadius - 4 * density, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val range = maxProgress - minProgress
        // This is the inverse of thumbX, clamped to the track: with width 220 and radius 10, x =
        // 110 gives 0.5, which is value 50 on 0..100.
        val fraction = ((event.x - thumbRadius) / (width - 2 * thumbRadius)).coerceIn(0f, 1f)
        when (event.action) {
            // DOWN falls through to set the value from the touch point; UP and CANCEL report the
            // end and leave the value where the last move put it.
            MotionEvent.ACTION_DOWN -> listener?.onStartTrackingTouch(this, true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onStopTrackingTouch(this, true)
                return true
            }
        }
        value = minProgress + fraction * range
        listener?.onRangeChanged(this, value, value, true)
        return true
    }
}
