/*
 * Overlays a modal bottom sheet on arbitrary screen content, drawing the content first inside a
 * Box and the sheet after it. The sheet is composed only while the caller-owned sheetState reports
 * visible, so showing and hiding are driven through that state, and dismiss gestures are reported
 * to onDismissRequest.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.LocalCustomColorsPalette

@Composable
fun GalreroBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: SheetState,
    containerColor: Color = LocalCustomColorsPalette.current.bottomSheetBackgroundColor,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Box {
        content()

        if (sheetState.isVisible) {
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = sheetState,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.margin_16),
                    topEnd = dimensionResource(R.dimen.margin_16),
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                containerColor = containerColor,
                dragHandle = {
                }, content = sheetContent
            )
        }
    }
}
