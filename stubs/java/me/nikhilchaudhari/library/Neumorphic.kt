// Stand-in for composeNeumorphism (me.nikhilchaudhari.library): Modifier.neumorphic draws a light
// and a dark rounded stroke offset by the elevation around the content.
package me.nikhilchaudhari.library

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.neumorphic(
    lightShadowColor: Color = Color.White,
    darkShadowColor: Color = Color.LightGray,
    elevation: Dp = 6.dp,
    strokeWidth: Dp = 6.dp
): Modifier = drawBehind {
    val offset = elevation.toPx()
    val stroke = Stroke(width = strokeWidth.toPx())
    val corner = CornerRadius(8.dp.toPx())
    // This stub draws sharp strokes, while the library draws blurred shadows.
    translate(-offset, -offset) {
        drawRoundRect(color = lightShadowColor, topLeft = Offset.Zero, size = size, cornerRadius = corner, style = stroke)
    }
    translate(offset, offset) {
        drawRoundRect(color = darkShadowColor, topLeft = Offset.Zero, size = size, cornerRadius = corner, style = stroke)
    }
}
