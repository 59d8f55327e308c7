/*
 * An alert telling the user their phone number was updated. Its OK button runs the supplied
 * callback.
 */
package com.galrero.pellarel.views.custom.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

/**
 * A recreated instance is built through the generated no-arg constructor and so gets the empty
 * callback.
 */
class PhoneWasUpdatedDialog(private val callback: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is passed on so a recreated dialog can be handled by closeIfRecreated.
        closeIfRecreated(savedInstanceState)
    }

    // Throws IllegalStateException when the fragment is not attached to an activity.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.success)
                .setMessage(R.string.phone_was_updated)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    callback.invoke()
                }.create()
        } ?: throw IllegalStateException("Activity cannot be null")
}
