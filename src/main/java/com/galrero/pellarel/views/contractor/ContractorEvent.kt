/*
 * Reports the outcome of fetching, updating and removing contractors, each as a success carrying
 * the response or a failure carrying the exception. Because the class is sealed, a when over these
 * events can cover every case.
 */
package com.galrero.pellarel.views.contractor

import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.contractor.ContractorListResponse

sealed class ContractorEvent {

    data class ContractorsFetchedSuccessfully(
        val data: ContractorListResponse
    ) : ContractorEvent()

    data class FailedToFetchContractors(val exception: Exception) : ContractorEvent()

    data class FailedToUpdateContractor(val exception: Exception) : ContractorEvent()

    data class ContractorUpdatedSuccessfully(val data: Models.genericResponse) : ContractorEvent()

    data class FailedToRemoveContractor(val exception: Exception) : ContractorEvent()

    data class ContractorRemovedSuccessfully(val response: Models.genericResponse) : ContractorEvent()
}
