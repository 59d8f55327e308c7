/*
 * Turns each forgot-password result emitted by the flow into updates on OtpFragment's OTP screen,
 * splitting on error versus success and then on the response's success flag.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordResultCollector(
    private val fragment: OtpFragment
) : FlowCollector<Result<Models.ForgotPasswordResponse>> {
    override suspend fun emit(value: Result<Models.ForgotPasswordResponse>) {
        when (value) {
            is Result.Error -> {
                // An error hides the progress indicator and passes the exception to ErrorUtils
                // along with the fragment's activity.
                fragment.dismissBlockingProgress()
                ErrorUtils.handleError(fragment.activity, value.exception)
            }
            is Result.Success -> {
                // A true success flag clears the OTP field state and restarts the countdown; a
                // false one stops the timer and shows an error dialog.
                if (value.data.success) {
                    fragment.setOTPDefaultState()
                    fragment.resetTimer()
                }
                else {
                    fragment.stopTimer()
                    fragment.showErrorDialog()
                }
            }
        }
    }
}
