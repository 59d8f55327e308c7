/*
 * Declares the Retrofit service for the app's server calls: each method is a POST, most to
 * code/{system_key}/<action> with the system key filled into the path. Observable methods send
 * nothing until subscribed and need the RxJava2 call adapter, so a client built with withRxAdapter
 * = false fails when one is invoked. Suspend methods with a plain return type throw HttpException
 * on a non-2xx status, while those returning retrofit2.Response hand back the status and error
 * body instead. Where a method takes the user-token header as a parameter, UserWebApiClient's
 * interceptor leaves it alone rather than adding the stored token. Several methods share one path
 * and differ only in body or result type.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models.AnonymousResponse
import com.galrero.pellarel.data.models.Models.ChangeForgotPasswordRequest
import com.galrero.pellarel.data.models.Models.ClearBannerRequest
import com.galrero.pellarel.data.models.Models.ForgotPasswordResponse
import com.galrero.pellarel.data.models.Models.GeneralSettingRequest
import com.galrero.pellarel.data.models.Models.GetProgramByIdRequest
import com.galrero.pellarel.data.models.Models.LoginRequest
import com.galrero.pellarel.data.models.Models.LoginResponse
import com.galrero.pellarel.data.models.Models.NotificationSettingsRequest
import com.galrero.pellarel.data.models.Models.Register
import com.galrero.pellarel.data.models.Models.RegisterResponse
import com.galrero.pellarel.data.models.Models.UpdatePhoneNoRequest
import com.galrero.pellarel.data.models.Models.UpdatePhoneResponse
import com.galrero.pellarel.data.models.Models.VerifyForgotPasswordRequest
import com.galrero.pellarel.data.models.Models.VerifyForgotPasswordResponse
import com.galrero.pellarel.data.models.Models.VerifyUserRequest
import com.galrero.pellarel.data.models.Models.genericResponse
import com.galrero.pellarel.data.models.accountSharing.SharedAccountNotificationRequest
import com.galrero.pellarel.data.models.accountSharing.SharedAccountNotificationResult
import com.galrero.pellarel.data.models.alert.AlertRequest
import com.galrero.pellarel.data.models.alert.ClearAlertRequest
import com.galrero.pellarel.data.models.alert.ReadAlertRequest
import com.galrero.pellarel.data.models.cloudVersion.CloudVersionResponse
import com.galrero.pellarel.data.models.contractor.AddContractorRequest
import com.galrero.pellarel.data.models.contractor.AddContractorResponse
import com.galrero.pellarel.data.models.contractor.ContractorDeleteRequest
import com.galrero.pellarel.data.models.contractor.ContractorListResponse
import com.galrero.pellarel.data.models.contractor.ContractorUpdateRequest
import com.galrero.pellarel.data.models.emailContractor.EmailContractorResponse
import com.galrero.pellarel.data.models.emailContractor.ForwardContractorRequest
import com.galrero.pellarel.data.models.energySavings.ClearBannerResponse
import com.galrero.pellarel.data.models.energySavings.GetProgramByIdResponse
import com.galrero.pellarel.data.models.energySavings.OptCancelRequest
import com.galrero.pellarel.data.models.energySavings.OptCancelResponse
import com.galrero.pellarel.data.models.energySavings.OptRequestBody
import com.galrero.pellarel.data.models.energySavings.OptRequestResponse
import com.galrero.pellarel.data.models.faq.FAQResponse
import com.galrero.pellarel.data.models.faq.GetHTMLTemplate
import com.galrero.pellarel.data.models.geoFencing.SetAwayGeoFencing
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.getAllData.GetAllDataRequest
import com.galrero.pellarel.data.models.homeAway.GetHomeAwayConfigRequest
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfig
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfigResponse
import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.location.CreateLocationResponse
import com.galrero.pellarel.data.models.notification.NotificationToken
import com.galrero.pellarel.data.models.productSettings.DeleteEquipment
import com.galrero.pellarel.data.models.productSettings.DeleteLocation
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.data.models.productSettings.UpdateDeviceRequest
import com.galrero.pellarel.data.models.provision.RequestGetConnectedDevice
import com.galrero.pellarel.data.models.provision.ResponseGetConnectedDevice
import com.galrero.pellarel.data.models.template.GetTemplateResponse
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfig
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigResponse
import com.galrero.pellarel.data.models.user.GetUserInfoResponse
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import com.galrero.pellarel.data.remote.model.AddDeviceRequest
import com.galrero.pellarel.data.remote.model.AddDeviceResponse
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.data.remote.model.ProvisioningConfigBLEResponse
import com.galrero.pellarel.data.remote.model.ProvisioningConfigRequest
import com.galrero.pellarel.data.remote.model.ProvisioningConfigWiFiResponse
import com.galrero.pellarel.data.remote.model.ResendOtpRequest
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Implemented by Retrofit from these annotations; each relative path is resolved against the base
 * URL that UserWebApiClient reads from preferences when the client is built.
 */
interface GalreroConnectApi {

    /**
     * Returns the raw body, so the caller parses the JSON itself; dynamicAction is also used by
     * getHomeAwayConfiguration, usageReportConfig and getWHSetting, and only the request body
     * tells these calls apart.
     */
    @POST("code/{system_key}/dynamicAction")
    fun getAlertList(
        @Path("system_key") system_key: String,
        @Body alertRequest: AlertRequest
    ): Observable<ResponseBody>

    //get anonymous token
    @POST("user/anon")
    suspend fun getAnonymous(@Body empty: String): AnonymousResponse

    /**
     * Sends no body; the token passed here is the one sent, since the interceptor adds the stored
     * token only when the call sets none. The Response wrapper lets the caller check isSuccessful
     * instead of catching an exception.
     */
    @POST("code/{system_key}/getProductListTemplate")
    suspend fun getTemplateWithAnonymousToken(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
    ): retrofit2.Response<GetTemplateResponse>


    /**
     * Wrapped in Response, so a failed add comes back as a non-2xx status with an error body
     * rather than a thrown HttpException.
     */
    @POST("code/{system_key}/createNewDevice")
    suspend fun addDeviceToLocation(
        @Path("system_key") systemKey: String,
        @Body addDeviceRequest: AddDeviceRequest,
    ): retrofit2.Response<AddDeviceResponse>


    /**
     * Same endpoint and body as getConnectedState; this form emits on subscription, while the
     * suspend form returns the parsed result directly or throws on a non-2xx status.
     */
    @POST("code/{system_key}/getConnectedDevices")
    fun getConnectedDevices(
        @Path("system_key") system_key: String,
        @Body requestGetConnectedDevice: RequestGetConnectedDevice
    ): Observable<ResponseGetConnectedDevice>

    /**
     * Coroutine twin of getConnectedDevices.
     */
    @POST("code/{system_key}/getConnectedDevices")
    suspend fun getConnectedState(
        @Path("system_key") systemKey: String,
        @Body reqGetConnectedDevice: RequestGetConnectedDevice
    ): ResponseGetConnectedDevice

    @POST("code/{system_key}/provisioningConfig")
    suspend fun provisioningConfigBLE(
        @Path("system_key") systemKey: String,
        @Body provisioningConfigRequest: ProvisioningConfigRequest
    ): retrofit2.Response<ProvisioningConfigBLEResponse>

    /**
     * See provisioningConfigBLE; the caller picks this variant to read the Wi-Fi shaped reply.
     */
    @POST("code/{system_key}/provisioningConfig")
    suspend fun provisioningConfigWiFi(
        @Path("system_key") systemKey: String,
        @Body provisioningConfigRequest: ProvisioningConfigRequest
    ): retrofit2.Response<ProvisioningConfigWiFiResponse>

    /**
     * Plain return type, so a non-2xx status or malformed JSON is thrown to the coroutine caller.
     */
    @POST("code/{system_key}/getUserDataForApp")
    suspend fun getUserDataForApp(
        @Path("system_key") system_key: String,
        @Body mGetAllDataRequest: GetAllDataRequest
    ): GetAllData

    /**
     * Goes through dynamicAction but, unlike getAlertList, has Gson parse the reply into
     * HomeAwayConfigResponse.
     */
    @POST("code/{system_key}/dynamicAction")
    suspend fun getHomeAwayConfiguration(
        @Path("system_key") system_key: String,
        @Body getHomeAwayConfigRequest: GetHomeAwayConfigRequest
    ): HomeAwayConfigResponse

    /**
     * Returns the unparsed body, so success can only be judged from its content or from the
     * absence of an HttpException.
     */
    @POST("code/{system_key}/configureAway")
    suspend fun saveHomeAwayConfig(
        @Path("system_key") system_key: String,
        @Body homeAwayConfig: HomeAwayConfig
    ): ResponseBody

    /**
     * Clears the alerts named in the request body.
     */
    @POST("code/{system_key}/clearAlert")
    fun clearAlert(
        @Path("system_key") system_key: String,
        @Body clearAlertRequest: ClearAlertRequest
    ): Observable<genericResponse>

    /**
     * Same path as clearAlert but declares no body, so Retrofit sends an empty POST body.
     */
    @POST("code/{system_key}/clearAlert")
    fun clearAllAlert(
        @Path("system_key") system_key: String,
    ): Observable<genericResponse>

    /**
     * No body; the user is identified only by the headers the interceptor adds.
     */
    @POST("code/{system_key}/getUserInfo")
    fun getUserInfo(
        @Path("system_key") system_key: String,
    ): Observable<GetUserInfoResponse>

    /**
     * Another dynamicAction call, told apart from the others by the UsageReportConfig body.
     */
    @POST("code/{system_key}/dynamicAction")
    fun usageReportConfig(
        @Path("system_key") system_key: String,
        @Body mUsageReportConfig: UsageReportConfig
    ): Observable<UsageReportConfigResponse>

    /**
     * The one call outside code/{system_key}; no key goes into the path, so the system key reaches
     * the server only as the interceptor's header.
     */
    @POST("user/auth")
    fun getLogin(
        @Body loginRequest: LoginRequest
    ): Observable<LoginResponse>

    /**
     * generalSetting and updatePhoneNo share the updateUser path; the request body decides which
     * fields change, and the two parse different reply types.
     */
    @POST("code/{system_key}/updateUser")
    suspend fun generalSetting(
        @Path("system_key") system_key: String,
        @Body mGeneralSettingRequest: GeneralSettingRequest
    ): genericResponse

    /**
     * Observable form on the same updateUser path as generalSetting.
     */
    @POST("code/{system_key}/updateUser")
    fun updatePhoneNo(
        @Path("system_key") system_key: String,
        @Body mUpdatePhoneNoRequest: UpdatePhoneNoRequest
    ): Observable<UpdatePhoneResponse>


    /**
     * Takes the token explicitly, so it can be called with a token other than the stored one, such
     * as the anonymous one.
     */
    @POST("code/{system_key}/forgotPassword")
    suspend fun forgotPassword(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): ForgotPasswordResponse

    /**
     * verifyForgotPassword and verifyPhoneNumber send the same request type and parse the same
     * reply, only the path differs.
     */
    @POST("code/{system_key}/verifyForgotPassword")
    suspend fun verifyForgotPassword(
        @Path("system_key") systemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body verifyForgotPasswordRequest: VerifyForgotPasswordRequest
    ): VerifyForgotPasswordResponse

    /**
     * Reuses the forgot-password request and reply types for phone verification.
     */
    @POST("code/{system_key}/verifyPhone")
    suspend fun verifyPhoneNumber(
        @Path("system_key") systemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body verifyForgotPasswordRequest: VerifyForgotPasswordRequest
    ): VerifyForgotPasswordResponse

    /**
     * The reply is parsed with the same class as forgotPassword.
     */
    @POST("code/{system_key}/changePassword")
    suspend fun changeForgotPassword(
        @Path("system_key") systemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body changeForgotForgotPasswordRequest: ChangeForgotPasswordRequest
    ): ForgotPasswordResponse

    /**
     * Cold Observable: nothing is posted until the caller subscribes.
     */
    @POST("code/{system_key}/logoutUser")
    fun getLogOut(
        @Path("system_key") system_key: String,
    ): Observable<ResponseBody>

    /**
     * Posts the NotificationToken model to addNotificationTokens.
     */
    @POST("code/{system_key}/addNotificationTokens")
    fun addNotificationToken(
        @Path("system_key") system_key: String,
        @Body mNotificationToken: NotificationToken
    ): Observable<genericResponse>

    /**
     * Reads settings from getUserSettings and maps the reply into SharedAccountNotificationResult.
     */
    @POST("code/{system_key}/getUserSettings")
    fun getNotificationSettingSharedAccount(
        @Path("system_key") system_key: String,
        @Body accountNotificationRequest: SharedAccountNotificationRequest
    ): Observable<SharedAccountNotificationResult>


    /**
     * The token is passed explicitly; the reply is parsed as ForgotPasswordResponse.
     */
    @POST("code/{system_key}/verifyUser")
    suspend fun verifyUser(
        @Path("system_key") systemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body verifyUserRequest: VerifyUserRequest
    ): ForgotPasswordResponse

    /**
     * Unlike the other explicit-token calls this returns an Observable, so the request goes out
     * only on subscribe.
     */
    @POST("code/{system_key}/resendCode")
    fun resendOtp(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body resendOtpRequest: ResendOtpRequest
    ): Observable<ForgotPasswordResponse>

    /**
     * Takes the token explicitly; the interceptor then adds no stored token of its own.
     */
    @POST("code/{system_key}/registerUser")
    suspend fun registerUser(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body register: Register
    ): RegisterResponse

    /**
     * Returns the raw dynamicAction reply for the caller to parse.
     */
    @POST("code/{system_key}/dynamicAction")
    suspend fun getWHSetting(
        @Path("system_key") system_key: String,
        @Body mWHSetting: WHSetting
    ): ResponseBody

    /**
     * Posts NotificationSettingsRequest to updateSettings.
     */
    @POST("code/{system_key}/updateSettings")
    fun notificationSetting(
        @Path("system_key") system_key: String,
        @Body notificationSettingsRequest: NotificationSettingsRequest
    ): Observable<genericResponse>

    /**
     * No body; the reply is parsed into ContractorListResponse.
     */
    @POST("code/{system_key}/getContractor")
    suspend fun getListOfContractor(
        @Path("system_key") system_key: String
    ): ContractorListResponse

    /**
     * Reply is AddContractorResponse rather than genericResponse.
     */
    @POST("code/{system_key}/createContractor")
    suspend fun addContractor(
        @Path("system_key") system_key: String,
        @Body addRequest: AddContractorRequest
    ): AddContractorResponse


    /**
     * Update and delete both reply with genericResponse.
     */
    @POST("code/{system_key}/updateContractor")
    suspend fun updateContractor(
        @Path("system_key") system_key: String,
        @Body updateRequest: ContractorUpdateRequest
    ): genericResponse


    /**
     * Non-2xx statuses are thrown as HttpException.
     */
    @POST("code/{system_key}/deleteContractor")
    suspend fun deleteContractor(
        @Path("system_key") system_key: String,
        @Body deleteRequest: ContractorDeleteRequest
    ): genericResponse

    /**
     * Posts to the getAlertDetails path with the forward request as body.
     */
    @POST("code/{system_key}/getAlertDetails")
    fun emailToContractor(
        @Path("system_key") system_key: String,
        @Body forwardContractorRequest: ForwardContractorRequest
    ): Observable<EmailContractorResponse>

    /**
     * Overload with an explicit token; Kotlin picks between the two getHTMLTemplate methods by
     * argument count.
     */
    @POST("code/{system_key}/getHTMLTemplate")
    suspend fun getHTMLTemplate(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body faqRequest: GetHTMLTemplate
    ): FAQResponse

    /**
     * Overload without the token parameter, so the interceptor's stored token is used when one is
     * saved.
     */
    @POST("code/{system_key}/getHTMLTemplate")
    suspend fun getHTMLTemplate(
        @Path("system_key") systemKey: String,
        @Body faqRequest: GetHTMLTemplate
    ): FAQResponse

    /**
     * Wrapped in Response so the caller can read the status and error body of a failed create.
     */
    @POST("code/{system_key}/createLocation")
    suspend fun createNewLocation(
        @Path("system_key") system_key: String,
        @Body mCreateLocation: CreateLocation
    ): retrofit2.Response<CreateLocationResponse>

    /**
     * Raw reply; only transport errors and non-2xx statuses surface as exceptions.
     */
    @POST("code/{system_key}/updateDevice")
    suspend fun updateDevice(
        @Path("system_key") system_key: String,
        @Body updateDeviceRequest: UpdateDeviceRequest
    ): ResponseBody

    /**
     * Raw reply.
     */
    @POST("code/{system_key}/deleteLocation")
    suspend fun deleteLocation(
        @Path("system_key") systemKey: String,
        @Body deleteLocation: DeleteLocation
    ): ResponseBody


    /**
     * No body; the token is passed explicitly.
     */
    @POST("code/{system_key}/getVersion")
    suspend fun getCloudVersion(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
    ): CloudVersionResponse


    /**
     * Observable; nothing is sent until subscribed.
     */
    @POST("code/{system_key}/setAway")
    fun setAwayGeoFencing(
        @Path("system_key") systemKey: String,
        @Body mSetAwayGeoFencing: SetAwayGeoFencing
    ): Observable<genericResponse>

    /**
     * Same path and body as updateLocationMenuSetting; this one has Gson parse the reply into
     * genericResponse.
     */
    @POST("code/{system_key}/updateLocation")
    suspend fun updateLocationMenuNameSetting(
        @Path("system_key") system_key: String,
        @Body editedProductSettingRequest: EditProductSettingsRequest
    ): genericResponse

    /**
     * Returns the raw body of the same updateLocation call.
     */
    @POST("code/{system_key}/updateLocation")
    suspend fun updateLocationMenuSetting(
        @Path("system_key") system_key: String,
        @Body editedProductSettingRequest: EditProductSettingsRequest
    ): ResponseBody

    /**
     * Raw reply.
     */
    @POST("code/{system_key}/deleteEquipment")
    suspend fun deleteEquipment(
        @Path("system_key") system_key: String,
        @Body deleteEquipment: DeleteEquipment
    ): ResponseBody

    /**
     * Observable returning the raw body.
     */
    @POST("code/{system_key}/readAlert")
    fun readAlert(
        @Path("system_key") system_key: String,
        @Body readAlertRequest: ReadAlertRequest
    ): Observable<ResponseBody>

    /**
     * This and the three calls below take the system key both as a header and as the path segment.
     * Because the interceptor uses addHeader, which appends, the request carries the
     * ClearBlade-SystemKey header twice: once from this parameter and once from preferences.
     */
    @POST("code/{system_key}/clearProgramNotification")
    suspend fun clearDRBanner(
        @Header("ClearBlade-SystemKey") headerSystemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Path("system_key") systemKey: String,
        @Body clearBannerRequest: ClearBannerRequest
    ): ClearBannerResponse

    /**
     * The explicit token here stops the interceptor adding the stored one.
     */
    @POST("code/{system_key}/partnerOptRequest")
    suspend fun partnerOptRequest(
        @Header("ClearBlade-SystemKey") headerSystemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Path("system_key") systemKey: String,
        @Body optRequestBody: OptRequestBody
    ): OptRequestResponse

    /**
     * Same header pattern as partnerOptRequest.
     */
    @POST("code/{system_key}/partnerOptCancel")
    suspend fun partnerOptCancel(
        @Header("ClearBlade-SystemKey") headerSystemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Path("system_key") systemKey: String,
        @Body optCancelRequest: OptCancelRequest
    ): OptCancelResponse

    /**
     * Same header pattern as clearDRBanner.
     */
    @POST("code/{system_key}/getProgramById")
    suspend fun getProgramById(
        @Header("ClearBlade-SystemKey") headerSystemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Path("system_key") systemKey: String,
        @Body getProgramsRequest: GetProgramByIdRequest
    ): GetProgramByIdResponse
}
