/*
 * Runs the change-password screen. It shows three password fields that cannot contain spaces, and
 * a button that is enabled only while all three fields are non-empty. A click first runs local
 * validation, then sends the request through ChangePasswordViewModel. The fragment observes the
 * view model's updatePassword results: it shows a blocking progress while loading, a dialog when a
 * reply arrives, and hands network errors to ErrorUtils. A successful change turns off fingerprint
 * login and clears the session through the host activity, which must be an AccountSettingActivity,
 * because the `as` casts throw for any other host.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.TextEditUtils
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentUpdatePasswordBinding
import com.galrero.pellarel.views.custom.UIKitDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    private var _binding: FragmentUpdatePasswordBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroy has set
     * _binding to null.
     */
    val binding get() = _binding!!
    val viewModel:ChangePasswordViewModel by viewModels()

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentUpdatePasswordBinding.inflate(inflater, container, false)
        return binding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Recomputes the button state from whatever the fields already hold, after setupView has
        // disabled it.
        isButtonEnable()
        // Observing with viewLifecycleOwner stops these callbacks once the fragment's view is
        // destroyed.
        viewModel.updatePassword.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    // If the reply has no data, the progress is dismissed and no dialog appears.
                    event.data?.let {
                        if (it.success) {
                            showSuccessDialog()
                        } else {
                            // If the server message is null, showErrorDialog shows nothing, so a
                            // failed reply with no message gives the user no feedback.
                            showErrorDialog(it.results?.message)
                        }
                    }
                }
                NetworkStatus.LOADING -> {
                    showBlockingProgress()
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity,event.error)
                    Timber.e("Error " + event.error)
                }
                else -> {}
            }
        }
    }
    private fun setupToolbar(){
        (activity as AccountSettingActivity).binding.singleToolbar.apply {
            setSkipVisibility(View.GONE)
            setText(getString(R.string.change_password_title))
        }
    }
    private fun showSuccessDialog(){
        UIKitDialog(resources.getString(R.string.success),
            resources.getString(R.string.password_updated_successfully)){
            // In the dialog's callback, fingerprint login is disabled and the session is cleared
            // with the ACCOUNT_UPDATE reason.
            mSharedPreferenceUtils.setIsFingerPrintEnable(false)
            (activity as AccountSettingActivity).clearSessionData(LogoutReason.ACCOUNT_UPDATE)
        }.show(childFragmentManager, "updatePassword")
    }
    private fun showErrorDialog(errorMessage: String?){
        // With a null message, no dialog is created.
        errorMessage?.let {
            UIKitDialog(resources.getString(R.string.there_was_error_title), errorMessage){

            }.show(childFragmentManager, "updatePassword")
        }
    }
    override fun onResume() {
        super.onResume()
        // The toolbar title and skip visibility are reapplied every time the fragment resumes, not
        // only when it is first created.
        setupToolbar()
    }
    override fun onDestroy() {
        super.onDestroy()
        // From here on, reading binding throws.
        _binding = null
    }
    private fun setupView(){
        // The button starts disabled. The shared watcher enables it once all three fields have
        // text.
        binding.updatePasswordButton.setIsEnabled(false)
        binding.updatePasswordCurrentPasswordEdt.addTextChangedListener(mWatcher)
        // Assigning filters replaces any filters the field already had, leaving only spaceFilter.
        binding.updatePasswordCurrentPasswordEdt.filters = arrayOf(TextEditUtils.spaceFilter)
        binding.updatePasswordNewPasswordEdt.addTextChangedListener(mWatcher)
        binding.updatePasswordNewPasswordEdt.filters = arrayOf(TextEditUtils.spaceFilter)
        binding.updatePasswordConfirmPasswordEdt.addTextChangedListener(mWatcher)
        binding.updatePasswordConfirmPasswordEdt.filters = arrayOf(TextEditUtils.spaceFilter)
        binding.updatePasswordButton.setOnButtonClickListener {
            if (validateRequest()) {
                // The new password is passed first and the current password second.
                viewModel.changePassword(
                    binding.updatePasswordNewPasswordEdt.text.toString(),
                    binding.updatePasswordCurrentPasswordEdt.text.toString()
                )
            }
        }
    }
    /**
     * Clears old errors, then runs the checks in a fixed order: current, new, confirm, and finally
     * current versus new. It stops at the first failure and marks only that field. For example, if
     * the current password is shorter than ACCOUNT_PASSWORD_MIN_LENGTH and the confirm field also
     * mismatches, only the current field shows an error. The empty and too-short cases show the
     * same message.
     */
    private fun validateRequest(): Boolean {
        binding.updatePasswordCurrentPasswordLayout.error = null
        binding.updatePasswordNewPasswordLayout.error = null
        binding.updatePasswordConfirmPasswordLayout.error = null
        //current password validation
        if (TextUtils.isEmpty(binding.updatePasswordCurrentPasswordEdt.text.toString())) {
            binding.updatePasswordCurrentPasswordLayout.error = getString(R.string.password_length_error)
            return false
        }
        if (binding.updatePasswordCurrentPasswordEdt.text.toString().length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
            binding.updatePasswordCurrentPasswordLayout.error = getString(R.string.password_length_error)
            return false
        }
        // New password validation
        if (TextUtils.isEmpty(binding.updatePasswordNewPasswordEdt.text.toString())) {
            binding.updatePasswordNewPasswordLayout.error = getString(R.string.password_length_error)
            return false
        }
        if (binding.updatePasswordNewPasswordEdt.text.toString().length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
            binding.updatePasswordNewPasswordLayout.error = getString(R.string.password_length_error)
            return false
        }
        // Confirm password validation
        if (TextUtils.isEmpty(binding.updatePasswordConfirmPasswordEdt.text.toString())) {
            binding.updatePasswordConfirmPasswordLayout.error = getString(R.string.confirm_password_validation)
            return false
        }
        // Confirm must equal the new password exactly. Since spaces are filtered out, only the
        // visible characters are compared.
        if (binding.updatePasswordNewPasswordEdt.text.toString() != binding.updatePasswordConfirmPasswordEdt.text.toString()) {
            binding.updatePasswordConfirmPasswordLayout.error = getString(R.string.confirm_password_validation)
            return false
        }
        // Reusing the current password is reported with a long toast instead of a field error, so
        // no layout is marked.
        if (binding.updatePasswordCurrentPasswordEdt.text.toString() == binding.updatePasswordNewPasswordEdt.text.toString()) {
            activity?.showToast(
                getString(R.string.change_password_match_validation),
                Toast.LENGTH_LONG
            )
            return false
        }
        binding.updatePasswordCurrentPasswordLayout.error = null
        binding.updatePasswordNewPasswordLayout.error = null
        binding.updatePasswordConfirmPasswordLayout.error = null
        return true
    }
    /**
     * Checks only that the fields are non-empty. Length and matching are left to validateRequest.
     * It is called on every text change, and its return value is not used in this file.
     */
    fun isButtonEnable(): Boolean {
        return if (!TextUtils.isEmpty(binding.updatePasswordCurrentPasswordEdt.text.toString())
            && !TextUtils.isEmpty(binding.updatePasswordNewPasswordEdt.text.toString())
            && !TextUtils.isEmpty(binding.updatePasswordConfirmPasswordEdt.text.toString())
        ) {
            binding.updatePasswordButton.setIsEnabled(true)
            true
        } else {
            binding.updatePasswordButton.setIsEnabled(false)
            false
        }
    }
    /**
     * One watcher is shared by all three fields. Any edit, including a deletion, re-evaluates the
     * button through onTextChanged.
     */
    private var mWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            isButtonEnable()
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun afterTextChanged(s: Editable) {

        }
    }
}
