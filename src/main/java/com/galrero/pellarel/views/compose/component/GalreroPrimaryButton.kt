/*
 * Renders the filled primary action button: a Material 3 Button with the theme's small shape, a
 * fixed height from the button_height resource and a label drawn by GalreroButtonTextPrimary. The
 * caller owns the click handler and the enabled flag, and the two previews show both states inside
 * GalreroTheme.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroButtonTextPrimary
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun GalreroPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When enabled is false, Button ignores clicks and switches to its disabled colours, even
    // though onClick is still passed in.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(dimensionResource(id = R.dimen.button_height)),
        enabled = enabled,
        shape = MaterialTheme.shapes.small
    ) {
        // All label styling comes from GalreroButtonTextPrimary, not from this function.
        GalreroButtonTextPrimary(text = text)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF0F0F0)
@Composable
private fun PrimaryButton() {
    GalreroTheme {
        GalreroPrimaryButton(text = "Text button", onClick = {})
    }
}

/**
 * Same as the preview above but with enabled = false, to show the disabled look.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF0F0F0)
@Composable
private fun DisabledPrimaryButton() {
    GalreroTheme {
        GalreroPrimaryButton(text = "Text button", onClick = {}, enabled = false)
    }
}
