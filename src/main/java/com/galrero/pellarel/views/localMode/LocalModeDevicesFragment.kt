/*
 * Shows the devices reachable in local mode, plus equipment details taken from a cached alert
 * list. onViewCreated parses the cached alert-list JSON into equipment and builds the adapter with
 * an empty device list. Each onResume loads configurations and then the device list, switching the
 * module URL between https and http when a request fails. loadDeviceList fills the adapter or
 * shows the empty view, and onDestroy sends an exit-local-mode request. The host activity must be
 * an AddDeviceActivity.
 */
package com.galrero.pellarel.views.localMode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.diagnostics.AllAlertListResponse
import com.galrero.pellarel.data.models.diagnostics.EquipmentItem
import com.galrero.pellarel.data.models.diagnostics.ExitLocalModeRequest
import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceList
import com.galrero.pellarel.data.remote.PellaRelModuleWebService
import com.galrero.pellarel.databinding.FragmentAlertListBinding
import com.galrero.pellarel.views.addDevice.AddDeviceActivity
import com.galrero.pellarel.views.provisioning.ProvisioningUtil
import com.trello.rxlifecycle.FragmentEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import okhttp3.ResponseBody

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@AndroidEntryPoint
class LocalModeDevicesFragment : Hilt_LocalModeDevicesFragment(),
    LocalModeCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAlertListBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    private var mLocalModeDeviceListAdapter: LocalModeDeviceListAdapter? = null
    /**
     * Starts empty; the adapter receives it at creation, and later lists reach it through update.
     */
    private var localModeDeviceList: List<LocalModeDeviceList> = ArrayList()
    /**
     * Comes from the cached alert list and goes to the adapter with the devices; it stays empty
     * when the cache is blank or parsing throws.
     */
    private var equipment: java.util.ArrayList<EquipmentItem> = ArrayList()

    companion object {
        fun newInstance() = LocalModeDevicesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlertListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A null preferences helper or null result throws here and is caught below, so
            // equipment keeps its earlier value.
            val localModeAllAlertList = mSharedPreferenceUtils?.getLocalModeAllAlertList()!!
            val gson = Gson()
            if(localModeAllAlertList.isNotEmpty()){
                val allAlertListResponse = gson.fromJson(localModeAllAlertList,AllAlertListResponse::class.java)
                if(allAlertListResponse.results != null){
                    // The cast throws if the parsed equipment is not a java.util.ArrayList; the
                    // catch then logs it and equipment is left unchanged.
                    equipment = allAlertListResponse.results!!.equipment as java.util.ArrayList<EquipmentItem>
                }
            }else{
                equipment = java.util.ArrayList<EquipmentItem>()
            }
        } catch (ex: Exception) {
            Timber.e("failed to create view, no data received")
            Timber.e(ex.stackTraceToString())
        }
        // Built even when parsing failed, so the list still appears with whatever equipment holds.
        mLocalModeDeviceListAdapter = LocalModeDeviceListAdapter(localModeDeviceList, this, equipment)
        binding.alertListRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.alertListRecyclerView.adapter = mLocalModeDeviceListAdapter
        setToolbarTitle(false)
    }

    override fun onResume() {
        super.onResume()
        // Dismissed by either loadDeviceList callback or by onPause.
        showBlockingProgress()
        if(provisioningUtil != null){
            val observer = provisioningUtil.getConfigurations()
            observer.subscribe({
                    loadDeviceList()
            },
                {
                    Timber.d(it.stackTraceToString())
                    // Switches the scheme before loading, so the device-list request goes through
                    // the rebuilt service.
                    changeDevKitURL()
                    loadDeviceList()
                })
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * isEmptyView true shows the diagnostics title and false shows the device-list title; the cast
     * throws under any other host activity.
     */
    private fun setToolbarTitle(isEmptyView: Boolean) {
        (activity as AddDeviceActivity).binding.addDeviceToolbar.text =
            if(isEmptyView) {
                this.requireContext().getString(R.string.diagnostics)
            } else {
                this.requireContext().getString(R.string.device_list)
            }
    }

    // Switches the module URL between https and http, then rebuilds the module web service
    private fun changeDevKitURL(){
        val mSharedPreferenceUtils = mSharedPreferenceUtils!!
        // An exact match on the stored https URL switches it to the http form; any other stored
        // value, including the http form, is set to https.
        if(mSharedPreferenceUtils.getDevkitURL() == "https://192.168.10.1/") {
            mSharedPreferenceUtils.setDevkitURL("http://192.168.10.1/")
        } else {
            mSharedPreferenceUtils.setDevkitURL("https://192.168.10.1/")
        }
        // Destroy comes before create so the wifi manager holds a service built from the newly
        // stored URL.
        PellaRelModuleWebService.Factory.destroy()
        provisioningUtil.getPellaRelWifiManager().pellaRelModuleWebService = PellaRelModuleWebService.Factory.create(mSharedPreferenceUtils, requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        if(provisioningUtil != null){
            // Requests an exit from local mode with the value "cloud"; a failure is only logged,
            // and nothing is done on success.
            val exitLocalModeRequest ="cloud"
            val observable: Observable<ResponseBody> = provisioningUtil!!.exitLocalMode(
                ExitLocalModeRequest(
                    exitLocalModeRequest
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe( {
            }, {
                Timber.i("getAlertDescription: $it")
            })
        }
    }

    private fun loadDeviceList() {
        if(provisioningUtil != null){

            provisioningUtil!!.getDeviceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe({
                    dismissBlockingProgress()
                    if(it?.allDevices != null && it.allDevices.isNotEmpty()){
                        val filteredDevList = java.util.ArrayList<LocalModeDeviceList>()
                        for (dev in it.allDevices){
                            // Devices with addresses 832..895 are left out of the list
                            if(dev.pellaRelAddress !in 832..895){
                                filteredDevList.add(dev)
                            }
                        }
                        // If every device was filtered out, the empty view is shown, just as for
                        // an empty response.
                        if(filteredDevList.size > 0 ){
                            binding.noAlerts.visibility = View.GONE
                            binding.alertListRecyclerView.visibility = View.VISIBLE
                            mLocalModeDeviceListAdapter?.update(filteredDevList)
                            setToolbarTitle(false)
                        }else {
                            binding.noAlerts.visibility = View.VISIBLE
                            binding.alertListRecyclerView.visibility = View.GONE
                            setToolbarTitle(true)
                        }
                    }else {
                        binding.noAlerts.visibility = View.VISIBLE
                        binding.alertListRecyclerView.visibility = View.GONE
                        setToolbarTitle(true)
                    }
                }, {
                    Timber.e(it.stackTraceToString())
                    dismissBlockingProgress()
                    // Switches the scheme, so the next onResume tries the other protocol.
                    changeDevKitURL()
                    binding.noAlerts.visibility = View.VISIBLE
                    binding.alertListRecyclerView.visibility = View.GONE
                    setToolbarTitle(true)
                })
        }
    }

    override fun onPause() {
        super.onPause()
        dismissBlockingProgress()
    }

    /**
     * Passes the tapped device, which may be null, to the host activity's alert screen.
     */
    override fun onAlertClicked(diagnosticDeviceList: LocalModeDeviceList?) {
        requireActivity().let {
            (it as AddDeviceActivity).redirectToLocalModeDeviceAlert(diagnosticDeviceList)
        }
    }

}
