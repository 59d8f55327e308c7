/*
 * Starts user verification by collecting the manager's anonymous token flow. Each emission
 * triggers a VerifyUserCollector call, which sends the stored user token and emits the result to
 * the caller's collector.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

class VerifyUserFlow constructor(
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val userToken: String,
    private val request: Models.VerifyUserRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Models.ForgotPasswordResponse>>) {
        manager
            .checkAnonymousToken()
            .collect(VerifyUserCollector(collector, manager, systemKey, userToken, request))
    }
}
