/*
 * Shows the first diagnostic screen: a centered heading with the diagnostic message inside the
 * shared content frame, whose primary button calls the given onContinue. The preview draws it in
 * the app theme with the default no-op callback.
 */
package com.galrero.pellarel.views.addDevice_new.ui.diagnostic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.text.GalreroHeading
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun DiagnosticStartScreen(
    onContinue: () -> Unit = {},
    modifier: Modifier = Modifier
) {
// The 48 dp top padding is chained onto the caller's modifier, so callers keep their own modifiers
// and still get the offset; the button label comes from continue_capital.
GalreroContentFrame(
    modifier = modifier.padding(top = 48.dp),
    primaryBtnText = R.string.continue_capital,
    onPrimaryClicked = onContinue
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GalreroHeading(
            text = stringResource(R.string.diagnostic_message)
        )
        // Leaves 16 dp of space below the heading inside the column.
        Spacer(modifier = Modifier.height(16.dp))

    }

}
}

/**
 * Preview of the screen inside GalreroTheme so its colors and typography match the app.
 */
@Preview
@Composable
private fun DiagnosticScreenPreview() {
    GalreroTheme {
        DiagnosticStartScreen()
    }
}
