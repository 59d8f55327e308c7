/*
 * Declares coroutine endpoints that each POST to a path under code/{system_key}/, with the system
 * key filled into the path. Because the functions suspend and return model types directly,
 * Retrofit deserializes the body and throws an HttpException for a non-2xx status, so callers
 * handle failures with try/catch. Several paths are shared by methods that differ only in body
 * type, leaving the server to tell those requests apart by body content. The account-sharing
 * methods and changePassword also take the system key and user token as explicit header
 * parameters, so each of those calls supplies its own credentials.
 */
package com.galrero.pellarel.data.remote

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
import com.galrero.pellarel.data.models.preSchedule.PreScheduleRequest
import com.galrero.pellarel.data.models.presScheduleAway.DeletePreScheduleConfigRequest
import com.galrero.pellarel.data.models.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfig
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigResponse
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataRequest
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.data.models.user.GetUserInfoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PellaRelWebApiNg {
    /**
     * usageReportConfig and usageReportData post to the same dynamicAction path; only the
     * serialized body and the expected response type differ.
     */
    @POST("code/{system_key}/dynamicAction")
    suspend fun usageReportConfig(
        @Path(value = "system_key") systemKey: String,
        @Body mUsageReportConfig: UsageReportConfig
    ): UsageReportConfigResponse

    @POST("code/{system_key}/dynamicAction")
    suspend fun usageReportData(
        @Path(value = "system_key") systemKey: String,
        @Body usageReportDataRequest: UsageReportDataRequest
    ): UsageReportDataResponse

    @POST("code/{system_key}/getPreScheduledAway")
    suspend fun getPreScheduledAway(
        @Path(value = "system_key") systemKey: String
    ): PreScheduleEventItems

    /**
     * Adding and deleting a pre-scheduled away entry both return the generic response model, so
     * success has to be judged from its fields rather than from a typed result.
     */
    @POST("code/{system_key}/configurePreScheduleAway")
    suspend fun addPreScheduleConfig(
        @Path(value = "system_key") systemKey: String,
        @Body mPreScheduleRequest: PreScheduleRequest
    ): Models.genericResponse

    @POST("code/{system_key}/deletePreScheduledAway")
    suspend fun deletePreScheduleConfig(
        @Path(value = "system_key") systemKey: String,
        @Body deletePreScheduleConfigRequest: DeletePreScheduleConfigRequest
    ): Models.genericResponse

    /**
     * The header key and the path key are separate parameters, so a caller can send different
     * values in each. An interceptor that skips its own token when this token header already
     * exists, like the one in EnvironmentsWebService, leaves the value passed here in place.
     */
    @POST("code/{system_key}/getSharedAccount")
    suspend fun getSharedAccounts(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Path(value = "system_key") userSystemKey: String
    ): SharedAccounts

    @POST("code/{system_key}/shareAccount")
    suspend fun shareAccount(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") user: String,
        @Path(value = "system_key") userSystemKey: String,
        @Body account: SharingAccount
    ): Models.genericResponse

    @POST("code/{system_key}/approveSharedAccount")
    suspend fun approveSharedAccount(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") user: String,
        @Path(value = "system_key") userSystemKey: String,
        @Body account: AccountShare
    ): Models.genericResponse

    /**
     * declineShareRequest and declinePartnerShareRequest hit one endpoint; only the AccountDecline
     * or AccountPartnerDecline body tells them apart.
     */
    @POST("code/{system_key}/declineShareRequest")
    suspend fun declineShareRequest(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") user: String,
        @Path(value = "system_key") userSystemKey: String,
        @Body account: AccountDecline
    ): Models.genericResponse

    @POST("code/{system_key}/declineShareRequest")
    suspend fun declinePartnerShareRequest(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") user: String,
        @Path(value = "system_key") userSystemKey: String,
        @Body account: AccountPartnerDecline
    ): Models.genericResponse

    /**
     * unshareAccount and unsharePartnerAccount likewise share a path and differ only in the
     * AccountUnshare or AccountPartnerUnshare body.
     */
    @POST("code/{system_key}/unshareAccount")
    suspend fun unshareAccount(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") user: String,
        @Path(value = "system_key") userSystemKey: String,
        @Body account: AccountUnshare
    ): Models.genericResponse

    @POST("code/{system_key}/unshareAccount")
    suspend fun unsharePartnerAccount(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") user: String,
        @Path(value = "system_key") userSystemKey: String,
        @Body account: AccountPartnerUnshare
    ): Models.genericResponse

    @POST("code/{system_key}/handleDeviceRemoteSession")
    suspend fun respondToBidirectionalRequest(
        @Path(value = "system_key") systemKeyPath: String,
        @Body bidirectionalApprovalRequest: BidirectionalApprovalRequest
    ): BidirectionalApprovalResponse

    /**
     * generalSetting, updateName and updateAddress all post to updateUser, each sending a
     * different request model, so one server action receives differently shaped bodies.
     */
    @POST("code/{system_key}/updateUser")
    suspend fun generalSetting(
        @Path(value = "system_key") systemKeyPath: String,
        @Body mGeneralSettingRequest: Models.GeneralSettingRequest
    ): Models.genericResponse

    /**
     * The request type is written fully qualified, from the remote model package rather than from
     * Models.
     */
    @POST("code/{system_key}/resendCode")
    suspend fun resendOtp(
        @Path(value = "system_key") systemKeyPath: String,
        @Body resendOtpRequest: com.galrero.pellarel.data.remote.model.ResendOtpRequest
    ): Models.ForgotPasswordResponse

    @POST("code/{system_key}/updatePhoneNumber")
    suspend fun updateOldPhoneNo(
        @Path(value = "system_key") systemKeyPath: String,
        @Body mUpdatePhoneNoRequest: Models.UpdateOldPhoneNoRequest
    ): Models.UpdatePhoneResponse

    /**
     * Unlike the other profile calls, this one carries the system key and user token as per-call
     * headers.
     */
    @POST("code/{system_key}/changePasswordUser")
    suspend fun changePassword(
        @Header("ClearBlade-SystemKey") systemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Path(value = "system_key") userSystemKey: String,
        @Body changePasswordRequest: Models.ChangePasswordRequest
    ): Models.genericResponse

    @POST("code/{system_key}/deleteUserFromMobile")
    suspend fun deleteUser(
        @Path(value = "system_key") systemKeyPath: String,
        @Body removeAccountRequest: Models.RemoveAccountRequest
    ): Models.genericResponse

    @POST("code/{system_key}/updateUser")
    suspend fun updateName(
        @Path(value = "system_key") systemKeyPath: String,
        @Body mUpdateNamesRequest: Models.UpdateNamesRequest
    ): Models.genericResponse

    @POST("code/{system_key}/updateUser")
    suspend fun updateAddress(
        @Path(value = "system_key") systemKeyPath: String,
        @Body mUpdateNamesRequest: Models.UpdateAddressRequest
    ): Models.genericResponse

    /**
     * Each OTA call pairs its own request and response models, so a change to one step's payload
     * leaves the other two untouched.
     */
    @POST("code/{system_key}/prepareOTA")
    suspend fun prepareOTA(
        @Path(value = "system_key") systemKeyPath: String,
        @Body prepareOTARequest: PrepareOTARequest
    ): PrepareOTAResponse

    @POST("code/{system_key}/initiateOTA")
    suspend fun initiateOTA(
        @Path(value = "system_key") systemKeyPath: String,
        @Body initiateOTARequest: InitiateOTARequest
    ): InitiateOTAResponse

    @POST("code/{system_key}/getOTAStatus")
    suspend fun getOTAStatus(
        @Path(value = "system_key") systemKeyPath: String,
        @Body getOTAStatusRequest: GetOTAStatusRequest
    ): GetOTAStatusResponse

    /**
     * There are no header or body parameters, so any credentials on this request come from the
     * client that builds the service.
     */
    @POST("code/{system_key}/getUserInfo")
    suspend fun getUserInfo(
        @Path(value = "system_key") systemKeyPath: String
    ): GetUserInfoResponse
}
