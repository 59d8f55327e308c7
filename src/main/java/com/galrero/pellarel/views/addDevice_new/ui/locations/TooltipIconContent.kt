/*
 * Draws an info icon button that opens a tooltip when tapped. Because TooltipState.show is a
 * suspending call and the click handler is not, the call is launched in the coroutine scope that
 * the caller supplies.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TooltipIconContent(
    scope: CoroutineScope,
    tooltipState: TooltipState
) {
    // Unlike the pin button, this icon has a content description, so screen readers announce what
    // the tooltip explains.
    IconButton(
        onClick = {
            scope.launch {
                tooltipState.show()
            }
        },
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_info_filled),
                contentDescription = stringResource(
                    id = R.string.how_to_locate_your_zip_code_with_google_maps
                ),
                tint = Color.Unspecified
            )
        }
    )
}
