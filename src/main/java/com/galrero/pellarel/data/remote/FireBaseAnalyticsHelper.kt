/*
 * Sends app usage and device-provisioning events to Firebase Analytics through one shared helper,
 * and attaches or clears the signed-in user's identity on those events. getInstance hands out a
 * single instance built around the SharedPreferenceUtils it is first given, and initialize must
 * run before any event is sent. Most send methods fill a Bundle and log it with a safe call, so
 * before initialize they silently do nothing. setScreenData, and the user property steps used by
 * userLoggedIn and userLoggedOut, dereference the analytics object directly and throw instead.
 * Many provisioning events share a STATUS key holding "Success" or "Failed", plus an optional
 * FAILURE_REASON.
 */
package com.galrero.pellarel.data.remote

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.perf.FirebasePerformance
import com.galrero.pellarel.core.enums.AppStartMethod
import com.galrero.pellarel.core.enums.LoginMethod
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.data.local.SharedPreferenceUtils

/**
 * The constructor is private, so instances come only from getInstance in the companion object. The
 * preferences object supplies the user ID for login tracking.
 */
class FireBaseAnalyticsHelper private constructor(val mSharedPreferenceUtils: SharedPreferenceUtils) {

    /**
     * Stays null until initialize runs. Methods using a safe call skip logging while it is null,
     * and methods using a non-null assertion throw.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Only the first call does anything. Its context fetches the analytics instance and turns on
     * performance collection, and later calls with other contexts are ignored.
     */
    fun initialize(context: Context) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            //Assigning Performance
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
        }
    }

    /**
     * Copies the stored user ID into the "user_data" property. An empty ID leaves the property
     * unchanged.
     */
    private fun setUserProperty() {
        val userID = mSharedPreferenceUtils.getUserID()
        if (userID.isNotEmpty()) {
            mFirebaseAnalytics!!.setUserProperty("user_data", userID)
        }
    }

    /**
     * Setting the property to null removes it, so events after logout no longer carry the user's
     * ID.
     */
    private fun clearUserProperty() {
        mFirebaseAnalytics!!.setUserProperty("user_data", null)
    }

    /**
     * Logs the standard screen_view event. Unlike most methods here, it throws if initialize has
     * not run.
     */
    fun setScreenData(screenName: String, screenClass: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun sendItemData(eventName: String, itemId: String, itemName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        mFirebaseAnalytics?.logEvent(eventName, bundle)
    }

    /**
     * Like sendGeoFenceNotificationEvent, sendErrorEvent and sendMqttEvent, this logs under the
     * shared "USER" event name, so only the bundle key shows what kind of report it is.
     */
    fun sendDRData(itemName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        mFirebaseAnalytics?.logEvent("USER", bundle)
    }

    fun sendMethodData(eventName: String, methodName: String, value: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, methodName)
        bundle.putString(FirebaseAnalytics.Param.VALUE, value)
        mFirebaseAnalytics?.logEvent(eventName, bundle)
    }

    fun sendGeoFenceNotificationEvent() {
        val bundle = Bundle()
        bundle.putString("geofence_notification", "geofence_notification_clicked")
        mFirebaseAnalytics?.logEvent("USER", bundle)
    }

    /**
     * The location flag only picks the LOCATION_TYPE text: true gives "Existing" and false gives
     * "New". STATUS is always "Success".
     */
    fun sendAddDeviceLocationEvent(isExistingLocation: Boolean) {
        val bundle = Bundle()
        bundle.putString("STATUS", "Success")
        bundle.putString("LOCATION_TYPE", if (isExistingLocation) "Existing" else "New")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT", bundle)
    }

    /**
     * Logs two events for one outcome: first PROV_ADD_PRODUCT_DEVICE_UP_DONE with the same success
     * flag, then PROV_DEVICE_CREATION. A null reason or code leaves that key out.
     */
    fun sendDeviceCreation(success: Boolean, failureReason: String?, failureCode: String?) {
        sendAddProductDeviceUpDone(success)
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        failureReason?.let { bundle.putString("FAILURE_REASON", it) }
        failureCode?.let { bundle.putString("FAILURE_RESPONSE_STATUS_CODE", it) }
        mFirebaseAnalytics?.logEvent("PROV_DEVICE_CREATION", bundle)
    }

    /**
     * The empty-list reason depends only on the count, not on success. For example, success = true
     * with listCount = 0 logs STATUS "Success", LIST_COUNT 0 and FAILURE_REASON "Empty_List".
     */
    fun sendAddProductListEvent(success: Boolean, listCount: Int) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        bundle.putInt("LIST_COUNT", listCount)
        if (listCount < 1)
            bundle.putString("FAILURE_REASON", "Empty_List")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_LIST", bundle)
    }

    /**
     * STATUS and CONNECTION_TYPE are fixed values, and only the product type varies between calls.
     */
    fun sendAddProductSelected(productType: String) {
        val bundle = Bundle()
        bundle.putString("STATUS", "Success")
        bundle.putString("CONNECTION_TYPE", "Wifi")
        bundle.putString("PRODUCT_TYPE", productType)
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_SELECTED", bundle)
    }

    /**
     * SSID_TYPE is always sent, while FAILURE_REASON is added only when a failure text is given.
     */
    fun sendAddProductDeviceSearch(success: Boolean, failure: String?, ssidType: String) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        failure?.let { bundle.putString("FAILURE_REASON", it) }
        bundle.putString("SSID_TYPE", ssidType)
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_DEVICE_SEARCH", bundle)
    }

    fun sendAddProductDeviceConnected(success: Boolean) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_DEVICE_CONNECTED", bundle)
    }

    /**
     * The access point count is sent even when the search failed, so a failure can show how many
     * networks were found.
     */
    fun sendAddProductNetworkSearch(success: Boolean, networksFound: Int, failureReason: String?) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        bundle.putInt("ACCESSPOINTS_FOUND", networksFound)
        failureReason?.let { bundle.putString("FAILURE_REASON", it) }
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_NETWORK_SEARCH", bundle)
    }

    fun sendAddProductDeviceCredentials(success: Boolean, failureReason: String?) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        failureReason?.let { bundle.putString("FAILURE_REASON", it) }
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_DEVICE_CREDENTIALS", bundle)
    }

    fun sendAddProductDevicePairing(success: Boolean, failureReason: String?) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        failureReason?.let { bundle.putString("FAILURE_REASON", it) }
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_DEVICE_PAIRING", bundle)
    }

    /**
     * Marks the start of the device-up step and always reports "Success". The matching done event,
     * with the real outcome, is sent only from sendDeviceCreation.
     */
    fun sendAddProductDeviceUp() {
        val bundle = Bundle()
        bundle.putString("STATUS", "Success")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_DEVICE_UP", bundle)
    }

    private fun sendAddProductDeviceUpDone(success: Boolean) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_DEVICE_UP_DONE", bundle)
    }

    fun sendAddProductSearchForPellarel(success: Boolean) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_SEARCH_FOR_PELLAREL", bundle)
    }

    /**
     * Paired with sendAddProductMqttCredentialDone: this start event always reports "Success", and
     * the done event carries the result.
     */
    fun sendAddProductMqttCredential() {
        val bundle = Bundle()
        bundle.putString("STATUS", "Success")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_MQTT_CREDENTIAL", bundle)
    }

    fun sendAddProductMqttCredentialDone(success: Boolean) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_MQTT_CREDENTIAL_DONE", bundle)
    }

    /**
     * Start event for the status request, paired with sendAddProductGetStatusDone, which reports
     * the result.
     */
    fun sendAddProductGetStatus() {
        val bundle = Bundle()
        bundle.putString("STATUS", "Success")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_GET_STATUS", bundle)
    }

    fun sendAddProductGetStatusDone(success: Boolean) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_GET_STATUS_DONE", bundle)
    }

    fun sendAddProductSettingsConfig(success: Boolean) {
        val bundle = Bundle()
        bundle.putString("STATUS", if (success) "Success" else "Failed")
        mFirebaseAnalytics?.logEvent("PROV_ADD_PRODUCT_SETTINGS_CONFIG", bundle)
    }

    /**
     * Logs under the lowercase "user_message" event with a fixed campaign name and a value of 1
     * for each call.
     */
    fun sendColdWeatherNotificationPresented() {
        val bundle = Bundle()
        bundle.putString("campaign", "cold_weather_hpwh")
        bundle.putInt("value", 1)
        mFirebaseAnalytics?.logEvent("user_message", bundle)
    }

    fun sendErrorEvent(string: String) {
        val bundle = Bundle()
        bundle.putString("API_Error", string)
        mFirebaseAnalytics?.logEvent("USER", bundle)
    }

    /**
     * isError defaults to true, so sendMqttEvent(text) files the text under MQTT_ALLDATA_ERROR.
     * Only isError = false uses the success key.
     */
    fun sendMqttEvent(string: String, isError: Boolean = true) {
        val bundle = Bundle()
        if (!isError)
            bundle.putString("MQTT_ALLDATA_SUCCESS", string)
        else
            bundle.putString("MQTT_ALLDATA_ERROR", string)

        mFirebaseAnalytics?.logEvent("USER", bundle)
    }

    /**
     * The user ID is set before either event is logged, so sign_up and login are both sent with
     * the ID. A new account logs SIGN_UP and then LOGIN, with the same method value in each.
     * setUserProperty throws if initialize has not run and a stored ID exists.
     */
    fun userLoggedIn(loginMethod: LoginMethod, newAccount: Boolean = false) {
        mFirebaseAnalytics?.setUserId(mSharedPreferenceUtils.getUserID())
        setUserProperty()
        if (newAccount){
            mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                param(FirebaseAnalytics.Param.METHOD, loginMethod.method)
            }
        }
        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.LOGIN) {
            param(FirebaseAnalytics.Param.METHOD, loginMethod.method)
        }
    }

    /**
     * The logout event is logged before the property and user ID are cleared, so it is sent while
     * the ID is still set. clearUserProperty throws if initialize has not run.
     */
    fun userLoggedOut(logoutReason: LogoutReason) {
        mFirebaseAnalytics?.logEvent("logout") {
            param(FirebaseAnalytics.Param.METHOD, logoutReason.reason)
        }
        clearUserProperty()
        mFirebaseAnalytics?.setUserId(null)
    }

    /**
     * The local itemData shadows the parameter. With no item data, for example appOpened(method),
     * ITEM_NAME repeats the start method's value.
     */
    fun appOpened(startMethod: AppStartMethod, itemData: String? = null) {
        // Item data is optional - if nothing is provided, use start method
        val itemData = itemData ?: startMethod.method
        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.APP_OPEN) {
            param(FirebaseAnalytics.Param.METHOD, startMethod.method)
            param(FirebaseAnalytics.Param.ITEM_NAME, itemData)
        }
    }

    companion object {
        /**
         * Holds the one shared helper. Access to it is guarded only through the synchronized
         * getInstance.
         */
        private var mFirebaseAnalyticsHelper: FireBaseAnalyticsHelper? = null

        /**
         * Synchronized so that concurrent first calls create only one helper. Only the first
         * call's preferences object is used, and later arguments are ignored.
         */
        @Synchronized
        fun getInstance(mSharedPreferenceUtils: SharedPreferenceUtils): FireBaseAnalyticsHelper {
            if (mFirebaseAnalyticsHelper == null) {
                mFirebaseAnalyticsHelper = FireBaseAnalyticsHelper(mSharedPreferenceUtils)
            }
            return mFirebaseAnalyticsHelper!!
        }
    }
}
