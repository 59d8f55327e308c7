/*
 * Reacts to each verify-user result; once the code is confirmed, it hands the stored phone-number
 * update request to the fragment.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyUserResultCollector(
    private val fragment: OtpFragment,
    private val updatePhoneNoRequest: Models.UpdatePhoneNoRequest
) : FlowCollector<Result<Models.ForgotPasswordResponse>> {
    override suspend fun emit(value: Result<Models.ForgotPasswordResponse>) {
        when (value) {
            is Result.Error -> {
                // Errors hide progress, go to ErrorUtils with the false flag, and then show the
                // fragment's unexpected-error message.
                fragment.dismissBlockingProgress()
                ErrorUtils.handleError(fragment.activity, value.exception, false)
                fragment.showUnexpectedError()
            }
            is Result.Success -> {
                // Progress is left up on success while updatePhoneNo is called; a false success
                // flag hides progress and puts the OTP input in its error state.
                if (value.data.success) {
                    fragment.updatePhoneNo(updatePhoneNoRequest)
                } else {
                    fragment.dismissBlockingProgress()
                    fragment.setOTPErrorState()
                }
            }
        }
    }
}
