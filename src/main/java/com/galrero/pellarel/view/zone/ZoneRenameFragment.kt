/*
 * Lists the saved locations' zoning devices in an expandable list, lets the user rename them,
 * sends the new names to the server and then reloads location data. The ZoneRenameAdapter calls
 * back into onContinueClick and keyboardDown. onContinueClick checks each device name, posts an
 * EditProductSettingsRequest and, on success, asks for all data over MQTT. The reply comes back as
 * an EventBus MQTTBasedAllDataResponse, which is handed to userWebServiceManager before the
 * adapter is reset from mFileLocalStorage. An ErrorWhichNotIsLocationScreen event instead reloads
 * through the REST getAllData call, and the blocking progress is shown before these requests and
 * dismissed when they finish or fail.
 */
package com.galrero.pellarel.view.zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataResult
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.mqtt.SetUpDataForLocation
import com.galrero.pellarel.model.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.model.productSettings.Equipment
import com.galrero.pellarel.model.template.ErrorWhichNotIsLocationScreen
import com.galrero.pellarel.model.template.MQTTBasedAllDataResponse
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.SoftKeyboardUtil
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

/**
 * Implements the adapter callback so the adapter hands edited location data and keyboard requests
 * back to this fragment.
 */
class ZoneRenameFragment : BaseFragment(), ZoneRenameAdapter.ZoneRenameSettingCallback {

    /**
     * Stays null when no locations were stored at view creation, so both refresh paths check it
     * before calling resetAdapter.
     */
    private var mLocationproductsettingsadapter: ZoneRenameAdapter? = null

    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager

    @Inject
    lateinit var softKeyboardUtil: SoftKeyboardUtil

    var TAG: String = javaClass.simpleName

    /**
     * Replaced as a whole from local storage after each successful refresh, then pushed into the
     * adapter.
     */
    private var mGetLocationsItem: ArrayList<GetLocationsItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout holds the expandable list and the no-data text view looked up in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_home_away, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills mqttconnectionmanager and softKeyboardUtil; the !! throws if the application
        // component is null.
        PellaRelApplication.getComponent()!!.inject(this)

        // Throws if no location data or results have been stored yet.
        mGetLocationsItem = mFileLocalStorage.getLocationData()!!.results!!.locations

        // With an empty list only the no-data text is shown and no adapter is made, so later
        // refreshes leave the list untouched.
        if (mGetLocationsItem != null && !mGetLocationsItem!!.isEmpty()) {
            mLocationproductsettingsadapter = ZoneRenameAdapter(activity as AppCompatActivity, mGetLocationsItem, this@ZoneRenameFragment)
            requireView().findViewById<ExpandableListView>(R.id.homeAwayExpandableListView).setAdapter(mLocationproductsettingsadapter)
        } else {
            requireView().findViewById<TextView>(R.id.homeAwayNo_data_textView).visibility = View.VISIBLE
        }
    }



    override fun onResume() {
        super.onResume()
        if (mFireBaseAnalyticsHelper != null) {

            // Records the screen on every resume, not only the first.
            mFireBaseAnalyticsHelper!!.setScreenData("Nav Manage Zone", "NAV_MENU_MANAGE_ZONES")
        }

    }

    companion object {

        fun newInstance(): ZoneRenameFragment {
            return ZoneRenameFragment()
        }
    }


    /*-------WHEN USER CLICK ON CONTINUE BUTTON TO UPDATE THE SETTINGS START------*/


    override fun onContinueClick(locationData: GetLocationsItem) {

             // The request carries the location's id and name plus one Equipment per zoning
             // device, gathered below.
             val mEditProductSettingsRequest = EditProductSettingsRequest()
             mEditProductSettingsRequest.locationId = locationData.itemId
             mEditProductSettingsRequest.name = locationData.name

             var equipmentlist = ArrayList<Equipment>()

             // Null equipment details or null zoning device lists are skipped, which can leave the
             // equipment list empty.
             if(locationData?.equiptmentDetails!=null){
                 for (mEquiptmentDetails in locationData.equiptmentDetails!!){
                     if(mEquiptmentDetails.zoning_devices!=null){
                     for (mZoningdevices in mEquiptmentDetails.zoning_devices!!){
                         var equipment = Equipment()
                         // Starts at 0, so if no template entry matches WATER_HEATER_JSON any
                         // non-blank name is longer than the limit and is rejected.
                         var jsonlength = 0
                         for (templateModel in mZoningdevices.templateModel!!) {
                             // When several template entries match, the last one sets the limit.
                             if (templateModel.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                                 jsonlength = templateModel.constraints!!.stringLength!!
                             }
                         }
                         val name = mZoningdevices.equipmentName
                         // A name of only spaces trims to length 0; this stops the whole request,
                         // so no device is sent.
                         if (name.trim().length == 0) {
                             Toast.makeText(activity, R.string.name_empty_error, Toast.LENGTH_SHORT).show()
                             return
                         } else if (name.length > jsonlength) {
                             Toast.makeText(activity, java.lang.String.format(resources.getString(R.string.name_length_error),
                                     jsonlength), Toast.LENGTH_SHORT).show()
                             return
                         }

                         equipment.deviceName = mZoningdevices.deviceName
                         equipment.name = mZoningdevices.equipmentName
                         equipment.serialNumber = mZoningdevices.serialNumber
                         equipmentlist.add(equipment)
                     }
                 }
             }
                 }
               mEditProductSettingsRequest.equiptments = equipmentlist

                 // The progress is shown here and dismissed in each response branch below, or
                 // passed on to getAllDataFromMQTT on success.
                 showBlockingProgress()

                 // The !! calls throw if the shared preferences or the system key are missing.
                 userWebServiceManager
                         .updateLocationMenuSetting(mSharedPreferenceUtils!!.systemKey!!, mEditProductSettingsRequest)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe({ responseBody ->

                             val resp = responseBody.string()
                             val gson = Gson()
                             try {
                                 // A body that fails to parse lands in the catch, which dismisses
                                 // the progress.
                                 val mGenericResponse = gson.fromJson(resp, Models.genericResponse::class.java)
                                 if (mGenericResponse.success) {
                                     // getAllDataFromMQTT shows the blocking progress again while
                                     // it is already showing; on no connection it dismisses it
                                     // and returns with a toast.
                                     getAllDataFromMQTT()
                                 } else {
                                     // The server refused the change; its message is shown and no
                                     // reload happens.
                                     dismissBlockingProgress()
                                     Toast.makeText(activity, mGenericResponse.results!!.message,
                                             Toast.LENGTH_SHORT).show()
                                 }
                             } catch (e: Exception) {
                                 dismissBlockingProgress()
                                 e.printStackTrace()
                             }

                         }
                         ) { error -> dismissBlockingProgress()
                             // Network or HTTP failures dismiss the progress before handleError
                             // reports them.
                             handleError(activity, error)
                         }

    }



    /*---------WHEN USER CLICK ON CONTINUE BUTTON TO UPDATE THE SETTINGS END----------*/


    /*--------KEYBOARD DOWN START------*/


    override fun keyboardDown() {
        // hideSoftKeyboard needs the view's window token.
        val token = requireView().windowToken
        softKeyboardUtil.hideSoftKeyboard(token)
    }



    /*--------KEYBOARD DOWN END------*/


    /*---------GET ALL DATA FROM MQTT START----------*/


    private fun getAllDataFromMQTT() {
        // The caller has already shown the progress, so it is dismissed here before returning.
        if (!Utils.isNetworkConnected(activity!!)) {
            dismissBlockingProgress()
            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }

        showBlockingProgress()

        // The data does not come back as a return value; it arrives later as an
        // MQTTBasedAllDataResponse event handled below.
        userWebServiceManager.getAllData(javaClass.simpleName, mqttconnectionmanager, activity!!.baseContext,mFireBaseAnalyticsHelper, true)

    }


    /**
     * Receives the MQTT reply requested by getAllDataFromMQTT.
     */
    @Subscribe
    fun onEventMainThread(mMQTTBasedAllDataResponse: MQTTBasedAllDataResponse) {
        try {
            // An empty or null response only dismisses the progress, leaving stored data and the
            // list as they were.
            if (!mMQTTBasedAllDataResponse.getResponse().isNullOrEmpty()) {

                val mGetAllData = GetAllData()
                var mGetAllDataresults = GetAllDataResult()
                mGetAllData.isSuccess = true

                // Replaces the empty result made above with the parsed one.
                mGetAllDataresults = Gson().fromJson(mMQTTBasedAllDataResponse.response, GetAllDataResult::class.java)

                // handleResponseOfGetAllData runs on an io thread; doOnTerminate dismisses the
                // progress once that work ends.
                Observable.just(true).subscribeOn(Schedulers.io()).doOnTerminate {
                            dismissBlockingProgress()
                        }.subscribe{
                            mGetAllData.results = mGetAllDataresults

                            userWebServiceManager.handleResponseOfGetAllData(mGetAllData, true)

                            activity?.let {
                                // The event post and the adapter reset go back to the UI thread
                                // because the adapter drives views; nothing runs if the fragment
                                // has lost its activity.
                                it.runOnUiThread {
                                    eventBus.post(SetUpDataForLocation())
                                    mGetLocationsItem = mFileLocalStorage.getLocationData()!!.results!!.locations
                                    if (mLocationproductsettingsadapter != null) {
                                        mLocationproductsettingsadapter!!.resetAdapter(mGetLocationsItem)
                                    }
                                }
                            }

                        }


                if (mFireBaseAnalyticsHelper != null) {

                    // This runs right after the background work is scheduled, without waiting for
                    // it to finish.
                    mFireBaseAnalyticsHelper!!.sendMqttEvent("Success", false)
                }

            } else {
                dismissBlockingProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * On this error event the data is reloaded through the REST call instead.
     */
    @Subscribe
    fun onEventMainThread(errorWhichNotIsLocationScreen: ErrorWhichNotIsLocationScreen) {
        try {
            getAllDataAPI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same refresh as the MQTT path, but the result comes back directly on the main thread.
     */
    private fun getAllDataAPI() {
        showBlockingProgress()

        // bindUntilEvent drops the subscription when the fragment pauses, so a late reply does not
        // touch the list.
        userWebServiceManager.getAllData(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent<GetAllData>(FragmentEvent.PAUSE)!!)
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe({ getAllData ->
                    dismissBlockingProgress()
                    // On success, posts SetUpDataForLocation, rereads locations from storage and
                    // resets the adapter.
                    if (getAllData!!.isSuccess) {
                        eventBus.post(SetUpDataForLocation())
                        mGetLocationsItem = mFileLocalStorage.getLocationData()!!.results!!.locations
                        if (mLocationproductsettingsadapter != null) {
                            mLocationproductsettingsadapter!!.resetAdapter(mGetLocationsItem)
                        }
                    } else {
                        // A failure shows a toast only when the server gave a non-empty message.
                        if (getAllData.results != null && getAllData.results!!.message != null && getAllData.results!!.message!!.length > 0) {
                            Toast.makeText(activity, "" + getAllData.results!!.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                }) { throwable ->
                    handleError(activity, throwable)
                }


    }

}
