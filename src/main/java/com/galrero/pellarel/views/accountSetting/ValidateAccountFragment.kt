/*
 * Lets the user choose email or phone as the one-time-code channel and request a new code during a
 * phone number change, then opens the code entry screen on success. The view model holds the
 * chosen channel and the current action. The submit button starts a resend call, and that call's
 * status LiveData drives a blocking progress, error handling and the redirect. A second LiveData
 * shows messages as toasts. The host activity must be AccountSettingActivity, because the success
 * path casts to it.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants.TAG
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentValidateYourAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ValidateAccountFragment : Hilt_ValidateAccountFragment() {

    /**
     * Non-null only from onCreateView to onDestroyView, so reading binding outside that span
     * throws.
     */
    private var _binding: FragmentValidateYourAccountBinding? = null
    private val binding: FragmentValidateYourAccountBinding
        get() = _binding!!

    val viewModel: ValidateAccountViewModel by viewModels()

    companion object {

        fun newInstance(): ValidateAccountFragment {
            return ValidateAccountFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // The success path redirects without dismissing the progress, so dismissing it here clears
        // a leftover progress when the user comes back.
        dismissBlockingProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnBackButtonClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Only the two known radio ids change the channel; any other id is ignored.
        binding.verificationType.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.email_otp_rb -> viewModel.setOtpEmail()
                R.id.mobile_otp_rb -> viewModel.setOtpPhone()
            }
        }

        binding.submitButton.setOnButtonClickListener {
            // A resend is sent only for a phone number change; any other action just logs.
            if (viewModel.action == OtpStateAction.CHANGE_PHONE_NUMBER)
                viewModel.callResendApiForUpdatePhoneNo()
            else
                Timber.e(TAG, "Action must be phone number")
        }

        // The observer uses the view lifecycle, so it stops when the view is destroyed, together
        // with the binding.
        viewModel.resendOtp.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    NetworkStatus.LOADING -> {
                        showBlockingProgress()
                    }
                    NetworkStatus.SUCCESS -> {
                        // Navigation to the OTP screen happens only on a successful response; a
                        // SUCCESS without success == true dismisses the progress and stays here.
                        if (it.data != null && it.data?.success == true) {
                            // Shows the generic message only when the response carries no message
                            // text of its own.
                            if (TextUtils.isEmpty(it.data?.result?.message)){
                                Toast.makeText(activity,R.string.new_code_generated,Toast.LENGTH_SHORT).show()
                            }
                            viewModel.resetState()
                            // Throws ClassCastException if the fragment is hosted by any other
                            // activity.
                            val activity = requireActivity() as AccountSettingActivity
                            activity.redirectToOtp()
                        } else {
                            dismissBlockingProgress()
                        }
                    }
                    NetworkStatus.ERROR -> {
                        dismissBlockingProgress()
                        ErrorUtils.handleError(activity, it.error)
                    }
                    else -> {
                        Timber.e(TAG, "Not supported operation")
                    }
                }
            }
        }

        viewModel.resendOtpMessage.observe(viewLifecycleOwner) { it ->
            it?.let {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentValidateYourAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

}
