/*
 * Wraps Firebase Analytics in a process-wide singleton that logs events and sets a user property.
 * getInstance builds the one instance, whose init block fills mSharedPreferenceUtils from the
 * application component, and initialize then attaches the FirebaseAnalytics client. Call
 * initialize before setUserProperty, setBlankUserProperty or setScreenData, since those throw on a
 * null client. The other send methods just drop the event when the client is missing.
 */
package com.galrero.pellarel.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.galrero.pellarel.base.PellaRelApplication
import javax.inject.Inject

class FireBaseAnalyticsHelper private constructor(context: Context) {

    var mFirebaseAnalytics: FirebaseAnalytics? = null
    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
    val SET_POINT_EVENT = "Setpoint_Component"
    val GRAPH_EVENT = "Graph_Component"
    val SLIDER_EVENT_NAME = "Slider"
    val STEPPER_EVENT_NAME = "Stepper"
    val CURRENT_VIEW_EVENT_NAME = "Current data view"
    val CURRENT_AND_HISTORY_VIEW_EVENT_NAME = "Current and history data view"

    init {
        // Injection runs during construction, so the application component must already exist on
        // the first getInstance call or the !! throws.
        PellaRelApplication.getComponent()!!.inject(this)
    }

    companion object {
        private var mFirebaseAnalyticsHelper: FireBaseAnalyticsHelper? = null

        @Synchronized
        fun getInstance(context: Context): FireBaseAnalyticsHelper {
            // The synchronized null check lets only the first call construct the instance, so
            // context arguments on later calls have no effect.
            if (mFirebaseAnalyticsHelper == null) {
                mFirebaseAnalyticsHelper = FireBaseAnalyticsHelper(context)
            }
            return mFirebaseAnalyticsHelper!!
        }
    }

    fun initialize(context: Context) {
        // Repeated calls keep the first client.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }
    }

    internal fun setUserProperty() {
        // A null ID becomes empty, so both null and empty IDs leave the property untouched.
        val userID = mSharedPreferenceUtils.getUserID().orEmpty()
        if (userID.isNotEmpty()) {
            mFirebaseAnalytics!!.setUserProperty("user_data", userID.toString())
        }
    }

    internal fun setBlankUserProperty() {
        // Passing null clears the user_data property in Firebase.
        mFirebaseAnalytics!!.setUserProperty("user_data", null)
    }

    fun sendEvent(event: String, value: String) {
        val bundle = Bundle()
        bundle.putString("value", value)
        mFirebaseAnalytics?.logEvent(event, bundle)
    }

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

    fun sendMethodData(eventName: String, methodName: String, value: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, methodName)
        bundle.putString("value", value)
        mFirebaseAnalytics?.logEvent(eventName, bundle)
    }

    fun sendGeoFenceNotificationEvent() {
        val bundle = Bundle()
        bundle.putString("geofence_notification", "geofence_notification_clicked")
        // This method, sendErrorEvent and sendMqttEvent all log under the USER event name and
        // differ only by bundle key.
        mFirebaseAnalytics?.logEvent("USER", bundle)
    }

    fun sendErrorEvent(string: String) {
        val bundle = Bundle()
        bundle.putString("API_Error", string)
        mFirebaseAnalytics?.logEvent("USER", bundle)
    }

    fun sendMqttEvent(string: String, isError: Boolean = true) {
        val bundle = Bundle()
        // isError defaults to true, so a bare call such as sendMqttEvent(msg) records
        // MQTT_ALLDATA_ERROR.
        if (!isError) {
            bundle.putString("MQTT_ALLDATA_SUCCESS", string)
        } else {
         bundle.putString("MQTT_ALLDATA_ERROR", string)
        }
        mFirebaseAnalytics?.logEvent("USER", bundle)
    }
}
