/*
 * Turns each token emitted upstream into one phone-verification request and emits that request's
 * outcome to the downstream collector. The outcome is wrapped by getResult, so one emitted token
 * yields one Result.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

class VerifyPhoneNumberCollector constructor(
    private val collector: FlowCollector<Result<Models.VerifyForgotPasswordResponse>>,
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val request: Models.VerifyForgotPasswordRequest
) : FlowCollector<String> {
    override suspend fun emit(token: String) {
        collector.emit(
            getResult {
                // A new fetch is built for each emission, so the token it sends is always the one
                // that was just emitted.
                VerifyPhoneNumberFetch(
                    manager,
                    systemKey,
                    token,
                    request
                )()
            }
        )
    }
}
