/*
 * Edit screen for a stored location's name and address. onCreate reads the location id and current
 * address from the arguments, and setupView fills the form and wires the save button. saveLocation
 * validates the name, geocodes the address off the main thread, writes the changes into the
 * matching stored location and hands it to the view model. The view model's events come back
 * through setupObservers. On success, refreshAndFinish reloads the user data, posts
 * SetUpDataForLocation and returns modifiedAddress to the calling activity. The blocking progress
 * shown in saveLocation stays up until one of these paths dismisses it.
 */
package com.galrero.pellarel.views.locationSetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.data.models.eventBus.SetUpDataForLocation
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.databinding.FragmentLocationSettingsEditBinding
import com.galrero.pellarel.views.common.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits the name and the address of one location. The address is checked with the geocoder before
 * it is sent; after a successful save the user data is fetched again and the new address goes
 * back to the caller as EXTRA_LOCATION_MODIFIED.
 */
@AndroidEntryPoint
class LocationSettingsFragment : Hilt_LocationSettingsFragment() {

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var mResponseDataHandler: ResponseDataHandler

    @Inject
    lateinit var googleLocationRepository: GoogleLocationRepository

    private var _binding: FragmentLocationSettingsEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private val locationSettingsViewModel: LocationSettingsViewModel by viewModels()
    /**
     * Defaults to an empty string when the argument is missing. saveLocation looks up the stored
     * location by this id.
     */
    private var locationId: String = ""
    private var locationAddress: LocationAddress? = null
    /**
     * Set just before the save request is sent, and handed to the caller only after the success
     * event. Stays null if the save never gets that far.
     */
    private var modifiedAddress: LocationAddress? = null

    companion object {
        /**
         * The activity's EXTRA keys double as argument keys, and onCreate reads them back with the
         * same keys.
         */
        fun newInstance(locationId: String, locationAddress: LocationAddress) =
            LocationSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(LocationSettingsActivity.EXTRA_LOCATION_ID, locationId)
                    putParcelable(LocationSettingsActivity.EXTRA_LOCATION_ADDRESS, locationAddress)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            locationId = it.getString(LocationSettingsActivity.EXTRA_LOCATION_ID) ?: ""
            locationAddress = it.getParcelable(LocationSettingsActivity.EXTRA_LOCATION_ADDRESS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationSettingsEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupView() {
        binding.apply {
            // With no address argument, the fields keep their layout defaults.
            locationAddress?.let {
                locationNameInput.setText(it.locationName)
                changeAddressEditText.setText(it.address)
                changeStateEditText.setText(it.state)
                changeCityEditText.setText(it.city)
                inputZipCodeEdit.setText(it.postalCode)
                inputCountry.setSelectedCountryName(it.countryName)
            }
            saveButton.setText(getString(R.string.save))
            saveButton.setOnButtonClickListener { saveLocation() }
        }
    }

    private fun saveLocation() {
        // The name is trimmed first, so a name of only spaces counts as empty.
        val name = binding.locationNameInput.text.toString().trim()
        if (name.isEmpty()) {
            binding.editLocationName.error = getString(R.string.name_empty_error)
            return
        }
        // Clears an error left from an earlier attempt once the name is valid.
        binding.editLocationName.error = null
        // Without a network, the user goes to the no-internet page before any geocoding starts or
        // progress is shown.
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }
        // The country falls back to the original address's country, then to an empty string, when
        // the picker has none selected.
        val address = LocationAddress(
            countryName = binding.inputCountry.getSelectedCountryName() ?: locationAddress?.countryName ?: "",
            address = binding.changeAddressEditText.text.toString().trim(),
            city = binding.changeCityEditText.text.toString().trim(),
            state = binding.changeStateEditText.text.toString().trim(),
            postalCode = binding.inputZipCodeEdit.text.toString().trim(),
            locationName = name
        )
        showBlockingProgress()
        lifecycleScope.launch {
            // The geocoder blocks, so the address is looked up off the main thread.
            val coordinates = withContext(Dispatchers.IO) {
                // Empty parts are dropped before joining. For example, address "1 Main St", city
                // "Springfield", empty state, postal code "12345" and country "France" give "1
                // Main St, Springfield, 12345, France" with no doubled comma.
                googleLocationRepository.getCoordinatesByAddress(
                    listOf(address.address, address.city, address.state, address.postalCode, address.countryName)
                        .filter { it.isNotEmpty() }.joinToString(", ")
                )
            }
            // null means no coordinates were found: the error goes on the address field and
            // nothing is saved. The coordinates are used only for this check.
            if (coordinates == null) {
                dismissBlockingProgress()
                binding.changeAddressInputLayout.error = getString(R.string.location_address_not_found)
                return@launch
            }
            binding.changeAddressInputLayout.error = null
            // The location to change comes from local data by item id rather than from the form,
            // so fields the form does not cover keep their stored values.
            val location = mFileLocalStorage.getLocationData().results.locations.firstOrNull { it.itemId == locationId }
            if (location == null) {
                dismissBlockingProgress()
                activity?.showToast(R.string.save_failed)
                return@launch
            }
            // The form values are copied onto the found location before it is sent.
            location.name = address.locationName
            location.address = address.address
            location.city = address.city
            location.state = address.state
            location.zipcode = address.postalCode
            location.country = address.countryName
            modifiedAddress = address
            // From here the progress dialog stays up until setupObservers handles one of the view
            // model's events.
            locationSettingsViewModel.saveLocationAndProductDetails(mSharedPreferenceUtils.systemKey, location)
        }
    }

    private fun setupObservers() {
        // Every branch ends the progress dialog: the success case does so in refreshAndFinish
        // after the reload, the others right away. The else branch covers any other event.
        Event.observeEvents(this, locationSettingsViewModel.locationSettingsEvent) { event ->
            when (event) {
                is LocationSettingsEvent.LocationNameUpdatedSuccessfully -> refreshAndFinish()
                is LocationSettingsEvent.LocationNameUpdatedUnsuccessfully -> {
                    dismissBlockingProgress()
                    activity?.showToast(event.message)
                }
                is LocationSettingsEvent.FailedToUpdateLocationName -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                }
                is LocationSettingsEvent.RequireToEnterEquipmentName -> {
                    dismissBlockingProgress()
                    context?.showToast(R.string.name_empty_error)
                }
                is LocationSettingsEvent.EquipmentNameLengthWarning -> {
                    dismissBlockingProgress()
                    // name_length_error is a format string filled with the length carried by the
                    // event.
                    context?.showToast(getString(R.string.name_length_error).format(event.length))
                }
                else -> dismissBlockingProgress()
            }
        }
    }

    /**
     * The stored user data is fetched again so the other screens read the new name and address.
     */
    private fun refreshAndFinish() {
        lifecycleScope.launch {
            // suspendUntilProcessed = true makes the coroutine wait here. SetUpDataForLocation is
            // posted and the activity finished only after the reload is done.
            userWebServiceManager.getAllData(locationOnly = false, suspendUntilProcessed = true)
            dismissBlockingProgress()
            eventBus.post(SetUpDataForLocation())
            // The caller receives RESULT_OK with modifiedAddress under EXTRA_LOCATION_MODIFIED,
            // and then the activity closes.
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(LocationSettingsActivity.EXTRA_LOCATION_MODIFIED, modifiedAddress)
            )
            activity?.finish()
        }
    }
}
