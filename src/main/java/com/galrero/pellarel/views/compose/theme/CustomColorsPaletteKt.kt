/*
 * Builds the light and dark CustomColorsPalette instances from private per-mode colors. Some of
 * these colors alias the shared color constants and some are written as literals.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.ui.graphics.Color

private val LightSecondaryTextColor = colorsBlueGrayBlueGray11
private val DarkSecondaryTextColor: Color = colorsBlueGrayBlueGray05

private val LightBody2TextColor: Color = colorsFigmaBody02Light
private val DarkBody2TextColor: Color = colorsFigmaBody02Dark

/**
 * These are written as literals. The light value equals colorsBackground and the dark one equals
 * colorBlackRussian, but editing those constants leaves these unchanged.
 */
private val LightBottomSheetBackgroundColor: Color = Color(0xFFF2F2F2)
private val DarkBottomSheetBackgroundColor: Color = Color(0xFF1C1C1E)

private val LightTimeSelectorBoxColor: Color = Color(0xFFEEEEEE)
private val DarkTimeSelectorBoxColor: Color = Color(0xFF767680)

val lightCustomColorsPalette = CustomColorsPalette(
    secondaryTextColor = LightSecondaryTextColor,
    body2TextColor = LightBody2TextColor,
    bottomSheetBackgroundColor = LightBottomSheetBackgroundColor,
    timeSelectorBoxColor = LightTimeSelectorBoxColor,
)

val darkCustomColorsPalette = CustomColorsPalette(
    secondaryTextColor = DarkSecondaryTextColor,
    body2TextColor = DarkBody2TextColor,
    bottomSheetBackgroundColor = DarkBottomSheetBackgroundColor,
    timeSelectorBoxColor = DarkTimeSelectorBoxColor,
)
