/*
 * Builds a Compose screen that shows one location's current weather and, when it is present, its
 * air quality index. The activity reads a serialized WeatherAqi from its launching intent, falling
 * back to an empty one, and hands it to AirQualityScreen below a back-button header.
 * AirQualityScreen always shows WeatherCard, and shows a details surface only when the AQI value
 * is non-null, giving that content a bottom-sheet state and a coroutine scope. AirQualityMeter
 * stacks three canvases that share one centre: a gradient arc with ticks and labels, a disc
 * holding the numeric reading, and an arrow whose angle comes from mapAqiToAngle.
 */
package com.galrero.pellarel.views.airQualityWeather

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.weatherAqi.WeatherAqi
import com.galrero.pellarel.views.compose.theme.colorAirQualityWheelGreen
import com.galrero.pellarel.views.compose.theme.colorAirQualityWheelMaroon
import com.galrero.pellarel.views.compose.theme.colorAirQualityWheelOrange
import com.galrero.pellarel.views.compose.theme.colorAirQualityWheelPurple
import com.galrero.pellarel.views.compose.theme.colorAirQualityWheelRed
import com.galrero.pellarel.views.compose.theme.colorAirQualityWheelYellow
import com.galrero.pellarel.views.compose.theme.helveticaNeueRegular
import com.galrero.pellarel.views.compose.theme.nunito700
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import kotlin.math.cos
import kotlin.math.sin

/**
 * Shows the weather and air quality of the location that the dashboard passes in
 * INTENT_EXTRA_AQI_WEATHER.
 */
class AirQualityAndWeatherActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 (TIRAMISU) and later the typed getSerializableExtra is used; before that the
        // untyped call is followed by a safe cast, so an extra of another type gives null. A
        // missing extra also gives null on both paths, and the elvis then substitutes a default
        // WeatherAqi, so the content below never receives null.
        val weatherAqi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(INTENT_EXTRA_AQI_WEATHER, WeatherAqi::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(INTENT_EXTRA_AQI_WEATHER) as? WeatherAqi
        } ?: WeatherAqi()
        // The content is the header above the screen body, both inside the app theme and on a
        // surface painted in the theme background colour.
        setContent {
            GalreroTheme {
                Surface(color = MaterialTheme.colorScheme.background) {
                    Column {
                        Header()
                        AirQualityScreen(weatherAqi)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The caller must put a serializable WeatherAqi under this key, and onCreate reads the
         * same constant, so both sides stay in step.
         */
        const val INTENT_EXTRA_AQI_WEATHER = "INTENT_EXTRA_AQI_WEATHER"
    }
}

/**
 * Card with a title and a small description on the left, taking the leftover width through
 * weight(1f), and a fixed 114 dp rounded pill on the right holding value and the drawable resource
 * id icon, both coloured by the caller. Padding comes before shadow in the chain, so the shadow
 * follows the inset rounded shape.
 */
@Composable
fun AirQualityIndexCard(title: String, description: String, value: String, backgroundColor: Color, fontColor: Color, icon: Int) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp).shadow(5.dp, RoundedCornerShape(10.dp)),
        shape = MaterialTheme.shapes.medium,
        color =  MaterialTheme.colorScheme.secondary
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
                ,
                contentAlignment = Alignment.TopStart // Align content to the top start
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // First Text
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = nunito700,
                        letterSpacing = 0.26.sp,
                        lineHeight = 21.sp,
                    )

                    // Second Text
                    Text(
                        text = description,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 9.sp,
                        fontFamily = helveticaNeueRegular,
                        lineHeight = 14.sp,
                    )
                }
            }

            // The fixed width keeps every pill the same size whatever the value text. The text
            // takes the space left after the 23 dp icon through weight(1f), which holds the icon
            // at the right edge.
            Box(
                modifier = Modifier
                    .background(backgroundColor, RoundedCornerShape(20.dp))
                    .width(114.dp)
                    .padding(horizontal = 8.dp)
            ) {
                Row {
                    // Text in the middle of the Box
                    Text(
                        text = value,
                        color = fontColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = helveticaNeueRegular,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f) // Distribute available space
                            .padding(start = 8.dp)
                    )

                    // Image on the right side
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .size(23.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}

/**
 * Draws a full-width shadowed surface in the theme background colour with nothing inside it;
 * defaultMinSize gives it a height of at least 1 dp.
 */
@Composable
fun AirQualityIndexDialog() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 1.dp)
            .padding(8.dp)
            .shadow(5.dp, RoundedCornerShape(10.dp)),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.background
    ) {

    }
}


/**
 * Top bar 56 dp tall with a back arrow at the start and the screen title centred on one line in
 * the rest of the row.
 */
@Composable
fun Header() {
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp)
    ) {
        Image(painter = painterResource(id = R.drawable.ic_arrow_left_black),
            contentDescription = "Back button",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxHeight()
                .clickable {

                    // The click finishes the activity only when the composition's context is a
                    // ComponentActivity; otherwise the tap does nothing.
                    if (context is ComponentActivity) {
                        context.finish()

                    }

                })

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .align(Alignment.CenterVertically),
            text = stringResource(id = R.string.air_quality_and_weather),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontFamily = nunito700,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Renders the meter at a fixed reading of 100 with an empty update time, inside the app theme.
 */
@Composable
fun PreviewAirQualityWheel2() {
    GalreroTheme {
        AirQualityMeter(100, "")
    }
}

/**
 * Renders the meter at a reading of 45, which mapAqiToAngle places at 175.5°, 0.9 of the way from
 * 135° to 180°.
 */
@Composable
fun PreviewAirQualityWheel() {
    GalreroTheme {
        AirQualityMeter(45, "")
    }
}

/**
 * Draws the AQI gauge and, centred inside it, the reading, a caption and the update time. Three
 * children are stacked in a Box, so later ones paint over earlier ones: the band with ticks, then
 * a dark radial shade with a disc and the text, then the arrow. Each child is sized so that its
 * centre lies strokeWidth/2 + meterSize/2 below the top, where the band is centred, which keeps
 * all the layers concentric.
 */
@Composable
fun AirQualityMeter(aqi: Int, aqiUpdatedTime: String, modifier: Modifier = Modifier) {

    val context = LocalContext.current
    // Band thickness and diameter come from dimension resources. The box height of meterSize +
    // strokeWidth leaves room for half the stroke above and below the circle.
    val strokeWidth = dimensionResource(id = R.dimen._30sdp)
    val meterSize = dimensionResource(id = R.dimen._200sdp)
    val meterTickWidth = 2.dp
    val meterTickLength = 10.dp
    val backgroundColor = MaterialTheme.colorScheme.secondary
    val ticksColor = MaterialTheme.colorScheme.background
    val tickLabelFontColor = MaterialTheme.colorScheme.onSecondary
    // Theme colours are read here, during composition, because the Canvas draw lambdas are not
    // composable and cannot read MaterialTheme. Paint needs an ARGB Int, hence toArgb.
    val onSecondaryColor = MaterialTheme.colorScheme.onSecondary.toArgb()
    // The font is loaded from resources on every recomposition and turned into a platform
    // Typeface, because the tick labels are drawn with android.graphics.Paint on the native canvas
    // rather than as Compose text.
    val helveticaNeueTypeface = Typeface.create(
        ResourcesCompat.getFont(context, R.font.helvetica_neue_regular),
        Typeface.NORMAL
    )

    // Padding comes before height in the chain, so the 30 dp top margin lies outside the box and
    // the canvases inside get exactly meterSize + strokeWidth of height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 30.dp, end = 16.dp)
            .height(meterSize + strokeWidth)
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Define the canvas size
            val radius = (meterSize.toPx() / 2f)
            // The canvas is meterSize + strokeWidth tall, so its centre equals the arc's centre:
            // the arc square is 2 × radius wide and offset strokeWidth/2 from the top, putting its
            // centre at strokeWidth/2 + radius. The arc runs clockwise from 135° to 405° in screen
            // angles (0° at three o'clock, y downward), leaving a 90° gap at the bottom. Sweep
            // gradient stops are fractions of a full turn from three o'clock, so the arc starts at
            // fraction 0.375 and ends at 0.125.
            val center = Offset(size.width / 2, size.height / 2)

            // Gradient brush with specified colors and positions
            val gradientBrush = Brush.sweepGradient(
                0.15f to colorAirQualityWheelMaroon,
                0.35f to colorAirQualityWheelGreen,
                0.5f to colorAirQualityWheelYellow,
                0.63f to colorAirQualityWheelOrange,
                0.75f to colorAirQualityWheelRed,
                0.88f to colorAirQualityWheelPurple,
                0.95f to colorAirQualityWheelPurple,
                1f to colorAirQualityWheelMaroon,
            )
            // Draw the background arc
            drawArc(
                brush = gradientBrush,
                startAngle = 135f,
                sweepAngle = 270f,
                useCenter = false,
                topLeft = Offset(
                    (size.width - 2 * radius) / 2,
                    (strokeWidth.toPx() / 2)
                ),
                size = Size(2 * radius, 2 * radius),
                style = Stroke(width = (strokeWidth).toPx(), cap = StrokeCap.Round)
            )

            // Draw the ticks and labels
            val desiredTickLength = meterTickLength.toPx()
            // Tick length and width are given in dp and converted here, so the notches keep their
            // size across densities, whereas the label, disc and arrow offsets below are raw pixel
            // numbers.
            val borderThickness = meterTickWidth.toPx()
            // The seven values split the 270° arc into six equal 45° steps by index, not by value,
            // so 300 to 500 spans the same angle as 0 to 50.
            val ticks = listOf(0, 50, 100, 150, 200, 300, 500) // Dynamic tick values
            for (i in ticks.indices) {
                val tickValue = ticks[i]
                // The end values 0 and 500 get no notch, so only indices 1 to 5 produce one,
                // giving five notches.
                if (tickValue == 0 || tickValue == 500) {
                    // Skip non-dynamic tick values

                } else {
                    // Map tickValue to the angle within the range (135°, 405°)
                    val angle = 135f + (i * 270f) / (ticks.size - 1)
                    // The mapped angle is 135 + 45 × i, for example 225° for 100 at index 2.
                    // Adding 180° here and negating the sine in the y terms below places each end
                    // point at centre + r·(−cos a, sin a) for that angle a.
                    val tickAngle = Math.toRadians((angle + 180).toDouble()).toFloat()

                    // Calculate outer tick position at the gradient border
                    val outerRadius = radius + (strokeWidth.toPx() / 2)
                    // The outer end lies on the band's outer edge at radius + strokeWidth/2, and
                    // the inner end lies 10 dp further in, so each notch cuts into the band from
                    // outside in the background colour.
                    val innerRadius = outerRadius - desiredTickLength

                    // Calculate start and end points for the line on the gradient circle
                    val startX = center.x + innerRadius * cos(tickAngle)
                    val startY = center.y - innerRadius * sin(tickAngle)
                    val endX = center.x + outerRadius * cos(tickAngle)
                    val endY = center.y - outerRadius * sin(tickAngle)

                    drawLine(
                        color = ticksColor,
                        start = Offset(startX, startY),
                        end = Offset(endX, endY),
                        strokeWidth = borderThickness
                    )

                    // Label text and position are indexed by j, independent of i; drawTickLabel
                    // puts label j at 135 + 45 × j degrees.
                    val tickLabels = listOf("0", "50", "100", "150", "200", "300", "500")
                    // Define the Paint for the labels
                    val paint = Paint().apply {
                        color = onSecondaryColor
                        textSize = 12.dp.toPx()
                        textAlign = Paint.Align.LEFT
                        typeface = helveticaNeueTypeface // Set the custom font
                    }

                    // Draw all tick labels
                    for (j in tickLabels.indices) {
                        // The radius passed is the arc radius plus 15 px, and drawTickLabel scales
                        // and offsets it again: for a 300 px arc radius that gives 0.85 × 315 +
                        // 135 = 402.75 px from the centre.
                        drawTickLabel(
                            center = center,
                            radius = radius + 15,
                            sweepAngle = 270f,  // Total sweep angle (135° to 405°)
                            startAngle = 135f,  // Starting angle (135°)
                            tickValue = j,
                            totalTicks = tickLabels.size - 1,
                            label = tickLabels[j],
                            paint = paint
                        )
                    }

                }
            }
        }

        // Draw the text at the center of the circle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(strokeWidth / 2 + meterSize)
                .padding(top = strokeWidth / 2)
                .background(Brush.radialGradient(listOf(Color.Black, Color.Transparent))),
            contentAlignment = Alignment.Center
        ) {
            // Second Canvas that fills the available space in the Box, making sure it respects the Box size
            Canvas(
                modifier = Modifier.matchParentSize(),
            ) {
                // Define the canvas size
                val radius =
                    (meterSize.toPx() / 2f) - (strokeWidth.toPx() / 2) + 20
                // This box is strokeWidth/2 + meterSize tall with strokeWidth/2 of top padding, so
                // its content area is meterSize tall and centred on the arc. The disc radius is
                // the band's inner edge, meterSize/2 − strokeWidth/2, plus 20 px, so the disc
                // overlaps the inner 20 px of the band and covers the middle of the radial shade
                // behind the reading.
                val center =
                    Offset(
                        size.width / 2,
                        size.height / 2
                    ) // Get center based on available space

                // Draw the second background circle
                drawCircle(
                    color = backgroundColor,
                    radius = radius,
                    center = center
                )
            }
            // Content Column, centered within the Box
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The sizes use nonScaledSp and so ignore the user's font scale, while lineHeight
                // and letterSpacing use plain sp and still scale.
                Text(
                    text = "$aqi",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 64.nonScaledSp,
                    lineHeight = 72.sp, // Adjust line height to avoid excessive spacing
                    fontFamily = nunito700,
                    letterSpacing = 0.15.sp
                )
                Text(
                    text = stringResource(id = R.string.current_aqi),
                    color = tickLabelFontColor,
                    fontSize = 13.nonScaledSp,
                    fontFamily = helveticaNeueRegular,
                    letterSpacing = 0.26.sp
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The update time is inserted into the string resource as its format argument.
                Text(
                    text = stringResource(id = R.string.aqi_updated_time, aqiUpdatedTime),
                    color = tickLabelFontColor,
                    fontSize = 11.nonScaledSp,
                    fontFamily = helveticaNeueRegular
                )
            }
        }
        // Same layout as the text box above, meterSize of content under strokeWidth/2 of top
        // padding, so the arrow shares the arc's centre; being last, it paints over the band and
        // the disc.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(meterSize + strokeWidth / 2)
                .padding(top = strokeWidth / 2),
            contentAlignment = Alignment.TopStart // Align the Canvas to the top-start corner
        ) {
            Canvas(
                modifier = Modifier.matchParentSize() // Make the canvas fill the Box
            ) {
                // Define the canvas size
                val radius = (meterSize.toPx() / 2f)
                // The radius handed on is the arc radius plus 30 px; drawArrowIndicator subtracts
                // half the stroke, which puts the arrow 30 px outside the band's inner edge.
                val center = Offset(size.width / 2, size.height / 2)

                // Draw the arrow
                drawArrowIndicator(
                    center = Offset(center.x, center.y),
                    radius = radius + 30,
                    aqi = aqi,
                    aqiValues = listOf(0, 50, 100, 150, 200, 300, 500),
                    startAngle = 135f,
                    sweepAngle = 270f,
                    strokeWidth = strokeWidth.toPx(),
                    context = context
                )
            }
        }
    }
}

/**
 * Places one label on a circle of radius × 0.85 + 135 px around center, at startAngle plus
 * tickValue equal shares of sweepAngle, in screen angles with y growing downward, the convention
 * drawArc uses. With startAngle 135, sweepAngle 270 and totalTicks 6, index 3 lands at 270°,
 * straight above the centre.
 */
fun DrawScope.drawTickLabel(
    center: Offset,
    radius: Float,
    sweepAngle: Float,
    startAngle: Float,
    tickValue: Int,
    totalTicks: Int,
    label: String,
    paint: Paint
) {

    // Increase the radius to ensure labels are further out from the arc
    val adjustedRadius = radius * 0.85f + 135

    // Calculate the angle for the tick
    val angle =
        Math.toRadians((startAngle + (sweepAngle / totalTicks) * tickValue).toDouble()).toFloat()
    val labelX = center.x + adjustedRadius * cos(angle)
    // The text is drawn with its left edge half its measured width left of the point and its
    // baseline half the text size below it, which roughly centres the label on the point.
    val labelY = center.y + adjustedRadius * sin(angle)

    // Measure text to position it properly
    val textWidth = paint.measureText(label)

    // Draw the label at the calculated position
    drawContext.canvas.nativeCanvas.drawText(
        label,
        labelX - textWidth / 2,  // Center text horizontally
        labelY + paint.textSize / 2,  // Center text vertically
        paint
    )
}




/**
 * Converts a reading to a gauge angle by linear interpolation inside the first pair of
 * neighbouring aqiValues that contains it, each pair owning an equal share of sweepAngle. With the
 * meter's list, 250 falls in (200, 300) at index 4: percentage 0.5, share 270 / 6 = 45, angle 135
 * + 180 + 22.5 = 337.5°. A boundary such as 50 matches the lower pair first and gives 135 + 45 =
 * 180°, which is also the upper pair's start.
 */
fun mapAqiToAngle(aqi: Int, aqiValues: List<Int>, startAngle: Float, sweepAngle: Float): Float {
    val matchedRange = aqiValues.zipWithNext().find { aqi >= it.first && aqi <= it.second }
    // A reading outside the list's range, such as a negative one or 600 against a top value of
    // 500, matches no pair and gets startAngle, the same angle as the lowest value; an empty or
    // one-item list has no pairs at all.
    val (startAqi, endAqi) = matchedRange ?: return startAngle // Default to start angle

    val percentage = (aqi - startAqi).toFloat() / (endAqi - startAqi)
    val rangeSweep = sweepAngle / (aqiValues.size - 1)

    // indexOf returns the first occurrence, so the offset relies on distinct values, and two equal
    // neighbours that contain the reading make the percentage 0f / 0, which is NaN.
    val offsetAngle = aqiValues.indexOf(startAqi) * rangeSweep
    return startAngle + offsetAngle + (percentage * rangeSweep)
}

/**
 * Draws the arrow drawable at the gauge angle for aqi, centred on a point arrowRadius from center
 * and rotated with that angle.
 */
fun DrawScope.drawArrowIndicator(
    center: Offset,
    radius: Float,
    aqi: Int,
    aqiValues: List<Int>,
    startAngle: Float,
    sweepAngle: Float,
    strokeWidth: Float,
    context: Context
) {
    val angle = mapAqiToAngle(aqi, aqiValues, startAngle, sweepAngle)
    val angleRad = Math.toRadians(angle.toDouble()).toFloat()

    // The position uses screen angles like drawArc: x from cosine and y from sine with y downward,
    // so 180° lies left of the centre and 270° straight above it.
    val arrowRadius = radius - (strokeWidth / 2)
    val arrowX = center.x + arrowRadius * cos(angleRad)
    val arrowY = center.y + arrowRadius * sin(angleRad)

    // The drawable is fetched on every draw pass. If it is null, the safe calls skip setBounds and
    // draw, while save, rotate and restore still run. The bounds are its intrinsic size centred on
    // the arrow point; intrinsic sizes are Ints, so the halves are truncated.
    val drawable = ContextCompat.getDrawable(context, R.drawable.aqi_arrow)
    drawable?.setBounds(
        (arrowX - drawable.intrinsicWidth / 2).toInt(),
        (arrowY - drawable.intrinsicHeight / 2).toInt(),
        (arrowX + drawable.intrinsicWidth / 2).toInt(),
        (arrowY + drawable.intrinsicHeight / 2).toInt()
    )
    drawContext.canvas.nativeCanvas.save()
    // The canvas turns by angle + 90° about the arrow point. At 270°, straight up, that is 360°,
    // so the drawable appears as authored there and turns by as much as the reading's angle moves
    // away from 270°. Save and restore keep the rotation off later drawing on the shared native
    // canvas.
    drawContext.canvas.nativeCanvas.rotate(angle+90, arrowX, arrowY)
    drawable?.draw(drawContext.canvas.nativeCanvas)
    drawContext.canvas.nativeCanvas.restore()
}

/**
 * Shows the app theme with nothing inside it.
 */
@Composable
fun PreviewAirQualityIndexCard() {
    GalreroTheme {
    }
}

// Text size in sp that ignores the user's font scale
val Int.nonScaledSp: TextUnit
    /**
     * Reading LocalDensity makes this getter composable, so it can only be used from composable
     * code.
     */
    @Composable
    get() {
        val density = LocalDensity.current
        // Compose multiplies sp by the font scale when rendering, so dividing first cancels it: at
        // fontScale 1.3, 64 becomes about 49.2 sp, which renders the same as 64 sp at scale 1.
        return (this / density.fontScale).sp
    }

/**
 * Lays out the weather card and, below it, the AQI details in a scrolling column inside a modal
 * bottom sheet layout. The sheet starts hidden, cannot rest half-expanded and has empty content
 * here; its state and the coroutine scope go only to AirQualityDetailsContent.
 */
@Composable
fun AirQualityScreen(aqi: WeatherAqi) {
    val coroutine = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true  // This prevents the sheet from being able to rest in a partially expanded state
    )
    // Handle case when aqiModel is null
    val aqiValue = aqi.aqiModel?.aqiValue ?: 0
    // Each field falls back to 0 or an empty string when aqiModel is null, but the details surface
    // is composed only when aqiValue is non-null, so the zero fallback never reaches it.
    val aqiCategory = aqi.aqiModel?.aqiCategory ?: ""
    val aqiDescription = aqi.aqiModel?.aqiCategoryDescription ?: ""
    val aqiUpdateTime = aqi.aqiModel?.aqiUpdateTime ?: ""
    val aqiSource = aqi.aqiModel?.aqiSources ?: ""
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetElevation = 0.dp,
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent,
        sheetContent = {
        }
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WeatherCard(aqi)
            if (aqi.aqiModel?.aqiValue != null) {
                Surface(shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, top = 6.dp, end = 18.dp, bottom = 18.dp),
                    shadowElevation = 2.dp
                ) {
                    // AirQualityDetailsContent returns a value that is invoked at once with ();
                    // this@Column passes the outer scrolling Column's scope to content composed
                    // inside the Surface.
                    AirQualityDetailsContent(
                        columnScope = this@Column,
                        scope = coroutine,
                        modalBottomSheetState = sheetState,
                        aqiValue = aqiValue,
                        aqiUpdatedTime = aqiUpdateTime,
                        aqiSources = aqiSource,
                        aqiCategoryDescription = aqiDescription,
                        aqiCategory = aqiCategory
                    )()
                }
            }
        }
    }
}
/**
 * Card that stacks and centres a heading, the weather icon, the location and the temperature. A
 * null icon falls back to the overcast drawable, while location and temperature are shown as
 * given.
 */
@Composable
fun WeatherCard(weather: WeatherAqi) {
    val backgroundColor = MaterialTheme.colorScheme.secondary
    val borderShape = MaterialTheme.shapes.medium
    Surface(
        shape = borderShape,
        color = backgroundColor,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 10.dp),
        shadowElevation = 2.dp
        ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(start = 16.dp, top = 13.dp, end = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.current_weather),
                fontSize = 26.sp,
                fontFamily = nunito700,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                modifier= Modifier
                    .padding(horizontal = 10.dp)
                    .padding(vertical = 2.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
                Image(
                    painter = painterResource(id = weather.icon ?: R.drawable.ic_weather_overcast),
                    contentDescription = "Weather Icon",
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Fit
                )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = weather.location,
                fontSize = 20.sp,
                fontFamily = nunito700,
                color = MaterialTheme.colorScheme.onSecondary
                )
            // The 90.92 sp line height sits just above the 90 sp font size, keeping the large
            // temperature's line close to its glyph height.
            Text(
                text = weather.temperature,
                fontSize = 90.sp,
                fontFamily = nunito700,
                color = MaterialTheme.colorScheme.onBackground,
                style = TextStyle(lineHeight = 90.92.sp)
            )
        }
    }
}
