/*
 * Handles an exception thrown by the forgot-password flow by dismissing the fragment's blocking
 * progress; the exception and collector go unused, and nothing is emitted.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordCatchHandler(
    private val fragment: OtpFragment
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Models.ForgotPasswordResponse>>, e: Throwable) {
        fragment.dismissBlockingProgress()
    }
}
