/*
 * Builds a cold flow that posts an add-contractor request with the stored system key and emits one
 * wrapped result.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.models.contractor.AddContractorRequest
import kotlinx.coroutines.flow.flow

internal fun UserWebServiceManager.addContractorFlow(addRequest: AddContractorRequest) =
    flow {

        // Nothing runs until collection, and each collection repeats the API call.
        emit(
            getResult { apiInterface.addContractor(mSharedPreferenceUtils.systemKey, addRequest) }
        )
    }
