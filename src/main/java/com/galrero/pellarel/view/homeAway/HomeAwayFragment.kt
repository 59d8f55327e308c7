/*
 * Shows and saves the away-mode settings for the user's locations, together with an optional
 * geofence for one location. The location list is read from local storage, and the server's saved
 * away configuration is fetched and merged into that list's equipment objects. The equipment is
 * then narrowed to water heaters and HVAC units and shown in an expandable list. Geofence choices
 * (location, unit, radius from the map) are kept in geoLocationDataItems at
 * currentLocatinSeletedIndex and mirrored in the activity's geoItemForHomeAwayActivity. Saving
 * builds a HomeAwayConfig from away-flagged equipment and posts it, then refreshes all data over
 * MQTT, falling back to REST when an error event arrives.
 */
package com.galrero.pellarel.view.homeAway

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataResult
import com.galrero.pellarel.model.homeAway.GeoFencingItem
import com.galrero.pellarel.model.homeAway.HomeAwayConfig
import com.galrero.pellarel.model.homeAway.HomeAwayConfigEquipments
import com.galrero.pellarel.model.homeAway.HomeAwayConfigLocation
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.mqtt.SetUpDataForLocation
import com.galrero.pellarel.model.template.ErrorWhichNotIsLocationScreen
import com.galrero.pellarel.model.template.MQTTBasedAllDataResponse
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.OverlayHelper
import com.galrero.pellarel.utils.TooltipHelper
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.geoFencing.GeoFenceLoc
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository
import com.galrero.pellarel.view.geoFencing.GeoUtils
import com.galrero.pellarel.view.geoFencing.LocationAwareBottomSheetDialog
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home_away.*

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence

import unnamed.Utils

/**
 * Must be hosted by HomeAwayActivity, since nearly every method casts activity to it to reach the
 * toolbar and the shared geofence item.
 */
class HomeAwayFragment : BaseFragment() {

    /**
     * Replaces or clears the geofences after a successful save in configureAway.
     */
    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository

    @Inject
    lateinit var mTemplateManager: TemplateManager

    companion object {
        fun newInstance() = HomeAwayFragment()
    }

    /**
     * Passed to userWebServiceManager.getAllData when the data refresh after a save goes over
     * MQTT.
     */
    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager
    /**
     * The synthetic view references used throughout resolve against this inflated layout, so they
     * are only usable from onViewCreated onward.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_away, container, false)
    }

    /**
     * Rebuilt on every populateExpandableList call, so each server reload gets a new adapter.
     */
    private var menuListAdapter: HomeAwayListAdapter? = null

    var TAG = javaClass.simpleName
    /**
     * Filled from local storage in validateIfInAwayMode. getConfigureAway edits these same item
     * objects in place, and createRequestModel later reads the edited values.
     */
    private var mGetLocationsItem = ArrayList<GetLocationsItem>()
    /**
     * The request body for configureAway. Callers replace it with a new HomeAwayConfig before each
     * build so locations from an earlier save are not appended twice.
     */
    private var mHomeAwayConfig = HomeAwayConfig()

    /**
     * Used both as the labels in the unit picker and as the unit values written onto geofence
     * items.
     */
    private var MILES = AppConstants.MILES
    private var KILOMETERS = AppConstants.KILOMETERS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PellaRelApplication.component!!.inject(this)
        setupToolbar()
        validateIfInAwayMode()

        // Toggling only changes control state, colours and analytics through switchOnOff. The
        // switch's value is sent to the server only when Save is pressed.
        geoFenceOnOffSwitch.setOnCheckedChangeListener { compoundButton, b -> switchOnOff(b) }


    }

    /**
     * Reports the screen to analytics on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper?.setScreenData("Nav Away Settings", "NAV_MENU_AWAY_SETTINGS")
    }

    /**
     * With no cached locations the no-data state is shown and no server request is made. Otherwise
     * the list is made visible and the server configuration is fetched.
     */
    private fun validateIfInAwayMode() {
        val mGetLocationsItems = mFileLocalStorage.locationData.results.locations
        mGetLocationsItems.let {
            mGetLocationsItem = mGetLocationsItems
        }

        if (mGetLocationsItems.isNullOrEmpty()) {
            noDataFound()
        } else {
            homeAwayExpandableListView.visibility = ExpandableListView.VISIBLE
            (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.VISIBLE
            homeAwayNo_data_textView.visibility = View.GONE
            getConfigureAway()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the Save button's space in the toolbar while hiding it.
     */
    private fun noDataFound() {
        (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        homeAwayExpandableListView.visibility = ExpandableListView.GONE
        homeAwayNo_data_textView.visibility = View.VISIBLE
    }

    /**
     * Sets the toolbar title and Save label and wires the Save tap, which has three outcomes
     * depending on the geofence state.
     */
    private fun setupToolbar() {
        (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text = getString(R.string.away_settings)
        (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).text = getString(R.string.save)
        (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.VISIBLE
        (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).setOnClickListener{

           // When a geofence item is selected and the server returned geofence items, Save goes
           // through the activity's checkPermissionAndRedirectToMapActivity(false). Otherwise a
           // fresh config without geofence data is built and sent straight away.
           if ((activity as HomeAwayActivity).geoItemForHomeAwayActivity!=null){
               if (geoLocationDataItems!=null && geoLocationDataItems.size>0){
                   (activity as HomeAwayActivity).checkPermissionAndRedirectToMapActivity(false)
               }else{
                   mHomeAwayConfig = HomeAwayConfig()
                   createRequestModel(mHomeAwayConfig)
               }
           }else{
               mHomeAwayConfig = HomeAwayConfig()
               createRequestModel(mHomeAwayConfig)
           }


            // Sent on every Save tap, whichever branch above ran.
            mFireBaseAnalyticsHelper?.sendItemData("USER",
                    "NAV_MENU_AWAY_SETTINGS_UPDATE", "Nav Away Settings Update")

        }
    }

    /**
     * Needs an attached context: when context is null the let yields null and the !! throws.
     */
    private fun populateExpandableList(listDataHeader: List<GetLocationsItem>) {
        menuListAdapter = context?.let { HomeAwayListAdapter(it, listDataHeader, mSharedPreferenceUtils.isSliderControl) }!!
        homeAwayExpandableListView.setAdapter(menuListAdapter!!)

    }


    /**
     * Builds the away configuration from the away-enabled equipment of every location that supports away mode.
     */
    private fun createRequestModel(mHomeAwayConfig: HomeAwayConfig) {

        // One HomeAwayConfigLocation is appended for each AWAY template entry of a location. It is
        // appended even when none of that location's equipment is away, so homeAway can be
        // non-empty while holding empty equipment lists.
        for (mGetLocationsItem in mGetLocationsItem) {

            for (templateModel in mGetLocationsItem.templateModel) {

                if (templateModel.objectName == AppConstants.LOCATION_DETAIL_JSON.AWAY) {
                    val mHomeAwayConfigLocation = HomeAwayConfigLocation()
                    mHomeAwayConfigLocation.locationId = mGetLocationsItem.itemId

                    for (equiptmentDetail in mGetLocationsItem.equiptmentDetails) {
                        // Only equipment flagged away is sent, so config is always true for every
                        // equipment entry added.
                        val isAway = equiptmentDetail.isAway
                        if (isAway) {
                            val mHomeAwayConfigEquipments = HomeAwayConfigEquipments()
                            mHomeAwayConfigEquipments.deviceName = equiptmentDetail.deviceName
                            mHomeAwayConfigEquipments.config = equiptmentDetail.isAway
                            mHomeAwayConfigEquipments.serialNumber = equiptmentDetail.serialNumber

                            // The set points and fan speed are assigned only when both stored set
                            // points are positive. For cool 0 and heat 68 none of the three fields
                            // is set, and the object keeps its own defaults.
                            var coolSetPoint = 0
                            var heatSetPoint = 0

                            if (equiptmentDetail.coolSetPoint != null
                                    && equiptmentDetail.coolSetPoint > 0
                                    && equiptmentDetail.heatSetPoint != null
                                    && equiptmentDetail.heatSetPoint > 0) {


                                // Math.round on a Double gives a Long, so 71.6 becomes 72 before
                                // narrowing to Int.
                                heatSetPoint = Math.round(equiptmentDetail.heatSetPoint).toInt()
                                coolSetPoint = Math.round(equiptmentDetail.coolSetPoint).toInt()

                                // When Celsius is displayed and the template's cool or heat entry
                                // is marked for conversion, the rounded value is replaced by
                                // Utils.toFahrenheit of the unrounded stored value. This undoes
                                // the Celsius conversion getConfigureAway applied for display.
                                for (detailedTemplateModel in equiptmentDetail.detailedTemplateModel) {
                                    if (detailedTemplateModel.objectName == AppConstants.HVAC_JSON.COOL) {
                                        if (detailedTemplateModel.isConversion && mSharedPreferenceUtils.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                            coolSetPoint = Utils.toFahrenheit(equiptmentDetail.coolSetPoint)
                                        }
                                    }

                                    if (detailedTemplateModel.objectName == AppConstants.HVAC_JSON.HEAT) {
                                        if (detailedTemplateModel.isConversion && mSharedPreferenceUtils.temperatureDisplayUnit == AppConstants.CELSIUS) {
                                            heatSetPoint = Utils.toFahrenheit(equiptmentDetail.heatSetPoint)
                                        }
                                    }
                                }

                                mHomeAwayConfigEquipments.heat_set_point = heatSetPoint
                                mHomeAwayConfigEquipments.cool_set_point = coolSetPoint
                                mHomeAwayConfigEquipments.fan_speed = equiptmentDetail.fanSpeed
                            }

                            mHomeAwayConfigLocation.equipments.add(mHomeAwayConfigEquipments)
                        }
                    }


                    // The !! throws if the config's homeAway list is null.
                    mHomeAwayConfig.homeAway!!.add(mHomeAwayConfigLocation)
                }
            }
        }

        // configureAway sends the field mHomeAwayConfig, not this parameter, so every caller
        // passes that same field.
        if (!mHomeAwayConfig.homeAway!!.isEmpty()) {
            configureAway()
        }else{
            // Shown when no location has an AWAY template entry, so nothing is sent.
            Toast.makeText(this@HomeAwayFragment.context, getString(R.string.configure_at_least_one_equipment), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * This function sends an API Call to configure changes if user makes in Away mode and saves the settings.
     */
    private fun configureAway() {
        // The request is unsubscribed at PAUSE. The progress shown here is dismissed on failure,
        // or, on success, after the MQTT refresh answers.
        showBlockingProgress()
        val mSystemKey = mSharedPreferenceUtils.systemKey
        userWebServiceManager
                .configureAway(mSystemKey!!, mHomeAwayConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(Action1 {
                    // A missing success key counts as failure; a present one is cast straight to
                    // Boolean.
                    val response = JSONObject(it.string())
                    val success = if (response.has(AppConstants.SUCCESS)) response.get(AppConstants.SUCCESS) as Boolean else false
                    if (success) {
                        // The progress stays up on success. getAllDataFromMQTT shows it again, and
                        // the MQTT response handler dismisses it.
                        getAllDataFromMQTT()

                        // A geofence is registered only when geoFenceLoc was set, by a map event
                        // or configureGeoFenceForHomeAWay, and the switch is on. Its location id
                        // is taken from the activity's current item first.
                        if (geoFenceLoc!=null && geoFenceOnOffSwitch.isChecked) {


                            Log.i("geoFencing","latlng "+geoFenceLoc?.latLng)
                            Log.i("geoFencing","radius "+geoFenceLoc?.radius)

                            if (geoFenceLoc != null) {
                                geoFenceLoc?.location_id = (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.locationId!!
                            }

                            mGeoFencingRepository.removeThenAdd(geoFenceLoc!!, {
                            }) {

                            }
                        } else if (!geoFenceOnOffSwitch.isChecked) {
                            // Switch off clears all geofences. With the switch on but no
                            // geoFenceLoc, the registered geofences are left unchanged.
                            mGeoFencingRepository.removeAll()
                        }

                        // All items are cleared and only the selected one takes the switch state,
                        // so at most one item is active. setLocationAwareUI relies on this when it
                        // picks the first active item.
                        for (geoLocationDataItem in geoLocationDataItems) {
                            geoLocationDataItem.active = false
                        }


                        if (!geoLocationDataItems.isEmpty()){
                            // currentLocatinSeletedIndex is only set from this same list, in
                            // setLocationAwareUI or by the location picker.
                            val geoItem = geoLocationDataItems[currentLocatinSeletedIndex]
                            geoItem.active = geoFenceOnOffSwitch.isChecked
                        }
                    } else {
                        // On failure the server's results.message is shown in a dialog that reuses
                        // the geofencing title. With no results object only the progress is
                        // dismissed.
                        dismissBlockingProgress()
                        if (response.has(AppConstants.RESULTS)) {
                            val finalResult = JSONObject(response.get(AppConstants.RESULTS).toString())
                            val errorMesage = finalResult.getString("message")
                            if (activity != null) {
                                if (!errorMesage.isNullOrBlank()) {
                                    AlertDialog.Builder(activity!!, R.style.AlertDialogStyle)
                                            .setTitle(resources.getString(R.string.disconnected_geo_fencing_title))
                                            .setCancelable(true)
                                            .setMessage(errorMesage)
                                            .setPositiveButton("OK", { dialogInterface: DialogInterface, i: Int ->
                                            }).show()
                                }
                            }
                        }
                    }
                }, Action1 {
                    // Transport and parsing failures go to the shared handleError.
                    dismissBlockingProgress()
                    handleError(activity, it)
                })
    }

    /**
     * When offline, a toast is shown and no request or progress starts. Otherwise the answer comes
     * back through the MQTTBasedAllDataResponse subscriber below.
     */
    private fun getAllDataFromMQTT() {
        if (!Utils.isNetworkConnected(activity!!)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }
        showBlockingProgress()
        userWebServiceManager.getAllData(javaClass.simpleName, mqttconnectionmanager, activity!!.baseContext, mFireBaseAnalyticsHelper, true)
    }


    /**
     * Handles the MQTT answer to getAllDataFromMQTT. A null or empty payload only dismisses the
     * progress. A non-empty payload is parsed with Gson, and then SetUpDataForLocation is posted
     * from an io-thread observable that dismisses the progress when it terminates.
     */
    @Subscribe
    fun onEventMainThread(mMQTTBasedAllDataResponse: MQTTBasedAllDataResponse) {

        try {
            val response = mMQTTBasedAllDataResponse.response
            Log.i("onEventMainThread","MQTTBasedAllDataResponse "+response)
            if (response != null && response.length > 0) {

                var mGetAllData = GetAllData()
                mGetAllData.setSuccess(true)
                var mGetAllDataResult = GetAllDataResult()
                mGetAllDataResult = Gson().fromJson(response, GetAllDataResult::class.java)
                Observable.just(true)
                        .subscribeOn(Schedulers.io())
                        .doOnTerminate { dismissBlockingProgress() }
                        .subscribe(Action1 {
                            mGetAllData.results = mGetAllDataResult
                            eventBus.post(SetUpDataForLocation())
                        })

                mFireBaseAnalyticsHelper?.sendMqttEvent("Success",false)
            } else {
                dismissBlockingProgress()
            }


        } catch (e: Exception) {
            // Any exception, such as a malformed payload, is printed and not rethrown.
            e.printStackTrace()
        }
    }



    /**
     * When the MQTT path reports this error, the same refresh is repeated over REST.
     */
    @Subscribe
    fun onEventMainThread(mErrorWhichNotIsLocationScreen: ErrorWhichNotIsLocationScreen) {

        try {

            Log.i("onEventMainThread","ErrorWhichNotIsLocationScreen ")
            getAllDataAPI()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A successful REST refresh confirms the away setup with a toast and posts
     * SetUpDataForLocation, as the MQTT path does. A failure shows the server message only when it
     * is non-empty.
     */
    private fun getAllDataAPI(){
        showBlockingProgress()
        userWebServiceManager.getAllData(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<GetAllData>(FragmentEvent.PAUSE))
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe(Action1 {
                    dismissBlockingProgress()
                    if (it.isSuccess) {
                        Toast.makeText(context, R.string.away_configured, Toast.LENGTH_LONG).show()
                        eventBus.post(SetUpDataForLocation())


                    } else if (it.results != null
                            && it.results.message != null
                            && it.results.message.length > 0) {
                        Toast.makeText(activity, it.results.message + "", Toast.LENGTH_SHORT).show()
                    }


                }, Action1 {
                    // Errors go to handleError; the progress is dismissed by doOnTerminate.
                    handleError(activity, it)
                })
    }

    /**
     * The Save button stays hidden until the reply shows at least one location with eligible
     * equipment. The steps run in order: geofence UI, merge of server values, type filter, Save
     * visibility, overlay guide, list.
     */
    private fun getConfigureAway() {
        showBlockingProgress()
        (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        userWebServiceManager
                .getHomeAwayConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe(Action1 { response ->
                    dismissBlockingProgress()
                    if (response!!.success) {

                        // The server's geofence items replace the fragment's list, and later picks
                        // and map events index into this new list.
                        geoLocationDataItems = response.results.geoFencingItemList

                        //Configure geofence data
                        val mGetLocationsItem1 = ArrayList<GetLocationsItem>()
                        // With no geofence items setLocationAwareUI is skipped and the geofence
                        // views keep their layout state.
                        if (geoLocationDataItems != null && geoLocationDataItems.size > 0){
                            setLocationAwareUI(geoLocationDataItems)
                        }



                        // This is a shallow copy, so the edits below change the same
                        // GetLocationsItem objects that mGetLocationsItem holds.
                        mGetLocationsItem1.addAll(mGetLocationsItem)
                        for (getLocations in mGetLocationsItem1) {
                            for (homeAway in response.results.homeAway) {
                                // Equipment matches when the location id, device name and serial
                                // number are all equal ignoring case. A match is marked away and
                                // takes the server's set points.
                                if (homeAway.locationId.equals(getLocations.itemId, true)) {

                                    for (getLocationEquiptmentDetails in getLocations.equiptmentDetails) {
                                        for (mHomeAwayEquipment in homeAway.equipments) {
                                            if (getLocationEquiptmentDetails.deviceName.equals(mHomeAwayEquipment.deviceName, true)) {
                                                if (getLocationEquiptmentDetails.serialNumber.equals(mHomeAwayEquipment.serialNumber, true)) {
                                                    getLocationEquiptmentDetails.isAway = true


                                                    // The server's set points are converted to Celsius
                                                    // for display when that unit is chosen and the
                                                    // template's heat or cool entry is marked for
                                                    // conversion; createRequestModel converts those
                                                    // back before saving.
                                                    if (mSharedPreferenceUtils.temperatureDisplayUnit == AppConstants.CELSIUS && getLocationEquiptmentDetails.detailedTemplateModel.any { it.objectName == AppConstants.HVAC_JSON.HEAT && it.isConversion }) {
                                                        getLocationEquiptmentDetails.heatSetPoint = Utils.toCelsius(mHomeAwayEquipment.heatSetPoint).toDouble()
                                                    } else {
                                                        getLocationEquiptmentDetails.heatSetPoint = mHomeAwayEquipment.heatSetPoint
                                                    }

                                                    if (mSharedPreferenceUtils.temperatureDisplayUnit == AppConstants.CELSIUS && getLocationEquiptmentDetails.detailedTemplateModel.any { it.objectName == AppConstants.HVAC_JSON.COOL && it.isConversion }) {
                                                        getLocationEquiptmentDetails.coolSetPoint = Utils.toCelsius(mHomeAwayEquipment.coolSetPoint).toDouble()
                                                    } else {
                                                        getLocationEquiptmentDetails.coolSetPoint = mHomeAwayEquipment.coolSetPoint
                                                    }

                                                    // Fan speed and the conversion flag are copied from
                                                    // the server entry as they are.
                                                    getLocationEquiptmentDetails.fanSpeed = mHomeAwayEquipment.fanSpeed
                                                    getLocationEquiptmentDetails.isConversion = mHomeAwayEquipment.isConversion
                                                    for (templateModel in getLocationEquiptmentDetails.detailedTemplateModel) {
                                                        if (templateModel.objectName == AppConstants.HVAC_JSON.Fan) {
                                                            if (templateModel.constraints != null) {

                                                                // The fan mode is the index of the Fan enumText
                                                                // entry equal to fanSpeed ignoring case. For [Auto,
                                                                // Low, High] with "high" it is 2. With no match the
                                                                // previous index stays.
                                                                for (j in 0 until templateModel.constraints.enumText.size) {
                                                                    if (templateModel.constraints.enumText[j].equals(mHomeAwayEquipment.fanSpeed, true)) {
                                                                        getLocationEquiptmentDetails.currentSelelctedFanMode = j
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }


                                }

                            }
                        }

                        // Each location's equipment is cut down to water heaters and HVAC units.
                        // Null or empty equipment lists are left untouched.
                        if (mGetLocationsItem1.size > 0) {

                            for (getLocations in mGetLocationsItem1) {
                                val mGetLocationEquiptmentDetails = ArrayList<GetLocationEquiptmentDetails>()
                                if (getLocations.equiptmentDetails != null && !getLocations.equiptmentDetails.isEmpty()) {
                                    for (getLocationEquiptmentDetails in getLocations.equiptmentDetails) {
                                        if (getLocationEquiptmentDetails.type.equals(AppConstants.WATER_HEATER, true) || getLocationEquiptmentDetails.type.equals(AppConstants.HVAC, true))
                                            mGetLocationEquiptmentDetails.add(getLocationEquiptmentDetails)
                                    }
                                    getLocations.equiptmentDetails = mGetLocationEquiptmentDetails
                                }

                            }
                            // Save is shown as soon as one location has eligible equipment after
                            // filtering.
                            for (getLocations in mGetLocationsItem1) {
                                if (getLocations.equiptmentDetails.size > 0) {
                                    (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.VISIBLE
                                    break
                                }
                            }


                        }

                        // Runs after Save visibility and the geofence views are settled, because
                        // the guide only adds views that are visible at this moment.
                        setOverLayGuideData()

                        populateExpandableList(mGetLocationsItem1)
                    } else {

                        // An unsuccessful reply shows its message, which may be null, and switches
                        // to the no-data state.
                        Toast.makeText(activity, response?.results?.message, Toast.LENGTH_SHORT).show()
                        noDataFound()
                    }
                }, Action1 {
                    dismissBlockingProgress()
                    noDataFound()
                    handleError(activity, it)
                })

    }

    /**
     * The requests here are bound until PAUSE, so the blocking progress is dismissed here as well.
     */
    override fun onPause() {
        super.onPause()
        dismissBlockingProgress()
    }

    /**
     * Makes geoItem the activity's shared current geofence item and fills the geofence views from
     * it. The !! on active and radius throws when geoItem is null or lacks either value.
     */
    private fun setGeoLocationData(geoItem: GeoFencingItem?) {

        (activity as HomeAwayActivity).geoItemForHomeAwayActivity = geoItem

        geoFenceOnOffSwitch.isChecked = geoItem?.active!!
            switchOnOff(geoItem?.active!!)


        // The unit preference takes the item's unit text. The raw label set here is then replaced
        // by a localized string below.
        mSharedPreferenceUtils.geoDistanceDisplayUnit = geoItem?.unit.toString()
        selectDistanceUnit.text = geoItem?.unit.toString()

        var miles = 0.0

        // Any unit other than MILES is treated as kilometres. The radius is converted from meters,
        // and DecimalFormat("0.0") keeps one decimal, so 3.218 shows as 3.2 followed by the unit
        // label.
        if (geoItem?.unit == MILES) {
            miles = GeoUtils.metersToMiles(geoItem?.radius!!)
            selectDistanceUnit.text = getString(R.string.miles)
        } else {
            miles = GeoUtils.metersToKm(geoItem?.radius!!)
            selectDistanceUnit.text = getString(R.string.km)

        }
        selectedMiles.text = "${DecimalFormat("0.0").format(miles)} ${selectDistanceUnit.text}"
        selectedLocationNameText.text = geoItem?.locationName.toString()
        mSharedPreferenceUtils.geoFenceLocationName = geoItem?.locationName.toString()
        locationLin.visibility = View.VISIBLE


        // The header lambda captures this flag. It starts expanded, so the first tap collapses,
        // and each call of this method resets it by registering new listeners.
        var isExpanded = true
        locationAwareAwayInfo.setOnClickListener {
            val mTooltip = TooltipHelper.getTooltipBuilder(activity!!, locationAwareAwayInfo, resources.getString(R.string.location_aware_away_info_text)).build()
            if (mTooltip.isShowing) {
                mTooltip.dismiss()
            } else {
                mTooltip.show()
            }
        }

        mGeoFencingRepository.getLast()


        locationAwareHeader.setOnClickListener {

            if (isExpanded) {
                expandLocationImg.setImageDrawable(context?.getDrawable(R.drawable.ic_accordion_collasped))
                locationAwareLinChild.visibility = View.GONE
            } else {
                expandLocationImg.setImageDrawable(context?.getDrawable(R.drawable.ic_accordion_expanded))
                locationAwareLinChild.visibility = View.VISIBLE

            }
            isExpanded = !isExpanded
        }

        setHomeOrAwayRadiusText.setOnClickListener {

            // Opening the map needs a selected item with a non-blank locationId; the !! throws
            // when locationId is null.
            if (geoItem != null && !geoItem.locationId!!.isBlank()){
                (activity as HomeAwayActivity).checkPermissionAndRedirectToMapActivity(true)
            }else{
                Toast.makeText(this@HomeAwayFragment.activity,"Please select location first",Toast.LENGTH_SHORT).show()
            }
        }
        // The picker always lists the fragment's current geoLocationDataItems.
        selectedLocationNameText.setOnClickListener {
            showLocationSelectionBottomMenu(geoLocationDataItems)
        }

        selectDistanceUnit.setOnClickListener {
            showDistanceUnitBottomMenu()
        }
    }

    /**
     * Runs only when the overlay guide preference is set. The class name is the sequence id, and
     * steps are added in screen order for visible views only, with the toolbar Save step last.
     */
    private fun setOverLayGuideData() {
        if (mSharedPreferenceUtils.isOverlayGuideShow) {
            sequence = MaterialShowcaseSequence(activity, HomeAwayFragment::class.java.simpleName)

            if (sequence != null && locationAwareLinChild != null && locationAwareLinChild.visibility == View.VISIBLE) {
                sequence?.addSequenceItem(OverlayHelper.getTootipOverlay(activity!!, locationAwareLinChild, getString(R.string.geofence_feature_text), true))
            }
            if (sequence != null && geoFenceOnOffSwitch != null && geoFenceOnOffSwitch.visibility == View.VISIBLE) {
                sequence?.addSequenceItem(OverlayHelper.getTootipOverlay(activity!!, geoFenceOnOffSwitch, getString(R.string.switch_geofence_overlay_text), true))
            }
            if (sequence != null && setHomeOrAwayRadiusText != null && setHomeOrAwayRadiusText.visibility == View.VISIBLE) {
                sequence?.addSequenceItem(OverlayHelper.getTootipOverlay(activity!!, setHomeOrAwayRadiusText, getString(R.string.set_radius_in_map), true))
            }
            if (sequence != null && selectedLocationNameText != null && selectedLocationNameText.visibility == View.VISIBLE) {
                sequence?.addSequenceItem(OverlayHelper.getTootipOverlay(activity!!, selectedLocationNameText, getString(R.string.select_location_geofence), true))
            }
            if (sequence != null && selectDistanceUnit != null && selectDistanceUnit.visibility == View.VISIBLE) {
                sequence?.addSequenceItem(OverlayHelper.getTootipOverlay(activity!!, selectDistanceUnit, getString(R.string.change_unit), true))
            }
            if (sequence != null && (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip) != null && (activity as HomeAwayActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility == View.VISIBLE) {
                sequence?.addSequenceItem((activity as HomeAwayActivity).addSequence()!!)
            }
            sequence?.start()
        }

    }

    /**
     * The geofence to register on the next successful save. It is set by the map event handler or
     * by configureGeoFenceForHomeAWay.
     */
    var geoFenceLoc: GeoFenceLoc?=null
    private var sequence : MaterialShowcaseSequence?=null

    /**
     * Picks the first active item, else item 0. For [inactive, active, active] the index becomes
     * 1. The caller passes a non-empty list only.
     */
    private fun setLocationAwareUI(geoLocationDataItems: ArrayList<GeoFencingItem>) {

        var geoItem : GeoFencingItem? =null
        if (geoLocationDataItems!=null && geoLocationDataItems.size>0){
            geoItem = geoLocationDataItems[0]
            currentLocatinSeletedIndex = 0
        }

        for (i in 0 until geoLocationDataItems.size) {
            if (geoLocationDataItems.get(i).active) {
                geoItem = geoLocationDataItems.get(i)
                currentLocatinSeletedIndex = i
                break
            }
        }

        setGeoLocationData(geoItem)
    }

    /**
     * currentLocatinSeletedIndex points into geoLocationDataItems. The map and unit handlers write
     * the activity's item back at this index.
     */
    var geoLocationDataItems = ArrayList<GeoFencingItem>()
    var currentLocatinSeletedIndex = 0

    /**
     * Receives the radius and centre chosen on the map and copies them onto the activity's current
     * item. A null latLng stores the text "null" as latitude and longitude, and a null radius
     * throws.
     */
    @Subscribe
    fun onEventMainThread(geoFenceLoc: GeoFenceLoc) {
        Log.e("geoFenceLoc","geoFenceLoc radius"+geoFenceLoc)
        this.geoFenceLoc = geoFenceLoc

        (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.radius = geoFenceLoc.radius!!
        (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.latitude= geoFenceLoc.latLng?.latitude.toString()
        (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.longitude = geoFenceLoc.latLng?.longitude.toString()

        // The unit comes from the stored preference, not the item, so the label follows the last
        // unit chosen.
        if (mSharedPreferenceUtils.geoDistanceDisplayUnit.equals(AppConstants.MILES, true)) {
            (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.unit = MILES
            selectedMiles.text = "${DecimalFormat("0.0").format(GeoUtils.metersToMiles(geoFenceLoc.radius!!))} ${getString(R.string.miles)}"
        } else {

            (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.unit = KILOMETERS
            selectedMiles.text = "${DecimalFormat("0.0").format(GeoUtils.metersToKm(geoFenceLoc.radius!!))} ${getString(R.string.km)}"

        }

        // The !! throws when the activity has no current geofence item.
        geoLocationDataItems.set(currentLocatinSeletedIndex,(activity as HomeAwayActivity).geoItemForHomeAwayActivity!!)
        printModel(geoLocationDataItems.get(currentLocatinSeletedIndex))
    }

    /**
     * Kept as fields; a new dialog instance is created on each open.
     */
    private var unitBottomSheetDialog: LocationAwareBottomSheetDialog? = null
    private var locationBottomMenuDialog: LocationAwareBottomSheetDialog? = null

    /**
     * The chosen label is stored lowercased, and the MILES test ignores case. The radius is read
     * from the list item at the current index, then the activity's item is written back there.
     */
    private fun showDistanceUnitBottomMenu() {
        var list = arrayListOf<String>(
                MILES,
                KILOMETERS
        )
        unitBottomSheetDialog = LocationAwareBottomSheetDialog(list, object : LocationAwareBottomSheetDialog.ItemClickListener {
            override fun onItemClick(item: String, pos: Int) {
                selectDistanceUnit.text = item
                mSharedPreferenceUtils.geoDistanceDisplayUnit = item.toLowerCase()
                if (mSharedPreferenceUtils.geoDistanceDisplayUnit.equals(AppConstants.MILES, true)) {

                    (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.unit = MILES
                    selectedMiles.text = "${DecimalFormat("0.0").format(GeoUtils.metersToMiles(geoLocationDataItems[currentLocatinSeletedIndex]?.radius!!))} ${getString(R.string.miles)}"
                } else {

                    (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.unit = KILOMETERS
                    selectedMiles.text = "${DecimalFormat("0.0").format(GeoUtils.metersToKm(geoLocationDataItems[currentLocatinSeletedIndex]?.radius!!))} ${getString(R.string.km)}"
                }

                geoLocationDataItems.set(currentLocatinSeletedIndex,(activity as HomeAwayActivity).geoItemForHomeAwayActivity!!)
                printModel(geoLocationDataItems.get(currentLocatinSeletedIndex))

                mFireBaseAnalyticsHelper?.sendMethodData("USER","NAV_AWAY_GEOFENCE_UNIT_CHANGE"
                        ,selectDistanceUnit.text.toString())
            }
        })
        // commitAllowingStateLoss lets a tap after state saving add the sheet without throwing;
        // the transaction may then be lost.
        if (activity!=null){
            if (activity!!.supportFragmentManager!=null){
                activity!!.supportFragmentManager.beginTransaction()?.add(unitBottomSheetDialog!!, unitBottomSheetDialog?.tag)?.commitAllowingStateLoss()

            }
        }
    }

    /**
     * Names are listed in the same order as the items, so pos indexes geoLocationDataItems
     * directly. Picking a non-configurable location only shows a dialog and leaves the selection
     * unchanged.
     */
    private fun showLocationSelectionBottomMenu(geoLocationDataItems : ArrayList<GeoFencingItem>) {

        var list = ArrayList<String>()

        for (geoFencingItem in geoLocationDataItems){
            list.add(geoFencingItem.locationName.toString())
        }

        locationBottomMenuDialog = LocationAwareBottomSheetDialog(list, object : LocationAwareBottomSheetDialog.ItemClickListener {
            override fun onItemClick(item: String, pos: Int) {


                if (!geoLocationDataItems.get(pos).isConfigurable){
                    showDialog()
                }else{
                    selectedLocationNameText.text = item
                    mSharedPreferenceUtils.geoFenceLocationName = item
                    setGeoLocationData(geoLocationDataItems.get(pos))
                    currentLocatinSeletedIndex = pos
                }


            }
        })

        if (activity!=null){
            if (activity!!.supportFragmentManager!=null){
                activity!!.supportFragmentManager.beginTransaction()?.add(locationBottomMenuDialog!!, locationBottomMenuDialog?.tag)?.commitAllowingStateLoss()

            }
        }
    }

    /**
     * A non-cancelable notice whose OK button only closes it.
     */
    private fun showDialog() {
        if (activity==null)
            return
        AlertDialog.Builder(activity!!, R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.disconnected_geo_fencing_title))
                .setCancelable(false)
                .setMessage(resources.getString(R.string.disconnected_geo_fencing_message ))
                .setPositiveButton("OK", { dialogInterface: DialogInterface, i: Int ->
                }).show()
    }


    /**
     * Logs every field of a geofence item after it changes.
     */
    private fun printModel(geoFencingItem : GeoFencingItem){
        Log.i("printModel","geoFencingItem active "+geoFencingItem.active)
        Log.i("printModel","geoFencingItem locationName "+geoFencingItem.locationName)
        Log.i("printModel","geoFencingItem latitude "+geoFencingItem.latitude)
        Log.i("printModel","geoFencingItem longitude "+geoFencingItem.longitude)
        Log.i("printModel","geoFencingItem radius "+geoFencingItem.radius)
        Log.i("printModel","geoFencingItem unit "+geoFencingItem.unit)
        Log.i("printModel","geoFencingItem locationId "+geoFencingItem.locationId)
        Log.i("printModel","geoFencingItem geoFencingId "+geoFencingItem.geoFencingId)
    }

    /**
     * Builds a fresh request that carries the activity's current geofence item when its latitude
     * is set, and records a matching geoFenceLoc for registration after the save. With no latitude
     * and the switch on, nothing is sent and a toast asks for setup. With the switch off,
     * equipment settings are saved without geofence data.
     */
    fun configureGeoFenceForHomeAWay() {

        mHomeAwayConfig = HomeAwayConfig()
        if ((activity as HomeAwayActivity).geoItemForHomeAwayActivity!=null) {
            if (!(activity as HomeAwayActivity).geoItemForHomeAwayActivity?.latitude!!.isBlank()) {
                mHomeAwayConfig.mHomeAwayGeoFencing.is_active = geoFenceOnOffSwitch.isChecked
                mHomeAwayConfig.mHomeAwayGeoFencing.locationId = (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.locationId!!
                mHomeAwayConfig.mHomeAwayGeoFencing.latitude = (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.latitude!!
                mHomeAwayConfig.mHomeAwayGeoFencing.longitude = (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.longitude!!
                mHomeAwayConfig.mHomeAwayGeoFencing.radius = (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.radius!!
                mHomeAwayConfig.mHomeAwayGeoFencing.unit = (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.unit!!

                // Latitude and longitude are stored as text and must parse as doubles here.
                geoFenceLoc = GeoFenceLoc(null,
                        LatLng((activity as HomeAwayActivity).geoItemForHomeAwayActivity?.latitude!!.toDouble(),(activity as HomeAwayActivity).geoItemForHomeAwayActivity?.longitude!!.toDouble()),
                        (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.radius,"",
                        (activity as HomeAwayActivity).geoItemForHomeAwayActivity?.geoFencingId,(activity as HomeAwayActivity).geoItemForHomeAwayActivity?.locationId!!)
                printModel(geoLocationDataItems.get(currentLocatinSeletedIndex))

            } else {
                if (geoFenceOnOffSwitch.isChecked) {
                    Toast.makeText(activity,"geo fencing is not configure, configure first",Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
        createRequestModel(mHomeAwayConfig)
    }

    /**
     * Turning the switch on enables the radius and unit controls and colours them as links.
     * Turning it off disables them and clears the stored geofence location name. The location name
     * is only recoloured and stays tappable in both states.
     */
    fun switchOnOff(isChecked: Boolean) {
        if (isChecked) {
            setHomeOrAwayRadiusText.isEnabled = true
            setHomeOrAwayRadiusText.setTextColor(resources.getColor(R.color.link_blue_color))
            selectedLocationNameText.setTextColor(resources.getColor(R.color.link_blue_color))

            selectDistanceUnit.isEnabled = true
            selectDistanceUnit.setTextColor(resources.getColor(R.color.link_blue_color))
        } else {
            setHomeOrAwayRadiusText.isEnabled = false
            setHomeOrAwayRadiusText.setTextColor(resources.getColor(R.color.geofence_disable_text))
            selectedLocationNameText.setTextColor(resources.getColor(R.color.geofence_disable_text))

            selectDistanceUnit.isEnabled = false
            selectDistanceUnit.setTextColor(resources.getColor(R.color.geofence_disable_text))
            mSharedPreferenceUtils.geoFenceLocationName = ""
        }

        sendGeoFenceSwitchData(isChecked)
    }

    /**
     * Reports the switch state to analytics as "on" or "off", only when an analytics helper
     * exists.
     */
    private fun sendGeoFenceSwitchData(isChecked: Boolean) {

        if (mFireBaseAnalyticsHelper != null) {
            if (isChecked) {
                mFireBaseAnalyticsHelper?.sendMethodData(
                        "USER",
                        "NAV_AWAY_GEOFENCE_STATUS", "on")
            } else {
                mFireBaseAnalyticsHelper?.sendMethodData(
                        "USER",
                        "NAV_AWAY_GEOFENCE_STATUS", "off")
            }
        }
    }

}
