/*
 * Wraps contractor deletion in a cold Flow that emits exactly one Result, built by getResult
 * around deleteContractorRequest, each time it is collected.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.contractor.ContractorDeleteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserWebServiceManager.deleteContractorFlow(deleteRequest: ContractorDeleteRequest): Flow<Result<Models.genericResponse>> = flow {
    emit(getResult { deleteContractorRequest(deleteRequest) })
}
