/*
 * Shows the alarm history of one local-mode device as a list, titled with a device name looked up
 * in the cached all-alert table. The device arrives in the fragment arguments through newInstance
 * and is read in onCreateView. The title is set in onViewCreated and cleared in onDestroyView.
 * Each onResume fetches the device's alarm history off the main thread and pairs each alarm code
 * with a description from the cached configurations. The request is bound until PAUSE, so a paused
 * fragment stops receiving results and fetches again when it resumes.
 */
package com.galrero.pellarel.view.localMode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.isNetworkAvailable
import com.galrero.pellarel.view.addDevice.AddDeviceActivity
import com.galrero.pellarel.view.addDevice.AddDeviceCallBack
import com.galrero.pellarel.view.provisioning.ProvisioningUtil
import com.trello.rxlifecycle.FragmentEvent

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocalModeDeviceAlertListFragment : BaseFragment(), LocalModeCallback {

    private var mLocalModeAlertAdapter: LocalModeAlertListAdapter? = null
    /**
     * Backing list handed to the adapter at creation; later results reach the adapter through
     * update rather than through this list.
     */
    private var localModeAlertAlarmList: MutableList<CustomLocalAlertData> = ArrayList()
    private var selectedDevice: LocalModeDeviceList? = null
    var addDeviceCallBack: AddDeviceCallBack? = null

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires arguments built by newInstance with a non-null device, since both the `!!` and
        // the non-null cast throw otherwise.
        selectedDevice = arguments!!.getSerializable(SELECTED_DEVICE) as LocalModeDeviceList
        return inflater.inflate(R.layout.fragment_local_mode_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to happen here because provisioningUtil is first used in onResume, which
        // runs after this.
        PellaRelApplication.component!!.inject(this)
        mLocalModeAlertAdapter = LocalModeAlertListAdapter(localModeAlertAlarmList)
        requireView().findViewById<RecyclerView>(R.id.alert_list_recycler_view).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.alert_list_recycler_view).adapter = mLocalModeAlertAdapter

        // The host must be AddDeviceActivity, because this fragment writes the activity's own
        // title view.
        val addDeviceActivity = requireActivity() as AddDeviceActivity
        addDeviceActivity.findViewById<TextView>(R.id.addDeviceTitle).text =
            selectedDevice?.let { checkNameFromAddress(it.getPellaRelAddress()) }
    }

    /**
     * Parses the cached all-alert JSON and returns the name of the first equipment item, in list
     * order, whose inclusive range holds the address, for example limits 100..200 for address 150.
     * A missing preference or a parse failure is caught and leaves an empty list, which gives
     * "Unknown".
     */
    private fun checkNameFromAddress(pellaRelAddress: Int): String {
        var data: ArrayList<EquipmentItem>? = ArrayList()
        try {
            val response: String = getMSharedPreferenceUtils().localModeAllAlertList!!
            val gson = Gson()
            if (response.isNotEmpty()) {
                val results: AllAlertListResponse = gson.fromJson(response, AllAlertListResponse::class.java)
                if (results.results != null) {
                    // A null equipment list makes the `!!` throw, which the catch turns into the
                    // "Unknown" result.
                    data = (results.results.equipment as ArrayList<EquipmentItem>?)!!
                }
            } else {
                data = ArrayList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (data != null && data.isNotEmpty()) {
            for (item in data) {
                // Both limits must be non-null, because this loop runs outside the try block.
                if (pellaRelAddress >= item.lowerLimit!!) {
                    if (pellaRelAddress <= item.upperLimit!!) {
                        return item.deviceName
                    }
                }
            }
        }

        return "Unknown"
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, because the subscription below is dropped at each pause.
        loadDeviceAlertList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val addDeviceActivity = requireActivity() as AddDeviceActivity
        // Clears the title that onViewCreated set, because the host activity outlives this
        // fragment's view.
        addDeviceActivity.findViewById<TextView>(R.id.addDeviceTitle).text = ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addDeviceCallBack = castOrThrow(context, AddDeviceCallBack::class.java)!!
    }

    /**
     * Does nothing but show a toast when offline. Otherwise it shows a blocking progress
     * indicator, which both the success and the error callbacks dismiss.
     */
    private fun loadDeviceAlertList() {
        val context: Context = requireActivity()
        if (isNetworkAvailable(context.applicationContext)) {
            showBlockingProgress()

            // Runs the request on the io scheduler and delivers the result on the main thread,
            // where the views are touched. The PAUSE binding keeps results from reaching a paused
            // fragment.
            provisioningUtil.getDeviceAlertList(selectedDevice!!.getPellaRelAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe({ localModeAlertListResponse: LocalModeAlertListResponse? ->
                    dismissBlockingProgress()
                    // If the cached table is empty, the view keeps its previous list and
                    // visibility.
                    val localModeResponseAll = getMSharedPreferenceUtils().localModeAllAlertList!!

                    val gson = Gson()
                    if (localModeResponseAll.isNotEmpty()) {
                        val results: AllAlertListResponse =
                            gson.fromJson(localModeResponseAll, AllAlertListResponse::class.java)

                        if (localModeAlertListResponse != null) {
                            if (results != null) {
                                val rateCategories: MutableList<CustomLocalAlertData> = ArrayList()
                                // Only configurations whose inclusive range holds the response's
                                // address are used. Within them, each alarm whose code equals an
                                // alert code adds one row with that alert's description and the
                                // alarm's timestamp. For example, a history of A, B, A against
                                // alerts {A} gives two rows, and two matching configurations would
                                // give each match twice.
                                results.results.configurations.forEachIndexed { _, configurationsItem ->
                                    if (localModeAlertListResponse.pellaRelAddress >= configurationsItem.lowerLimit!!) {
                                        if (localModeAlertListResponse.pellaRelAddress <= configurationsItem.upperLimit!!) {

                                            localModeAlertListResponse.alarmHistory.forEach { alarmsItem ->
                                                configurationsItem.alerts.forEach { alertsItem ->
                                                    if (alarmsItem.alarm.equals(alertsItem.code)) {
                                                        rateCategories.add(
                                                            CustomLocalAlertData(alarmsItem.alarm, alertsItem.description!!,
                                                                alarmsItem.timestamp))
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }


                                // Shows either the list or the no-alerts text, never both.
                                if (rateCategories.size > 0) {
                                    mLocalModeAlertAdapter?.update(rateCategories)
                                    requireView().findViewById<RecyclerView>(R.id.alert_list_recycler_view).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.alert_no_alerts_textView).visibility = View.GONE
                                } else {
                                    requireView().findViewById<RecyclerView>(R.id.alert_list_recycler_view).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.alert_no_alerts_textView).visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }, { throwable: Throwable? ->
                    dismissBlockingProgress()
                })
        } else {
            Toast.makeText(
                context, R.string.no_internet_connection,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onAlertClicked(diagnosticDeviceList: LocalModeDeviceList?) {

    }

    companion object {
        /**
         * Argument key shared by newInstance and onCreateView.
         */
        private const val SELECTED_DEVICE = "SelectedLocalModeDevice"

        fun newInstance(diagnosticDeviceList: LocalModeDeviceList?): LocalModeDeviceAlertListFragment {
            val fragment = LocalModeDeviceAlertListFragment()
            val bundle = Bundle()
            bundle.putSerializable(SELECTED_DEVICE, diagnosticDeviceList)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
