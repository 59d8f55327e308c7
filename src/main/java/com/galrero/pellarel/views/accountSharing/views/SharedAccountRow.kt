/*
 * Renders one shared-account entry as a horizontally swipeable row with the owner's name, then
 * edit and delete icons that slide in from the right, and a divider below. A swipeable state with
 * two anchors drives both the icons and a callback. The icons show only while the state sits at
 * Default and the caller passes expanded as true. When a swipe animation ends at Default, the
 * parent is told through onExpandableItem. Taps on the edit and delete icons go straight to the
 * caller's lambdas.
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
fun SharedAccountRow(
    accountOwnerName: String,
    expanded: Boolean = false,
    onExpandableItem: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {

    // The starting anchor follows expanded, so a row created expanded starts at Default with its
    // icons showing, and any other row starts at DismissedToEnd.
    val swipeableState = rememberSwipeableState(
        initialValue = if (expanded) DismissValue.Default else DismissValue.DismissedToEnd
    )

    val squareSize = 42.dp
    // Swipeable anchors are pixel offsets, so the two states sit one pixel apart: an offset of 1
    // settles at DismissedToEnd and an offset of 0 settles at Default.
    val anchors = mutableMapOf(
        1f to DismissValue.DismissedToEnd,
        0.0f to DismissValue.Default
    )

    // The effect enters composition when an animation starts and leaves it when isAnimationRunning
    // turns false, so onDispose runs once per finished animation, and only a settle at Default
    // reports the row as opened. It also runs if the row leaves composition while an animation is
    // running.
    if (swipeableState.isAnimationRunning) {
        DisposableEffect(Unit) {
            onDispose {
                if (swipeableState.currentValue == DismissValue.Default) {
                    onExpandableItem()
                }
            }
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal
                )
                .fillMaxWidth()
                .defaultMinSize(minHeight = 42.dp)
                .padding(top = 8.dp)
                .padding(start = 16.dp)
                .background(colorResource(id = R.color.background_primary)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The two paddings stack, giving the name 8dp above and 16dp below, and weight(1f)
            // lets it take whatever width the icons leave.
            GalreroTextAndroid16BlueGray12LeftRegular(
                text = accountOwnerName,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .padding(vertical = 8.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )

            // Both conditions must hold, so a parent that passes expanded as false hides the icons
            // even at Default. Offsets of half the width mean the 84dp icon pair, two 42dp
            // squares, enters from 42dp to the right and leaves by the same distance.
            AnimatedVisibility(
                visible = swipeableState.currentValue == DismissValue.Default && expanded,
                enter = slideInHorizontally(
                    initialOffsetX = { it / 2 },
                ),
                exit = slideOutHorizontally(
                    targetOffsetX = { it / 2 },
                ),
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Image(
                        modifier = Modifier
                            .width(squareSize)
                            .height(squareSize)
                            .clickable { onEdit.invoke() },
                        painter = painterResource(id = R.drawable.ic_edit_shared_account),
                        contentDescription = null
                    )

                    Image(
                        modifier = Modifier
                            .width(squareSize)
                            .height(squareSize)
                            .clickable { onDelete.invoke() },
                        painter = painterResource(id = R.drawable.ic_delete_shared_account),
                        contentDescription = null
                    )
                }
            }
        }
        // Sits outside the swipeable Row, so it takes no part in the gesture and always spans the
        // column under the name.
        Divider(
            color = colorResource(id = R.color.divider_1_color),
            thickness = 1.dp,
        )
    }
}


@Preview
@Composable
fun SharedAccountRowPreview() {
    // Passes expanded as true, so the preview starts at Default with both icons visible.
    SharedAccountRow("Jane Sample", true, {}, {}, {})
}
