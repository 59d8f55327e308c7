/*
 * Sends a contractor deletion to the API, taking the system key from shared preferences instead of
 * from the caller.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.contractor.ContractorDeleteRequest

internal suspend fun UserWebServiceManager.deleteContractorRequest(deleteRequest: ContractorDeleteRequest):
        Models.genericResponse {
    return apiInterface.deleteContractor(
        mSharedPreferenceUtils.getSystemKey(),
        deleteRequest
    )
}
