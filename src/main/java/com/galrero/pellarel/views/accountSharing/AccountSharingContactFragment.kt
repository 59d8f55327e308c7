/*
 * Lets the user type a phone number or email and ask to share their account with it. Submit turns
 * down the user's own email or phone from SharedPreferenceUtils. Otherwise it shows blocking
 * progress and calls AccountSharingViewModel.shareAccount. A text watcher keeps the submit
 * button's enabled state and background in step with the field. The shareAccountUpdate result ends
 * the progress, shows the server message and, on success, goes back. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.accountSharing

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentAccountSharingContactBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for sharing the signed-in account with another user, identified by a phone number or an
 * email typed into one field.
 */
@AndroidEntryPoint
class AccountSharingContactFragment : Hilt_AccountSharingContactFragment() {

    /**
     * Taken from the runtime class, so a subclass would report its own name.
     */
    var TAG: String = this.javaClass.simpleName

    /**
     * Null outside the view's lifetime; reads go through the binding getter below.
     */
    private var _binding: FragmentAccountSharingContactBinding? = null

    /**
     * Scoped to this fragment, so the result LiveData is this screen's own.
     */
    private val viewModel by viewModels<AccountSharingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAccountSharingContactBinding.inflate(inflater, container, false)

        // The listener is set before onViewCreated runs checkValidation, so the button exists but
        // starts enabled until that call disables it for an empty field.
        binding.submitButton.setOnClickListener{

            // Read at click time from the current view rather than captured, so it always reflects
            // the latest text.
            val strSharedAccount = binding.edtPhoneNumberSharingFrag.text.toString()

            if (!TextUtils.isEmpty(strSharedAccount)) {
                // The user may not share the account with themselves
                if (!mSharedPreferenceUtils.userEmail.equals(strSharedAccount, ignoreCase = false) && !mSharedPreferenceUtils.userPhoneNo.equals(strSharedAccount, ignoreCase = false)) {
                    // Both comparisons are exact and case-sensitive. Text that differs from the
                    // stored email only in letter case passes and is sent.
                    apiAddShareAccount(strSharedAccount)
                } else {
                    // The field keeps its text, so the user can correct it.
                    showDialog(getString(R.string.self_share_alert_title), getString(R.string.self_share_alert_msg))
                }
            } else {
                // Unreachable in normal use while checkValidation keeps the button disabled on
                // empty input; kept as a guard.
                Toast.makeText(
                    activity,
                    resources.getString(R.string.please_add_mobile_no_or_email),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

        return binding.root
    }


    /**
     * Uses the activity as the context; it must be attached when this runs.
     */
    private fun showDialog(title: String, message: String) {
        AlertDialog.Builder(activity as Context, R.style.AlertDialogStyle).setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()
            }
            .show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher re-runs checkValidation on every edit so the submit button tracks whether
        // the field is empty.
        binding.edtPhoneNumberSharingFrag.addTextChangedListener(mWatcher)

        // Runs once before any typing so the button starts disabled for an empty field.
        checkValidation()

        // Progress is dismissed for every response, pairing with showBlockingProgress in
        // apiAddShareAccount whatever the outcome.
        viewModel.shareAccountUpdate.observe(viewLifecycleOwner) { response ->
            dismissBlockingProgress()
            Toast.makeText(activity, response.results?.message, Toast.LENGTH_SHORT)
                .show()
            if (response.success) {
                // Only a successful share leaves the screen, as the back button would. On failure
                // the toast shows and the text stays for another try.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing holds the old view. Any later binding read throws
        // IllegalStateException from checkNotNull.
        _binding = null
        super.onDestroyView()
    }


    /**
     * Created with the fragment, before any view exists; it touches the binding only when the
     * field's text changes.
     */
    var mWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

            // Runs on every edit, including deleting the last character, which disables the button
            // again.
            checkValidation()
        }
    }

    /**
     * Enables and restyles the submit button; returns true only when the field has text.
     * Whitespace-only text counts as non-empty.
     */
    fun checkValidation(): Boolean {

        // The check reads the text at call time. For example, "" disables the button and returns
        // false, and "a" enables it and returns true.
        if (TextUtils.isEmpty(binding.edtPhoneNumberSharingFrag.text.toString())) {
            binding.submitButton.setEnabled(false)

            binding.submitButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_disable_button
            )
            // The early return skips the enabling branch, so both states set the enabled flag and
            // background together.
            return false
        } else {
            binding.submitButton.setEnabled(true)

            binding.submitButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.welcome_create_account
            )
        }
        return true
    }

    /**
     * Throws IllegalStateException when read while _binding is null, that is, before onCreateView
     * or after onDestroyView.
     */
    private val binding
        get() = checkNotNull(_binding)

    companion object {

        fun newInstance() = AccountSharingContactFragment()
    }

    /**
     * Only the progress is started here. The matching dismiss happens in the shareAccountUpdate
     * observer.
     */
    private fun apiAddShareAccount(account: String) {
        showBlockingProgress()

        viewModel.shareAccount(account)
    }
}
