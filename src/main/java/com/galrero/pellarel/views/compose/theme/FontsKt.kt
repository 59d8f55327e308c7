/*
 * Defines Compose font families from bundled font resources, each wrapping a single Font with one
 * declared weight. Since each family has only that one face to match against, pick the family with
 * the weight you want instead of relying on fontWeight.
 */
package com.galrero.pellarel.views.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galrero.pellarel.R

val helveticaNeueRegular = FontFamily(
    Font(R.font.helvetica_neue_regular, weight = FontWeight.W400)
)

val helveticaNeue500 = FontFamily(
    Font(R.font.helvetica_neue_medium, weight = FontWeight.W500)
)

val helveticaNeue700 = FontFamily(
    Font(R.font.helvetica_neue_bold, weight = FontWeight.W700)
)

val nunito700 = FontFamily(
    Font(R.font.nunito_bold, weight = FontWeight.W700)
)
val nunito400 = FontFamily(
    Font(R.font.nunito_regular, weight = FontWeight.W400)
)
val nunitoRegulr = FontFamily(
    Font(R.font.nunito_regular, weight = FontWeight.W700)
)
val roboto400 = FontFamily(
    Font(R.font.roboto_regular, weight = FontWeight.W400)
)
val roboto500 = FontFamily(
    Font(R.font.roboto_regular, weight = FontWeight.W500)
)
