/*
 * Shows the saved locations and their equipment in a list and reacts to the list's callbacks to
 * rename, delete, add a location, or add a product to a location. Each server change that succeeds
 * (a rename only when the reply's success flag is set) is followed by getAllDataFromMQTT. Its
 * reply comes back as an EventBus MQTTBasedAllDataResponse, is stored through
 * userWebServiceManager.handleResponseOfGetAllData, and setLocationList then reloads the list from
 * mFileLocalStorage. An ErrorWhichNotIsLocationScreen event falls back to the REST getAllData
 * call. Network subscriptions are bound until the fragment pauses, so a reply arriving after pause
 * is dropped.
 */
package com.galrero.pellarel.view.locationSetting

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.api.request.AddDeviceRequest
import com.galrero.pellarel.api.response.AddDeviceResponse
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataResult
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.mqtt.ResetViews
import com.galrero.pellarel.model.mqtt.SetUpDataForLocation
import com.galrero.pellarel.model.productSettings.DeleteEquipment
import com.galrero.pellarel.model.productSettings.DeleteLocation
import com.galrero.pellarel.model.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.model.productSettings.Equipment
import com.galrero.pellarel.model.template.ErrorWhichNotIsLocationScreen
import com.galrero.pellarel.model.template.MQTTBasedAllDataResponse
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.GPSUtils.GPSEnableCallBacks
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.PermissionHelper
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.addDevice.AddDeviceActivity
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle

import org.greenrobot.eventbus.Subscribe

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

import javax.inject.Inject

/**
 * Acts as the adapter's callback target, so every row action in LocationMenuSettingsAdapter
 * arrives in one of the overridden on...Click methods here.
 */
class LocationMenuSettingsFragment : BaseFragment(), LocationMenuSettingsAdapter.LocationProductSettingCallback {

    var TAG: String = javaClass.simpleName
    /**
     * Stays null when onViewCreated finds no location data; later refreshes call it with ?. and
     * then do nothing.
     */
    private var mLocationproductsettingsadapter: LocationMenuSettingsAdapter? = null
    /**
     * Replaced rather than edited on each refresh, always with the locations list read from
     * mFileLocalStorage.
     */
    private var mGetLocationsItem: ArrayList<GetLocationsItem> = ArrayList()
    /**
     * Created only when location data exists, so both permission checks are no-ops otherwise.
     */
    private var permissionHelper: PermissionHelper? = null
    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils
    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager
    /**
     * Written by addDevice before the request and read by onAddDevice when the reply arrives, so
     * the saved id matches the request.
     */
    private var locationId: String = ""
    /**
     * Set by onProductToLocationClick and read by the add-product GPS callbacks and
     * permissionCheckAddProductToLocation, which retry addDevice with the same id.
     */
    var locationID: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_location_product_settings, container, false)
    }

    companion object {
        fun newInstance(): LocationMenuSettingsFragment {
            return LocationMenuSettingsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before gpsEnableUtils or mqttconnectionmanager is touched; reading a
        // lateinit field earlier throws.
        PellaRelApplication.getComponent()!!.inject(this)
        // All three levels must be non-null; if any is missing, a toast appears and no adapter or
        // permission helper is built, leaving the list empty.
        if (mFileLocalStorage.locationData != null && mFileLocalStorage.locationData.results != null && mFileLocalStorage.locationData.results.locations != null) {
            mGetLocationsItem = mFileLocalStorage.locationData.results.locations
            // Passes the list object held by local storage itself, not a new list.
            mLocationproductsettingsadapter = LocationMenuSettingsAdapter(activity as AppCompatActivity, mGetLocationsItem, this)
            requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = mLocationproductsettingsadapter
            // Request code 100 identifies this permission request; onRequestPermissionsResult
            // forwards results here so the helper can match it.
            permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 100)
        } else {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds one rename request for the location and all its equipment, checking each equipment
     * name against a length limit first.
     */
    override fun onContinueClick(locationData: GetLocationsItem) {
        Log.d("listDataHeader", "" + locationData)
        var mEditProductSettingsRequest = EditProductSettingsRequest()
        mEditProductSettingsRequest.locationId = locationData.itemId
        mEditProductSettingsRequest.name = locationData.name
        val mEquipmentlist = ArrayList<Equipment>()
        for (mGetLocationEquiptmentDetails in locationData.equiptmentDetails) {
            // The limit restarts at 0 for each equipment, so if no template entry matches, any
            // non-empty name fails the check below.
            var noOfCharactersAllowedInName: Int = 0
            val mEquipment = Equipment()
            for (mtemplateModel in mGetLocationEquiptmentDetails.templateModel) {
                // Only the template entry whose objectName equals the water heater display name
                // (ignoring case) supplies the limit; if several match, the last one wins.
                if (mtemplateModel.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                    try {
                        noOfCharactersAllowedInName = mtemplateModel.constraints.stringLength
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // Reading the constraint can throw, for example when constraints is null;
                        // the limit then falls back to 0 and the loop moves to the next template
                        // entry.
                        noOfCharactersAllowedInName = 0
                        continue
                    }
                }
            }
            // Example: a limit of 10 and the name "Kitchen heater" (14 characters) gives 14 > 10,
            // so a toast shows the limit 10 and the method returns. No request is sent, and
            // equipment already collected is discarded.
            if (mGetLocationEquiptmentDetails.equipmentName.length > noOfCharactersAllowedInName) {
                var message = resources.getString(R.string.name_length_error)
                message = String.format(message, noOfCharactersAllowedInName)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                return
            } else {
                mEquipment.deviceName = mGetLocationEquiptmentDetails.deviceName
                mEquipment.name = mGetLocationEquiptmentDetails.equipmentName
                mEquipment.serialNumber = mGetLocationEquiptmentDetails.serialNumber
                mEquipmentlist.add(mEquipment)
            }
        }
        mEditProductSettingsRequest.equiptments = mEquipmentlist
        // On success the progress stays up: getAllDataFromMQTT shows it again and the MQTT reply
        // handler dismisses it.
        showBlockingProgress()
        userWebServiceManager.updateLocationMenuNameLocations(mSharedPreferenceUtils.systemKey!!, mEditProductSettingsRequest)!!.subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe({
                    if (it.success) {
                        getAllDataFromMQTT()
                        mFireBaseAnalyticsHelper?.sendItemData("USER", "NAV_MENU_LOCATION_UPDATE_LOCATION_NAME", "Nav Update Location Name")

                    } else {
                        dismissBlockingProgress()
                        Toast.makeText(context, it.results?.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }, {
                    dismissBlockingProgress()
                    handleError(activity, it)
                    Log.e("edit location Error", it.message)
                })
    }

    /**
     * Asks for confirmation, then deletes the location by its itemId.
     */
    override fun onLocationDeleteClick(location: GetLocationsItem) {
        // Uses the same title template as equipment removal, filled with the location name.
        var title = String.format(getString(R.string.var_remove_equipment), location.name)
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(R.string.remove_location_prompt)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        showBlockingProgress()
                        var mDeleteLocation = DeleteLocation()
                        mDeleteLocation.location_id = location.itemId
                        userWebServiceManager.deleteLocation(mSharedPreferenceUtils.systemKey!!, mDeleteLocation)!!.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE)).subscribe(
                                        {
                                            // Any reply value triggers the refresh; its contents
                                            // are not inspected.
                                            getAllDataFromMQTT()
                                            mFireBaseAnalyticsHelper?.sendItemData("USER", "NAV_MENU_LOCATION_DELETE_LOCATION", "Nav Delete Location")

                                        },
                                        {
                                            dismissBlockingProgress()
                                            handleError(this@LocationMenuSettingsFragment.activity, it)
                                        }
                                )
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
                    .also {
                        // Font styling runs after the dialog is shown; a failure is only printed,
                        // so the dialog stays usable.
                        try {
                            Utils.alertTitleFont(it, activity)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
        }
    }

    /**
     * Asks for confirmation, then deletes one piece of equipment identified by device name and
     * serial number.
     */
    override fun onEquipmentDeleteClick(equiptmentDetails: GetLocationEquiptmentDetails) {
        var title = String.format(getString(R.string.var_remove_equipment), equiptmentDetails.equipmentName)
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(R.string.remove_equipment_prompt)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        showBlockingProgress()
                        var mDeleteEquipment = DeleteEquipment()
                        mDeleteEquipment.device_name = equiptmentDetails.deviceName
                        mDeleteEquipment.serial_number = equiptmentDetails.serialNumber
                        userWebServiceManager.deleteEquipment(mSharedPreferenceUtils.systemKey!!, mDeleteEquipment)!!.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE)).subscribe(
                                        {
                                            // Refreshes on any reply without reading it; unlike
                                            // the location delete, no analytics event is sent.
                                            getAllDataFromMQTT()

                                        },
                                        {
                                            dismissBlockingProgress()
                                            handleError(this@LocationMenuSettingsFragment.activity, it)
                                        }
                                )
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
                    .also {
                        try {
                            Utils.alertTitleFont(it, activity)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
        }
    }

    override fun onAddLocationClick() {
        mFireBaseAnalyticsHelper?.sendItemData("USER", "NAV_MENU_LOCATION_ADD_LOCATION", "Nav Add Location")

        // SINGLE_TOP reuses an AddDeviceActivity already at the top of the task instead of
        // stacking a second one.
        var intent = Intent(activity, AddDeviceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun onProductToLocationClick(locationID: String) {
        // Kept so the GPS and permission callbacks can retry with the same location.
        this.locationID = locationID
        // Goes straight to the server request, not through permissionCheckAddProductToLocation.
        addDevice(locationID)
    }

    /**
     * Trigger a call to the network to get All data based on update
     */
    internal fun getAllDataFromMQTT() {
        // Offline, it dismisses any progress the caller showed and sends nothing.
        if (!Utils.isNetworkConnected(activity!!)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            dismissBlockingProgress()
            return
        }
        showBlockingProgress()
        // No result is returned here; this fragment takes up the reply in the
        // MQTTBasedAllDataResponse handler.
        userWebServiceManager.getAllData(javaClass.simpleName, mqttconnectionmanager, activity!!.baseContext, mFireBaseAnalyticsHelper, true)
    }

    @Subscribe
    fun onEventMainThread(event: MQTTBasedAllDataResponse) {
        try {
            Log.d(TAG, "onEventMainThread: MQTTBasedAllDataResponse")

            if (event.response != null && event.response.isNotEmpty()) {

                var mGetAllData = GetAllData()
                var mGetAllDataresults: GetAllDataResult = GetAllDataResult()
                mGetAllData.isSuccess = true

                // Parses the JSON payload, replacing the empty instance made above; a parse
                // failure lands in the catch below and is only printed.
                mGetAllDataresults = Gson().fromJson<GetAllDataResult>(event.response, GetAllDataResult::class.java)

                // Runs the storage update on the io scheduler and then posts setLocationList to
                // the UI thread, because it touches the adapter.
                Observable.just(true).subscribeOn(Schedulers.io()).doOnTerminate {
                    // Skips the dismiss once the view is gone.
                    if (view != null) {
                        dismissBlockingProgress()
                    }
                }.subscribe({
                    mGetAllData.results = mGetAllDataresults
                    userWebServiceManager.handleResponseOfGetAllData(mGetAllData, false)
                    activity?.runOnUiThread({
                        setLocationList()
                    })
                })

                // Sent once parsing succeeds, before the background storage step has finished.
                mFireBaseAnalyticsHelper?.sendMqttEvent("Success", false)
            } else {
                if (view != null) {
                    dismissBlockingProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEventMainThread(event: ErrorWhichNotIsLocationScreen) {
        try {
            Log.d(TAG, "onEventMainThread: ErrorWhichNotIsLocationScreen")

            getAllDataAPI()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Trigger a call to the network to get the get all data web service.
     */
    private fun getAllDataAPI() {
        Log.d(TAG, "getAllDataAPI: ")

        //To Show blocking progress dialog, You must call showBlockingProgress method.
        showBlockingProgress()
        // Progress is dismissed in onNext and again in doOnTerminate, so every path, including
        // errors, clears it.
        userWebServiceManager.getAllData(true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe({
                    dismissBlockingProgress()
                    if (it.isSuccess) {
                        setLocationList()
                    } else {
                        // A failure without a message shows nothing.
                        if (it.results != null && it.results.message != null && it.results.message.isNotEmpty()) {
                            Toast.makeText(activity, "" + it.results.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, { error ->
                    handleError(activity, error)
                })
    }

    /**
     * Called after fresh data has been stored. It tells other subscribers to rebuild their
     * location data, then reloads this list from storage.
     */
    internal fun setLocationList() {
        dismissBlockingProgress()

        eventBus.post(SetUpDataForLocation())
        // Reads storage without the null checks that onViewCreated makes, so it relies on the
        // store already holding results.
        mGetLocationsItem = mFileLocalStorage.locationData.results.locations
        mLocationproductsettingsadapter?.resetAdapter(mGetLocationsItem)
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper?.setScreenData("Nav Location Product", "NAV_MENU_LOCATION_PRODUCTS")
    }


    /**
     * Forwarding lets PermissionHelper match request code 100 and run the denied or requestAll
     * callback registered for it.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Registers the denied handler first, then requests both location permissions. Granting leads,
     * on API 27 and above, to a GPS check reported to gpsEnableCallBacks; on older versions it
     * opens AddDeviceActivity directly.
     */
    internal fun permissionCheck() {
        permissionHelper?.denied {
            // True sends the user to settings through the snackbar; false is only logged.
            if (it) {
                Log.d(TAG, "Permission denied by system")
                showSnackerbar()
            } else {
                Log.d(TAG, "Permission denied")
            }
        }
        permissionHelper?.requestAll {

            Log.d(TAG, "All permission granted")


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                gpsEnableUtils.getGPSEnableUtils(activity, gpsEnableCallBacks)
            } else {
                startActivity(Intent(activity, AddDeviceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        }
    }

    /**
     * Anchored to the activity's content root; the action opens this app's details screen, where
     * permissions can be granted by hand.
     */
    private fun showSnackerbar() {
        val snackbar1 = Snackbar.make(
                activity!!.findViewById(android.R.id.content),
                R.string.location_permssion_required,
                Snackbar.LENGTH_LONG
        ).setAction(R.string.go_to_settings) {
            permissionHelper?.openAppDetailsActivity()
        }
        val view = snackbar1.view
        val textview = view.findViewById<TextView>(R.id.snackbar_text)
        val action = view.findViewById<TextView>(R.id.snackbar_action)
        // Both texts use size 13 in the TextView's default unit (scaled pixels).
        textview.textSize = 13f
        action.textSize = 13f
        snackbar1.show()
    }

    /**
     * Outcome of the GPS check started by permissionCheck. Success opens AddDeviceActivity; each
     * failure shows a dialog whose OK runs the permission check again.
     */
    private var gpsEnableCallBacks: GPSEnableCallBacks = object : GPSEnableCallBacks {
        override fun onGPSFail() {
            AlertDialog.Builder(activity!!)
                    .setTitle(R.string.title_enable_gps_failed)
                    .setMessage(R.string.msg_enable_gps_service)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        permissionCheck()
                    }
                    .setNegativeButton(R.string.msg_go_to_settings) { dialog, which ->
                        Utils.redirectToGPSSettings(activity!!)
                    }
                    .show()
        }

        override fun onSuccess() {
            startActivity(Intent(activity, AddDeviceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }

        override fun onFail() {
            AlertDialog.Builder(activity!!)
                    .setTitle(R.string.title_enable_location_service_failed)
                    .setMessage(R.string.msg_enable_location_service)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        permissionCheck()
                    }
                    .setNegativeButton(R.string.msg_go_to_settings) { dialog, which ->
                        Utils.redirectToAppSettings(activity!!)
                    }
                    .show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded; gpsEnableUtils decides from the request code whether it
        // belongs to its GPS enable flow.
        gpsEnableUtils.onActivityResult(requestCode, resultCode)
    }


    /**
     * Asks the server to register a device at the location. The reply is handled by onAddDevice,
     * and an error goes to handleError.
     */
    internal fun addDevice(locationId: String) {
        this.locationId = locationId
        showBlockingProgress()
        val mAddDeviceRequest = AddDeviceRequest(locationId)

        mLocationWebService.addDevice(mSharedPreferenceUtils.systemKey!!, mAddDeviceRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe({
                    onAddDevice(it)
                    // Sent after onAddDevice returns, whether or not the server reported success.
                    mFireBaseAnalyticsHelper?.sendItemData("USER", "NAV_MENU_LOCATION_ADD_PRODUCT", "Nav Add Product")

                }, {
                    dismissBlockingProgress()
                    handleError(activity, it)
                })
    }

    /**
     * On success, saves the location id, the returned name as device id and the active key to
     * shared preferences before opening AddDeviceActivity with the add-to-location flag and
     * location id. On failure, shows the server message.
     */
    private fun onAddDevice(addDeviceResponse: AddDeviceResponse) {
        if (addDeviceResponse.isSuccess) {
            mSharedPreferenceUtils.locationID = locationId
            // All three values must be present; a missing results, name or activeKey throws here.
            mSharedPreferenceUtils.deviceID = addDeviceResponse.results!!.name!!
            mSharedPreferenceUtils.activeKey = addDeviceResponse.results!!.activeKey!!
            dismissBlockingProgress()

            var intent = Intent(activity, AddDeviceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra(AddDeviceActivity.EXTRA_IS_FROM_ADD_PRODUCT_TO_LOCATION, true).putExtra(AddDeviceActivity.EXTRA_LOCATION_ID, locationId)
            startActivity(intent)
        } else {
            dismissBlockingProgress()
            Toast.makeText(activity, "" + addDeviceResponse.results!!.message!!, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Same dialogs as gpsEnableCallBacks, but a retry runs permissionCheckAddProductToLocation and
     * success calls addDevice with the stored locationID.
     */
    private var gpsEnableCallBacksAddProduct: GPSEnableCallBacks = object : GPSEnableCallBacks {
        override fun onGPSFail() {
            AlertDialog.Builder(activity!!)
                    .setTitle(R.string.title_enable_gps_failed)
                    .setMessage(R.string.msg_enable_gps_service)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        permissionCheckAddProductToLocation()
                    }
                    .setNegativeButton(R.string.msg_go_to_settings) { dialog, which ->
                        Utils.redirectToGPSSettings(activity!!)
                    }
                    .show()
        }

        override fun onSuccess() {
            addDevice(locationID)
        }

        override fun onFail() {
            AlertDialog.Builder(activity!!)
                    .setTitle(R.string.title_enable_location_service_failed)
                    .setMessage(R.string.msg_enable_location_service)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        permissionCheckAddProductToLocation()
                    }
                    .setNegativeButton(R.string.msg_go_to_settings) { dialog, which ->
                        Utils.redirectToAppSettings(activity!!)
                    }
                    .show()
        }

    }

    /**
     * Mirrors permissionCheck, but its end is addDevice(locationID), directly below API 27 or
     * through the GPS check at 27 and above.
     */
    internal fun permissionCheckAddProductToLocation() {
        permissionHelper?.denied {
            if (it) {
                Log.d(TAG, "Permission denied by system")
                showSnackerbar()
            } else {
                Log.d(TAG, "Permission denied")
            }
        }
        permissionHelper?.requestAll {

            Log.d(TAG, "All permission granted")


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                gpsEnableUtils.getGPSEnableUtils(activity, gpsEnableCallBacksAddProduct)
            } else {
                addDevice(locationID)
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: ResetViews) {
        mGetLocationsItem = mFileLocalStorage.locationData.results.locations
        mLocationproductsettingsadapter?.resetAdapter(mGetLocationsItem)
    }

}
