/*
 * Draws a three-stage progress indicator: a row of numbered circular badges joined by divider
 * lines, above a row of centered labels. GalreroStepper picks each badge's state by comparing its
 * 1-based number with currentStep, and StepBadge turns that state into colors. Both rows loop over
 * MAX_STEPS, so the number of stages stays fixed whatever the length of stepperTitles. A preview
 * renders the default stepper in light and dark themes.
 */
package com.galrero.pellarel.views.compose.component

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.compose.theme.styleBody03
import com.galrero.pellarel.views.compose.theme.styleBody05

/**
 * A step indicator.
 *
 * @param currentStep the step that is currently in progress
 * @param stepperTitles the labels of each stage
 */
@Composable
fun GalreroStepper(modifier: Modifier = Modifier, currentStep: Int = 1, @StringRes stepperTitles: List<Int> = emptyList()) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Badge numbers are 1-based: with currentStep = 2, badge 1 is COMPLETE, badge 2 is
            // CURRENT and badge 3 is NEXT. A currentStep of 0 or below makes every badge NEXT, and
            // one above 3 makes every badge COMPLETE.
            repeat(MAX_STEPS) { step ->
                StepBadge(step + 1, state = if (step + 1 < currentStep) StepState.COMPLETE else if (step + 1 == currentStep) StepState.CURRENT else StepState.NEXT)
                // A divider is added only between badges, so three badges get two dividers.
                if (step != MAX_STEPS - 1) {
                    // weight(1f) gives each divider an equal share of the width left after the
                    // badges and padding, which pushes the badges apart.
                    HorizontalDivider(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                        thickness = 2.dp,
                        color = MaterialTheme.colorScheme.outline)
                }
            }
        }
        // Only MAX_STEPS labels are drawn. Extra entries in stepperTitles are ignored, and missing
        // ones show as empty text, which keeps the 88dp slots aligned.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Here step is 0-based, so step < currentStep highlights the labels of completed and
            // current stages alike; with the default currentStep = 1, only the first label uses
            // onSurface and styleBody03.
            repeat(MAX_STEPS) { step ->
                Text(modifier = Modifier.width(88.dp),
                    color = if (step < currentStep) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                    text = stepperTitles.getOrNull(step)?.let { stringResource(it) } ?: "",
                    textAlign = TextAlign.Center,
                    style = if (step < currentStep) styleBody03 else styleBody05)
            }
        }
    }
}

@Composable
private fun StepBadge(
    step: Int,
    modifier: Modifier = Modifier,
    state: StepState = StepState.NEXT
) {
    // COMPLETE and CURRENT share the primary colors; only NEXT switches to the secondary ones.
    Box(modifier
        .size(24.dp)
        .aspectRatio(1f)
        .background(if (state != StepState.NEXT) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary, CircleShape),
        contentAlignment = Alignment.Center) {
        Text(text = step.toString(), color = if (state != StepState.NEXT) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSecondary, style = styleBody05)
    }
}

/**
 * Both rows repeat this count no matter how long stepperTitles is.
 */
private const val MAX_STEPS = 3

@Composable
@Preview(name = "Light theme")
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun GalreroStepperPreview() {
    GalreroTheme {
        // Uses the defaults, so badge 1 is current and every label is empty text.
        GalreroStepper()
    }
}
