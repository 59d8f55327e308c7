/*
 * Draws a tappable row with a title at the start, a single-line value pushed toward the end and a
 * trailing arrow icon, with an optional divider below. The caller's modifier goes on the outer
 * column. Only the fixed-height row carries the click, so taps on the divider do not call
 * onItemClicked. A preview function renders one sample row inside the app theme.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.LocalCustomColorsPalette
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.compose.theme.styleBody02
import com.galrero.pellarel.views.compose.theme.styleBody02Bold

@Composable
fun GalreroNavigationItemWithArrow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    onItemClicked: () -> Unit
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The row's height comes from a dimension resource. The clickable modifier comes after the
        // size modifiers, so the whole full-width, fixed-height area calls onItemClicked.
        Row(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.navigation_item_with_arrow_height))
                .fillMaxWidth()
                .clickable { onItemClicked() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.margin_6)),
                text = title,
                color = LocalCustomColorsPalette.current.body2TextColor,
                style = styleBody02
            )
            // The weighted spacer takes whatever width the title, value and arrow leave over, so
            // the value and arrow end up at the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The value is limited to one line, so a value wider than the space left for it is cut
            // off with an ellipsis.
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.margin_6)),
                style = styleBody02Bold
            )
            // fillMaxHeight stretches the arrow to the row's fixed height. Its start padding keeps
            // it apart from the value text.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(start = dimensionResource(id = R.dimen.margin_6)),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        // showDivider defaults to true, so a caller must pass false to leave out the divider under
        // the row.
        if (showDivider) {
            GalreroDivider()
        }
    }
}

@Preview
@Composable
fun GalreroNavigationItemWithArrowPreview(){
    // The preview draws the item inside GalreroTheme and relies on the default modifier and the
    // default divider.
    GalreroTheme{
        GalreroNavigationItemWithArrow(
            title = "Menu Title",
            value = "Menu Value",
            onItemClicked = {}
        )
    }
}
