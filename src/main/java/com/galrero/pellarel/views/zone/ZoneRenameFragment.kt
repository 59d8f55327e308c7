/*
 * Shows the locations that contain zoned equipment and lets the user open one to pick a device to
 * rename. Locations are read from local storage, filtered by loadZones and passed to the adapter
 * with the zoneDetailsPresented flag. The click handler sets that flag and onBackPressed clears
 * it. Picking a device launches ZoneItemRenameActivity, and a result flagged as modified reloads
 * storage and rebuilds the list in the current mode. The host activity forwards back presses here
 * and receives the chosen location name as its toolbar title.
 */
package com.galrero.pellarel.views.zone

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.databinding.FragmentLocationSelectionBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ZoneRenameFragment : Hilt_ZoneRenameFragment() {

    private var _binding: FragmentLocationSelectionBinding? = null
    @Inject
    lateinit var mResponseDataHandler: ResponseDataHandler

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    /**
     * Valid only while _binding is set, from onCreateView until onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var zoneDetailsPresented = false
    private var locationName : String? = null
    private var locations = ArrayList<GetLocationsItem>()
    private var zoneRenameAdapter = ZoneRenameAdapter()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val zoneItemRenameScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if ((data?.getBooleanExtra(
                        "EXTRA_ITEM_MODIFIED",
                        false
                    ) == true)
                ) {
                    // The reload keeps zoneDetailsPresented, so the adapter rebuilds the device
                    // rows for its stored location index.
                    updateAdapter()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Storage is read before the adapter is wired up and zones are loaded, since loadZones
        // filters this list.
        locations = getLocationsFromLocalStorage()
        setupAdapter()
        loadZones()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        firebaseAnalyticsManager.navMenuManageZones()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        fun newInstance() = ZoneRenameFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupAdapter() {
        binding.locationList.layoutManager = LinearLayoutManager(context)
        binding.locationList.adapter = zoneRenameAdapter
        // In location mode the value is a location name, and in details mode it is a serial
        // number.
        zoneRenameAdapter.onItemClick = { clickedDeviceId ->
            if (zoneDetailsPresented.not()) {
                locationName = clickedDeviceId
                zoneDetailsPresented = true
                (activity as ZoneRenameSettingsActivity).setLocationToolbarTitle(clickedDeviceId)
                zoneRenameAdapter.openZoneDetails()
            }else{
                zoneItemRenameScreen.launch(Intent(activity, ZoneItemRenameActivity::class.java).putExtra("EXTRA_ZONE_ITEM", clickedDeviceId))
            }
        }
    }

    private fun updateAdapter(){
        locations = getLocationsFromLocalStorage()
        loadZones()
    }

    private fun loadZones() {
        val deviceList = ArrayList<GetLocationsItem>()
        // A location is kept once if any of its equipment has zoning children; the break stops it
        // being added again for a second such device.
        if(locations.isNotEmpty()){
            for (eachLocation in locations) {
                val deviceData = eachLocation.equiptmentDetails
                deviceData?.let { listEquiptmentDetails ->
                    for (eachDeviceEquipment in listEquiptmentDetails) {
                        if (eachDeviceEquipment.zoningDevices.isNotEmpty()){
                            deviceList.add(eachLocation)
                            break
                        }
                    }
                }
            }
        }
        if(deviceList.isNotEmpty()){
            zoneRenameAdapter.updateInfo(deviceList, zoneDetailsPresented)
        }else{
            // When no location has zoning, the list is hidden and the empty-state view is shown
            // instead.
            binding.locationList.gone()
            binding.noDataAvailable.visible()
        }
    }

    fun onBackPressed() {
        if (zoneDetailsPresented){
            zoneDetailsPresented = false
            // Reloading with the flag cleared switches the adapter back to location mode.
            updateAdapter()
        }else{
            activity?.finish()
        }
    }

    private fun getLocationsFromLocalStorage() = mFileLocalStorage.getLocationData().results.locations
}
