/*
 * Holds the state of an OTA update flow shared across screens, and turns repository calls into
 * LiveData that views observe. Each network call posts a loading event, then either success or
 * error, through a NetworkEvent wrapper. Navigation signals such as gotoInfo and gotoUpToDate are
 * separate LiveData fields. fetchStatusOTA reads the otaID stored by gotoToUpdateProcess and the
 * item stored by setWhTemplate, so both should be set before polling. Status checks can turn off
 * shouldPing and set the preference-removal flag. updateApprovalById needs setOtaNotification to
 * have been called first.
 */
package com.galrero.pellarel.views.otaUpdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.notification.OTANotification
import com.galrero.pellarel.data.models.ota.GetOTAStatusRequest
import com.galrero.pellarel.data.models.ota.GetOTAStatusResponse
import com.galrero.pellarel.data.models.ota.InitiateOTARequest
import com.galrero.pellarel.data.models.ota.InitiateOTAResponse
import com.galrero.pellarel.data.models.ota.PrepareOTARequest
import com.galrero.pellarel.data.models.ota.PrepareOTAResponse
import com.galrero.pellarel.data.models.ota.PrepareOTAResults
import com.galrero.pellarel.data.models.ota.UpdateApprovalRequest
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Injected with the repository and exposes only read-only LiveData views of its private mutable
 * fields.
 */
class OTAUpdateSharedViewModel
@Inject
constructor(private val networkRepository: NetworkRepository) : ViewModel() {
    // Returns LiveData from MutableLiveData to avoid client classes posting to livedata
    private val mutablePrepareOTA = MutableLiveData<NetworkEvent<PrepareOTAResponse>>()
    val prepareOTA: LiveData<NetworkEvent<PrepareOTAResponse>>
        get() = mutablePrepareOTA

    private val mutableInitiateOTA = MutableLiveData<NetworkEvent<InitiateOTAResponse>>()
    val initiateOTA: LiveData<NetworkEvent<InitiateOTAResponse>>
        get() = mutableInitiateOTA

    private val mutableStatusOTA = MutableLiveData<NetworkEvent<GetOTAStatusResponse>>()
    val statusOTA: LiveData<NetworkEvent<GetOTAStatusResponse>>
        get() = mutableStatusOTA

    private val mutableGotoInfo = MutableLiveData<Unit>()
    private val mutableGotoUpdateProcess = MutableLiveData<String>()
    // Starts at false, so observers get false before any status check. Only the status checks set
    // it to true.
    private val mutableRemoveOTAUpdateFromPref = MutableLiveData(false)
    private val mutableUpToDateVersion = MutableLiveData<String>()
    private val mutableGotoUpToDate = MutableLiveData<Unit>()

    val gotoInfo: LiveData<Unit>
        get() = mutableGotoInfo
    val gotoUpdateProcess: LiveData<String>
        get() = mutableGotoUpdateProcess
    val removeOTAUpdateFromPref: LiveData<Boolean>
        get() = mutableRemoveOTAUpdateFromPref
    val upToDateVersion: LiveData<String>
        get() = mutableUpToDateVersion
    val gotoUpToDate: LiveData<Unit>
        get() = mutableGotoUpToDate
    private val mutableOTAApprovalResponseMessage = MutableLiveData<String>()
    val oTAApprovalResponseMessage: LiveData<String>
        get() = mutableOTAApprovalResponseMessage
    // Supplies the mac address and device type for fetchStatusOTA. While it is null, empty strings
    // are sent instead.
    var whTemplateItem: WHDynamicTemplateItem? = null

    // Null means no status check has decided yet. shouldPing() reads null as true, so polling
    // continues until a check sets it to false.
    private var shouldPing: Boolean? = null

    // Must be assigned through setOtaNotification before updateApprovalById reads it.
    private lateinit var otaNotification: OTANotification

    // The stored otaID is also read back by fetchStatusOTA as the request's otaID.
    fun gotoToUpdateProcess(otaID: String) {
        mutableGotoUpdateProcess.value = otaID
    }

    fun setOtaNotification(otaNotif: OTANotification) {
        otaNotification = otaNotif
    }

    // Takes the last entry of the list, so ["1.0", "1.2"] gives "1.2". A null or empty list posts
    // nothing and does not navigate. The version is set before the navigation signal, so the
    // up-to-date observer can already read it.
    fun goToUpToDate(prepareOTAResults: PrepareOTAResults) {
        prepareOTAResults.possibleSoftwareVersions?.apply {
            val upToDateVersion = this.lastOrNull()
            if (upToDateVersion != null) {
                mutableUpToDateVersion.value = upToDateVersion
                mutableGotoUpToDate.value = Unit
            }
        }
    }

    // Assigning the current value again makes LiveData notify its observers once more. If no
    // version was ever set, the value is null.
    fun refreshUpToDateVersion() {
        mutableUpToDateVersion.value = mutableUpToDateVersion.value
    }

    // Returns the launched Job so the caller can cancel or join it. Since postValue is used, a
    // fast success can replace the pending loading event before observers see it.
    fun prepareOTA(
        prepareOTARequest: PrepareOTARequest
    ): Job {
        return viewModelScope.launch {
            mutablePrepareOTA.postValue(NetworkEvent.loading())
            try {
                val response = networkRepository.prepareOTA(prepareOTARequest)
                mutablePrepareOTA.postValue(NetworkEvent.success(response))
            } catch (e: Exception) {
                mutablePrepareOTA.postValue(NetworkEvent.error(e))
            }
        }
    }


    // Same loading, success or error pattern as prepareOTA, but for the initiate request.
    fun initiateOTA(
        initiateOTARequest: InitiateOTARequest
    ): Job {
        return viewModelScope.launch {
            mutableInitiateOTA.postValue(NetworkEvent.loading())
            try {
                val response = networkRepository.initiateOTA(initiateOTARequest)
                mutableInitiateOTA.postValue(NetworkEvent.success(response))
            } catch (e: Exception) {
                mutableInitiateOTA.postValue(NetworkEvent.error(e))
            }
        }
    }

    // Polls status with the stored otaID and template. A failure anywhere, including building the
    // request, becomes an error event.
    fun fetchStatusOTA(): Job {
        return viewModelScope.launch {
            mutableStatusOTA.postValue(NetworkEvent.loading())
            try {
                val getOTAStatusRequest = GetOTAStatusRequest().apply {
                    this.otaID = mutableGotoUpdateProcess.value ?: ""
                    this.macAddress = whTemplateItem?.macAddress ?: ""
                    this.productType = whTemplateItem?.deviceType ?: ""
                }
                val getOTAStatusResponse = networkRepository.getOTAStatus(getOTAStatusRequest)
                // The finished check runs only on a successful response. The failed-or-disabled
                // check below runs regardless of isSuccess.
                if (getOTAStatusResponse.isSuccess) {
                    val results = getOTAStatusResponse.results
                    // A missing response code is checked as 0
                    if (OTAUtils.isProgrammingFinished(results?.responseCode ?: 0)) {
                        shouldPing = false
                        // setValue delivers at once on the main thread, so observers get the
                        // removal flag before the success event posted at the end.
                        mutableRemoveOTAUpdateFromPref.value = true
                    }
                }

                if (OTAUtils.hasStatusOTAFailedOrDisabled(getOTAStatusResponse.results?.statusOTA)) {
                    shouldPing = false
                    mutableRemoveOTAUpdateFromPref.value = true
                }
                // The success event is posted even when a check above has stopped pinging.
                mutableStatusOTA.postValue(NetworkEvent.success(getOTAStatusResponse))
            } catch (e: Exception) {
                mutableStatusOTA.postValue(NetworkEvent.error(e))
            }
        }
    }

    // Only HttpException and IOException are caught; any other failure, including an unset
    // otaNotification, escapes the launched coroutine.
    fun updateApprovalById(approve: Boolean) = viewModelScope.launch {
        // Throws here if setOtaNotification was never called.
        try {
            val approvalId = otaNotification.approvalId

            // true maps to "Approved" and false to "Denied" through the enum below.
            val requestApprovalState = if (approve) {
                OtaApprovalState.APPROVED.status
            } else {
                OtaApprovalState.DENIED.status
            }

            val updateApprovalRequest = UpdateApprovalRequest(requestApprovalState)


            val updateApprovalResponse = networkRepository.updateApprovalById(approvalId,updateApprovalRequest)


            // The same LiveData also carries the error text from the handlers below, so observers
            // receive a plain string either way.
            mutableOTAApprovalResponseMessage.postValue(updateApprovalResponse.status)
        } catch (ex: HttpException) {
            // Uses the error body text when there is one, and otherwise falls back to the
            // exception message. Reading the body with string() consumes it.
            val errorBody = ex.response()?.errorBody()
            val errorMessage =
                errorBody?.string() ?: ex.localizedMessage
            mutableOTAApprovalResponseMessage.postValue(errorMessage)
        } catch (ex: IOException) {
            mutableOTAApprovalResponseMessage.postValue(ex.localizedMessage)
        }


    }

    // Works like fetchStatusOTA, but builds the request from a stored preference. It treats
    // response code 1013 as finished, and a missing code skips that check.
    fun getStatusOTA(otaUpdate: OtaUpdatePref): Job {
        return viewModelScope.launch {
            mutableStatusOTA.postValue(NetworkEvent.loading())
            try {
                val getOTAStatusRequest = GetOTAStatusRequest().apply {
                    this.otaID = otaUpdate.otaID
                    this.macAddress = otaUpdate.macAddress
                    this.productType = otaUpdate.deviceType
                }
                val getOTAStatusResponse = networkRepository.getOTAStatus(getOTAStatusRequest)
                if (getOTAStatusResponse.isSuccess) {
                    val results = getOTAStatusResponse.results
                    results?.responseCode?.let { responseCode ->
                        if (responseCode == 1013) {
                            shouldPing = false
                            mutableRemoveOTAUpdateFromPref.value = true
                        }
                    }
                }

                if (OTAUtils.hasStatusOTAFailedOrDisabled(getOTAStatusResponse.results?.statusOTA)) {
                    shouldPing = false
                    mutableRemoveOTAUpdateFromPref.value = true
                }
                mutableStatusOTA.postValue(NetworkEvent.success(getOTAStatusResponse))
            } catch (e: Exception) {
                mutableStatusOTA.postValue(NetworkEvent.error(e))
            }
        }
    }

    // Posts null, so statusOTA observers must handle a null value.
    fun resetOTAStatus() {
        mutableStatusOTA.postValue(null)
    }

    fun setWhTemplate(item: WHDynamicTemplateItem) {
        this.whTemplateItem = item
    }

    // Stays true until a status check sets the flag to false. No code here sets it back.
    fun shouldPing(): Boolean {
        return shouldPing ?: true
    }

    fun gotoInfo() {
        mutableGotoInfo.value = Unit
    }
    // The status strings are the values sent in UpdateApprovalRequest.
    enum class OtaApprovalState(val status: String) {
        APPROVED("Approved"),
        DENIED("Denied")
    }
}
