/*
 * Sends a contractor update to the API and emits one Result holding the generic response.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.contractor.ContractorUpdateRequest
import kotlinx.coroutines.flow.flow

internal fun UserWebServiceManager.updateContractor(updateRequest: ContractorUpdateRequest) =
    flow<Result<Models.genericResponse>> {
        // The system key comes from shared preferences, read again each time the flow is
        // collected.
        emit(getResult { apiInterface.updateContractor(mSharedPreferenceUtils.systemKey,updateRequest) })
    }
