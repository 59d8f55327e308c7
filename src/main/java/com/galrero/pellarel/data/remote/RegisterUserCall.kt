/*
 * Registers a user by passing a system key and token supplied by the caller, rather than read from
 * shared preferences, together with the Register model to registerUser.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models

class RegisterUserCall constructor(
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val token: String,
    private val register: Models.Register
) {
    suspend operator fun invoke(): Models.RegisterResponse {
        return manager.apiInterface.registerUser(
            systemKey,
            token,
            register
        )
    }
}
