/*
 * Collects the outcome of verifying a one-time code for an OtpFragment while its owner is resumed.
 * Any success response clears the entered code. If its flag is set, the hosting LoginActivity
 * opens change password with the original request and the response. A false flag marks the code as
 * wrong, and an error stops the timer, reports the exception and shows a generic error.
 */
package com.galrero.pellarel.views.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.Flow

suspend fun OtpFragment.collectVerifyResultsWhenResumed(
    owner: LifecycleOwner,
    flow: Flow<Result<Models.VerifyForgotPasswordResponse>>,
    fragment:OtpFragment,
    verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest
) {
    owner.lifecycle.whenResumed {
        flow.collect { result ->
            when (result) {
                is Result.Success -> {
                    val data=result.data
                    // This clear runs before the flag check, so the field is emptied for both
                    // accepted and rejected codes.
                    fragment.binding.otpView.text?.clear()
                    if (data.success) {
                        (fragment.requireActivity() as LoginActivity).redirectToChangePassword(
                            verifyForgotPasswordRequest,
                            data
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
