/*
 * Lets the user rename a zone device and pick its icon, then saves the change and reloads the
 * location data. onCreateView reads the serial number from the arguments, and onViewCreated
 * subscribes to the view model's events before asking it for the equipment. The
 * EquipmentFetchSuccessfully event fills the icon grid and the name field. Name edits and icon
 * taps update deviceName and deviceIconIndex, and the view model decides whether Save is enabled.
 * Save sends a request built by the view model, and its success event triggers a full data reload
 * that notifies listeners, hands the name to the host activity and closes the screen.
 */
package com.galrero.pellarel.views.zone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.eventBus.SetUpDataForLocation
import com.galrero.pellarel.data.models.location.ProductDetails
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.databinding.FragmentEditDetailsBinding
import com.galrero.pellarel.views.addDevice_new.DeviceUtils
import com.galrero.pellarel.views.common.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ZoneItemRenameFragment : Hilt_ZoneItemRenameFragment() {

    /**
     * Taken from the "EXTRA_ZONE_ITEM" argument and used for both the equipment fetch and the save
     * request.
     */
    private lateinit var serialNumber: String
    private lateinit var deviceName: String
    /**
     * Position of the chosen icon in DeviceUtils.icons; it is 0 when the loaded icon name has no
     * match.
     */
    private var deviceIconIndex = 0
    private var prevDeviceIconIndex = 0
    /**
     * Becomes true only once a save request is sent; updateLocationData checks it to decide
     * whether to close the screen after the reload.
     */
    private var saveInProgress: Boolean = false
    private var fromHvacFragment = false

    /**
     * Scoped to the host activity, so the event stream and locationItemData are shared with it
     * rather than owned by this fragment.
     */
    private val zoneViewModel: ZoneRenameViewModel by activityViewModels()

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    /**
     * Keeps deviceName in step with the field on every keystroke and lets the view model judge the
     * name and icon pair.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            deviceName = s.toString()
            binding.saveButton.setIsEnabled(zoneViewModel.validateSaveButton(deviceName, deviceIconIndex))
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private var _binding: FragmentEditDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the argument before inflating so the serial number is in place when onViewCreated
        // requests the equipment.
        getSerialNumberFromArguments()
        _binding = FragmentEditDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the fetch starts, so the event that builds the view is
        // not missed.
        setupObservers()
        getEquipment()
    }


    override fun onResume() {
        super.onResume()
        firebaseAnalyticsManager.editZoneNameScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupObservers() {
        // Turns each view-model event into a UI step; any other event is only logged.
        Event.observeEvents(this, zoneViewModel.zoneItemEvent) { event: ZoneItemEvent? ->
            when (event) {
                is ZoneItemEvent.UpdateLocationSuccessEvent -> updateLocationData()
                is ZoneItemEvent.UpdateLocationFailureEvent -> {
                    dismissBlockingProgress()
                    // A server message is preferred, and an empty one falls back to the generic
                    // save-failed text.
                    if (event.message.isNotEmpty()) activity?.showToast(event.message) else activity?.showToast(R.string.save_failed)
                }
                is ZoneItemEvent.UpdateLocationErrorEvent -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                }
                is ZoneItemEvent.DismissProgressEvent -> dismissBlockingProgress()
                is ZoneItemEvent.FailedToFetchLocations -> showNoDataMessage()
                is ZoneItemEvent.EquipmentFetchSuccessfully -> setupView(event.productDetails)
                is ZoneItemEvent.FailedToFetchEquipment -> ErrorUtils.handleError(activity, event.exception)
                else -> Timber.e(with(AppConstants) { this@ZoneItemRenameFragment.TAG }, "Event not supported")
            }
        }
    }

    /**
     * Replaces the edit form with the no-data notice.
     */
    private fun showNoDataMessage() {
        binding.noDataAvailable.visible()
        binding.editZoneLayout.gone()
    }

    private fun getEquipment() {
        // Tied to the fragment's lifecycle, so the call is cancelled with it; the outcome arrives
        // later as a ZoneItemEvent.
        lifecycleScope.launch {
            zoneViewModel.getEquipment(serialNumber)
        }
    }

    private fun getSerialNumberFromArguments() {
        requireArguments().apply {
            if (containsKey("EXTRA_ZONE_ITEM")) {
                serialNumber = this.getString("EXTRA_ZONE_ITEM").toString()
            } else {
                Timber.e("Failed to find serial number, throw exception or return user gracefully")
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupView(productDetails: ProductDetails) {
        with(DeviceUtils.icons) {
            // For example, a deviceIcon equal to the third entry's name gives index 2; with no
            // match, find yields null, indexOf returns -1 and the index falls back to 0.
            this.find { it.name == productDetails.deviceIcon }
        }.apply {
            val index = DeviceUtils.icons.indexOf(this)
            deviceIconIndex = if (index != -1) index else 0
        }
        // This is the icon selection as loaded. Icon taps validate the name and icon together.
        prevDeviceIconIndex = deviceIconIndex
        deviceName = productDetails.displayName

        with(binding) {
            // Icons are laid out four per row.
            iconList.layoutManager = GridLayoutManager(context, 4)
            iconList.adapter = ZoningIconsAdapter(
                deviceIconIndex,
                object : ZoningIconsAdapter.ZoningIconCallback {
                    override fun onIconClick(position: Int) {
                        deviceIconIndex = position
                        // The current name is passed as well, so validation sees both edits together;
                        // a blank name never enables Save.
                        saveButton.setIsEnabled(deviceName.isNotBlank() && zoneViewModel.validateSaveButton(deviceName, deviceIconIndex))
                    }
                },
            )
            // The text is set before the watcher is attached, so loading the name runs no
            // validation.
            deviceNameEdit.setText(deviceName)
            deviceNameEdit.addTextChangedListener(textWatcher)
            saveButton.setOnButtonClickListener{
                saveDeviceChanges()
            }
            // Save starts disabled until the user changes the name or the icon.
            saveButton.setIsEnabled(false)
        }
    }

    private fun saveDeviceChanges() {
        // With no location data in the view model, tapping Save does nothing.
        if (zoneViewModel.locationItemData != null) {
            val activityToEdit = (activity as? ZoneItemRenameActivity)
            // The host activity is flagged as modified before the request goes out, whatever its
            // outcome.
            activityToEdit?.deviceModified = true
            // Disabled to block repeat taps while the request is in flight.
            binding.saveButton.setIsEnabled(false)
            val request = zoneViewModel.prepareSaveDetails(
                serialNumber,
                deviceName,
                deviceIconIndex
            )
            // When prepareSaveDetails returns null, nothing is sent, no progress is shown and Save
            // stays disabled.
            request?.let {
                saveInProgress = true
                showBlockingProgress()
                val systemKey = mSharedPreferenceUtils.getSystemKey()
                zoneViewModel.updateLocationMenuSetting(
                    request,
                    systemKey
                )
            }
        }
    }

    /**
     * calls the api to fetch all the locations again and update on the screen
     */
    private fun updateLocationData() {
        // Without a connection the refresh is skipped and the save's progress is dismissed. The
        // saved change stays on the server until the next load.
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            dismissBlockingProgress()
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }

        showBlockingProgress()

        lifecycleScope.launch {
            // Reloads all data; the outcome is split into success with an ok flag, success with a
            // server message, or an error.
            val result = userWebServiceManager.getAllData(true, true)
            when (result) {
                is Result.Success -> {
                    if (result.data.isSuccess) {
                        eventBus.post(SetUpDataForLocation())
                        // The screen closes only when this reload follows a save from this
                        // fragment.
                        if (saveInProgress) {
                            (activity as? ZoneItemRenameActivity)?.deviceName = deviceName
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                    } else if (result.data.results.message.isNotEmpty()) {
                        activity?.showToast(result.data.results.message)
                    } else {
                        activity?.showToast(R.string.save_failed)
                    }
                }
                is Result.Error -> ErrorUtils.handleError(activity, result.exception)
            }
        }.invokeOnCompletion {
            // Runs after success, error or cancellation, so the progress shown above is always
            // cleared.
            dismissBlockingProgress()
        }
    }

    companion object {
        fun newInstance(
            deviceSerialNumber: String, fromHvacFragment: Boolean
        ): ZoneItemRenameFragment {
            // The serial number goes into the arguments bundle that getSerialNumberFromArguments
            // reads, while fromHvacFragment is set directly as a field.
            return ZoneItemRenameFragment()
                .apply {
                    this.fromHvacFragment = fromHvacFragment
                    this.arguments =
                        Bundle().apply { putString("EXTRA_ZONE_ITEM", deviceSerialNumber) }
                }
        }
    }

}
