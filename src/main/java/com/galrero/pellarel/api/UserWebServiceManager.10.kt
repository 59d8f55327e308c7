package com.galrero.pellarel.api

import android.app.Activity
import android.content.Context
import com.galrero.pellarel.model.Models.AnonymousResponse
import com.galrero.pellarel.model.Models.genericResponse
import com.galrero.pellarel.model.alert.AlertRequest
import com.galrero.pellarel.model.alert.ClearAlertRequest
import com.galrero.pellarel.model.alert.ReadAlertRequest
import com.galrero.pellarel.model.contractor.ContractorListResponse
import com.galrero.pellarel.model.faq.FAQResponse
import com.galrero.pellarel.model.faq.GetHTMLTemplate
import com.galrero.pellarel.model.homeAway.GetHomeAwayConfigRequest
import com.galrero.pellarel.model.homeAway.HomeAwayConfigResponse
import com.galrero.pellarel.model.marketingmessage.ClearMarketingMessageRequest
import com.galrero.pellarel.model.marketingmessage.MarketingMessageRequest
import com.galrero.pellarel.model.marketingmessage.MarketingMessageResponse
import com.galrero.pellarel.model.presScheduleAway.DeletePreScheduleConfigRequest
import com.galrero.pellarel.model.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.model.provision.RequestGetConnectedDevice
import com.galrero.pellarel.model.provision.ResponseGetConnectedDevice
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataRequest
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.accountSharing.ApproveShareAccountRequest
import com.galrero.pellarel.view.accountSharing.DeclinePendingShareRequest
import com.galrero.pellarel.view.accountSharing.GetShareAccountListResponse
import com.galrero.pellarel.view.accountSharing.ShareAccountRequest
import com.galrero.pellarel.view.accountSharing.SharedAccountNotificationRequest
import com.galrero.pellarel.view.accountSharing.SharedAccountNotificationResult
import com.galrero.pellarel.view.accountSharing.UnShareAccountRequest
import com.galrero.pellarel.view.contractor.AddContractorRequest
import com.galrero.pellarel.view.contractor.AddContractorResponse
import com.galrero.pellarel.view.geoFencing.GetGeoFencingRequest
import com.galrero.pellarel.view.geoFencing.SetAwayGeoFencing
import com.galrero.pellarel.view.localMode.AllAlertListResponse
import okhttp3.ResponseBody
import rx.Observable
import rx.functions.Func1

// Wraps the user web service calls; most calls send the stored system key.
class UserWebServiceManager(mContext: Context?) {

    /**
     * The `!!` on `apiInterface`, the preferences and the system key throw when this method is
     * called, before any `Observable` exists, so the error does not arrive through `onError`. The
     * add result is passed to `AddContractorHandler` with this manager and the activity, so
     * subscribers get a `ContractorListResponse`, not the add response.
     */
    fun addContractor(addRequest: AddContractorRequest, activity: Activity?): Observable<ContractorListResponse>? {
        return apiInterface!!.addContractor(mSharedPreferenceUtils!!.systemKey!!, addRequest).flatMap(AddContractorHandler(this, activity))
    }

    /**
     * This returns the add response as it is, with no follow-up step through
     * `AddContractorHandler`.
     */
    fun addContractorWithoutLoadingContractor(addRequest: AddContractorRequest): Observable<AddContractorResponse>? {
        return apiInterface!!.addContractor(mSharedPreferenceUtils!!.systemKey!!, addRequest)
    }

    fun getHTMLTemplate(getHTMLTemplate: GetHTMLTemplate): Observable<FAQResponse> {
        // The anonymous token request is always made first, even when a user token is stored; its
        // token is used only in the empty-token branch below. A null stored token is not treated
        // as empty: the `!!` throws inside the `flatMap`, so the error reaches the subscriber
        // instead of falling back.
        return apiInterface!!.getAnonymous("").flatMap(object : Func1<AnonymousResponse, Observable<FAQResponse>> {
            override fun call(response: AnonymousResponse): Observable<FAQResponse> {
                // Without a stored user token the anonymous token is sent instead
                return if (mSharedPreferenceUtils!!.userToken!!.length == 0) {
                    // This passes the anonymous `user_token` as an extra argument. The other
                    // branch relies on the stored token reaching the request some other way.
                    apiInterface!!.getHTMLTemplate(mSharedPreferenceUtils!!.systemKey!!, response.user_token, getHTMLTemplate)
                } else {
                    apiInterface!!.getHTMLTemplate(mSharedPreferenceUtils!!.systemKey!!, getHTMLTemplate)
                }
            }
        })
    }

    fun usageReportData(usgeDataRequest: UsageReportDataRequest): Observable<UsageReportDataResponse>? {
        return apiInterface!!.usageReportData(mSharedPreferenceUtils!!.systemKey!!, usgeDataRequest)
    }

    fun setAwayGeoFencing(mSetAwayGeoFencing: SetAwayGeoFencing): Observable<genericResponse>? {
        return apiInterface!!.setAwayGeoFencing(mSharedPreferenceUtils!!.systemKey!!, mSetAwayGeoFencing)
    }

    val homeAwayConfig: Observable<HomeAwayConfigResponse>?
        get() {
            val request = GetHomeAwayConfigRequest()
            // A fresh request is built on every property read, so each read issues a new network
            // call. The action string is what separates this request from the geo-fencing one
            // below.
            request.action = "homeAwayView"
            return apiInterface!!.getHomeAwayConfiguration(mSharedPreferenceUtils!!.systemKey!!, request)
        }

    val geoFencingUpdate: Observable<HomeAwayConfigResponse>?
        get() {
            val request = GetGeoFencingRequest()
            // This uses the same response type as `homeAwayConfig`. Only the action string and the
            // active flag set on the next line differ.
            request.action = "geoFencingView"
            // The active flag is always true here. Callers cannot request the inactive state
            // through this property.
            request.set_active(true)
            return apiInterface!!.getGeoFencingUpdate(mSharedPreferenceUtils!!.systemKey!!, request)
        }

    /**
     * This API will be used to get the list of accounts that are currently shared with the primary
     */
    val accountSharingList: Observable<GetShareAccountListResponse>?
        get() = apiInterface!!.getAccountSharingList(mSharedPreferenceUtils!!.systemKey!!)

    /**
     * This API will be used to unshared from primary to secondary
     */
    fun apiUnShared(mUnShareAccountRequest: UnShareAccountRequest): Observable<genericResponse>? {
        // This reads the stored system key each time it is called, so a key changed after
        // construction is picked up on the next call.
        return apiInterface!!.apiUnShared(mSharedPreferenceUtils!!.systemKey!!, mUnShareAccountRequest)
    }

    /**
     * To get local alert list
     */
    val localModeAlertList: Observable<AllAlertListResponse>
        get() = apiInterface!!.getAnonymous("").flatMap(object : Func1<AnonymousResponse, Observable<AllAlertListResponse>> {
            // This call always uses the anonymous token from the preceding request and never the
            // stored user token, whatever the login state.
            override fun call(response: AnonymousResponse): Observable<AllAlertListResponse> {
                return apiInterface!!.getLocalAlertList(mSharedPreferenceUtils!!.systemKey!!, response.user_token)
            }
        })

    /**
     * To get all connected devices of particular device
     */
    fun getConnectedDevice(requestgetconnecteddevice: RequestGetConnectedDevice): Observable<ResponseGetConnectedDevice>? {
        return apiInterface!!.getConnectedDevices(mSharedPreferenceUtils!!.systemKey!!, requestgetconnecteddevice)
    }

    /**
     * To get alert list of particular device
     */
    fun getAlertList(alertRequest: AlertRequest): Observable<ResponseBody>? {
        // The raw `ResponseBody` is returned unparsed. Callers must read and close it themselves.
        return apiInterface!!.getAlertList(mSharedPreferenceUtils!!.systemKey!!, alertRequest)
    }

    /**
     * Read alerts
     */
    fun readAlert(readAlertRequest: ReadAlertRequest): Observable<ResponseBody>? {
        // As with `getAlertList`, the body comes back unparsed for the caller to read and close.
        return apiInterface!!.readAlert(mSharedPreferenceUtils!!.systemKey!!, readAlertRequest)
    }

    /**
     * Clear alerts
     */
    fun clearAlert(clearAlertRequest: ClearAlertRequest): Observable<genericResponse>? {
        return apiInterface!!.clearAlert(mSharedPreferenceUtils!!.systemKey!!, clearAlertRequest)
    }

    /**
     * Clear all alerts
     */
    fun clearAllAlert(): Observable<genericResponse>? {
        // This takes no request body. The system key alone selects which alerts are cleared.
        return apiInterface!!.clearAllAlert(mSharedPreferenceUtils!!.systemKey!!)
    }

    /**
     * Get Marketing Message
     */
    fun getMarketingMessage(marketingRequest: MarketingMessageRequest): Observable<MarketingMessageResponse>? {
        return apiInterface!!.marketingMessage(mSharedPreferenceUtils!!.systemKey!!, marketingRequest)
    }

    /**
     * Delete Marketing Message
     */
    fun clearMarketingMessage(clearMarketingMessageMessageRequest: ClearMarketingMessageRequest): Observable<genericResponse>? {
        return apiInterface!!.clearMarketingMessage(mSharedPreferenceUtils!!.systemKey!!, clearMarketingMessageMessageRequest)
    }

    /**
     * The system key comes from the caller, not from the stored preferences, so this call can
     * target a key other than the stored one.
     */
    fun shareAccount(system_key: String, account: ShareAccountRequest): Observable<genericResponse>? {
        return apiInterface!!.shareAccount(system_key, account)
    }

    fun approvePendingShareRequest(request: ApproveShareAccountRequest): Observable<genericResponse>? {
        // Unlike most calls here, a missing preference store or key does not throw. The safe call
        // plus `toString()` sends the text "null" as the system key.
        return apiInterface!!.approvePendingShareRequest(mSharedPreferenceUtils?.systemKey.toString(), request)
    }

    /**
     * This API will be used to get shared account notification settings
     */
    fun getNotificationSettingSharedAccount(sharedAccountNotificationRequest: SharedAccountNotificationRequest): Observable<SharedAccountNotificationResult>? {
        return apiInterface!!.getNotificationSettingSharedAccount(mSharedPreferenceUtils!!.systemKey!!, sharedAccountNotificationRequest)
    }

    /**
     * API to decline pending share request
     */
    fun declinePendingShareRequest(request: DeclinePendingShareRequest): Observable<genericResponse>? {
        // As with `approvePendingShareRequest`, a missing key is sent as the text "null" rather
        // than throwing.
        return apiInterface!!.declinePendingShareRequest(mSharedPreferenceUtils?.systemKey.toString(), request)
    }


    fun getPreScheduledAway(): Observable<PreScheduleEventItems>? {
        return apiInterface!!.getPreScheduledAway(mSharedPreferenceUtils!!.systemKey!!)
    }


    fun deletePreScheduleConfig(deletePreScheduleConfigRequest: DeletePreScheduleConfigRequest): Observable<genericResponse>? {
        return apiInterface!!.deletePreScheduleConfig(mSharedPreferenceUtils!!.systemKey!!, deletePreScheduleConfigRequest)


    }


}
