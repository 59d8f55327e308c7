/*
 * Changes a forgotten password once checkAnonymousToken yields a token, emitting one wrapped API
 * result per token it yields.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.flow

/**
 * The system key comes from the caller, not from stored preferences.
 */
internal fun UserWebServiceManager.changeForgotPasswordFlow(
    systemKey: String,
    request: Models.ChangeForgotPasswordRequest
) = flow {
    // The anonymous token is passed as the request's token
    checkAnonymousToken().collect { token ->
        emit(getResult { apiInterface.changeForgotPassword(systemKey, token, request) })
    }
}
