/*
 * Draws a heating, cooling or boost wheel on top of WheelSlider and turns drags along its arc into
 * an integer progress. Touch events move currentAngle, and updateAngleByCurrentAngle snaps it to
 * the angle of the matching progress. onDraw then derives currentProgress from that angle again,
 * so the angle is the state both paths share. The chosen WheelType picks both the arc gradient and
 * the indicator colour. Listeners hear onChangeStarted when a drag begins on the arc and
 * onChangeFinished when it ends, but calls to setProgress notify nobody.
 */
package com.galrero.pellarel.views.custom.wheel.slider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType

class SliderCoolHeat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WheelSlider(context, attrs, defStyleAttr) {
    /**
     * Read by gradient and indicatorColor on every draw; change it through setColor so the view
     * redraws.
     */
    private var color: WheelType = WheelType.HEATING
    /**
     * When true, onTouchEvent returns false at once, so the view neither tracks nor consumes any
     * gesture.
     */
    private var preventFocus: Boolean = false

    private var progressChangeListener: SingleProgressChangeListener? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Derived again on every frame from currentAngle, so the indicator and tooltip report
        // whatever angle the touch code left.
        currentProgress = calculateCurrentProgress(currentAngle)
        //background
        drawCircleNeumorphBackground(canvas)
        drawCircleBackground(canvas)

        //draw custom seek bar
        drawCircleProgress(canvas, currentAngle, gradientColors = gradient)
        drawScale(canvas)

        // Both triangles mark initialProgress, not the current value, so they stay fixed while the
        // user drags.
        if (showTriangleIndicator) {
            drawTriangleIndicator(
                canvas = canvas,
                angle = calculateAngleByProgress(progress = initialProgress)
            )
            drawTriangleIndicatorMirror(
                canvas = canvas,
                angle = calculateAngleByProgress(progress = initialProgress)
            )
        }

        drawCircleProgressIndicator(
            canvas, currentAngle, indicatorColor, currentProgress
        )

        // The tooltip shows only while a drag that started on the arc is in progress.
        if (isTouchOnCircle) {
            //draw center info
            drawDegreeTooltip(canvas, currentAngle, color, currentProgress)
        }
    }

    /**
     * The when covers every WheelType with no else branch, so a new type needs a new case here and
     * in indicatorColor.
     */
    private val gradient: IntArray
        get() {
            return when (color) {
                WheelType.HEATING -> {
                    gradientRedColors
                }

                WheelType.COOLING -> {
                    gradientBlueColors
                }

                WheelType.BOOST -> {
                    gradientGrayColors
                }
            }
        }

    private val indicatorColor: Int
        get() {
            return when (color) {
                WheelType.HEATING -> {
                    colorRedEnd
                }

                WheelType.COOLING -> {
                    colorBlueEnd
                }

                WheelType.BOOST -> {
                    colorGrayDisable
                }
            }
        }

    val progress: Int
        get() = currentProgress


    fun setProgress(progress: Int) {
        // Clamps first: if minProgress is 10 and maxProgress 30, a request of 35 becomes 30 and 4
        // becomes 10, and the angle is then recomputed from the clamped value.
        val adjustedProgress: Number =
            if (progress <= minProgress) minProgress else if (progress >= maxProgress) maxProgress else progress

        if(currentProgress == adjustedProgress)
            return

        currentProgress = adjustedProgress.toInt()
        currentAngle = calculateAngleByProgress(currentProgress)
        invalidate()
    }

    /**
     * Both step helpers go through setProgress, so stepping past either end stops at the bound.
     */
    fun setIncrementProgress(increment: Int) {
        setProgress(currentProgress + increment)
    }

    fun setDecrementProgress(decrement: Int) {
        setProgress(currentProgress - decrement)
    }

    public fun setOnChangeProgressListener(listener: SingleProgressChangeListener) {
        this.progressChangeListener = listener
    }

    fun disableSlider(){
        this.preventFocus=true
    }
    fun enableSlider(){
        this.preventFocus=false
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(preventFocus){
            return false
        }
        val x = event.x
        val y = event.y
        var downAction = false

        when (event.action) {
            // Only a gesture that was accepted on ACTION_DOWN is followed. Each move tracks the
            // finger and then snaps to a whole progress step.
            MotionEvent.ACTION_MOVE -> {
                if (isTouchOnCircle) {
                    updateCurrentAngle(x, y)
                    updateAngleByCurrentAngle()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isTouchOnCircle) {
                    // Computed again before notifying, so the listener gets the progress that
                    // matches the last angle.
                    currentProgress = calculateCurrentProgress(currentAngle)
                    isTouchOnCircle = false
                    progressChangeListener?.onChangeFinished(currentProgress)

                }
            }

            // A gesture is accepted only if it starts on the arc within the allowed half circle.
            // Returning false means the rest of that gesture is not delivered to this view.
            MotionEvent.ACTION_DOWN -> {
                if (isTouchArc(x, y) && isHalfCircle(getRealCurrentAngle(x, y))) {
                    progressChangeListener?.onChangeStarted()
                    isTouchOnCircle = true
                    updateCurrentAngle(x, y)
                    updateAngleByCurrentAngle()
                    downAction = true
                }
                return downAction
            }
        }
        invalidate()
        return true
    }

    fun setColor(color: WheelType) {
        if (this.color != color) {
            this.color = color
            invalidate()
        }
    }

    /**
     * Turns the raw touch angle into a progress. If that progress lies within
     * minProgress..maxProgress, it writes back the angle of that progress, so the knob lands on
     * step positions. Otherwise progress is unchanged and the angle stays where updateCurrentAngle
     * put it.
     */
    private fun updateAngleByCurrentAngle() {
        val progress = calculateCurrentProgress(currentAngle)
        if (minProgress <= progress && progress <= maxProgress) {
            currentProgress = progress
            currentAngle = calculateAngleByProgress(currentProgress)
        }
    }
}
