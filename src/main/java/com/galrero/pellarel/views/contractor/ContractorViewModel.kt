/*
 * Connects the contractor web service to the UI: each public method launches a coroutine in
 * viewModelScope, collects the flow returned by the service manager, and turns each Success or
 * Error result into a matching ContractorEvent. All of these events are fired on one shared event
 * holder, so observers of contractorEvent receive fetch, update and removal outcomes through a
 * single channel and must tell them apart by event type. The coroutines are cancelled with the
 * ViewModel, so results that arrive after it is cleared produce no events.
 */
package com.galrero.pellarel.views.contractor

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.contractor.ContractorDeleteRequest
import com.galrero.pellarel.data.models.contractor.ContractorUpdateRequest
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.views.common.MutableEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContractorViewModel@Inject constructor(private val userWebServiceManager: IUserWebServiceManager
) : ViewModel() {

    private val _contractorEvent = MutableEvent<ContractorEvent>()
    /**
     * Exposes the same mutable instance as the private field rather than a read-only view, so
     * callers can also fire events on it.
     */
    val contractorEvent: MutableEvent<ContractorEvent> get() = _contractorEvent

    fun getContractors() = viewModelScope.launch {
        // Each emission from the flow fires its own event, in the order emitted.
        userWebServiceManager.getListOfContractor().collect { result ->
            when (result) {
                is Result.Success -> {

                    _contractorEvent.fireEvent(
                        ContractorEvent.ContractorsFetchedSuccessfully(
                            result.data
                        )
                    )
                }

                is Result.Error -> {
                    _contractorEvent.fireEvent(
                        ContractorEvent.FailedToFetchContractors(
                            result.exception
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job, so a caller can cancel the update before its result arrives.
     */
    fun updateContractor(contractorUpdateRequest: ContractorUpdateRequest, activity: Activity?) =
        viewModelScope.launch {
            userWebServiceManager.updateContractor(contractorUpdateRequest).collect { result ->
                when (result) {
                    is Result.Success -> {

                        _contractorEvent.fireEvent(
                            ContractorEvent.ContractorUpdatedSuccessfully(
                                result.data
                            )
                        )
                    }

                    is Result.Error -> {
                        _contractorEvent.fireEvent(
                            ContractorEvent.FailedToUpdateContractor(
                                result.exception
                            )
                        )
                    }
                }
            }
        }

    fun deleteContractor(contractorDeleteRequest: ContractorDeleteRequest) =
        viewModelScope.launch {
            // On success, result.data from the service goes into the removal event; on failure,
            // the exception is passed through unchanged.
            userWebServiceManager.deleteContractor(contractorDeleteRequest).collect { result ->
                when (result) {
                    is Result.Success -> {

                        _contractorEvent.fireEvent(
                            ContractorEvent.ContractorRemovedSuccessfully(
                                result.data
                            )
                        )
                    }

                    is Result.Error -> {
                        _contractorEvent.fireEvent(
                            ContractorEvent.FailedToRemoveContractor(
                                result.exception
                            )
                        )
                    }
                }

            }
        }
}
