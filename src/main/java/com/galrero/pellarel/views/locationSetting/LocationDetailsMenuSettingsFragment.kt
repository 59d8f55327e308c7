/*
 * Shows the equipment of one location, chosen by the id passed through newInstance, as a list
 * whose items can be swiped away, removed, renamed or added to. Removals and renames go through
 * the shared LocationSettingsViewModel, and its results come back as events handled in
 * setupObservers. A success event calls updateLocationData, which reloads all data and then
 * redraws the list from the view model's copy of the location. Blocking progress is shown when a
 * delete or save starts and is closed by a failure event or when the reload ends. The
 * DeleteProduct and ResetViews bus events also start a delete or a list refresh.
 */
package com.galrero.pellarel.views.locationSetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.eventBus.DeleteProduct
import com.galrero.pellarel.data.models.eventBus.ResetViews
import com.galrero.pellarel.data.models.eventBus.SetUpDataForLocation
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.models.productSettings.DeleteEquipment
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.databinding.FragmentLocationProductSettingsBinding
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.addDevice_new.connectPellarelDevice
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import com.galrero.pellarel.views.custom.FabExtendingOnScrollListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class LocationDetailsMenuSettingsFragment : Hilt_LocationDetailsMenuSettingsFragment(),
    ExistingProductsAdapter.ItemClickListener {

    /**
     * Stays false until the first onResume, so the first resume does not refresh the list that
     * onViewCreated has just built; every later resume refreshes it.
     */
    private var dataRefreshObserver = false
    /**
     * Set in onCreateView; reading binding before that throws, because the getter uses !!.
     */
    private var _binding: FragmentLocationProductSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment shares the view model, and its location data,
     * with the activity.
     */
    internal val locationSettingsViewModel: LocationSettingsViewModel by activityViewModels()

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    /**
     * Location id read from the arguments in onCreate and used with findLocationBySerial for every
     * lookup.
     */
    private var selectedLocation = ""

    var locationMenuSettingsAdapter: ExistingProductsAdapter? = null

    @Inject
    lateinit var mResponseDataHandler: ResponseDataHandler

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    companion object {
        /**
         * Stores the id under "EXTRA_LOCATION_ID", which onCreate reads back with !!, so arguments
         * without that key make onCreate throw.
         */
        fun newInstance(locationId: String): LocationDetailsMenuSettingsFragment {
            return LocationDetailsMenuSettingsFragment().apply {
                val data = Bundle()
                data.putString("EXTRA_LOCATION_ID", locationId)
                arguments = data
            }
        }
    }

    /**
     * Handles the result of RenameProductActivity. A result other than RESULT_OK, no returned
     * intent, or a blank id or name leaves everything unchanged. Otherwise the new name is written
     * into the location and the location is saved.
     */
    private val productRenameScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        result.data?.apply {
            val productId = getStringExtra("EXTRA_PRODUCT_ID")
            val productName = getStringExtra("EXTRA_PRODUCT_NAME")

            if (productName.isNullOrBlank() || productId.isNullOrBlank()) {
                return@registerForActivityResult
            }

            // The location is looked up again when the result arrives; if it is gone, or
            // updateProductName returns null, nothing is saved.
            val locationData = locationSettingsViewModel.findLocationBySerial(selectedLocation)

            locationData?.let {
                val updatedLocation = locationSettingsViewModel.updateProductName(
                    locationData,
                    productId,
                    productName)

                updatedLocation?.let {
                    // Saving shows progress, and the view model's event for the save then leads to
                    // a reload.
                    saveLocationAndProductDetails(it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLocationProductSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, selectedLocation stays empty and the lookup in onViewCreated fails.
        arguments?.let { args ->
            selectedLocation = args.getString("EXTRA_LOCATION_ID")!!
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the location is not found, only a toast is shown: the list, swipe handling, observers
        // and add button are never set up.
        val locationData = locationSettingsViewModel.findLocationBySerial(selectedLocation)
        if (locationData == null){
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }



         // The adapter gets a new list filled from the location; a null equipment list gives an
         // empty list and shows the empty view.
         val productList: ArrayList<GetLocationEquipmentDetails> = arrayListOf()
        locationData.equiptmentDetails?.let {
            productList.addAll(it)
        }

        setEmptyDevicesView(productList)

        //Set up adapter
        locationMenuSettingsAdapter = ExistingProductsAdapter(productList, this)
        binding.recycleView.layoutManager = LinearLayoutManager(activity)
        binding.recycleView.adapter = locationMenuSettingsAdapter

        //Setup swipe behaviour
        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Both adapter calls take the same position, read from the swiped holder.
                locationMenuSettingsAdapter?.removeItem(viewHolder.bindingAdapterPosition)
                locationMenuSettingsAdapter?.removeItemInList(viewHolder.bindingAdapterPosition)
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.recycleView)


        //set up observers to listen to viewModel events
        setupObservers()

        binding.fabAddProduct.extend()
        // The button starts extended, and the scroll listener is given the button to control.
        binding.recycleView.addOnScrollListener(FabExtendingOnScrollListener(binding.fabAddProduct))
        // An extended button adds a device; a shrunk one is extended first
        binding.fabAddProduct.setOnClickListener {
            if (binding.fabAddProduct.isExtended) {
                addNewDevice(selectedLocation)
                // The button is shrunk after the add flow starts, so the next tap only extends it
                // again.
                binding.fabAddProduct.shrink()
            } else {
                binding.fabAddProduct.extend()
            }
        }

    }

    private fun addNewDevice(locationId: String) {
        // Starts the device flow in ADD_DEVICE mode for this location.
        connectPellarelDevice(
            requireContext(), AddDeviceViewModel.PellarelOperation.ADD_DEVICE, locationId)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including the first.
        firebaseAnalyticsManager.navMenuLocationProducts()
        if (dataRefreshObserver) {
            updateLocationList()
        }
        dataRefreshObserver = true
    }


    /**
     * Starts a delete without a confirmation dialog, with the serial taken from event.productId;
     * the result comes back through the observers.
     */
    @Subscribe
    fun onEventMainThread(event: DeleteProduct) {
        showBlockingProgress()
        val systemKey = mSharedPreferenceUtils.getSystemKey()
        val deviceData = DeleteEquipment().apply {
            this.device_name = event.deviceName
            this.serial_number = event.productId
        }
        locationSettingsViewModel.deleteEquipment(systemKey, deviceData)


    }

    /**
     * Redraws from the view model's copy of the location. If the location or its equipment list is
     * null, the adapter and the empty view are left unchanged.
     */
    private fun updateLocationList(){
          locationSettingsViewModel.findLocationBySerial(selectedLocation)?.let {
              it.equiptmentDetails?.let { itList->
                  locationMenuSettingsAdapter?.updateProductItems(itList)
                  setEmptyDevicesView(itList)
              }
          }
    }

    private fun setEmptyDevicesView(itemsList: ArrayList<GetLocationEquipmentDetails>) {
        // The extension gets true exactly when the list has no items.
        binding.emptyDevicesView.setVisibility(itemsList.isEmpty())
    }

    @Subscribe
    fun onEventMainThread(event: ResetViews) {
        updateLocationList()
    }


    /**
     * Adapter callback. undo tells whether cancelling should put the item back.
     */
    override fun onItemRemoveClicked(
        equipmentDetails: GetLocationEquipmentDetails,
        position: Int,
        undo: Boolean
    ) {
        removeItem(equipmentDetails, position, undo)
    }

    private fun removeItem(
        equipmentDetails: GetLocationEquipmentDetails,
        position: Int,
        undo: Boolean
    ) {
        // If the fragment has no activity, no dialog is shown and the item is not put back.
        activity?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.AlertDialogStyle
            )
                .setTitle(
                    String.format(
                        getString(R.string.var_remove_equipment),
                        equipmentDetails.equipmentName
                    )
                )
                .setMessage(R.string.remove_equipment_prompt)
                .setPositiveButton(R.string.delete) { _, _ ->
                    deleteEquipment(equipmentDetails)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    if (undo) {
                        // The original position and item are handed back to the adapter.
                        locationMenuSettingsAdapter?.undoDelete(position, equipmentDetails)
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onItemEditClicked(equipmentDetails: GetLocationEquipmentDetails, position: Int) {
        // The serial number from toProductDetails is sent as EXTRA_PRODUCT_ID, which
        // productRenameScreen reads back to find the product.
        val productDetails = equipmentDetails.toProductDetails()
        val createLocationIntent = Intent(activity, RenameProductActivity::class.java)
            .putExtra("EXTRA_PRODUCT_NAME", productDetails.displayName)
            .putExtra("EXTRA_PRODUCT_ID", productDetails.serialNumber)
            .putExtra("EXTRA_PRODUCT_DEVICE_NAME", equipmentDetails.deviceName)
            .putExtra("EXTRA_PRODUCT_POSITION", position)

        productRenameScreen.launch(createLocationIntent)
    }

    /**
     * Same request as the DeleteProduct handler, but reached after the dialog is confirmed and
     * using the item's own serial number.
     */
    private fun deleteEquipment(equipment: GetLocationEquipmentDetails) {
        showBlockingProgress()
        val systemKey = mSharedPreferenceUtils.getSystemKey()
        val deviceData = DeleteEquipment().apply {
            this.device_name = equipment.deviceName
            this.serial_number = equipment.serialNumber
        }
        locationSettingsViewModel.deleteEquipment(systemKey, deviceData)
    }

    private fun saveLocationAndProductDetails(locationData: GetLocationsItem) {
        showBlockingProgress()
        // lifecycle.coroutineScope cancels this save if the fragment is destroyed. The outcome
        // arrives as a view model event, not as a return value.
        lifecycle.coroutineScope.launch {
            locationSettingsViewModel.saveLocationAndProductDetails(
                mSharedPreferenceUtils.getSystemKey(),
                locationData
            )
        }
    }

    /**
     * Called after a successful delete or save to reload everything from the server. It shows
     * progress again, which covers the case where the caller's progress was already closed.
     */
    private fun updateLocationData() {

        // Without a network connection the user is sent to the no-internet page and the progress
        // shown by the save or removal is closed.
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            dismissBlockingProgress()
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }

        showBlockingProgress()

        lifecycleScope.launch {
            // locationOnly = false asks for all data, not only locations.
            val response =
                userWebServiceManager.getAllData(
                    locationOnly = false,
                    suspendUntilProcessed = true
                )
            when (response) {
                is Result.Success -> {
                    if (response.data.isSuccess) {
                        // Other listeners are told to set up location data before this list
                        // redraws from the view model.
                        eventBus.post(SetUpDataForLocation())
                        updateLocationList()
                    } else {
                        // A failed response with an empty message shows nothing.
                        if (response.data.results.message.isNotEmpty()) {
                            activity?.showToast(response.data.results.message)
                        }
                    }
                }
                is Result.Error -> {
                    ErrorUtils.handleError(activity, response.exception)
                }
            }
        }.invokeOnCompletion {
            dismissBlockingProgress()
        }
    }

    ////////////////////////// Observers ////////////////////////////
    private fun setupObservers() {
        // Each case below that ends the flow closes progress itself; the success cases leave it to
        // updateLocationData.
        Event.observeEvents(this, locationSettingsViewModel.locationSettingsEvent, { event ->
            when (event) {
                is LocationSettingsEvent.RequireToEnterEquipmentName -> {
                    context?.showToast(R.string.name_empty_error)
                }

                is LocationSettingsEvent.EquipmentNameLengthWarning -> {
                    dismissBlockingProgress()
                    // The allowed length from the event fills the format placeholder in
                    // name_length_error.
                    context?.showToast(getString(R.string.name_length_error).format(event.length))
                }

                is LocationSettingsEvent.EquipmentDeletedSuccessfully -> {
                    updateLocationData()
                }

                is LocationSettingsEvent.FailedToDeletEquipment -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                }

                is LocationSettingsEvent.LocationNameUpdatedSuccessfully -> {
                    updateLocationData()
                    // Logged after the reload has been started, not after it finishes.
                    firebaseAnalyticsManager.navMenuLocationNameUpdate()
                }


                is LocationSettingsEvent.LocationNameUpdatedUnsuccessfully -> {
                    dismissBlockingProgress()
                    context?.showToast(event.message)
                }
                is LocationSettingsEvent.FailedToUpdateLocationName -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                    event.exception.message?.let {
                        // Logged only when the exception has a message.
                        Timber.e("Failed to update location name: $it")
                    }
                }
                // A null event is ignored.
                null -> {}
            }
        })
    }
}
