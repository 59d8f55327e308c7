/*
 * Loads the account's alerts each time the screen resumes and shows them as an expandable list
 * with one group per piece of equipment. The raw JSON response holds alert arrays keyed by
 * "deviceName:serialNumber". Each key is matched against the equipment of the locations stored
 * locally, so only stored equipment can produce a group. A child click is passed to the host's
 * OnAlertClickListener. The toolbar's skip button, shown with a delete icon, confirms and then
 * clears all alerts. The host must be an AlertActivity that implements that listener, and every
 * request is disposed at PAUSE, so a new fetch starts on each resume.
 */
package com.galrero.pellarel.views.alert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.alert.AlertRequest
import com.galrero.pellarel.data.models.alert.AlertResultsItem
import com.galrero.pellarel.data.models.alert.LocationEquipmentAlerts
import com.galrero.pellarel.data.models.location.GetLocationResponse
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.FragmentLocationAlertListBinding
import com.galrero.pellarel.views.common.MutableEvent
import com.galrero.pellarel.views.events.DashboardEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber

/**
 * Needs a host activity that is an AlertActivity and implements
 * EquipmentAlertListFragment.OnAlertClickListener; onAttach enforces the listener and the toolbar
 * code casts to AlertActivity.
 */
@AndroidEntryPoint
class LocationAlertListFragment() : Hilt_LocationAlertListFragment(){

    /**
     * Holds a value only between onCreateView and onDestroyView; binding uses checkNotNull, so
     * reading it outside that window throws IllegalStateException. Requests are disposed at PAUSE,
     * which comes before onDestroyView, so their callbacks do not reach a cleared binding.
     */
    private var _binding: FragmentLocationAlertListBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Set in onAttach and cleared in onDetach; the child-click handler dereferences it with !!, so
     * clicks are only expected while attached.
     */
    private var listener: EquipmentAlertListFragment.OnAlertClickListener? = null
    private var alertAdapter: LocationAlertListAdapter? = null
    private var mGetLocationsItem: GetLocationsItem? = null
    var data = ArrayList<AlertResultsItem>()
    var locationAlertHashMap = HashMap<String, ArrayList<AlertResultsItem>>()
    /**
     * Receives a DashboardEvent.UpdateAlertCount(0) each time clearAllAlert starts a request.
     */
    private val _updateDashboard = MutableEvent<DashboardEvent>()

    companion object {
        // Sets no arguments, so onCreate skips its block and mGetLocationsItem stays null for
        // instances created here.
        fun newInstance(): LocationAlertListFragment {
            return LocationAlertListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments are present they must hold a GetLocationsItem under this key, because
            // the cast is to a non-null type and a missing value throws.
            mGetLocationsItem = it.getSerializable(AlertActivity.EXTRA_LOCATION_DETAIL) as GetLocationsItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Keeps the binding so later callbacks can reach the list view, the empty-state text and
        // the toolbar.
        _binding = FragmentLocationAlertListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view hierarchy while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }


    /**
     * Rebuilds the adapter from the whole list on every call, so the last call decides what is
     * shown; getAlertList calls it again after each new group, passing the growing list.
     */
    private fun populateExpandableList(locationEquipmentAlertsList:ArrayList<LocationEquipmentAlerts>) {
        // The !! throws when the fragment has no context, so this may only run while attached.
        alertAdapter = context?.let { LocationAlertListAdapter(locationEquipmentAlertsList) }!!
        binding.locationAlertExpandableListView.setAdapter(alertAdapter)
        // groupPosition and childPosition index straight into the list passed here, which has the
        // same order the adapter was built from.
        binding.locationAlertExpandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            listener!!.onAlertClick(locationEquipmentAlertsList[groupPosition].alertItemList[childPosition])
            // Returning false leaves the click unconsumed, so the list view still handles it after
            // the listener is notified.
            false
        }

        // This command will expand the List view by default
        if (locationEquipmentAlertsList.size>0){
            // Expands every group, for example groups 0, 1 and 2 for a three-equipment list,
            // because groups cannot be toggled afterwards.
            for (i in locationEquipmentAlertsList.indices){
                binding.locationAlertExpandableListView.expandGroup(i)
            }
        }

        // Consume group clicks so the groups stay expanded
        binding.locationAlertExpandableListView.setOnGroupClickListener { parent, v, groupPosition, id ->
            true
        }

    }


    /**
     * Parses the raw body by hand rather than as a typed model. The success flag and results
     * decide which view shows, and alerts are grouped by stored equipment. The outer catch only
     * logs, so a parse failure leaves the views as they were.
     */
    private fun getAlertList(alertRequest: AlertRequest) {
        showBlockingProgress()
        // Runs on the IO scheduler and delivers on the main thread; bindUntilEvent(PAUSE) disposes
        // the subscription when the fragment pauses, and onResume then sends a fresh request.
        userWebServiceManager.getAlertList(alertRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({ responseBody ->
                dismissBlockingProgress()
                try {
                    // The body can be read only once, so its text is kept here for every later
                    // parse.
                    val strResponse = responseBody.string()
                    val jsonRootObject = JSONObject(strResponse)
                    // Getting the status and results value from the response
                    val jsonResults: Any
                    var jsonResultResponse = false
                    var jsonResultAllAlertsResponse: JSONObject
                    if (jsonRootObject.has("success")) {
                        // The value must be a JSON boolean; any other type throws
                        // ClassCastException, which the outer catch logs.
                        jsonResultResponse = jsonRootObject.get("success") as Boolean
                    }
                    // A false or missing success flag changes no views; only the progress
                    // indicator has already been dismissed.
                    if (jsonResultResponse) {
                        // A missing results key becomes an empty string, so the next check treats
                        // it like empty results.
                        jsonResults = if (jsonRootObject.has("results")) {
                            jsonRootObject.get("results")
                        } else {
                            ""
                        }
                        // Example: a results value of {} has length 0 and shows the empty state.
                        // Results that are not a JSON object make the JSONObject constructor
                        // throw, and the outer catch logs it.
                        if (jsonResults.toString().isEmpty() || JSONObject(jsonResults.toString()).length() == 0) {
                            (activity as AlertActivity).binding.singleToolbar.setSkipVisibility(
                                View.GONE
                            )
                            binding.tvLocationNoAlert.visible()
                            binding.locationAlertExpandableListView.gone()
                        } else {
                            // Becomes true only when a matched equipment key holds a non-empty
                            // array; it decides the empty state after the loops.
                            var hasAlerts = false

                            val locationEquipmentAlertsArrayList =ArrayList<LocationEquipmentAlerts>()

                            var getLocationResponseModel = GetLocationResponse()
                            // The stored locations replace the empty placeholder, and only their
                            // equipment can match keys in the response.
                            getLocationResponseModel = mFileLocalStorage.getLocationData()
                            //loop for location list
                            if (getLocationResponseModel.results.locations.isNotEmpty()) {
                                // Groups are added in stored location order and then equipment
                                // order, which sets the group order in the list.
                                for (i in getLocationResponseModel.results.locations.indices) {

                                    //get equipment details
                                    val locationItem = getLocationResponseModel.results.locations[i]
                                    val equipmentDetails = locationItem.equiptmentDetails

                                    // A location with null equipment details is skipped so the
                                    // remaining locations still build their groups.
                                    for (equipmentDetail in equipmentDetails ?: continue) {

                                        //check whether the deviceName:serialNumber key exists in the api result
                                        val strSerialNumberEquipment =
                                            equipmentDetail.deviceName + ":" + equipmentDetail.serialNumber
                                        // Parses the same results text again for every equipment
                                        // item, so each check sees the full results object.
                                        val jsonRootObjectAlertResponse = JSONObject(
                                            jsonResults.toString()
                                        )
                                        // Example: deviceName "Heater" and serialNumber "A100"
                                        // look up the key "Heater:A100"; equipment without that
                                        // key falls to the continue branch.
                                        if (jsonRootObjectAlertResponse.has(
                                                strSerialNumberEquipment
                                            )
                                        ) {
                                            jsonResultAllAlertsResponse = jsonRootObjectAlertResponse

                                            // getJSONArray throws when the value is not an array,
                                            // and the outer catch then ends the whole parse.
                                            val jsonAlertSerialNoArray =
                                                jsonResultAllAlertsResponse.getJSONArray(
                                                    strSerialNumberEquipment
                                                )

                                            if (jsonAlertSerialNoArray != null) {
                                                // An empty array adds no group and leaves hasAlerts
                                                // unchanged.
                                                if (jsonAlertSerialNoArray.length() > 0) {
                                                    hasAlerts = true

                                                    // A new list for each equipment item gives every
                                                    // group its own children; this local shadows the
                                                    // data property.
                                                    val data = ArrayList<AlertResultsItem>()


                                                    for (pos in 0 until jsonAlertSerialNoArray.length()) {
                                                        // A bad entry is logged and skipped, so the other
                                                        // alerts in the same array are still kept.
                                                        try {
                                                            val subJsonChild =
                                                                jsonAlertSerialNoArray.getJSONObject(
                                                                    pos
                                                                )
                                                            val alertResultsItem =
                                                                AlertResultsItem()

                                                            // Each field goes through getJsonValue, so a missing
                                                            // key gives "" and never throws.
                                                            alertResultsItem.level = getJsonValue(
                                                                subJsonChild, AppConstants.ALERT.LEVEL
                                                            )
                                                            alertResultsItem.accountId = getJsonValue(
                                                                subJsonChild,
                                                                AppConstants.ALERT.ACCOUNT_ID
                                                            )
                                                            alertResultsItem.alertCause =
                                                                getJsonValue(
                                                                    subJsonChild,
                                                                    AppConstants.ALERT.ALERT_CAUSE
                                                                )
                                                            alertResultsItem.alertId = getJsonValue(
                                                                subJsonChild,
                                                                AppConstants.ALERT.ALERT_ID
                                                            )
                                                            alertResultsItem.detailMessage =
                                                                getJsonValue(
                                                                    subJsonChild,
                                                                    AppConstants.ALERT.DETAIL_MESSAGE
                                                                )
                                                            alertResultsItem.deviceName = getJsonValue(
                                                                subJsonChild,
                                                                AppConstants.ALERT.DEVICE_NAME
                                                            )
                                                            alertResultsItem.durationMessage =
                                                                getJsonValue(
                                                                    subJsonChild,
                                                                    AppConstants.ALERT.DURATION_MESSAGE
                                                                )
                                                            alertResultsItem.lastOccured =
                                                                getJsonValue(
                                                                    subJsonChild,
                                                                    AppConstants.ALERT.LAST_OCCURED
                                                                )
                                                            alertResultsItem.locationId =
                                                                getJsonValue(
                                                                    subJsonChild,
                                                                    AppConstants.ALERT.LOCATION_ID
                                                                )
                                                            alertResultsItem.serialNumber =
                                                                getJsonValue(
                                                                    subJsonChild,
                                                                    AppConstants.ALERT.SERIAL_NUMBER
                                                                )
                                                            alertResultsItem.titleMessage =
                                                                getJsonValue(
                                                                    subJsonChild,
                                                                    AppConstants.ALERT.TITLE_MESSAGE
                                                                )
                                                            alertResultsItem.userId = getJsonValue(
                                                                subJsonChild,
                                                                AppConstants.ALERT.USER_ID
                                                            )


                                                            // A missing is_unread key counts as read.
                                                            if (subJsonChild.has(AppConstants.ALERT.IS_UNREAD)) {
                                                                // The value must be a JSON boolean; any other type
                                                                // throws ClassCastException, and the inner catch
                                                                // drops the whole item.
                                                                if (subJsonChild.get(AppConstants.ALERT.IS_UNREAD) as Boolean) {
                                                                    alertResultsItem.isIsUnread = true
                                                                } else {
                                                                    alertResultsItem.isIsUnread = false
                                                                }
                                                            } else {
                                                                alertResultsItem.isIsUnread = false
                                                            }

                                                            data.add(alertResultsItem)
                                                        } catch (e: Exception) {
                                                            Timber.e(e, "Failed to process alert results")
                                                        }
                                                    }
                                                    (activity as AlertActivity).binding.singleToolbar.setSkipVisibility(View.VISIBLE)

                                                    // The list is shown as soon as one non-empty array
                                                    // is found, even if later equipment adds nothing.
                                                    binding.tvLocationNoAlert.gone()
                                                    binding.locationAlertExpandableListView.visible()

                                                    // loop for template_model for getting name
                                                    var waterHeaterName = ""
                                                    // The match ignores case and the last matching
                                                    // template entry wins; with no match the group title
                                                    // stays "".
                                                    for (templateModel in equipmentDetail.templateModel){
                                                        if (templateModel.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName,true)){
                                                            waterHeaterName = templateModel.value.toString()
                                                        }
                                                    }

                                                    // add data here in ModelClass (locationEquipmentAlertsArrayList)
                                                    val locationEquipmentAlertsModel = LocationEquipmentAlerts(waterHeaterName,data)
                                                    locationEquipmentAlertsArrayList.add(locationEquipmentAlertsModel)

                                                    // Called once per new group, so the list refreshes
                                                    // as groups are added; the last call holds every
                                                    // group.
                                                    populateExpandableList(locationEquipmentAlertsArrayList)
                                                }
                                            }
                                        } else {
                                            // Equipment whose key is not in the results is
                                            // skipped.
                                            continue
                                        }
                                    }

                                }
                                // hasAlerts stays false when no stored equipment key matched the
                                // results, or every matched array was empty, so the empty-state
                                // view is shown even though results held data.
                                if (!hasAlerts) {
                                    binding.tvLocationNoAlert.visible()
                                    binding.locationAlertExpandableListView.gone()
                                    (activity as AlertActivity).binding.singleToolbar.setSkipVisibility(
                                        View.GONE
                                    )
                                }
                            } else {
                                // With no stored locations nothing can match, so the empty state
                                // shows and the skip button stays hidden.
                                binding.tvLocationNoAlert.visibility = View.VISIBLE
                                (activity as AlertActivity).binding.singleToolbar.setSkipVisibility(
                                    View.GONE
                                )
                                binding.locationAlertExpandableListView.visibility = View.GONE
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Groups already shown before the exception stay on screen.
                    Timber.e(e, "Failed to get alert list")
                }
            }, {
                // Errors are passed to ErrorUtils with the activity, which may be null if the
                // fragment has detached.
                ErrorUtils.handleError(activity, it)
                dismissBlockingProgress()
            })
    }


    /**
     * Returns "" when the key is missing, otherwise the value's string form. Example: {"level":2}
     * gives "2". A JSON null value gives "null", because get returns JSONObject.NULL.
     */
    private fun getJsonValue(jsonObject: JSONObject, key: String): String {
        var strJsonValue = ""
        if (jsonObject.has(key)) {
            strJsonValue = jsonObject.get(key).toString()
        }
        return strJsonValue
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checking here makes a wrong host fail at attach time instead of at the first alert
        // click.
        if (context is EquipmentAlertListFragment.OnAlertClickListener) {
            listener = context
        } else {
            // The message names the offending context so the wrong host can be found in the stack
            // trace.
            throw RuntimeException(context.toString() + " must implement OnAlertClickListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is reset first so the skip button starts hidden; getAlertList shows it again
        // only when alerts are found.
        setupToolbar()
        val alertRequest = AlertRequest()
        // The request carries the stored account id and the fixed action "alertList".
        alertRequest.account_id = mSharedPreferenceUtils.accountID
        alertRequest.action = "alertList"
        getAlertList(alertRequest)
        // Logs an analytics event on every resume, not only on the first open.
        firebaseAnalyticsManager.allAlertOpen()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // Set up the activity toolbar title and buttons
    private fun setupToolbar() {
        // A host that is not an AlertActivity throws ClassCastException here.
        val singleToolbar = (activity as AlertActivity).binding.singleToolbar
        singleToolbar.setSkipVisibility(View.GONE)
        // The skip button is reused as the clear-all button with a delete icon.
        singleToolbar.replaceSkipOnDrawableImage(drawableResId = R.drawable.ic_delete)
        val toolBarTitle = singleToolbar.resources.getString(R.string.notifications)
        singleToolbar.setText(toolBarTitle)
        singleToolbar.setOnBackButtonClickListener {
            // Back goes through the dispatcher, so any registered back callbacks still run.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Set click listener on the skip button
        singleToolbar.setOnSkipButtonClickListener {
            // Clearing always asks for confirmation first; nothing is sent until the positive
            // button is pressed.
            showClearAllAlertsDialog()
        }
    }


    private fun showClearAllAlertsDialog() {
        // With no activity the dialog is not shown, and a click on a detached fragment does
        // nothing.
        activity?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.clear_all_alert_dia_title))
                .setMessage(resources.getString(R.string.clear_all_alert_dia_message))
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before the request starts, so only the blocking
                    // progress remains on screen.
                    clearAllAlert()
                }
                .setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

    }

    /**
     * Asks the service to clear every alert and leaves the screen on success; on failure
     * ErrorUtils handles the error and the screen stays.
     */
    private fun clearAllAlert() {
        showBlockingProgress()
        userWebServiceManager.clearAllAlert()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe({ response ->
                dismissBlockingProgress()
                // The response must carry results with a message, because of the !!; the toast
                // shows for success and failure alike.
                activity?.showToast(response.results!!.message)
                if (response.success) {
                    // Going back after a successful clear closes the now-empty list.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }, {
                // Errors go to ErrorUtils, and doOnTerminate has already dismissed the progress.
                ErrorUtils.handleError(activity, it)
            })

        // Event : update alert count in dashboard's alert button
        _updateDashboard.postEvent(DashboardEvent.UpdateAlertCount(0))
    }

}
