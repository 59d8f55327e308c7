/*
 * Wraps one OptRequestCall in getResult and emits the single resulting Result into the flow
 * collector the caller passes in.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.energySavings.OptRequestBody
import com.galrero.pellarel.data.models.energySavings.OptRequestResponse
import kotlinx.coroutines.flow.FlowCollector

class OptRequestFlowBlock constructor(
    private val manager: UserWebServiceManager,
    private val body: OptRequestBody
) {
    /**
     * Each invocation builds a new OptRequestCall, so the body is sent again on every call and
     * exactly one value is emitted.
     */
    suspend operator fun invoke(
        flow: FlowCollector<Result<OptRequestResponse>>
    ) = flow.emit(getResult { OptRequestCall(manager, body).invoke() })
}
