/*
 * Collects the verify-user result flow with a VerifyUserResultCollector that also carries the
 * phone-number update request; run suspends until the flow completes.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.Flow

internal class VerifyUserCollection(
    private val flow: Flow<Result<Models.ForgotPasswordResponse>>,
    private val fragment: OtpFragment,
    private val updatePhoneNoRequest: Models.UpdatePhoneNoRequest
) {
    suspend fun run() {
        flow.collect(VerifyUserResultCollector(fragment, updatePhoneNoRequest))
    }
}
