package com.galrero.pellarel.api

import android.app.Activity
import android.content.Context
import com.galrero.pellarel.api.request.ForgotPasswordRequest
import com.galrero.pellarel.api.request.ResendOtpRequest
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.Models.AnonymousResponse
import com.galrero.pellarel.model.Models.ChangeForgotPasswordRequest
import com.galrero.pellarel.model.Models.ChangePasswordRequest
import com.galrero.pellarel.model.Models.ForgotPasswordResponse
import com.galrero.pellarel.model.Models.GeneralSettingRequest
import com.galrero.pellarel.model.Models.NotificationSettinRequest
import com.galrero.pellarel.model.Models.UpdateNamesRequest
import com.galrero.pellarel.model.Models.UpdateOldPhoneNoRequest
import com.galrero.pellarel.model.Models.UpdatePhoneNoRequest
import com.galrero.pellarel.model.Models.UpdatePhoneResponse
import com.galrero.pellarel.model.Models.VerifyForgotPasswordRequest
import com.galrero.pellarel.model.Models.VerifyForgotPasswordResponse
import com.galrero.pellarel.model.Models.VerifyNewPhoneNoOtpRequest
import com.galrero.pellarel.model.Models.genericResponse
import com.galrero.pellarel.model.contractor.ContractorListResponse
import com.galrero.pellarel.model.emailContractor.EmailContractorResponse
import com.galrero.pellarel.model.emailContractor.ForwardContractorRequest
import com.galrero.pellarel.model.homeAway.HomeAwayConfig
import com.galrero.pellarel.model.nest.BindUnbindNestLocation
import com.galrero.pellarel.model.nest.UpdateNestCode
import com.galrero.pellarel.model.productSettings.DeleteEquipment
import com.galrero.pellarel.model.productSettings.DeleteLocation
import com.galrero.pellarel.model.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfig
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfigResponse
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.contractor.ContractorDeleteRequest
import com.galrero.pellarel.view.contractor.ContractorUpdateRequest
import okhttp3.ResponseBody
import rx.Observable
import rx.functions.Func1

/**
 * Each call reads the stored system key at call time rather than caching it, so a key saved after
 * construction is still picked up.
 */
class UserWebServiceManager(context: Context) {

    /**
     * Both fields start null and are dereferenced with !! in every method, so any call before they
     * are assigned throws a NullPointerException rather than returning an error stream.
     */
    private var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    private var apiInterface: APIInterface? = null

    fun updateNestLocation(mUpdateNestCode: UpdateNestCode): Observable<Models.genericResponse> {
        // The !! on the stored system key throws synchronously, before any Observable exists, so
        // the subscriber's error handler never sees a missing key.
        return apiInterface!!
            .getUpdateNestCode(mSharedPreferenceUtils!!.getSystemKey()!!, mUpdateNestCode)
    }

    fun bindUnbindNestLocation(mBindUnbindNestLocation: BindUnbindNestLocation): Observable<Models.genericResponse> {
        return apiInterface!!
            .bindUnbindNestLocation(mSharedPreferenceUtils!!.getSystemKey()!!, mBindUnbindNestLocation)
    }

    fun getLogOut(): Observable<ResponseBody> {
        return apiInterface!!
            .getLogOut(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun forgotPassword(
        system_key: String,
        phone_no: ForgotPasswordRequest
    ): Observable<Models.ForgotPasswordResponse> {
        // An anonymous user token is fetched first and then used for the actual request
        return apiInterface!!
            .getAnonymous("")
            .flatMap(object : Func1<Models.AnonymousResponse, Observable<Models.ForgotPasswordResponse>> {
                // The anonymous call's token, not the stored user token, authorises this request,
                // so password recovery works before anyone is logged in; the caller passes the
                // system key explicitly because a stored one may not exist yet.
                override fun call(response: AnonymousResponse): Observable<Models.ForgotPasswordResponse> {
                    return getApiInterface()!!.forgotPassword(
                        system_key,
                        response.getUser_token(),
                        phone_no
                    )
                }
            })
    }

    fun resendOtp(
        system_key: String,
        resendOtpRequest: ResendOtpRequest
    ): Observable<Models.ForgotPasswordResponse> {
        // Unlike the other recovery calls, this uses the stored user token rather than fetching an
        // anonymous one, so it throws if no token has been saved.
        return apiInterface!!
            .resendOtp(system_key, mSharedPreferenceUtils!!.getUserToken()!!, resendOtpRequest)
    }

    fun changePassword(changeRequest: ChangePasswordRequest): Observable<Models.genericResponse> {
        // The stored system key is sent in two argument positions, with the stored user token
        // between them; keep the order matching the interface signature, since all three are plain
        // strings and a swap still compiles.
        return apiInterface!!
            .changePassword(
                mSharedPreferenceUtils!!.getSystemKey()!!,
                mSharedPreferenceUtils!!.getUserToken()!!,
                mSharedPreferenceUtils!!.getSystemKey()!!,
                changeRequest
            )
    }

    fun updatePhoneNo(phoneNoRequest: UpdatePhoneNoRequest): Observable<UpdatePhoneResponse> {
        return apiInterface!!
            .updatePhoneNo(mSharedPreferenceUtils!!.getSystemKey()!!, phoneNoRequest)
    }

    fun updateOldPhoneNo(updateOldPhoneRequest: UpdateOldPhoneNoRequest): Observable<UpdatePhoneResponse> {
        return apiInterface!!
            .updateOldPhoneNo(mSharedPreferenceUtils!!.getSystemKey()!!, updateOldPhoneRequest)
    }

    fun updateNames(namesRequest: UpdateNamesRequest): Observable<genericResponse> {
        return apiInterface!!
            .updateName(mSharedPreferenceUtils!!.getSystemKey()!!, namesRequest)
    }

    fun notificationSetting(mNotificationSettinRequest: NotificationSettinRequest): Observable<genericResponse> {
        return apiInterface!!
            .notificationSetting(mSharedPreferenceUtils!!.getSystemKey()!!, mNotificationSettinRequest)
    }

    fun generalSetting(mGeneralSettingRequest: GeneralSettingRequest): Observable<genericResponse> {
        return apiInterface!!
            .generalSetting(mSharedPreferenceUtils!!.getSystemKey()!!, mGeneralSettingRequest)
    }

    fun verifyForgotPassword(
        system_key: String,
        varifyForgotPasswordRequest: VerifyForgotPasswordRequest
    ): Observable<VerifyForgotPasswordResponse> {
        // Same two-step pattern as forgotPassword: nothing reaches the verify endpoint until the
        // anonymous token call succeeds, and an error there ends the stream.
        return apiInterface!!
            .getAnonymous("")
            .flatMap(object : Func1<AnonymousResponse, Observable<VerifyForgotPasswordResponse>> {
                override fun call(response: AnonymousResponse): Observable<VerifyForgotPasswordResponse> {
                    return getApiInterface()!!.verifyForgotPassword(
                        system_key,
                        response.getUser_token(),
                        varifyForgotPasswordRequest
                    )
                }
            })
    }

    /**
     * Both the system key and the user token come from the caller here, so this works for a token
     * that has not been stored yet.
     */
    fun verifyNewPhoneNoOtp(system_key:String,user_token:String,verifyOtpRequest: VerifyNewPhoneNoOtpRequest): Observable<genericResponse> {
        return apiInterface!!.verifyPhoneNumberNewOtp(system_key,user_token,verifyOtpRequest)
    }

    fun verifyPhoneNumber(
        system_key: String,
        varifyForgotPasswordRequest: VerifyForgotPasswordRequest
    ): Observable<VerifyForgotPasswordResponse> {
        // Shares the anonymous-token flow and request type with verifyForgotPassword but goes to a
        // different endpoint.
        return apiInterface!!
            .getAnonymous("")
            .flatMap(object : Func1<AnonymousResponse, Observable<VerifyForgotPasswordResponse>> {
                override fun call(response: AnonymousResponse): Observable<VerifyForgotPasswordResponse> {
                    return getApiInterface()!!.verifyPhoneNumber(
                        system_key,
                        response.getUser_token(),
                        varifyForgotPasswordRequest
                    )
                }
            })
    }

    fun changeForgotPassword(
        system_key: String,
        changeForgotForgotPasswordRequest: ChangeForgotPasswordRequest
    ): Observable<ForgotPasswordResponse> {
        // The new password is only sent after a fresh anonymous token is obtained; the token is
        // not kept, so every call makes two requests.
        return apiInterface!!
            .getAnonymous("")
            .flatMap(object : Func1<AnonymousResponse, Observable<ForgotPasswordResponse>> {
                override fun call(response: AnonymousResponse): Observable<ForgotPasswordResponse> {
                    return getApiInterface()!!.changeForgotPassword(
                        system_key,
                        response.getUser_token(),
                        changeForgotForgotPasswordRequest
                    )
                }
            })
    }

    /**
     * The key is supplied by the caller, so this can target a system other than the stored one.
     */
    fun configureAway(system_key: String, homeAwayConfig: HomeAwayConfig): Observable<ResponseBody?> {
        return apiInterface!!.configureAway(system_key, homeAwayConfig)

    }

    fun deleteLocation(system_key: String, deletelocation: DeleteLocation): Observable<ResponseBody?> {
        return apiInterface!!.deleteLocation(system_key, deletelocation)

    }

    fun deleteEquipment(system_key: String, deleteequipment: DeleteEquipment): Observable<ResponseBody?> {
        return apiInterface!!.deleteEquipment(system_key, deleteequipment)

    }

    fun usageReportConfig(mUsageReportConfig: UsageReportConfig): Observable<UsageReportConfigResponse> {
        return apiInterface!!
            .usageReportConfig(mSharedPreferenceUtils!!.getSystemKey()!!, mUsageReportConfig)
    }

    fun updateLocationMenuSetting(system_key: String, location: EditProductSettingsRequest): Observable<ResponseBody?> {
        return apiInterface!!.updateLocationMenuSetting(system_key, location)

    }

    fun updateLocationMenuNameLocations(
        system_key: String,
        location: EditProductSettingsRequest
    ): Observable<genericResponse> {
        return apiInterface!!.updateLocationMenuNameSetting(system_key, location)

    }

    /**
     * Also called from inside deleteContractor, so a change here alters what a delete returns.
     */
    fun getListOfContractor(): Observable<ContractorListResponse?> {
        return apiInterface!!
            .getListOfContractor(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun deleteContractor(deletRequest: ContractorDeleteRequest): Observable<ContractorListResponse?> {
        // After deleting, the contractor list is loaded again and returned
        return apiInterface!!.deleteContractor(mSharedPreferenceUtils!!.getSystemKey()!!, deletRequest)
            .flatMap(object : Func1<genericResponse, Observable<ContractorListResponse?>> {

                override fun call(response: genericResponse): Observable<ContractorListResponse?> {
                    // The delete response is ignored apart from its arrival; a failure in the
                    // delete call skips this reload and reaches the subscriber as an error.
                    return getListOfContractor()

                }
            })
    }

    fun emailToContractor(forwardContractorRequest: ForwardContractorRequest): Observable<EmailContractorResponse?> {
        return apiInterface!!
            .emailToContractor(mSharedPreferenceUtils!!.getSystemKey()!!, forwardContractorRequest)
    }

    fun updateContractor(
        updateRequest: ContractorUpdateRequest,
        activity: Activity
    ): Observable<ContractorListResponse?> {
        // The follow-up step is built from this manager and the activity, so the activity is held
        // for as long as the returned stream lives; dispose the subscription when the activity
        // goes away.
        return apiInterface!!.updateContractor(mSharedPreferenceUtils!!.getSystemKey()!!, updateRequest)
            .flatMap(UpdateContractorFlatMap(this, activity))
    }
}
