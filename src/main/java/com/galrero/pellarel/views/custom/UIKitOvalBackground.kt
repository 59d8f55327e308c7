/*
 * Paints a pill-shaped background in onDraw, sized from the view's current dimensions: a vertical
 * gradient fill, then an outline. Its only state is isDisabled, changed by disable and enable, and
 * both call invalidate so the next draw uses the matching colors.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.toColorInt

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.core.WheelUtils

private const val DISABLED_BUTTON_BACKGROUND_COLOR = "#E7E7E7"

class UIKitOvalBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): View(context,
    attrs
) {

    var isDisabled: Boolean = false
        private set

    private val leftRight = WheelUtils.dip2px(context, 1.0f)

    private val leftTop = WheelUtils.dip2px(context, 1.0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw RectF1 for the background color
        var rectf: RectF = RectF()
        // Both shapes are inset on every side by the same pixel value used for the outline width.
        // This keeps the stroke, which is centered on the edge, inside the view. A corner radius
        // of half the height rounds the ends fully.
        rectf.set(0f + leftRight, 0f + leftTop, width.toFloat() - leftRight, height.toFloat() - leftTop)
        val cx: Float = height / 2f
        val cy: Float = height / 2f
        val paint = Paint()
        paint.setStyle(Paint.Style.FILL_AND_STROKE)
        paint.color = context.getColor(R.color.blueGray02)
        // The gradient runs top to bottom. Only the top color depends on isDisabled, and the
        // bottom is always the disabled color, so a disabled button fills with one flat color.
        val shader: Shader = LinearGradient(
            width.toFloat(), 0F, width.toFloat(), height.toFloat(),
            (if (isDisabled) DISABLED_BUTTON_BACKGROUND_COLOR else "#F2F2F2").toColorInt(), DISABLED_BUTTON_BACKGROUND_COLOR.toColorInt(), Shader.TileMode.CLAMP
        )
        paint.setShader(shader)
        canvas.drawRoundRect(rectf, cx, cy, paint)

        // Draw RectF2 for the border
        rectf = RectF()
        rectf.set(0f + leftRight, 0f + leftTop, width.toFloat() - leftRight, height.toFloat() - leftTop)
        val rx: Float = height / 2f
        val ry: Float = height / 2f
        val paintBg = Paint()
        paintBg.strokeWidth = WheelUtils.dip2px(context, 1.0f).toFloat()
        paintBg.setStyle(Paint.Style.STROKE)
        paintBg.color = if (!isDisabled) "#D8D8D8".toColorInt() else DISABLED_BUTTON_BACKGROUND_COLOR.toColorInt()
        canvas.drawRoundRect(rectf, rx, ry, paintBg)
    }

    fun disable() {
        isDisabled = true
        invalidate()
    }

    fun enable() {
        isDisabled = false
        invalidate()
    }
}
