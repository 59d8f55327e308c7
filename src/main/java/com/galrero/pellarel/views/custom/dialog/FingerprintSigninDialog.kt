/*
 * Builds a Material alert from the dialog_finger_print_alert layout, showing a fingerprint icon
 * and two messages, with a positive button that calls onPositiveButtonCallback. The second
 * message's TextView is kept in a field so setMessage can replace its text later. setMessage
 * therefore works only after onCreateDialog has run. onDismissCallback is attached both to the
 * builder's dismiss listener and to the onDismiss override.
 */
package com.galrero.pellarel.views.custom.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

/**
 * Fingerprint prompt whose button switches to password sign-in; callbacks are held as constructor
 * fields, so they are not restored if the fragment is recreated, and a recreated dialog closes.
 */
class FingerprintSigninDialog(
    val onPositiveButtonCallback: () -> Unit = {},
    val onDismissCallback: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    private var builder: MaterialAlertDialogBuilder? = null
    // Null until onCreateDialog inflates the layout.
    private var textViewMsg2: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)

        builder?.apply {
            setTitle(requireContext().getString(R.string.enable_fingerprint_signin))

            val viewInflated: View = LayoutInflater.from(requireContext())
                .inflate(com.galrero.pellarel.R.layout.dialog_finger_print_alert, null)

            val textViewMsg1 = viewInflated.findViewById<TextView>(R.id.fingerPrintDialogMsg1)
            textViewMsg2 = viewInflated.findViewById<TextView>(R.id.fingerPrintDialogDescription)
            val fingerprintImage = viewInflated.findViewById<ImageView>(R.id.fingerprintImage)
            // The safe calls mean a layout lacking one of these IDs just skips that view.
            fingerprintImage?.setImageResource(R.drawable.ic_fingerprint_dialog_icon)
            textViewMsg1?.text =
                requireContext().getString(R.string.confirm_fingerprint_to_continue)
            textViewMsg2?.text = requireContext().getString(R.string.touch_sensor)
            setCancelable(true)
            setView(viewInflated)

            this.setPositiveButton(
                getResources().getString(
                    R.string.sign_in_with_password
                )
            ) { dialog, which ->
                onPositiveButtonCallback()
            }
            setOnDismissListener {
                onDismissCallback()
            }
        }
        // The builder was assigned two statements earlier, so the non-null assertion holds here.
        return builder!!.create()
    }

    // Runs onDismissCallback on each dismissal that reaches the fragment.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    fun setMessage(text: String) {
        // Throws NullPointerException if called before onCreateDialog has set textViewMsg2.
        textViewMsg2!!.text = text
    }
}
