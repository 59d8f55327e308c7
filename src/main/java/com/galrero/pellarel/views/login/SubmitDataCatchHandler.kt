/*
 * Handles an exception thrown by the verify-forgot-password flow by dismissing the blocking
 * progress; the exception is ignored, and nothing is emitted.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitDataCatchHandler(
    private val fragment: OtpFragment
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Models.VerifyForgotPasswordResponse>>, e: Throwable) {
        fragment.dismissBlockingProgress()
    }
}
