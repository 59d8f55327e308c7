/*
 * Provides a Compose layout for list screens that places a small uppercased heading, optional help
 * text and a caller-supplied list inside GalreroContentFrame. A preview at the end renders it with
 * only the required arguments.
 */
package com.galrero.pellarel.views.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * Wraps GalreroContentFrame, passing the button texts, click handlers and stepper straight through,
 * and lays out help text, an uppercased title and the caller's list inside it.
 */
@Composable
fun GalreroListFrame(
    @StringRes title: Int,
    isActionButton1Enabled: Boolean,
    @StringRes actionButton1Text: Int,
    actionButton1Click: () -> Unit,
    @StringRes actionButton2Text: Int? = null,
    actionButton2Click: () -> Unit = {},
    modifier: Modifier = Modifier,
    @StringRes subtitleText: Int? = null,
    stepperTitles: List<Int> = listOf(),
    currentStep: Int = 1,
    list: @Composable () -> Unit,
) {
    GalreroContentFrame(
        modifier = modifier,
        primaryBtnText = actionButton1Text,
        primaryBtnIsEnabled = isActionButton1Enabled,
        onPrimaryClicked = actionButton1Click,
        secondaryBtnText = actionButton2Text,
        onSecondaryClicked = actionButton2Click,
        stepperTitles = stepperTitles,
        currentStep = currentStep
    ) {
        // The caller's modifier is applied here as well as to GalreroContentFrame, so any size or
        // padding it carries affects both the frame and this inner column.
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8))
        ) {
            // Help text appears only when a resource id is given. Its 12 bottom padding adds to
            // the column's 8 spacing, giving 20 before the title.
            subtitleText?.let { GalreroBodyTextSmall(text = stringResource(subtitleText), modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_12))) }
            // uppercase() without a locale argument uses the invariant locale, so the title's
            // casing does not depend on the device language.
            GalreroBodyTextSmall(
                text = stringResource(id = title).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            //The spacer for format purposes
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_8)))
            // The list is drawn last. The 8 column gap, the 8 spacer and another 8 column gap
            // leave 24 between the title and the list.
            list.invoke()
        }
    }
}

/**
 * Uses the defaults: no second button, no subtitle, no stepper titles and step 1, with an empty
 * list and a disabled primary button.
 */
@Preview(showBackground = true)
@Composable
private fun ListPreview() {
    GalreroTheme {
        GalreroListFrame(
            title = R.string.all_rooms,
            isActionButton1Enabled = false,
            actionButton1Text = R.string.continue_capital,
            actionButton1Click = {  },
        ) {

        }
    }

}
