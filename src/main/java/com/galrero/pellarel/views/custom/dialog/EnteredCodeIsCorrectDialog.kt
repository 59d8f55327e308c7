/*
 * A success alert confirming the entered code, whose only exit is the OK button, which runs the
 * supplied callback. On recreation, savedInstanceState is handed to closeIfRecreated.
 */
package com.galrero.pellarel.views.custom.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

/**
 * Because every parameter has a default, a no-arg constructor exists for recreation, but a
 * recreated instance gets the empty callback.
 */
class EnteredCodeIsCorrectDialog(private val callback: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            // Together with setCancelable(false) and setCanceledOnTouchOutside(false), this keeps
            // the back button and outside taps from closing the dialog.
            isCancelable = false
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.success)
                .setMessage(R.string.entered_code_correct)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    callback.invoke()
                }.create()?.apply {
                    setCanceledOnTouchOutside(false)
                } ?: throw IllegalStateException("Activity cannot be null")
        } ?: throw IllegalStateException("Activity cannot be null")
}
