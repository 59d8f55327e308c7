/*
 * Shows the add-device step where the user picks a product. A frame draws the stepper from the UI
 * state, and a two-column lazy grid fills it: a full-width header comes first, then one card per
 * product, and a tap on a card is passed to onItemSelected. A preview renders the screen with a
 * fixed product list.
 */
package com.galrero.pellarel.views.addDevice_new.ui.productSelect

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.provisioning.UserProduct

/**
 * Both the column count and the header span use this value, so changing it still keeps the header
 * across a whole row.
 */
private const val NUMBER_OF_COLUMNS = 2

/**
 * Stateless product selection screen UI.
 * Displays a grid of available products for setup.
 */
@Composable
fun ProductSelectScreen(
    uiState: AddDeviceUiState,
    productTypes: List<UserProduct>,
    modifier: Modifier = Modifier,
    onItemSelected: (UserProduct) -> Unit = {}
) {
    // The stepper is built from uiState's titles and current step, and the grid below is the
    // frame's content.
    GalreroContentFrame(
        stepperTitles = uiState.stepperTitles,
        currentStep = uiState.currentStep
    ) {
        // The caller's modifier is applied to the grid, not to the frame.
        LazyVerticalGrid(
            columns = GridCells.Fixed(NUMBER_OF_COLUMNS),
            modifier = modifier.fillMaxSize()
        ) {
            // Header
            item(span = { GridItemSpan(NUMBER_OF_COLUMNS) }) {
                ProductHeader()
            }

            // Product cards
            items(productTypes.size) { index ->
                ProductTypeCard(
                    product = productTypes[index],
                    onClick = onItemSelected
                )
            }
        }
    }
}

// --- Preview ---

internal val previewProducts = listOf(
    UserProduct().apply { icon = "ic_product_1.png" },
    UserProduct().apply { icon = "ic_product_2.png" },
    UserProduct().apply { icon = "ic_product_3.png" },
    UserProduct().apply { icon = "ic_product_4.png" },
    UserProduct().apply { icon = "ic_product_5.png" },
    UserProduct().apply { icon = "ic_product_6.png" },
    UserProduct().apply {
        // These last two entries set local_image, and the first also sets description, instead of
        // an icon name.
        local_image = R.drawable.ic_qr
        description = R.string.scan_qr
    },
    UserProduct().apply {
        local_image = R.drawable.ic_bluetooth_general
    }
)

/**
 * Renders the preview at several screen sizes.
 */
@PreviewScreenSizes
@Composable
private fun ScreenPreview() {
    GalreroTheme {
        // A default AddDeviceUiState supplies the stepper values, and taps hit the no-op
        // onItemSelected default.
        ProductSelectScreen(
            uiState = AddDeviceUiState(),
            productTypes = previewProducts
        )
    }
}
