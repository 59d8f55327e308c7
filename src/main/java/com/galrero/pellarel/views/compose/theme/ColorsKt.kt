package com.galrero.pellarel.views.compose.theme

import androidx.compose.ui.graphics.Color

val ColorsBlack = Color(0xFF000000)
val ColorsWhite = Color(0xFFFFFFFF)
val ColorsDarkGreen = Color(0xFF2D9146)
val ColorsCadmiumRed = Color(0xFF44699C)

/**
 * This is an alias, so it always resolves to the same Color as the value it names.
 */
val ColorsPrimaryPrimary05 = ColorsCadmiumRed

/**
 * The first step of the gray scale is an alias for white, not a separate value.
 */
val ColorsBlueGrayBlueGray01 = ColorsWhite
val ColorsBlueGrayBlueGray02 = Color(0xFFF2F2F2)
val ColorsBlueGrayBlueGray03 = Color(0xFFE8E8E8)
val ColorsBlueGrayBlueGray04 = Color(0xFFD8D8D8)
val ColorsBlueGrayBlueGray05 = Color(0xFFC6C6C6)
val ColorsBlueGrayBlueGray06 = Color(0xFFB5B7BA)
val ColorsBlueGrayBlueGray07 = Color(0xFF9CA0A4)
val ColorsBlueGrayBlueGray08 = Color(0xFF82878B)
val ColorsBlueGrayBlueGray09 = Color(0xFF5F6569)
val ColorsBlueGrayBlueGray10 = Color(0xFF515D6D)
val ColorsBlueGrayBlueGray11 = Color(0xFF44484A)
val ColorsBlueGrayBlueGray12 = Color(0xFF141515)
val ColorsBlueGrayBlueGray13 = Color(0xFF2C2C2E)
val ColorsBlueGrayBlueGray14 = Color(0xFF666666)
val ColorsBlueGrayBlueGray15 = Color(0xFFFFDEDEDE)

val ColorsFigmaBody02Light = Color(0xFF6C6F75)
val ColorsFigmaBody02Dark = Color(0xFF939393)

/**
 * The background follows gray step 02. Changing that step also changes the background.
 */
val ColorsBackground = ColorsBlueGrayBlueGray02

/**
 * The disabled text color is defined from the enabled one, so both change together.
 */
val ColorsButtonTextEnabled = ColorsBlueGrayBlueGray01
val ColorsButtonTextDisabled = ColorsButtonTextEnabled

val ColorsMonaLisa = Color(0xFFFF8C8C)
val ColorsRedPegasus = Color(0xFFDB0000)


val ColorsDimGray = Color(0xFF666666)
val ColorsAzure = Color(0xFF007AFF)

val ColorBlackRussian = Color(0xFF1C1C1E)
val ColorRaven = Color(0xFF6A7482)
val ColorBittersweet = Color(0xFFFF6161)
val ColorBastille = Color(0xFF2C2C2E)
val ColorGainsboro = Color(0xFFDEDEDE)
val ColorRedOrange = Color(0xFFFB3333)
val ColorSuvaGray = Color(0xFF939393)
val ColorSilver = Color(0xFFC6C6C6)
val ColorsCornflowerBlue = Color(0xFF58A8FF)

val ColorAirQualityWheelGreen = Color(0xFF9CD751)
val ColorAirQualityWheelYellow = Color(0xFFFF9CF3D)
val ColorAirQualityWheelOrange = Color(0xFFFD8E4A)
val ColorAirQualityWheelRed = Color(0xFFF95E5F)
val ColorAirQualityWheelPurple = Color(0xFFA06FBB)
val ColorAirQualityWheelMaroon = Color(0xFF83212F)


val ColorSalmonUpstream = Color(0xFFFFA7A7)
