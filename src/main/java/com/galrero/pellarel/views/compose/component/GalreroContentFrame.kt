/*
 * Lays out a full-height screen as one column: an optional stepper strip at the top, a content
 * area that takes the leftover height, an optional button bar, and a bottom spacer that follows
 * the keyboard. Callers pass string resource ids rather than text for the stepper titles and
 * button labels, and the frame resolves them itself. The two previews render the frame with empty
 * content, first with the stepper only and then with the stepper and both buttons.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * Only the content box is weighted, so any positive value would give the same result: that box
 * gets all height left after the stepper, button bar and spacer.
 */
private const val CONTENT_WEIGHT = 1f


/**
 * Defines the layout structure for Compose screens.
 * Encapsulates the optional stepper and buttons, as well as the container for the content.
 */
@Composable
fun GalreroContentFrame(
    modifier: Modifier = Modifier,
    primaryBtnText: Int? = null,
    primaryBtnIsEnabled: Boolean = true,
    onPrimaryClicked:() -> Unit = {},
    secondaryBtnText: Int? = null,
    onSecondaryClicked: () -> Unit = {},
    stepperTitles: List<Int> = emptyList(),
    currentStep: Int = 1,
    content: @Composable () -> Unit,
) {

    // The caller's modifier is applied first, so its size or padding rules combine with
    // fillMaxSize rather than replacing it.
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {

        // An empty title list hides the stepper entirely. currentStep is passed through unchecked,
        // so keeping it within the list's size is up to the caller.
        if (stepperTitles.isNotEmpty()) {
            Surface(
                color = MaterialTheme.colorScheme.surface
            ) {
                GalreroStepper(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 24.dp)
                        .wrapContentHeight(),
                    currentStep = currentStep,
                    stepperTitles = stepperTitles
                )
            }
        }

        // Weighted children are measured after the unweighted ones, so the stepper and buttons
        // keep their natural height and the content shrinks, for example when the keyboard spacer
        // grows.
        Box(
            modifier = Modifier
                .weight(weight = CONTENT_WEIGHT)
                .padding(horizontal = 12.dp)
        ) {
            content()
        }

        // The bar is shown when either label id is non-null, so one button can appear without the
        // other.
        if (primaryBtnText != null || secondaryBtnText != null) {
            Surface(
                modifier = Modifier.wrapContentSize(),
                tonalElevation = 4.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 24.dp)
                ) {
                    // Declared first so the secondary button sits above the primary one.
                    if (secondaryBtnText != null) {
                        GalreroSecondaryButton(
                            text = stringResource(id = secondaryBtnText),
                            onClick = onSecondaryClicked,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                        )
                    }

                    // The 6 dp top gap is added even when no secondary button is shown.
                    // primaryBtnIsEnabled affects only this button.
                    if (primaryBtnText != null) {
                        GalreroPrimaryButton(
                            text = stringResource(primaryBtnText),
                            onClick = onPrimaryClicked,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp),
                            enabled = primaryBtnIsEnabled
                        )
                    }
                }
            }
        }

        /**
         * Pushes the content up when the IME appears.
         */
        Spacer(Modifier.imePadding())
    }
}



@Preview(name = "Stepper Only")
@Composable
private fun StepperOnlyPreview() {
    GalreroTheme {
        GalreroContentFrame(
            stepperTitles = listOf(
                R.string.step_first_label,
                R.string.step_second_label,
                R.string.step_third_label,
                R.string.step_fourth_label
            )
        ) {

        }
    }
}

/**
 * Shows both buttons stacked in the bar under the empty content area, with the four-step stepper
 * above.
 */
@Preview(name = "With Stepper and Buttons")
@Composable
private fun WithStepperAndButtonsPreview() {
    GalreroTheme {
        GalreroContentFrame(
            stepperTitles = listOf(
                R.string.step_first_label,
                R.string.step_second_label,
                R.string.step_third_label,
                R.string.step_fourth_label
            ),
            primaryBtnText = R.string.save_and_continue,
            secondaryBtnText = R.string.cancel_installation,
        ) {

        }
    }
}
