/*
 * Starts phone verification by collecting the manager's anonymous token flow. Each token goes to a
 * VerifyPhoneNumberCollector, which makes the request and emits the result to the caller's
 * collector.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector
import com.galrero.pellarel.data.Result

class VerifyPhoneNumberFlow constructor(
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val request: Models.VerifyForgotPasswordRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Models.VerifyForgotPasswordResponse>>) {
        manager
            .checkAnonymousToken()
            .collect(VerifyPhoneNumberCollector(collector, manager, systemKey, request))
    }
}
