/*
 * Shows the away settings screen: a row that opens geofencing settings and a list of saved
 * locations. When the view is created, it binds the views, subscribes to view model events, fills
 * the location list from local storage and starts a geofencing fetch behind a blocking progress
 * indicator. Each result event clears that progress, and a successful fetch then lets the view
 * model set up its current geofencing item. The view model is scoped to the activity, so its state
 * is shared with the host. All navigation and the toolbar go through a cast to
 * AwaySettingsActivity, so this fragment must be hosted there.
 */
package com.galrero.pellarel.views.awaySettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.databinding.FragmentAwaySettingsBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.OnViewVisibleListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class AwaySettingsFragment : Hilt_AwaySettingsFragment(), OnViewVisibleListener {

    private var _binding: FragmentAwaySettingsBinding? = null
    /**
     * Throws if read before onCreateView has assigned the backing field.
     */
    private val binding get() = _binding!!

    /**
     * The view model is activity-scoped, so isConfirmationRequired and currentGeoFencingItems can
     * reflect state set outside this fragment.
     */
    private val awaySettingsViewModel: AwaySettingsViewModel by activityViewModels<AwaySettingsViewModel>()

    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository

    @Inject
    lateinit var mResponseDataHandler: ResponseDataHandler

    private lateinit var locationListAdapter: HomeAwayLocationListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAwaySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are attached before getGeofencingConfig, so the subscription already exists when
     * the fetch starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        setupLocationListAdapter()
        getGeofencingConfig()
    }

    /**
     * The toolbar belongs to the activity and is shared, so its title and back action are set
     * again on every resume.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        firebaseAnalyticsManager.goToAwaySettings()
    }

    /**
     * The progress started in getGeofencingConfig is cleared here, so it does not stay up while
     * the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        dismissBlockingProgress()
    }

    private fun setupView() {
        binding.geofencingSettings.settingValue.setText(R.string.geofencing_settings)
        binding.geofencingSettings.rightArrowView.setOnClickListener {
            // With confirmation, the names of the current items are passed on; for example, items
            // "Home" and "Office" give the list ["Home", "Office"], sent with -1 and true. Without
            // confirmation, geofencing settings open with coordinates 0.0, 0.0.
            if (awaySettingsViewModel.isConfirmationRequired) {
                val currentGeoFencingItems = awaySettingsViewModel.currentGeoFencingItems
                // Collect the location names of the current geofencing items

                currentGeoFencingItems.map {
                    // A null locationName becomes the string "null" through Kotlin's nullable
                    // toString.
                    it.locationName.toString()
                }.let {
                    (activity as AwaySettingsActivity).redirectToLocations(
                        ArrayList(it),
                        -1,
                        true
                    )
                }

            } else {
                (activity as AwaySettingsActivity).redirectToGeofencingSettings(0.0, 0.0)
            }
        }
    }

    private fun setupLocationListAdapter() {
        locationListAdapter = HomeAwayLocationListAdapter(object :
            HomeAwayLocationListAdapter.ClickListener {
            override fun onItemClicked(location: GetLocationsItem, position: Int) {

                // A null equipment list ignores the click, an empty one shows the dialog, and any
                // other list opens the location detail at that position.
                location.equiptmentDetails?.let { equiptmentDetails ->
                    if (equiptmentDetails.size > 0) {
                        (activity as AwaySettingsActivity).redirectToLocationDetail(
                            location,
                            position
                        )
                    } else {
                        showThereIsNoDevicesInCurrentLocationDialog()
                    }
                }
            }
        })

        // The list is filled synchronously from local storage and does not wait for the geofencing
        // fetch.
        locationListAdapter.setItems(mFileLocalStorage.getLocationData().results.locations)

        binding.locationsContainer.layoutManager = LinearLayoutManager(context)
        binding.locationsContainer.adapter = locationListAdapter
    }

    private fun showThereIsNoDevicesInCurrentLocationDialog() {
        // The dialog cannot be cancelled, so only the OK button closes it.
        MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.AlertDialogStyle
        )
            .setTitle(resources.getString(R.string.disconnected_geo_fencing_title))
            .setCancelable(false)
            .setMessage(resources.getString(R.string.there_are_no_devices_in_current_location))
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()

            }.show()

    }


    private fun setupToolbar() {
        (activity as AwaySettingsActivity).binding.singleToolbar.apply {
            setText(getString(R.string.away_settings))
            setOnBackButtonClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Restores this screen's toolbar when the fragment becomes visible again without being
     * resumed.
     */
    override fun onVisible() {
        setupToolbar()
    }

    private fun setupObservers() {
        // All three handled events dismiss the progress, and any other event is ignored.
        Event.observeEvents(this, awaySettingsViewModel.awaySettingsEvent) { event ->
            when (event) {
                is AwaySettingsEvent.GeofencingItemsFetchedSuccessfully -> {
                    Timber.d("Geofencing items fetched successfully")
                    dismissBlockingProgress()
                    awaySettingsViewModel.initCurrentGeofencingItem()
                }
                is AwaySettingsEvent.GeofencingItemsFetchedUnsuccessfully -> {
                    Timber.d("Geofencing items fetched unsuccessfully")
                    dismissBlockingProgress()
                    activity?.let {
                        it.showToast(event.message)
                    }
                }

                is AwaySettingsEvent.FailedToGetGeofencingItems -> {
                    Timber.d("Failed to get geofencing items")
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                }
                else -> {}
            }
        }


    }

    private fun getGeofencingConfig() {
        // Progress is shown before the request and cleared by a result event or by onPause.
        showBlockingProgress()
        awaySettingsViewModel.getGeofencingItems()
    }



    companion object {
        /**
         * Takes no arguments, so the fragment's state comes only from the shared view model and
         * local storage.
         */
        fun newInstance() = AwaySettingsFragment()
    }
}
