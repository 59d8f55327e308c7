/*
 * Collects token strings and turns each one into a registration: a RegisterUserCall runs with the
 * fixed system key and Register model, and the getResult-wrapped outcome is forwarded downstream.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

class RegisterUserFlowCollector<T> constructor(
    private val flow: FlowCollector<Result<Models.RegisterResponse>>,
    private val manager: UserWebServiceManager,
    private val systemKey: String,
    private val register: Models.Register
) : FlowCollector<String> {
    // Each collected value is a token used to register the user.
    override suspend fun emit(value: String) {
        // Emission suspends until both the call and the downstream emit finish, so tokens are
        // registered one at a time, in arrival order.
        flow.emit(getResult { RegisterUserCall(manager, systemKey, value, register).invoke() })
    }
}
