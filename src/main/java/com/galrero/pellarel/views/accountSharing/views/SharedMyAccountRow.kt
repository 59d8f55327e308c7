/*
 * Renders one account-sharing row with the owner's name, a delete icon that slides in from the
 * right, and a divider beneath. A horizontal swipe moves the row between two states. When a swipe
 * animation settles on Default, the row tells the caller through onExpandableItem. The icon shows
 * only while that state holds and the caller passes expanded as true, so the caller decides
 * expansion.
 */
package com.galrero.pellarel.views.accountSharing.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DismissValue
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftRegular

@Composable
fun SharedMyAccountRow(
    accountOwnerName: String,
    expanded: Boolean = false,
    onExpandableItem: () -> Unit,
    onDelete: () -> Unit,
) {
    // With expanded true the row starts at Default (offset 0), otherwise at DismissedToEnd; the
    // initial value is read only on first composition, so later changes to expanded do not move
    // the swipe state.
    val state = rememberSwipeableState(initialValue = if (expanded) DismissValue.Default else DismissValue.DismissedToEnd)
    val anchors = mutableMapOf(1f to DismissValue.DismissedToEnd, 0f to DismissValue.Default) // Maps anchor points (in px) to states

    // The effect joins composition while an animation runs; once it stops, the next recomposition
    // drops this branch and onDispose fires, so onExpandableItem runs after the swipe has settled
    // rather than during the drag.
    if(state.isAnimationRunning) DisposableEffect(Unit) {
        onDispose {
            if (state.currentValue == DismissValue.Default) {  onExpandableItem() }
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .swipeable(
                    state = state,
                    anchors = anchors,
                    orientation = Orientation.Horizontal
                )
                .fillMaxWidth()
                .defaultMinSize(minHeight = 42.dp)
                .padding(top = 8.dp)
                .padding(start = 16.dp)
                .background(color = colorResource(R.color.background_primary))
            ) {
            // Both conditions matter: a swipe to Default alone shows nothing until the caller
            // answers with expanded true, and expanded true with the row at DismissedToEnd still
            // hides the icon.
            val isVisible = state.currentValue == DismissValue.Default && expanded
            GalreroTextAndroid16BlueGray12LeftRegular(
                text = accountOwnerName,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .padding(vertical = 8.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )
            // The icon enters from half its own width to the right and leaves toward that same
            // offset, so the 42 dp icon starts 21 dp right of its slot.
            AnimatedVisibility(
                visible = isVisible,
                enter = slideInHorizontally (
                    initialOffsetX = {
                        it / 2
                    }
                ),
                exit = slideOutHorizontally (
                    targetOffsetX = {
                        it /2
                    }
                ),

            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A 42 dp square tap target that passes taps straight to onDelete.
                    Image(painterResource(R.drawable.ic_delete_shared_account),
                        contentDescription = null,
                        modifier = Modifier
                            .width(42.dp)
                            .height(42.dp)
                            .clickable(onClick = onDelete)
                    )
                }
            }
        }
        // Drawn outside the swipeable Row, so swipe gestures do not reach the separator.
        Divider(
            color = colorResource(R.color.divider_1_color),
            thickness = 1.dp
        )
    }
}

@Preview
@Composable
fun SharedMyAccountRowPreview() {
    // Starting with expanded true puts the row at Default, so the delete icon shows; the trailing
    // empty lambda is onDelete.
    SharedMyAccountRow(accountOwnerName = "Jane Doe", expanded = true, onExpandableItem = {}) {
    }
}
