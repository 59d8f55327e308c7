/*
 * Draws a score ring on its own canvas: a filled circle, an arc whose length follows the score,
 * and the score text in the centre, all at fixed pixel positions around 220,220. setEnergyScore
 * stores the color, arc angle and text and then invalidates, so onDraw repaints with them.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galrero.pellarel.R

class EnergyScoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val paint = Paint()
    private val textPaint = Paint()
    /**
     * These are fixed bounds that ignore the measured size. The arc has radius 210 around 220,220,
     * which lies outside the filled circle's radius of 180.
     */
    private val oval = RectF(10.0F, 10.0F, 430.0F, 430.0F)

    private var sweepAngle = 0f

    private var energyScore: String = ""
    private var energyScoreColor = context.getColor(R.color.blueGray02)
    private var energyScoreTextColor = context.getColor(R.color.blueGray01)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = energyScoreColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(220.0f, 220.0f, 180.0f, paint)

        paint.color = energyScoreColor
        paint.strokeWidth = 16.0f
        paint.style = Paint.Style.STROKE

        // Starts at 90 degrees, which is the bottom of the ring, and sweeps clockwise by
        // sweepAngle.
        canvas.drawArc(oval, 90f, sweepAngle, false, paint)

        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.color = energyScoreTextColor
        textPaint.textSize = 120f
        canvas.drawText(energyScore, 220.0f, 260.0f, textPaint)
    }

    fun setEnergyScore(energyScore: String, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        energyScoreColor = Color.parseColor(color)

        // For na, the arc keeps its previous angle and only the text color changes.
        if (energyScore.contentEquals(context.getString(R.string.na))) {
            energyScoreTextColor = context.getColor(R.color.blueGray12)
        } else {
            // The score is treated as a percentage of a full turn, so 75 gives 75 / 100 * 360 =
            // 270 degrees. Any other non-numeric text throws NumberFormatException.
            val value = energyScore.toFloat() / 100 * 360
            sweepAngle = value
        }

        this.energyScore = energyScore

        invalidate()
    }
}
