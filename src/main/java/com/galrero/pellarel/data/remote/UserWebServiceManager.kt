/*
 * Sends the app's account, settings, contractor, alert, location and energy-program requests to
 * the cloud API and hands back the replies. Most methods read the system key from shared
 * preferences, which `authenticate` fills after login. They either return the API's Rx
 * `Observable` as is, or wrap one suspending call in a cold `Flow` that emits a single `Result`.
 * `getAllData` is the exception: it chooses MQTT or HTTP for the full data fetch, then may wait on
 * the response handler's channel for the processed result. Several flows are built by top-level
 * functions of this package, some imported under alias names, which receive this manager or the
 * collector.
 */
package com.galrero.pellarel.data.remote

import android.content.Context

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.core.utilities.LocaleUtils
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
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
import com.galrero.pellarel.data.models.getAllData.GetAllDataRequest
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
import com.galrero.pellarel.data.models.template.GetTemplateResults
import com.galrero.pellarel.data.models.user.GetUserInfoResponse
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.data.remote.model.ResendOtpRequest

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import timber.log.Timber
import com.galrero.pellarel.data.remote.registerUser as registerUserFlow
import com.galrero.pellarel.data.remote.verifyForgotPassword as verifyForgotPasswordFlow
import com.galrero.pellarel.data.remote.verifyPhoneNumber as verifyPhoneNumberFlow

/**
 * One instance is shared per injection graph. The preference store and response handler are
 * internal so that package-level flow functions given this manager can reach them.
 */
@Singleton
class UserWebServiceManager @Inject constructor(
    private var context: Context,
    override var apiInterface: GalreroConnectApi,
    internal var mSharedPreferenceUtils: SharedPreferenceUtils,
    internal var mResponseDataHandler: ResponseDataHandler,
    private var firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val mqttConnectionManager: MQTTConnectionManager
) : IUserWebServiceManager {

    companion object {
        /**
         * Tag for the Timber log lines written by this class.
         */
        private const val TAG = "UserWebService"
        /**
         * `getAllData` waits at most this long, in milliseconds, for MQTT to connect. It polls
         * every `MQTT_CHECK_DELAY` ms, so it makes at most 50 checks before falling back to HTTP.
         */
        private const val MQTT_CONNECT_WAIT_TIME = 5000L
        private const val MQTT_CHECK_DELAY = 100L
    }

    /**
     * Returns the login `Observable` with a `map` that saves session data as a side effect. The
     * response itself reaches subscribers unchanged.
     */
    override fun authenticate(loginRequest: Models.LoginRequest): Observable<Models.LoginResponse> {
        // `doOnComplete` sits before `map`, so the email is stored only when the login stream
        // completes normally, after the item has passed through. An errored login leaves the
        // stored email as it was.
        return apiInterface.getLogin(loginRequest!!).doOnComplete {
            mSharedPreferenceUtils.userEmail = loginRequest.email
        }.map { response ->
            val loginOptions = response.options

            // Only an explicit `success == false` skips saving. A null options object or a null
            // flag counts as success. For example, if options is null, the token and user ID are
            // saved and the address fields are left untouched.
            if (loginOptions?.success == true || loginOptions?.success == null) {
                mSharedPreferenceUtils.apply {
                    userToken = response.user_token
                    userID = response.user_id
                    // The address, postal code, account, country, state and city fields are
                    // written only when options exist. Otherwise the values from an earlier login
                    // stay in preferences.
                    if (loginOptions != null) {
                        userAddress = loginOptions.address
                        userPostalCode = loginOptions.postalCode
                        accountID = loginOptions.account_id
                        // Stores the country's display name when `LocaleUtils` returns one, and
                        // falls back to the raw country value when it returns null.
                        userCountry = LocaleUtils.getCountryDisplayName(loginOptions.country) ?: loginOptions.country
                        userState = loginOptions.state
                        userCity = loginOptions.city
                    }
                }
            }
            // The response is returned even when nothing was saved, so subscribers can still see
            // `success == false`.
            response
        }
    }

    /**
     * `withContext` only builds the flow on IO. `flow {}` is cold, so `emitAnonymousToken` runs
     * later, in whatever context collects it. The same holds for every `withContext`-wrapped `flow
     * {}` below.
     */
    internal suspend fun getAnonymousToken(): Flow<String> = withContext(Dispatchers.IO) {
        flow { emitAnonymousToken(this@UserWebServiceManager) }
    }

    /**
     * Used by `getTemplate`, which needs this flow to emit exactly one token.
     */
    internal suspend fun checkAnonymousToken(): Flow<String> = withContext(Dispatchers.IO) {
        checkAnonymousTokenFlow()
    }

    override suspend fun registerUser(
        systemKey: String,
        register: Models.Register
    ): Flow<Result<Models.RegisterResponse>> = withContext(Dispatchers.IO) {
        // Calls the aliased top-level function. Without the alias, `registerUser(...)` inside this
        // class would resolve to this override and call itself.
        registerUserFlow(systemKey, register)
    }

    /**
     * Fetches all data for the user from the cloud.
     *
     * Priority order:
     * 1. Try MQTT if connected
     * 2. Fall back to HTTP API if MQTT is disconnected
     *
     * @param locationOnly If true, only fetch location data
     * @param suspendUntilProcessed If true, wait for response to be fully processed
     */
    override suspend fun getAllData(
        locationOnly: Boolean,
        suspendUntilProcessed: Boolean
    ) : Result<GetAllData> {
        // A Firebase Performance trace times the whole fetch, including the MQTT wait. The
        // `locationOnly` attribute lets the two kinds of fetch be told apart.
        val getAllDataTrace = Firebase.performance.newTrace("getAllUserData")
        getAllDataTrace.putAttribute("locationOnly", locationOnly.toString())
        getAllDataTrace.start()

        // Reset handling flag at request entry
        mResponseDataHandler.resetHandlingFlag()

        Timber.tag(TAG).i("Fetching all user data - locationOnly: $locationOnly")

        return withContext(Dispatchers.IO) {
            // Give MQTT a short time to connect before choosing the transport
            var waited = 0L
            // For example, if MQTT connects after 350 ms, the checks at 0, 100, 200 and 300 ms
            // fail and the check at 400 ms passes, so the loop ends after four delays. If MQTT
            // never connects, the loop stops once `waited` reaches 5000.
            while (!mqttConnectionManager.isAlreadyConnected() && waited < MQTT_CONNECT_WAIT_TIME) {
                delay(MQTT_CHECK_DELAY)
                waited += MQTT_CHECK_DELAY
            }
            // The connection is checked again because the loop may have ended on the timeout
            // rather than on a connection.
            if (mqttConnectionManager.isAlreadyConnected()) {
                allDataMqttRequest(locationOnly)
            } else {
                allDataApiRequest(locationOnly)
            }
            // With `suspendUntilProcessed`, the method suspends on the handler's
            // `allDataProcessed` channel until an element is sent and returns that element.
            // Otherwise it returns at once with a Success wrapping a freshly constructed
            // `GetAllData`, not the fetched data.
            val result = if (suspendUntilProcessed) {
                mResponseDataHandler.allDataProcessed.receive()
            } else {
                Result.Success(GetAllData())
            }
            // The trace is stopped just before returning on the normal path, so it also covers the
            // channel wait.
            getAllDataTrace.stop()
            result
        }
    }

    /**
     * Requests all data via MQTT and waits for the response.
     *
     * @param locationOnly If true, only fetch location data
     */
    private suspend fun allDataMqttRequest(locationOnly: Boolean) {
       // Sends the request and then calls `waitForAllDataResponse`, so `getAllData` does not reach
       // its channel read until that call returns.
       mqttConnectionManager.requestAllData(locationOnly)
       mqttConnectionManager.waitForAllDataResponse()
    }

    /**
     * Requests all data via HTTP API.
     *
     * @param locationOnly If true, only fetch location data
     */
    internal suspend fun allDataApiRequest(locationOnly: Boolean) {
        // The request carries the installed app version and the location-only flag.
        val allDataRequest = GetAllDataRequest().apply {
            version = PlatformUtils.getAppVersion(context)
            this.isLocationOnly = locationOnly
        }

        // `getResult` turns the API call into a `Result`, so a failed call arrives here as a value
        // rather than as an exception.
        val response = getResult {
            apiInterface.getUserDataForApp(mSharedPreferenceUtils.systemKey , allDataRequest)
        }
        
        // The `Result`, failure included, goes to the handler instead of back to `getAllData`.
        // `getAllData` only reads the handler's `allDataProcessed` channel afterwards.
        mResponseDataHandler.handleAllDataResponse(response)
    }


    /**
     * For the `Observable`-returning methods, the system key is read when the method is called,
     * not when the stream is subscribed.
     */
    override fun addNotificationToken(mNotificationToken: NotificationToken): Observable<Models.genericResponse> =
        apiInterface.addNotificationToken(
            mSharedPreferenceUtils.systemKey,
            mNotificationToken
        )


    override suspend fun getTemplate(): GetTemplateResponse {
        // `single()` requires exactly one emission and throws on an empty or longer flow. It runs
        // outside the `try`, so such a failure reaches the caller instead of the fallback
        // template.
        val anonymousToken = checkAnonymousToken().single()
        val systemKey = mSharedPreferenceUtils.systemKey

        return try {
            val response = apiInterface.getTemplateWithAnonymousToken(
                system_key = systemKey,
                userToken = anonymousToken
            )
            // A template is returned only when the response is successful and has a body.
            if (response.isSuccessful && response.body() != null) {
                response.body()!!
            } else {
                // A non-success response or a null body yields a fallback with `success` false, an
                // empty string and an empty list. A caller can test this one flag.
                GetTemplateResponse(false, GetTemplateResults("",listOf()))
            }
        } catch (e: Exception) {
            // Any exception thrown by the API call yields the same fallback as a failed response.
            GetTemplateResponse(false, GetTemplateResults("",listOf()))
        }
    }

    override suspend fun getCloudVersion(): Flow<String?> = withContext(Dispatchers.IO) {
        // Emits from `emitCloudVersion` when collected. The emitted version may be null, as the
        // return type allows.
        flow { emitCloudVersion(this@UserWebServiceManager) }
    }

    override fun getUserInfo(): Observable<GetUserInfoResponse> =
        apiInterface.getUserInfo(mSharedPreferenceUtils.systemKey)


    /**
     * Emits one `Result` with the raw response body. As in the flows below, the system key inside
     * `flow {}` is read when the flow is collected.
     */
    override suspend fun getWHSetting(mWHSetting: WHSetting) : Flow<Result<ResponseBody>> = withContext(Dispatchers.IO) {
        flow {
            emit(getResult {
                apiInterface.getWHSetting(
                    mSharedPreferenceUtils.systemKey,
                    mWHSetting
                )
            })
        }
    }


    override fun getLogOut(): Observable<ResponseBody> =
        apiInterface.getLogOut(mSharedPreferenceUtils.systemKey)

    /**
     * Emission is left to `forgotPasswordFlow`, which is given the `FlowCollector` itself.
     */
    override suspend fun forgotPassword(
        systemKey: String,
        phoneNo: ForgotPasswordRequest
    ): Flow<Result<Models.ForgotPasswordResponse>> = withContext(Dispatchers.IO) {
        flow { forgotPasswordFlow(this, phoneNo) }
    }

    /**
     * Takes the system key from the caller but the user token from preferences, where
     * `authenticate` stores it.
     */
    override fun resendOtp(
        systemKey: String,
        resendOtpRequest: ResendOtpRequest
    ): Observable<Models.ForgotPasswordResponse> = apiInterface.resendOtp(
        systemKey,
        mSharedPreferenceUtils.userToken,
        resendOtpRequest
    )


    override fun updatePhoneNo(phoneNoRequest: Models.UpdatePhoneNoRequest): Observable<Models.UpdatePhoneResponse> =
        apiInterface.updatePhoneNo(mSharedPreferenceUtils.systemKey, phoneNoRequest)


    /**
     * The body only builds and returns the API's `Observable`.
     */
    override suspend fun notificationSetting(mNotificationSettingRequest: Models.NotificationSettingsRequest): Observable<Models.genericResponse> =
        apiInterface.notificationSetting(
            mSharedPreferenceUtils.systemKey,
            mNotificationSettingRequest
        )


    override suspend fun generalSetting(mGeneralSettingRequest: Models.GeneralSettingRequest): Flow<Result<Models.genericResponse>> = withContext(Dispatchers.IO) {
        // `generalSettingFlow` receives the collector and emits the result itself.
        flow { generalSettingFlow(this, mGeneralSettingRequest) }
    }

    override suspend fun verifyForgotPassword(
        systemKey: String,
        verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest
    ): Flow<Result<Models.VerifyForgotPasswordResponse>> = withContext(Dispatchers.IO) {
        // Aliased for the same reason as `registerUserFlow`: an unaliased call would resolve to
        // this override.
        verifyForgotPasswordFlow(systemKey, verifyForgotPasswordRequest)
    }

    override suspend fun verifyPhoneNumber(
        systemKey: String,
        verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest
    ): Flow<Result<Models.VerifyForgotPasswordResponse>> = withContext(Dispatchers.IO) {
        // Aliased like the call above, so it reaches the top-level function rather than this
        // override.
        verifyPhoneNumberFlow(systemKey, verifyForgotPasswordRequest)
    }

    override suspend fun verifyUser(
        systemKey: String,
        userToken: String,
        verifyForgotPasswordRequest: Models.VerifyUserRequest
    ): Flow<Result<Models.ForgotPasswordResponse>> = withContext(Dispatchers.IO) {
        // Uses the user token passed by the caller, not the one stored in preferences.
        flow { emit(getResult { apiInterface.verifyUser(systemKey, userToken, verifyForgotPasswordRequest) }) }
    }

    override suspend fun changeForgotPassword(
        systemKey: String,
        changeForgotForgotPasswordRequest: Models.ChangeForgotPasswordRequest
    ): Flow<Result<Models.ForgotPasswordResponse>> = withContext(Dispatchers.IO) {
        // The helper's name differs from this method's, so no alias is needed to avoid calling
        // this override.
        changeForgotPasswordFlow(systemKey, changeForgotForgotPasswordRequest)
    }

    /**
     * This method and the four after it use the caller's system key instead of the stored one.
     * Each emits one `Result`.
     */
    override suspend fun saveHomeAwayConfig(
        systemKey: String,
        homeAwayConfig: HomeAwayConfig
    ): Flow<Result<ResponseBody>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.saveHomeAwayConfig(systemKey, homeAwayConfig) }) }
    }

    override suspend fun deleteLocation(
        systemKey: String,
        location: DeleteLocation
    ): Flow<Result<ResponseBody>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.deleteLocation(systemKey, location) }) }
    }

    override suspend fun deleteEquipment(
        systemKey: String,
        equipment: DeleteEquipment
    ): Flow<Result<ResponseBody>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.deleteEquipment(systemKey, equipment) }) }
    }

    override suspend fun updateLocationMenuSetting(
        systemKey: String,
        location: EditProductSettingsRequest
    ): Flow<Result<ResponseBody>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.updateLocationMenuSetting(systemKey, location) }) }
    }

    override suspend fun updateLocationMenuNameSetting(
        systemKey: String,
        location: EditProductSettingsRequest
    ): Flow<Result<Models.genericResponse>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.updateLocationMenuNameSetting(systemKey, location) }) }
    }

    override suspend fun updateDevice(systemKey: String, updateDeviceRequest: UpdateDeviceRequest): Flow<Result<ResponseBody>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.updateDevice(systemKey, updateDeviceRequest) }) }
    }

    /**
     * The contractor methods read the stored system key inside the flow, so the key used is the
     * one present at collection time.
     */
    override suspend fun getListOfContractor(): Flow<Result<ContractorListResponse>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.getListOfContractor(mSharedPreferenceUtils.systemKey) }) }
    }

    override suspend fun deleteContractor(deleteRequest: ContractorDeleteRequest): Flow<Result<Models.genericResponse>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.deleteContractor(mSharedPreferenceUtils.systemKey, deleteRequest) }) }
    }

    override fun emailToContractor(forwardContractorRequest: ForwardContractorRequest): Observable<EmailContractorResponse> =
        apiInterface.emailToContractor(mSharedPreferenceUtils.systemKey, forwardContractorRequest)


    override suspend fun updateContractor(updateRequest: ContractorUpdateRequest): Flow<Result<Models.genericResponse>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.updateContractor(mSharedPreferenceUtils.systemKey, updateRequest) }) }
    }

    override suspend fun addContractor(addRequest: AddContractorRequest): Flow<Result<AddContractorResponse>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.addContractor(mSharedPreferenceUtils.systemKey, addRequest) }) }
    }

    override suspend fun getHTMLTemplate(template: GetHTMLTemplate): Flow<Result<FAQResponse>> = withContext(Dispatchers.IO) {
        flow { emit(getResult { apiInterface.getHTMLTemplate(mSharedPreferenceUtils.systemKey, template) }) }
    }

    /**
     * The geofencing away state goes through the Rx API with the key read at call time.
     */
    override fun setAwayGeoFencing(mSetAwayGeoFencing: SetAwayGeoFencing): Observable<Models.genericResponse> {
        return apiInterface.setAwayGeoFencing(mSharedPreferenceUtils.systemKey, mSetAwayGeoFencing)
    }

    override suspend fun getHomeAwayConfig(): Flow<Result<HomeAwayConfigResponse>> = withContext(Dispatchers.IO) {
        // `emitHomeAwayConfig` performs the request and emits on this collector.
        flow { emitHomeAwayConfig(this@UserWebServiceManager) }
    }

    override fun getConnectedDevice(
        requestGetConnectedDevice: RequestGetConnectedDevice
    ): Observable<ResponseGetConnectedDevice> {
        return apiInterface.getConnectedDevices(
            mSharedPreferenceUtils.systemKey,
            requestGetConnectedDevice
        )
    }

    /**
     * Unlike `getConnectedDevice`, this suspends, runs the call on IO and returns the `Result`
     * directly, with no stream.
     */
    override suspend fun getConnectedState(requestGetConnectedDevice: RequestGetConnectedDevice): Result<ResponseGetConnectedDevice> {
        return withContext(Dispatchers.IO) {
            getResult {
                apiInterface.getConnectedState(mSharedPreferenceUtils.systemKey, requestGetConnectedDevice)
            }
        }
    }

    /**
     * The alert list arrives as a raw `ResponseBody`, and parsing is left to the subscriber.
     */
    override fun getAlertList(alertRequest: AlertRequest): Observable<ResponseBody> =
        apiInterface.getAlertList(mSharedPreferenceUtils.systemKey, alertRequest)


    override fun readAlert(readAlertRequest: ReadAlertRequest): Observable<ResponseBody> =
        apiInterface.readAlert(mSharedPreferenceUtils.systemKey, readAlertRequest)


    override fun clearAlert(clearAlertRequest: ClearAlertRequest): Observable<Models.genericResponse> =
        apiInterface.clearAlert(
            mSharedPreferenceUtils.systemKey,
            clearAlertRequest
        )

    /**
     * Sends only the system key, with no request body.
     */
    override fun clearAllAlert(): Observable<Models.genericResponse> =
        apiInterface.clearAllAlert(
            mSharedPreferenceUtils.systemKey
        )


    /**
     * Fetches the notification settings of a shared account with the stored system key.
     */
    override fun getNotificationSettingSharedAccount(sharedAccountNotificationRequest: SharedAccountNotificationRequest): Observable<SharedAccountNotificationResult> =
        apiInterface.getNotificationSettingSharedAccount(
            mSharedPreferenceUtils.systemKey,
            sharedAccountNotificationRequest
        )


    override suspend fun getProgramById(getProgramsRequest: Models.GetProgramByIdRequest): Flow<Result<GetProgramByIdResponse>> = withContext(Dispatchers.IO) {
        // Emits from `emitProgramById`, which is given this manager and the request.
        flow { emitProgramById(this@UserWebServiceManager, getProgramsRequest) }
    }

    override suspend fun partnerOptRequest(optRequest: OptRequestBody): Flow<Result<OptRequestResponse>> = withContext(Dispatchers.IO) {
        // The block object is built with this manager and the request, then invoked with the
        // collector through its `invoke` operator. Emission happens inside that call.
        flow { OptRequestFlowBlock(this@UserWebServiceManager, optRequest)(this) }
    }

    override suspend fun partnerOptCancel(optCancelRequest: OptCancelRequest): Flow<Result<OptCancelResponse>> = withContext(Dispatchers.IO) {
        // Built and invoked like the opt-in block above, with the cancel request.
        flow { OptCancelFlowBlock(this@UserWebServiceManager, optCancelRequest)(this) }
    }

    override suspend fun clearDRBanner(
        clearBannerRequest: Models.ClearBannerRequest
    ): Flow<Result<ClearBannerResponse>> = withContext(Dispatchers.IO) {
        // Returns the `Flow` built by `clearDRBannerFlow` without wrapping it in another `flow
        // {}`.
        clearDRBannerFlow(clearBannerRequest)
    }

}
