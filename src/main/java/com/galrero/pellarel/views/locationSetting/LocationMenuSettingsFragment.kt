/*
 * Shows the user's saved locations in a list and lets them add a new location or open one for
 * editing. The list comes from a view model scoped to the host activity, whose LiveData feeds the
 * adapter; onResume asks it to fetch again while loadCachedData is true. Tapping the extended add
 * button clears that flag and starts the add-location device flow, and EventBus events then show
 * the blocking progress, reload the list and hide the progress. Picking a row opens a details
 * activity for a result, and an OK result that reports a removed item also reloads the list.
 */
package com.galrero.pellarel.views.locationSetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.data.models.eventBus.LocationHasBeenRemovedEvent
import com.galrero.pellarel.data.models.eventBus.UpdateDevice
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.databinding.FragmentLocationProductSettingsBinding
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.addDevice_new.connectPellarelDevice
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import com.galrero.pellarel.views.custom.FabExtendingOnScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class LocationMenuSettingsFragment : Hilt_LocationMenuSettingsFragment(), ExistingLocation {

    companion object {
        fun newInstance() = LocationMenuSettingsFragment()
    }

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    private var _binding: FragmentLocationProductSettingsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mResponseDataHandler: ResponseDataHandler

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    /**
     * activityViewModels ties the view model to the host activity, so the locations list outlives
     * this fragment's view.
     */
    private val locationSettingsViewModel: LocationSettingsViewModel by activityViewModels()

    private var locationMenuSettingsAdapter: ExistingLocationAdapter? = null
    /**
     * While true, every onResume refetches; addNewProduct sets it false, and the UpdateDevice
     * handler sets it back to true.
     */
    private var loadCachedData = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationProductSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored results, this returns before the observers, adapter and add button are
        // set up, so the screen stays empty.
        if (mFileLocalStorage.getLocationData().results == null) {
            context?.showToast(R.string.something_went_wrong)
            return
        }
        setupObservers()

        //Set up Recycler View
        locationMenuSettingsAdapter = ExistingLocationAdapter(this@LocationMenuSettingsFragment)
        binding.recycleView.layoutManager = LinearLayoutManager(activity)
        binding.recycleView.adapter = locationMenuSettingsAdapter
        binding.fabAddProduct.extend()
        binding.recycleView.addOnScrollListener(
            FabExtendingOnScrollListener(
                binding.fabAddProduct
            )
        )
        // A tap on the extended button starts the add flow and shrinks it; a tap on the shrunk
        // button only extends it again.
        binding.fabAddProduct.setOnClickListener {
            if (binding.fabAddProduct.isExtended) {
                addNewProduct()
                binding.fabAddProduct.shrink()
            } else {
                binding.fabAddProduct.extend()
            }

        }
    }

    private fun addNewProduct() {
        // Cleared so that returning from the add flow doesn't refetch in onResume; the reload
        // waits for UpdateDevice instead.
        loadCachedData = false
        connectPellarelDevice(requireContext(), AddDeviceViewModel.PellarelOperation.ADD_LOCATION)
    }

    override fun onResume() {
        super.onResume()
        if (loadCachedData) {
            getLocations()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy that this fragment would
        // otherwise keep alive.
        _binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        locationSettingsViewModel.locations.observe(viewLifecycleOwner) { locations ->
            // Update the UI with the locations data
            updateLocations(locations)
        }
    }

    /**
     * Launched in the fragment's lifecycleScope, so the fetch is cancelled if the fragment is
     * destroyed.
     */
    private fun getLocations() = lifecycleScope.launch {
        locationSettingsViewModel.fetchLocations()
    }

    private fun updateLocations(locations: ArrayList<GetLocationsItem>) {
        locationMenuSettingsAdapter?.updateLocationItems(locations)
    }

    @Subscribe
    fun onEventMainThread(locationHasBeenRemovedEvent: LocationHasBeenRemovedEvent) {
        // The ID is removed from both the view model and the adapter, so the row disappears
        // without a refetch; a null ID is ignored.
        locationHasBeenRemovedEvent.locationId?.let {
            locationSettingsViewModel.removeLocationById(it)
            locationMenuSettingsAdapter?.removeLocationById(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventLoadLocations: EventLoadLocations) {
        // The blocking progress appears only while an add flow started here is still running.
        if (!loadCachedData) {
            showBlockingProgress()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(updateDevice: UpdateDevice) {
        // Ends the add flow once: refetch, re-enable refetch on resume, hide the progress; when
        // the flag is already true, nothing happens.
        if (!loadCachedData) {
            getLocations()
            loadCachedData = true
            dismissBlockingProgress()
        }
    }

    /**
     * Registered while the field is initialised, since the launcher must be registered before the
     * fragment is started.
     */
    private val locationDetailsScreen: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The list reloads only for RESULT_OK with an EXTRA_ITEM_REMOVED string; otherwise the
            // handler returns early.
            val resultValue = result.data?.getStringExtra("EXTRA_ITEM_REMOVED") ?: return@registerForActivityResult
            Timber.i("Location data updated, refresh adapter $resultValue")
            getLocations()
        }
    }

    private fun openLocationDetails(locationId: String) {
        // When no location matches, nothing opens, but the analytics event on the next line is
        // still recorded.
        val locationItem = locationSettingsViewModel.findLocationBySerial(locationId)
        firebaseAnalyticsManager.navMenuLocationDetailsEdit()
        locationItem?.let {
            // Null address parts become empty strings, so the details screen always gets six
            // non-null values.
            val locationAddress = LocationAddress(
                it.country ?: "",
                it.address ?: "",
                it.city ?: "",
                it.state ?: "",
                it.zipcode ?: "",
                it.name ?: ""
            )
            // FLAG_ACTIVITY_SINGLE_TOP reuses the details activity if it is already on top instead
            // of stacking another copy.
            val intent = Intent(
                activity,
                LocationDetailsMenuSettingsActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra(
                "EXTRA_LOCATION_ID", it.itemId
            ).putExtra("EXTRA_LOCATION_ADDRESS", locationAddress)
            locationDetailsScreen.launch(intent)
        }
    }

    override fun redirectFromExistingLocation(locationId: String) {
        openLocationDetails(locationId)
    }
}
