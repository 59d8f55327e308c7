/*
 * Circular slider with a red heating thumb and a blue cooling thumb, whose progress values are
 * kept at least betweenProgress steps apart. A touch down on the arc picks the nearer thumb, drags
 * move it by converting the touch angle to progress, and release reports both progress values to
 * the listener. Each onDraw derives progress from the stored angles, applies the dead band, then
 * paints the background, the arc segments, the scale, the initial-progress markers and both
 * thumbs, plus a tooltip while dragging. Angles are offsets in degrees from startAngle, as the
 * drawArc calls add them to it.
 */
package com.galrero.pellarel.views.custom.wheel.slider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import com.galrero.pellarel.views.custom.wheel.core.WheelError
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import timber.log.Timber

class SliderAuto @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : WheelSlider(context, attrs, defStyleAttr) {

    private var touchedIndicatorType: WheelType? = null
    private var progressChangeListener: WheelProgressChangeListener? = null

    /**
     * The starting angles 0 and 90 do not match the default progress of 20 and 80; the first
     * onDraw overwrites the progress values from these angles.
     */
    private var currentRedAngle: Float = 0f
    private var currentBlueAngle: Float = 90f
    /**
     * Holds -1 until the first onDraw replaces it with the arc span of betweenProgress steps.
     */
    private var betweenAngle: Float = -1f

    private var currentRedProgress = 20
    private var currentBlueProgress = 80
    private var betweenProgress = 3
    /**
     * A non-null value paints every tick in one colour; during a drag it is null, so the base
     * class chooses the colours.
     */
    private var tickColor: Int? = selectedScaleTickColor


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Taking the difference from progress 0 removes the arc's start offset, leaving only the
        // span of the gap.
        betweenAngle = calculateAngleByProgress(betweenProgress) - calculateAngleByProgress(0)

        // With no thumb touched this falls back to the blue angle.
        currentAngle = if (touchedIndicatorType == WheelType.HEATING) currentRedAngle else currentBlueAngle
        currentRedProgress = calculateCurrentProgress(currentRedAngle)
        currentBlueProgress = calculateCurrentProgress(currentBlueAngle)
        // The dead band changes only the progress values, so the labels passed below can differ
        // from the angles the thumbs are drawn at.
        checkDeadBand()

        drawCircleNeumorphBackground(canvas)
        drawCircleBackground(canvas)
        drawProgress(canvas)
        drawScale(canvas)
        drawTriangleIndicator(canvas,
            calculateAngleByProgress(initialProgress))
        drawTriangleIndicatorMirror(canvas,
            calculateAngleByProgress(initialProgress))

        drawCircleProgressIndicator(canvas,
            currentRedAngle,
            colorRedEnd,
            currentRedProgress)
        drawCircleProgressIndicator(canvas,
            currentBlueAngle,
            colorBlueEnd,
            currentBlueProgress)

        if (isTouchOnCircle) {
            val touchedIndicatorType = touchedIndicatorType
            if (touchedIndicatorType != null) {
                drawDegreeTooltip(canvas,
                    currentAngle,
                    touchedIndicatorType,
                    when (touchedIndicatorType) {
                        WheelType.COOLING -> currentBlueProgress
                        WheelType.HEATING -> currentRedProgress
                        // getTouchedIndicatorType only returns HEATING or COOLING, so the BOOST
                        // and else branches are not reached from touches.
                        WheelType.BOOST -> currentRedProgress
                        else -> throw NoWhenBranchMatchedException()
                    })
            }
        }

    }

    private fun checkDeadBand() {
        val between = currentBlueProgress - currentRedProgress
        // Integer division of the range. For example, with min 10 and max 30 this gives 30 - 10 =
        // 20.
        val halfProgress: Float = maxProgress - (maxProgress - minProgress).toInt() / 2
        // If the gap is too small, blue is pushed up when it sits in the lower half, or red is
        // pushed down when it sits in the upper half. For example, red 18, blue 19, gap 3 and half
        // 20 give a shift of 2, so blue becomes 21. When red is below the half and blue above it,
        // for example 19 and 21, neither value moves.
        if (between < betweenProgress) {
            val toShift = betweenProgress - between
            when {
                currentBlueProgress <= halfProgress -> currentBlueProgress += toShift
                currentRedProgress >= halfProgress -> currentRedProgress -= toShift
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            // A down event outside the arc or outside isHalfCircle returns false without
            // redrawing, so the view does not claim the gesture.
            MotionEvent.ACTION_DOWN -> {
                if (isTouchArc(x, y)) {
                    val currentAngle = getRealCurrentAngle(x, y)
                    if (isHalfCircle(currentAngle)) {
                        isTouchOnCircle = true
                        progressChangeListener?.onChangeStarted()
                        // currentAngle must be updated before the thumb is chosen, because the
                        // choice compares currentAngle with both thumb angles.
                        updateCurrentAngle(x, y)
                        touchedIndicatorType = getTouchedIndicatorType()
                        updateAngleByCurrentAngle()
                        return true
                    }
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isTouchOnCircle) {
                    // Clearing the tick colour during a drag hands tick painting to the base
                    // class.
                    tickColor = null
                    updateCurrentAngle(x, y)
                    updateAngleByCurrentAngle()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The tick colour is restored on every up or cancel, even when no drag took place.
                tickColor = selectedScaleTickColor
                if (isTouchOnCircle) {
                    isTouchOnCircle = false
                    touchedIndicatorType = null
                    progressChangeListener?.onChangeFinished(currentRedProgress,
                        currentBlueProgress)
                }
            }
        }
        // Every move, up or cancel redraws and consumes the event.
        invalidate()
        return true
    }

    private fun getTouchedIndicatorType(): WheelType {
        when {
            // Chooses the nearer thumb. For example, with red at 40 and blue at 100 the midpoint
            // is 70, so a touch at 65 selects HEATING and one at 75 selects COOLING.
            currentAngle <= currentRedAngle -> return WheelType.HEATING
            currentAngle < currentBlueAngle -> return when {
                currentAngle < currentRedAngle + (currentBlueAngle - currentRedAngle) / 2 -> WheelType.HEATING
                else -> WheelType.COOLING
            }
            currentAngle >= currentBlueAngle -> return WheelType.COOLING
        }
        // Reached only when every comparison is false, which is the case for a NaN angle.
        throw Exception("Error getTouchedIndicatorType")
    }

    /**
     * Sets the dragged thumb's progress and pushes the other thumb to keep the gap. For example,
     * red set to 78 with blue at 80 and a gap of 3 moves blue to 81. Both angles are then
     * recomputed from progress, which snaps the thumbs to whole steps.
     */
    private fun updateProgress(progress: Int, type: WheelType) {
        if (type == WheelType.HEATING) {
            currentRedProgress = progress
            if ((currentBlueProgress - currentRedProgress
                    < betweenProgress)
            ) {
                currentBlueProgress = currentRedProgress + betweenProgress
            }
            currentRedAngle = calculateAngleByProgress(currentRedProgress)
            currentBlueAngle = calculateAngleByProgress(currentBlueProgress)
        } else if (type == WheelType.COOLING) {
            currentBlueProgress = progress
            if (currentBlueProgress - currentRedProgress < betweenProgress) {
                currentRedProgress = currentBlueProgress - betweenProgress
            }
            currentRedAngle = calculateAngleByProgress(currentRedProgress)
            currentBlueAngle = calculateAngleByProgress(currentBlueProgress)
        }
    }

    /**
     * Works in two passes: first a bounded update at angle level, then snapping at progress level.
     * The !! is valid because this runs only after ACTION_DOWN has set the type and while
     * isTouchOnCircle is true.
     */
    private fun updateAngleByCurrentAngle() {
        if (touchedIndicatorType == WheelType.HEATING) {
            updateRedProgressByCurrentAngle(currentAngle)
            updateProgress(calculateCurrentProgress(currentRedAngle),
                touchedIndicatorType!!)
        } else {
            updateBlueProgressByCurrentAngle(currentAngle)
            updateProgress(calculateCurrentProgress(currentBlueAngle),
                touchedIndicatorType!!)
        }
    }

    /**
     * The angle is accepted only between the minimum and (maximum minus the gap) and below the
     * blue thumb. Otherwise red keeps its last accepted angle, so a drag past a bound leaves the
     * thumb where it was.
     */
    private fun updateRedProgressByCurrentAngle(currentAngle: Float) {
        if (calculateAngleByProgress(minProgress.toInt()) <= currentAngle
            && currentAngle <= (calculateAngleByProgress(maxProgress.toInt()) - betweenAngle)
            && currentAngle < currentBlueAngle) {
            currentRedAngle = currentAngle
        }
        currentRedProgress = calculateCurrentProgress(currentRedAngle)
        shiftBlueProgress()
    }

    /**
     * Mirror of the red update: the angle must lie between (minimum plus the gap) and the maximum,
     * and above the red thumb.
     */
    private fun updateBlueProgressByCurrentAngle(currentAngle: Float) {
        if (calculateAngleByProgress(minProgress.toInt()) + betweenAngle <= currentAngle
            && currentAngle <= calculateAngleByProgress(maxProgress.toInt()) && currentAngle > currentRedAngle) {
            currentBlueAngle = currentAngle
        }
        currentBlueProgress = calculateCurrentProgress(currentBlueAngle)
        shiftRedProgress()
    }

    /**
     * Moves blue up by at most one step per call, and not past maxProgress.
     */
    private fun shiftBlueProgress() {
        if ((currentBlueProgress - currentRedProgress < betweenProgress)
            && (currentBlueProgress + 1 <= maxProgress)) {
            currentBlueAngle = calculateAngleByProgress(++currentBlueProgress)
        }
    }

    /**
     * Moves red down by one step per call while the gap is too short.
     */
    private fun shiftRedProgress() {
        if ((minProgress <= currentBlueProgress - 1)
            && (currentBlueProgress - currentRedProgress < betweenProgress)) {
            currentRedProgress--
            currentRedAngle = calculateAngleByProgress(currentRedProgress)
        }
    }

    /**
     * While dragging, only the dragged thumb's arc is drawn by the base class; at rest the arc is
     * drawn as three coloured segments.
     */
    private fun drawProgress(canvas: Canvas) {
        if (isTouchOnCircle) {
            if (touchedIndicatorType == WheelType.HEATING) {
                drawCircleProgress(canvas,
                    currentRedAngle,
                    gradientRedColors)
            } else {
                drawCircleProgress(canvas,
                    currentBlueAngle,
                    gradientBlueColors)
            }
        } else {
            drawRedProgress(canvas)
            drawMixProgress(canvas)
            drawBlueProgress(canvas)
        }
    }

    private fun drawRedProgress(canvas: Canvas) {
        val paint = Paint()
        paint.strokeWidth = circleWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        // Gradient stops are fractions of the full sweep. For example, red at 90 with a sweep of
        // 270 gives a stop of 0.333.
        val redStop = currentRedAngle / sweepAngle
        val gradient: SweepGradient = SweepGradient(centerX.toFloat(), centerY.toFloat(), gradientRedColors, floatArrayOf(0f, redStop))
        // SweepGradient starts on the positive x axis, so rotating it lines position 0 up with the
        // arc's drawn start.
        val rotate: Float = startAngle - halfGapAngle
        val matrix = Matrix()
        matrix.preRotate(rotate, centerX.toFloat(), centerX.toFloat())
        gradient.setLocalMatrix(matrix)
        paint.shader = gradient
        canvas.drawArc(circleOval,
            startAngle,
            currentRedAngle,
            false,
            paint)
    }

    private fun drawMixProgress(canvas: Canvas) {
        val paint = Paint()
        paint.strokeWidth = circleWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE

        val redStop = currentRedAngle / sweepAngle
        val blueStop = currentBlueAngle / sweepAngle
        // The mixed colours run only between the two thumbs' fractions.
        val gradient: SweepGradient = SweepGradient(centerX.toFloat(), centerY.toFloat(), gradientMixColors, floatArrayOf(redStop, blueStop))
        val rotate: Float = startAngle - halfGapAngle
        val matrix = Matrix()
        matrix.preRotate(rotate, centerX.toFloat(), centerX.toFloat())
        gradient.setLocalMatrix(matrix)
        paint.shader = gradient
        canvas.drawArc(circleOval,
            startAngle + currentRedAngle,
            currentBlueAngle - currentRedAngle,
            false,
            paint)
    }

    private fun drawBlueProgress(canvas: Canvas) {
        val paint = Paint()
        paint.strokeWidth = circleWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE

        val blueStop = currentBlueAngle / sweepAngle
        // The reversed blue colours run from the blue thumb to the end of the sweep.
        val gradient: SweepGradient = SweepGradient(centerX.toFloat(), centerY.toFloat(), gradientBlueColorsReverted, floatArrayOf(blueStop, 1f))
        val rotate: Float = startAngle - halfGapAngle
        val matrix = Matrix()
        matrix.preRotate(rotate, centerX.toFloat(), centerX.toFloat())
        gradient.setLocalMatrix(matrix)
        paint.shader = gradient

        canvas.drawArc(circleOval,
            startAngle + currentBlueAngle,
            sweepAngle - currentBlueAngle,
            false,
            paint)
    }

    fun setOnChangeProgressListener(listener: WheelProgressChangeListener) {
        progressChangeListener = listener
    }

    /**
     * The gap to the blue thumb is not checked here; the next onDraw applies the dead band to the
     * progress values. Out-of-range values are only logged and leave the state unchanged.
     */
    fun setRedProgress(progress: Int) {
        if (minProgress <= progress && progress <= maxProgress) {
            currentRedProgress = progress
            currentRedAngle = calculateAngleByProgress(currentRedProgress)
            invalidate()
        } else {
            Timber.d(WheelError.OUT_OF_RANGE.message + ": progress = " + progress + ", min = " + minProgress + ", max = " + maxProgress)
        }
    }

    fun setBlueProgress(progress: Int) {
        if (minProgress <= progress && progress <= maxProgress) {
            currentBlueProgress = progress
            currentBlueAngle = calculateAngleByProgress(currentBlueProgress)
            invalidate()
        } else {
            Timber.d(WheelError.OUT_OF_RANGE.message + ": progress = " + progress + ", min = " + minProgress + ", max = " + maxProgress)
        }
    }

    fun setBetweenProgress(betweenProgress: Int) {
        // Accepted only when the current gap is strictly larger. For example, with red 20 and blue
        // 80, a gap of 59 is accepted and 60 is rejected. betweenAngle catches up on the next
        // onDraw.
        if ((currentBlueProgress - currentRedProgress > betweenProgress)) {
            this.betweenProgress = betweenProgress
        } else {
            val message = WheelError.DOUBLE_SLIDER_SET_BETWEEN_PROGRESS.message
            println(message)
        }
    }


    override fun getTickColor(tickNumber: Int,
                              rotateAngleSmallTick: Float,
                              forceIndicatorColor: Int?): Paint {
        // A new fill Paint is allocated for each tick while the colour is set.
        return tickColor?.let { tickColor ->
            Paint().apply {
                color = tickColor
                style = Paint.Style.FILL
            }
        } ?: run {
            super.getTickColor(tickNumber,
                rotateAngleSmallTick,
                forceIndicatorColor)
        }
    }

}
