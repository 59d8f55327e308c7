package com.galrero.pellarel.views.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * Wraps GalreroContentFrame, passing icons, click handlers, items and itemCount straight through,
 * and lays out help text, an uppercased title and the caller's list inside it.
 */
@Composable
fun GalreroListFrame(
    @StringRes listTitle: Int,
    isEnabled: Boolean,
    @DrawableRes icon: Int,
    onPrimaryClicked: () -> Unit,
    @DrawableRes primaryIcon: Int? = null,
    onSecondaryClicked: () -> Unit = {},
    modifier: Modifier = Modifier,
    @StringRes helpText: Int? = null,
    items: List<Int> = listOf(),
    itemCount: Int = 1,
    list: @Composable () -> Unit,
) {
    GalreroContentFrame(
        modifier = modifier,
        icon = icon,
        isEnabled = isEnabled,
        onPrimaryClicked = onPrimaryClicked,
        onSecondaryClicked = onSecondaryClicked,
        primaryIcon = primaryIcon,
        items = items,
        itemCount = itemCount
    ) {
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8))
        ) {
            // Help text gets 12 extra bottom padding on top of the column's 8 spacing, setting it
            // apart from the title; when null, no slot is emitted and the title starts the column.
            helpText?.let { GalreroBodyTextSmall(text = stringResource(helpText), modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_12))) }
            GalreroBodyTextSmall(
                text = stringResource(id = listTitle).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            //The spacer for format purposes
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_8)))
            list.invoke()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ListPreview() {
    GalreroTheme {
        GalreroListFrame(
            listTitle = R.string.all_rooms,
            isEnabled = false,
            icon = R.drawable.ic_nest,
            primaryIcon = R.drawable.ic_pencil,
            onPrimaryClicked = {  },
            items = listOf(),
        ) {

        }
    }

}
