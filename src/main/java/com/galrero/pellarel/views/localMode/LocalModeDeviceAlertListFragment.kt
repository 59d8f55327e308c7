/*
 * Shows the alert history of one local-mode device chosen elsewhere. newInstance stores the device
 * as a serializable argument, onCreateView reads it back, and its address drives both the toolbar
 * title and the alert request. On every resume the fragment fetches the device's alarm history and
 * matches each alarm code against the configuration table cached as JSON in shared preferences.
 * The matches become rows with descriptions for LocalModeAlertListAdapter. A missing cache, a null
 * response, no matches or a request error all fall back to the no-alerts view.
 */
package com.galrero.pellarel.views.localMode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.diagnostics.AllAlertListResponse
import com.galrero.pellarel.data.models.diagnostics.CustomLocalAlertData
import com.galrero.pellarel.data.models.diagnostics.EquipmentItem
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceList
import com.galrero.pellarel.databinding.FragmentAlertListBinding
import com.galrero.pellarel.views.addDevice.AddDeviceActivity
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.provisioning.ProvisioningUtil
import com.trello.rxlifecycle.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class LocalModeDeviceAlertListFragment : BaseFragment(), LocalModeCallback {
    /**
     * Set in onCreateView; reading binding before that throws.
     */
    private var _binding: FragmentAlertListBinding? = null

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil
    private lateinit var selectedDevice: LocalModeDeviceList
    /**
     * Starts empty so the RecyclerView can be attached in onViewCreated before any data arrives;
     * loadDeviceAlertList later pushes rows through update.
     */
    private var mLocalModeAlertAdapter = LocalModeAlertListAdapter(emptyList())

    private val binding get() = _binding!!

    companion object {
        fun newInstance(
            diagnosticDeviceList: LocalModeDeviceList
        ): LocalModeDeviceAlertListFragment {
            val fragment = LocalModeDeviceAlertListFragment()
            val bundle = Bundle().apply {
                // This key must match the one read back in onCreateView.
                putSerializable("SelectedLocalModeDevice", diagnosticDeviceList)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAlertClicked(diagnosticDeviceList: LocalModeDeviceList) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlertListBinding.inflate(inflater)
        // Runs before onViewCreated and onResume, which both read selectedDevice; the cast fails
        // if the fragment was not created through newInstance.
        selectedDevice = requireArguments().getSerializable("SelectedLocalModeDevice") as LocalModeDeviceList
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.alertListRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.alertListRecyclerView.adapter = mLocalModeAlertAdapter
        // The host activity is cast to AddDeviceActivity, so this fragment expects that activity
        // as its host; its toolbar shows the device name.
        val deviceName = checkNameFromAddress(selectedDevice.pellaRelAddress)
        (activity as AddDeviceActivity).binding.addDeviceToolbar.text = deviceName
    }

    /**
     * Returns the name of the first equipment entry whose inclusive lowerLimit..upperLimit range
     * contains the address. For example, address 5 with ranges 1..4 and 5..9 picks the second
     * entry. Falls back to the unknown string when the cache is blank, cannot be parsed or has no
     * matching range.
     */
    private fun checkNameFromAddress(address: Int): String {
        var name: String = getString(R.string.unknown)
        var listItem: List<EquipmentItem> = listOf()
        try {
            val localModeAlertList = mSharedPreferenceUtils.localModeAllAlertList
            val gson: Gson = Gson()
            if (localModeAlertList.isNotBlank()) {
                listItem = gson.fromJson(
                    localModeAlertList,
                    AllAlertListResponse::class.java
                ).results?.equipment ?: listOf()
            }
        } catch (ex: Exception) {
            // A parse failure leaves listItem empty, so the name stays unknown.
            ex.printStackTrace()
        }
        if (listItem.isNotEmpty()) {
            for (item in listItem) {
                if (address in item.lowerLimit..item.upperLimit) {
                    name = item.deviceName
                    break
                }
            }
        }
        return name
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume pairs with bindUntilEvent(PAUSE), which drops the subscription
        // when the fragment pauses.
        loadDeviceAlertList()
    }

    private fun loadDeviceAlertList() {
        if (isNetworkConnected()) {
            showBlockingProgress()
            // The request runs on the IO scheduler and results arrive on the main thread; the
            // pause binding keeps callbacks from touching views after the fragment pauses.
            provisioningUtil.getDeviceAlertList(selectedDevice.pellaRelAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe({ response: LocalModeAlertListResponse? ->
                    dismissBlockingProgress()
                    val localModeAlertList = mSharedPreferenceUtils.localModeAllAlertList
                    val gson: Gson = Gson()
                    // Without the cached configuration no alert descriptions can be resolved, so
                    // the empty view is shown.
                    if (localModeAlertList.isNotEmpty()) {
                        val allAlertListResponse = gson.fromJson(
                            localModeAlertList,
                            AllAlertListResponse::class.java
                        )
                        if (response != null) {
                            val list = ArrayList<CustomLocalAlertData>()
                            // For each configuration whose address range contains the response's
                            // address, every history entry is compared with every alert
                            // definition, and each matching code yields one row. History entries
                            // with no matching code are dropped, and overlapping ranges can add
                            // the same alarm more than once.
                            allAlertListResponse.results?.configurations?.forEach { configurationItem ->
                                if (response.pellaRelAddress in configurationItem.lowerLimit..configurationItem.upperLimit) {
                                    response.alarmHistory.forEach { alarmAlert ->
                                        configurationItem.alerts.forEach { alert ->
                                            if (alarmAlert.alarm.equals(alert.code)) {
                                                list.add(
                                                    CustomLocalAlertData(
                                                        alarmAlert.alarm,
                                                        alert.description,
                                                        alarmAlert.timestamp
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            if (list.size > 0) {
                                mLocalModeAlertAdapter.update(list)
                                binding.alertListRecyclerView.visibility = View.VISIBLE
                                binding.noAlerts.visibility = View.GONE
                            } else {
                                showNoAlertLayout()
                            }
                        } else {
                            showNoAlertLayout()
                        }
                    } else {
                        showNoAlertLayout()
                    }
                }, {
                    // Errors are not reported; the user just sees the empty view.
                    dismissBlockingProgress()
                    showNoAlertLayout()
                })
        } else {
            RedirectUtils.redirectToNoInternetPage(activity)
        }
    }

    private fun showNoAlertLayout() {
        binding.alertListRecyclerView.visibility = View.GONE
        binding.noAlerts.visibility = View.VISIBLE
    }
}
