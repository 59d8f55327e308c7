/*
 * Pairs a Material colour scheme with an extra link colour.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

data class GalreroColor(
    val material: ColorScheme,
    val primaryLink: Color,
)
