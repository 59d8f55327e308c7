package com.galrero.pellarel.api

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.google.gson.Gson
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataRequest
import com.galrero.pellarel.model.getAllData.GetTemplate
import com.galrero.pellarel.model.template.ErrorInGetAllData
import com.galrero.pellarel.model.template.ErrorWhichNotIsLocationScreen
import com.galrero.pellarel.model.template.ErrorWithoutProgressInLocationScreen
import com.galrero.pellarel.model.template.MQTTBasedAllDataResponse
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.FileLocalStorage
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.preSchedule.PreScheduleRequest
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

/**
 * <h1>UserWebServiceManager</h1>
 * <p>
 * This Class is responsible for
 * 1) Get Response from particular api
 * 2) Store the response in appropriate model class
 */
class UserWebServiceManager() {
    private var isResponseGotFromGetAllDataMqtt: Boolean = false
    var context: Context? = null
    var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    var mFileLocalStorage: FileLocalStorage? = null
    var mEventBus: EventBus? = null
    var apiInterface: APIInterface? = null
    private var GET_API_CALL_MQTT_COUNT = 15

    private var MQTT_CALL_INTIAL_DELAY: Long = 0
    //1000
    private var MQTT_CALL_PERIOD: Long = 1000
    //15000
    private var MQTT_CALL_TOTAL_INTERVAL: Long = 15000

    /**
     * UserWebServiceManager constructor
     *
     * @param mContext is for context
     */
    @Inject
    constructor(mContext: Context, mSharedPreferenceUtils: SharedPreferenceUtils, mFileLocalStorage: FileLocalStorage, mEventBus: EventBus) : this() {
        this.context = mContext
        this.mSharedPreferenceUtils = mSharedPreferenceUtils
        this.mFileLocalStorage = mFileLocalStorage
        this.mEventBus = mEventBus

        this.apiInterface = ApiClient.getClient(mSharedPreferenceUtils, mContext)?.create(APIInterface::class.java)
        // This instance is registered on the event bus so that onEventMainThread can receive MQTT
        // responses.
        this.mEventBus?.register(this)
    }

    var TAG: String = this.javaClass.simpleName
    /**
     * This function is user to authenticate call
     *
     * @param loginRequest is for login request
     *
     * @return  loginResponse is return as per the Success and Error conditions
     */
    fun authenticate(loginRequest: Models.LoginRequest?): Observable<Models.LoginResponse> {
        // The email is saved only after the login stream completes. An error stops it from being
        // saved.
        return apiInterface!!.getLogin(loginRequest!!)
                .doOnCompleted({ this.saveEmail(loginRequest.email) })
                .map({ loginResponse ->
                    if (loginResponse.options?.success == null || loginResponse.options!!.success!!) {
                        mSharedPreferenceUtils!!.userToken = loginResponse!!.user_token
                        mSharedPreferenceUtils!!.userID = loginResponse.user_id
                        mSharedPreferenceUtils!!.accountID = loginResponse.options?.account_id!!
                    }
                    loginResponse
                })

    }

    /**
     * This will save user email id in shared preference
     *
     * @param email stores user email id
     */
    private fun saveEmail(email: String?) {
        mSharedPreferenceUtils!!.userEmail = email
    }

    private fun saveToken(user_token: String?) {
        mSharedPreferenceUtils!!.userToken = user_token
    }

    /**
     * Register user calls this function to register  the user
     *
     * @param system_key user system key
     * @param register your all details
     * @return registerResponse
     */
    fun registerUser(system_key: String, register: Models.Register): Observable<Models.RegisterResponse>? {
        // An anonymous token is fetched first, and the register call is sent with that token.
        return apiInterface!!.getAnonymous("")
                .flatMap({ anonymousResponse -> apiInterface?.registerUser(system_key, anonymousResponse.user_token, register) })
    }

    fun getAllData(isLocationOnly: Boolean): Observable<GetAllData> {

        Log.d(TAG, "getAllData: isLocationOnly $isLocationOnly")
        var versionName = ""
        try {
            val pm = context?.packageManager
            // A missing package manager or version name throws NullPointerException, which this
            // catch does not handle. Only NameNotFoundException leaves versionName empty.
            val pInfo = if (pm != null) pm.getPackageInfo(context?.packageName, 0) else null
            versionName = pInfo!!.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val packageName = context?.packageName!!
        if (packageName.startsWith("com.galrero")) {
        } else if (packageName.startsWith("com.ruud")) {
        } else if (packageName.startsWith("com.pellarel")) {
        }

        val getAllDataRequest = GetAllDataRequest()
        getAllDataRequest.versionNumber = versionName
        // The package name is sent as the request type.
        getAllDataRequest.type = packageName
        getAllDataRequest.isLocationOnly = isLocationOnly

        val system_key = mSharedPreferenceUtils!!.systemKey
        return apiInterface!!
                .getUserDataForApp(system_key!!, getAllDataRequest)
                .map {
                    // Caching happens as a side effect inside map. The response then goes on to
                    // subscribers unchanged.
                    handleResponseOfGetAllData(it, isLocationOnly)
                    it
                }
    }

    fun handleResponseOfGetAllData(it: GetAllData, isRequestOnlyForLocationData: Boolean) {
        // Templates are written to file storage only on a full request, because a location-only
        // response does not carry them.
        if (it.results != null && it.results.templates != null && !isRequestOnlyForLocationData) {
            Log.i("getUserDataForApp", "it.results.templates ${it.results.templates.toString().length > 0}")

            val getTemplate = GetTemplate()
            getTemplate.setSuccess(true)
            getTemplate.setResults(it.results.templates)
            val templateResponseString: String

            if (mFileLocalStorage != null) {
                val gson = Gson()
                templateResponseString = gson.toJson(getTemplate)
                mFileLocalStorage!!.saveTemplateResponse(templateResponseString)
            }
        }

        // The whole response is serialised and cached whenever it has locations, whether or not
        // the request was location only.
        if (it.results != null && it.results.locations != null) {
            Log.i("getAllData", "location ${it.results.locations}")
            val template = Gson().toJson(it)
            saveResponseInCache(template, mSharedPreferenceUtils!!)
        }
    }

    fun getAllData(className: String, mqttConnectionManager: MQTTConnectionManager, context: Context,
                   mFireBaseAnalyticsHelper: FireBaseAnalyticsHelper, isRequestOnlyForLocationData: Boolean = false, isErrorThrowInLocationScreenWithoutProgress: Boolean = false) {
        Log.d(TAG, "getAllData: SIMPLENAME: $className ISREQUESTONLYFORLOCATIONDATA: $isRequestOnlyForLocationData ISERRORTHROWINLOCATIONSCREENWITHOUTPROGRESS: $isErrorThrowInLocationScreenWithoutProgress")
        // Reset before each request so that the timeout check further down only counts a response
        // to this call. A response that arrives for an earlier call still sets the flag and hides
        // this call's timeout.
        isResponseGotFromGetAllDataMqtt = false
        val jsonParam = JSONObject()
        jsonParam.put("ACTION", "getUserData")
        jsonParam.put("location_only", isRequestOnlyForLocationData)

        // Both topics are format strings filled with the account ID and the app version used for
        // MQTT. A null template throws NullPointerException right away instead of publishing to a
        // bad topic.
        val publishTopic: String = AppConstants.PUBLISH_TOPIC_GET_ALL_DATA?.format(MQTTConnectionManager.mSharedPreferenceUtils?.accountID, Utils.getAppVersionNameForMqtt(context))
                ?: throw NullPointerException()
        val requestTopic: String = AppConstants.PUBLISH_TOPIC_GET_ALL_DATA_REQUEST?.format(MQTTConnectionManager.mSharedPreferenceUtils?.accountID, Utils.getAppVersionNameForMqtt(context))
                ?: throw NullPointerException()

        if (!isRequestOnlyForLocationData) {
            Log.e("subscribeTogetAllData", "subscribeTogetAllData ")
            var isAnyResponseReceivedFromMQTT = false
            // A full request publishes through GetAllDataSubscription up to
            // GET_API_CALL_MQTT_COUNT times, one tick every MQTT_CALL_PERIOD ms, with the first
            // tick after MQTT_CALL_INTIAL_DELAY. With 0, 1000 and 15 that is ticks at 0 to 14000
            // ms.
            Observable.interval(MQTT_CALL_INTIAL_DELAY,
                    MQTT_CALL_PERIOD,
                    TimeUnit.MILLISECONDS
            )
                    .take(GET_API_CALL_MQTT_COUNT)
                    .observeOn(Schedulers.io())
                    .subscribe(GetAllDataSubscription(
                            isAnyResponseReceivedFromMQTT, mqttConnectionManager, publishTopic, className, mFireBaseAnalyticsHelper
                    ))
        } else {
            // A location-only request publishes once to the request topic and is never retried.
            // When not connected, only an analytics event is sent and the timeout later reports
            // the error.
            if (mqttConnectionManager.isAlreadyConnected()) {
                mqttConnectionManager.setMessageForGetAllData(requestTopic, jsonParam.toString())
            } else {
                mFireBaseAnalyticsHelper.sendMqttEvent("MqttConnectionManager not Connected")
            }
        }
        // Fires once, 15000 ms after the request, on the main thread. If no
        // MQTTBasedAllDataResponse has arrived by then, the matching error event is posted. For a
        // full request this is also the 15 polls at 1000 ms apart, which end at 14000 ms.
        Observable.timer(MQTT_CALL_TOTAL_INTERVAL, TimeUnit.MILLISECONDS).timeInterval().observeOn(AndroidSchedulers.mainThread()).subscribe { time ->
            if (!isResponseGotFromGetAllDataMqtt) {
                if (isRequestOnlyForLocationData) {
                    if (isErrorThrowInLocationScreenWithoutProgress) {
                        mEventBus?.post(ErrorWithoutProgressInLocationScreen())
                    } else {
                        mEventBus?.post(ErrorWhichNotIsLocationScreen())
                    }
                    mFireBaseAnalyticsHelper?.sendMqttEvent("Called All Data API With Location Only")
                } else {
                    mFireBaseAnalyticsHelper?.sendMqttEvent("Mqtt Subscription timeout")
                    mEventBus?.post(ErrorInGetAllData())
                    mFireBaseAnalyticsHelper?.sendMqttEvent("Called All Data API With Location Only")
                }
            }
        }
    }

    @Subscribe
    fun onEventMainThread(mMQTTBasedAllDataResponse: MQTTBasedAllDataResponse) {
        try {
            // Only this flag is set here. The response itself is handled by other subscribers.
            // Setting the flag is what stops the pending timeout from posting an error event.
            isResponseGotFromGetAllDataMqtt = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addPreScheduleConfig(mPreScheduleRequest: PreScheduleRequest): Observable<Models.genericResponse>? {
        val systemKey = mSharedPreferenceUtils!!.systemKey
        return apiInterface!!.addPreScheduleConfig(systemKey!!, mPreScheduleRequest)
    }

}
