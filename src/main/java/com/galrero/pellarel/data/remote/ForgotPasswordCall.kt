/*
 * Requests a password reset from the API, passing the system key and token through unchanged,
 * while the parameter phoneNo carries the whole ForgotPasswordRequest.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest

internal suspend fun UserWebServiceManager.forgotPasswordCall(systemKey: String, token: String,
                                                             phoneNo: ForgotPasswordRequest):
        Models.ForgotPasswordResponse {
    return apiInterface.forgotPassword(systemKey, token,
            phoneNo)
}
