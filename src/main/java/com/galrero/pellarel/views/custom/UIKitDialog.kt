/*
 * Shows a Material alert dialog with the given title and message, configured as non-cancelable,
 * whose single OK button runs the given callback.
 */
package com.galrero.pellarel.views.custom

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

/**
 * Title, message and callback exist only as constructor fields, not in the fragment arguments.
 */
class UIKitDialog(
    private val title: String = "",
    private val message: String = "",
    private val callback: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment has no host activity; otherwise it builds
        // the dialog with the AlertDialogStyle theme and turns off closing on outside touch.
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    callback()
                }
            val dialog = builder.create()
            dialog?.setCanceledOnTouchOutside(false)
            dialog
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
