/*
 * Declares shared Compose TextStyle constants, each fixing a size in sp and a font family, and in
 * some cases a colour, a weight or a line height. The colour and font values are top-level names
 * from this same package, since none of them is imported. Each style with a Dark suffix copies the
 * size, font and weight of the style just above it and changes only the colour. Styles declared
 * without a colour leave it Unspecified, so the Text that uses them gets its colour from an
 * explicit argument or the current content colour.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// Blue Gray
val styleAndroid18NunitoRegularBlueGray11 = TextStyle(color = colorsBlueGrayBlueGray11, fontSize = TextUnit(
    18f, TextUnitType.Sp), fontFamily = nunito700)
/**
 * Dark partner of the style above: it keeps 18sp nunito700 and swaps BlueGray11 for BlueGray01.
 */
val styleAndroid18NunitoRegularBlueGray11Dark = TextStyle(color = colorsBlueGrayBlueGray01, fontSize = TextUnit(
    18f, TextUnitType.Sp), fontFamily = nunito700)

/**
 * Uses nunitoRegulr, while the other 16sp blue-gray styles use helveticaNeueRegular.
 */
val styleAndroid16RegularBlueGray07 = TextStyle(color = colorsBlueGrayBlueGray07, fontSize = TextUnit(
    16f, TextUnitType.Sp), fontFamily = nunitoRegulr)
val styleAndroid16RegularDarkGreen = TextStyle(color = colorsDarkGreen, fontSize = TextUnit(16f, TextUnitType.Sp),
    fontFamily = helveticaNeueRegular)
val styleAndroid16RegularBlueGray12 = TextStyle(color = colorsBlueGrayBlueGray12, fontSize = TextUnit(
    16f, TextUnitType.Sp), fontFamily = helveticaNeueRegular)
val styleAndroid16RegularBlueGray12Dark = TextStyle(color = colorsBlueGrayBlueGray06, fontSize = TextUnit(
    16f, TextUnitType.Sp), fontFamily = helveticaNeueRegular)
/**
 * Asks helveticaNeueRegular for FontWeight.Bold instead of using a separate bold family, so the
 * face that is drawn depends on which weights that family holds.
 */
val styleAndroid16BoldBlueGray12 = TextStyle(color = colorsBlueGrayBlueGray12, fontSize = TextUnit(
    16f, TextUnitType.Sp), fontWeight = FontWeight.Bold, fontFamily = helveticaNeueRegular)
val styleAndroid16BoldBlueGray12Dark = TextStyle(color = colorsBlueGrayBlueGray06, fontSize = TextUnit(
    16f, TextUnitType.Sp), fontWeight = FontWeight.Bold, fontFamily = helveticaNeueRegular)
val styleAndroid16RegularBlueGray10 = TextStyle(color = colorsBlueGrayBlueGray10, fontSize = TextUnit(
    16f, TextUnitType.Sp), fontFamily = helveticaNeueRegular)
/**
 * This Dark partner uses colorsWhite instead of a blue-gray tone.
 */
val styleAndroid16RegularBlueGray10Dark = TextStyle(color = colorsWhite, fontSize = TextUnit(16f, TextUnitType.Sp),
    fontFamily = helveticaNeueRegular)
val styleAndroid13RegularBlueGray07 = TextStyle(color = colorsBlueGrayBlueGray07, fontSize = TextUnit(
    13f, TextUnitType.Sp), fontFamily = helveticaNeueRegular)
val styleAndroid13RegularBlueGray12 = TextStyle(color = colorsBlueGrayBlueGray12, fontSize = TextUnit(
    13f, TextUnitType.Sp), fontFamily = helveticaNeueRegular)
val styleAndroid13RegularBlueGray12Dark = TextStyle(color = colorsBlueGrayBlueGray06, fontSize = TextUnit(
    13f, TextUnitType.Sp), fontFamily = helveticaNeueRegular)
val styleAndroid16RegularBlueGray09 = TextStyle(color = colorsBlueGrayBlueGray09, fontSize = TextUnit(
    16f, TextUnitType.Sp), fontFamily = helveticaNeueRegular)

/**
 * This style and the disabled one below differ only in colour, so switching state never changes
 * the text's size or font.
 */
val styleAndroidBoldBody2ButtonEnabled = TextStyle(color = colorsButtonTextEnabled, fontSize = TextUnit(
    18f, TextUnitType.Sp), fontFamily = nunito700)
val styleAndroidBoldBody2ButtonDisabled = TextStyle(color = colorsButtonTextDisabled, fontSize = TextUnit(
    18f, TextUnitType.Sp), fontFamily = nunito700)

// Primary
val styleAndroidBoldBody1Primary05 = TextStyle(color = colorsPrimaryPrimary05, fontSize = TextUnit(
    18f, TextUnitType.Sp), fontFamily = nunito700)

val styleAndroidBold20BlueGray09 = TextStyle(color = colorsBlueGrayBlueGray09, fontSize = TextUnit(
    20f, TextUnitType.Sp), fontFamily = nunito700)
/**
 * Has the same 26sp nunito700 as headingNunito04 but sets no line height, so its lines follow the
 * font's own metrics instead of the 34sp spacing.
 */
val styleAndroid26RegularBlueGray09 = TextStyle(color = colorsBlueGrayBlueGray09, fontSize = TextUnit(
    26f, TextUnitType.Sp), fontFamily = nunito700)

// Button
val styleButton = TextStyle(
    fontSize = TextUnit(14f, TextUnitType.Sp),
    fontFamily = roboto500,
    lineHeight = TextUnit(24f, TextUnitType.Sp)
)

// Headings
val headingNunito04 = TextStyle(
    fontSize = TextUnit(26f, TextUnitType.Sp),
    fontFamily = nunito700,
    lineHeight = TextUnit(34f, TextUnitType.Sp)
)

// Body
val styleBody01Bold = TextStyle(
    fontSize = TextUnit(18f, TextUnitType.Sp),
    fontFamily = nunito700,
    lineHeight = TextUnit(26f, TextUnitType.Sp)
)

/**
 * A 24sp line height on 16sp text gives a ratio of 1.5, which leaves 8sp of extra leading per
 * line.
 */
val styleBody02 = TextStyle(
    fontSize = TextUnit(16f, TextUnitType.Sp),
    fontFamily = helveticaNeueRegular,
    lineHeight = TextUnit(24f, TextUnitType.Sp)
)

/**
 * Sets no line height, unlike styleBody02 at the same size, so its line spacing comes from the
 * helveticaNeue700 metrics.
 */
val styleBody02Bold = TextStyle(
    fontSize = TextUnit(16f, TextUnitType.Sp),
    fontFamily = helveticaNeue700
)

/**
 * Matches styleBody04 in size and line height and differs only in its family, helveticaNeue500.
 */
val styleBody03 = TextStyle(
    fontSize = TextUnit(14f, TextUnitType.Sp),
    fontFamily = helveticaNeue500,
    lineHeight = TextUnit(22f, TextUnitType.Sp)
)

val styleBody04 = TextStyle(
    fontSize = TextUnit(14f, TextUnitType.Sp),
    fontFamily = helveticaNeueRegular,
    lineHeight = TextUnit(22f, TextUnitType.Sp)
)

/**
 * A 22sp line height on 12sp text gives a ratio of about 1.83, which is looser than the 14sp body
 * styles at about 1.57.
 */
val styleBody06 = TextStyle(
    fontSize = TextUnit(12f, TextUnitType.Sp),
    fontFamily = helveticaNeue500,
    lineHeight = TextUnit(22f, TextUnitType.Sp)
)

/**
 * 21sp on 13sp gives a ratio of about 1.62.
 */
val styleBody05 = TextStyle(
    fontSize = TextUnit(13f, TextUnitType.Sp),
    fontFamily = helveticaNeueRegular,
    lineHeight = TextUnit(21f, TextUnitType.Sp)
)

/**
 * Sets no colour and no line height, so both come from the caller or the font.
 */
val styleAndroidBold20 = TextStyle(
    fontSize = TextUnit(20f, TextUnitType.Sp),
    fontFamily = nunito700,
)

val styleAndroidBold16 = TextStyle(
    fontSize = TextUnit(16f, TextUnitType.Sp),
    fontFamily = nunito700,
)

//Subtitle
val styleSubtitle01 = TextStyle(
    fontSize = TextUnit(16f, TextUnitType.Sp),
    fontFamily = roboto400,
    lineHeight = TextUnit(24f, TextUnitType.Sp)
)
