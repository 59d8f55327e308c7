/*
 * Suspends until the modal bottom sheet has been shown.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheet(
    bottomSheetState: ModalBottomSheetState
) {
    bottomSheetState.show()
}
