/*
 * Draws a fan-speed wheel whose value moves in whole steps, with one dot per step along the arc
 * and a layered knob at the current angle. calculateParams must run first, because it builds
 * pointList, and setProgress, the touch code and the snapping code all read that list. The point
 * at index i has progress i and an angle of i times tickAngle. During a drag the finger's angle is
 * snapped to a tick, and currentProgress is taken from the point with that angle. Listeners hear
 * onChangeStarted when a drag starts on the arc and onChangeFinished with the step when it ends.
 */
package com.galrero.pellarel.views.custom.wheel.slider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelUtils
import com.galrero.pellarel.views.custom.wheel.model.SliderFanOnlyPoint
import java.util.NoSuchElementException

class SliderFanOnly @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelSlider(context, attrs, defStyleAttr) {

    private val dottedIndicatorWhiteColor = Color.WHITE
    private val dottedIndicatorGrayColor = Color.parseColor("#F2F2F2")
    private val dottedIndicatorRedColor = context.getColor(R.color.primary06)

    /**
     * The knob radii are nested. With indicatorRadius R, the white disc is R+2dp, the gray one
     * R−2dp and the red one R−8dp, so each later layer leaves a ring of the one beneath it
     * visible.
     */
    private val dottedIndicatorWhiteRadius = indicatorRadius + WheelUtils.dip2px(context, 2f)
    private val dottedIndicatorGrayRadius = dottedIndicatorWhiteRadius - WheelUtils.dip2px(context, 4f)
    private val dottedIndicatorRedRadius = dottedIndicatorWhiteRadius - WheelUtils.dip2px(context, 10f)

    private val dottedIndicatorBlurRadius = WheelUtils.dip2px(context, 5f)
    private val miniDotRadius = WheelUtils.dip2px(context, 7f)

    private var progressChangeListener: SingleProgressChangeListener? = null

    /**
     * Each point's index equals its progress, and getDottedAngleByCurrentAngle relies on this when
     * it finds neighbours with progress ± 1.
     */
    private var pointList = arrayListOf<SliderFanOnlyPoint>()

    private var tickCount = 0
    private var tickAngle = 0f

    /**
     * For example, maxProgress 5 and sweepAngle 270 give tickAngle 54 and six points at 0, 54,
     * 108, 162, 216 and 270 degrees, counted from startAngle. Until this runs pointList is empty,
     * so setProgress or a press on the arc throws.
     */
    fun calculateParams() {
        tickCount = maxProgress.toInt()
        tickAngle = sweepAngle / tickCount
        for (index in 0..tickCount) {
            pointList.add(SliderFanOnlyPoint(index, angle = tickAngle * index))
        }
    }

    /**
     * Progress is not derived from the angle here; only setProgress and the touch handling set it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Background
        drawCircleNeumorphBackground(canvas)
        drawCircleBackground(canvas)

        // Draw seek bar
        drawCircleProgress(canvas, currentAngle, gradientLightRedColors)

        //Draw dots
        drawDots(canvas)

        // Draw indicator
        drawProgressIndicator(canvas, currentAngle)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x = event.x
        val y = event.y
        var downAction = false

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isTouchOnCircle) {
                    updateCurrentAngle(x, y)
                    updateCurrentProgress()
                }
            }

            // Progress already sits on a tick from the last move, so it is reported as it is.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isTouchOnCircle) {
                    isTouchOnCircle = false
                    progressChangeListener?.onChangeFinished(currentProgress)
                }
            }

            // Only a press on the arc within the allowed half circle starts tracking. Returning
            // false means the rest of that gesture is not delivered to this view.
            MotionEvent.ACTION_DOWN -> {
                if (isTouchArc(x, y) && isHalfCircle(getRealCurrentAngle(x, y))) {
                    isTouchOnCircle = true
                    progressChangeListener?.onChangeStarted()
                    updateCurrentAngle(x, y)
                    updateCurrentProgress()
                    downAction = true
                }
                return downAction
            }
        }
        invalidate()
        return true
    }

    /**
     * The exact float comparison can match because the snapped angle is copied from a point's own
     * angle field.
     */
    private fun updateCurrentProgress() {
        currentAngle = getDottedAngleByCurrentAngle(currentAngle)
        pointList.forEach {
            if (it.angle == currentAngle) {
                currentProgress = it.progress
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Scans every point for the pair of neighbouring ticks that strictly enclose the angle, then
     * picks the nearer one by comparing with their midpoint. For example, with ticks every 54
     * degrees an angle of 80 lies between 54 and 108, the midpoint is 81, and the result is 54; an
     * angle of 82 gives 108.
     */
    private fun getDottedAngleByCurrentAngle(currentAngle: Float): Float {
        var minAngle = 0f
        var maxAngle = 0f
        pointList.forEach {
            val nextPoint = pointList.getOrNull(it.progress + 1)
            val previousPoint = pointList.getOrNull(it.progress - 1)

            if (nextPoint != null && it.angle < currentAngle && currentAngle < nextPoint.angle) {
                minAngle = it.angle
                maxAngle = nextPoint.angle
            }

            if (previousPoint != null && previousPoint.angle < currentAngle && currentAngle < it.angle) {
                minAngle = previousPoint.angle
                maxAngle = it.angle
            }
        }

        // Angles within additionalAngleForRoundedCorner of either end snap straight to that end,
        // and this check comes before the midpoint rule.
        return if (currentAngle >= pointList.last().angle - additionalAngleForRoundedCorner) {
            pointList.last().angle
        } else if (currentAngle <= pointList.first().angle + additionalAngleForRoundedCorner) {
            pointList.first().angle
        } else {
            if (currentAngle > minAngle + ((maxAngle - minAngle) / 2))
                maxAngle
            else
                minAngle
        }
    }

    /**
     * Draws tickCount + 1 dots. A dot turns red only when its angle is strictly below
     * currentAngle, so the dot under the knob stays gray.
     */
    private fun drawDots(canvas: Canvas) {
        for (index in 0..tickCount) {
            val angle = tickAngle * index
            val point= WheelUtils
                .calcArcEndPointXY(centerX, centerY, radius.toFloat(), angle, startAngle = startAngle)

            val x = point.x
            val y = point.y
            canvas.drawCircle(x, y, miniDotRadius.toFloat(), Paint().apply {
                strokeWidth = indicatorRadius.toFloat()
                color = if (currentAngle > angle) Color.RED else Color.LTGRAY
                style = Paint.Style.FILL
            })

        }
    }

    /**
     * Layers are drawn in the order white, gray blur, gradient gray, red, each over the one
     * before. The OUTER blur paints only outside the white disc, which gives a soft halo around
     * it.
     */
    private fun drawProgressIndicator(canvas: Canvas, currentAngle: Float) {
        val point = WheelUtils
            .calcArcEndPointXY(centerX, centerY, radius.toFloat(), currentAngle, startAngle = startAngle)

        val x = point.x
        val y = point.y

        //top white
        canvas.drawCircle(x, y, dottedIndicatorWhiteRadius.toFloat(), Paint().apply {
            color = dottedIndicatorWhiteColor
            style = Paint.Style.FILL
        })

        //middle blur
        canvas.drawCircle(x, y, dottedIndicatorWhiteRadius.toFloat(), Paint().apply {
            strokeWidth = dottedIndicatorWhiteRadius.toFloat()
            strokeCap = Paint.Cap.ROUND
            color = Color.LTGRAY
            style = Paint.Style.FILL
            isAntiAlias = true
            maskFilter = BlurMaskFilter(dottedIndicatorBlurRadius.toFloat(), BlurMaskFilter.Blur.OUTER)
        })

        //middle gray
        canvas.drawCircle(x, y, dottedIndicatorGrayRadius.toFloat(), Paint().apply {
            style = Paint.Style.FILL
            shader = LinearGradient(
                /* x0 = */ x, /* y0 = */ y,
                /* x1 = */ x + dottedIndicatorWhiteRadius, /* y1 = */ y + dottedIndicatorWhiteRadius,
                /* color0 = */ dottedIndicatorGrayColor, /* color1 = */ Color.WHITE, /* tile = */ Shader.TileMode.CLAMP
            )
        })

        //center red
        canvas.drawCircle(x, y, dottedIndicatorRedRadius.toFloat(), Paint().apply {
            style = Paint.Style.FILL
            color = dottedIndicatorRedColor
            isAntiAlias = true
        })
    }

    /**
     * There is no clamping and no listener call here. progress must be a valid index from 0 to
     * tickCount, and calculateParams must have run.
     */
    fun setProgress(progress: Int) {
        currentProgress = progress
        currentAngle = pointList[progress].angle
        invalidate()
    }

    public fun setOnChangeProgressListener(listener: SingleProgressChangeListener) {
        this.progressChangeListener = listener
    }

}
