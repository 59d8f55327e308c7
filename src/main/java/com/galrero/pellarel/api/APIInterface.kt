/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, mapping each method to one
 * URL path, an optional JSON body and an rx Observable of either a typed response or the raw body.
 * Most paths are relative and carry the system key as the {system_key} segment, so they resolve
 * under the base URL that ApiClient sets. Two paths start with a slash and resolve against the
 * host root instead. Few methods declare headers because ApiClient's interceptor appends the
 * shared ones to every request, and Retrofit's RxJava adapter sends nothing until the returned
 * Observable is subscribed.
 */
package com.galrero.pellarel.api

import com.galrero.pellarel.api.request.AddEquipmentRequest
import com.galrero.pellarel.api.request.ForgotPasswordRequest
import com.galrero.pellarel.api.request.ResendOtpRequest
import com.galrero.pellarel.api.response.ConnectedLocationResponse
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.alert.AlertRequest
import com.galrero.pellarel.model.alert.ClearAlertRequest
import com.galrero.pellarel.model.alert.ReadAlertRequest
import com.galrero.pellarel.model.appUpdate.AppUpdate
import com.galrero.pellarel.model.appUpdate.AppUpdateRequest
import com.galrero.pellarel.model.cloudVersion.CloudVersionResponse
import com.galrero.pellarel.model.contractor.ContractorListResponse
import com.galrero.pellarel.model.emailContractor.EmailContractorResponse
import com.galrero.pellarel.model.emailContractor.ForwardContractorRequest
import com.galrero.pellarel.model.faq.FAQResponse
import com.galrero.pellarel.model.faq.GetHTMLTemplate
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataRequest
import com.galrero.pellarel.model.homeAway.GetHomeAwayConfigRequest
import com.galrero.pellarel.model.homeAway.HomeAwayConfig
import com.galrero.pellarel.model.homeAway.HomeAwayConfigResponse
import com.galrero.pellarel.model.location.CreateLocation
import com.galrero.pellarel.model.location.CreateLocationResponse
import com.galrero.pellarel.model.marketingmessage.ClearMarketingMessageRequest
import com.galrero.pellarel.model.marketingmessage.MarketingMessageRequest
import com.galrero.pellarel.model.marketingmessage.MarketingMessageResponse
import com.galrero.pellarel.model.nest.BindUnbindNestLocation
import com.galrero.pellarel.model.nest.GetNestLocation
import com.galrero.pellarel.model.nest.UpdateNestCode
import com.galrero.pellarel.model.notification.NotificationToken
import com.galrero.pellarel.model.presScheduleAway.DeletePreScheduleConfigRequest
import com.galrero.pellarel.model.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.model.productSettings.DeleteEquipment
import com.galrero.pellarel.model.productSettings.DeleteLocation
import com.galrero.pellarel.model.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.model.provision.RequestGetConnectedDevice
import com.galrero.pellarel.model.provision.ResponseGetConnectedDevice
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfig
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfigResponse
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataRequest
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.model.user.GetUserInfoResponse
import com.galrero.pellarel.model.wHSetting.WHSetting
import com.galrero.pellarel.view.accountSharing.ApproveShareAccountRequest
import com.galrero.pellarel.view.accountSharing.DeclinePendingShareRequest
import com.galrero.pellarel.view.accountSharing.GetShareAccountListResponse
import com.galrero.pellarel.view.accountSharing.ShareAccountRequest
import com.galrero.pellarel.view.accountSharing.SharedAccountNotificationRequest
import com.galrero.pellarel.view.accountSharing.SharedAccountNotificationResult
import com.galrero.pellarel.view.accountSharing.UnShareAccountRequest
import com.galrero.pellarel.view.contractor.AddContractorRequest
import com.galrero.pellarel.view.contractor.AddContractorResponse
import com.galrero.pellarel.view.contractor.ContractorDeleteRequest
import com.galrero.pellarel.view.contractor.ContractorUpdateRequest
import com.galrero.pellarel.view.geoFencing.GetGeoFencingRequest
import com.galrero.pellarel.view.geoFencing.SetAwayGeoFencing
import com.galrero.pellarel.view.localMode.AllAlertListResponse
import com.galrero.pellarel.view.preSchedule.PreScheduleRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

/**
 * Retrofit generates the implementation from these annotations. Several paths are declared more
 * than once (updateUser, verifyPhone, clearAlert, updateLocation, getHTMLTemplate, dynamicAction),
 * so those methods reach the same URL and differ only in the body, headers and response type they
 * declare.
 */
interface APIInterface {

    @POST("user/auth")
    fun getLogin(@Body loginRequest: Models.LoginRequest): Observable<Models.LoginResponse>

    /**
     * The Gson converter writes the String body as a JSON string literal, not as an object.
     */
    @POST("user/anon")
    fun getAnonymous(@Body empty: String): Observable<Models.AnonymousResponse>

    /**
     * Both the system key and the token are passed as explicit headers. The interceptor still
     * appends its own system-key header and, when the stored token is non-empty, its token header;
     * because addHeader appends rather than replaces, such a request can carry each name twice.
     */
    @POST("code/{system_key}/changePasswordUser")
    fun changePassword(
        @Header("ClearBlade-SystemKey") clearBladeSystemKey: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Path("system_key") systemKey: String,
        @Body changePasswordRequest: Models.ChangePasswordRequest
    ): Observable<Models.genericResponse>

    /**
     * The token here comes only from the interceptor, so if the stored token is empty the request
     * goes out without one.
     */
    @POST("code/{system_key}/getUserInfo")
    fun getUserInfo(@Path("system_key") system_key: String): Observable<GetUserInfoResponse>

    /**
     * The caller supplies the token instead of relying on the stored one; the alerts come back
     * decoded as AllAlertListResponse.
     */
    @POST("code/{system_key}/getAlertList")
    fun getLocalAlertList(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String
    ): Observable<AllAlertListResponse>

    @POST("code/{system_key}/clearAlert")
    fun clearAllAlert(
        @Path("system_key") system_key: String
    ): Observable<Models.genericResponse>

    /**
     * With Retrofit's RxJava adapter, a non-2xx status reaches subscribers through onError rather
     * than as a CloudVersionResponse value.
     */
    @POST("code/{system_key}/getVersion")
    fun getCloudVersion(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String
    ): Observable<CloudVersionResponse>

    /**
     * Posts to updateSettings, a separate path from the updateUser path used by the three calls
     * that follow.
     */
    @POST("code/{system_key}/updateSettings")
    fun notificationSetting(
        @Path("system_key") system_key: String,
        @Body mNotificationSettinRequest: Models.NotificationSettinRequest
    ): Observable<Models.genericResponse>


    /**
     * This is the first of three calls on updateUser, with updateName and updatePhoneNo. The body
     * type decides which fields Gson writes; this call and updateName decode genericResponse,
     * while updatePhoneNo decodes UpdatePhoneResponse.
     */
    @POST("code/{system_key}/updateUser")
    fun generalSetting(
        @Path("system_key") system_key: String,
        @Body mGeneralSettingRequest: Models.GeneralSettingRequest
    ): Observable<Models.genericResponse>

    @POST("code/{system_key}/updateUser")
    fun updateName(
        @Path("system_key") system_key: String,
        @Body mUpdateNamesRequest: Models.UpdateNamesRequest
    ): Observable<Models.genericResponse>

    /**
     * Phone-number changes use two paths: updatePhoneNumber here, with UpdateOldPhoneNoRequest,
     * and updateUser in updatePhoneNo, with UpdatePhoneNoRequest.
     */
    @POST("code/{system_key}/updatePhoneNumber")
    fun updateOldPhoneNo(
        @Path("system_key") system_key: String,
        @Body mUpdatePhoneNoRequest: Models.UpdateOldPhoneNoRequest
    ): Observable<Models.UpdatePhoneResponse>

    /**
     * Shares the verifyPhone path with verifyPhoneNumberNewOtp and reuses
     * VerifyForgotPasswordRequest and VerifyForgotPasswordResponse, the same types
     * verifyForgotPassword uses.
     */
    @POST("code/{system_key}/verifyPhone")
    fun verifyPhoneNumber(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body varifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest
    ): Observable<Models.VerifyForgotPasswordResponse>

    /**
     * Same updateUser path as generalSetting and updateName, but typed to decode
     * UpdatePhoneResponse.
     */
    @POST("code/{system_key}/updateUser")
    fun updatePhoneNo(
        @Path("system_key") system_key: String,
        @Body mUpdatePhoneNoRequest: Models.UpdatePhoneNoRequest
    ): Observable<Models.UpdatePhoneResponse>

    /**
     * Same verifyPhone path as verifyPhoneNumber but with a different body type, and it decodes
     * only the generic response.
     */
    @POST("code/{system_key}/verifyPhone")
    fun verifyPhoneNumberNewOtp(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body varifyForgotPasswordRequest: Models.VerifyNewPhoneNoOtpRequest
    ): Observable<Models.genericResponse>


    /**
     * registerUser, verifyForgotPassword, forgotPassword, changeForgotPassword and resendOtp all
     * take the token as an explicit header argument.
     */
    @POST("code/{system_key}/registerUser")
    fun registerUser(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body register: Models.Register
    ): Observable<Models.RegisterResponse>

    @POST("code/{system_key}/verifyForgotPassword")
    fun verifyForgotPassword(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body varifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest
    ): Observable<Models.VerifyForgotPasswordResponse>

    /**
     * forgotPassword, changeForgotPassword and resendOtp all decode into ForgotPasswordResponse.
     */
    @POST("code/{system_key}/forgotPassword")
    fun forgotPassword(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Observable<Models.ForgotPasswordResponse>

    /**
     * Posts to changePassword, a different path from the changePasswordUser path that
     * changePassword above uses.
     */
    @POST("code/{system_key}/changePassword")
    fun changeForgotPassword(
        @Path("system_key") system_key: String, @Header("ClearBlade-UserToken") userToken: String,
        @Body changeForgotForgotPasswordRequest: Models.ChangeForgotPasswordRequest
    ): Observable<Models.ForgotPasswordResponse>
    /**
     * The leading slash makes Retrofit resolve this path against the host root and ignore any path
     * in the base URL. For a base path /a/b/, this requests /connected_systems/{mac}, while
     * relative calls go to /a/b/code/{key}/.... The MAC is URL-encoded into the segment, and the
     * raw body is returned without conversion.
     */
    @GET("/connected_systems/{mac_address}")
    fun getConnectedSystemStatus(
        @Path("mac_address") macAddress: String
    ): Observable<ResponseBody>
        /**
         * The fully qualified types name request and response classes in com.galrero.pellarel.api,
         * which differ from the model packages imported above.
         */
        @POST("code/{system_key}/createNewDevice")
    fun addDevice(
            @Path("system_key") system_key: String, @Body addDeviceRequest: com.galrero.pellarel.api.request.AddDeviceRequest
    ): Observable<com.galrero.pellarel.api.response.AddDeviceResponse>

    /**
     * Posts to resendCode with the explicit token header, and decodes the same response type as
     * forgotPassword.
     */
    @POST("code/{system_key}/resendCode")
    fun resendOtp(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String,
        @Body resendOtpRequest: ResendOtpRequest
    ): Observable<Models.ForgotPasswordResponse>

    /**
     * Sends a ClearAlertRequest body; clearAllAlert posts to the same path with no body.
     */
    @POST("code/{system_key}/clearAlert")
    fun clearAlert(
        @Path("system_key") system_key: String,
        @Body clearAlertRequest: ClearAlertRequest
    ): Observable<Models.genericResponse>

    /**
     * Returns the raw ResponseBody, so Gson decodes nothing and the caller reads the body itself.
     */
    @POST("code/{system_key}/readAlert")
    fun readAlert(
        @Path("system_key") system_key: String,
        @Body readAlertRequest: ReadAlertRequest
    ): Observable<ResponseBody>

    /**
     * This POST carries no body and only the interceptor's headers, so the token header is
     * included only while the stored token is still non-empty.
     */
    @POST("code/{system_key}/logoutUser")
    fun getLogOut(
        @Path("system_key") system_key: String
    ): Observable<ResponseBody>

    /**
     * getPreScheduledAway, addPreScheduleConfig and deletePreScheduleConfig each use their own
     * path.
     */
    @POST("code/{system_key}/getPreScheduledAway")
    fun getPreScheduledAway(
        @Path("system_key") system_key: String
    ): Observable<PreScheduleEventItems>

    @POST("code/{system_key}/configurePreScheduleAway")
    fun addPreScheduleConfig(
        @Path("system_key") system_key: String,
        @Body mPreScheduleRequest: PreScheduleRequest
    ): Observable<Models.genericResponse>

    /**
     * The HomeAwayConfig body is sent to configureAway, and the reply is left raw.
     */
    @POST("code/{system_key}/configureAway")
    fun configureAway(
        @Path("system_key") system_key: String,
        @Body homeawayconfig: HomeAwayConfig
    ): Observable<ResponseBody>

    @POST("code/{system_key}/updateNestCode")
    fun getUpdateNestCode(
        @Path("system_key") system_key: String,
        @Body mUpdateNestCode: UpdateNestCode
    ): Observable<Models.genericResponse>

    /**
     * Not the same path as getTemplateWithAnonymousToken, which posts to getProductListTemplate
     * and takes the token explicitly.
     */
    @POST("code/{system_key}/getTemplates")
    fun getTemplate(
        @Path("system_key") system_key: String
    ): Observable<ResponseBody>

    /**
     * This is the first of six calls on dynamicAction, along with getHomeAwayConfiguration,
     * getAlertList, getGeoFencingUpdate, usageReportConfig and usageReportData. Their URL is
     * identical, so only the body type separates them; this one returns the raw body.
     */
    @POST("code/{system_key}/dynamicAction")
    fun getWHSetting(
        @Path("system_key") system_key: String, @Body mWHSetting: WHSetting
    ): Observable<ResponseBody>

    /**
     * Another dynamicAction call; it decodes HomeAwayConfigResponse, the same type
     * getGeoFencingUpdate returns.
     */
    @POST("code/{system_key}/dynamicAction")
    fun getHomeAwayConfiguration(
        @Path("system_key") system_key: String, @Body gethomeawayconfig: GetHomeAwayConfigRequest
    ): Observable<HomeAwayConfigResponse>

    @POST("code/{system_key}/getLocation")
    fun getLocation(
        @Path("system_key") system_key: String
    ): Observable<ResponseBody>

    /**
     * Like getConnectedSystemStatus, this is a host-root path with no system-key segment, so only
     * the interceptor's headers identify the system.
     */
    @POST("/connected_systems")
    fun addEquipmentToLocation(@Body addEquipmentRequest: AddEquipmentRequest): Observable<ConnectedLocationResponse>

    /**
     * deleteLocation and deleteEquipment both return the raw body.
     */
    @POST("code/{system_key}/deleteLocation")
    fun deleteLocation(
        @Path("system_key") system_key: String,
        @Body deletelocation: DeleteLocation
    ): Observable<ResponseBody>

    @POST("code/{system_key}/deleteEquipment")
    fun deleteEquipment(
        @Path("system_key") system_key: String,
        @Body deleteequipment: DeleteEquipment
    ): Observable<ResponseBody>

    /**
     * updateLocation is declared twice with the same body type: this method returns the raw body,
     * while updateLocationMenuNameSetting decodes genericResponse.
     */
    @POST("code/{system_key}/updateLocation")
    fun updateLocationMenuSetting(
        @Path("system_key") system_key: String,
        @Body editedProductSettingRequest: EditProductSettingsRequest
    ): Observable<ResponseBody>

    /**
     * The nest calls use three paths: bindUnbindNestLocation takes a body, while disconnectNest
     * and getNestLocation send none.
     */
    @POST("code/{system_key}/bindUnbindNestLocation")
    fun bindUnbindNestLocation(
        @Path("system_key") system_key: String,
        @Body mBindUnbindNestLocation: BindUnbindNestLocation
    ): Observable<Models.genericResponse>

    @POST("code/{system_key}/disconnectNest")
    fun disconnectNest(
        @Path("system_key") system_key: String
    ): Observable<Models.genericResponse>

    @POST("code/{system_key}/getNestLocations")
    fun getNestLocation(
        @Path("system_key") system_key: String
    ): Observable<GetNestLocation>

    /**
     * Sends an AppUpdateRequest to getLatestVersion and decodes the reply as AppUpdate.
     */
    @POST("code/{system_key}/getLatestVersion")
    fun getLatestVersion(
        @Path("system_key") system_key: String, @Body mAppUpdateRequest: AppUpdateRequest
    ): Observable<AppUpdate>

    /**
     * Posts an AlertRequest to dynamicAction and returns the raw body. getLocalAlertList uses the
     * getAlertList path instead and decodes a typed response.
     */
    @POST("code/{system_key}/dynamicAction")
    fun getAlertList(
        @Path("system_key") system_key: String, @Body alertRequest: AlertRequest
    ): Observable<ResponseBody>

    /**
     * Sends a GetAllDataRequest to getUserDataForApp and decodes the reply as GetAllData.
     */
    @POST("code/{system_key}/getUserDataForApp")
    fun getUserDataForApp(
        @Path("system_key") system_key: String, @Body mGetAllDataRequest: GetAllDataRequest
    ): Observable<GetAllData>

    /**
     * Same path and body as updateLocationMenuSetting, but the reply is decoded as
     * genericResponse.
     */
    @POST("code/{system_key}/updateLocation")
    fun updateLocationMenuNameSetting(
        @Path("system_key") system_key: String,
        @Body editedProductSettingRequest: EditProductSettingsRequest
    ): Observable<Models.genericResponse>

    @POST("code/{system_key}/getConnectedDevices")
    fun getConnectedDevices(
        @Path("system_key") system_key: String,
        @Body requestgetconnecteddevice: RequestGetConnectedDevice
    ): Observable<ResponseGetConnectedDevice>

    @POST("code/{system_key}/createLocation")
    fun addLocation(
        @Path("system_key") system_key: String,
        @Body mCreateLocation: CreateLocation
    ): Observable<CreateLocationResponse>

    @POST("code/{system_key}/getProductListTemplate")
    fun getTemplateWithAnonymousToken(
        @Path("system_key") system_key: String,
        @Header("ClearBlade-UserToken") userToken: String
    ): Observable<ResponseBody>

    @POST("code/{system_key}/deletePreScheduledAway")
    fun deletePreScheduleConfig(
        @Path("system_key") system_key: String,
        @Body deletePreScheduleConfigRequest: DeletePreScheduleConfigRequest
    ): Observable<Models.genericResponse>

    /**
     * The method name and path differ: emailToContractor posts to getAlertDetails and decodes
     * EmailContractorResponse.
     */
    @POST("code/{system_key}/getAlertDetails")
    fun emailToContractor(
        @Path("system_key") system_key: String,
        @Body forwardContractorRequest: ForwardContractorRequest
    ): Observable<EmailContractorResponse>

    /**
     * The contractor calls each use their own path: createContractor, deleteContractor,
     * getContractor and updateContractor.
     */
    @POST("code/{system_key}/createContractor")
    fun addContractor(
        @Path("system_key") system_key: String, @Body addRequest: AddContractorRequest
    ): Observable<AddContractorResponse>

    @POST("code/{system_key}/deleteContractor")
    fun deleteContractor(@Path("system_key") system_key: String, @Body deletRequest: ContractorDeleteRequest):
            Observable<Models.genericResponse>

    @POST("code/{system_key}/getContractor")
    fun getListOfContractor(@Path("system_key")
                            system_key: String): Observable<ContractorListResponse>

    @POST("code/{system_key}/updateContractor")
    fun updateContractor(
            @Path("system_key") system_key: String, @Body updateRequest: ContractorUpdateRequest
    ): Observable<Models.genericResponse>

    /**
     * A dynamicAction call that decodes HomeAwayConfigResponse, like getHomeAwayConfiguration.
     */
    @POST("code/{system_key}/dynamicAction")
    fun getGeoFencingUpdate(@Path("system_key") system_key: String,
                            @Body mGetGeoFencingRequest: GetGeoFencingRequest):
            Observable<HomeAwayConfigResponse>

    /**
     * Approving and declining a pending share use separate paths and body types.
     */
    @POST("code/{system_key}/approveSharedAccount")
    fun approvePendingShareRequest(
        @Path("system_key") system_key: String,
        @Body approveShareAccountRequest: ApproveShareAccountRequest
    ): Observable<Models.genericResponse>

    @POST("code/{system_key}/declineShareRequest")
    fun declinePendingShareRequest(
        @Path("system_key") system_key: String,
        @Body declinePendingShareRequest: DeclinePendingShareRequest
    ): Observable<Models.genericResponse>


    /**
     * Posts to setAway, not dynamicAction, and decodes only the generic response.
     */
    @POST("code/{system_key}/setAway")
    fun setAwayGeoFencing(
        @Path("system_key") systemKey: String, @Body mSetAwayGeoFencing: SetAwayGeoFencing
    ): Observable<Models.genericResponse>

    @POST("code/{system_key}/addNotificationTokens")
    fun addNotificationToken(
        @Path("system_key") system_key: String,
        @Body mNotificationToken: NotificationToken
    ): Observable<Models.genericResponse>

    /**
     * This is a Kotlin overload of getHTMLTemplate, and Retrofit handles each overload as its own
     * method; this one leaves the token to the interceptor.
     */
    @POST("code/{system_key}/getHTMLTemplate")
    fun getHTMLTemplate(
        @Path("system_key") system_key: String, @Body getHTMLTemplate: GetHTMLTemplate
    ): Observable<FAQResponse>

    /**
     * This overload adds an explicit token header, which is sent alongside the interceptor's token
     * header whenever the stored token is non-empty.
     */
    @POST("code/{system_key}/getHTMLTemplate")
    fun getHTMLTemplate(
        @Path("system_key") system_key: String, @Header("ClearBlade-UserToken") userToken: String, @Body getHTMLTemplate: GetHTMLTemplate
    ): Observable<FAQResponse>


    //share with other user
    @POST("code/{system_key}/unshareAccount")
    fun apiUnShared(
        @Path("system_key") system_key: String, @Body mUnShareAccountRequest: UnShareAccountRequest
    ): Observable<Models.genericResponse>

    /**
     * shareAccount and getAccountSharingList use separate paths; only shareAccount sends a body.
     */
    @POST("code/{system_key}/shareAccount")
    fun shareAccount(
        @Path("system_key") system_key: String, @Body shareAccountRequest: ShareAccountRequest
    ): Observable<Models.genericResponse>


    @POST("code/{system_key}/getSharedAccount")
    fun getAccountSharingList(
        @Path("system_key") system_key: String
    ): Observable<GetShareAccountListResponse>

    /**
     * Fetching and clearing marketing messages use two separate paths.
     */
    @POST("code/{system_key}/getMarketingMessages")
    fun marketingMessage(
        @Path("system_key") systemKey: String, @Body marketingMessageBodyRequest: MarketingMessageRequest
    ): Observable<MarketingMessageResponse>

    @POST("code/{system_key}/clearMarketingMessage")
    fun clearMarketingMessage(
        @Path("system_key") systemKey: String,
        @Body clearMarketingMessageMessageRequest: ClearMarketingMessageRequest
    ): Observable<Models.genericResponse>

    /**
     * Both usage-report calls post to dynamicAction and decode different response types.
     */
    @POST("code/{system_key}/dynamicAction")
    fun usageReportConfig(
        @Path("system_key") system_key: String, @Body mUsageReportConfig: UsageReportConfig
    ): Observable<UsageReportConfigResponse>

    @POST("code/{system_key}/dynamicAction")
    fun usageReportData(
        @Path("system_key") systemKey: String, @Body usgeDataRequest: UsageReportDataRequest
    ): Observable<UsageReportDataResponse>

    /**
     * Posts to getUserSettings and decodes SharedAccountNotificationResult.
     */
    @POST("code/{system_key}/getUserSettings")
    fun getNotificationSettingSharedAccount(
        @Path("system_key") system_key: String, @Body accountNotificationRequest: SharedAccountNotificationRequest
    ): Observable<SharedAccountNotificationResult>

}
