/*
 * Draws one selectable list row with a fixed height from the list_item_height resource: a radio
 * button, then caller-supplied content filling the rest of the width. The row keeps no selection
 * state; it shows the selected value it is given and reports taps through onClick, so the caller
 * must update selected for the radio button to change.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.colorsBlueGrayBlueGray08
import com.galrero.pellarel.views.compose.theme.colorsPrimaryPrimary05

/**
 * The content Row is the only weighted child, so it takes all the width left after the radio
 * button; the exact value doesn't matter.
 */
private const val CONTENT_WEIGHT = 1F

/**
 * Without a content argument the row shows a fixed, start-aligned placeholder label.
 */
@Composable
fun GalreroRadioButtonListItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {
        GalreroAutoResizingTextPrimary(
            label = "This is a test",
            alignment = TextAlign.Start,
        )
    },
) {
    // selectable puts the selected state and Role.RadioButton into semantics, so accessibility
    // services announce the whole row as one radio option. It calls onClick on every tap, even
    // when the row is already selected.
    Row(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.RadioButton
            )
            .height(dimensionResource(id = R.dimen.list_item_height)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The whole row handles the click, so the radio button itself has no handler
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorsPrimaryPrimary05,
                unselectedColor = colorsBlueGrayBlueGray08
            )
        )
        // The weighted inner Row stops long content from pushing past the row's end, and it lays
        // out several content composables side by side, vertically centred.
        Row(
            modifier = Modifier.weight(CONTENT_WEIGHT),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}
