/*
 * Collects the outcome of submitting a one-time code for an OtpFragment while its owner is
 * resumed, and turns each Result into state changes, a dialog or an error display. A success whose
 * flag is set updates stored preference flags and shows a confirmation dialog that leads to the
 * login screen. A false flag marks the code as wrong. An error stops the timer, passes the
 * exception to ErrorUtils and shows a generic error.
 */
package com.galrero.pellarel.views.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.findNavController
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.views.custom.dialog.EnteredCodeIsCorrectDialog
import kotlinx.coroutines.flow.Flow

suspend fun OtpFragment.collectSubmitResultsWhenResumed(
    owner: LifecycleOwner,
    flow: Flow<Result<Models.VerifyForgotPasswordResponse>>,
    fragment:OtpFragment
) {
    // The block runs only while the lifecycle is at least RESUMED; whenResumed pauses it below
    // that state, so view and navigation calls are not made in the background.
    owner.lifecycle.whenResumed {
        // collect suspends until the flow completes, so this function does not return while the
        // flow keeps emitting.
        flow.collect { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data.success) {
                        fragment.mSharedPreferenceUtils.setIsFingerPrintEnable(false)
                        fragment.mSharedPreferenceUtils.setIsUserPhoneAuthenticate(true)
                        // The lambda is the dialog's callback, so the phone flag and navigation to
                        // login happen only when the dialog invokes it, not at show time.
                        fragment.enteredCodeIsCorrectDialog =
                            EnteredCodeIsCorrectDialog {
                                fragment.mSharedPreferenceUtils.setCheckUserHasPhone(true)
                                fragment.findNavController()
                                    .navigate(R.id.action_otpFragment_to_loginFragment)
                            }
                        fragment.enteredCodeIsCorrectDialog?.show(
                            fragment.childFragmentManager,
                            "enteredCodeIsCorrect"
                        )
                    } else {
                        fragment.setOTPErrorState()
                    }
                }
                is Result.Error -> {
                    fragment.stopTimer()
                    ErrorUtils.handleError(fragment.activity, result.exception, false)
                    fragment.showUnexpectedError()
                }
            }
        }
    }
}
