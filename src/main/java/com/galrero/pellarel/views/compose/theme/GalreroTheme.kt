/*
 * Chooses a light or dark look for the app and makes it available to composables. GalreroTheme
 * picks one GalreroColor and one custom palette from the darkTheme flag, provides both through
 * composition locals, and hands the Material part plus the shared shapes to MaterialTheme. Code
 * inside the theme reads the extra colours from LocalColors and LocalCustomColorsPalette, while
 * Material components read MaterialTheme.colorScheme. A preview draws swatches of one palette.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Surface-container roles are not set here, so they keep darkColorScheme's defaults, unlike the
 * light scheme below.
 */
private val darkMaterialScheem = darkColorScheme(
    primary = colorBittersweet,
    onPrimary = colorBastille,
    secondary = colorSuvaGray,
    onSecondary = colorBastille,
    background = colorBlackRussian,
    surface = colorBlackRussian,
    onSurface = colorGainsboro,
    surfaceVariant = colorBastille,
    onSurfaceVariant = colorSilver,
    surfaceTint = colorRaven,
    error = colorRedOrange
)

/**
 * The four surface-container roles are white, the same as surfaceVariant.
 */
private val lightMaterialScheme = lightColorScheme(
    primary = colorsCadmiumRed,
    onPrimary = colorsWhite,
    secondary = colorsBlueGrayBlueGray07,
    onSecondary = colorsWhite,
    background = colorsBlueGrayBlueGray02,
    surface = colorsBlueGrayBlueGray02,
    onSurface = colorsBlueGrayBlueGray12,
    surfaceVariant = colorsWhite,
    onSurfaceVariant = colorsBlueGrayBlueGray10,
    surfaceTint = colorsDimGray,
    error = colorsRedPegasus,
    surfaceContainer = colorsWhite,
    surfaceContainerHigh = colorsWhite,
    surfaceContainerHighest = colorsWhite,
    surfaceContainerLow = colorsWhite
)

private val LightColorPalette = GalreroColor(
    material = lightMaterialScheme,
    primaryLink = colorsAzure
)

private val DarkColorPalette = GalreroColor(
    material = darkMaterialScheem,
    primaryLink = colorsCornflowerBlue
)

/**
 * Only the small shape is overridden; medium and large keep the Material defaults.
 */
val shapes = Shapes(
    small = RoundedCornerShape(6.dp)
)

/**
 * Outside any GalreroTheme this yields the light palette whatever the system setting; being
 * static, a new provided value recomposes the whole subtree, not only readers.
 */
val LocalColors = staticCompositionLocalOf { LightColorPalette }
val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPalette() }

@Composable
fun GalreroTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // One darkTheme flag drives both choices, so the two palettes are always in the same mode.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }
    val customColorsPalette = if (darkTheme) {
        darkCustomColorsPalette
    } else {
        lightCustomColorsPalette
    }

    // Providing the locals around MaterialTheme makes both reachable from everything in content.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalCustomColorsPalette provides customColorsPalette
    ) {
        MaterialTheme(
            colorScheme = colors.material,
            shapes = shapes,
            content = content
        )
    }

}

@Preview
@Composable
private fun PalettePreview() {
    // Follows the system dark setting by default, yet the row below is handed LightColorPalette
    // directly.
    GalreroTheme {
        PaletteDetailRow(LightColorPalette)
    }
}

/**
 * One swatch per colour of the palette, for the preview.
 */
@Composable
private fun PaletteDetailRow(palette: GalreroColor) {
    // Six 24dp squares: five Material roles, then the link colour.
    Row {
        listOf(
            palette.material.primary,
            palette.material.secondary,
            palette.material.background,
            palette.material.surface,
            palette.material.error,
            palette.primaryLink
        ).forEach { color: Color ->
            Box(modifier = Modifier.size(24.dp).background(color))
        }
    }
}
