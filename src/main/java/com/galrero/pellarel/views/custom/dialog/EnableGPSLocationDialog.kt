/*
 * An alert asking the user to turn on location services. Cancel only dismisses, and the positive
 * button opens the system location settings through RedirectUtils.
 */
package com.galrero.pellarel.views.custom.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.RedirectUtils

class EnableGPSLocationDialog : DialogFragment() {
    /**
     * Throws IllegalStateException when the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.title_enable_location)
                .setMessage(R.string.message_enable_location_service)
                .setCancelable(true)
                .setNegativeButton(android.R.string.cancel) { di, _ ->
                    di.dismiss()
                }
                .setPositiveButton(R.string.message_go_to_settings) { _, _ ->
                    RedirectUtils.redirectToLocationSystemSettings(requireContext())
                }.create() ?: throw IllegalStateException("Activity cannot be null")
        } ?: throw IllegalStateException("Activity cannot be null")
}
