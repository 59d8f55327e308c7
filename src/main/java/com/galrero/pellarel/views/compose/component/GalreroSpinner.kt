/*
 * Draws the loader drawable, tinted with the given color, spinning one full turn every three
 * seconds without end. An Animatable runs the angle inside a LaunchedEffect and copies each
 * frame's value into a remembered float state. The rotate modifier reads that state, so each frame
 * redraws the image at the new angle. Passing a new key cancels the animation and starts it again
 * from the current angle.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R

private const val ICON_ROTATION_OFFSET = 360f
private const val ICON_ANIMATION_DURATION = 3000

@Composable
fun GalreroSpinner(
    modifier: Modifier = Modifier,
    key: Any? = null,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Holds the angle that rotate reads below, and is remembered so the angle survives
    // recomposition.
    val iconRotation: MutableFloatState = remember { mutableFloatStateOf(0f) }
    val iconAnimatable = remember { Animatable(iconRotation.value) }

    // If the key changes when the angle is 120, the new run goes from 120 to 480, so the turn
    // carries on without jumping back to 0.
    LaunchedEffect(key1 = key) {
        iconAnimatable.animateTo(
            iconRotation.value + ICON_ROTATION_OFFSET,
            infiniteRepeatable(
                tween(
                    ICON_ANIMATION_DURATION,
                    easing = LinearEasing,
                ),
                RepeatMode.Restart,
            ),
        ) {
            // Runs on each animation frame, and is the only place the angle is updated.
            iconRotation.value = value
        }
    }
    Image(
        painter = painterResource(id = R.drawable.ic_loader),
        contentDescription = stringResource(id = R.string.default_content_description),
        modifier = modifier.rotate(iconRotation.value),
        colorFilter = ColorFilter.tint(color),
    )
}
