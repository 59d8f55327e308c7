package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.flow

/**
 * Registers the user once an anonymous token has been obtained.
 */
internal fun UserWebServiceManager.registerUser(
    systemKey: String,
    register: Models.Register
) = flow<Result<Models.RegisterResponse>> {

    // Each anonymous-token result is handed to RegisterUserCollector, which emits into this flow,
    // so registration waits for the token check first.
    checkAnonymousToken().collect(RegisterUserFlowCollector<Unit>(this, this@registerUser, systemKey, register))
}
