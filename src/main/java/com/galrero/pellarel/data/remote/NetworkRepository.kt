/*
 * Forwards app requests to two remote APIs, userWebApi and clearBladeApi, and returns their typed
 * responses. Every userWebApi call reads the stored system key from SharedPreferenceUtils at the
 * moment it runs. Some calls also read the user token, user ID or phone number there. Some methods
 * build the request body from plain arguments and stored values, while others pass a caller-built
 * request through unchanged. About half the calls switch to Dispatchers.IO and the rest run in the
 * caller's coroutine context. The account-sharing methods catch exceptions and return a default
 * genericResponse, while the other methods let exceptions reach the caller.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.accountSharing.AccountDecline
import com.galrero.pellarel.data.models.accountSharing.AccountPartnerDecline
import com.galrero.pellarel.data.models.accountSharing.AccountPartnerUnshare
import com.galrero.pellarel.data.models.accountSharing.AccountShare
import com.galrero.pellarel.data.models.accountSharing.AccountUnshare
import com.galrero.pellarel.data.models.accountSharing.SharedAccounts
import com.galrero.pellarel.data.models.accountSharing.SharingAccount
import com.galrero.pellarel.data.models.bidirectional.BidirectionalApprovalRequest
import com.galrero.pellarel.data.models.bidirectional.BidirectionalApprovalResponse
import com.galrero.pellarel.data.models.ota.GetOTAStatusRequest
import com.galrero.pellarel.data.models.ota.GetOTAStatusResponse
import com.galrero.pellarel.data.models.ota.InitiateOTARequest
import com.galrero.pellarel.data.models.ota.InitiateOTAResponse
import com.galrero.pellarel.data.models.ota.PrepareOTARequest
import com.galrero.pellarel.data.models.ota.PrepareOTAResponse
import com.galrero.pellarel.data.models.ota.UpdateApprovalRequest
import com.galrero.pellarel.data.models.ota.UpdateApprovalResponse
import com.galrero.pellarel.data.models.preSchedule.PreScheduleRequest
import com.galrero.pellarel.data.models.presScheduleAway.DeletePreScheduleConfigRequest
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfig
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigResponse
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataRequest
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.views.common.DateUtils

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class could be used to perform suspending function calls
 * and other low-level network operations
 */
class NetworkRepository @Inject constructor(
    var userWebApi: PellaRelWebApiNg,
    var clearBladeApi: ClearBladeApi,
    val mSharedPreferenceUtils: SharedPreferenceUtils
    ) {

    /**
     * This function fetches user information from the server
     */
    suspend fun getUserInfoAfterUnitChange() =
        userWebApi.getUserInfo(
            mSharedPreferenceUtils.getSystemKey()
        )

    /**
     * This function gets the usage report data from the cloud
     */
    suspend fun usageReportData(usageDataRequest: UsageReportDataRequest): UsageReportDataResponse {
        // The call runs on the IO dispatcher and the caller suspends until it finishes. The
        // result, or any exception from userWebApi, reaches the caller unchanged.
        return withContext(Dispatchers.IO) {
            userWebApi.usageReportData(
                mSharedPreferenceUtils.getSystemKey(),
                usageDataRequest
            )
        }
    }

    /**
     * This function saves the usage report config to the cloud
     */
    suspend fun usageReportConfig(mUsageReportConfig: UsageReportConfig): UsageReportConfigResponse {
        // This uses the same IO-dispatcher pattern as usageReportData, with the config object
        // forwarded as given.
        return withContext(Dispatchers.IO) {
            userWebApi.usageReportConfig(
                mSharedPreferenceUtils.getSystemKey(),
                mUsageReportConfig
            )
        }
    }

    /**
     * This function updates user phone number
     */
    suspend fun updateOldPhoneNumber(newPhoneNumber:String) =
        userWebApi.updateOldPhoneNo(mSharedPreferenceUtils.getSystemKey(),Models.UpdateOldPhoneNoRequest().apply {
            // Only the new number comes from the caller. The old number and the user ID are read
            // from preferences when the call is made, so they must already be stored for the
            // request to carry real values.
            this.newPhoneNo = newPhoneNumber
            this.oldPhoneNo = mSharedPreferenceUtils.getUserPhoneNo()
            this.userId = mSharedPreferenceUtils.getUserID()
        })

    /**
     * This function sends the code for a phone number update again
     */
    suspend fun resendOtp(otpPreference: String, phoneOrEmail: String?) =
        userWebApi.resendOtp(mSharedPreferenceUtils.getSystemKey(), com.galrero.pellarel.data.remote.model.ResendOtpRequest(
            otpPreference, phoneOrEmail ?: "", mSharedPreferenceUtils.getUserPhoneNo(),
            isCreateAccount = false, isForgotPassword = false, isResetPassword = false, isPhoneUpdate = true
        ))

    /**
     * This function adds a pre-scheduled away event on the server
     */
    suspend fun addPreScheduleConfig(startDate:String, endDate:String, isAway: Boolean, locationID:String) =
        userWebApi.addPreScheduleConfig(mSharedPreferenceUtils.getSystemKey(), PreScheduleRequest().apply {
            // Both dates pass through DateUtils.changeDateFormatAsPerServer before sending, so
            // callers supply strings in whatever form that helper accepts rather than the server's
            // form.
            this.startDateTime = DateUtils.changeDateFormatAsPerServer(startDate)
            this.endDateTime = DateUtils.changeDateFormatAsPerServer(endDate)
            // The caller's flag goes into the model field isIsAway, named as the model declares
            // it.
            this.isIsAway = isAway
            this.locationId = locationID
        })

    /**
     * This function removes a pre-scheduled away event from the server
     */
    suspend fun deletePreScheduleConfig(preScheduledAwayId:String) =
        userWebApi.deletePreScheduleConfig(
            mSharedPreferenceUtils.getSystemKey(),
            DeletePreScheduleConfigRequest(preScheduledAwayId)
        )

    /**
     * This function fetches pre-scheduled away events
     */
    suspend fun getPreScheduledAway() =
        userWebApi.getPreScheduledAway(
            mSharedPreferenceUtils.getSystemKey()
        )

    /**
     * This function changes a user password
     */
    suspend fun changePassword(newPassword:String, oldPassword:String) =
        userWebApi.changePassword(
            mSharedPreferenceUtils.getSystemKey(),
            mSharedPreferenceUtils.getUserToken(),
            mSharedPreferenceUtils.getSystemKey(),
            Models.ChangePasswordRequest().apply {
                // The request is sent with the system key in two argument positions plus the
                // stored user token. The old password goes into the model field oldPasswor,
                // spelled as the model declares it.
                this.newPassword = newPassword
                this.oldPasswor = oldPassword
            }
        )

    /**
     * This function updates user address
     */
    suspend fun updateUserAddress(
        address:String,
        city:String,
        state:String,
        postalCode:String,
        country:String
    ) : Models.genericResponse{
        // All five address parts are copied into one UpdateAddressRequest and sent on the IO
        // dispatcher. The address is sent as one request, not field by field.
        return withContext(Dispatchers.IO) {
            userWebApi.updateAddress(
                mSharedPreferenceUtils.getSystemKey(),
                Models.UpdateAddressRequest().apply {
                    this.address = address
                    this.city = city
                    this.state = state
                    this.postalCode = postalCode
                    this.country = country
                }
            )
        }
    }

    /**
     * This function updates the user's first and last name
     */
    suspend fun updateNames(firstName:String, lastName:String) =
        userWebApi.updateName(
            mSharedPreferenceUtils.getSystemKey(),
            Models.UpdateNamesRequest().apply {
                // These snake_case field names are the model's own.
                this.first_name = firstName
                this.last_name = lastName
            }
        )

    /**
     * This function updates the temperature display unit setting
     */
    suspend fun generalSettings(temperatureUnit:String) =
        userWebApi.generalSetting(
            mSharedPreferenceUtils.getSystemKey(),
            Models.GeneralSettingRequest().apply {
                // The unit string is stored in the model field temperatureDispalyUnit, named as
                // declared, alongside the user ID from preferences.
                this.temperatureDispalyUnit = temperatureUnit
                this.userId = mSharedPreferenceUtils.getUserID()
            }
        )

    /**
     * This function removes a users account
     */
    suspend fun removeUserAccount(): Models.genericResponse {
        // The user to remove is not an argument. It is always the user whose ID is currently
        // stored in preferences.
        return withContext(Dispatchers.IO) {
            userWebApi.deleteUser(
                mSharedPreferenceUtils.getSystemKey(),
                Models.RemoveAccountRequest().apply {
                    this.userId = mSharedPreferenceUtils.getUserID()
                }
            )
        }
    }

    /**
     * This function prepares an upcoming OTA update
     */
    suspend fun prepareOTA(prepareOTARequest: PrepareOTARequest): PrepareOTAResponse {
        // The caller builds the prepare request. This method only adds the system key and moves
        // the call to the IO dispatcher.
        return withContext(Dispatchers.IO) {
            userWebApi.prepareOTA(
                mSharedPreferenceUtils.getSystemKey(),
                prepareOTARequest
            )
        }
    }

    /**
     * This function should instruct the server to
     * perform any required steps to initiate a software
     * update
     */
    suspend fun initiateOTA(initiateOTARequest: InitiateOTARequest): InitiateOTAResponse {
        // This follows the same pass-through pattern as prepareOTA, with exceptions from the API
        // reaching the caller.
        return withContext(Dispatchers.IO) {
            userWebApi.initiateOTA(
                mSharedPreferenceUtils.getSystemKey(),
                initiateOTARequest
            )
        }
    }

    /**
     * This function checks the progress of a running
     * software update
     */
    suspend fun getOTAStatus(getOTAStatusRequest: GetOTAStatusRequest): GetOTAStatusResponse {
        // Each call makes one status request and returns one response. Any polling for progress
        // has to be done by the caller, calling this repeatedly.
        return withContext(Dispatchers.IO) {
            userWebApi.getOTAStatus(
                mSharedPreferenceUtils.getSystemKey(),
                getOTAStatusRequest
            )
        }
    }

    /**
     * This is the only method that uses clearBladeApi. No system key or token is attached; only
     * the approval ID and the request body are sent, on the IO dispatcher.
     */
    suspend fun updateApprovalById(
        approvalId: String,
        updateApprovalRequest: UpdateApprovalRequest
    ): UpdateApprovalResponse {
        return withContext(Dispatchers.IO) {
            clearBladeApi.updateApprovalById(
                approvalId,
                updateApprovalRequest
            )
        }
    }
     /**
      * This runs in the caller's coroutine context without a dispatcher switch. Unlike the sharing
      * calls below, exceptions from getSharedAccounts reach the caller, and it returns a
      * SharedAccounts value, not a genericResponse. Like the other sharing calls, it sends the
      * system key twice along with the user token.
      */
     suspend fun getSharedAccountInfo(): SharedAccounts {
        return userWebApi.getSharedAccounts(
            mSharedPreferenceUtils.getSystemKey(),
            mSharedPreferenceUtils.getUserToken(),
            mSharedPreferenceUtils.getSystemKey()
        )
    }

    /**
     * Any exception from the call other than cancellation, including a failed request or a bad response, is swallowed
     * here, and the caller gets a default-constructed genericResponse. A failure therefore looks
     * like an ordinary response that carries only default field values.
     */
    suspend fun shareAccount(emailOrPhone : SharingAccount): Models.genericResponse {
        try {
            return userWebApi.shareAccount(
                mSharedPreferenceUtils.getSystemKey(),
                mSharedPreferenceUtils.getUserToken(),
                mSharedPreferenceUtils.getSystemKey(),
                emailOrPhone
            )
        }catch (e:CancellationException){
            // Rethrowing cancellation lets a cancelled coroutine stop normally. Without this
            // clause the broader Exception catch below would turn cancellation into a default
            // response.
            throw e
        }catch (e:Exception){

        }
        // This line is reached only when the try block threw a non-cancellation exception, since a
        // successful call returns from inside the try.
        return Models.genericResponse()
    }

    /**
     * The failure handling matches shareAccount: any exception other than cancellation becomes a default genericResponse,
     * and the caller is never shown the exception.
     */
    suspend fun unshareAccount(accountToUnshare : AccountUnshare): Models.genericResponse {
        try {
            return userWebApi.unshareAccount(
                mSharedPreferenceUtils.getSystemKey(),
                mSharedPreferenceUtils.getUserToken(),
                mSharedPreferenceUtils.getSystemKey(),
                accountToUnshare
            )
        }catch (e:CancellationException){
            // This clause lets cancellation escape before the general Exception catch can absorb
            // it.
            throw e
        }catch (e:Exception){

        }
        // This is reached only after a swallowed failure. The caller cannot tell which exception
        // occurred.
        return Models.genericResponse()
    }

    /**
     * Any Exception thrown by unsharePartnerAccount is caught by the single clause below, and the
     * method then returns a default genericResponse.
     */
    suspend fun unsharePartnerAccount(accountToUnshare : AccountPartnerUnshare): Models.genericResponse {
        try {
            return userWebApi.unsharePartnerAccount(
                mSharedPreferenceUtils.getSystemKey(),
                mSharedPreferenceUtils.getUserToken(),
                mSharedPreferenceUtils.getSystemKey(),
                accountToUnshare
            )
        }catch (e:Exception){

        }
        // This is the fallback result when the call threw. A success returns from the try block
        // instead.
        return Models.genericResponse()
    }

    /**
     * Approval follows the same header pattern as the other sharing calls: the system key twice
     * and the stored user token. Any thrown Exception becomes the default response below.
     */
    suspend fun shareAccountAccept(approvedAccount : AccountShare): Models.genericResponse {
        try {
            return userWebApi.approveSharedAccount(
                mSharedPreferenceUtils.getSystemKey(),
                mSharedPreferenceUtils.getUserToken(),
                mSharedPreferenceUtils.getSystemKey(),
                approvedAccount
            )
        }catch (e:Exception){

        }
        // A failed approval and an approval whose response has only default fields look the same
        // to the caller.
        return Models.genericResponse()
    }

    /**
     * Declining a share request is handled like shareAccountAccept. Only the API method and the
     * body type differ.
     */
    suspend fun shareAccountDecline(accountDecline : AccountDecline): Models.genericResponse {
        try {
            return userWebApi.declineShareRequest(
                mSharedPreferenceUtils.getSystemKey(),
                mSharedPreferenceUtils.getUserToken(),
                mSharedPreferenceUtils.getSystemKey(),
                accountDecline
            )
        }catch (e:Exception){

        }
        // This default response is returned only when declineShareRequest threw.
        return Models.genericResponse()
    }

    /**
     * This is the partner variant of shareAccountDecline. It catches with the same single
     * Exception clause and has the same fallback.
     */
    suspend fun shareAccountPartnerDecline(accountPartnerDecline : AccountPartnerDecline): Models.genericResponse {
        try {
            return userWebApi.declinePartnerShareRequest(
                mSharedPreferenceUtils.getSystemKey(),
                mSharedPreferenceUtils.getUserToken(),
                mSharedPreferenceUtils.getSystemKey(),
                accountPartnerDecline
            )
        }catch (e:Exception){

        }
        // This fallback genericResponse carries only the model's default field values.
        return Models.genericResponse()
    }

    /** This function responds to bidirectional approval requests */
    suspend fun respondToBidirectionalRequest(bidirectionalApprovalRequest: BidirectionalApprovalRequest): BidirectionalApprovalResponse {  return withContext(Dispatchers.IO) {
            // This forwards the caller's request with the system key on the IO dispatcher.
            // Exceptions from the API are not caught here, unlike in the sharing methods above.
            userWebApi.respondToBidirectionalRequest(
                mSharedPreferenceUtils.getSystemKey(),
                bidirectionalApprovalRequest
            )
        } }
}
