/*
 * Draws a circular slider, a 290° arc with a 70° gap centered at the bottom, and converts between
 * touch points, arc angles and integer progress. onSizeChanged works out the center, radius, touch
 * band and three ovals from the view size. Every draw and touch method reads those fields, so none
 * of them gives a sensible result before the first layout. A touch point becomes an angle measured
 * clockwise from the gap's lower-left edge, running from 0 to 290, and calculateCurrentProgress
 * and calculateAngleByProgress map that angle to and from the minProgress..maxProgress range. The
 * class never overrides onDraw, so a subclass calls the public draw helpers to layer shadows,
 * track, progress arc, ticks, triangles, knob and tooltip in its own order.
 */
package com.galrero.pellarel.views.custom.wheel.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galrero.pellarel.R

import java.io.Serializable

import kotlin.math.atan
import kotlin.math.roundToInt

/**
 * Overrides only onSizeChanged from View; the progress range, current angle and flags are
 * protected so that subclasses can drive them from their own touch and draw code.
 */
abstract class WheelSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Two-step callback for a single value: first a start notification, then a finish that carries
     * the resulting progress.
     */
    interface SingleProgressChangeListener {
        fun onChangeStarted()
        fun onChangeFinished(progress: Int)
    }

    interface SingleIncrementDecrementListener {
        fun incrementProgress()
        fun incrementProgressWithDelay()
        fun decrementProgress()
        fun decrementProgressWithDelay()
    }

    /**
     * Like the single listener, but the finish reports two values, heatProgress and coolProgress;
     * extending Serializable lets an implementation be written with Java serialization, which also
     * requires any state it captures to be serializable.
     */
    interface WheelProgressChangeListener : Serializable {
        fun onChangeStarted()
        fun onChangeFinished(
            heatProgress: Int,
            coolProgress: Int
        )
    }

    interface OnResumeButtonClickListener {
        fun onClicked()
    }

    /**
     * Radius of the knob circle in drawCircleProgressIndicator, taken from WheelUtils.dip2px like
     * the other sizes below.
     */
    protected var indicatorRadius = WheelUtils.dip2px(context, 24f)

    /**
     * Stroke width of the knob ring; the white fill is drawn at indicatorRadius minus half of
     * this, so it meets the middle of the ring stroke.
     */
    private var indicatorBorderWidth = WheelUtils.dip2px(context, 3f)

    /**
     * Subtracted from radius to place the base of the inward triangle; scaleBiasExternalTriangle
     * plays the same role for the outward triangle.
     */
    private val scaleBiasInternalTriangle =
        WheelUtils.dip2px(context, 26f)

    private val scaleBiasExternalTriangle =
        WheelUtils.dip2px(context, 22f)

    /**
     * Stroke width of every arc, and also the width of the touch band: a touch counts if it lies
     * within half of this on either side of radius.
     */
    protected val circleWidth = WheelUtils.dip2px(context, 44f)

    /**
     * Space kept between the outer edge of the ring and the nearer view edge when onSizeChanged
     * computes radius.
     */
    private var margin = WheelUtils.dip2px(context, 18f)

    /**
     * Each neumorph oval is the main oval moved by this amount, one up and to the left, the other
     * down and to the right.
     */
    private val neumorphShift = WheelUtils.dip2px(context, 9f)

    /**
     * Radial length of each triangle: the apex radius differs from the base radius by this amount.
     */
    private val triangleHeight =
        WheelUtils.dip2px(context, 13f)

    private val triangleWidth =
        WheelUtils.dip2px(context, 1f)

    /**
     * Android canvas angles run clockwise from 3 o'clock, so 125° lies 35° past 6 o'clock, at the
     * lower-left end of the gap; every arc starts here.
     */
    protected val startAngle = 125f

    /**
     * Length of the drawn track; it equals 360 minus gapAngle, and also MAX_ANGLE.
     */
    protected val sweepAngle = 290f

    private val gapAngle = 70f

    /**
     * 35°: the gap is centered on 6 o'clock, so each edge of it lies this far from straight down;
     * the angle formulas subtract it so that 0 falls on the gap edge.
     */
    protected val halfGapAngle = gapAngle / 2

    /**
     * Tolerance in degrees past either end of the track: updateCurrentAngle clamps touches up to
     * this far into the gap instead of ignoring them, and isHalfCircle widens its range by the
     * same amount.
     */
    protected val additionalAngleForRoundedCorner = 10f

    /**
     * The two base corners of each triangle sit this many degrees on either side of the pointed
     * angle, so the base spans 8°.
     */
    private val triangleBiasAngleDegree = 4

    /**
     * Stored as Float so the progress and angle formulas divide without integer truncation;
     * setMinProgress and setMaxProgress convert from Int.
     */
    protected var minProgress = 0f

    protected var maxProgress = 100f

    /**
     * Within this class, only setInitProgress writes this, and only with a value inside
     * minProgress..maxProgress.
     */
    protected var initialProgress = 85

    private val colorInner = context.getColor(R.color.wheel_inner_color)

    private val colorBlack = context.getColor(R.color.blueGray12)

    private val colorRedStart = context.getColor(R.color.wheel_red_start_color)

    protected val colorRedEnd = context.getColor(R.color.wheel_red_end_color)

    private val colorBlueStart = context.getColor(R.color.wheel_blue_start_color)

    protected val colorBlueEnd = context.getColor(R.color.wheel_blue_end_color)

    private val colorLightRedStart = context.getColor(R.color.wheel_light_red_start_color)

    private val colorLightRedEnd = context.getColor(R.color.wheel_light_red_end_color)

    private val colorLightGray = context.getColor(R.color.wheel_light_gray_color)

    private val colorLightGrayWithAlpha = context.getColor(R.color.wheel_light_gray_alpha_color)

    protected val colorGrayDisable = context.getColor(R.color.blueGray03)

    /**
     * Two-stop color arrays for drawCircleProgress; SweepGradient spreads the stops evenly, from
     * the first at the gap's center around the full circle to the last.
     */
    protected val gradientRedColors = intArrayOf(colorRedStart, colorRedEnd)

    protected val gradientBlueColors = intArrayOf(colorBlueStart, colorBlueEnd)

    protected val gradientGrayColors = intArrayOf(colorGrayDisable, colorGrayDisable)

    protected val gradientBlueColorsReverted = intArrayOf(colorBlueEnd, colorBlueStart)

    protected val gradientMixColors = intArrayOf(colorRedEnd, colorBlueEnd)

    protected val gradientLightRedColors = intArrayOf(colorLightRedStart, colorLightRedEnd)

    protected val unselectedScaleTickColor = Color.parseColor("#BFBFBF")

    protected val selectedScaleTickColor = Color.parseColor("#FFFFFF")

    private val triangleSecondIndicatorBackground = Color.parseColor("#C4C4C4")

    private val triangleSecondIndicatorBorder = Color.parseColor("#9CA0A4")

    // Default dimension value
    protected var centerX = -1

    protected var centerY = -1

    /**
     * Radius of the ring's center line; onSizeChanged sets it, and the touch band and all three
     * ovals are derived from it.
     */
    protected var radius = -1

    /**
     * Position along the track in degrees, from 0 at the gap's lower-left edge to 290 at its
     * lower-right edge; updateCurrentAngle writes it and getTickColor reads it to decide which
     * ticks are lit.
     */
    protected var currentAngle = 0f

    /**
     * Inner and outer distance from the center that a touch must fall between for isTouchArc; both
     * are -1 before layout, and since a distance is never negative, no touch passes then.
     */
    private var minValidateTouchArcRadius = -1

    private var maxValidateTouchArcRadius = -1

    protected var isTouchOnCircle = false

    /**
     * The progress.
     */
    protected var currentProgress = 0

    protected var showTriangleIndicator = true

    /**
     * Oval bounding the wheel arc
     */
    protected var circleOval = RectF()

    /**
     * Offset copies of circleOval used by the two blurred arcs of drawCircleNeumorphBackground;
     * onSizeChanged fills them.
     */
    private val circleOvalNeumorphStart = RectF()

    private val circleOvalNeumorphEnd = RectF()

    /**
     * Recomputes all geometry from the new size, so the wheel stays centered after a resize.
     * Example: w=400 and h=600 give centerX 200 and centerY 300; radius is then 200 minus half of
     * circleWidth minus margin, which keeps the ring's outer edge margin pixels away from the left
     * and right edges.
     */
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2
        centerY = h / 2

        // Using the smaller half-size keeps the whole ring, stroke included, inside the view in
        // both directions.
        radius = Math.min(centerX, centerY) - (circleWidth / 2) - margin
        minValidateTouchArcRadius = radius - (circleWidth / 2)
        maxValidateTouchArcRadius = radius + (circleWidth / 2)

        // Bounding square for drawArc: a stroke of width circleWidth along this oval is centered
        // on radius.
        circleOval.set(
            (centerX - radius).toFloat(),
            (centerY - radius).toFloat(),
            (centerX + radius).toFloat(),
            (centerY + radius).toFloat()
        )

        circleOvalNeumorphStart.set(
            (centerX - radius).toFloat() - neumorphShift,
            (centerY - radius).toFloat() - neumorphShift,
            (centerX + radius).toFloat() - neumorphShift,
            (centerY + radius).toFloat() - neumorphShift
        )

        circleOvalNeumorphEnd.set(
            (centerX - radius).toFloat() + neumorphShift,
            (centerY - radius).toFloat() + neumorphShift,
            (centerX + radius).toFloat() + neumorphShift,
            (centerY + radius).toFloat() + neumorphShift
        )
    }

    /**
     * Appends the degree sign, so 22 becomes "22°".
     */
    private fun getTempWithDegree(
        progress: Int
    ): String {
        return "$progress\u00B0"
    }

    /**
     * Maps an arc angle to progress by dividing by the degrees per step and rounding. Example with
     * range 0..100: each step is 290/100 = 2.9°, so 145° gives 50 and 146° gives 50.34, which
     * rounds to 50. With range 10..30 each step is 14.5°, so 29° gives 2 + 10 = 12.
     */
    fun calculateCurrentProgress(angle: Float): Int {
        // the progress of 0°
        if (angle <= ZERO_ANGLE) {
            return minProgress.toInt()
        }

        // the progress of 290°
        if (angle >= MAX_ANGLE) {
            return maxProgress.toInt()
        }
        // NaN fails both comparisons above, so it reaches this check and maps to the minimum.
        if (angle.isNaN()) {
            return minProgress.toInt()
        }
        val everyAngle = (360f - gapAngle) / (maxProgress - minProgress)
        return ((angle / everyAngle).roundToInt() + minProgress).toInt()
    }

    /**
     * Inverse of calculateCurrentProgress, without rounding: with range 0..100, progress 50 gives
     * 50/100 * 290 = 145°; nothing clamps the input, so a progress below the minimum gives a
     * negative angle.
     */
    fun calculateAngleByProgress(
        progress: Int
    ): Float {
        return (progress - minProgress) / (maxProgress - minProgress) * (360f - gapAngle)
    }

    /**
     * Measures the distance from (width/2, height/2), the same values onSizeChanged stores as the
     * center, and accepts it when it falls within the ring's stroke. Example: radius 300 and
     * circleWidth 132 accept distances from 234 through 366, both bounds included.
     */
    fun isTouchArc(
        x: Float,
        y: Float
    ): Boolean {
        val touchRadius = getTouchRadius(x, y)
        return touchRadius >= minValidateTouchArcRadius && touchRadius <= maxValidateTouchArcRadius
    }

    /**
     * True from -10° to 300°, that is, the track plus the rounded-corner tolerance at each end;
     * the parameter shadows the field of the same name.
     */
    fun isHalfCircle(
        currentAngle: Float
    ): Boolean {
        return (
            (ZERO_ANGLE - additionalAngleForRoundedCorner) <= currentAngle &&
                currentAngle <= (MAX_ANGLE + additionalAngleForRoundedCorner)
            )
    }

    private fun getTouchRadius(
        x: Float,
        y: Float
    ): Double {
        return Math.hypot((x - width / 2).toDouble(), (y - height / 2).toDouble())
    }

    /**
     * Turns a touch point into the track angle, split by screen quadrant because y grows downward.
     * Within each quadrant, atan of the ratio gives 0..90°, and a per-quadrant offset makes the
     * result run clockwise from the gap. Straight left gives 55°, straight up 145° and straight
     * right 235°; touches deep in the gap leave currentAngle unchanged.
     */
    protected fun updateCurrentAngle(
        x: Float,
        y: Float
    ) {
        val dx = x - centerX
        val dy = y - centerY
        // Upper right: atan(dx/-dy) grows from 0 at straight up to 90 at straight right, and
        // adding 145 gives 145..235.
        if (dx >= 0 && dy <= 0) {
            currentAngle = Math.toDegrees(atan((dx / (dy * -1)).toDouble())).toFloat() + 180 - halfGapAngle
        }
        // Upper left: the angle above the left horizontal plus 55, giving 55..145. These branches
        // are separate ifs, so a point on an axis can match more than one, and the last match sets
        // the value.
        if (dx <= 0 && dy <= 0) {
            currentAngle = Math.toDegrees(atan((dy * -1 / (dx * -1)).toDouble())).toFloat() + 90 - halfGapAngle
        }
        // Lower left: the angle from straight down toward the left, minus 35, giving -35..55;
        // negative values fall inside the gap.
        if (dx <= 0 && dy >= 0) {
            val calculationLastPartDots = (Math.toDegrees(atan((dx * -1 / dy).toDouble()))).toFloat() - halfGapAngle
            // A touch up to 10° into the gap snaps to 0; farther in, currentAngle keeps its
            // previous value.
            if (calculationLastPartDots >= -additionalAngleForRoundedCorner) {
                currentAngle = when {
                    calculationLastPartDots <= 0.0f -> {
                        0.0f
                    }
                    else -> {
                        calculationLastPartDots
                    }
                }
            }
        }
        // Lower right: the angle below the right horizontal plus 235, giving 235..325. Values from
        // 290 to 300 snap to MAX_ANGLE and anything past 300 is ignored. A touch straight below
        // the center matches both lower branches, as -35 and as 325, and changes nothing.
        if (dx >= 0 && dy >= 0) {
            val calculationFirstPartOfDots = Math.toDegrees(atan((dy / dx).toDouble())).toFloat() + 270 - halfGapAngle
            if (calculationFirstPartOfDots <= additionalAngleForRoundedCorner + MAX_ANGLE) {
                currentAngle = when (calculationFirstPartOfDots <= MAX_ANGLE) {
                    true -> {
                        calculationFirstPartOfDots
                    }
                    else -> {
                        MAX_ANGLE
                    }
                }
            }
        }
    }

    /**
     * Calculate angle based on coordinates without limitations
     */
    protected fun getRealCurrentAngle(
        x: Float,
        y: Float
    ): Float {
        // Uses the same quadrant formulas as updateCurrentAngle, but the first matching branch
        // wins and nothing is clamped. Touches in the gap therefore come back as -35..0 or
        // 290..325, which shows which side of the gap they are on.
        val dx = x - centerX
        val dy = y - centerY
        return when {
            dx >= 0 && dy <= 0 -> {
                Math.toDegrees(atan((dx / (dy * -1)).toDouble())).toFloat() + 180 - halfGapAngle
            }
            dx <= 0 && dy <= 0 -> {
                Math.toDegrees(atan((dy * -1 / (dx * -1)).toDouble())).toFloat() + 90 - halfGapAngle
            }
            dx <= 0 && dy >= 0 -> {
                (Math.toDegrees(atan((dx * -1 / dy).toDouble()))).toFloat() - halfGapAngle
            }
            dx >= 0 && dy >= 0 -> {
                Math.toDegrees(atan((dy / dx).toDouble())).toFloat() + 270 - halfGapAngle
            }
            else -> {
                // Reached only when dx or dy is NaN, because every real pair of values matches one
                // of the branches above.
                ZERO_ANGLE
            }
        }
    }

    /**
     * Draw Scale
     */
    fun drawScale(
        canvas: Canvas,
        forceIndicatorColor: Int? = null
    ) {
        // Starts from the ring's outer top edge: rect.top is centerY - radius - circleWidth/2, and
        // every tick below reuses that top.
        val rect = RectF()
        rect.set(
            (centerX - radius - circleWidth / 2).toFloat(),
            (centerY - radius - circleWidth / 2).toFloat(),
            (centerX + radius).toFloat(),
            (centerY + radius).toFloat()
        )
        // One tick per progress unit plus a closing one: range 0..100 gives steps of 290/100 =
        // 2.9°, and the loop draws 101 ticks, from one end of the track to the other.
        val circleScaleNumber = (maxProgress - minProgress).toInt()
        val curva = 1.8F
        // Ticks are drawn at 12 o'clock. Turning the canvas 180 + 35 degrees clockwise moves that
        // spot to the gap's lower-left edge, where the track starts, and the extra 1.8° shifts the
        // row slightly along the track.
        val rotateAngle = 180F + halfGapAngle + curva
        val rotateAngleSmallTick = (360F - gapAngle) / circleScaleNumber

        //Check scale rotation according to the angle of the gap
        canvas.rotate(
            rotateAngle,
            centerX.toFloat(),
            centerY.toFloat()
        )

        // Draw Small line
        for (i in 1..circleScaleNumber + 1) {
            val paint = getTickColor(i, rotateAngleSmallTick, forceIndicatorColor)
            // Rotations accumulate on the canvas, so tick i sits i - 1 steps past the first; the
            // first tick uses only the initial rotation.
            if (i > 1) {
                canvas.rotate(
                    rotateAngleSmallTick,
                    centerX.toFloat(),
                    centerY.toFloat()
                )
            }
            // A bar 6 px wide and 13 px tall, just left of the vertical center line, hanging
            // inward from the ring's outer edge.
            rect.set(
                (centerX) - 8f,
                rect.top,
                (centerX) - 2f,
                rect.top + 13
            )
            canvas.drawRoundRect(rect, 0f, 0f, paint)
        }
        canvas.rotate(
            rotateAngle,
            centerX.toFloat(),
            centerY.toFloat()
        )
    }

    // Override to change the tick colors
    protected open fun getTickColor(
        tickNumber: Int,
        rotateAngleSmallTick: Float,
        forceIndicatorColor: Int?
    ): Paint {
        val paint = Paint()
        // Without a forced color, ticks up to floor(currentAngle / step) + 1 are lit. Example:
        // currentAngle 145 with a 2.9° step lights ticks 1 to 51, and at currentAngle 0 only tick
        // 1 is lit. A non-null forceIndicatorColor paints every tick in that color.
        if (forceIndicatorColor == null) {
            if (tickNumber <= ((currentAngle / rotateAngleSmallTick).toInt() + 1)) {
                paint.apply {
                    color = selectedScaleTickColor
                    style = Paint.Style.FILL
                }
            } else {
                paint.apply {
                    color = unselectedScaleTickColor
                    style = Paint.Style.FILL
                }
            }
        } else {
            paint.apply {
                color = forceIndicatorColor
                style = Paint.Style.FILL
            }
        }
        return paint
    }

    /**
     * Draw triangle (indicator)
     */
    fun drawTriangleIndicator(
        canvas: Canvas,
        angle: Float
    ) {
        // All three corners come from WheelUtils.calcArcEndPointXY with the same center and
        // startAngle: the apex at angle, with a radius triangleHeight smaller than the base, and
        // the two base corners 4° to either side.
        val pointTrianglePath = WheelUtils.calcArcEndPointXY(
            centerX,
            centerY,
            radius.toFloat() - scaleBiasInternalTriangle - triangleHeight,
            angle,
            startAngle
        )
        val firstPointTrianglePath = WheelUtils.calcArcEndPointXY(
            centerX, centerY,
            radius.toFloat() - scaleBiasInternalTriangle,
            angle + triangleBiasAngleDegree,
            startAngle
        )
        val secondPointTrianglePath = WheelUtils.calcArcEndPointXY(
            centerX, centerY,
            radius.toFloat() - scaleBiasInternalTriangle,
            angle - triangleBiasAngleDegree,
            startAngle
        )
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = triangleWidth.toFloat()
            color = colorLightGray
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        // Corners are truncated to whole pixels before the path and the vertex array are built.
        val indicator = Point(pointTrianglePath.x.toInt(), pointTrianglePath.y.toInt())
        val indicatorFirst = Point(firstPointTrianglePath.x.toInt(), firstPointTrianglePath.y.toInt())
        val indicatorSecond = Point(secondPointTrianglePath.x.toInt(), secondPointTrianglePath.y.toInt())
        // Each edge is its own moveTo/lineTo pair, and close() ends the last one.
        val trianglePath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            moveTo(indicator.x.toFloat(), indicator.y.toFloat())
            lineTo(indicatorSecond.x.toFloat(), indicatorSecond.y.toFloat())
            moveTo(indicatorSecond.x.toFloat(), indicatorSecond.y.toFloat())
            lineTo(indicatorFirst.x.toFloat(), indicatorFirst.y.toFloat())
            moveTo(indicatorFirst.x.toFloat(), indicatorFirst.y.toFloat())
            lineTo(indicator.x.toFloat(), indicator.y.toFloat())
            close()
        }
        canvas.drawPath(trianglePath, paint)

        val colors = intArrayOf(
            Color.LTGRAY,
            Color.LTGRAY,
            Color.LTGRAY,
            Color.BLACK,
            Color.BLACK,
            Color.BLACK
        )

        val verts = floatArrayOf(
            indicator.x.toFloat(),
            indicator.y.toFloat(),
            indicatorSecond.x.toFloat(),
            indicatorSecond.y.toFloat(),
            indicatorFirst.x.toFloat(),
            indicatorFirst.y.toFloat()
        )
        // 6 is the number of floats in verts, that is, three x,y pairs forming one triangle, and
        // each vertex takes the color at its index in colors. This is drawn over the stroked path,
        // with a paint set to colorLightGrayWithAlpha.
        canvas.drawVertices(
            Canvas.VertexMode.TRIANGLES,
            6,
            verts,
            0,
            null,
            0,
            colors,
            0,
            null,
            0,
            0,
            Paint().apply {
                color = colorLightGrayWithAlpha
            }
        )
    }

    /**
     * Draw second triangle (indicator)
     */
    fun drawTriangleIndicatorMirror(
        canvas: Canvas,
        angle: Float
    ) {
        // Mirror of drawTriangleIndicator: here the apex radius is triangleHeight larger than the
        // base radius, and the base corners again sit 4° to either side.
        val pointTrianglePath = WheelUtils.calcArcEndPointXY(
            centerX,
            centerY,
            radius.toFloat() - scaleBiasExternalTriangle + triangleHeight,
            angle,
            startAngle
        )
        val firstPointTrianglePath = WheelUtils.calcArcEndPointXY(
            centerX,
            centerY,
            radius.toFloat() - scaleBiasExternalTriangle,
            angle + triangleBiasAngleDegree,
            startAngle
        )
        val secondPointTrianglePath = WheelUtils.calcArcEndPointXY(
            centerX,
            centerY,
            radius.toFloat() - scaleBiasExternalTriangle,
            angle - triangleBiasAngleDegree,
            startAngle
        )
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = triangleWidth.toFloat()
            color = triangleSecondIndicatorBorder
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        val indicator = Point(pointTrianglePath.x.toInt(), pointTrianglePath.y.toInt())
        val indicatorFirst = Point(firstPointTrianglePath.x.toInt(), firstPointTrianglePath.y.toInt())
        val indicatorSecond = Point(secondPointTrianglePath.x.toInt(), secondPointTrianglePath.y.toInt())
        val trianglePath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            moveTo(indicator.x.toFloat(), indicator.y.toFloat())
            lineTo(indicatorSecond.x.toFloat(), indicatorSecond.y.toFloat())
            moveTo(indicatorSecond.x.toFloat(), indicatorSecond.y.toFloat())
            lineTo(indicatorFirst.x.toFloat(), indicatorFirst.y.toFloat())
            moveTo(indicatorFirst.x.toFloat(), indicatorFirst.y.toFloat())
            lineTo(indicator.x.toFloat(), indicator.y.toFloat())
            close()
        }
        val colors = intArrayOf(
            triangleSecondIndicatorBackground,
            triangleSecondIndicatorBackground,
            triangleSecondIndicatorBackground,
            Color.BLACK,
            Color.BLACK,
            Color.BLACK
        )

        val verts = floatArrayOf(
            indicator.x.toFloat(),
            indicator.y.toFloat(),
            indicatorSecond.x.toFloat(),
            indicatorSecond.y.toFloat(),
            indicatorFirst.x.toFloat(),
            indicatorFirst.y.toFloat()
        )
        // Here the vertex-colored triangle is drawn first, with a default Paint, and the bordered
        // path is drawn over it, the reverse of the order in drawTriangleIndicator.
        canvas.drawVertices(
            Canvas.VertexMode.TRIANGLES,
            6,
            verts,
            0,
            null,
            0,
            colors,
            0,
            null,
            0,
            0,
            Paint()
        )
        canvas.drawPath(trianglePath, paint)
    }

    fun drawCircleNeumorphBackground(
        canvas: Canvas
    ) {
        // Two blurred copies of the full track with a blur radius of 20, following the same
        // startAngle and sweepAngle: the first in uikit_neumorph_start on the up-left oval, the
        // second in uikit_neumorph_end on the down-right oval.
        Paint().apply {
            val paint = this
            canvas.drawArc(
                circleOvalNeumorphStart,
                startAngle,
                sweepAngle,
                false,
                paint.apply {
                    strokeWidth = circleWidth.toFloat()
                    strokeCap = Paint.Cap.ROUND
                    color = context.getColor(R.color.uikit_neumorph_start)
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                    maskFilter = BlurMaskFilter(
                        20f,
                        BlurMaskFilter.Blur.NORMAL
                    )
                }
            )
        }
        Paint().apply {
            val paint = this
            canvas.drawArc(
                circleOvalNeumorphEnd,
                startAngle,
                sweepAngle,
                false,
                paint.apply {
                    strokeWidth = circleWidth.toFloat()
                    strokeCap = Paint.Cap.ROUND
                    color = context.getColor(R.color.uikit_neumorph_end)
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                    maskFilter = BlurMaskFilter(
                        20f,
                        BlurMaskFilter.Blur.NORMAL
                    )
                }
            )
        }
    }

    /**
     * Draw inner of seekbar
     */
    fun drawCircleBackground(
        canvas: Canvas
    ) {
        // Draws the full 290° track in colorInner on circleOval; the round caps extend each end by
        // half of circleWidth, past startAngle and past the end of the sweep.
        Paint().apply {
            val paint = this
            canvas.drawArc(
                circleOval,
                startAngle,
                sweepAngle,
                false,
                paint.apply {
                    strokeWidth = circleWidth.toFloat()
                    strokeCap = Paint.Cap.ROUND
                    color = colorInner
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                }
            )
        }
    }

    /**
     * Draw seekbar progress
     */
    fun drawCircleProgress(
        canvas: Canvas,
        currentAngle: Float,
        gradientColors: IntArray
    ) {
        // The sweep is currentAngle, always measured from startAngle, so a value of 145 fills half
        // of the 290° track.
        Paint().apply {
            this.strokeWidth = circleWidth.toFloat()
            this.strokeCap = Paint.Cap.ROUND
            this.style = Paint.Style.STROKE
            val gradient = SweepGradient(
                centerX.toFloat(),
                centerY.toFloat(),
                gradientColors,
                null
            )
            // SweepGradient starts at 3 o'clock; rotating it by 125 - 35 = 90° moves its start and
            // its seam to 6 o'clock, the center of the gap. The seam thus stays off the visible
            // arc, and the color runs from the first stop near the track start to the last stop
            // near its end.
            val rotate = startAngle - halfGapAngle
            val matrix = Matrix()
            matrix.preRotate(
                rotate,
                centerX.toFloat(),
                centerY.toFloat()
            )
            gradient.setLocalMatrix(matrix)
            this.shader = gradient
            canvas.drawArc(
                circleOval,
                startAngle,
                currentAngle,
                false,
                this
            )
        }
    }

    /**
     * Draw circle indicator (inner circle)
     */
    fun drawCircleProgressIndicator(
        canvas: Canvas,
        currentAngle: Float,
        colorInt: Int,
        progress: Int
    ) {
        // Draws the knob at the point for currentAngle on radius: a colored ring, then a white
        // disc, then the progress label, each over the one before.
        Paint().apply {
            this.strokeWidth = indicatorBorderWidth.toFloat()
            this.strokeCap = Paint.Cap.ROUND
            this.color = colorInt
            this.style = Paint.Style.STROKE
            val point = WheelUtils.calcArcEndPointXY(
                centerX,
                centerY,
                radius.toFloat(),
                currentAngle,
                startAngle
            )
            val positionX = point.x
            val positionY = point.y
            // This local shadows the radius field for the rest of the block, so the circles below
            // use indicatorRadius.
            val radius = indicatorRadius.toFloat()
            canvas.drawCircle(
                positionX,
                positionY,
                radius,
                this
            )
            // Fill color
            val fillPaint = Paint()
            fillPaint.apply {
                this.style = Paint.Style.FILL_AND_STROKE
                this.color = Color.WHITE
                this.isAntiAlias = true
            }
            // Inset by half of the border so the white fill ends at the middle of the ring stroke;
            // this is Int division, so a 9 px border gives a 4 px inset.
            canvas.drawCircle(
                positionX,
                positionY,
                radius - indicatorBorderWidth / 2,
                fillPaint
            )
            // Draw text

            TextPaint().apply {
                this.color = colorBlack
                // 18 scaled by display density, so the label grows with screen density; the font
                // is loaded again on every call.
                this.textSize =
                    18 * resources.displayMetrics.density
                this.textAlign = Paint.Align.CENTER
                this.typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
                // Center the text vertically on the indicator
                val y = positionY -
                    (ascent() + descent()) / 2
                // ascent() is negative and descent() positive, so subtracting their mean lowers
                // the baseline by about half the glyph height around positionY; the result is
                // truncated to a whole pixel.
                canvas.drawText(
                    getTempWithDegree(progress),
                    positionX,
                    y.toInt().toFloat(),
                    this
                )
            }
        }
    }

    /**
     * Draw external circle indicator [Drawable]
     */
    fun drawDegreeTooltip(
        canvas: Canvas,
        currentAngle: Float,
        color: WheelType,
        progress: Int
    ) {
        // The tooltip is anchored on the ring's center line at currentAngle, the same point the
        // knob uses.
        val position = WheelUtils.calcArcEndPointXY(
            centerX,
            centerY,
            radius.toFloat(),
            currentAngle,
            startAngle
        )
        // Add digital indicator
        val type = when (color) {
            WheelType.COOLING -> {
                R.drawable.ic_tooltip_cooling
            }
            WheelType.HEATING -> {
                R.drawable.ic_tooltip_heating
            }
            // BOOST reuses the heating tooltip drawable.
            WheelType.BOOST -> {
                R.drawable.ic_tooltip_heating
            }
        }
        // The bitmap is decoded or rendered again on every draw; getBitmap throws
        // IllegalArgumentException for drawables that are neither bitmap nor vector, and the !!
        // below throws if it returns null.
        val bitmap = getBitmap(context, type)
        // Centers the bitmap horizontally on the point and places its bottom edge
        // WheelUtils.dip2px(context, 18f) above it.
        val offsetX = position.x.toInt() - bitmap!!.width / 2
        val offsetY = position.y.toInt() - bitmap.height -
            WheelUtils.dip2px(context, 18f)
        Paint().apply {
            isDither = true
            isFilterBitmap = true
            isAntiAlias = true
            val paint = this
            canvas.drawBitmap(
                bitmap,
                offsetX.toFloat(),
                offsetY.toFloat(),
                paint
            )
        }
        // Draw text
        TextPaint().apply {
            this.color = context.getColor(R.color.blueGray12_primary_text_color)
            this.textSize = 16 * resources.displayMetrics.density
            this.textAlign = Paint.Align.CENTER
            this.typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)

            // The text x is shifted right of the point by dip2px(11f), and its baseline sits at
            // the point's y minus the bitmap height plus dip2px(9f).
            canvas.drawText(
                getTempWithDegree(progress),
                position.x + WheelUtils.dip2px(context, 11f),
                position.y - bitmap.height +
                    WheelUtils.dip2px(context, 9f),
                this
            )
        }
    }

    fun showTriangleIndicator(show: Boolean) {
        showTriangleIndicator = show
    }

    /**
     * Creates an empty bitmap at the drawable's intrinsic size and shrinks it by 1.35, so 135×54
     * becomes 100×40. It then renders the vector into the smaller bitmap with full bounds, so the
     * image is drawn directly at the reduced size.
     */
    private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val bitmapFinal = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / 1.35f).toInt(), (bitmap.height / 1.35f).toInt(), false
        )
        val canvas = Canvas(bitmapFinal)
        vectorDrawable.setBounds(
            0,
            0,
            canvas.width,
            canvas.height
        )
        vectorDrawable.draw(canvas)
        return bitmapFinal
    }

    /**
     * Raster drawables are decoded straight from the resource id, and vectors are rendered through
     * the overload above; any other drawable type throws IllegalArgumentException.
     */
    private fun getBitmap(
        context: Context,
        drawableId: Int
    ): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return if (drawable is BitmapDrawable) {
            BitmapFactory.decodeResource(
                context.resources,
                drawableId
            )
        } else if (drawable is VectorDrawable) {
            getBitmap(drawable)
        } else {
            throw IllegalArgumentException("unsupported drawable type")
        }
    }

    /**
     * Set the initial progress; a value outside the min/max range is rejected and an error message is printed
     */
    fun setInitProgress(
        progress: Int
    ) {
        // Both bounds are inclusive: with range 0..100, 0 and 100 are accepted, while 101 only
        // prints WheelError.OUT_OF_RANGE.message and leaves initialProgress unchanged.
        if (minProgress <= progress && progress.toFloat() <= maxProgress) {
            this.initialProgress = progress
        } else {
            println(WheelError.OUT_OF_RANGE.message)
        }
    }

    /**
     * Set the minimum progress value
     */
    fun setMinProgress(
        minProgress: Int
    ) {
        // The new minimum changes the degrees per step used by calculateCurrentProgress and
        // calculateAngleByProgress from their next call on; currentProgress and currentAngle are
        // not updated here.
        this.minProgress = minProgress.toFloat()
    }

    /**
     * Set the maximum progress value
     */
    fun setMaxProgress(
        maxProgress: Int
    ) {
        // Example: with a minimum of 0, raising the maximum from 100 to 200 halves each step from
        // 2.9° to 1.45°.
        this.maxProgress = maxProgress.toFloat()
    }

    /**
     * MAX_ANGLE matches sweepAngle and ZERO_ANGLE the track start; both are in the track's own
     * angle frame, not canvas angles.
     */
    companion object {
        private const val MAX_ANGLE = 290.0f
        private const val ZERO_ANGLE = 0.0f
    }
}
