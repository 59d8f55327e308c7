/*
 * Shows a mode-picker screen: an app bar whose navigation icon calls onBackClicked, and above a
 * spaced list of ModeItemCard rows built from deviceModes. The card that is the same instance as
 * selectedItem is shown as selected. This function holds no state, so the highlight only moves
 * when the caller recomposes with a new selectedItem.
 */
package com.galrero.pellarel.views.schedule.mode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.views.compose.header.GalreroAppBar
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun ChangeModeContent(
    modifier: Modifier,
    deviceModes: List<WaterHeaterMode>,
    selectedItem: WaterHeaterMode,
    updateMode: (index: Int, waterHeaterMode: WaterHeaterMode) -> Unit,
    onBackClicked: () -> Unit
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GalreroAppBar(R.string.change_mode, onNavigationIconClicked = { onBackClicked() })

        LazyColumn(
            modifier = Modifier
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.margin_16)),
            verticalArrangement = Arrangement.spacedBy(
                space = dimensionResource(R.dimen.margin_8)
            )
        ) {

            // index is the mode's position in deviceModes and is passed to updateMode as it is.
            // Tapping the card that is already selected does nothing.
            itemsIndexed(deviceModes) { index, it ->
                ModeItemCard(item = it,
                    selected = selectedItem === it,
                    onClick = {
                        if (selectedItem !== it)
                            updateMode(index, it)
                    })
            }
        }
    }
}

@Preview("Change Mode")
@Composable
fun ChangeModeContentPreview(){
    GalreroTheme() {
        // With an empty deviceModes list, the preview shows only the app bar. The callbacks do
        // nothing.
        ChangeModeContent (
            modifier = Modifier,
            deviceModes = arrayListOf(),
            selectedItem = WaterHeaterMode.PEAK_EMERGENCY,
            updateMode = { index: Int, waterHeaterMode: WaterHeaterMode -> },
            onBackClicked = {}
        )
    }
}
