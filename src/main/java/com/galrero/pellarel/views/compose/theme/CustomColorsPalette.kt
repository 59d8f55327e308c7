/*
 * Holds four app-specific colors that default to Color.Unspecified, so any field not set in a
 * palette stays unspecified.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.ui.graphics.Color

data class CustomColorsPalette(
    val secondaryTextColor: Color = Color.Unspecified,
    val body2TextColor: Color = Color.Unspecified,
    val bottomSheetBackgroundColor: Color = Color.Unspecified,
    val timeSelectorBoxColor: Color = Color.Unspecified,
)
