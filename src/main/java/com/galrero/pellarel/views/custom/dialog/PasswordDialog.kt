/*
 * Collects a password, and optionally a user name, in a Material alert dialog that neither back
 * presses nor outside taps can dismiss, then writes the entries into networksUiCallback and runs
 * positiveCallback. The view binding exists only between onCreateDialog, which inflates it, and
 * onDestroyView, which clears it. Cancel runs negativeCallback and writes nothing back.
 */
package com.galrero.pellarel.views.custom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.databinding.DialogPasswordBinding
import com.galrero.pellarel.views.provisioning.NetworksUiCallback

/**
 * Constructor arguments are not kept across re-creation, so a dialog that the system rebuilds
 * closes.
 */
class PasswordDialog(
    private val isUserNameRequired: Boolean = false,
    val title: Int = 0,
    val networksUiCallback: NetworksUiCallback? = null,
    val positiveCallback: () -> Unit = {},
    val negativeCallback: () -> Unit = {},
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    private var _binding: DialogPasswordBinding? = null
    // Throws IllegalStateException if read before onCreateDialog or after onDestroyView.
    val binding: DialogPasswordBinding get() = checkNotNull(_binding)


    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // assigning cancelable to false for default state which is true
        isCancelable = false
        // Fails fast when the fragment is not attached, before anything is inflated.
        activity ?: throw IllegalStateException("Activity cannot be null")
        _binding = DialogPasswordBinding.inflate(layoutInflater)
        // The user name field is shown only when isUserNameRequired is true.
        binding.dialogUserName.setVisibility(isUserNameRequired)
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogStyle
        )
            .setTitle(title)
            .setView(binding.root)
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ -> positiveButtonClicked() }
            .setNegativeButton(
                android.R.string.cancel
            ) { _, _ -> negativeCallback() }
            .create()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun positiveButtonClicked() {
        // The OK handler returns without doing anything if the view is already destroyed.
        _binding ?: return
        if (isUserNameRequired) {
            val userName = binding.userNameInput.text.toString()
            // Both values are stored before positiveCallback runs, so the callback can read them.
            // An empty field is stored as an empty string, not null.
            networksUiCallback?.networkUserName = userName
        }
        val password = binding.passwordInput.text.toString()
        networksUiCallback?.networkPassword = password
        positiveCallback()
    }
}
