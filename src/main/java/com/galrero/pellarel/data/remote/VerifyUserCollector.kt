/*
 * Works like the phone-number collector but for user verification. Each token emitted upstream
 * triggers one verifyUser call, and the outcome, wrapped by getResult, is emitted to the
 * downstream collector.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

class VerifyUserCollector constructor(
    private val collector: FlowCollector<Result<Models.ForgotPasswordResponse>>,
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val userToken: String,
    private val request: Models.VerifyUserRequest
) : FlowCollector<String> {
    // The emitted anonymous token is not sent; the request uses the user token.
    override suspend fun emit(token: String) {
        collector.emit(
            getResult {
                // userToken is fixed in the constructor, so every emission sends the same token no
                // matter which anonymous token arrived.
                VerifyUserFetch(
                    manager,
                    systemKey,
                    userToken,
                    request
                )()
            }
        )
    }
}
