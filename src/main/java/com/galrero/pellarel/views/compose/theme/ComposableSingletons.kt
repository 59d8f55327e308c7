/*
 * Keeps two composable lambdas as single stored values so that each is built only once: an empty
 * content block, and a Surface with the colour scheme's surfaceContainerLow background that
 * renders that block.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$GalreroThemeKt` {

    /**
     * Draws nothing, so the Surface in lambda-2 shows only its background.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    // Surface on the low surface-container colour that hosts lambda-1
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainerLow),
            content = `lambda-1`
        )
    }
}
