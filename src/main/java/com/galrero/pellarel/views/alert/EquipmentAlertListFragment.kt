/*
 * Loads the alerts of one piece of equipment from the web service each time the fragment resumes,
 * and shows them in a RecyclerView or, when there are none, in a no-alerts view. The request and
 * equipment type come from the fragment arguments in onCreate. onResume then sets up the host
 * AlertActivity's toolbar, calls getAlertList and logs an analytics event. getAlertList parses the
 * raw JSON response by hand into AlertResultsItem objects and hands them to the adapter. Row taps
 * come back through AlertItemClick and are passed on to the host activity, which must implement
 * OnAlertClickListener.
 */
package com.galrero.pellarel.views.alert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.alert.AlertRequest
import com.galrero.pellarel.data.models.alert.AlertResultsItem
import com.galrero.pellarel.databinding.FragmentAlertListBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.trello.rxlifecycle3.android.FragmentEvent

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

@AndroidEntryPoint
class EquipmentAlertListFragment : BaseFragment(), AlertListAdapter.AlertItemClick {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is set back to null
     * afterwards.
     */
    private var _binding: FragmentAlertListBinding? = null

    /**
     * Throws if read outside that window, so the response handler can touch views only while the
     * view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private var listener: OnAlertClickListener? = null

    /**
     * Stays null if no arguments were supplied, but getAlertList dereferences it with !!, so the
     * arguments must carry it.
     */
    private var alertRequest: AlertRequest? = null

    /**
     * This is only the initial, empty list given to the adapter; getAlertList fills a separate
     * local list.
     */
    var data: ArrayList<AlertResultsItem> = arrayListOf()
    private var alertAdapter: AlertListAdapter? = null
    /**
     * Stays NONE without arguments, and is sent with the analytics event on every resume.
     */
    private var deviceType: EquipmentType = EquipmentType.NONE

    companion object {
        fun newInstance() = EquipmentAlertListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both casts are unchecked, so an entry that is missing or of another type throws
            // here.
            alertRequest = it.getSerializable(AlertActivity.ALERT_REQUEST) as AlertRequest
            deviceType = it.getSerializable(AlertActivity.DEVICE_TYPE) as EquipmentType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAlertListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts from the empty list and receives this fragment as its click handler.
        binding.alertListRecyclerView.layoutManager = LinearLayoutManager(activity)
        alertAdapter = AlertListAdapter(data, this)
        binding.alertListRecyclerView.adapter = alertAdapter
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun getAlertList() {
        // Shown here and dismissed in both the success and the error callback.
        showBlockingProgress()
        // This local list shadows the field; it is the list that gets filled and passed to
        // updateData.
        val data = arrayListOf<AlertResultsItem>()
        userWebServiceManager.getAlertList(alertRequest!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent<ResponseBody>(FragmentEvent.PAUSE))
            .subscribe({
                dismissBlockingProgress()
                try {
                    val response = it.string()
                    val responseJson = JSONObject(response)
                    // A missing "success" counts as false and shows the no-alerts view; a
                    // non-boolean value makes the cast throw, and the outer catch handles it.
                    var success: Boolean = false
                    if (responseJson.has("success")) {
                        success = responseJson.get("success") as Boolean
                    }

                    if (success) {
                        Timber.d("success %s", success.toString())
                        binding.noAlerts.visibility = View.GONE
                        // A missing "results" becomes the empty string so that the check below
                        // treats it as no alerts.
                        val results = if (responseJson.has("results")) {
                            responseJson.get("results")
                        } else {
                            ""
                        }

                        // isEmpty short-circuits, so "" is never parsed; an empty object {} also
                        // shows no alerts, and the return leaves only this lambda.
                        if (results.toString().isEmpty() || JSONObject(results.toString()).length() == 0) {
                            binding.noAlerts.visibility = View.VISIBLE
                            binding.alertListRecyclerView.visibility = View.GONE
                            return@subscribe
                        }

                        // With deviceName "Pump" and serialNumber "A1", the array is read from the
                        // key "Pump:A1"; if the key is absent, getJSONArray throws and the outer
                        // catch only prints the trace.
                        val jsonObject = JSONObject(results.toString())

                        // Alerts are grouped under "<deviceName>:<serialNumber>"
                        val jsonArray: JSONArray = jsonObject.getJSONArray(alertRequest!!.deviceName + ":" + alertRequest!!.serialNumber)

                        // A non-empty array fills the list; an empty one shows the no-alerts view.
                        if (jsonArray != null && jsonArray.length() > 0) {

                            for (index in 0 until jsonArray.length()) {
                                // Each alert is parsed in its own try, so one malformed entry is
                                // skipped and the rest still load.
                                try {
                                    val alertJson = jsonArray.getJSONObject(index)
                                    val alert = AlertResultsItem()
                                    // Every text field follows the same rule: a missing key gives
                                    // "", and any present value goes through toString, so a number
                                    // 3 becomes "3".
                                    alert.level = if (alertJson.has(AppConstants.ALERT.LEVEL)) alertJson.get(AppConstants.ALERT.LEVEL).toString() else ""
                                    alert.accountId = if (alertJson.has(AppConstants.ALERT.ACCOUNT_ID)) alertJson.get(AppConstants.ALERT.ACCOUNT_ID).toString() else ""
                                    alert.alertCause = if (alertJson.has(AppConstants.ALERT.ALERT_CAUSE)) alertJson.get(AppConstants.ALERT.ALERT_CAUSE).toString() else ""
                                    alert.alertId = if (alertJson.has(AppConstants.ALERT.ALERT_ID)) alertJson.get(AppConstants.ALERT.ALERT_ID).toString() else ""
                                    alert.detailMessage = if (alertJson.has(AppConstants.ALERT.DETAIL_MESSAGE)) alertJson.get(AppConstants.ALERT.DETAIL_MESSAGE).toString() else ""
                                    alert.deviceName = if (alertJson.has(AppConstants.ALERT.DEVICE_NAME)) alertJson.get(AppConstants.ALERT.DEVICE_NAME).toString() else ""
                                    alert.durationMessage = if (alertJson.has(AppConstants.ALERT.DURATION_MESSAGE)) alertJson.get(AppConstants.ALERT.DURATION_MESSAGE).toString() else ""
                                    // A missing unread flag means false; a non-Boolean value makes
                                    // the cast throw, and the inner catch drops the item.
                                    alert.isIsUnread = (if (alertJson.has(AppConstants.ALERT.IS_UNREAD)) alertJson.get(AppConstants.ALERT.IS_UNREAD) else false) as Boolean
                                    alert.lastOccured = if (alertJson.has(AppConstants.ALERT.LAST_OCCURED)) alertJson.get(AppConstants.ALERT.LAST_OCCURED).toString() else ""
                                    alert.locationId = if (alertJson.has(AppConstants.ALERT.LOCATION_ID)) alertJson.get(AppConstants.ALERT.LOCATION_ID).toString() else ""
                                    alert.name = if (alertJson.has(AppConstants.ALERT.NAME)) alertJson.get(AppConstants.ALERT.NAME).toString() else ""
                                    alert.serialNumber = if (alertJson.has(AppConstants.ALERT.SERIAL_NUMBER)) alertJson.get(AppConstants.ALERT.SERIAL_NUMBER).toString() else ""
                                    alert.titleMessage = if (alertJson.has(AppConstants.ALERT.TITLE_MESSAGE)) alertJson.get(AppConstants.ALERT.TITLE_MESSAGE).toString() else ""
                                    alert.userId = if (alertJson.has(AppConstants.ALERT.USER_ID)) alertJson.get(AppConstants.ALERT.USER_ID).toString() else ""

                                    data.add(alert)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            binding.alertListRecyclerView.visibility = View.VISIBLE
                            // Replaces the adapter's content with the freshly parsed list, after
                            // making the list visible.
                            alertAdapter?.updateData(data)
                        } else {
                            binding.noAlerts.visibility = View.VISIBLE
                            binding.alertListRecyclerView.visibility = View.GONE
                        }
                    } else {
                        binding.noAlerts.visibility = View.VISIBLE
                        binding.alertListRecyclerView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Parse errors are only printed; the progress indicator has already been
                    // dismissed.
                    e.printStackTrace()
                }
            }, {
                // A failed request only dismisses the progress indicator and leaves the views as
                // they were.
                dismissBlockingProgress()
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast on attach if the host does not implement the listener, so that onItemClick
        // can rely on it.
        if (context is OnAlertClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnAlertClickListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground: toolbar first, then the fetch, then the
        // analytics event.
        setupToolbar()
        getAlertList()
        firebaseAnalyticsManager.alertOpen(deviceType)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setupToolbar() {
        // Requires the host to be AlertActivity; any other activity makes this cast throw.
        val singleToolbar = (activity as AlertActivity).binding.singleToolbar
        singleToolbar.setSkipVisibility(View.GONE)
        singleToolbar.binding?.includeHeaderTitle?.text = (requireActivity() as AlertActivity).titleName
        singleToolbar.binding?.includeHeaderBack?.setOnClickListener {
            // Sends the back arrow through the dispatcher, so registered back callbacks run just
            // as they do for system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Implemented by the host activity, which receives the tapped alert.
     */
    interface OnAlertClickListener {
        fun onAlertClick(alertItem: AlertResultsItem)
    }

    override fun onItemClick(alertItem: AlertResultsItem) {
        // Relies on onAttach having set the listener; it throws if called after onDetach.
        listener!!.onAlertClick(alertItem)
    }

}
