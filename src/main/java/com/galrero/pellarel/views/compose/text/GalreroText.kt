/*
 * Provides composable text helpers that each call Material 3 Text with a chosen style, alignment
 * and letter spacing from the theme package. The upper group of functions runs inside
 * GalreroTheme. Several of them pick a light or dark style based on isSystemInDarkTheme. The lower
 * group calls Text directly, so unspecified colors fall back to the style or to the caller's
 * content color. Letter spacing comes from the private sp constants; an explicit letterSpacing on
 * Text overrides the spacing in the style. GalreroListText builds an indented copy of its style
 * and passes it to the String overload of GalreroBodyText.
 */
package com.galrero.pellarel.views.compose.text

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.compose.theme.headingNunito04
import com.galrero.pellarel.views.compose.theme.styleAndroid13RegularBlueGray07
import com.galrero.pellarel.views.compose.theme.styleAndroid13RegularBlueGray12
import com.galrero.pellarel.views.compose.theme.styleAndroid13RegularBlueGray12Dark
import com.galrero.pellarel.views.compose.theme.styleAndroid16BoldBlueGray12
import com.galrero.pellarel.views.compose.theme.styleAndroid16BoldBlueGray12Dark
import com.galrero.pellarel.views.compose.theme.styleAndroid16RegularBlueGray07
import com.galrero.pellarel.views.compose.theme.styleAndroid16RegularBlueGray09
import com.galrero.pellarel.views.compose.theme.styleAndroid16RegularBlueGray10
import com.galrero.pellarel.views.compose.theme.styleAndroid16RegularBlueGray10Dark
import com.galrero.pellarel.views.compose.theme.styleAndroid16RegularBlueGray12
import com.galrero.pellarel.views.compose.theme.styleAndroid16RegularBlueGray12Dark
import com.galrero.pellarel.views.compose.theme.styleAndroid16RegularDarkGreen
import com.galrero.pellarel.views.compose.theme.styleAndroid18NunitoRegularBlueGray11
import com.galrero.pellarel.views.compose.theme.styleAndroid18NunitoRegularBlueGray11Dark
import com.galrero.pellarel.views.compose.theme.styleAndroid26RegularBlueGray09
import com.galrero.pellarel.views.compose.theme.styleAndroidBold20
import com.galrero.pellarel.views.compose.theme.styleAndroidBold20BlueGray09
import com.galrero.pellarel.views.compose.theme.styleAndroidBoldBody1Primary05
import com.galrero.pellarel.views.compose.theme.styleAndroidBoldBody2ButtonDisabled
import com.galrero.pellarel.views.compose.theme.styleAndroidBoldBody2ButtonEnabled
import com.galrero.pellarel.views.compose.theme.styleBody01Bold
import com.galrero.pellarel.views.compose.theme.styleBody02
import com.galrero.pellarel.views.compose.theme.styleBody02Bold
import com.galrero.pellarel.views.compose.theme.styleBody05
import com.galrero.pellarel.views.compose.theme.styleButton
import com.galrero.pellarel.views.compose.theme.styleSubtitle01

/**
 * Only the single-line variant uses this. With TextOverflow.Ellipsis, text that needs more than
 * one line is cut at the end of the first line with an ellipsis.
 */
private const val SINGLE_LINE_MAX = 1

// Letter spacing constants
private val COMPRESSED_LETTER_SPACING = 0.01.sp
/**
 * Spacing given in sp is a fixed amount per character, not scaled by font size. So 0.013sp on the
 * 13sp styles is a smaller share of each glyph than an em value would give.
 */
private val CONDENSED_LETTER_SPACING = 0.013.sp
/**
 * This is the spacing for most themed variants. On a 40-character line it adds about 40 × 0.02 =
 * 0.8sp of width in total.
 */
private val DEFAULT_LETTER_SPACING = 0.02.sp
/**
 * This spacing is used by button text and by GalreroTextAndroid16BlueGray12LeftRegular, so that
 * function renders wider than the SingleLine variant with the same style.
 */
private val EXTENDED_LETTER_SPACING = 0.036.sp
private val EXPANDED_LETTER_SPACING = 0.04.sp
/**
 * This spacing is used by the 26sp text and by GalreroHeading.
 */
private val LARGE_LETTER_SPACING = 0.05.sp
private val WIDE_LETTER_SPACING = 0.1.sp

// Line height constants
private val MULTILINE_TEXT_LINE_HEIGHT = 24.sp

/**
 * wrapContentHeight is appended after the caller's modifier. When a parent forces a taller height,
 * the text measures at its own height and is centered vertically in that space.
 */
@Composable
fun GalreroTextAndroid16BlueGray12LeftRegularSingleLine(
    text: String,
    modifier: Modifier = Modifier
) {
    // GalreroTheme wraps every variant from here down to GalreroTextAndroid26BlueGray09. The theme
    // those functions see is always GalreroTheme's, whatever surrounds the call.
    GalreroTheme() {
        // isSystemInDarkTheme reads the device setting, not GalreroTheme's colors. So the Dark
        // style is chosen whenever the system is in dark mode.
        Text(
            text = text,
            modifier = modifier.wrapContentHeight(),
            style = if (isSystemInDarkTheme()) styleAndroid16RegularBlueGray12Dark else styleAndroid16RegularBlueGray12,
            textAlign = TextAlign.Left,
            letterSpacing = DEFAULT_LETTER_SPACING,
            overflow = TextOverflow.Ellipsis,
            maxLines = SINGLE_LINE_MAX,
        )
    }
}

/**
 * No maxLines or overflow is set, so long text wraps over as many lines as it needs.
 */
@Composable
fun GalreroTextAndroid18BlueGray11Left(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme() {
        Text(
            text = text,
            modifier = modifier,
            style = if (isSystemInDarkTheme()) styleAndroid18NunitoRegularBlueGray11Dark else styleAndroid18NunitoRegularBlueGray11,
            textAlign = TextAlign.Left,
            letterSpacing = DEFAULT_LETTER_SPACING,
        )
    }
}

@Composable
fun GalreroTextAndroid16BlueGray12Bold(
    text: String,
    modifier: Modifier = Modifier
) {
    // This variant has no dark-theme branch, unlike GalreroTextAndroid16BlueGray12LeftBold. It
    // always uses the light style and centers the text.
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = styleAndroid16BoldBlueGray12,
            textAlign = TextAlign.Center,
            letterSpacing = DEFAULT_LETTER_SPACING,
        )
    }
}

/**
 * This is the left-aligned bold counterpart, and it switches to the Dark style when the system is
 * in dark mode.
 */
@Composable
fun GalreroTextAndroid16BlueGray12LeftBold(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = if (isSystemInDarkTheme()) styleAndroid16BoldBlueGray12Dark else styleAndroid16BoldBlueGray12,
            textAlign = TextAlign.Left,
            letterSpacing = DEFAULT_LETTER_SPACING,
        )
    }
}

/**
 * Among the centered themed variants, this is the only one whose style follows the system dark
 * setting.
 */
@Composable
fun GalreroTextAndroid16BlueGray10Center(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = if (isSystemInDarkTheme()) styleAndroid16RegularBlueGray10Dark else styleAndroid16RegularBlueGray10,
            textAlign = TextAlign.Center,
            letterSpacing = DEFAULT_LETTER_SPACING,
        )
    }
}

/**
 * The same style is used in light and dark modes. No color argument is given, so Text takes the
 * color from the style, or from LocalContentColor if the style has none.
 */
@Composable
fun GalreroTextAndroid16BlueGray07LeftRegular(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = styleAndroid16RegularBlueGray07,
            textAlign = TextAlign.Left,
            letterSpacing = DEFAULT_LETTER_SPACING,
        )
    }
}

/**
 * Like the BlueGray07 variant above, this keeps one style in both modes and passes no color.
 */
@Composable
fun GalreroTextAndroid16DarkGreenLeftRegular(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = styleAndroid16RegularDarkGreen,
            textAlign = TextAlign.Left,
            letterSpacing = DEFAULT_LETTER_SPACING,
        )
    }
}

/**
 * The 13sp variants use CONDENSED_LETTER_SPACING instead of DEFAULT_LETTER_SPACING. This one has
 * no dark branch.
 */
@Composable
fun GalreroTextAndroid13BlueGray07LeftRegular(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = styleAndroid13RegularBlueGray07,
            textAlign = TextAlign.Left,
            letterSpacing = CONDENSED_LETTER_SPACING,
        )
    }
}

/**
 * This matches the 13sp BlueGray07 variant but swaps to the Dark style when the system is in dark
 * mode.
 */
@Composable
fun GalreroTextAndroid13BlueGray12LeftRegular(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = if (isSystemInDarkTheme()) styleAndroid13RegularBlueGray12Dark else styleAndroid13RegularBlueGray12,
            textAlign = TextAlign.Left,
            letterSpacing = CONDENSED_LETTER_SPACING,
        )
    }
}

@Composable
fun GalreroTextAndroid16BlueGray09Regular(
    text: String,
    modifier: Modifier = Modifier
) {
    // An explicit color takes precedence over the color in styleAndroid16RegularBlueGray09, so the
    // text follows onBackground from GalreroTheme in both light and dark modes.
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colorScheme.onBackground,
            style = styleAndroid16RegularBlueGray09,
            textAlign = TextAlign.Center,
            letterSpacing = DEFAULT_LETTER_SPACING
        )
    }
}

/**
 * It uses the same styles and dark-mode switch as the SingleLine variant. It has no maxLines,
 * overflow or wrapContentHeight, so the text wraps onto further lines instead of ending in an
 * ellipsis.
 */
@Composable
fun GalreroTextAndroid16BlueGray12LeftRegular(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = if (isSystemInDarkTheme()) styleAndroid16RegularBlueGray12Dark else styleAndroid16RegularBlueGray12,
            textAlign = TextAlign.Left,
            letterSpacing = EXTENDED_LETTER_SPACING,
        )
    }
}

/**
 * isEnabled alone picks the style, and dark mode is not consulted. The flag changes only
 * appearance, since this composable handles no clicks.
 */
@Composable
fun GalreroTextAndroidBoldBody2ForButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = if (isEnabled) styleAndroidBoldBody2ButtonEnabled else styleAndroidBoldBody2ButtonDisabled,
            textAlign = TextAlign.Center,
            letterSpacing = EXTENDED_LETTER_SPACING
        )
    }
}

/**
 * primary is read inside GalreroTheme here, so the color comes from GalreroTheme's scheme.
 * GalreroTextButtonText instead reads primary from the caller's theme.
 */
@Composable
fun GalreroTextAndroidBoldBody1Primary05(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colorScheme.primary,
            style = styleAndroidBoldBody1Primary05,
            textAlign = TextAlign.Center,
            letterSpacing = EXTENDED_LETTER_SPACING,
        )
    }
}

@Composable
fun GalreroTextAndroidBold20BlueGray09(
    text: String,
    modifier: Modifier = Modifier
) {
    // The onBackground color overrides the color in styleAndroidBold20BlueGray09, just as in
    // GalreroTextAndroid16BlueGray09Regular.
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colorScheme.onBackground,
            style = styleAndroidBold20BlueGray09,
            textAlign = TextAlign.Center,
            letterSpacing = DEFAULT_LETTER_SPACING,
        )
    }
}

/**
 * There is no color override and no dark branch. Unlike the two BlueGray09 variants above, this
 * text does not follow onBackground.
 */
@Composable
fun GalreroTextAndroid26BlueGray09(
    text: String,
    modifier: Modifier = Modifier
) {
    GalreroTheme {
        Text(
            text = text,
            modifier = modifier,
            style = styleAndroid26RegularBlueGray09,
            textAlign = TextAlign.Center,
            letterSpacing = LARGE_LETTER_SPACING
        )
    }
}

/**
 * This one is not wrapped in GalreroTheme, so MaterialTheme.colorScheme.primary comes from whatever
 * theme the caller provides. The same holds for the other unwrapped functions below this point.
 */
@Composable
fun GalreroTextButtonText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Only color and style are set, so alignment and letter spacing come from styleButton.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.primary,
        style = styleButton,
    )
}


/**
 * Text falls back to the style's color, then to LocalContentColor, when color is left at
 * Color.Unspecified. A null textAlign leaves alignment to the style. Int.MAX_VALUE means no line
 * limit, so the ellipsis matters when a caller passes a smaller maxLines; for example, maxLines =
 * 2 truncates text that would wrap to a third line.
 */
@Composable
fun GalreroBodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = styleBody02,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}

/**
 * This AnnotatedString overload has the same defaults. Span styles inside the string apply over
 * the style argument for their ranges.
 */
@Composable
fun GalreroBodyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = styleBody02,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}

/**
 * This is the same as GalreroBodyText with styleBody05 as the default style. Every other argument is
 * passed straight through.
 */
@Composable
fun GalreroBodyTextSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = styleBody05,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}

/**
 * LARGE_LETTER_SPACING is passed as letterSpacing, so it overrides any spacing in headingNunito04.
 * The default Unspecified color falls back to the style's color.
 */
@Composable
fun GalreroHeading(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        letterSpacing = LARGE_LETTER_SPACING,
        textAlign = TextAlign.Center,
        style = headingNunito04
    )

}

/**
 * textAlign defaults to Center here but can be overridden. GalreroTitleMedium fixes it at Center.
 */
@Composable
fun GalreroTitleSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = styleBody02Bold
    )

}

@Composable
fun GalreroTitleMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = styleAndroidBold20
    )
}

/**
 * No textAlign is passed, so alignment is left to styleSubtitle01.
 */
@Composable
fun GalreroSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = styleSubtitle01
    )
}

/**
 * There is no color parameter. Text uses styleBody01Bold's color or, if that is unspecified,
 * LocalContentColor, so inside a Material Button the button's content color applies in that case.
 */
@Composable
fun GalreroButtonTextPrimary(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        letterSpacing = EXTENDED_LETTER_SPACING,
        textAlign = TextAlign.Center,
        style = styleBody01Bold
    )
}

/**
 * The default TextIndent(restLine = 18.sp) leaves the first line flush and indents every wrapped
 * line by 18sp, which gives a hanging indent.
 */
@Composable
fun GalreroListText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = styleBody02,
    indent: TextIndent? = TextIndent(restLine = 18.sp),
    align: TextAlign? = null
) {
    // A null indent keeps the style as given, including any textIndent it already has. A non-null
    // indent replaces that textIndent through copy. Overflow is not passed, so GalreroBodyText's
    // Ellipsis default applies.
    GalreroBodyText(
        text = text,
        modifier = modifier,
        color = color,
        style = indent?.let { style.copy(textIndent = indent) } ?: style,
        textAlign = align,
        maxLines = Int.MAX_VALUE
    )
}
