/*
 * Turns web service calls about energy savings programs into events on one stream that the view
 * observes. Each public method launches its own coroutine in viewModelScope and maps every result
 * it gets to one event. A success whose flag holds maps to a success event with the payload. A
 * success with a missing payload or a false or null flag maps to a failed event carrying the flag
 * as text. A transport error maps to an unsuccessful event carrying the exception. Calls do not
 * depend on each other, and their only shared state is the event stream.
 */
package com.galrero.pellarel.views.energySavings

import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.energySavings.OptCancelRequest
import com.galrero.pellarel.data.models.energySavings.OptRequestBody
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.views.base.BaseViewModel
import com.galrero.pellarel.views.common.MutableEvent
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.PartnerOptCancelFailed
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.PartnerOptCancelSuccessfully
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.PartnerOptCancelUnsuccessfully
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.PartnerOptFailed
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.PartnerOptRequestSuccessfully
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.PartnerOptRequestUnsuccessfully
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.ProgramByIdFailed
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.ProgramByIdFetchedSuccessfully
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.ProgramByIdFetchedUnsuccessfully
import com.galrero.pellarel.views.energySavings.EnergySavingsEvent.ProgramFetchedSuccessfully
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Both dependencies come through injection; only userWebServiceManager is used by the methods
 * below.
 */
class EnergySavingsViewModel @Inject constructor(private val responseDataHandler: ResponseDataHandler, private val userWebServiceManager: IUserWebServiceManager) : BaseViewModel() {
    /**
     * Backing event for [energySavingsEvent]
     */
    private val _energySavingsEvent = MutableEvent<EnergySavingsEvent>()

    /**
     * Energy savings events exposed to the view
     */
    val energySavingsEvent: MutableEvent<EnergySavingsEvent>
        get() = _energySavingsEvent

    // Retries on errors up to maxRetries times, waiting between attempts
    fun updateAllUserData(maxRetries: Int = 15) = viewModelScope.launch {
        // The wait never changes, so with the default 15 attempts a run of errors waits 14 times
        // for 28 seconds in total before the failure event fires.
        var delayInMilliSeconds: Long = 2000
        // With maxRetries of zero or less, repeat runs no attempt and no event is fired.
        repeat(maxRetries) { attempt ->
            if (!isActive) return@launch
            when (val response = userWebServiceManager.getAllData(false, true)) {
                is Result.Success -> {
                    // Any Success ends the loop, so a response whose isSuccess is false is
                    // reported but never retried.
                    if (response.data.isSuccess) {
                        _energySavingsEvent.fireEvent(ProgramFetchedSuccessfully(response.data.results.drPrograms))
                    } else {
                        _energySavingsEvent.fireEvent(EnergySavingsEvent.ProgramFetchedUnsuccessfully(null))
                    }
                    return@launch
                }
                is Result.Error  -> {
                    val error = response.exception
                    // Only the last attempt, at index maxRetries - 1, fires the failure event, and
                    // it carries only that attempt's exception.
                    if (attempt < maxRetries - 1) {
                        delay(delayInMilliSeconds)
                    } else {
                        _energySavingsEvent.fireEvent(EnergySavingsEvent.ProgramFetchedUnsuccessfully(error))
                    }
                }
            }
        }
    }

    fun getProgram(programsRequest: Models.GetProgramByIdRequest) = viewModelScope.launch {
        // Each value the flow emits fires its own event, so a flow that emits more than once gives
        // the view more than one event.
        userWebServiceManager.getProgramById(programsRequest).collect { response ->
            when (response) {
                is Result.Success -> {
                    val data = response.data
                    // success must be exactly true; a null flag counts as failure, just as a null
                    // results does.
                    if (data.results != null && data.success == true) {
                        _energySavingsEvent.fireEvent(ProgramByIdFetchedSuccessfully(data.results))
                    } else {
                        // toString on the nullable flag yields "false" or "null", and it yields
                        // "true" when success held but results was null.
                        _energySavingsEvent.fireEvent(ProgramByIdFailed(response.data.success.toString()))
                    }
                }
                is Result.Error -> {
                    _energySavingsEvent.fireEvent(ProgramByIdFetchedUnsuccessfully(response.exception))
                }
            }
        }
    }

    fun partnerOptRequest(optRequestBody: OptRequestBody) = viewModelScope.launch {
        userWebServiceManager.partnerOptRequest(optRequestBody).collect { response ->
            when (response) {
                is Result.Success -> {
                    val data = response.data
                    // Same rule as in getProgram: results must be non-null and success must be
                    // exactly true.
                    if (data.results != null && data.success == true) {
                        _energySavingsEvent.fireEvent(PartnerOptRequestSuccessfully(data.results))
                    } else {
                        _energySavingsEvent.fireEvent(PartnerOptFailed(response.data.success.toString()))
                    }
                }
                is Result.Error -> {
                    _energySavingsEvent.fireEvent(PartnerOptRequestUnsuccessfully(response.exception))
                }
            }
        }
    }

    fun partnerOptCancel(optCancelRequest: OptCancelRequest) = viewModelScope.launch {
        userWebServiceManager.partnerOptCancel(optCancelRequest).collect { response ->
            when (response) {
                is Result.Success -> {
                    val data = response.data
                    // Here the payload checked is optCancelResults, not results.
                    if (data.optCancelResults != null && data.success == true) {
                        _energySavingsEvent.fireEvent(PartnerOptCancelSuccessfully(data.optCancelResults))
                    } else {
                        _energySavingsEvent.fireEvent(PartnerOptCancelFailed(response.data.success.toString()))
                    }
                }
                is Result.Error -> {
                    // Error responses skip the payload check and pass the exception on unchanged.
                    _energySavingsEvent.fireEvent(PartnerOptCancelUnsuccessfully(response.exception))
                }
            }
        }
    }


}
