/*
 * Loads the alerts for one device from the user web service each time the fragment resumes and
 * parses the JSON reply into AlertResultsItem objects for an AlertListAdapter. When there is
 * nothing to show, it displays a "no alert" text in place of the list. onCreate reads an
 * AlertRequest and a device type from the arguments. onViewCreated binds the adapter to an
 * initially empty list. onResume sets the toolbar, starts the fetch and logs an analytics screen.
 * Row taps come back through onItemClick and go to the host activity, which onAttach requires to
 * implement OnAlertClickListener. The request is bound to the pause event, so its callbacks stop
 * once the fragment pauses.
 */
package com.galrero.pellarel.view.alert

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.alert.AlertRequest
import com.galrero.pellarel.model.alert.AlertResultsItem
import com.galrero.pellarel.utils.AppConstants
import com.trello.rxlifecycle.FragmentEvent

import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class EquipmentAlertListFragment : BaseFragment(), AlertListAdapter.AlertItemClick {

    /**
     * Built in onViewCreated; until then it is null and the updateData call is skipped by the safe
     * call.
     */
    private var alertAdapter: AlertListAdapter? = null
    /**
     * The list given to the adapter at creation; getAlertList never writes to it and passes its
     * own new list to updateData instead.
     */
    var data = ArrayList<AlertResultsItem>()
    /**
     * Dereferenced with !! in getAlertList, so the fragment must carry an ALERT_REQUEST argument
     * before it resumes.
     */
    private var alertRequest: AlertRequest? = null
    private var listener: OnAlertClickListener? = null
    /**
     * Compared case-insensitively in onResume to choose the analytics screen name; any other value
     * logs nothing.
     */
    private var deviceType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The cast is non-nullable, so a bundle without ALERT_REQUEST throws here instead of
            // leaving the field null.
            alertRequest = it.getSerializable(AlertActivity.ALERT_REQUEST) as AlertRequest
            // A missing DEVICE_TYPE gives null, and toString turns it into the text "null", which
            // matches neither analytics branch.
            deviceType = it.getString(AlertActivity.DEVICE_TYPE).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_equipment_alert_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.context?.let {
            requireView().findViewById<RecyclerView>(R.id.alertListRecyclerview).layoutManager =
                LinearLayoutManager(activity)
            // Passes this fragment as the AlertItemClick callback, so row taps reach onItemClick.
            alertAdapter = AlertListAdapter(it,data, this)
            requireView().findViewById<RecyclerView>(R.id.alertListRecyclerview).adapter = alertAdapter
        }
    }

    @SuppressLint("CheckResult")
    private fun getAlertList() {
        showBlockingProgress()
        // Each call starts a new list, so repeated resumes replace the rows rather than appending
        // duplicates.
        val alertResultList = ArrayList<AlertResultsItem>()
        getUserWebServiceManager()
            .getAlertList(alertRequest!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({
                // Progress is dismissed as soon as a reply arrives, before parsing; the error
                // callback also only dismisses it and leaves the views unchanged.
                dismissBlockingProgress()
                try {
                    // Reads the whole reply as text and parses it as an object; any parse or cast
                    // failure in this block reaches the outer catch, which only prints the trace.
                    val jsonObject = JSONObject(it.string())
                    var success = false
                    // True only when the key exists and holds a Boolean true; a non-Boolean value
                    // throws ClassCastException into the outer catch.
                    success = if(jsonObject.has(AppConstants.SUCCESS))
                        jsonObject.get(AppConstants.SUCCESS) as Boolean
                    else false
                    if(success){
                        Log.d("success",success.toString())
                        // Hides the empty text first; each empty branch below shows it again and
                        // hides the list.
                        requireView().findViewById<TextView>(R.id.tv_no_alert).visibility = View.GONE
                        // A missing RESULTS key yields "", which takes the empty branch below.
                        val results = if(jsonObject.has(AppConstants.RESULTS)) jsonObject.get(AppConstants.RESULTS) else ""
                        if(results.toString().isEmpty()){
                            requireView().findViewById<TextView>(R.id.tv_no_alert).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.alertListRecyclerview).visibility = View.GONE
                            return@subscribe
                        }
                        // Re-parses results from its string form, so it must be a JSON object; an
                        // array here throws into the outer catch.
                        val jsonObject1 = JSONObject(results.toString())
                        // An empty object such as {} means no device has alerts.
                        if(jsonObject1.length() == 0){
                            requireView().findViewById<TextView>(R.id.tv_no_alert).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.alertListRecyclerview).visibility = View.GONE
                            return@subscribe
                        }

                        // Alerts are keyed by "deviceName:serialNumber"
                        val jsonArray = jsonObject1.getJSONArray("${alertRequest!!.deviceName}:${alertRequest!!.serialNumber}")
                        // getJSONArray throws when the device key is absent, which lands in the
                        // outer catch with the views unchanged. An empty array shows the empty
                        // text.
                        if(jsonArray!=null&&jsonArray.length()>0){
                            for(j in 0 until jsonArray.length()){
                                // Per-record try: a malformed record is skipped and the remaining
                                // records are still parsed.
                                try {
                                    val rec = jsonArray.getJSONObject(j)

                                    val alertResultsItem = AlertResultsItem()

                                    // Each field falls back to "" when absent, and present values
                                    // are stringified, so a numeric level 2 becomes "2".
                                    var level =
                                        if (rec.has(AppConstants.ALERT.LEVEL)) rec.get(AppConstants.ALERT.LEVEL).toString() else ""

                                    alertResultsItem.level = level
                                    var accountId =
                                        if (rec.has(AppConstants.ALERT.ACCOUNT_ID)) rec.get(AppConstants.ALERT.ACCOUNT_ID).toString() else "";
                                    alertResultsItem.accountId = accountId
                                    var alertCause =
                                        if (rec.has(AppConstants.ALERT.ALERT_CAUSE)) rec.get(AppConstants.ALERT.ALERT_CAUSE).toString() else "";
                                    alertResultsItem.alertCause = alertCause;
                                    var alertId =
                                        if (rec.has(AppConstants.ALERT.ALERT_ID)) rec.get(AppConstants.ALERT.ALERT_ID).toString() else "";
                                    alertResultsItem.alertId = alertId
                                    var detailMessage =
                                        if (rec.has(AppConstants.ALERT.DETAIL_MESSAGE)) rec.get(AppConstants.ALERT.DETAIL_MESSAGE).toString() else "";
                                    alertResultsItem.detailMessage = detailMessage;
                                    var deviceName =
                                        if (rec.has(AppConstants.ALERT.DEVICE_NAME)) rec.get(AppConstants.ALERT.DEVICE_NAME).toString() else "";
                                    alertResultsItem.deviceName = deviceName;
                                    var durationMessage =
                                        if (rec.has(AppConstants.ALERT.DURATION_MESSAGE)) rec.get(AppConstants.ALERT.DURATION_MESSAGE).toString() else "";
                                    alertResultsItem.durationMessage = durationMessage;
                                    // Cast rather than stringified, so a non-Boolean value throws
                                    // and only this record is dropped by the inner catch.
                                    var isUnread =
                                        if (rec.has(AppConstants.ALERT.IS_UNREAD)) rec.get(AppConstants.ALERT.IS_UNREAD) as Boolean else false;
                                    alertResultsItem.isUnread = isUnread;
                                    var lastOccured =
                                        if (rec.has(AppConstants.ALERT.LAST_OCCURED)) rec.get(AppConstants.ALERT.LAST_OCCURED).toString() else "";
                                    alertResultsItem.lastOccured = lastOccured;
                                    var locationId =
                                        if (rec.has(AppConstants.ALERT.LOCATION_ID)) rec.get(AppConstants.ALERT.LOCATION_ID).toString() else "";
                                    alertResultsItem.locationId = locationId;
                                    var name =
                                        if (rec.has(AppConstants.ALERT.NAME)) rec.get(AppConstants.ALERT.NAME).toString() else "";
                                    alertResultsItem.name = name;
                                    var serialNumber =
                                        if (rec.has(AppConstants.ALERT.SERIAL_NUMBER)) rec.get(AppConstants.ALERT.SERIAL_NUMBER).toString() else "";
                                    alertResultsItem.serialNumber = serialNumber;
                                    var titleMessage =
                                        if (rec.has(AppConstants.ALERT.TITLE_MESSAGE)) rec.get(AppConstants.ALERT.TITLE_MESSAGE).toString() else "";
                                    alertResultsItem.titleMessage = titleMessage;
                                    var userId =
                                        if (rec.has(AppConstants.ALERT.USER_ID)) rec.get(AppConstants.ALERT.USER_ID).toString() else "";
                                    alertResultsItem.userId = userId

                                    alertResultList.add(alertResultsItem)
                                } catch ( e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The list becomes visible after the loop even if some records were
                            // skipped, and the adapter receives only the records that parsed.
                            requireView().findViewById<RecyclerView>(R.id.alertListRecyclerview).visibility = View.VISIBLE
                            alertAdapter?.updateData(alertResultList)
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_no_alert).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.alertListRecyclerview).visibility = View.GONE

                        }
                    }else {
                        // Reached when SUCCESS is missing or false.
                        requireView().findViewById<TextView>(R.id.tv_no_alert).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.alertListRecyclerview).visibility =
                            View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { throwable -> dismissBlockingProgress() })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here lets onItemClick rely on the listener for as long as the fragment is
        // attached.
        if (context is OnAlertClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnAlertClickListener")
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        // Fetching on every resume refreshes the list after the user comes back from another
        // screen.
        getAlertList()

        // Analytics is sent only when the helper exists and the device type is a water heater or
        // HVAC.
        if (mFireBaseAnalyticsHelper != null) {
            if (deviceType.equals(AppConstants.WATER_HEATER, true)) {
                mFireBaseAnalyticsHelper?.setScreenData("Alert Open", "WH_ALERTS")
            } else if (deviceType.equals(AppConstants.HVAC, true)){
                mFireBaseAnalyticsHelper?.setScreenData("Alert Open", "HVAC_ALERTS")
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached activity is not held; onItemClick must not run after this.
        listener = null
    }

    /**
     * Takes the title from AlertActivity.getTitleName, swaps the back icon for a close icon and
     * wires it to onBackPressed, undoing other fragments' toolbar changes.
     */
    private fun setupToolbar() {
        (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text = (activity!! as AlertActivity).getTitleName()

        (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack).setImageDrawable(
                ContextCompat.getDrawable((activity as AlertActivity), R.drawable.ic_close_white));
        (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener { activity!!.onBackPressed() }
    }

    override fun onItemClick(alertItem: AlertResultsItem) {
        // Forwards the tapped item to the host activity set in onAttach.
        listener!!.onAlertClick(alertItem)
    }

    /**
     * Must be implemented by the host activity, or onAttach throws.
     */
    interface OnAlertClickListener {
        fun onAlertClick(alertItem: AlertResultsItem)
    }

    companion object {

        /**
         * Sets no arguments; the caller must supply ALERT_REQUEST and DEVICE_TYPE before the
         * fragment is added.
         */
        fun newInstance(): EquipmentAlertListFragment? {
            return EquipmentAlertListFragment()
        }
    }
}
