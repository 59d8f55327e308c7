/*
 * Wraps one OptCancelCall in getResult and emits the single resulting Result into the flow
 * collector the caller passes in.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.energySavings.OptCancelRequest
import com.galrero.pellarel.data.models.energySavings.OptCancelResponse
import kotlinx.coroutines.flow.FlowCollector

class OptCancelFlowBlock constructor(
    private val manager: UserWebServiceManager,
    private val request: OptCancelRequest
) {
    /**
     * Each invocation builds a new OptCancelCall, so the request is sent again on every call and
     * exactly one value is emitted.
     */
    suspend operator fun invoke(
        flow: FlowCollector<Result<OptCancelResponse>>
    ) = flow.emit(getResult { OptCancelCall(manager, request).invoke() })
}
