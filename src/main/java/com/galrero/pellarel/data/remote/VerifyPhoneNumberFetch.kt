/*
 * Sends the phone-verification call through the manager's API interface. The system key and the
 * token go as separate arguments alongside the request model.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models

class VerifyPhoneNumberFetch constructor(
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val token: String,
    private val request: Models.VerifyForgotPasswordRequest
) {
    suspend operator fun invoke(): Models.VerifyForgotPasswordResponse {
        return manager.apiInterface.verifyPhoneNumber(
            systemKey,
            token,
            request
        )
    }
}
