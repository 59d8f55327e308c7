/*
 * Loads a user's contractor remote sessions, splits them into pending and approved lists, and
 * sends the user's approve, deny or other decision for one contractor to the server.
 * getContractorAccessList posts the two lists. handleContractorAccess builds the request from the
 * session it is given or, failing that, from the notification stored earlier by setBDNotification.
 * Every outcome of a decision is reported as a single string on
 * bidirectionalApprovalResponseMessage.
 */
package com.galrero.pellarel.views.contractor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.bidirectional.BidirectionalApprovalRequest
import com.galrero.pellarel.data.models.bidirectional.BidirectionalDeviceDetails
import com.galrero.pellarel.data.models.notification.BDNotification
import com.galrero.pellarel.data.models.schedule.UserRemoteSessions
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.NetworkRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BidirectionalViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    val userWebServiceManager: IUserWebServiceManager,
    val mqttConnectionManager: MQTTConnectionManager,

    ) : ViewModel() {

    /**
     * status is both the text sent as the request's action and the text matched, ignoring case,
     * against each session's status.
     */
    enum class State(val status: String) {
        APPROVED("APPROVED"), DENIED("DENIED"), PENDING("PENDING"), ENDED("ENDED")
    }

    /**
     * Holds the server's success flag as text, the HTTP error body, an exception message, or the
     * fixed missing-contractor text.
     */
    private val _bidirectionalApprovalResponseMessage = MutableLiveData<String?>()
    val bidirectionalApprovalResponseMessage: LiveData<String?> = _bidirectionalApprovalResponseMessage

    private val _pendingContractors = MutableLiveData<List<UserRemoteSessions>>()
    var pendingContractors: LiveData<List<UserRemoteSessions>> = _pendingContractors

    private val _approvedContractors = MutableLiveData<List<UserRemoteSessions>>()
    var approvedContractors: LiveData<List<UserRemoteSessions>> = _approvedContractors

    private var bdNotification: BDNotification? = null

    /**
     * Only a Result.Success whose data reports isSuccess updates the lists; any other result posts
     * nothing and leaves both lists as they were.
     */
    fun getContractorAccessList() = viewModelScope.launch {
        viewModelScope.launch {
            (userWebServiceManager.getAllData(locationOnly = false, suspendUntilProcessed = true) as? Result.Success)?.let {
                if (it.data.isSuccess) {
                    // Null entries are dropped first, so neither filter sees them.
                    val userRemoteSessions = it.data.results.userRemoteSessions.filterNotNull()
                    // A status of "pending" or "Pending" lands here; sessions with other statuses,
                    // such as DENIED or ENDED, appear in neither list.
                    _pendingContractors.postValue(userRemoteSessions.filter { session ->
                        session.status.equals(
                            State.PENDING.status, true
                        )
                    })
                    _approvedContractors.postValue(userRemoteSessions.filter { session ->
                        session.status.equals(
                            State.APPROVED.status, true
                        )
                    })
                }
            }
        }
    }

    /**
     * The stored notification is used only when handleContractorAccess gets no session, so it must
     * be set before such a call.
     */
    fun setBDNotification(bdNotification: BDNotification) {
        this.bdNotification = bdNotification
    }

    /**
     * A given session takes precedence, and the notification is read only when the session is
     * null.
     */
    fun handleContractorAccess(action: State, userRemoteSessions: UserRemoteSessions? = null) =
        viewModelScope.launch {
            try {
                // Device details come from the session's equipment here, but from the
                // notification's own fields in the fallback below.
                val bidiRequest = userRemoteSessions?.let {
                    BidirectionalApprovalRequest(
                        action = action.status,
                        contractorId = it.contractorId,
                        userId = it.userId, BidirectionalDeviceDetails(
                            serialNumber = it.equipment.serialNumber,
                            macAddress = it.equipment.macAddress,
                            productType = it.equipment.productType
                        )
                    )

                } ?: bdNotification?.let {
                    BidirectionalApprovalRequest(
                        action = action.status,
                        contractorId = it.contractorId,
                        userId = it.userId, BidirectionalDeviceDetails(
                            serialNumber = it.serialNumber,
                            macAddress = it.macAddress,
                            productType = it.productType
                        )
                    )
                }

                // With neither a session nor a stored notification, a fixed message is posted and
                // the coroutine returns without a network call.
                val response = if (bidiRequest != null) {
                    networkRepository.respondToBidirectionalRequest(
                        bidiRequest
                    )
                } else {
                    _bidirectionalApprovalResponseMessage.postValue("Failed to fetch contractor information")
                    return@launch
                }

                // The boolean becomes "true" or "false", so observers must compare it against
                // those strings.
                _bidirectionalApprovalResponseMessage.postValue(response.success.toString())

            } catch (e: HttpException) {
                // The server's error body is preferred over the exception message. Only
                // HttpException and IOException are caught, so any other failure ends the coroutine uncaught.
                _bidirectionalApprovalResponseMessage.postValue(e.response()?.errorBody()?.string() ?: e.localizedMessage)
            } catch (e: IOException) {
                // Connection failures land here; localizedMessage may be null, which posts null.
                _bidirectionalApprovalResponseMessage.postValue(e.localizedMessage)
            }
        }
}
