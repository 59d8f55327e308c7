/*
 * Shows the account's alerts as an expandable list with one group per piece of equipment, and lets
 * the user clear them all. Each onResume sets up the toolbar and requests the alert list. The raw
 * JSON response is matched against the locations held in local storage by a
 * "deviceName:serialNumber" key. Each matching equipment with a non-empty alert array becomes a
 * LocationEquipmentAlerts group, which feeds LocationAlertListAdapter. Taps on alerts go to the
 * host, which onAttach requires to implement OnAlertClickListener. Both network calls are bound
 * until PAUSE, and the toolbar's skip button opens a confirm dialog before clearing all alerts.
 */
package com.galrero.pellarel.view.alert

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.alert.AlertRequest
import com.galrero.pellarel.model.alert.AlertResultsItem
import com.galrero.pellarel.model.alert.LocationEquipmentAlerts
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.utils.AppConstants.ALERT
import com.galrero.pellarel.utils.AppConstants.RESULTS
import com.galrero.pellarel.utils.AppConstants.SUCCESS
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import kotlinx.android.synthetic.main.fragment_location_alert_list.view.*

import okhttp3.ResponseBody

import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Uses AlertActivity's toolbar throughout, so it must be hosted by AlertActivity, which must also
 * implement EquipmentAlertListFragment.OnAlertClickListener.
 */
class LocationAlertListFragment : BaseFragment() {

    var data: java.util.ArrayList<AlertResultsItem> = java.util.ArrayList<AlertResultsItem>()
    var locationAlertHashMap: HashMap<String, ArrayList<AlertResultsItem>> = HashMap()
    /**
     * Replaced with a new adapter on every populateExpandableList call.
     */
    private var alertAdapter: LocationAlertListAdapter? = null
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var listener: EquipmentAlertListFragment.OnAlertClickListener? = null
    /**
     * Filled only when arguments exist; newInstance sets none, so on that path it stays null.
     */
    private var mGetLocationsItem: GetLocationsItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // If arguments exist but hold no entry under EXTRA_LOCATION_DETAIL, the cast to the
            // non-null type throws.
            mGetLocationsItem = bundle.getSerializable(AlertActivity.EXTRA_LOCATION_DETAIL) as GetLocationsItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_location_alert_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs once the view exists, which is before onResume starts any request that
        // uses injected members.
        PellaRelApplication.getComponent()!!.inject(this)
    }

    /**
     * Called once per matched equipment while the response is parsed, each time with the list
     * built so far. Every call builds a fresh adapter, so the last call shows all groups. Without
     * a context it throws NullPointerException.
     */
    private fun populateExpandableList(locationEquipmentAlertsList: ArrayList<LocationEquipmentAlerts>) {
        alertAdapter = context?.let {
            LocationAlertListAdapter(
                it,
                locationEquipmentAlertsList
            )
        } ?: throw NullPointerException()
        // The view is reached through requireView(), so this must run while the fragment has a
        // view.
        requireView().locationAlertExpandableListView.setAdapter(alertAdapter)
        requireView().locationAlertExpandableListView.setOnChildClickListener(
            object : ExpandableListView.OnChildClickListener {
                override fun onChildClick(
                    parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int,
                    id: Long,
                ): Boolean {
                    // Looks up the tapped alert by group and child index in the same list the
                    // adapter was given. A null item fails the cast, and a null listener throws
                    // through the elvis operator.
                    listener?.onAlertClick(
                        locationEquipmentAlertsList.get(groupPosition)?.getAlertItemList()
                            ?.get(childPosition) as AlertResultsItem
                    )
                        ?: throw NullPointerException()
                    // Returning false leaves the click unconsumed by this handler.
                    return false
                }
            })

        // Expands each group by index; with 3 groups it calls expandGroup(0), expandGroup(1) and
        // expandGroup(2).
        if (locationEquipmentAlertsList.size > 0) {
            for (i in locationEquipmentAlertsList.indices) {
                requireView().locationAlertExpandableListView.expandGroup(i)
            }

        }
        // Groups stay expanded: clicking a group header does nothing
        requireView().locationAlertExpandableListView.setOnGroupClickListener(
            object : ExpandableListView.OnGroupClickListener {
                override fun onGroupClick(
                    parent: ExpandableListView?,
                    v: View?,
                    groupPosition: Int,
                    id: Long,
                ): Boolean {
                    return true
                }
            })
    }

    /**
     * Shows the blocking progress, runs the request on the io scheduler and handles the result on
     * the main thread. The subscription ends at PAUSE, so onResume issues a fresh request each
     * time the screen returns.
     */
    private fun getAlertList(alertRequest: AlertRequest) {
        showBlockingProgress()

        // The chain is null-safe, so if getAlertList returns null nothing is subscribed and the
        // blocking progress is never dismissed.
        getUserWebServiceManager().getAlertList(alertRequest)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(bindUntilEvent<ResponseBody>(FragmentEvent.PAUSE))
            ?.subscribe(
                Action1 { t ->

                    dismissBlockingProgress()
                    // Any parsing or view failure below is caught at the outer catch and only
                    // printed, leaving the views as they were.
                    try {
                        // Reads the response body into a string; the body can be read only once.
                        val responseBody: String = t.string()
                        val jsonObject = JSONObject(responseBody)
                        // A missing "success" key counts as false. When success is false, no
                        // branch runs and the views stay unchanged.
                        val success =
                            if (jsonObject.has(SUCCESS)) jsonObject[SUCCESS] as Boolean else false
                        if (success) {
                            Log.d("success", success.toString())
                            // A missing RESULTS key becomes "", which fails the non-empty test and
                            // leads to the empty state.
                            var jsonObjectMAin =
                                if (jsonObject.has(RESULTS)) jsonObject[RESULTS] else ""
                            // Requires non-empty text that parses as a JSON object with at least
                            // one key. For example, results {} gives length 0 and goes to the else
                            // branch. A results value that is not an object makes JSONObject
                            // throw.
                            if (jsonObjectMAin?.toString()
                                    ?.isNotEmpty() == true && JSONObject(jsonObjectMAin?.toString())
                                    ?.length() != 0
                            ) {
                                var locationEquipmentAlertsList: ArrayList<LocationEquipmentAlerts> =
                                    ArrayList()
                                var mGetLocationResponse = GetLocationResponse()
                                // Groups come only from equipment in the locally stored location
                                // data. Alerts whose key matches no stored equipment are never
                                // shown.
                                mGetLocationResponse = mFileLocalStorage.getLocationData()
                                var mResult = mGetLocationResponse.results
                                var dataList: Iterator<GetLocationsItem>? = null
                                if (mResult.locations != null && mResult.locations.size > 0) {
                                    dataList = mResult.locations.iterator()
                                }
                                // With no stored locations, shows the no-alert text, hides the
                                // skip button and the list, and leaves the success handler.
                                if (dataList == null) {
                                    requireView().tv_location_no_alert.setVisibility(View.VISIBLE)
                                    (activity as AlertActivity).findViewById<View>(R.id.toolbar)
                                        .findViewById<TextView>(R.id.includeHeaderSkip)
                                        .setVisibility(View.INVISIBLE)
                                    requireView().locationAlertExpandableListView.setVisibility(View.GONE)

                                    // Returns from the subscriber lambda only, not from
                                    // getAlertList.
                                    return@Action1
                                }

                                while (dataList.hasNext()) {
                                    val mLocationsItem: GetLocationsItem = dataList.next()
                                    var asd: Iterator<GetLocationEquiptmentDetails> =
                                        mLocationsItem.equiptmentDetails.iterator()

                                    while (asd.hasNext()) {
                                        var mEquiptmentDetails = asd.next()
                                        // Results are parsed again for each equipment; the parsed
                                        // object is the same each time.
                                        var data = JSONObject(jsonObjectMAin?.toString())
                                        // Alerts are keyed by "deviceName:serialNumber"
                                        if (data != null && data.has(mEquiptmentDetails.deviceName + ":" + mEquiptmentDetails.serialNumber)) {

                                            // For example, deviceName "Heater" and serialNumber
                                            // "123" look up the key "Heater:123".
                                            var mArray = data.getJSONArray(
                                                mEquiptmentDetails.deviceName + ":" + mEquiptmentDetails.serialNumber
                                            )
                                            // A present but empty array adds no group.
                                            if (mArray != null && mArray.length() > 0) {
                                                val arrayLength = mArray.length()

                                                val alertLevelArrayList: ArrayList<AlertResultsItem> =
                                                    ArrayList()
                                                // Builds one AlertResultsItem per array entry; each
                                                // missing field becomes "", and each present field
                                                // is turned into a string.
                                                for (i in 0 until arrayLength) {
                                                    try {
                                                        val jsonFile = mArray.getJSONObject(i)

                                                        val alertItemDetail: AlertResultsItem =
                                                            AlertResultsItem()
                                                        alertItemDetail.setLevel(if (jsonFile.has(ALERT.LEVEL)) jsonFile[ALERT.LEVEL].toString() else "")
                                                        alertItemDetail.setAccountId(if (jsonFile.has(ALERT.ACCOUNT_ID)) jsonFile[ALERT.ACCOUNT_ID].toString() else "")
                                                        alertItemDetail.setAlertCause(if (jsonFile.has(ALERT.ALERT_CAUSE)) jsonFile[ALERT.ALERT_CAUSE].toString() else "")
                                                        alertItemDetail.setAlertId(if (jsonFile.has(ALERT.ALERT_ID)) jsonFile[ALERT.ALERT_ID].toString() else "")
                                                        alertItemDetail.setDetailMessage(if (jsonFile.has(ALERT.DETAIL_MESSAGE)) jsonFile[ALERT.DETAIL_MESSAGE].toString() else "")
                                                        alertItemDetail.setDeviceName(if (jsonFile.has(ALERT.DEVICE_NAME)) jsonFile[ALERT.DEVICE_NAME].toString() else "")
                                                        alertItemDetail.setDurationMessage(if (jsonFile.has(ALERT.DURATION_MESSAGE)) jsonFile[ALERT.DURATION_MESSAGE].toString() else "")
                                                        // IS_UNREAD must be a JSON boolean; any other type
                                                        // fails the cast and drops that entry through the
                                                        // catch below.
                                                        alertItemDetail.setIsUnread(
                                                            if (jsonFile.has(ALERT.IS_UNREAD)) {
                                                                jsonFile[ALERT.IS_UNREAD] as Boolean
                                                            } else false
                                                        )
                                                        alertItemDetail.setLastOccured(if (jsonFile.has(ALERT.LAST_OCCURED)) jsonFile[ALERT.LAST_OCCURED].toString() else "")
                                                        alertItemDetail.setLocationId(if (jsonFile.has(ALERT.LOCATION_ID)) jsonFile[ALERT.LOCATION_ID].toString() else "")
                                                        alertItemDetail.setName(if (jsonFile.has(ALERT.NAME)) jsonFile[ALERT.NAME].toString() else "")
                                                        alertItemDetail.setSerialNumber(if (jsonFile.has(ALERT.SERIAL_NUMBER)) jsonFile[ALERT.SERIAL_NUMBER].toString() else "")
                                                        alertItemDetail.setTitleMessage(if (jsonFile.has(ALERT.TITLE_MESSAGE)) jsonFile[ALERT.TITLE_MESSAGE].toString() else "")
                                                        alertItemDetail.setUserId(if (jsonFile.has(ALERT.USER_ID)) jsonFile[ALERT.USER_ID].toString() else "")
                                                        alertLevelArrayList.add(alertItemDetail)
                                                    } catch (e: java.lang.Exception) {
                                                        e.printStackTrace()
                                                        continue
                                                    }
                                                }

                                                (activity as AlertActivity).findViewById<View>(R.id.toolbar)
                                                    .findViewById<TextView>(R.id.includeHeaderSkip)
                                                    .setVisibility(View.VISIBLE)
                                                // The list and the clear-all button are shown as
                                                // soon as any equipment has a non-empty alert array.
                                                requireView().tv_location_no_alert.setVisibility(View.GONE)
                                                requireView().locationAlertExpandableListView.setVisibility(
                                                    View.VISIBLE
                                                )
                                                // Uses the value of the last template entry whose
                                                // objectName matches WATER_HEATER_JSON.displayName,
                                                // ignoring case; it stays "" if none match.
                                                var DisplayName: String = ""
                                                val it: Iterator<templateModel> =
                                                    mEquiptmentDetails.templateModel.iterator()
                                                while (it.hasNext()) {
                                                    val item = it.next()
                                                    if (item.objectName.equals(WATER_HEATER_JSON.displayName, ignoreCase = true)) {
                                                        DisplayName = item.value.toString()
                                                    }

                                                }
                                                locationEquipmentAlertsList.add(
                                                    LocationEquipmentAlerts(
                                                        DisplayName,
                                                        alertLevelArrayList
                                                    )
                                                )
                                                // Rebinding here on every group means the last
                                                // rebind, after the loops end, holds the full list.
                                                populateExpandableList(locationEquipmentAlertsList)
                                            }
                                        }
                                    }
                                }
                                // Reached when every stored equipment lacked a key or had an empty
                                // array; shows the same empty state as the other paths.
                                if (locationEquipmentAlertsList.isEmpty()) {
                                    requireView().tv_location_no_alert.setVisibility(View.VISIBLE)
                                    requireView().locationAlertExpandableListView.setVisibility(View.GONE)
                                    (activity as AlertActivity).findViewById<View>(R.id.toolbar)
                                        .findViewById<TextView>(R.id.includeHeaderSkip)
                                        .setVisibility(View.INVISIBLE)
                                }
                            } else {
                                (activity as AlertActivity).findViewById<View>(R.id.toolbar)
                                    .findViewById<TextView>(R.id.includeHeaderSkip)
                                    .setVisibility(View.INVISIBLE)
                                requireView().tv_location_no_alert.setVisibility(View.VISIBLE)
                                requireView().locationAlertExpandableListView.setVisibility(View.GONE)
                            }
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                },

                Action1 { throwable ->
                    handleError(activity, throwable)
                    // On a network or stream error, the error is reported through handleError and
                    // then the progress is dismissed.
                    dismissBlockingProgress()
                })
    }

    /**
     * Fails fast with RuntimeException when the host does not implement OnAlertClickListener, so
     * child taps always have a receiver while attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is EquipmentAlertListFragment.OnAlertClickListener) {
            listener = context as EquipmentAlertListFragment.OnAlertClickListener?
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnAlertClickListener"
            )
        }

    }

    /**
     * The toolbar is reset before the request, so the skip button starts hidden and is shown only
     * if parsing finds alerts.
     */
    override fun onResume() {
        super.onResume()

        setupToolbar()

        var alertRequest = AlertRequest()
        // The request carries the stored account id and the action "alertList".
        alertRequest.setAccount_id(mSharedPreferenceUtils.getAccountID())
        alertRequest.setACTION("alertList")
        getAlertList(alertRequest)

        mFireBaseAnalyticsHelper?.setScreenData("All Alert Open", "USER_ALERTS")
    }

    /**
     * Releases the host reference taken in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Turns the skip button into an icon-only, initially hidden clear-all control. It sets the
     * title, and swaps the back image for a close icon that calls onBackPressed.
     */
    private fun setupToolbar() {
        (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip)
            .setVisibility(View.INVISIBLE)
        (activity as AlertActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clearall, 0, 0, 0)
        (activity as AlertActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip).setText("")
        (activity as AlertActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderTitle).setText(resources.getString(R.string.notifications))
        (activity as AlertActivity).findViewById<View>(R.id.toolbar)
            .findViewById<ImageView>(R.id.includeHeaderBack).setImageDrawable(
            ContextCompat.getDrawable(activity as AlertActivity, R.drawable.ic_close_white))

        (activity as AlertActivity).findViewById<View>(R.id.toolbar)
            .findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity!!.onBackPressed()
                }
            })
        (activity as AlertActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Clearing goes through a confirm dialog instead of calling the service
                    // directly.
                    showNoContractorDialog()
                }
            })
    }

    /**
     * Does nothing without an activity. OK dismisses the dialog and starts clearAllAlert, while
     * Cancel only dismisses it.
     */
    private fun showNoContractorDialog() {
        if (activity == null) return
        activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogStyle)

                .setTitle(resources.getString(R.string.clear_all_alert_dia_title))
                .setMessage(resources.getString(R.string.clear_all_alert_dia_message))
                .setPositiveButton(resources.getString(R.string.ok),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            clearAllAlert()
                        }

                    })
                .setNegativeButton(resources.getString(R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                        }
                    })
                .show()
        }
    }

    /**
     * doOnTerminate dismisses the progress on both completion and error. On success it shows the
     * server message and leaves the screen; on failure it shows the message and stays.
     */
    private fun clearAllAlert() {
        showBlockingProgress()

        getUserWebServiceManager().clearAllAlert()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(bindUntilEvent<Models.genericResponse>(FragmentEvent.PAUSE))
            ?.doOnTerminate(Action0 { dismissBlockingProgress() })
            ?.subscribe(
                Action1 { t ->
                    val mModel: Models.genericResponse = t
                    if (mModel.success) {
                        dismissBlockingProgress()
                        Toast.makeText(activity,
                            mModel.results!!.message,
                            Toast.LENGTH_SHORT).show()
                        activity!!.onBackPressed()
                    } else {
                        dismissBlockingProgress()
                        Toast.makeText(activity,
                            mModel.results!!.message,
                            Toast.LENGTH_SHORT).show()
                    }
                },

                Action1 { throwable ->
                    handleError(activity, throwable)
                })
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): LocationAlertListFragment {
            return LocationAlertListFragment()
        }
    }
}
