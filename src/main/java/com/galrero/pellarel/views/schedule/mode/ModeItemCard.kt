/*
 * Draws one tappable entry in a list of water heater modes, with the mode's picture and name on
 * the left, a check mark on the right when it is selected, and a divider underneath. The caller
 * decides which entry is selected and what a tap does, so the card keeps no state of its own. Two
 * previews show the card selected and unselected.
 */
package com.galrero.pellarel.views.schedule.mode

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.views.compose.component.GalreroDivider
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.compose.theme.styleAndroidBold16

@Composable
fun ModeItemCard(item: WaterHeaterMode, selected: Boolean, onClick: () -> Unit) {
    // Padding comes before clickable in the modifier chain, so the outer margins stay outside the
    // touch target while the Column's padding is inside it.
    Box(
        Modifier.padding(
            start = dimensionResource(id = R.dimen.margin_dummy),
            top = dimensionResource(id = R.dimen.margin_2),
            end = dimensionResource(id = R.dimen.margin_dummy),
            bottom = dimensionResource(id = R.dimen.margin_2),
        ).clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.padding(
                vertical = dimensionResource(id = R.dimen.margin_12),
                horizontal = dimensionResource(id = R.dimen.margin_16)
            ),

            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_dummy), Alignment.Top),
            horizontalAlignment = Alignment.Start


        ) {
            // SpaceBetween keeps the picture and name at the start and pushes the check to the end
            // edge. When the card is unselected, only the inner Row is placed, at the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // item.image is read as a drawable resource id. modeName is used both as the
                    // visible label and as the accessibility description.
                    Image(
                        painter = painterResource(id = item.image),
                        contentDescription = item.modeName,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.mode_select_icon_size)),
                        contentScale = ContentScale.FillWidth
                    )
                    Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_8)))
                    Text(
                        text = item.modeName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = styleAndroidBold16
                    )
                }
                // Check mark shown only for the selected mode
                if (selected) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "",
                        modifier = Modifier,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // Because the divider sits inside the Column's padding, it is inset by the same
            // horizontal margin and falls within the clickable area.
            GalreroDivider(Modifier.padding(top = dimensionResource(R.dimen.padding_small)))
        }
    }
}

@Preview
@Composable
fun CardSelectionScreen() {
GalreroTheme(
) {
    // Preview of the selected state, where the check mark appears.
    ModeItemCard(WaterHeaterMode.ENERGY_SAVER,true) { }
}
}

@Preview
@Composable
fun CardSelectionScreen2() {
    GalreroTheme(
    ) {
        // Preview of the unselected state, with no check mark and an empty click handler.
        ModeItemCard(WaterHeaterMode.PEAK_EMERGENCY,false) { }
    }
}
