/*
 * Makes the verifyUser API call with the system key, the user token and the request. The response
 * comes back typed as ForgotPasswordResponse.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models

class VerifyUserFetch constructor(
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val userToken: String,
    private val request: Models.VerifyUserRequest
) {
    suspend operator fun invoke(): Models.ForgotPasswordResponse {
        return manager.apiInterface.verifyUser(
            systemKey,
            userToken,
            request
        )
    }
}
