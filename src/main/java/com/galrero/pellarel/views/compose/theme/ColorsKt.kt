/*
 * Declares the app's Compose color constants as top-level values, some named after a design
 * palette and some semantic names that alias them. The eight-digit hex literals read as
 * 0xAARRGGBB, so their leading FF makes them opaque.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.ui.graphics.Color

val colorsBlack = Color(0xFF000000)
val colorsWhite = Color(0xFFFFFFFF)
val colorsDarkGreen = Color(0xFF2D9146)
val colorsCadmiumRed = Color(0xFF44699C)

/**
 * Aliases share the value they reference, so changing colorsCadmiumRed also changes
 * colorsPrimaryPrimary05.
 */
val colorsPrimaryPrimary05 = colorsCadmiumRed

/**
 * Gray step 01 is pure white. The later steps follow their numbers, not lightness: 13 and 14 are
 * both lighter than 12.
 */
val colorsBlueGrayBlueGray01 = colorsWhite
val colorsBlueGrayBlueGray02 = Color(0xFFF2F2F2)
val colorsBlueGrayBlueGray03 = Color(0xFFE8E8E8)
val colorsBlueGrayBlueGray04 = Color(0xFFD8D8D8)
val colorsBlueGrayBlueGray05 = Color(0xFFC6C6C6)
val colorsBlueGrayBlueGray06 = Color(0xFFB5B7BA)
val colorsBlueGrayBlueGray07 = Color(0xFF9CA0A4)
val colorsBlueGrayBlueGray08 = Color(0xFF82878B)
val colorsBlueGrayBlueGray09 = Color(0xFF5F6569)
val colorsBlueGrayBlueGray10 = Color(0xFF515D6D)
val colorsBlueGrayBlueGray11 = Color(0xFF44484A)
val colorsBlueGrayBlueGray12 = Color(0xFF141515)
val colorsBlueGrayBlueGray13 = Color(0xFF2C2C2E)
val colorsBlueGrayBlueGray14 = Color(0xFF666666)
val colorsBlueGrayBlueGray15 = Color(0xFFFFDEDEDE)

/**
 * This light and dark pair is what the custom palette uses for body2TextColor.
 */
val colorsFigmaBody02Light = Color(0xFF6C6F75)
val colorsFigmaBody02Dark = Color(0xFF939393)

/**
 * Screen background, which is F2F2F2 through gray step 02.
 */
val colorsBackground = colorsBlueGrayBlueGray02

val colorsButtonTextEnabled = colorsBlueGrayBlueGray01
val colorsButtonTextDisabled = colorsButtonTextEnabled

val colorsMonaLisa = Color(0xFFFF8C8C)
val colorsRedPegasus = Color(0xFFDB0000)


val colorsDimGray = Color(0xFF666666)
val colorsAzure = Color(0xFF007AFF)

val colorBlackRussian = Color(0xFF1C1C1E)
val colorRaven = Color(0xFF6A7482)
val colorBittersweet = Color(0xFFFF6161)
val colorBastille = Color(0xFF2C2C2E)
val colorGainsboro = Color(0xFFDEDEDE)
val colorRedOrange = Color(0xFFFB3333)
val colorSuvaGray = Color(0xFF939393)
val colorSilver = Color(0xFFC6C6C6)
val colorsCornflowerBlue = Color(0xFF58A8FF)

val colorAirQualityWheelGreen = Color(0xFF9CD751)
val colorAirQualityWheelYellow = Color(0xFFFF9CF3D)
val colorAirQualityWheelOrange = Color(0xFFFD8E4A)
val colorAirQualityWheelRed = Color(0xFFF95E5F)
val colorAirQualityWheelPurple = Color(0xFFA06FBB)
val colorAirQualityWheelMaroon = Color(0xFF83212F)


val colorSalmonUpstream = Color(0xFFFFA7A7)
