/*
 * Draws an inactive wheel made only of the full arc from startAngle across sweepAngle in one fixed
 * colour, with no progress, dots, indicators or touch handling of its own.
 */
package com.galrero.pellarel.views.custom.wheel.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class SliderOff @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WheelSlider(context, attrs, defStyleAttr) {

    private val backgroundColor: Int = context.getColor(R.color.blueGray03)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBackground(canvas)
    }

    /**
     * Strokes the arc with circleWidth and round caps along circleOval. The stroke is centred on
     * the oval's outline, and the caps extend slightly past both ends of the sweep.
     */
    private fun drawBackground(canvas: Canvas) {
        //background
        val oval = circleOval
        val startAngle = startAngle
        val sweepAngle = sweepAngle
        val paintBack = Paint().apply {
            strokeWidth = circleWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
            color = backgroundColor
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        canvas.drawArc(oval, startAngle, sweepAngle, false, paintBack)
    }
}
