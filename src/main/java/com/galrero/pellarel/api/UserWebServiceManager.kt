/*
 * Wraps the APIInterface client built by ApiClient in RxJava 1 Observables. Calls fill in the
 * system key or user token stored in SharedPreferenceUtils, and several account flows first fetch
 * an anonymous token and chain the real request onto it with flatMap. Get-all-data has two paths:
 * an HTTP one whose response is cached to file, and an MQTT one whose success arrives as an
 * EventBus event and is checked by a 15-second timer. The cache path parses the location response
 * with Gson, walks a parallel org.json copy by index, and merges each location, equipment and
 * zoning entry into template models built from the cached template response, converting
 * temperatures when the display unit is Celsius. Only the injected constructor fills the fields
 * that most methods dereference with !!.
 */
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
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.galrero.pellarel.model.appUpdate.AppUpdate
import com.galrero.pellarel.model.appUpdate.AppUpdateRequest
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.notification.NotificationToken
import org.json.JSONArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.google.gson.JsonArray
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.model.cloudVersion.CloudVersionResponse
import com.galrero.pellarel.model.nest.GetNestLocation
import com.galrero.pellarel.model.user.GetUserInfoResponse
import com.galrero.pellarel.model.wHSetting.WHSetting
import okhttp3.ResponseBody
import android.app.Activity
import com.galrero.pellarel.api.request.ForgotPasswordRequest
import com.galrero.pellarel.api.request.ResendOtpRequest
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
import com.galrero.pellarel.view.contractor.ContractorDeleteRequest
import com.galrero.pellarel.view.contractor.ContractorUpdateRequest
import rx.functions.Func1
import com.galrero.pellarel.model.alert.AlertRequest
import com.galrero.pellarel.model.alert.ClearAlertRequest
import com.galrero.pellarel.model.alert.ReadAlertRequest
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

/**
 * <h1>UserWebServiceManager</h1>
 * <p>
 * This Class is responsible for
 * 1) Get Response from particular api
 * 2) Store the response in appropriate model class
 */
class UserWebServiceManager() {
    /**
     * Shared by the MQTT get-all-data request and its timeout. getAllData sets it to false when a
     * request starts, onEventMainThread sets it to true when an MQTTBasedAllDataResponse arrives,
     * and the 15-second timer reads it to decide whether to post an error event. It is one field
     * for all requests, so a second request resets it while an earlier request's timer may still
     * be pending.
     */
    private var isResponseGotFromGetAllDataMqtt: Boolean = false
    var context: Context? = null
    var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    var mFileLocalStorage: FileLocalStorage? = null
    var mEventBus: EventBus? = null
    /**
     * Stays null if ApiClient.getClient returns null, and every call made through apiInterface!!
     * then throws at the moment the method is called.
     */
    var apiInterface: APIInterface? = null
    /**
     * Number of ticks in the MQTT get-all-data loop. With an initial delay of 0 and a period of
     * 1000 ms, interval emits at 0, 1000, 2000 up to 14000 ms, and take(15) completes the loop
     * after that fifteenth tick.
     */
    private var GET_API_CALL_MQTT_COUNT = 15

    /**
     * Timing of the MQTT loop and its timeout, in milliseconds. MQTT_CALL_TOTAL_INTERVAL of 15000
     * ms makes the timeout check run once, 1000 ms after the last tick at 14000 ms, so every
     * publish attempt has had its turn before a missing response is reported.
     */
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

        // The client is built from the same SharedPreferenceUtils instance that the rest of the
        // class reads keys and tokens from.
        this.apiInterface = ApiClient.getClient(mSharedPreferenceUtils, mContext)?.create(APIInterface::class.java)
        // Registering this instance is what lets onEventMainThread receive
        // MQTTBasedAllDataResponse events posted on this bus. Without it the MQTT flag would never
        // become true and every MQTT request would end in a timeout error.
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
        // The LoginResponse reaches the subscriber unchanged, because map only stores credentials
        // as a side effect. Token, user ID and account ID are stored when options.success is true
        // or absent. When options itself is null, options?.account_id!! throws, and Rx delivers
        // that as onError, which also skips doOnCompleted. An explicit success of false still
        // completes the stream, so the email is saved while the tokens are left as they were.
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
        // The register call needs a user token before the user has one, so an anonymous token is
        // fetched first. Its user_token is passed with the caller's system key to registerUser. If
        // the anonymous call fails, the error ends the chain and no registration is sent.
        return apiInterface!!.getAnonymous("")
                .flatMap({ anonymousResponse -> apiInterface?.registerUser(system_key, anonymousResponse.user_token, register) })
    }

    /**
     * HTTP path for get-all-data. It reads the app's version name, sends it with the package name
     * and the location-only flag, and runs handleResponseOfGetAllData inside map. The same
     * GetAllData object is then passed on, so subscribers receive it only after the caching step
     * has returned.
     */
    fun getAllData(isLocationOnly: Boolean): Observable<GetAllData> {

        Log.d(TAG, "getAllData: isLocationOnly $isLocationOnly")
        var versionName = ""
        // Only NameNotFoundException is caught, and then versionName keeps its initial value. A
        // null package manager, package info or versionName makes a !! throw out of getAllData
        // before any request is built.
        try {
            val pm = context?.packageManager
            val pInfo = if (pm != null) pm.getPackageInfo(context?.packageName, 0) else null
            versionName = pInfo!!.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // The package name goes into the request as its type. A null context or package name
        // throws here.
        val packageName = context?.packageName!!
        if (packageName.startsWith("com.galrero")) {
        } else if (packageName.startsWith("com.ruud")) {
        } else if (packageName.startsWith("com.pellarel")) {
        }

        val getAllDataRequest = GetAllDataRequest()
        getAllDataRequest.versionNumber = versionName
        getAllDataRequest.type = packageName
        getAllDataRequest.isLocationOnly = isLocationOnly

        // The system key is read once when the method runs, and a null key throws before the
        // Observable is created.
        val system_key = mSharedPreferenceUtils!!.systemKey
        return apiInterface!!
                .getUserDataForApp(system_key!!, getAllDataRequest)
                .map {
                    handleResponseOfGetAllData(it, isLocationOnly)
                    it
                }
    }

    /**
     * Splits one get-all-data response into two file caches. For full requests, the templates are
     * wrapped in a successful GetTemplate and saved as JSON. Whenever locations are present,
     * whatever the flag, the whole response is re-serialized and merged by saveResponseInCache.
     * The template step runs first within the call. With null results neither step runs.
     */
    fun handleResponseOfGetAllData(it: GetAllData, isRequestOnlyForLocationData: Boolean) {
        if (it.results != null && it.results.templates != null && !isRequestOnlyForLocationData) {
            Log.i("getUserDataForApp", "it.results.templates ${it.results.templates.toString().length > 0}")

            val getTemplate = GetTemplate()
            getTemplate.setSuccess(true)
            getTemplate.setResults(it.results.templates)
            val templateResponseString: String

            // Without file storage the template save is skipped. The location step below still
            // reaches mFileLocalStorage!! inside saveResponseInCache, whose catch prints the
            // failure.
            if (mFileLocalStorage != null) {
                val gson = Gson()
                templateResponseString = gson.toJson(getTemplate)
                mFileLocalStorage!!.saveTemplateResponse(templateResponseString)
            }
        }

        if (it.results != null && it.results.locations != null) {
            Log.i("getAllData", "location ${it.results.locations}")
            // The whole response is serialized, not only its locations. saveResponseInCache parses
            // it back as a GetLocationResponse and reads the same results.locations path.
            val template = Gson().toJson(it)
            saveResponseInCache(template, mSharedPreferenceUtils!!)
        }
    }

    /**
     * MQTT path for get-all-data. A full request hands the publish topic to
     * GetAllDataSubscription, which is driven by a 15-tick loop on the io scheduler. A
     * location-only request publishes the JSON payload once to the request topic if the connection
     * is up. In both cases a timer on the main thread checks after 15 seconds whether a response
     * event arrived. Results come back only through EventBus, and nothing is returned.
     */
    fun getAllData(className: String, mqttConnectionManager: MQTTConnectionManager, context: Context,
                   mFireBaseAnalyticsHelper: FireBaseAnalyticsHelper, isRequestOnlyForLocationData: Boolean = false, isErrorThrowInLocationScreenWithoutProgress: Boolean = false) {
        Log.d(TAG, "getAllData: SIMPLENAME: $className ISREQUESTONLYFORLOCATIONDATA: $isRequestOnlyForLocationData ISERRORTHROWINLOCATIONSCREENWITHOUTPROGRESS: $isErrorThrowInLocationScreenWithoutProgress")
        // Reset before anything is published, so the timeout check of this request starts from "no
        // response yet".
        isResponseGotFromGetAllDataMqtt = false
        // This payload is sent only in the location-only branch. The full-data loop is given
        // publishTopic and builds nothing from jsonParam here.
        val jsonParam = JSONObject()
        jsonParam.put("ACTION", "getUserData")
        jsonParam.put("location_only", isRequestOnlyForLocationData)

        // Both topics are format strings filled with the stored account ID and the MQTT app
        // version name. If a topic constant is null, the safe call yields null and the elvis
        // throws NullPointerException before anything is published or the timer is started.
        val publishTopic: String = AppConstants.PUBLISH_TOPIC_GET_ALL_DATA?.format(MQTTConnectionManager.mSharedPreferenceUtils?.accountID, Utils.getAppVersionNameForMqtt(context))
                ?: throw NullPointerException()
        val requestTopic: String = AppConstants.PUBLISH_TOPIC_GET_ALL_DATA_REQUEST?.format(MQTTConnectionManager.mSharedPreferenceUtils?.accountID, Utils.getAppVersionNameForMqtt(context))
                ?: throw NullPointerException()

        if (!isRequestOnlyForLocationData) {
            Log.e("subscribeTogetAllData", "subscribeTogetAllData ")
            var isAnyResponseReceivedFromMQTT = false
            // interval runs on RxJava's computation scheduler, and observeOn moves each tick to
            // the io scheduler before GetAllDataSubscription receives it. That subscriber is given
            // the connection manager, publish topic, caller name and analytics helper.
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
            // A location-only request is sent once, with no retry. When the manager is not
            // connected, only an analytics event is logged, and the timer below then reports the
            // missing response.
            if (mqttConnectionManager.isAlreadyConnected()) {
                mqttConnectionManager.setMessageForGetAllData(requestTopic, jsonParam.toString())
            } else {
                mFireBaseAnalyticsHelper.sendMqttEvent("MqttConnectionManager not Connected")
            }
        }
        // Fires once after 15000 ms and is delivered on the main thread. timeInterval only wraps
        // the tick, and its value is not read. If no response arrived, the event depends on the
        // flags. A location-only request with isErrorThrowInLocationScreenWithoutProgress posts
        // ErrorWithoutProgressInLocationScreen. A location-only request without it posts
        // ErrorWhichNotIsLocationScreen. A full request logs a subscription timeout and posts
        // ErrorInGetAllData. Nothing is posted when a response came in time.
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
            isResponseGotFromGetAllDataMqtt = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like most calls below, this is a pass-through. The stored system key is read with !! when
     * the method is called, so a missing key throws at call time instead of reaching the
     * subscriber as onError.
     */
    fun addPreScheduleConfig(mPreScheduleRequest: PreScheduleRequest): Observable<Models.genericResponse>? {
        val systemKey = mSharedPreferenceUtils!!.systemKey
        return apiInterface!!.addPreScheduleConfig(systemKey!!, mPreScheduleRequest)
    }


     fun addNotificationToken(mNotificationToken: NotificationToken): Observable<Models.genericResponse> {
        return apiInterface!!.addNotificationToken(mSharedPreferenceUtils!!.systemKey!!, mNotificationToken)
    }
    fun getLatestVersion(mAppUpdateRequest: AppUpdateRequest):Observable<AppUpdate>{
        return apiInterface!!.getLatestVersion(mSharedPreferenceUtils!!.systemKey!!,mAppUpdateRequest)
    }
    @Synchronized
     fun saveAllDataResponse(responseBody:String, mSharedPreferenceUtils: SharedPreferenceUtils) {
        try {
            mFileLocalStorage?.saveTemplateResponse(responseBody)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Enriches a get-all-data JSON string with template models and writes it to file. If the
     * cached template response is empty, nothing is saved, because the models are built from it.
     * With at least one location, the string is read twice: as a GetLocationResponse that collects
     * results, and as an org.json tree that supplies raw entries. Both come from the same string,
     * so index i of each array refers to the same location or equipment. An exception reaching the
     * outer catch stops the method before the save. The helpers catch their own exceptions, so a
     * failure inside one of them does not stop the save.
     */
    @Synchronized
     fun saveResponseInCache(getLoationString:String, mSharedPreferenceUtils: SharedPreferenceUtils){
        try {
            val cachedTemplateResponse = mFileLocalStorage!!.cachedTemplateResponse
            // if cached response is not empty
            if (cachedTemplateResponse.isNotEmpty()) {
                // If locations are null or empty, the else branch below saves this parsed response
                // after a Gson round trip, without adding any models.
                var getLocationResponse =
                    Gson().fromJson(getLoationString, GetLocationResponse::class.java)
                if (getLocationResponse != null && getLocationResponse.results.locations != null && getLocationResponse.results.locations.size > 0) {
                    // create json object from string
                    val jsonObject: JSONObject = JSONObject(getLoationString)
                    // get result Object
                    val resultsObject: JSONObject =
                        jsonObject.getJSONObject(AppConstants.RESULTS)
                    // get locations array
                    val locationsArray = resultsObject.getJSONArray(AppConstants.LOCATIONS)
                    if (locationsArray != null && locationsArray.length() > 0) {
                        // iterating for location
                        for (locationIndex in 0 until locationsArray.length()) {
                            val locationObject = locationsArray.getJSONObject(locationIndex)
                            // getting entryName set of the current location
                            val locationEntrySet =
                                JsonParser().parse(locationObject.toString()).asJsonObject.entrySet()
                            //adding key in location
                            addKeyInLocationResponse(
                                locationEntrySet,
                                cachedTemplateResponse,
                                locationIndex,
                                getLocationResponse,
                                mSharedPreferenceUtils
                            )
                            // getJSONArray throws JSONException when the location has no equipment
                            // array. That ends the whole merge at the outer catch and skips the
                            // save.
                            val equipmentDetailsArray: JSONArray =
                                locationObject.getJSONArray(AppConstants.WATER_HEATER_JSON.EQUIPTMENTS)
                            if (equipmentDetailsArray != null && equipmentDetailsArray.length() > 0) {
                                // iterating for equipment object
                                for (equipmentIndex in 0 until equipmentDetailsArray.length()) {
                                    // getting entryName set of the current equipment
                                    val equipmentArrayObject =
                                        JsonParser().parse(equipmentDetailsArray.get(equipmentIndex).toString()).asJsonObject.entrySet()
                                    // Types are compared ignoring case. Water heaters get card
                                    // models through addKeyInResponse and detail-page models
                                    // through addDetailedKeyInResponse, both from the same raw
                                    // entries. Equipment of any other type gets no models here and
                                    // is removed by the filter after the loop.
                                    if (getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].type.equals(
                                            AppConstants.WATER_HEATER,
                                            true
                                        )
                                    ) {
                                        //adding key in Equipment
                                        addKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                        //adding key in Equipment.details
                                        addDetailedKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                    } else if (getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].type.equals(
                                            AppConstants.HVAC,
                                            true
                                        )
                                    ) {
                                        //adding key in HVAC
                                        addHVACKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                        // HVAC equipment gets thermostat card and detail models
                                        // the same way. Then each zoning device is merged from the
                                        // equipment's raw zoning_devices array, at the index
                                        // counted from the Gson model's list. The two lists have
                                        // the same size because they come from the same string.
                                        addDetailedHVACKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                        // check if have zoning deviced or not
                                        if (getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].zoning_devices != null && getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].zoning_devices.size > 0) {
                                            // iterating for zoning devices
                                            for (zoningIndex in 0 until getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].zoning_devices.size) {

                                                // getting entryName set of the current zoning device
                                                val zoningDeviceArrayObject =
                                                    JsonParser().parse(
                                                        (equipmentDetailsArray.get(equipmentIndex) as JSONObject).getJSONArray(
                                                            "zoning_devices"
                                                        ).get(zoningIndex).toString()
                                                    ).asJsonObject.entrySet()
                                                //adding key in zoning device
                                                addZoningHVACKeyInResponse(
                                                    zoningDeviceArrayObject,
                                                    cachedTemplateResponse, locationIndex,
                                                    equipmentIndex, getLocationResponse, zoningIndex, mSharedPreferenceUtils!!
                                                )
                                                //adding key in zoning device details
                                                addZoningDetailedHVACKeyInResponse(
                                                    zoningDeviceArrayObject,
                                                    cachedTemplateResponse, locationIndex,
                                                    equipmentIndex, getLocationResponse, zoningIndex, mSharedPreferenceUtils!!
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Log.i("TAG", Gson().toJson(getLocationResponse))
                    // Filtering runs only after the merge loop, so the indexes used above still
                    // match the raw JSON arrays. Example: equipment [water heater, other, HVAC]
                    // becomes [water heater, HVAC]. A location whose equipment list is null or
                    // empty is left as it is.
                    for (loc: GetLocationsItem in getLocationResponse.results.locations) {
                        val equipmentDetails = ArrayList<GetLocationEquiptmentDetails>()
                        if (loc.equiptmentDetails != null && !loc.equiptmentDetails.isEmpty()) {
                            for (equip in loc.equiptmentDetails) {
                                //checking if equipment is water heater or HVAC or not
                                if (equip.type.equals(
                                        AppConstants.WATER_HEATER,
                                        true
                                    ) || equip.type.equals(AppConstants.HVAC, true)
                                ) {
                                    equipmentDetails.add(equip)
                                }
                            }
                            loc.equiptmentDetails = equipmentDetails
                        }
                    }
                    val responseString = Gson().toJson(getLocationResponse)
                    // The enriched model, with its added template models and filtered equipment,
                    // replaces the stored response.
                    saveResponse(responseString)
                } else {
                    // serializing object to json string
                    val responseString = Gson().toJson(getLocationResponse)
                    saveResponse(responseString)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun saveResponse(responseString: String){
        // saving response in file
        mFileLocalStorage!!.saveResponse(responseString)
    }

    // Reads each entry of a JSON response and fills the matching equipment details and
    // template models of the given location response.
    @Synchronized
    private fun addKeyInResponse(entries: Set<Map.Entry<String, JsonElement>>, responses: String?, locationsArrayIndex: Int, equiptmentDetailIndex: Int, loationResponse: GetLocationResponse, mSharedPreferenceUtils: SharedPreferenceUtils?) {
        try {
            // For each raw entry, a new list of water-heater card models is built from the cached
            // templates. The list is searched for a model whose name matches the key, ignoring
            // case. The first matching model that receives a field is added to the equipment's
            // templateModel list and the search stops, so one entry adds at most one model.
            for ((key, value) in entries) {
                for (templateModel in Utils.createKeyOfWaterHeaterCards(responses, AppConstants.WATER_HEATER_JSON.WATER_HEATER_CARD, mSharedPreferenceUtils)) {
                    var key = key
                    if (key.equals(templateModel.getName(), ignoreCase = true)) {
                        var isSet = false
                        // Object entries carry the value under AppConstants.VALUE, with optional
                        // constraints, status and units. A missing or null value makes the
                        // JsonPrimitive cast throw, which ends the whole method at the outer catch
                        // and leaves later entries unmerged.
                        if (value is JsonObject) {
                            val json = value.get(AppConstants.VALUE) as JsonPrimitive
                            // A string value on the model whose object name is the display-name
                            // constant also renames the equipment. That rename happens only when
                            // the key matches the model name exactly, case included, although the
                            // outer match ignores case.
                            if (json.isString() && templateModel.getObjectName().equals(AppConstants.WATER_HEATER_JSON.displayName)) {
                                if (templateModel.getName().equals(key)) {
                                    loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].equipmentName = value.get(AppConstants.VALUE).getAsString()
                                }
                            }
                            if ((value.get(AppConstants.VALUE) as JsonPrimitive).isString()) {
                                templateModel.setValue(value.get(AppConstants.VALUE).getAsString())
                                isSet = true
                            } else if ((value.get(AppConstants.VALUE) as JsonPrimitive).isNumber()) {
                                // Numbers are read from their text with toInt. A value of 140
                                // becomes the Int 140, while a fractional value such as 140.5
                                // throws NumberFormatException. The outer catch takes it, and
                                // processing of the remaining entries for this equipment stops.
                                templateModel.setValue(value.get(AppConstants.VALUE).toString().toInt())
                                isSet = true
                            } else if ((value.get(AppConstants.VALUE) as JsonPrimitive).isBoolean()) {
                                templateModel.setValue(value.get(AppConstants.VALUE).getAsBoolean())
                                isSet = true
                            }
                            // lowerLimitF and upperLimitF are copied from the limits as received,
                            // before any conversion, so the model keeps both the original and the
                            // displayed limits. Limits and every warning value are converted with
                            // Utils.toCelsius only when isConversion is true and the stored
                            // display unit equals CELSIUS.
                            if (value.has(AppConstants.CONSTRAINTS)) {
                                try {
                                    val gson = Gson()
                                    val constraints = gson.fromJson(value.get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
                                    templateModel.setConstraints(constraints)
                                    templateModel.getConstraints().setLowerLimitF(templateModel.getConstraints().getLowerLimit())
                                    templateModel.getConstraints().setUpperLimitF(templateModel.getConstraints().getUpperLimit())
                                    if (templateModel.isConversion != null) {
                                        if (templateModel.isConversion!!) {
                                            if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                                templateModel.getConstraints().setLowerLimit(Utils.toCelsius(templateModel.getConstraints().getLowerLimit()))
                                                templateModel.getConstraints().setUpperLimit(Utils.toCelsius(templateModel.getConstraints().getUpperLimit()))
                                                if (templateModel.getConstraints().getWarning() != null && !templateModel.getConstraints().getWarning().isEmpty()) {
                                                    for (w in templateModel.getConstraints().getWarning()) {
                                                        w.setValue(Utils.toCelsius(w.getValue()))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    isSet = true
                                } catch (e: Exception) {
                                    // Constraints that fail to parse are cleared. A value already
                                    // set in this pass is kept, and isSet still allows the model
                                    // to be added.
                                    templateModel.setConstraints(null)
                                    e.printStackTrace()
                                }
                            } else {
                                templateModel.setConstraints(null)
                            }
                            // A status or units field that cannot be read as a string is skipped,
                            // and the other fields are unaffected.
                            if (value.has(AppConstants.STATUS)) {
                                try {
                                    templateModel.status = value.get(AppConstants.STATUS).getAsString()
                                    isSet = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (value.has(AppConstants.UNITS)) {
                                try {
                                    templateModel.units = value.get(AppConstants.UNITS).getAsString()
                                    isSet = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // Bare primitives carry no constraints, so any constraints on the
                            // model are cleared. An array or JSON null here fails the
                            // JsonPrimitive cast and ends the method at the outer catch.
                            if ((value as JsonPrimitive).isString()) {
                                templateModel.setValue(value.getAsString())
                                isSet = true
                            } else if (value.isNumber()) {
                                templateModel.setValue(value.toString().toInt())
                                isSet = true
                            } else if (value.isBoolean()) {
                                templateModel.setValue(value.getAsBoolean())
                                isSet = true
                            }
                            templateModel.setConstraints(null)
                        }
                        //Do Water Heater Temperature Conversions here
                        if (templateModel.isConversion != null) {
                            if (templateModel.isConversion!!) {
                                if (templateModel.getValue() is Number) {
                                    if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                        templateModel.setValue(Utils.toCelsius(templateModel.getValue()!!))
                                    }
                                }
                            }
                        }
                        // Adding the model and breaking records each entry once. The next entry
                        // searches a newly built model list.
                        if (isSet) {
                            loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].templateModel.add(templateModel)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Copies the matching entries of a detail response into the water heater template models
    // of one equipment, with their constraints, status, units and temperature conversion.
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    private fun addDetailedKeyInResponse(
        entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
        responses: String,
        locationsArrayIndex: Int,
        equiptmentDetailIndex: Int,
        loationResponse: GetLocationResponse,
        mSharedPreferenceUtils: SharedPreferenceUtils?
    ) {
        try {
            // Matching works as in addKeyInResponse, against the detail-page list rebuilt for
            // every entry. A JsonArray entry is also accepted and stored whole as the model value,
            // with no constraints, status or units handling.
            for (entry in entries) {
                for (detailResponseKey in Utils.createKeyOfWaterHeaterCards(
                    responses, AppConstants.WATER_HEATER_JSON.WATER_HEATER_DETAIL_PAGE, mSharedPreferenceUtils)
                ) {
                    // Reset for every candidate model, so only a model filled during this pass is
                    // added.
                    var keyFound = false
                    if (entry.key.equals(detailResponseKey.name, true)) {
                        if (entry.value is JsonArray) {
                            detailResponseKey.value = (entry.value as JsonArray)
                            keyFound = true
                        } else if (entry.value is JsonObject) {
                            // A missing or null value inside an object entry makes the
                            // JsonPrimitive cast throw, and the outer catch then ends the method.
                            if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isString) {
                                detailResponseKey.value =
                                    (entry.value as JsonObject).get(AppConstants.VALUE)
                                        .getAsString()
                                keyFound = true
                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isNumber) {
                                detailResponseKey.value =
                                    (entry.value as JsonObject).get(AppConstants.VALUE)
                                        .toString().toInt()
                                keyFound = true
                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isBoolean) {
                                detailResponseKey.value =
                                    (entry.value as JsonObject).get(AppConstants.VALUE).asBoolean
                                keyFound = true
                            }
                            //Constraints
                            if ((entry.value as JsonObject).has(AppConstants.CONSTRAINTS)) {
                                try {
                                    val gson = Gson()
                                    detailResponseKey.constraints = gson.fromJson(
                                        (entry.value as JsonObject).get(AppConstants.CONSTRAINTS),
                                        GetConstraints::class.java
                                    )
                                    detailResponseKey.constraints!!.lowerLimitF =
                                        detailResponseKey.constraints!!.lowerLimit
                                    detailResponseKey.constraints!!.upperLimitF =
                                        detailResponseKey.constraints!!.upperLimit
                                    //Converting temperature for celsius
                                    if (detailResponseKey.isConversion != null && detailResponseKey.isConversion) {
                                        // The display unit is read through
                                        // mSharedPreferenceUtils!! here. A null preferences object
                                        // throws only when a conversion model has constraints, and
                                        // this try clears the constraints.
                                        if (mSharedPreferenceUtils!!.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                            detailResponseKey.constraints!!
                                                .lowerLimit =
                                                Utils.toCelsius(detailResponseKey.constraints!!.lowerLimit)
                                            detailResponseKey.constraints!!
                                                .upperLimit =
                                                Utils.toCelsius(detailResponseKey.constraints!!.upperLimit)
                                            if (detailResponseKey.constraints!!.warning != null && !detailResponseKey.constraints!!.warning!!.isEmpty()) {
                                                for (waterConstraint in detailResponseKey.constraints!!.warning!!) {
                                                    waterConstraint.value = Utils.toCelsius(
                                                        waterConstraint.value
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    keyFound = true
                                } catch (e: Exception) {
                                    detailResponseKey.constraints = null
                                    e.printStackTrace()
                                }
                            } else {
                                detailResponseKey.constraints = null
                            }
                            //Status
                            if ((entry.value as JsonObject).has(AppConstants.STATUS)) {
                                try {
                                    detailResponseKey.status =
                                        (entry.value as JsonObject).get(AppConstants.STATUS)
                                            .getAsString()
                                    keyFound = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            //Units
                            if ((entry.value as JsonObject).has(AppConstants.UNITS)) {
                                try {
                                    detailResponseKey.units =
                                        (entry.value as JsonObject).get(AppConstants.UNITS)
                                            .getAsString()
                                    keyFound = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            if ((entry.value as JsonPrimitive).isString) {
                                detailResponseKey.value = entry.value.asString
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isNumber) {
                                detailResponseKey.value = entry.value.toString().toInt()
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isBoolean) {
                                detailResponseKey.value = entry.value.asBoolean
                                keyFound = true
                            }
                            detailResponseKey.constraints = null
                        }
                        //Converting all response value to celsius
                        if (detailResponseKey.isConversion != null && detailResponseKey.isConversion && detailResponseKey.value is Number) {
                            if (mSharedPreferenceUtils!!.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                detailResponseKey.value =
                                    Utils.toCelsius(detailResponseKey.value)
                            }
                        }
                        // The model object is added to this equipment's detailedTemplateModel
                        // list, and the search for this entry ends.
                        if (keyFound) {
                            loationResponse.results.locations.get(locationsArrayIndex)
                                .equiptmentDetails!!.get(equiptmentDetailIndex)
                                .detailedTemplateModel.add(detailResponseKey)
                            break
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // Copies the matching primitive entries of a location response into the location's template models.
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    private fun addKeyInLocationResponse(
        entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
        responses: String,
        locationsArrayIndex: Int,
        loationResponse: GetLocationResponse,
        mSharedPreferenceUtils: SharedPreferenceUtils?
    ) {
        try {
            for (entry in entries) {
                for (detailResponseKey in Utils.createKeyOfWaterHeaterCards(
                    responses,
                    AppConstants.WATER_HEATER_JSON.LOCATION_DETAIL,
                    mSharedPreferenceUtils
                )) {
                    var keyFound = false
                    if (entry.key.equals(detailResponseKey.name, true)) {
                        // Object entries are skipped entirely, so keyFound stays false and nothing
                        // is added for them.
                        if (entry.value !is JsonObject) {
                            // A model whose objectName equals the location display-name constant
                            // also renames the location. asString returns the text of any
                            // primitive, so a number or boolean name would be stored as its text.
                            if (detailResponseKey.objectName == AppConstants.LOCATION_DETAIL_JSON.DISPLAY_NAME) {
                                loationResponse.results.locations.get(locationsArrayIndex).name =
                                    entry.value.asString
                            }
                            if ((entry.value as JsonPrimitive).isString) {
                                detailResponseKey.value = entry.value.asString
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isNumber) {
                                // Whole numbers only: 3 becomes 3, while 3.5 makes toInt throw,
                                // which ends the method at the outer catch.
                                detailResponseKey.value = entry.value.toString().toInt()
                                keyFound = true
                            } else if ((entry.value as JsonPrimitive).isBoolean) {
                                detailResponseKey.value = entry.value.asBoolean
                                keyFound = true
                            }
                        }
                        //Converting all response value to celsius
                        if (detailResponseKey.isConversion != null && detailResponseKey.isConversion && detailResponseKey.value is Number) {
                            if (mSharedPreferenceUtils!!.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                detailResponseKey.value =
                                    Utils.toCelsius(detailResponseKey.value)
                            }
                        }
                        if (keyFound) {
                            loationResponse.results.locations.get(locationsArrayIndex)
                                .templateModel.add(detailResponseKey)
                            break
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Merges the entries of a location's JSON response into the HVAC template models, storing
     * each value, its constraints, status and units, and attaches the updated models to the
     * equipment details at the given indexes.
     */
    @Synchronized
    private fun addHVACKeyInResponse(entries: MutableSet<MutableMap.MutableEntry<String, JsonElement>>, responses: String, locationsArrayIndex: Int, equiptmentDetailIndex: Int, loationResponse: GetLocationResponse, mSharedPreferenceUtils: SharedPreferenceUtils?) {
        try {
            // Unlike the water-heater helpers, the thermostat card list is built once for the
            // whole call. Keys of a JSON object are unique, so normally each model is matched by
            // one entry.
            val dynamicListHVAC = Utils.createKeyOfHVACCards(responses, com.galrero.pellarel.utils.AppConstants.HVAC_JSON.THERMOSTAT_CARD, mSharedPreferenceUtils)

            for ((keyErvoTree, value) in entries) {
                for (templateModel in dynamicListHVAC) {
                    if (keyErvoTree.equals(templateModel.name, ignoreCase = true)) {
                        var isValueUpdate = false

                        if (value is com.google.gson.JsonObject) {
                            // An object without a value stops the search for this entry. Nothing
                            // is added, even if the object holds constraints, status or units.
                            if (!value.has(com.galrero.pellarel.utils.AppConstants.VALUE)) {
                                break
                            }
                            if ((value.get(
                                    com.galrero.pellarel.utils.AppConstants.VALUE
                                ) as JsonPrimitive).isString
                            ) {
                                // As in addKeyInResponse, renaming the equipment needs an
                                // exact-case match between the key and the model name.
                                if (templateModel.objectName.equals(com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.displayName) && (templateModel.name.equals(
                                        keyErvoTree
                                    ))
                                ) {
                                    loationResponse.results.locations.get(locationsArrayIndex).equiptmentDetails[equiptmentDetailIndex].equipmentName =
                                        value.get(com.galrero.pellarel.utils.AppConstants.VALUE).asString
                                }
                            }
                            if ((value.get(com.galrero.pellarel.utils.AppConstants.VALUE) as JsonPrimitive).isString
                            ) {
                                templateModel.value =
                                    value.get(com.galrero.pellarel.utils.AppConstants.VALUE).asString
                                isValueUpdate = true
                            } else if ((value.get(
                                    com.galrero.pellarel.utils.AppConstants.VALUE
                                ) as JsonPrimitive).isNumber
                            ) {
                                // The number is re-parsed with org.json to keep its kind: 72 comes
                                // back as Int and is stored as an Int, and 72.5 comes back as
                                // Double and is stored as a Double. A parse failure is printed,
                                // and the model is still marked as updated.
                                try {
                                    val jsonBuilder = value.toString()
                                    val holdingObj = JSONObject(jsonBuilder)
                                    if (holdingObj.get(com.galrero.pellarel.utils.AppConstants.VALUE) is Int) {
                                        templateModel.value =
                                            holdingObj.getInt(com.galrero.pellarel.utils.AppConstants.VALUE)
                                    } else if (holdingObj.get(com.galrero.pellarel.utils.AppConstants.VALUE) is Double) {
                                        templateModel.value =
                                            holdingObj.getDouble(com.galrero.pellarel.utils.AppConstants.VALUE)
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                isValueUpdate = true
                            } else if ((value.get(
                                    com.galrero.pellarel.utils.AppConstants.VALUE
                                ) as JsonPrimitive).isBoolean
                            ) {
                                templateModel.value =
                                    value.get(com.galrero.pellarel.utils.AppConstants.VALUE).asBoolean
                                isValueUpdate = true
                            }

                            // data is the same object just assigned to the model, so converting
                            // its limits and warnings changes the model's constraints. The F
                            // copies keep the limits as received.
                            if (value.has(com.galrero.pellarel.utils.AppConstants.CONSTRAINTS)) {
                                try {
                                    val data = Gson().fromJson<GetConstraints>(
                                        value.get(
                                            com.galrero.pellarel.utils.AppConstants.CONSTRAINTS
                                        ), GetConstraints::class.java
                                    )
                                    templateModel.constraints = data

                                    //Keeping Fahrenheit constraints copies
                                    data.lowerLimitF = data.lowerLimit
                                    data.upperLimitF = data.upperLimit

                                    if (templateModel.isConversion != null && templateModel.isConversion!! && mSharedPreferenceUtils?.temperatureDisplayUnit == com.galrero.pellarel.utils.AppConstants.CELSIUS) {
                                        data.lowerLimit =
                                            Utils.toCelsius(data.lowerLimit)
                                        data.upperLimit =
                                            Utils.toCelsius(data.upperLimit)

                                        if (data.warning != null && data.warning.isNotEmpty()) {
                                            for (warning in data.warning) {
                                                warning.value =
                                                    Utils.toCelsius(warning.value)
                                            }
                                        }
                                    }
                                    isValueUpdate = true
                                } catch (ex: Exception) {
                                    // Unparseable constraints are dropped, while the value and its
                                    // update flag are kept.
                                    templateModel.constraints = null
                                    ex.printStackTrace()
                                }
                            } else
                                templateModel.constraints = null

                            if (value.has(com.galrero.pellarel.utils.AppConstants.STATUS)) {
                                try {
                                    templateModel.status =
                                        value.get(com.galrero.pellarel.utils.AppConstants.STATUS).asString
                                    isValueUpdate = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            if (value.has(com.galrero.pellarel.utils.AppConstants.UNITS)) {
                                try {
                                    templateModel.units =
                                        value.get(com.galrero.pellarel.utils.AppConstants.UNITS).asString
                                    isValueUpdate = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        } else {
                            // Bare primitives: strings and booleans as they are, numbers through
                            // toInt, so a fractional number throws and ends the method at the
                            // outer catch.
                            if ((value as JsonPrimitive).isString) {
                                templateModel.value = value.asString
                                isValueUpdate = true
                            } else if (value.isNumber) {
                                templateModel.value = value.toString().toInt()
                                isValueUpdate = true
                            } else if (value.isBoolean) {
                                templateModel.value = value.asBoolean
                                isValueUpdate = true
                            }
                            templateModel.constraints = null
                        }
                        // Final unit conversion for numeric values. It runs after constraints, so
                        // the value and the limits end up in the same unit.
                        if (templateModel.isConversion != null && templateModel.isConversion!! && templateModel.value is Number) {
                            if (mSharedPreferenceUtils?.temperatureDisplayUnit == com.galrero.pellarel.utils.AppConstants.CELSIUS) {
                                templateModel.value = Utils.toCelsius(
                                    templateModel.value
                                )
                            }
                        }
                        if (isValueUpdate) {
                            loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].templateModel.add(
                                templateModel
                            )
                            break
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    /**
     * Copies values from a JSON response into the HVAC template models
     * of a location's equipment detail.
     */
    @Synchronized
    private fun addDetailedHVACKeyInResponse(entries:Set<Map.Entry<String,JsonElement>>,responses: String,locationsArrayIndex: Int,equiptmentDetailIndex: Int,loationResponse:GetLocationResponse,mSharedPreferenceUtils: SharedPreferenceUtils?){
        var jsonHVACListofDt: ArrayList<templateModel>? = null
        var gson: Gson?
        try {
            jsonHVACListofDt = Utils.createKeyOfHVACCards(responses, AppConstants.HVAC_JSON.THERMOSTAT_CARD_DETAIL,mSharedPreferenceUtils);
            // Declared once for the call but reset to false for each matching model before its
            // fields are read.
            var isKeyAdded: Boolean?=false
            for ((key, jsonElement) in entries) {
                for (mtemplateModel in jsonHVACListofDt){
                    if (key.equals(mtemplateModel.name,ignoreCase = true)){
                        isKeyAdded=false
                        // Array entries are stored whole as the model value, as on the
                        // water-heater detail side.
                        if (jsonElement is JsonArray){
                            mtemplateModel.value = jsonElement
                            isKeyAdded=true
                        }else if (jsonElement is JsonObject) {
                            // an object without a value ends the search for this entry
                            if (!jsonElement.has(AppConstants.VALUE)) {
                                break
                            }
                            if ((jsonElement.get(AppConstants.VALUE) as JsonPrimitive).isString()) {
                                mtemplateModel.value = jsonElement.get(AppConstants.VALUE).asString
                                isKeyAdded=true;
                            }else if ((jsonElement.get(AppConstants.VALUE) as JsonPrimitive).isNumber) {
                                try {
                                    // Re-parsing with org.json keeps whole numbers as Int and
                                    // fractional ones as Double. A failure is printed, and the
                                    // model still counts as updated.
                                    val jsonObj =  JSONObject(jsonElement.toString())
                                    if (jsonObj.get(AppConstants.VALUE) is Int) {
                                        mtemplateModel.value = jsonObj.getInt(AppConstants.VALUE)
                                    } else if (jsonObj.get(AppConstants.VALUE) is Double) {
                                        mtemplateModel.value = jsonObj.getDouble(AppConstants.VALUE)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                isKeyAdded=true;
                            }else if ((jsonElement.get(AppConstants.VALUE) as JsonPrimitive).isBoolean) {
                                mtemplateModel.value = jsonElement.get(AppConstants.VALUE).asBoolean
                                isKeyAdded=true;
                            }

                            // Constraints get the same F copies and Celsius conversion of limits
                            // and warnings as the other helpers. Any failure clears them.
                            if ( jsonElement.has(AppConstants.CONSTRAINTS)) {
                                try {
                                    gson = Gson()
                                    val getConstraints: GetConstraints = gson.fromJson(jsonElement.get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
                                    mtemplateModel.constraints=getConstraints
                                    mtemplateModel.constraints.lowerLimitF = mtemplateModel.constraints.lowerLimit
                                    mtemplateModel.constraints.upperLimitF=mtemplateModel.constraints.upperLimit
                                    if( mtemplateModel.isConversion!=null && mtemplateModel.isConversion==true &&  mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(
                                            AppConstants.CELSIUS)){
                                        mtemplateModel.constraints.lowerLimit = Utils.toCelsius( mtemplateModel.constraints.lowerLimit)
                                        mtemplateModel.constraints.upperLimit = Utils.toCelsius( mtemplateModel.constraints.upperLimit)
                                        if( mtemplateModel.constraints.warning!=null &&  mtemplateModel.constraints.warning.isNotEmpty()){
                                            for (obj in  mtemplateModel.constraints.warning){
                                                obj.value = Utils.toCelsius(obj.value)
                                            }
                                        }
                                    }
                                    isKeyAdded=true;
                                } catch (e: Exception) {
                                    mtemplateModel.constraints=null
                                    e.printStackTrace()
                                }
                            }else{
                                mtemplateModel.constraints=null
                            }
                            if ( jsonElement.has(AppConstants.STATUS)) {
                                try {
                                    mtemplateModel.status = jsonElement.get(AppConstants.STATUS).asString
                                    isKeyAdded=true;
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if ( jsonElement.has(AppConstants.UNITS)) {
                                try {
                                    mtemplateModel.units = jsonElement.get(AppConstants.UNITS).asString
                                    isKeyAdded=true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }else {
                            if ( (jsonElement as JsonPrimitive).isString()) {
                                mtemplateModel.value = jsonElement.asString
                                isKeyAdded=true
                            }else if ( jsonElement.isNumber()) {
                                mtemplateModel.value = (jsonElement.toString().toInt())
                                isKeyAdded=true
                            }else if ( jsonElement.isBoolean()) {
                                mtemplateModel.value = jsonElement.asBoolean
                                isKeyAdded=true
                            }
                            mtemplateModel.constraints=null
                        }

                        // Int is a subtype of Number, so this check admits exactly the numeric
                        // values.
                        if( mtemplateModel.isConversion!=null && mtemplateModel.isConversion==true && (mtemplateModel.value is Int || mtemplateModel.value is Number)){
                            if(mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS) ){
                                mtemplateModel.value =  Utils.toCelsius(mtemplateModel.value)
                            }
                        }

                        if (isKeyAdded!!){
                            loationResponse.results.locations.get(locationsArrayIndex).equiptmentDetails.get(equiptmentDetailIndex).detailedTemplateModel.add(mtemplateModel)
                            break
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


	/**
	 * Parse add key value in respectivr templatemodel
	 */
	@Synchronized
	private fun addZoningHVACKeyInResponse(
		set: MutableSet<MutableMap.MutableEntry<String, JsonElement>>,
		body: String,
		locationPosition: Int,
		equipmentPosition: Int,
		login: GetLocationResponse,
		position: Int,
		mSharedPreferenceUtils: SharedPreferenceUtils?
	) {
		try {
			// Uses the thermostat card list, built once per zoning device. Results go to the
			// templateModel list of the zoning device at position in the given equipment.
			val hvacTemplate: ArrayList<templateModel> =
				Utils.createKeyOfHVACCards(body, AppConstants.HVAC_JSON.THERMOSTAT_CARD, mSharedPreferenceUtils)
			// Inside this forEach, each break leaves only the inner for loop over templates, so
			// processing moves on to the next entry.
			set.forEach { keyValues ->
				for (template in hvacTemplate) {
					if (keyValues.key.equals(template.name, true)) {
						var shouldAdd = false
						if (keyValues.value is JsonObject) {
							if ((keyValues.value as JsonObject).has(AppConstants.VALUE)) {
								val element = (keyValues.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive
								if (element.isString) {
									// A string value on the display-name model renames the parent
									// equipment, not the zoning device, because equipmentName is
									// set on the equipment details.
									if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName) && template.name.equals(keyValues.key)) {
										(login.results.locations[locationPosition]!!.equiptmentDetails[equipmentPosition] as GetLocationEquiptmentDetails).equipmentName =
											(keyValues.value as JsonObject).get(AppConstants.VALUE).asString
									}
									template.value = (keyValues.value as JsonObject).get(AppConstants.VALUE).asString
									shouldAdd = true
								} else if (element.isNumber) {
									// Whole numbers are stored as Int and fractional ones as
									// Double after an org.json re-parse. A failure is printed, and
									// shouldAdd is still set.
									try {
										val obj = JSONObject((keyValues.value as JsonObject).toString())
										if (obj.get(AppConstants.VALUE) is Int) {
											template.value = obj.getInt(AppConstants.VALUE)
										} else if (obj.get(AppConstants.VALUE) is Double) {
											template.value = obj.getDouble(AppConstants.VALUE)
										}
									} catch (e: Exception) {
										e.printStackTrace()
									}
									shouldAdd = true
								} else if (element.isBoolean) {
									template.value = (keyValues.value as JsonObject).get(AppConstants.VALUE).asBoolean
									shouldAdd = true
								}

								if ((keyValues.value as JsonObject).has(AppConstants.CONSTRAINTS)) {
									try {
										val gson = Gson()
										template.constraints =
											gson.fromJson((keyValues.value as JsonObject).get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
										template.constraints.lowerLimitF = template.constraints.lowerLimit
										template.constraints.upperLimitF = template.constraints.upperLimit
										if (template.isConversion != null && template.isConversion == true && mSharedPreferenceUtils?.temperatureDisplayUnit.equals(
												AppConstants.CELSIUS
											)) {
											template.constraints.lowerLimit = Utils.toCelsius(template.constraints.lowerLimit)
											template.constraints.upperLimit = Utils.toCelsius(template.constraints.upperLimit)
											if (template.constraints.warning != null && !template.constraints.warning.isEmpty()) {
												for (waring in template.constraints.warning) {
													waring.value = Utils.toCelsius(waring.value)
												}
											}
										}
										shouldAdd = true
									} catch (e: Exception) {
										template.constraints = null
										e.printStackTrace()
									}
								} else {
									template.constraints = null
								}
								if ((keyValues.value as JsonObject).has(AppConstants.STATUS)) {
									try {
										template.status = (keyValues.value as JsonObject).get(AppConstants.STATUS).asString
										shouldAdd = true
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
								if ((keyValues.value as JsonObject).has(AppConstants.UNITS)) {
									try {
										template.units = (keyValues.value as JsonObject).get(AppConstants.UNITS).asString
										shouldAdd = true
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
							} else {
								// A matching key without a value ends the search for this entry
								break
							}
						} else {
							// Bare primitive entries: numbers go through toInt, so 21 is kept and
							// 21.5 throws, which the outer catch ends the method with.
							if ((keyValues.value as JsonPrimitive).isString) {
								template.value = keyValues.value.asString
								shouldAdd = true
							} else if ((keyValues.value as JsonPrimitive).isNumber) {
								template.value = keyValues.value.toString().toInt()
								shouldAdd = true
							} else if ((keyValues.value as JsonPrimitive).isBoolean) {
								template.value = keyValues.value.asBoolean
								shouldAdd = true
							}
							template.constraints = null
						}

						if (template.isConversion != null && template.isConversion == true) {
							if (template.value is Number) {
								if (mSharedPreferenceUtils?.temperatureDisplayUnit.equals(AppConstants.CELSIUS))
									template.value = Utils.toCelsius(template.value)
							}
						}
						// The !! on the zoning device slot throws when it is null, and the outer
						// catch then stops this device's merge.
						if (shouldAdd) {
							(login.results.locations[locationPosition]!!.equiptmentDetails[equipmentPosition] as GetLocationEquiptmentDetails).zoning_devices[position]!!.templateModel.add(
								template
							)
							break
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}


    /**
     * Fills the thermostat detail models of the zoning device at hvacIndex from that device's raw
     * entries. parentName receives the cached template response from saveResponseInCache and is
     * passed to Utils.createKeyOfHVACCards, as in the other helpers.
     */
    @Synchronized
    private fun addZoningDetailedHVACKeyInResponse(entrySet: Set<Map.Entry<String, JsonElement>>, parentName: String, locationsArrayIndex: Int, equiptmentDetailIndex: Int, loationResponse: GetLocationResponse, hvacIndex: Int, mSharedPreferenceUtils: SharedPreferenceUtils?) {
        try {
            val templateModelArrayNew = Utils.createKeyOfHVACCards(parentName, AppConstants.HVAC_JSON.THERMOSTAT_CARD_DETAIL, mSharedPreferenceUtils)
            for (entry in entrySet) {
                for (templateModel in templateModelArrayNew) {
                    // Set once any field of the template model was filled from the entry
                    var needAdd = false
                    if (entry.key.equals(templateModel.name, ignoreCase = true)) {
                        if (entry.value is JsonArray) {
                            templateModel.value = entry.value as JsonArray
                            needAdd = true

                        } else if (entry.value is JsonObject) {

                            // Objects without a value skip the remaining template models
                            if (!(entry.value as JsonObject).has(AppConstants.VALUE)) {
                                break
                            }

                            if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isString) {
                                templateModel.value = (entry.value as JsonObject).get(AppConstants.VALUE).asString
                                needAdd = true

                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isNumber) {
                                try {
                                    // The object is re-serialized and parsed by org.json up to
                                    // three times, once per type test. 18 is stored as Int and
                                    // 18.5 as Double.
                                    if (JSONObject((entry.value as JsonObject).toString()).get(AppConstants.VALUE) is Int) {
                                        templateModel.value = JSONObject((entry.value as JsonObject).toString()).getInt(AppConstants.VALUE)
                                    } else if (JSONObject((entry.value as JsonObject).toString()).get(AppConstants.VALUE) is Double) {
                                        templateModel.value = JSONObject((entry.value as JsonObject).toString()).getDouble(AppConstants.VALUE)
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                needAdd = true

                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isBoolean) {
                                templateModel.value = (entry.value as JsonObject).get(AppConstants.VALUE).asBoolean
                                needAdd = true

                            }

                            if ((entry.value as JsonObject).has(AppConstants.CONSTRAINTS)) {
                                try {
                                    templateModel.constraints = Gson().fromJson((entry.value as JsonObject).get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
                                    templateModel.constraints!!.lowerLimitF = templateModel.constraints!!.lowerLimit
                                    templateModel.constraints!!.upperLimitF = templateModel.constraints!!.upperLimit
                                    if (templateModel.isConversion != null && templateModel.isConversion!!) {
                                        if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                            templateModel.constraints!!.lowerLimit = Utils.toCelsius(templateModel.constraints!!.lowerLimit)
                                            templateModel.constraints!!.upperLimit = Utils.toCelsius(templateModel.constraints!!.upperLimit)

                                            if (templateModel.constraints!!.warning != null && templateModel.constraints!!.warning!!.isNotEmpty()) {
                                                for (warning in templateModel.constraints!!.warning!!) {
                                                    warning.value = Utils.toCelsius(warning.value)
                                                }
                                            }

                                        }
                                    }
                                    needAdd = true
                                } catch (ex: Exception) {
                                    templateModel.constraints = null
                                    ex.printStackTrace()
                                }
                            } else {
                                templateModel.constraints = null
                            }

                            if ((entry.value as JsonObject).has(AppConstants.STATUS)) {
                                try {
                                    templateModel.status = (entry.value as JsonObject).get(AppConstants.STATUS).asString
                                    needAdd = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                            if ((entry.value as JsonObject).has(AppConstants.UNITS)) {
                                try {
                                    templateModel.units = (entry.value as JsonObject).get(AppConstants.UNITS).asString
                                    needAdd = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                            }
                        } else {
                            if ((entry.value as JsonPrimitive).isString) {
                                templateModel.value = entry.value.asString
                                needAdd = true
                            } else if ((entry.value as JsonPrimitive).isNumber) {
                                // Integer.parseInt has the same whole-number requirement as toInt,
                                // so a fractional bare value ends the method at the outer catch.
                                templateModel.value = Integer.parseInt(entry.value.toString())
                                needAdd = true
                            } else if ((entry.value as JsonPrimitive).isBoolean) {
                                templateModel.value = entry.value.asBoolean
                                needAdd = true
                            }
                            templateModel.constraints = null
                        }

                        if (templateModel.isConversion != null && templateModel.isConversion!! && templateModel.value is Number) {
                            if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                templateModel.value = Utils.toCelsius(templateModel.value)
                            }
                        }

                        if (needAdd) {
                            // The safe calls give null if zoning_devices or its slot is missing.
                            // The !! then throws, and the outer catch takes it.
                            loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].zoning_devices?.get(hvacIndex)?.detailedTemplateModel!!.add(templateModel)

                            break
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * The endpoint depends on the stored user token. When the token is empty, an anonymous token
     * is fetched and passed to the anonymous-token variant; otherwise the plain endpoint is used
     * with the system key. A null stored token throws at call time.
     */
    fun getTemplate(): Observable<ResponseBody> {
        return if (mSharedPreferenceUtils!!.getUserToken()!!.isEmpty()) {
            apiInterface!!.getAnonymous("").flatMap { anonymousResponse -> apiInterface!!.getTemplateWithAnonymousToken(mSharedPreferenceUtils!!.getSystemKey()!!, anonymousResponse.user_token) }
        } else apiInterface!!.getTemplate(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun getCloudVersion(): Observable<CloudVersionResponse> {
        // Same choice as getTemplate, but the branch with a stored token passes that token
        // explicitly alongside the system key.
        return if (mSharedPreferenceUtils!!.getUserToken()!!.isEmpty()) {
            apiInterface!!.getAnonymous("").flatMap { anonymousResponse -> apiInterface!!.getCloudVersion(mSharedPreferenceUtils!!.getSystemKey()!!, anonymousResponse.user_token) }
        } else apiInterface!!.getCloudVersion(mSharedPreferenceUtils!!.getSystemKey()!!, mSharedPreferenceUtils!!.getUserToken()!!)
    }

    fun getUserInfo(): Observable<GetUserInfoResponse> {
        return apiInterface!!.getUserInfo(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun getWHSetting(mWHSetting: WHSetting): Observable<ResponseBody> {
        return apiInterface!!.getWHSetting(mSharedPreferenceUtils!!.getSystemKey()!!, mWHSetting)

    }

    fun getNestLocation(): Observable<GetNestLocation> {
        return apiInterface!!.getNestLocation(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun disconnectNest(): Observable<Models.genericResponse> {
        return apiInterface!!.disconnectNest(mSharedPreferenceUtils!!.getSystemKey()!!)
    }


    fun updateNestLocation(mUpdateNestCode: UpdateNestCode): Observable<Models.genericResponse> {
        return apiInterface!!
            .getUpdateNestCode(mSharedPreferenceUtils!!.getSystemKey()!!, mUpdateNestCode)
    }

    fun bindUnbindNestLocation(mBindUnbindNestLocation: BindUnbindNestLocation): Observable<Models.genericResponse> {
        return apiInterface!!
            .bindUnbindNestLocation(mSharedPreferenceUtils!!.getSystemKey()!!, mBindUnbindNestLocation)
    }

    /**
     * Only sends the request. No stored key, token or cache is cleared here.
     */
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
                override fun call(response: AnonymousResponse): Observable<Models.ForgotPasswordResponse> {
                    // The system key comes from the caller here, not from SharedPreferenceUtils.
                    return apiInterface!!.forgotPassword(
                        system_key,
                        response.getUser_token(),
                        phone_no
                    )
                }
            })
    }

    /**
     * Unlike the other password-reset calls, this one sends the stored user token directly, with
     * no anonymous step. A null stored token throws at call time.
     */
    fun resendOtp(
        system_key: String,
        resendOtpRequest: ResendOtpRequest
    ): Observable<Models.ForgotPasswordResponse> {
        return apiInterface!!
            .resendOtp(system_key, mSharedPreferenceUtils!!.getUserToken()!!, resendOtpRequest)
    }

    /**
     * The stored system key fills both the first and the third argument, with the stored user
     * token between them. All three are read with !! when the method is called.
     */
    fun changePassword(changeRequest: ChangePasswordRequest): Observable<Models.genericResponse> {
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
        // Same anonymous-token chain as forgotPassword, with the caller's system key. An error
        // from either request ends the chain.
        return apiInterface!!
            .getAnonymous("")
            .flatMap(object : Func1<AnonymousResponse, Observable<VerifyForgotPasswordResponse>> {
                override fun call(response: AnonymousResponse): Observable<VerifyForgotPasswordResponse> {
                    return apiInterface!!.verifyForgotPassword(
                        system_key,
                        response.getUser_token(),
                        varifyForgotPasswordRequest
                    )
                }
            })
    }

    /**
     * Key and token are both supplied by the caller, and nothing is read from preferences.
     */
    fun verifyNewPhoneNoOtp(system_key:String,user_token:String,verifyOtpRequest: VerifyNewPhoneNoOtpRequest): Observable<genericResponse> {
        return apiInterface!!.verifyPhoneNumberNewOtp(system_key,user_token,verifyOtpRequest)
    }

    fun verifyPhoneNumber(
        system_key: String,
        varifyForgotPasswordRequest: VerifyForgotPasswordRequest
    ): Observable<VerifyForgotPasswordResponse> {
        // Anonymous token first, then the verification request with that token and the caller's
        // system key.
        return apiInterface!!
            .getAnonymous("")
            .flatMap(object : Func1<AnonymousResponse, Observable<VerifyForgotPasswordResponse>> {
                override fun call(response: AnonymousResponse): Observable<VerifyForgotPasswordResponse> {
                    return apiInterface!!.verifyPhoneNumber(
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
        // Anonymous token first, then the password change with that token. The stored user token
        // is not used.
        return apiInterface!!
            .getAnonymous("")
            .flatMap(object : Func1<AnonymousResponse, Observable<ForgotPasswordResponse>> {
                override fun call(response: AnonymousResponse): Observable<ForgotPasswordResponse> {
                    return apiInterface!!.changeForgotPassword(
                        system_key,
                        response.getUser_token(),
                        changeForgotForgotPasswordRequest
                    )
                }
            })
    }

    /**
     * This call, deleteLocation, deleteEquipment and the two location-menu updates take system_key
     * from the caller instead of reading it from preferences.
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

    /**
     * Sends the report configuration with the stored system key and returns the typed
     * configuration response.
     */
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

    fun getListOfContractor(): Observable<ContractorListResponse?> {
        return apiInterface!!
            .getListOfContractor(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun deleteContractor(deletRequest: ContractorDeleteRequest): Observable<ContractorListResponse?> {
        // After deleting, the contractor list is loaded again and returned
        return apiInterface!!.deleteContractor(mSharedPreferenceUtils!!.getSystemKey()!!, deletRequest)
            .flatMap(object : Func1<genericResponse, Observable<ContractorListResponse?>> {

                // The genericResponse is not read, so the list is reloaded whatever it says. Only
                // an error from the delete request stops the reload.
                override fun call(response: genericResponse): Observable<ContractorListResponse?> {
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
        // The update response goes to UpdateContractorFlatMap, created with this manager and the
        // activity, which supplies the Observable the caller receives.
        return apiInterface!!.updateContractor(mSharedPreferenceUtils!!.getSystemKey()!!, updateRequest)
            .flatMap(UpdateContractorFlatMap(this, activity))
    }


    fun addContractor(addRequest: AddContractorRequest, activity: Activity?): Observable<ContractorListResponse>? {
        return apiInterface!!.addContractor(mSharedPreferenceUtils!!.systemKey!!, addRequest).flatMap(AddContractorHandler(this, activity))
    }

    /**
     * Returns the add response itself, with no follow-up stage, unlike addContractor.
     */
    fun addContractorWithoutLoadingContractor(addRequest: AddContractorRequest): Observable<AddContractorResponse>? {
        return apiInterface!!.addContractor(mSharedPreferenceUtils!!.systemKey!!, addRequest)
    }

    fun getHTMLTemplate(getHTMLTemplate: GetHTMLTemplate): Observable<FAQResponse> {
        // An anonymous token is fetched on every call, even when a stored user token exists and
        // the anonymous one goes unused.
        return apiInterface!!.getAnonymous("").flatMap(object : Func1<AnonymousResponse, Observable<FAQResponse>> {
            override fun call(response: AnonymousResponse): Observable<FAQResponse> {
                // Without a stored user token the anonymous token is sent instead
                return if (mSharedPreferenceUtils!!.userToken!!.length == 0) {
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
            // As a computed property, each read builds a new request and a new Observable, and
            // reads the system key at that moment.
            request.action = "homeAwayView"
            return apiInterface!!.getHomeAwayConfiguration(mSharedPreferenceUtils!!.systemKey!!, request)
        }

    val geoFencingUpdate: Observable<HomeAwayConfigResponse>?
        get() {
            // Same pattern as homeAwayConfig, with the geofencing action and the active flag set
            // to true.
            val request = GetGeoFencingRequest()
            request.action = "geoFencingView"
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
        return apiInterface!!.apiUnShared(mSharedPreferenceUtils!!.systemKey!!, mUnShareAccountRequest)
    }

    /**
     * To get local alert list
     */
    val localModeAlertList: Observable<AllAlertListResponse>
        get() = apiInterface!!.getAnonymous("").flatMap(object : Func1<AnonymousResponse, Observable<AllAlertListResponse>> {
            // Each read of localModeAlertList fetches a fresh anonymous token and sends it with
            // the stored system key.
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
        return apiInterface!!.getAlertList(mSharedPreferenceUtils!!.systemKey!!, alertRequest)
    }

    /**
     * Read alerts
     */
    fun readAlert(readAlertRequest: ReadAlertRequest): Observable<ResponseBody>? {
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

    fun shareAccount(system_key: String, account: ShareAccountRequest): Observable<genericResponse>? {
        return apiInterface!!.shareAccount(system_key, account)
    }

    fun approvePendingShareRequest(request: ApproveShareAccountRequest): Observable<genericResponse>? {
        // toString on the nullable key turns a missing key or preferences object into the text
        // "null" instead of throwing, so the request is still sent.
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
        // Same nullable handling of the system key as approvePendingShareRequest.
        return apiInterface!!.declinePendingShareRequest(mSharedPreferenceUtils?.systemKey.toString(), request)
    }


    fun getPreScheduledAway(): Observable<PreScheduleEventItems>? {
        return apiInterface!!.getPreScheduledAway(mSharedPreferenceUtils!!.systemKey!!)
    }


    fun deletePreScheduleConfig(deletePreScheduleConfigRequest: DeletePreScheduleConfigRequest): Observable<genericResponse>? {
        return apiInterface!!.deletePreScheduleConfig(mSharedPreferenceUtils!!.systemKey!!, deletePreScheduleConfigRequest)


    }


}
