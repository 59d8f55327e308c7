/*
 * Suspends while first the on-screen keyboard and then the modal bottom sheet are dismissed.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun hideBottomSheet(
    keyboardController: SoftwareKeyboardController?,
    bottomSheetState: ModalBottomSheetState
) {
    // A null controller is skipped, so only the sheet is hidden.
    keyboardController?.hide()
    bottomSheetState.hide()
}
