/*
 * Draws one tappable country row: the flag emoji, the country name and, unless showDialCode is
 * false, the dial code, laid out left to right in a Row whose children split the width by weight.
 * Tapping the row's clickable area passes the same model it was given back to onClick, so the
 * caller decides what selecting a country means. A null name or dial code renders as empty text
 * rather than being skipped, which keeps the column layout stable.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrero.pellarel.data.models.CountryFlagModel
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.compose.theme.helveticaNeueRegular

@Composable
fun CountryListItem(
    showDialCode: Boolean = true,
    model: CountryFlagModel = CountryFlagModel(),
    onClick: (CountryFlagModel) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val textStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight(400),
        fontFamily = helveticaNeueRegular,
        lineHeight = 24.sp
    )

    val textStyleEmoji = TextStyle(
        fontSize = 26.sp,
        lineHeight = 28.sp
    )

    // Weights share the width among the children present: with the dial code, 1 + 7 + 1.5 = 9.5,
    // so the flag gets about 10.5%, the name about 73.7% and the code about 15.8%; without it, the
    // flag gets 1/8 and the name 7/8.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 0.dp, vertical = 12.dp).clickable {
                onClick(model)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.flag,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(start = 13.dp),
            style = textStyleEmoji,
        )
        Text(
            text = model.name ?: "",
            modifier = Modifier
                .weight(7f)
                .fillMaxWidth()
                .padding(horizontal = 13.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
        if (showDialCode) {
            Text(
                text = model.dial_code ?: "",
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxWidth().padding(end = 5.dp),
                style = textStyle,
            )
        }
    }
}

@Preview
@Composable
fun CountryTextFieldPreview() {
    GalreroTheme {
    }
}
