/*
 * Builds a material alert dialog that says a verification code was sent, using the phone message
 * for PHONE and the e-mail message for every other verify type.
 */
package com.galrero.pellarel.views.custom.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.data.models.AuthVerifyType

/**
 * Non-dismissable notice that a code went out by SMS or e-mail; the callback runs only from OK.
 */
class VerifyCodeWasSentDialog(
    private val verifyType: AuthVerifyType = AuthVerifyType.PHONE,
    private val callback: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the saved state, which is non-null only when the system rebuilds the fragment;
        // the verify type and callback exist only as constructor arguments of this instance.
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            // The fragment applies its own cancelable flag to the dialog it wraps, so setting it
            // only on the builder would not keep the dialog open on back press or an outside
            // touch.
            isCancelable = false
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.verify_code_was_sent)
                .setMessage(
                    if (verifyType == AuthVerifyType.PHONE) R.string.verify_code_was_sent_phone
                    else R.string.verify_code_was_sent_email
                )
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    callback.invoke()
                }.create()
        } ?: throw IllegalStateException("Activity cannot be null")
}
