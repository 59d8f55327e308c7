/*
 * Declares the remote calls behind the user, account, alert, settings, location, equipment,
 * contractor and home/away screens, each named after the request it sends. The methods come in
 * four shapes that callers must handle differently. Some return RxJava Observables to subscribe
 * to. Some are suspend functions returning a Flow of Result to collect. Others return a Result or
 * a response object directly. Many calls take a systemKey string next to the request body, and the
 * mutable apiInterface property exposes the GalreroConnectApi the implementation is built around.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.Models.ChangeForgotPasswordRequest
import com.galrero.pellarel.data.models.Models.ClearBannerRequest
import com.galrero.pellarel.data.models.Models.ForgotPasswordResponse
import com.galrero.pellarel.data.models.Models.GeneralSettingRequest
import com.galrero.pellarel.data.models.Models.GetProgramByIdRequest
import com.galrero.pellarel.data.models.Models.NotificationSettingsRequest
import com.galrero.pellarel.data.models.Models.Register
import com.galrero.pellarel.data.models.Models.RegisterResponse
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
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfig
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfigResponse
import com.galrero.pellarel.data.models.notification.NotificationToken
import com.galrero.pellarel.data.models.productSettings.DeleteEquipment
import com.galrero.pellarel.data.models.productSettings.DeleteLocation
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.data.models.productSettings.UpdateDeviceRequest
import com.galrero.pellarel.data.models.provision.RequestGetConnectedDevice
import com.galrero.pellarel.data.models.provision.ResponseGetConnectedDevice
import com.galrero.pellarel.data.models.template.GetTemplateResponse
import com.galrero.pellarel.data.models.user.GetUserInfoResponse
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.data.remote.model.ResendOtpRequest
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * The interface fixes only parameter and return types, so switching a method between the
 * Observable and Flow styles means changing every implementation and every call site together.
 */
interface IUserWebServiceManager {

    /**
     * These two calls take only their request object and no systemKey, and report through an
     * Observable rather than a Result.
     */
    fun authenticate(loginRequest: Models.LoginRequest): Observable<Models.LoginResponse>
    fun updatePhoneNo(phoneNoRequest: Models.UpdatePhoneNoRequest): Observable<UpdatePhoneResponse>
    /**
     * Unlike resendOtp below, this is a suspend function whose Flow carries a Result, so a failure
     * can arrive as a Result value instead of as an Observable error.
     */
    suspend fun forgotPassword(
        systemKey: String,
        phoneNo: ForgotPasswordRequest
    ): Flow<Result<Models.ForgotPasswordResponse>>

    fun resendOtp(
        systemKey: String,
        resendOtpRequest: ResendOtpRequest
    ): Observable<Models.ForgotPasswordResponse>

    suspend fun verifyForgotPassword(
        systemKey: String,
        verifyForgotPasswordRequest: VerifyForgotPasswordRequest
    ): Flow<Result<VerifyForgotPasswordResponse>>

    /**
     * Shares its request and response types with verifyForgotPassword, so the compiler cannot tell
     * the two apart; callers pick the step only by the method they call.
     */
    suspend fun verifyPhoneNumber(
        systemKey: String,
        verifyForgotPasswordRequest: VerifyForgotPasswordRequest
    ): Flow<Result<VerifyForgotPasswordResponse>>

    suspend fun registerUser(
        systemKey: String,
        register: Register
    ): Flow<Result<RegisterResponse>>

    suspend fun updateDevice(
        systemKey: String,
        updateDeviceRequest: UpdateDeviceRequest
    ): Flow<Result<ResponseBody>>

    /**
     * This is the only method here that takes a userToken in addition to systemKey, and it reuses
     * ForgotPasswordResponse as its result type.
     */
    suspend fun verifyUser(
        systemKey: String,
        userToken: String,
        verifyForgotPasswordRequest: VerifyUserRequest
    ): Flow<Result<ForgotPasswordResponse>>

    suspend fun changeForgotPassword(
        systemKey: String,
        changeForgotForgotPasswordRequest: ChangeForgotPasswordRequest
    ): Flow<Result<ForgotPasswordResponse>>

    fun getUserInfo(): Observable<GetUserInfoResponse>
    fun addNotificationToken(mNotificationToken: NotificationToken): Observable<genericResponse>
    fun getLogOut(): Observable<ResponseBody>
    /**
     * Emits a nullable String with no Result wrapper, so callers must treat null as an ordinary
     * value and have no separate failure case to check.
     */
    suspend fun getCloudVersion(): Flow<String?>
    fun clearAlert(clearAlertRequest: ClearAlertRequest): Observable<genericResponse>
    fun clearAllAlert(): Observable<genericResponse>
    suspend fun notificationSetting(mNotificationSettingRequest: NotificationSettingsRequest): Observable<genericResponse>
    suspend fun generalSetting(mGeneralSettingRequest: GeneralSettingRequest): Flow<Result<genericResponse>>
    fun getNotificationSettingSharedAccount(sharedAccountNotificationRequest: SharedAccountNotificationRequest): Observable<SharedAccountNotificationResult>
    fun setAwayGeoFencing(mSetAwayGeoFencing: SetAwayGeoFencing): Observable<genericResponse>
    /**
     * Both return the raw ResponseBody, so parsing the alert data is left to the caller.
     */
    fun getAlertList(alertRequest: AlertRequest): Observable<ResponseBody>
    fun readAlert(readAlertRequest: ReadAlertRequest): Observable<ResponseBody>
    /**
     * Returns a Result directly instead of a Flow, so the caller suspends until the outcome is
     * ready; suspendUntilProcessed defaults to false when omitted.
     */
    suspend fun getAllData(locationOnly: Boolean, suspendUntilProcessed: Boolean = false): Result<GetAllData>
    suspend fun updateLocationMenuNameSetting(
        systemKey: String,
        location: EditProductSettingsRequest
    ): Flow<Result<genericResponse>>

    suspend fun updateLocationMenuSetting(
        systemKey: String,
        location: EditProductSettingsRequest
    ): Flow<Result<ResponseBody>>

    suspend fun deleteLocation(
        systemKey: String, deleteLocation: DeleteLocation
    ): Flow<Result<ResponseBody>>

    /**
     * Takes the same request as getConnectedDevice below, but this suspend form yields a Result
     * whose value may be null, while getConnectedDevice emits a non-null response through an
     * Observable.
     */
    suspend fun getConnectedState(requestGetConnectedDevice: RequestGetConnectedDevice): Result<ResponseGetConnectedDevice?>

    fun getConnectedDevice(requestGetConnectedDevice: RequestGetConnectedDevice): Observable<ResponseGetConnectedDevice>

    suspend fun deleteEquipment(
        systemKey: String, deleteEquipment: DeleteEquipment
    ): Flow<Result<ResponseBody>>

    suspend fun getWHSetting(
        mWHSetting: WHSetting
    ): Flow<Result<ResponseBody>>

    suspend fun partnerOptRequest(
        optRequest: OptRequestBody
    ): Flow<Result<OptRequestResponse>>

    suspend fun partnerOptCancel(
        optCancelRequest: OptCancelRequest
    ): Flow<Result<OptCancelResponse>>

    suspend fun clearDRBanner(
        clearBannerRequest: ClearBannerRequest
    ): Flow<Result<ClearBannerResponse>>

    suspend fun getProgramById(
        getProgramsRequest: GetProgramByIdRequest
    ): Flow<Result<GetProgramByIdResponse>>

    fun emailToContractor(forwardContractorRequest: ForwardContractorRequest): Observable<EmailContractorResponse>
    suspend fun getHTMLTemplate(getHTMLTemplate: GetHTMLTemplate): Flow<Result<FAQResponse?>>

    suspend fun addContractor(
        addRequest: AddContractorRequest
    ): Flow<Result<AddContractorResponse>>

    suspend fun updateContractor(
        updateRequest: ContractorUpdateRequest
    ): Flow<Result<genericResponse>>

    /**
     * Takes no arguments, unlike the other contractor calls, which each take a request object.
     */
    suspend fun getListOfContractor(): Flow<Result<ContractorListResponse>>

    suspend fun deleteContractor(
        deleteRequest: ContractorDeleteRequest
    ): Flow<Result<genericResponse>>

    suspend fun saveHomeAwayConfig(
        systemKey: String, homeAwayConfig: HomeAwayConfig
    ): Flow<Result<ResponseBody>>

    suspend fun getHomeAwayConfig(): Flow<Result<HomeAwayConfigResponse>>
    /**
     * Returns the response itself with no Result or stream wrapper, so a failure must either be
     * thrown or be carried inside the response object.
     */
    suspend fun getTemplate(): GetTemplateResponse
    /**
     * Declared as var, so every implementation must let it be reassigned.
     */
    var apiInterface: GalreroConnectApi
}
