/*
 * Lays the label out on a single line. Whenever the layout reports width overflow, it lowers the
 * font size held in Compose state, which triggers another layout, and this repeats until the text
 * fits.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrero.pellarel.views.compose.theme.styleBody02

/**
 * Single-line primary text that shrinks its font until the label fits the width it is given.
 */
@Composable
fun GalreroAutoResizingTextPrimary(
    label: String,
    modifier: Modifier = Modifier,
    alignment: TextAlign = TextAlign.Start,
) {
    // The state is keyed by label, so a new label starts again from the full styleBody02 size. For
    // the same label, the reduced size persists across recompositions.
    var style by remember(label) { mutableStateOf(styleBody02) }
    Text(
        text = label,
        modifier = modifier,
        style = style,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = alignment,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { result ->
            if (result.didOverflowWidth) {
                // Each overflow multiplies the size by 0.9. Example: 16sp becomes 14.4sp, then
                // 12.96sp, and so on until the text fits.
                style = style.copy(fontSize = style.fontSize * 0.9f)
            }
        }
    )
}
