/*
 * Provides pixel conversion and circle geometry for drawing the wheel. The public
 * calcArcEndPointXY adds a start offset to an angle, wraps the sum below 360 and delegates to the
 * float overload. That overload returns the point at the given angle in degrees on a circle around
 * the centre, turning clockwise on screen because y grows downward.
 */
package com.galrero.pellarel.views.custom.wheel.core

import android.content.Context
import android.graphics.PointF
import kotlin.math.cos
import kotlin.math.sin

internal object WheelUtils {
    /**
     * dp convert to px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel; 10dp at
        // density 2.625 gives 26.25 + 0.5, which becomes 26.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun calcArcEndPointXY(
        cirX: Int, cirY: Int, radius: Float, cirAngle: Float,
        startAngle: Float
    ): PointF {
        // For example, 300 + 135 = 435 wraps to 75. A negative sum stays negative under Kotlin %,
        // so it falls into the first branch, where cos and sin still give the correct point.
        val ang = (cirAngle + startAngle) % 360
        return calcArcEndPointXY(cirX.toFloat(), cirY.toFloat(), radius, ang)
    }

    private fun calcArcEndPointXY(
        cirX: Float,
        cirY: Float,
        radius: Float,
        cirAngle: Float
    ): PointF {
        var arcPointX = cirX
        var arcPointY = cirY
        val arcAngle = (Math.PI * cirAngle / 180.0).toFloat()

        // Each quadrant is reduced to an acute reference angle and the signs are applied by hand,
        // while 90, 180 and 270 set exact coordinates. For 120°, the reference angle is 60, which
        // gives x = cx - 0.5r and y = cy + 0.866r.
        when {
            cirAngle < 90 -> {
                arcPointX += (cos(arcAngle) * radius).toFloat()
                arcPointY += (sin(arcAngle.toDouble()) * radius).toFloat()
            }
            cirAngle == 90f -> {
                arcPointX = cirX
                arcPointY = cirY + radius
            }
            cirAngle > 90 && cirAngle < 180 -> {
                val arcAngle1 = (Math.PI * (180 - cirAngle) / 180.0).toFloat()
                arcPointX += (-cos(arcAngle1) * radius).toFloat()
                arcPointY += (sin(arcAngle1.toDouble()) * radius).toFloat()
            }
            cirAngle == 180f -> {
                arcPointX = cirX - radius
                arcPointY = cirY
            }
            cirAngle > 180 && cirAngle < 270 -> {
                val arcAngle2 = (Math.PI * (cirAngle - 180) / 180.0).toFloat()
                arcPointX += (-cos(arcAngle2) * radius).toFloat()
                arcPointY += (-sin(arcAngle2.toDouble()) * radius).toFloat()
            }
            cirAngle == 270f -> {
                arcPointX = cirX
                arcPointY = cirY - radius
            }
            else -> {
                val arcAngle3 = (Math.PI * (360 - cirAngle) / 180.0).toFloat()
                arcPointX += (cos(arcAngle3) * radius).toFloat()
                arcPointY += (-sin(arcAngle3.toDouble()) * radius).toFloat()
            }
        }
        return PointF(arcPointX, arcPointY)
    }
}
