/*
 * Runs forgot-password verification with an anonymous token from checkAnonymousToken and emits
 * each outcome, wrapped by getResult.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserWebServiceManager.verifyForgotPassword(
    systemKey: String,
    verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest
): Flow<Result<Models.VerifyForgotPasswordResponse>> = flow {
    // Each anonymous token received is used for one verification request
    checkAnonymousToken().collect {
        // If checkAnonymousToken emits no token, no request is sent and this flow emits nothing.
        emit(getResult { apiInterface.verifyForgotPassword(systemKey, it, verifyForgotPasswordRequest) })
    }
}
