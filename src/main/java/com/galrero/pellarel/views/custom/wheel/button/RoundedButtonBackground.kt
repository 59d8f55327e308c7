/*
 * Fills the view's whole bounds with a rounded rectangle whose corner radius is half the shorter
 * side. The result is a circle for a square view and a pill shape otherwise. setWheelButtonColor
 * changes the fill and asks for a redraw.
 */
package com.galrero.pellarel.views.custom.wheel.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Round button face of the wheel panels, filled with the colour the panel gives it.
 */
class RoundedButtonBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The fill stays the Paint default until the panel sets a colour.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()

    fun setWheelButtonColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Example: a 120x48 view gets radius 24, giving fully round ends.
        val radius = minOf(width, height) / 2f
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
