/*
 * Drives the location screen. It loads account data, lets the user pick a location from a spinner,
 * and shows that location's city, weather, home/away state, alert badge and a pager of equipment
 * cards. The first load goes through userWebServiceManager.getAllData with the MQTT connection
 * manager. The fragment then changes only when its EventBus handlers receive a full response, an
 * error that starts a REST retry, or a partial MQTT message that patches the stored location data
 * in place. getLocationResponse is the in-memory copy read from mFileLocalStorage,
 * mGetLocationsItem is the selected entry in it, and selectedLocationId carries that selection
 * across reloads. After each full load the same path also handles geofencing, an app-update
 * dialog, marketing banners and a guided overlay tour, and every step that casts the host needs it
 * to be a DashboardActivity.
 */
package com.galrero.pellarel.view.location

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.custom_views.seekbarView.Utils as SeekBarUtils
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataResult
import com.galrero.pellarel.model.homeAway.GeoFencingItem
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.marketingmessage.ClearMarketingMessageRequest
import com.galrero.pellarel.model.marketingmessage.MarketingItem
import com.galrero.pellarel.model.mqtt.EnableGPSForGeoFencing
import com.galrero.pellarel.model.mqtt.EventLoadLocations
import com.galrero.pellarel.model.mqtt.OverlayGuideReset
import com.galrero.pellarel.model.mqtt.ResetViews
import com.galrero.pellarel.model.mqtt.SetUpDataForLocation
import com.galrero.pellarel.model.provision.RequestGetConnectedDevice
import com.galrero.pellarel.model.template.ErrorInGetAllData
import com.galrero.pellarel.model.template.ErrorWithoutProgressInLocationScreen
import com.galrero.pellarel.model.template.MQTTBasedAllDataResponse
import com.galrero.pellarel.model.template.MQTTBasedResponse
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.OverlayHelper
import com.galrero.pellarel.view.dashboard.DashboardActivity
import com.galrero.pellarel.view.geoFencing.GeoFenceLoc
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository
import com.galrero.pellarel.view.homeAway.HomeAwayActivity
import com.galrero.pellarel.view.preSchedule.PreScheduleActivity
import com.galrero.pellarel.view.provisioning.PageSelectedListener
import com.galrero.pellarel.view.provisioning.wifi.ResponseSIL
import com.trello.rxlifecycle.FragmentEvent

import javax.inject.Inject

import kotlinx.android.synthetic.main.location_fragment.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

import unnamed.Utils

/**
 * Injected fields are filled only in onViewCreated, so none of them may be used before the view
 * exists. The handlers that touch synthetic views also assume the view is still alive when they
 * run.
 */
class LocationFragment : BaseFragment() {

    /**
     * Holds the geofences compared against the server's first geofencing item before anything is
     * replaced; an empty server list clears it.
     */
    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository

    /**
     * Supplies the identifier lists for device-level and location-level keys. These decide which
     * fields go into a home/away message and how an incoming MQTT message is classified.
     */
    @Inject
    lateinit var mtemplateManager: TemplateManager

    /**
     * Used both to request all data and to publish the home/away toggle through setMessage.
     */
    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager
    /**
     * Badge inside the notification action view. It stays null until the options menu is created,
     * so every write to it uses a safe call.
     */
    private var textAlertItemCount: TextView? = null
    /**
     * Replaced by setUpLocationData and patched in place by MQTT messages, after which it is
     * written back to storage.
     */
    private var getLocationResponse: GetLocationResponse = GetLocationResponse()
    /**
     * Set from the AWAY_CONFIG template entry. When true, the home/away image toggles directly
     * over MQTT instead of opening HomeAwayActivity.
     */
    private var isAwayConfigLocation: Boolean = false
    /**
     * Away state of the selected location, read from the AWAY entry; homeAway sends its inverse.
     */
    private var isAwayLocation: Boolean = false
    /**
     * Name of the AWAY template entry, used as the JSON key for the new away flag. It stays empty
     * until updateView has seen that entry.
     */
    private var awayObject: String = ""
    private var mFragmentCardAdapter: CardFragmentPagerAdapter? = null
    /**
     * Id of the location to reselect after a reload. It is set before a refresh and consumed by
     * setupIndexOfSpinner.
     */
    private var selectedLocationId: String = ""
    /**
     * Filled once per fragment instance; marketingMessageDataParsing adds nothing while it is
     * non-empty.
     */
    private val marketingItem = ArrayList<MarketingItem>()
    /**
     * Notification menu action view, kept so the overlay tour can point at it while it is visible.
     */
    private var actionView: View? = null
    private var sequence: MaterialShowcaseSequence? = null
    /**
     * Set once the tour prompt has been shown in this instance, so selecting another location does
     * not ask again.
     */
    private var isOverlayGuideShowLocal: Boolean = false
    /**
     * Set once the tour has started in this instance. OverlayGuideReset clears it so the tour can
     * run again.
     */
    private var isShown: Boolean = false
    /**
     * Location id passed in arguments. It is applied once to the spinner and then cleared.
     */
    private var locationID = ""
    var TAG = ""
    /**
     * Marketing rotation task, assigned only in setUpAdvertise.
     */
    private lateinit var runnable: Runnable
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper. onDestroy
     * clears every message on it.
     */
    val handler = Handler()
    /**
     * Holds the last app-update dialog; each full load that passes the checks in appUpdateDialog
     * creates a new one.
     */
    private var updateAppDialog: AlertDialog? = null
    /**
     * Stays null until the spinner reports its first selection, and every screen update checks it
     * first.
     */
    var mGetLocationsItem: GetLocationsItem? = null

    /**
     * First geofencing item from the last full load. The EnableGPSForGeoFencing handler reads its
     * latitude, longitude, radius and location id.
     */
    private var mGeoFencingItem: GeoFencingItem = GeoFencingItem()
    var retryCount = 5
    var retryCountGeoFencingError = 1
    companion object {
        /**
         * Argument key read in onAttach. newInstance sets no arguments, so a caller that wants to
         * preselect a location must add them itself.
         */
        var LOCATION_ID_FLAG: String = "LOCATION_ID_FLAG"
        fun newInstance(): LocationFragment {
            return LocationFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the notification badge can be found.
        setHasOptionsMenu(true)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are read before the view exists. The id is only stored here and is applied
        // once the spinner has locations.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(LOCATION_ID_FLAG)) {
                val locationIDReceived = bundle.getString(LOCATION_ID_FLAG)
                if (locationIDReceived != null) {
                    locationID = locationIDReceived
                }
            }
        }
    }



    /**
     * The menu is not inflated here. The host must already have added menu_notification with an
     * action view that contains alert_badge, or the non-null assertions throw.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        actionView = menu.findItem(R.id.menu_notification).actionView
        textAlertItemCount = actionView!!.findViewById<View>(R.id.alert_badge) as TextView
        // Clicks on the action view open the alerts, not onOptionsItemSelected. Before a location
        // is selected, a tap does nothing.
        actionView!!.setOnClickListener {
            if(mGetLocationsItem != null){
                (activity as DashboardActivity).redirectToLocationAlerts(mGetLocationsItem!!)
            }
        }
    }

    /**
     * Returns true only for the notification item, so it counts as handled. Every other item is
     * left to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return item.itemId == R.id.menu_notification
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.location_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, before the listeners and the first load use the injected managers.
        PellaRelApplication.getComponent()!!.inject(this)
        // A tap toggles home/away only when a network is connected; otherwise it only shows a
        // toast.
        locationFragmentHomeAwayImg.setOnClickListener {
            if(Utils.isNetworkConnected(context!!)){
                homeAway()
            }else{
                Toast.makeText(context,R.string.no_internet_connection,Toast.LENGTH_LONG).show()
            }
        }
        // A long press offers away settings or pre-scheduling instead, whatever the network state.
        locationFragmentHomeAwayImg.setOnLongClickListener {
            showHomeAwayDialog()
            true
        }
        // The first load shows blocking progress and asks for all data, not only location data.
        // Results arrive through the @Subscribe handlers below.
        getAllDataFromMQTT(isRequestOnlyForLocationData = false, withProgress = true, isErrorThrowInLocationScreenWithoutProgress = false)
    }

    private fun showHomeAwayDialog(){
        val awayStr = resources.getString(R.string.AWAY_SETTINGS)
        val scheduleAwayStr = resources.getString(R.string.PRE_SCHEDULE)
        val items = arrayOf<CharSequence>(awayStr,scheduleAwayStr)
        // Items are matched by their text, so the second branch is reachable only while the two
        // strings differ.
        val ad = AlertDialog.Builder(requireActivity()).setItems(items){ _, w->
            if(items[w] == awayStr){
                requireActivity().startActivity(Intent(activity, HomeAwayActivity::class.java))
            }else if(items[w] == scheduleAwayStr){
                requireActivity().startActivity(Intent(activity, PreScheduleActivity::class.java))
            }
        }.create()
        // A one-pixel gray divider is set on the list before the dialog is shown.
        ad.listView.divider = ColorDrawable(Color.GRAY)
        ad.listView.dividerHeight = 1
        ad.show()
    }

    /**
     * Shown on every resume while isProvisionFailed is set. The dialog cannot be dismissed without
     * choosing, and either button clears the flag.
     */
    private fun showProvisionResume() {
        AlertDialog.Builder(requireActivity())
                .setPositiveButton(R.string.continue_text) { dialog, which -> checkDeviceConnected() }
                .setNegativeButton(R.string.cancel) { dialog, which -> clearLocalStorage() }
                .setTitle(R.string.msg_continue_provision)
                .setCancelable(false)
                .setMessage(R.string.description_continue_provision).show()
    }

    /**
     * Clears the failure flag first, so a later resume does not prompt again even if this check
     * fails. Then it asks the server whether the device is connected.
     */
    fun checkDeviceConnected() {
        mSharedPreferenceUtils.isProvisionFailed = false
        showBlockingProgress()
        val getConnectedDevice = RequestGetConnectedDevice()
        // Both stored values are asserted non-null, so a missing device ID or MAC throws before
        // any request is made.
        getConnectedDevice.setDevice_name(mSharedPreferenceUtils.deviceID!!)
        getConnectedDevice.setMac_address(mSharedPreferenceUtils.macAddress!!)
        // The SIL list is added only when silInfo holds text; it is parsed from JSON with Gson
        // into ResponseSIL.
        if (mSharedPreferenceUtils.silInfo != null && mSharedPreferenceUtils.silInfo!!.isNotEmpty()) {
            val responseSIL = Gson().fromJson(mSharedPreferenceUtils.silInfo!!, ResponseSIL::class.java)
            getConnectedDevice.setSil_list(responseSIL.sil)
        }
        getConnectedDevice.set_legacy_wifi(true)
        // RxJava uses the subscribeOn nearest the source, so the request runs on a new thread.
        // Results come back on the main thread and are dropped once the fragment is destroyed.
        // Progress is dismissed on both success and error.
        userWebServiceManager.getConnectedDevice(getConnectedDevice)
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe(CheckDeviceConnectedOnSuccess(this), CheckDeviceConnectedOnError(this))
    }

    private fun clearLocalStorage() {
        mSharedPreferenceUtils.isProvisionFailed = false
    }

    /**
     * Public so callers outside this class can finish the provisioning check. It reloads only
     * location data, without progress, using the same flags as the EventLoadLocations handler.
     */
    fun processCompleted() {
        clearLocalStorage()
        getAllDataFromMQTT(isRequestOnlyForLocationData = true, withProgress = false, isErrorThrowInLocationScreenWithoutProgress = true)
    }

    fun processFailed() {
        clearLocalStorage()
    }

    override fun onResume() {
        super.onResume()
        try {
            var fcmToken = ""
            // A token is requested only when none is stored. Any exception from the lookup is
            // printed and ignored.
            if (mSharedPreferenceUtils.userFCMToken!!.isEmpty()) {
                FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { task -> fcmToken = task.token }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (marketingItem.isNotEmpty()) {
        }
        // Checked on every resume, so the prompt keeps returning until one of its buttons clears
        // the flag.
        if (mSharedPreferenceUtils.isProvisionFailed!!) {
            showProvisionResume()
        }
        checkForOverLayDisplay()
    }

    /**
     * Works in two stages. First it may show a one-time prompt asking whether to take the tour.
     * Then it shows the tour itself if the stored choice says yes. Both stages need a selected
     * location with at least one piece of equipment.
     */
    private fun checkForOverLayDisplay(){
        if(activity == null){
            return
        }

        if(mGetLocationsItem != null){
            if((!mGetLocationsItem!!.equiptmentDetails.isEmpty() && !isOverlayGuideShowLocal)){
                // Built with the same id as the sequence in showOverlayGuide, so hasFired refers
                // to that tour.
                val sequenceTemp = MaterialShowcaseSequence(requireActivity(), LocationFragment::class.java.simpleName)
                // The prompt appears only if the tour has not fired and the user has never
                // answered. Either answer sets isOverlayPopupShow, so the question is not asked
                // again.
                if(!sequenceTemp.hasFired() && !mSharedPreferenceUtils.isOverlayPopupShow){
                    isOverlayGuideShowLocal = true
                    AlertDialog.Builder(requireActivity(), R.style.AlertDialogStyle)
                        .setTitle(resources.getString(R.string.quick_guided_tour_title))
                        .setCancelable(false)
                        .setMessage(resources.getString(R.string.quick_guided_tour_message))
                        .setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                            mSharedPreferenceUtils.isOverlayPopupShow = true
                            mSharedPreferenceUtils.isOverlayGuideShow = true
                            // The selection may have changed while the dialog was open, so it is
                            // checked again before the tour starts.
                            if(mGetLocationsItem != null){
                                if(mGetLocationsItem!!.equiptmentDetails.isNotEmpty()){
                                    showOverlayGuide()
                                }
                            }
                            dialog.dismiss()
                        }
                        .setNegativeButton(resources.getString(R.string.no_thanks)) { dialog, _ ->
                            mSharedPreferenceUtils.isOverlayPopupShow = true
                            mSharedPreferenceUtils.isOverlayGuideShow = false
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

        // Runs on every call. A stored yes starts the tour whenever a location with equipment is
        // selected and isShown is still false.
        if(mSharedPreferenceUtils.isOverlayGuideShow){
            if(mGetLocationsItem != null){
                if((!mGetLocationsItem!!.equiptmentDetails.isEmpty() && !isShown)){
                    isShown = true
                    showOverlayGuide()
                }
            }
        }
    }

    /**
     * With away configuration, the toggle is sent straight over MQTT, and the image is greyed out
     * and disabled until the next updateView re-enables it. Without it, the user is sent to
     * HomeAwayActivity.
     */
    private fun homeAway() {
        if (isAwayConfigLocation) {
            locationFragmentHomeAwayImg.isEnabled = false
            locationFragmentHomeAwayImg.alpha = 0.3f
            if (isAwayLocation) {
                // Builds the message from mGetLocationsItem serialized by Gson. It keeps only
                // fields whose names match a location identifier, ignoring case, and stores each
                // under the identifier's own spelling. The object is serialized again for each
                // match.
                val keysToRemove = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.LOCATION)
                val jsonObj = JSONObject()
                for (strPath in JSONObject(Gson().toJson(mGetLocationsItem)).keys()) {
                    for (key in keysToRemove) {
                        if (key.equals(strPath, ignoreCase = true)) {
                            jsonObj.put(key, JSONObject(Gson().toJson(mGetLocationsItem)).get(strPath))
                        }
                    }
                }
                // The new flag is the inverse of the current state: away (true) sends false, and
                // analytics records a change to home.
                jsonObj.put(awayObject, false)
                sendHomeOrAwayEvent(false)
                mqttconnectionmanager.setMessage(jsonObj.toString())
            } else {
                val keysToRemove = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.LOCATION)
                val jsonObj = JSONObject()
                for (strPath in JSONObject(Gson().toJson(mGetLocationsItem)).keys()) {
                    for (key in keysToRemove) {
                        if (key.equals(strPath, ignoreCase = true)) {
                            jsonObj.put(key, JSONObject(Gson().toJson(mGetLocationsItem)).get(strPath))
                        }
                    }
                }
                // Home (false) sends true, and analytics records a change to away.
                jsonObj.put(awayObject, true)
                sendHomeOrAwayEvent(true)
                mqttconnectionmanager.setMessage(jsonObj.toString())
            }
        } else {
            startActivity(Intent(activity, HomeAwayActivity::class.java))
        }
    }


    /**
     * Replaces the adapter and the selection listener on every reload. That listener sets
     * mGetLocationsItem and refreshes the screen.
     */
    private fun setupLocationSpinner(locations: ArrayList<GetLocationsItem>) {
        val locationSpinnerAdapter = LocationSpinnerAdapter(activity, locations)
        locationSpinner.adapter = locationSpinnerAdapter

        // Both the text and its layout open the spinner, so the visible label stands in for the
        // spinner's own.
        locationSelectionTxt.setOnClickListener {
            locationSpinner.performClick()
        }
        locationSelectionLayout.setOnClickListener {
            locationSpinner.performClick()
        }
        locationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    // Exceptions from a selection are printed and swallowed, so a failed update
                    // leaves the previous screen content in place.
                    onSpinnerItemSelect(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // The id from arguments applies once and is cleared on its first match, so later reloads
        // do not jump back to it. If no location matches, it stays set and is tried again on the
        // next reload.
        if (locationID != "") {
            for (i in 0 until getLocationResponse.results.locations.size) {
                if (locationID == getLocationResponse.results.locations[i].itemId) {
                    locationSpinner.setSelection(i)
                    locationID = ""
                    break
                }
            }
        }
        // Restores the selection remembered before a reload. It runs after the argument id, so it
        // wins when both are set.
        if (selectedLocationId.isNotEmpty()) {
            setupIndexOfSpinner()
        }
    }

    /**
     * Shows the stored data rather than the object passed to getAllDataResponse, so the screen
     * reflects whatever mFileLocalStorage holds. With no locations, the empty layout shows and the
     * card pager is rebuilt empty, which clears the old cards.
     */
    private fun setUpLocationData() {
        getLocationResponse = mFileLocalStorage.getLocationData()
        if (getLocationResponse != null) {
            if (getLocationResponse.results != null && getLocationResponse.results.locations.isNotEmpty() &&
                    getLocationResponse.results.locations.isNotEmpty()) {
                ly_empty_location.visibility = View.GONE
                ly_location_details.visibility = View.VISIBLE
                setupLocationSpinner(getLocationResponse.results.locations)
            }else{
                ly_empty_location.visibility = View.VISIBLE
                ly_location_details.visibility = View.GONE
                setupEquipmentView(ArrayList(),null)
            }
        }else{
            ly_empty_location.visibility = View.VISIBLE
            ly_location_details.visibility = View.GONE
            setupEquipmentView(ArrayList(),null)
        }
    }

    /**
     * Each selection logs an analytics event, points mGetLocationsItem at the chosen entry and
     * rebuilds the card pager.
     */
    private fun onSpinnerItemSelect(position: Int) {
        mFireBaseAnalyticsHelper?.sendItemData(
                "USER", "USER_LOCATION_CHANGE", "Location Changed"
        )
        val textView = locationSpinner.findViewById<TextView>(R.id.location_spinner_item)
        // Colour value 0 is fully transparent, so the spinner's own label is hidden and
        // locationSelectionTxt shows the name instead.
        textView?.setTextColor(0)
        mGetLocationsItem = getLocationResponse.results.locations[position]
        locationSelectionTxt.text = mGetLocationsItem?.name
        updateView(true)
        checkForOverLayDisplay()
    }

    /**
     * Builds a new card adapter from the activity's fragment manager on each call.
     * equiptmentDetails may be empty, and the mGetLocationsItem here is the parameter, which may
     * be null.
     */
    private fun setupEquipmentView(equiptmentDetails: ArrayList<GetLocationEquiptmentDetails>, mGetLocationsItem: GetLocationsItem?) {
        mFragmentCardAdapter = CardFragmentPagerAdapter(activity!!.supportFragmentManager, dpToPixels(2, activity!!), equiptmentDetails, mGetLocationsItem)
        equipmentViewPager.adapter = mFragmentCardAdapter
        // Keeping as many off-screen pages as there are cards keeps every card alive while
        // swiping.
        equipmentViewPager.offscreenPageLimit = equipmentViewPager.adapter!!.count
        updateViewPagerIndicator(equipmentViewPager.adapter!!.count, 0)
        // Page listeners are added, not replaced, so each call of this method adds two more
        // listeners to equipmentViewPager.
        equipmentViewPager.addOnPageChangeListener(object : PageSelectedListener() {
            override fun onPageSelected(position: Int) {
                updateViewPagerIndicator(equipmentViewPager.adapter!!.count, position)
            }
        })

        // Padding lets neighbouring cards peek in. A single card gets 15dp on both sides, and
        // several cards get 30dp on the right so the next one shows. At density 2.0, 30dp is 60
        // pixels.
        if(mFragmentCardAdapter != null && mFragmentCardAdapter!!.count == 1){
            equipmentViewPager.setPadding(dpToPixels(15,requireActivity()).toInt(), 0, dpToPixels(15,requireActivity()).toInt(), 0)
        }else{
            equipmentViewPager.setPadding(0, 0, dpToPixels(30,requireActivity()).toInt(), 0)
        }

        equipmentViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                try {
                    // On the last card the 30dp gap moves to the left so the previous card peeks
                    // in instead; any other page puts it back on the right.
                    if(position == mFragmentCardAdapter!!.count - 1){
                        equipmentViewPager.setPadding(dpToPixels(30,requireActivity()).toInt(), 0, 0, 0)
                    }else{
                        equipmentViewPager.setPadding(0, 0, dpToPixels(30,requireActivity()).toInt(), 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Redraws all dots on each page change. For size 3 and position 1 it adds unselected,
     * selected, unselected. One card makes the strip invisible while keeping its space, and size 0
     * leaves an empty visible strip. Margins are 4 raw pixels, not dp.
     */
    private fun updateViewPagerIndicator(size: Int, currentlySelectedPosition: Int) {
        if (size == 1) {
            equipmentViewPagerIndicator.visibility = View.INVISIBLE
            return
        } else {
            equipmentViewPagerIndicator.visibility = View.VISIBLE
        }
        equipmentViewPagerIndicator.removeAllViews()
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(4, 0, 4, 0)
        for (i in 0 until size) {
            val imageView = ImageView(requireActivity())
            if (i == currentlySelectedPosition) {
                imageView.setImageDrawable(ContextCompat.getDrawable(requireActivity() as AppCompatActivity, R.drawable.selected_dot))
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(requireActivity() as AppCompatActivity, R.drawable.unselected_dot))
            }
            equipmentViewPagerIndicator.addView(imageView, params)
        }
    }

    /**
     * Multiplies by the display density, so 15dp at density 2.0 gives 30.0 pixels. Callers
     * truncate the result with toInt.
     */
    fun dpToPixels(dp: Int, context: Context): Float {
        val r = context.resources
        return dp * (r.displayMetrics.density)
    }



    /**
     * Only shows progress and issues the request; nothing on screen changes here. The screen
     * changes when an MQTTBasedAllDataResponse, ErrorInGetAllData or
     * ErrorWithoutProgressInLocationScreen event reaches the handlers below.
     */
    private fun getAllDataFromMQTT(isRequestOnlyForLocationData: Boolean,withProgress:Boolean,isErrorThrowInLocationScreenWithoutProgress : Boolean) {
        if(withProgress){
            showBlockingProgress()
        }
        userWebServiceManager.getAllData(javaClass.simpleName, mqttconnectionmanager, requireActivity().baseContext, mFireBaseAnalyticsHelper,
                isRequestOnlyForLocationData,isErrorThrowInLocationScreenWithoutProgress)
    }

    /**
     * REST path used by the two error handlers. A blocking load forgets the selection, so the
     * spinner starts at its default. A silent reload remembers the current location so
     * setupLocationSpinner can restore it.
     */
    private fun getAllDataAPI(withProgress:Boolean,isRequestOnlyForLocationData: Boolean) {
        if(withProgress){
            showBlockingProgress()
            selectedLocationId = ""
        }else{
            if(mGetLocationsItem != null && mGetLocationsItem!!.itemId != null){
                selectedLocationId = mGetLocationsItem!!.itemId!!
            }else{
                selectedLocationId = ""
            }
        }
        // Bound to PAUSE, so leaving the screen drops the result. Progress is dismissed on
        // success, failure and error alike.
        userWebServiceManager.getAllData(isRequestOnlyForLocationData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .doOnTerminate {
                    dismissBlockingProgress()
                }
                .subscribe({ getAllData: GetAllData ->
                    dismissBlockingProgress()
                    if (getAllData.isSuccess) {
                        getAllDataResponse(getAllData)

                        // Only the silent, location-only reload posts ResetViews, and only after
                        // the screen has been rebuilt.
                        if(!withProgress && isRequestOnlyForLocationData){
                            EventBus.getDefault().post(ResetViews())
                        }

                    }else if(getAllData.results != null){
                        // On failure the server message is shown as a toast if present, and
                        // nothing on screen changes.
                        if(getAllData.results.message != null && getAllData.results.message!!.isNotEmpty()){
                            Toast.makeText(requireActivity(),getAllData.results.message,Toast.LENGTH_SHORT).show()
                        }
                    }
                }) { e ->
                    handleError(activity,e)
                }
    }

    /**
     * Order matters: locations are set up first, so later steps see the new selection. Geofencing
     * runs only when the list is non-empty. The final cast throws if the host is not a
     * DashboardActivity.
     */
    fun getAllDataResponse(it: GetAllData){
        setUpLocationData()
        if(it.results.geoFencingItemList.isNotEmpty()){
            getFencingParsing(it)
        }
        appUpdateDialog(it)
        marketingMessageDataParsing(it)
        (activity as DashboardActivity).cloudVersionDataParsing(it)
    }


    /**
     * Remembers the current location before parsing, so the rebuilt spinner can return to it. Gson
     * parsing runs on the thread that delivered the event. A parse error is caught, progress is
     * dismissed and nothing changes.
     */
    @Subscribe
    fun onEventMainThread(mqttBasedAllDataResponse: MQTTBasedAllDataResponse) {
        try {
            if(mGetLocationsItem != null && mGetLocationsItem!!.itemId != null){
                selectedLocationId = mGetLocationsItem!!.itemId!!
            }else{
                selectedLocationId = ""
            }
            val response =  mqttBasedAllDataResponse.response
            if (response != null && response.isNotEmpty()) {
                val getAllData  = GetAllData()
                var getAllDataResult = GetAllDataResult()
                // Marked as success here, because the event carries only the result body and no
                // status.
                getAllData.isSuccess = true
                getAllDataResult = Gson().fromJson(response, GetAllDataResult::class.java)
                // The parsed result is handed to getAllDataResponse on the main thread, so the
                // view work that follows runs there.
                Observable.just(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate {
                            dismissBlockingProgress()
                        }
                        .subscribe {
                            getAllData.results = getAllDataResult
                            getAllDataResponse(getAllData)
                        }
                // Reported as success once parsing has returned, before the posted screen update
                // has run.
                mFireBaseAnalyticsHelper?.sendMqttEvent("Success",false)
            } else {
               // An empty or null response only dismisses progress; the screen keeps its previous
               // data.
               dismissBlockingProgress()
            }
        } catch (e: Exception) {
            dismissBlockingProgress()
            e.printStackTrace()
        }
    }

    /**
     * Falls back to REST with progress and a full load. The handler below does the silent,
     * location-only variant.
     */
    @Subscribe
    fun onEventMainThread(errorInGetAllData: ErrorInGetAllData) {
        try {
            getAllDataAPI(true,false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEventMainThread(errorInGetAllData: ErrorWithoutProgressInLocationScreen) {
        try {
            getAllDataAPI(false,true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the banner only for a non-empty list, but installs the adapter and schedules rotation
     * either way. The first AdvertiseRunnable run waits totalTime seconds, so a timeout of 5 waits
     * 5000 ms. totalTime must not be null.
     */
    private fun setUpAdvertise(mMarketingList: ArrayList<MarketingItem>, totalTime: Int?) {
        if(mMarketingList.size > 0){
            marketingViewPager.visibility = View.VISIBLE
            removeAdBtn.visibility = View.VISIBLE
        }
        val marketingViewpagerAdapter = MarketingViewpagerAdapter(context, mMarketingList as ArrayList<out MarketingItem>)
        marketingViewPager.adapter = marketingViewpagerAdapter
        // Touches go to an AdvertiseTouchListener created fresh for each setup.
        marketingViewPager.setOnTouchListener(AdvertiseTouchListener())
        runnable =  AdvertiseRunnable(this, 0, mMarketingList, marketingViewpagerAdapter, totalTime)
        handler.postDelayed(runnable, totalTime!!.toLong() * 1000)
    }

    /**
     * Reads the selected location's template entries into the header views, then collects its
     * water heater and HVAC equipment for the cards. With isReloadCardView false the existing
     * adapter is kept, as after an MQTT location update. Any exception is printed and the rest of
     * the update is skipped.
     */
    private fun updateView(isReloadCardView:Boolean) {
        try {
            val equiptmentDetailsGroupWise: ArrayList<GetLocationEquiptmentDetails> = ArrayList()
            if (mGetLocationsItem != null) {
                // Re-enables the home/away image that homeAway greyed out, so a refresh after a
                // toggle restores it.
                locationFragmentHomeAwayImg.isEnabled = true
                locationFragmentHomeAwayImg.alpha = 1f
                // Cleared first so a location without these entries does not keep the previous
                // location's text.
                locationFragmentCity.text = ""
                locationFragmentCityTemp.text = ""
                var needToDisplayShareIcon = false
                // Entries are matched by objectName. When both weather entries are present, the
                // one later in the list sets the temperature text.
                for (i in mGetLocationsItem!!.templateModel.indices) {
                    val templateModelItem = mGetLocationsItem!!.templateModel[i]
                    if(templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.LOCATION)){
                        locationFragmentCity.text = templateModelItem.value.toString()
                    }else if(templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.AWAY)){
                        try {
                            // isAwayLocation and isAwayConfigLocation change only when their
                            // entries exist with Boolean values. Otherwise the values from the
                            // previously shown location stay.
                            awayObject = templateModelItem.name
                            if (templateModelItem.value is Boolean) {
                                isAwayLocation = (templateModelItem.value as Boolean?)!!
                                if (isAwayLocation) {
                                    locationFragmentHomeAwayImg.setImageResource(R.drawable.ic_away_mode)
                                } else {
                                    locationFragmentHomeAwayImg.setImageResource(R.drawable.home_mode)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else if (templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.LOCATION_STATUS)) {
                        try {
                            locationFragmentHomeAwayTxt.text = templateModelItem.value.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else if (templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.AWAY_CONFIG)) {
                        try {
                            if(templateModelItem.value is Boolean){
                                isAwayConfigLocation = (templateModelItem.value as Boolean?)!!
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else if (templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.WATHER_INFO)) {
                        try {
                            locationFragmentCityTemp.text = templateModelItem.value.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else if(templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.WEATHERINFOF)) {
                        try {
                            val isCelsiusUnit = mSharedPreferenceUtils.getTemperatureDisplayUnit() == AppConstants.CELSIUS

                            // Int values go through Utils.toCelsius only when the stored unit is
                            // CELSIUS. Double values are truncated first, so 71.8 displays as 71
                            // followed by the units. Any other type is shown as it is.
                            if (templateModelItem.value is Int) {
                                if (isCelsiusUnit) {
                                    locationFragmentCityTemp.text = (Utils.toCelsius(templateModelItem.value)).toString() + templateModelItem.units
                                } else {
                                    locationFragmentCityTemp.text = (templateModelItem.value).toString() + templateModelItem.units
                                }
                            } else if (templateModelItem.value is Double) {
                                try {
                                    val convertTemp = (templateModelItem.value as Double).toDouble()
                                    if (isCelsiusUnit) {
                                        locationFragmentCityTemp.text = (Utils.toCelsius(convertTemp.toInt())).toString() + templateModelItem.units
                                    } else {
                                        locationFragmentCityTemp.text = (convertTemp.toInt()).toString() + templateModelItem.units
                                    }
                                } catch (errro: Exception) {
                                    locationFragmentCityTemp.text = (templateModelItem.value).toString() + templateModelItem.units
                                    errro.printStackTrace()
                                }
                            }else{
                                locationFragmentCityTemp.text = (templateModelItem.value).toString() + templateModelItem.units
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else if(templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.LOCATION_ALERT_COUNT)){
                        try {
                            // JSON numbers may arrive as Double, so 3.0 becomes 3. Other Number
                            // types are cast to Int, and anything that is not an Int throws into
                            // the catch. The badge set here is replaced by calculateAlertCount
                            // after the loop.
                            if(templateModelItem.value is Number){
                                val alertCount = if(templateModelItem.value is  Double){
                                    (templateModelItem.value as Double).toInt()
                                }else{
                                    (templateModelItem.value as Int)
                                }
                                if(alertCount > 0){
                                    textAlertItemCount?.visibility = View.VISIBLE
                                    textAlertItemCount?.text = alertCount.toString()
                                }else{
                                    textAlertItemCount?.visibility = View.GONE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else if(templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.SHARED_USER)){
                        // Any SHARED_USER entry shows the shared icon, whatever its value.
                        needToDisplayShareIcon = true
                    }
                }
                displaySharedIcon(needToDisplayShareIcon = needToDisplayShareIcon)
                // Only WATER_HEATER and HVAC types, compared ignoring case, become cards, in their
                // original order. Other equipment is left out.
                for (equiptmentDetails in mGetLocationsItem!!.equiptmentDetails) {
                    if (equiptmentDetails.type.equals(AppConstants.WATER_HEATER, ignoreCase = true)) {
                        equiptmentDetailsGroupWise.add(equiptmentDetails)
                    }else if (equiptmentDetails.type.equals(AppConstants.HVAC, ignoreCase = true)) {
                        equiptmentDetailsGroupWise.add(equiptmentDetails)
                    }
                }
            }
            // Runs even when no location is selected, but in that case it changes nothing.
            calculateAlertCount()
            if(isReloadCardView){
                setupEquipmentView(equiptmentDetailsGroupWise, mGetLocationsItem)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the tour in a fixed order: location selector, home/away image, then the alerts icon
     * and the page dots only when they are visible. The dots are visible only with more than one
     * card, so single-card locations skip that step. Does nothing unless the stored choice is yes.
     */
    private fun showOverlayGuide() {
        if(mSharedPreferenceUtils.isOverlayGuideShow) {
            val showcaseConfig = ShowcaseConfig()
            showcaseConfig.delay = 500
            // Uses the same id as checkForOverLayDisplay, so both refer to one tour.
            sequence = MaterialShowcaseSequence(requireActivity(), LocationFragment::class.java.simpleName)
            val tooltip =
                ShowcaseTooltip.build(requireActivity()).corner(30).textColor(
                    requireActivity().getColor(
                        R.color.black
                    )
                ).arrowHeight(40)
                    .text(getString(R.string.change_location_msg_show))
            val builder = MaterialShowcaseView.Builder(requireActivity())
                .setTarget(locationSelectionLayout)
                .setContentText("\n${resources.getString(R.string.welcome_to_the_pellaRel_app)}\n\n${resources.getString(R.string.keep_tapping_anywhere)}")
                .setContentTextColor(requireActivity().getColor(R.color.heat_seekbar_color))
                .setToolTip(tooltip)
                .setTooltipMargin(30)
                .setShapePadding(30)
                .withRectangleShape()
                .setMaskColour(requireActivity().getColor(R.color.black_60))
                .setDismissTextColor(requireActivity().getColor(R.color.white))
                .setContentTextColor(requireActivity().getColor(R.color.white))
                .setDismissOnTouch(true)

            sequence?.addSequenceItem(builder.build())

            if (sequence != null) {
                sequence!!.addSequenceItem(
                    OverlayHelper.getTootipOverlay(
                        requireActivity(),
                        locationFragmentHomeAwayImg,
                        getString(R.string.home_image_show_msg),
                        false
                    )
                )
            }
            if (actionView != null) {
                if (actionView!!.visibility == View.VISIBLE) {
                    if (sequence != null) {
                        sequence!!.addSequenceItem(
                            OverlayHelper.getTootipOverlay(
                                requireActivity(),
                                actionView!!,
                                getString(R.string.account_alert_msg_show),
                                false
                            )
                        )
                    }
                }
            }

            if(equipmentViewPagerIndicator.visibility == View.VISIBLE){
                if(equipmentViewPagerIndicator.childCount > 0){
                    if (sequence != null) {
                        sequence!!.addSequenceItem(
                            OverlayHelper.getTootipOverlay(
                                requireActivity(),
                                equipmentViewPagerIndicator,
                                getString(R.string.view_next_product_msg_show),
                                true
                            )
                        )
                    }
                }
            }

            if (sequence != null) {
                sequence!!.start()
            }
        }
    }

    private fun displaySharedIcon(needToDisplayShareIcon: Boolean){
        if(needToDisplayShareIcon) {
            sharedImage.visibility = View.VISIBLE
        }else{
            sharedImage.visibility = View.GONE
        }
    }

    /**
     * Finds selectedLocationId among the loaded locations by itemId and selects that position. If
     * nothing matches, the spinner keeps its current position. Acts only once some location has
     * been selected.
     */
    private fun setupIndexOfSpinner(){
        try {
            if(mGetLocationsItem != null){
                for (i in 0 until getLocationResponse.results.locations.size) {
                    if (selectedLocationId == getLocationResponse.results.locations[i].itemId) {
                        locationSpinner.setSelection(i)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Totals the alert counts of every location's equipment, not only the selected one, and shows
     * the sum on the badge. For example, a water heater with 2.0 and a zone device with 3 give 5,
     * while a total of 0 hides the badge. Nothing happens while no location is selected.
     */
    private fun calculateAlertCount(){
        var alertCount = 0
        if(mGetLocationsItem != null){
            for (itemModel in getLocationResponse.results.locations) {
                for(equiptment in itemModel.equiptmentDetails){
                    for(templateModelItem in equiptment.templateModel){
                        if(templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.LOCATION_ALERT_COUNT)){
                            try {
                                if(templateModelItem.value is Number){
                                    val alertCountTemp = if(templateModelItem.value is  Double){
                                        (templateModelItem.value as Double).toInt()
                                    }else{
                                        (templateModelItem.value as Int)
                                    }
                                    alertCount += alertCountTemp
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Zoning devices add their own counts on top of their parent equipment's
                    // count.
                    if(equiptment.zoning_devices != null && !equiptment.zoning_devices.isNullOrEmpty()){
                        for(zoneDevice in equiptment.zoning_devices){
                            for(templateModelItem in zoneDevice.templateModel){
                                if(templateModelItem.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.LOCATION_ALERT_COUNT)){
                                    try {
                                        if(templateModelItem.value is Number){
                                            val alertCountTemp = if(templateModelItem.value is  Double){
                                                (templateModelItem.value as Double).toInt()
                                            }else{
                                                (templateModelItem.value as Int)
                                            }
                                            alertCount += alertCountTemp
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                    }
                }
            }
            if(alertCount > 0){
                textAlertItemCount?.visibility = View.VISIBLE
                textAlertItemCount?.text = alertCount.toString()
            }else{
                textAlertItemCount?.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun onEventMainThread(eventLoadLocations: EventLoadLocations) {
        // Keeps the current location, then quietly asks for location data only. The response
        // returns through the same handlers as a full load.
        selectedLocationId = mGetLocationsItem?.itemId ?: ""
        getAllDataFromMQTT(isRequestOnlyForLocationData = true, withProgress = false, isErrorThrowInLocationScreenWithoutProgress = true)

    }
    @Subscribe
    fun onEventMainThread(setUpDataForLocation: SetUpDataForLocation) {
        // Redraws from stored data without a network request, keeping the selected location.
        selectedLocationId =mGetLocationsItem?.itemId ?: ""
        setUpLocationData()
    }

    /**
     * Only the first geofencing item is kept. It triggers the activity's permission check, and the
     * EnableGPSForGeoFencing handler applies it later. An empty list clears all stored geofences.
     */
    private fun getFencingParsing(it: GetAllData){
        if (it.isSuccess()) {
            if(it.results != null && it.results.geoFencingItemList != null && it.results.geoFencingItemList.isNotEmpty()){
                mGeoFencingItem = it.results.geoFencingItemList[0]
                checkGeoFencing()
            }else if(it.results != null && it.results.geoFencingItemList != null) {
                if (it.results.geoFencingItemList.isEmpty()){
                    Log.e("LocationFragment", "LocationFragment removeAll geo fencing")
                    mGeoFencingRepository.removeAll()
                }
            }
            // A non-blank name from the activity triggers a dialog, shown only while this fragment
            // is resumed, that can open HomeAwayActivity.
            val failedLocationName =  (activity as DashboardActivity).geoFencingLocationName
            if(failedLocationName.isNotBlank() && activity != null && isResumed){
                AlertDialog.Builder(requireActivity(), R.style.AlertDialogStyle)
                    .setTitle(resources.getString(R.string.update_geo_fencing_dialog_title))
                    .setCancelable(true)
                    .setMessage(String.format(resources.getString(R.string.update_geo_fencing_dialog_message),(activity as DashboardActivity).geoFencingLocationName))
                    .setPositiveButton(resources.getString(R.string.update_geo_fencing_dialog_go_to_setting)) { dialog, _ ->
                        dialog.dismiss()
                        activity!!.startActivity(Intent(activity, HomeAwayActivity::class.java))
                    }
                    .setNegativeButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    private fun checkGeoFencing(){
        (activity as DashboardActivity).checkPermissionAndRedirectToMapActivity()
    }

    @Subscribe
    fun onEventMainThread(mEnableGPSForGeoFencing: EnableGPSForGeoFencing) {
        // Writes mGeoFencingItem to the repository only when it differs from every stored fence. A
        // blank or zero latitude makes the method return early, and a null field throws and is
        // caught.
        try {
            if (mGeoFencingItem.latitude!!.isBlank()) {
                return
            }
            if (mGeoFencingItem.latitude!!.toDouble() == 0.0) {
                return
            }
            val radius = mGeoFencingItem.radius
            val latLng = LatLng(mGeoFencingItem.latitude!!.toDouble(), mGeoFencingItem.longitude!!.toDouble())
            val locationId = mGeoFencingItem.locationId!!
            val geoFenceList = mGeoFencingRepository.all
            var isSame = false
            // A match needs the exact same LatLng, radius and location id. A stored fence at 12.5,
            // 3.25 with radius 100 matches only those same numbers for the same id.
            for(geoFenceData in geoFenceList) {
                if (geoFenceData.latLng == latLng && geoFenceData.radius == radius && geoFenceData.location_id == locationId) {
                    isSame = true
                    Log.e("LocationFragment", "LocationFragment all data same. not need to update")
                    break
                }
            }

            if (!isSame) {
                Log.e("LocationFragment", "LocationFragment Did not find Same Data updating Value")
                val mGeoFence = GeoFenceLoc(latLng, radius, "", "", locationId)
                // removeThenAdd receives the new fence together with GeoFencingRemoveDone and a
                // GeoFencingAddListener that holds this fragment.
                mGeoFencingRepository.removeThenAdd(mGeoFence, GeoFencingRemoveDone, GeoFencingAddListener(this@LocationFragment))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe
    fun onEventMainThread(eventLoadLocations: OverlayGuideReset) {
        isShown = false
    }

    @Subscribe
    fun onEventMainThread(mqttBasedResponse: MQTTBasedResponse) {
        // Patches one MQTT message into getLocationResponse. A message counts as device-level when
        // it holds every device identifier, else location-level when it holds every location
        // identifier, and device level is checked first. An empty identifier list counts as fully
        // matched. Any parse error is caught and the message is ignored.
        try {
            Log.d("MQTTResponse", "" + mqttBasedResponse.response)
            val res = JSONObject(mqttBasedResponse.response)
            val obj = JsonParser().parse(mqttBasedResponse.response)

            val jsonObject = obj.asJsonObject
            val entries: Set<Map.Entry<String, JsonElement>> = jsonObject.entrySet()//will return members of your object
            val deviceKeysToRemove = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
            var deviceKeyCount = 0
            for(deviceKey in deviceKeysToRemove){
                if(jsonObject.has(deviceKey)){
                    deviceKeyCount ++
                }
            }
            val locationKeysToRemove = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.LOCATION)
            var locationKeyCount = 0
            for(locationKey in locationKeysToRemove){
                if(jsonObject.has(locationKey)){
                    locationKeyCount ++
                }
            }
            // Device messages are matched by device_name and serial_number, ignoring case, against
            // every location's equipment, skipping pellarelWiFiTranslator entries. Equipment that
            // does not match has its zoning devices checked instead.
            if(deviceKeyCount >= deviceKeysToRemove.size){
                if(getLocationResponse.results != null && getLocationResponse.results.locations != null && getLocationResponse.results.locations.isNotEmpty()){
                    var isUpdated = false
                    for (j in 0 until getLocationResponse.results.locations.size) {
                        if(getLocationResponse.results.locations[j].equiptmentDetails != null &&
                                getLocationResponse.results.locations[j].equiptmentDetails.size > 0){
                            for (i in 0 until getLocationResponse.results.locations[j].equiptmentDetails.size) {
                                if(getLocationResponse.results.locations[j].equiptmentDetails[i] != null &&
                                        getLocationResponse.results.locations[j].equiptmentDetails[i].deviceName.equals(res.getString("device_name"),true) &&
                                        !getLocationResponse.results.locations[j].equiptmentDetails[i].deviceType.equals("pellarelWiFiTranslator",true) &&
                                        getLocationResponse.results.locations[j].equiptmentDetails[i].serialNumber.equals(res.getString("serial_number"),true)){
                                    Utils.updateEquipmentLevelDataFromMQTT(entries, j, i, getLocationResponse.results.locations,mSharedPreferenceUtils)
                                    isUpdated = true
                                }else if(getLocationResponse.results.locations[j].equiptmentDetails[i] != null &&
                                    !getLocationResponse.results.locations[j].equiptmentDetails[i].deviceType.equals("pellarelWiFiTranslator",true)
                                    && getLocationResponse.results.locations[j].equiptmentDetails[i].zoning_devices != null){
                                    val zoningDeviceList = getLocationResponse.results.locations[j].equiptmentDetails[i].zoning_devices
                                    if(zoningDeviceList != null && zoningDeviceList.isNotEmpty()){
                                        for(zoningDevice in  zoningDeviceList){
                                            if(zoningDevice != null && zoningDevice.deviceName.equals(res.getString("device_name"),true) &&
                                                    !zoningDevice.deviceType.equals("pellarelWiFiTranslator",true) &&
                                                    zoningDevice.serialNumber.equals(res.getString("serial_number"),true)){
                                                Utils.updateZoningEquipmentLevelDataFromMQTT(entries, j, i, getLocationResponse.results.locations,mSharedPreferenceUtils)
                                                isUpdated = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // After a change the whole response is written back to storage. Only the cards
                    // are refreshed, using the spinner's current position, and the header is not
                    // redrawn.
                    if(isUpdated){
                        val locationData = Gson().toJson(getLocationResponse)
                        saveResponse(locationData)
                        if(requireView().findViewById<Spinner>(R.id.locationSpinner) != null){
                            if(mFragmentCardAdapter != null){
                                mFragmentCardAdapter!!.updateFragmentData(getLocationResponse.results.locations[requireView().findViewById<Spinner>(R.id.locationSpinner).selectedItemPosition].equiptmentDetails)
                            }
                        }
                    }
                }
            }else if(locationKeyCount >= locationKeysToRemove.size){
                if(getLocationResponse.results!= null && getLocationResponse.results.locations != null && getLocationResponse.results.locations.isNotEmpty()){
                    var isUpdated = false
                    for (i in 0 until getLocationResponse.results.locations.size) {
                      // Location messages match on location_id, ignoring case. They refresh the
                      // header without rebuilding the cards.
                      if(getLocationResponse.results.locations[i].itemId.equals(jsonObject.get("location_id").asString,true)){
                          Utils.updateLocationLevelDataFromMQTT(entries, getLocationResponse.results.locations[i],mSharedPreferenceUtils)
                          isUpdated = true
                      }
                    }
                    if(isUpdated){
                        val locationData = Gson().toJson(getLocationResponse)
                        saveResponse(locationData)
                        updateView(isReloadCardView = false)
                    }
                }
            }

            // For every message key that names an alert-count entry on any equipment, the badge
            // total is recalculated. break leaves only the innermost loop, so the total may be
            // recalculated more than once per message.
            try {
                if(entries.isNotEmpty()) {
                    for (items in entries) {
                        for (itemModel in getLocationResponse.results.locations) {
                            for (equiptment in itemModel.equiptmentDetails) {
                                for (templateModelItem in equiptment.templateModel) {
                                    if (templateModelItem.objectName.equals(AppConstants.WATER_HEATER_JSON.ALERT_COUNT, ignoreCase = true)) {
                                        if (items.key == templateModelItem.name) {
                                            Log.i("LocationFragment", "" + items.key)
                                            calculateAlertCount()
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveResponse(locationData:String){
        mFileLocalStorage.saveResponse(locationData)
    }

    /**
     * Loads marketing only once per fragment instance and only while resumed. Once marketingItem
     * is filled, later responses take the else branch and lay out without the marketing frame.
     */
    private fun marketingMessageDataParsing(it: GetAllData){
        if(it.isSuccess){
            if(marketingItem.size == 0 && it.results.marketing_data.marketing.isNotEmpty() && isResumed){
                marketingMessageSpace (true)
                marketingItem.addAll(it.results.marketing_data.marketing)
                setUpAdvertise(marketingItem, it.results.marketing_data.timeout)
            }else{
                marketingMessageSpace (false)
            }
        }else{
            marketingMessageSpace (false)
        }
    }

    /**
     * Two layouts. With marketing, the frame shows and the header views sit tighter, with no
     * margins and a 50dp image. Without it, the frame is gone and top margins of 25, 15, 50 and
     * 12dp spread the views out around a 60dp image. One LayoutParams instance is handed to
     * several views, so later setMargins calls change the object those views already hold.
     */
    private fun marketingMessageSpace (isShowMarketingMessage:Boolean){
        val paramWrapContent = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)

        if(isShowMarketingMessage){
            frameWebView.visibility = View.VISIBLE
            paramWrapContent.setMargins(0,0,0,0)
            paramWrapContent.gravity = Gravity.CENTER
            locationSelectionLayout.layoutParams = paramWrapContent
            locationSelectionLayout.gravity = Gravity.CENTER

            paramWrapContent.setMargins(0,0,0,0)
            paramWrapContent.gravity = Gravity.CENTER
            locationFragmentCityTempLayout.layoutParams = paramWrapContent
            locationFragmentCityTempLayout.gravity = Gravity.CENTER

            paramWrapContent.setMargins(0,0,0,0)
            paramWrapContent.gravity = Gravity.CENTER
            locationFragmentHomeAwayTxt.layoutParams = paramWrapContent
            locationFragmentHomeAwayTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._15ssp))
            locationFragmentHomeAwayTxt.gravity = Gravity.CENTER

            val dpSizeDefault = SeekBarUtils.dp2px(requireActivity(),50F)
            val paramsDefaultImage = LinearLayout.LayoutParams(dpSizeDefault, dpSizeDefault)
            paramsDefaultImage.setMargins(0,SeekBarUtils.dp2px(requireActivity(),25F),0,0)
            paramsDefaultImage.gravity = Gravity.CENTER
            locationFragmentHomeAwayImg.layoutParams = paramsDefaultImage
        }else{
            frameWebView.visibility = View.GONE
            paramWrapContent.setMargins(0,SeekBarUtils.dp2px(requireActivity(),25F),0,0)
            paramWrapContent.gravity = Gravity.CENTER
            locationSelectionLayout.layoutParams = paramWrapContent
            locationSelectionLayout.gravity = Gravity.CENTER

            paramWrapContent.setMargins(0,SeekBarUtils.dp2px(requireActivity(),15F),0,0)
            paramWrapContent.gravity = Gravity.CENTER
            locationFragmentCityTempLayout.layoutParams = paramWrapContent
            locationFragmentCityTempLayout.gravity = Gravity.CENTER

            val dpSizeDefault = SeekBarUtils.dp2px(requireActivity(),60F)
            val paramsDefaultImage = LinearLayout.LayoutParams(dpSizeDefault, dpSizeDefault)
            paramsDefaultImage.setMargins(0,SeekBarUtils.dp2px(requireActivity(),50F),0,0)
            paramsDefaultImage.gravity = Gravity.CENTER
            locationFragmentHomeAwayImg.layoutParams = paramsDefaultImage

            paramWrapContent.setMargins(0,SeekBarUtils.dp2px(requireActivity(),12F),0,0)
            paramWrapContent.gravity = Gravity.CENTER
            locationFragmentHomeAwayTxt.layoutParams = paramWrapContent
            locationFragmentHomeAwayTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._15ssp))
            locationFragmentHomeAwayTxt.gravity = Gravity.CENTER
        }
    }

    /**
     * Not bound to the fragment lifecycle, unlike the loads above. On failure, response.results is
     * asserted non-null and its message is shown as a toast.
     */
    fun clearMarketingMessage(messageId: String) {
        val clearMarketingMessageRequest = ClearMarketingMessageRequest()
        clearMarketingMessageRequest.setMessageId(messageId)
        userWebServiceManager.clearMarketingMessage(clearMarketingMessageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.success){
                        Log.d(TAG, "" + response.success)
                    }else{
                        Toast.makeText(requireActivity(), response.results!!.message, Toast.LENGTH_SHORT).show()
                    }
                }, { e -> handleError(activity, e) })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending callback on handler, which stops the marketing rotation once the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Shows nothing unless the result has a latest_version with a non-empty url and a priority,
     * and the fragment is resumed. Priority 0 gives an optional, cancelable prompt: one button
     * opens the url, the other goes to AppUpdateNegativeListener. Any other priority gives a
     * non-cancelable dialog whose only button has no listener here, and AppUpdateShowListener
     * receives the dialog once it is shown.
     */
    private fun appUpdateDialog(appUpdateModel: GetAllData?){
        if(appUpdateModel == null){
            return
        }
        if(appUpdateModel.results == null){
            return
        }
        if(appUpdateModel.results!!.latest_version == null){
            return
        }
        if(appUpdateModel.results!!.latest_version.url == null || appUpdateModel.results!!.latest_version.url!!.isEmpty()){
            return
        }
        if(appUpdateModel.results!!.latest_version.priority == null){
            return
        }
        if (!isResumed){
            return
        }
        val mAlertDialog = AlertDialog.Builder(requireActivity())
        if(appUpdateModel.results!!.latest_version.priority == 0){
            mAlertDialog
                    .setPositiveButton(appUpdateModel.results?.latest_version?.positive_text)
                    { dialog, _ ->
                        dialog.dismiss()
                        // Opens the url with the VIEW intent action.
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(appUpdateModel.results!!.latest_version.url)))
                    }
                    .setNegativeButton(appUpdateModel.results?.latest_version?.negative_text,AppUpdateNegativeListener)
        }else{
            mAlertDialog
                    .setPositiveButton(appUpdateModel.results?.latest_version?.positive_text,null)
        }
        mAlertDialog.setTitle(appUpdateModel.results?.latest_version?.title)
        // The message comes from results.message, not from latest_version.
        mAlertDialog.setMessage(appUpdateModel.results?.message)
        mAlertDialog.setCancelable(appUpdateModel.results!!.latest_version.priority == 0)
        updateAppDialog =  mAlertDialog.create()
        if(appUpdateModel.results!!.latest_version.priority != 0){
            updateAppDialog!!.setOnShowListener(AppUpdateShowListener(this@LocationFragment,appUpdateModel))
        }
        updateAppDialog?.show()
    }

    /**
     * Records the analytics event only when the helper exists. isAway true is logged as a change
     * to away.
     */
    private fun sendHomeOrAwayEvent(isAway:Boolean){
       if(mFireBaseAnalyticsHelper != null){
           if(isAway){
               mFireBaseAnalyticsHelper!!.sendMethodData("USER", "USER_HOME_AWAY", "Change to Away")
           }else{
               mFireBaseAnalyticsHelper!!.sendMethodData("USER", "USER_HOME_AWAY", "Change to Home")
           }
       }
    }
}
