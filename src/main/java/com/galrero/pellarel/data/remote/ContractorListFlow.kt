/*
 * Fetches the contractor list and emits the wrapped outcome as one value into the collecting flow.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.contractor.ContractorListResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<ContractorListResponse>>.emitListOfContractor(manager: UserWebServiceManager) {

    val result = getResult {
        // Only the stored system key is sent; this call takes no user token.
        manager.apiInterface.getListOfContractor(manager.mSharedPreferenceUtils.systemKey)
    }

    emit(result)
}
