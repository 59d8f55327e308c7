/*
 * Shows the no-device error dialog. The first call builds it, shows it and stores it in
 * alertDialog, and later calls show that stored instance again.
 */
package com.galrero.pellarel.views.addDevice

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R

internal fun ConnectionFragment.showNoPellaRelDeviceFoundErrorDialog() {
    alertDialog?.show() ?: run {
        // With no activity, alertDialog stays null, so the next call tries to build it again.
        alertDialog = activity?.let { validActivity ->
            MaterialAlertDialogBuilder(validActivity, R.style.AlertDialogStyle)
                .setPositiveButton(android.R.string.ok) { dialogInterface, i ->
                    dialogInterface.dismiss()
                }
                .setTitle(R.string.pellarel_not_connected)
                .setMessage(R.string.msg_no_pellarel_device_found)
                .show()
        }
    }
}
