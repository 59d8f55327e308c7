/*
 * Verifies a phone number with an anonymous token from checkAnonymousToken, reusing the
 * forgot-password request and response models, and emits each call's Result.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * If no token is emitted, no call is made.
 */
fun UserWebServiceManager.verifyPhoneNumber(
    systemKey: String,
    verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest
): Flow<Result<Models.VerifyForgotPasswordResponse>> = flow {
    // Each anonymous token received is used for one verification request
    checkAnonymousToken().collect { token ->
        emit(getResult { apiInterface.verifyPhoneNumber(systemKey, token, verifyForgotPasswordRequest) })
    }
}
