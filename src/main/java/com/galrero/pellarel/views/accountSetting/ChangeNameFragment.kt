/*
 * Lets the user edit their first and last name and submit it through ChangeNameViewModel. Both
 * fields are prefilled from shared preferences, and every keystroke re-runs validation, which sets
 * inline errors and enables or disables the submit button. A click validates again, then asks the
 * view model to update; the fragment observes updateName, showing a blocking progress while
 * loading, a success or error dialog on a response, and passing exceptions to ErrorUtils. onResume
 * retitles the toolbar of AccountSettingActivity, so the fragment only works when hosted by that
 * activity.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentChangeNameBinding
import com.galrero.pellarel.views.custom.UIKitDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChangeNameFragment : Hilt_ChangeNameFragment() {

    private var _binding: FragmentChangeNameBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after onDestroy
     * sets _binding to null.
     */
    val binding get() = _binding!!
    val viewModel: ChangeNameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChangeNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance() =
            ChangeNameFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        viewModel.updateName.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                NetworkStatus.LOADING -> showBlockingProgress()
                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    event?.let { response ->
                        response.data?.let {
                            // A SUCCESS event only means the call returned; the response can still
                            // report success == false, which is shown as an error dialog with the
                            // server's message.
                            if (it.success) {
                                showSuccessDialog()
                            } else {
                                showErrorDialog(it.results?.message)
                            }
                        }
                    }
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    Timber.e("NetworkError ${event.error}")
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.error)
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun showSuccessDialog() {
        val dialog = UIKitDialog(
            resources.getString(R.string.success),
            resources.getString(R.string.name_updated_successfully)
        ) {
            firebaseAnalyticsManager.navMenuYourProfileChange()
            // The dialog callback can run after the fragment is detached, when requireActivity
            // would throw, so navigation back is skipped in that case.
            if (isAdded) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        dialog.show(childFragmentManager, "updateName")
    }

    /**
     * When the message is null no dialog appears, so the user only sees the progress disappear.
     */
    private fun showErrorDialog(errorMessage: String?) {
        errorMessage?.let {
            val dialog = UIKitDialog(resources.getString(R.string.error), errorMessage) {
                // Do nothing
            }

            dialog.show(childFragmentManager, "updateName")
        }
    }

    private val mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Validation runs on every change, so errors show while typing; for example, clearing
            // the first name immediately shows please_enter_first_name and disables the button.
            isButtonEnabled()
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    private fun setupView() = with(binding) {

        changeNameButton.setIsEnabled(false)

        // setText runs before the watcher is attached to each field, so prefilling triggers no
        // validation and the button stays disabled until the user edits a field.
        changeCurrentFirstNameEdit.setText(mSharedPreferenceUtils.userFirstName)
        changeCurrentFirstNameEdit.addTextChangedListener(mWatcher)

        changeCurrentLastNameEdit.setText(mSharedPreferenceUtils.userLastName)
        changeCurrentLastNameEdit.addTextChangedListener(mWatcher)

        changeNameButton.setOnButtonClickListener {
            // Checked again on click, since the button state only reflects the last text change.
            if (checkValidation()) {
                viewModel.changeUserName(
                    changeCurrentFirstNameEdit.text.toString(),
                    changeCurrentLastNameEdit.text.toString()
                )
            }
        }


    }

    /**
     * Both fields are checked without stopping early, so both errors can show at once, and old
     * errors are cleared first so a corrected field loses its message. TextUtils.isEmpty counts a
     * value of only spaces as filled in.
     */
    private fun checkValidation() = with(binding) {

        var valid = true

        changeCurrentFirstNameEditTextInputLayout.error = null
        if (TextUtils.isEmpty(changeCurrentFirstNameEdit.text.toString())) {
            changeCurrentFirstNameEditTextInputLayout.error =
                resources.getString(R.string.please_enter_first_name)
            valid = false
        }

        changeCurrentLastNameEditTextInputLayout.error = null
        if (TextUtils.isEmpty(changeCurrentLastNameEdit.text.toString())) {
            changeCurrentLastNameEditTextInputLayout.error =
                resources.getString(R.string.please_enter_last_name)
            valid = false
        }

        return@with valid
    }

    fun isButtonEnabled() = with(binding) {

        if (checkValidation()) {
            changeNameButton.setIsEnabled(true)
            return@with true
        }
        changeNameButton.setIsEnabled(false)
        return@with false
    }

    private fun setupToolbar() {
        (activity as AccountSettingActivity).binding.singleToolbar.apply {
            setSkipVisibility(View.GONE)
            setText(getString(R.string.change_name_title))
        }
    }
}
