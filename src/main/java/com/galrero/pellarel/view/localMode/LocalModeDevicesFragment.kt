/*
 * Shows the devices a module reports in local mode, inside AddDeviceActivity, and hands a tapped
 * device to the host activity. onViewCreated injects dependencies, reads the cached alert list
 * JSON into equipment and attaches the adapter. Each onResume shows a spinner and asks
 * provisioningUtil for configurations. Either result leads to loadDeviceList, but an error first
 * switches to the plain base URL and rebuilds the injected objects. loadDeviceList filters the
 * devices and shows either the list or the empty-state text; a failed load switches to the secured
 * URL for the next attempt. onDestroy asks the module to exit local mode with "cloud".
 */
package com.galrero.pellarel.view.localMode

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.api.PellaRelModuleWebService
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.addDevice.AddDeviceActivity
import com.galrero.pellarel.view.addDevice.AddDeviceCallBack
import com.galrero.pellarel.view.provisioning.ProvisioningUtil
import com.trello.rxlifecycle.FragmentEvent

import java.util.ArrayList

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocalModeDevicesFragment : BaseFragment(), LocalModeCallback {

    private val TAG = javaClass.simpleName
    /**
     * Passed to the adapter at construction; fresh data reaches the adapter through update(), not
     * through this field.
     */
    private var localModeDeviceList: MutableList<LocalModeDeviceList> = ArrayList()
    private var mLocalModeDeviceListAdapter: LocalModeDeviceListAdapter? = null
    var addDeviceCallBack: AddDeviceCallBack? = null
    /**
     * Read only once, when the adapter is built, so reassigning this field later does not reach
     * the adapter.
     */
    private var equipment = ArrayList<EquipmentItem>()

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_local_mode_devices, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs before onResume, so provisioningUtil is set by the time the first load
        // starts.
        PellaRelApplication.getComponent()!!.inject(this)

        // A null preference fails at !!, bad JSON fails in fromJson, and a null equipment inside
        // non-null results fails at !!; all are caught, so equipment keeps its current value,
        // which starts empty.
        try {
            val gson = Gson();
            val localModeAllAlertListStr = mSharedPreferenceUtils.localModeAllAlertList
            if(!localModeAllAlertListStr!!.isEmpty()){
                val localModeAllAlertList: AllAlertListResponse =gson.fromJson(localModeAllAlertListStr,AllAlertListResponse::class.java);
                localModeAllAlertList.results?.let { equipment = it.equipment!! }
            } else {
                equipment = ArrayList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The adapter starts with an empty device list and is filled later by loadDeviceList
        // through update().
        mLocalModeDeviceListAdapter = LocalModeDeviceListAdapter(localModeDeviceList, this, equipment)
        requireView().findViewById<RecyclerView>(R.id.localDeviceRc)?.layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.localDeviceRc)?.adapter = mLocalModeDeviceListAdapter
        (activity as AddDeviceActivity).findViewById<TextView>(R.id.addDeviceTitle).text = getString(R.string.device_list)
    }

    /**
     * Clears the title that onViewCreated set on the host activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AddDeviceActivity).findViewById<TextView>(R.id.addDeviceTitle).text = ""
    }

    companion object {
        fun newInstance(): LocalModeDevicesFragment {
            return LocalModeDevicesFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! makes a null cast result throw, so the host must implement AddDeviceCallBack.
        addDeviceCallBack = context.castOrThrow(AddDeviceCallBack::class.java)!! as AddDeviceCallBack
    }

    override fun onResume() {
        super.onResume()
        showBlockingProgress()
        if (provisioningUtil != null && ::provisioningUtil.isInitialized) {
            // The configuration value is not used; this call only decides whether the base URL
            // changes before the list loads.
            provisioningUtil.configurations.subscribe({ moduleConfiguration ->
                loadDeviceList()
            }, { throwable ->
                removeSSLAuth()
            })
        }
    }

    /**
     * Stores the plain base URL, discards the web service and component, and re-injects so that
     * provisioningUtil is a new instance before the retry.
     */
    private fun removeSSLAuth() {
        mSharedPreferenceUtils.devkitURL = AppConstants.DEV_KIT_BASE_URL
        PellaRelModuleWebService.Factory.destroy()
        PellaRelApplication.resetPellarelCompoent()
        PellaRelApplication.getComponent()!!.inject(this)
        loadDeviceList()
    }

    /**
     * Does the same as removeSSLAuth with the secured URL but does not reload; the next onResume
     * uses the new instance.
     */
    private fun enableSSLAuth() {
        mSharedPreferenceUtils.devkitURL = AppConstants.DEV_KIT_BASE_URL_SECURED
        PellaRelModuleWebService.Factory.destroy()
        PellaRelApplication.resetPellarelCompoent()
        PellaRelApplication.getComponent()!!.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (provisioningUtil != null && ::provisioningUtil.isInitialized) {
            // The result is ignored and errors are only logged.
            provisioningUtil.exitLocalMode(ExitLocalModeRequest("cloud")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ aVoid ->

            }) { throwable ->
                Log.i(TAG, "getAlertDescrtion: $throwable")
            }
        }
    }

    private fun loadDeviceList() {
        if (provisioningUtil != null && ::provisioningUtil.isInitialized) {
            // bindUntilEvent(PAUSE) drops the subscription on pause, so a late response cannot
            // touch the view, and the next onResume starts a new load.
            provisioningUtil.deviceList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.PAUSE)).subscribe({ localModeDeviceListResponse ->
                dismissBlockingProgress()
                localModeDeviceListResponse.let {
                    val allDevices = it?.getAllDevices()
                    if (allDevices != null && allDevices.size > 0) {

                        // Skip devices whose PellaRel address lies in 832..895
                        var devList : MutableList<LocalModeDeviceList> = arrayListOf()
                        for (localModeDeviceList in allDevices) {
                            // Bounds are inclusive: addresses 832 and 895 are dropped, while 831
                            // and 896 are kept.
                            if (!(localModeDeviceList.pellaRelAddress >= 832 && localModeDeviceList.pellaRelAddress <= 895)) {
                                devList.add(localModeDeviceList)
                            }
                        }

                        // If every device falls in the range, the empty-state text shows even
                        // though the response had devices.
                        if (devList.size > 0) {
                            requireView().findViewById<TextView>(R.id.local_mode_device_textView)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.localDeviceRc)?.visibility = View.VISIBLE

                            mLocalModeDeviceListAdapter?.let {
                                it.update(devList)
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.local_mode_device_textView)?.visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.localDeviceRc)?.visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.local_mode_device_textView)?.visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.localDeviceRc)?.visibility = View.GONE
                    }
                }

            }) { throwable ->
                dismissBlockingProgress()
                // Switches to the secured URL without retrying, so the next onResume tries it.
                enableSSLAuth()
                requireView().findViewById<TextView>(R.id.local_mode_device_textView)?.visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.localDeviceRc)?.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner if pausing unsubscribed the load before either callback ran.
        dismissBlockingProgress()
    }


    override fun onAlertClicked(diagnosticDeviceList: LocalModeDeviceList) {
        addDeviceCallBack!!.redirectToLocalModeDeviceAlert(diagnosticDeviceList)
    }


}
