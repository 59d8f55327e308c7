/*
 * Reuses the OtpFragment code entry screen for the account settings. onCreate builds the
 * superclass's OtpState from the target, verify type and action that OtpViewModel reads from
 * VerifyStateRepository. Resend requests go through the view model, and its resendOtp events drive
 * the blocking progress, the timer and the error dialog. When the superclass reports the number
 * updated, the number is saved locally and the whole back stack is popped.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.OtpState
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.views.login.OtpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The one-time code screen inside the account settings: checks the code sent to the new phone
 * number after a change, taking the target from the verify state that the change stored.
 */
@AndroidEntryPoint
class OtpAccountFragment : Hilt_OtpAccountFragment() {

    /**
     * Scoped to this fragment, so a new fragment instance gets a new view model.
     */
    val viewModel: OtpViewModel by viewModels()

    companion object {
        fun newInstance() = OtpAccountFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // otpState and verifyAccount belong to OtpFragment and are set here, before the view
        // exists. A null action falls back to CHANGE_PHONE_NUMBER.
        otpState = OtpState(
            viewModel.phoneOrEmail,
            viewModel.verifyType,
            viewModel.action ?: OtpStateAction.CHANGE_PHONE_NUMBER
        )
        verifyAccount = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer goes away with the view, not with the
        // fragment.
        viewModel.resendOtp.observe(viewLifecycleOwner) { event ->
            when (event?.status) {
                NetworkStatus.LOADING -> showBlockingProgress()
                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    // success true clears the code field and restarts the countdown. A response
                    // with success false stops the timer and shows the error dialog instead.
                    if (event.data?.success == true) {
                        setOTPDefaultState()
                        resetTimer()
                    } else {
                        stopTimer()
                        showErrorDialog()
                    }
                    // Posting null afterwards means a replayed event has a null status and falls
                    // to the else branch. A consumed result is not handled twice when the view is
                    // recreated.
                    viewModel.resetState()
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.error)
                    viewModel.resetState()
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AccountSettingActivity)?.hideToolbar()
    }

    override fun resendCode() {
        // The view model sends the code to the stored target. Its result comes back through the
        // resendOtp observer above.
        viewModel.resendCode()
    }

    /**
     * The new number is saved: back to the profile, which shows it.
     */
    override fun onPhoneNoUpdated() {
        // Analytics fire only when the stored action is CHANGE_PHONE_NUMBER.
        viewModel.onPhoneVerified()
        // Stores otpState.phoneOrEmail, the target captured in onCreate, not a fresh read of the
        // repository.
        mSharedPreferenceUtils.setUserPhoneNo(otpState.phoneOrEmail)
        // The callback can arrive after the fragment is detached, and requireActivity() would then
        // throw. Only the local save above happens in that case.
        if (isAdded) {
            (activity as? AccountSettingActivity)?.showToolbar()
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the activity's back
            // stack, not just this screen.
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * The activity is reached with a safe cast, so nothing happens when it is not an
     * AccountSettingActivity.
     */
    override fun showUnexpectedError() {
        (activity as? AccountSettingActivity)?.redirectToUnexpectedError()
    }
}
