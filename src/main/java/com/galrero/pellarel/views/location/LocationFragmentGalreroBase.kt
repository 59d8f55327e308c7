/*
 * Shows the user's locations in a list on top of GalreroBaseFragment: initReferences binds the
 * view and wires the add-location click and view model observers, and setUpViewModelObservers
 * starts collecting location-updated events and loads the list into a LocationListAdapter. Every
 * selection goes through onLocationItemSelected, which marks the adapter row, rechecks the cloud
 * service level and fetches energy savings for that location. Selection needs the adapter, which
 * exists only after a load returned at least one location, and the stored selected position and id
 * tie the list back to preferences across reloads.
 */
package com.galrero.pellarel.views.location

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.LocationFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Guideline fractions: 0.55 leaves room for a non-empty list, 0.95 is used when the list is empty.
 */
private const val LOCATION_FULL_GUIDELINE = 0.55f
private const val LOCATION_EMPTY_GUIDELINE = 0.95f

@AndroidEntryPoint
class LocationFragment : GalreroBaseFragment() {

    private val viewModel: LocationFragmentViewModel by viewModels()

    private lateinit var binding: LocationFragmentBinding

    private lateinit var adapter: LocationListAdapter

    /**
     * Created in initReferences and public so the selectLocationScreen extension can store the
     * selected position.
     */
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    override fun initReferences(view: View, savedInstanceState: Bundle?) {
        mSharedPreferenceUtils = SharedPreferenceUtils(requireContext())
        binding = LocationFragmentBinding.bind(view)

        // Add-location clicks are collected in lifecycleScope and forwarded to the view model.
        androidClicks(binding.addNewLocation).onEach {
            viewModel.navigateToAddLocation()
        }.launchIn(lifecycleScope)

        viewModel.cancelBanner.observe(
            viewLifecycleOwner,
            LocationFragmentObserverAdapter {
                // Null values are ignored, and nothing changes while the activity is finishing.
                it?.let {
                    if (requireActivity().isFinishing) return@LocationFragmentObserverAdapter
                    binding.cancelBannerRegistration.levels = binding.promptDetailsCancelRegistrationView.prepareCardviewForClosing()
                }
            })

        notificationChangeActiveLocation.observe(
            viewLifecycleOwner,
            LocationFragmentObserverAdapter {
                it?.let {
                    // Keeps the adapter's highlighted row in step with the active location; needs
                    // the adapter to be built already.
                    adapter.setSelectedItemPosition(it)
                }
            }
        )
    }

    override fun shouldShowBackButton(): Boolean {
        return false }

    override fun getFragmentTitle(): String {
        return getString(R.string.location_title)
    }

    override fun setLayoutId(): Int = R.layout.location_fragment

    override fun getViewModel(): GalreroBaseViewModel? {
        return viewModel
    }

    override fun setUpViewModelObservers() {
        // Event collection starts before the first list load.
        handleLocationSavedEvent()
        fetchLocationList()
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's runnable work while the screen is not in front.
        viewModel.stopRunnableTask()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the cloud service level on each resume.
        viewModel.checkCloudServiceLevel()
    }

    /**
     * Shows the loader until the callback; a null or empty list hides the list, widens the
     * guideline and returns without building an adapter, while a non-empty one gets a new adapter
     * with the stored selected id and re-selects the stored position.
     */
    private fun fetchLocationList(){
        showLoaderDialog()
        viewModel.getLocations(){
            hideLoaderDialog()
            if(it.isNullOrEmpty()){
                binding.ceList.visibility = View.GONE
                binding.startGuideline.setGuidelinePercent(LOCATION_EMPTY_GUIDELINE)
                return@getLocations
            } else {
                binding.startGuideline.setGuidelinePercent(LOCATION_FULL_GUIDELINE)
                binding.ceList.visibility = View.VISIBLE
            }
            adapter = LocationListAdapter(it, mSharedPreferenceUtils.getSelectedLocationId())
            setupLocationsList(adapter)

                // Item clicks take effect only once the lifecycle is resumed.
                adapter.onItemClick = { _, position  ->
                lifecycle.coroutineScope.launchWhenResumed {
                    onLocationItemSelected(position)
                }
            }
            // Confirming deletes the location, then selects position 0 and reloads the list;
            // cancelling rebinds the row at that position.
            adapter.onDeleteItemClick = { locationId, position ->
                requireContext().createAlertDialog(
                    title = getString(R.string.delete_location),
                    message = getString(R.string.delete_location_message),
                    posActionName = getString(R.string.btn_delete),
                    posAction = { dialog, _ ->
                        dialog.dismiss()
                        showLoaderDialog()
                        viewModel.removeLocation(locationId) {
                            hideLoaderDialog()
                            selectLocationScreen(0)
                            fetchLocationList()
                        }
                    },
                    negActionName = getString(R.string.cancel),
                    negAction = { dialog, _ ->
                        dialog.dismiss()
                        adapter.notifyItemChanged(position)
                    }
                ).show()
            }
            // Re-selects the stored position after every successful load.
            onLocationItemSelected(mSharedPreferenceUtils.getSelectedLocationPosition())
            viewModel.checkCloudServiceLevel()
        }
    }

    private fun setupLocationsList(adapter: LocationListAdapter){
        binding.ceList.adapter = adapter
    }

    /**
     * The position must be inside the adapter's range for get to return the row whose location id
     * is fetched.
     */
    fun onLocationItemSelected(position: Int){
        adapter.setSelectedItemPosition(position)
        viewModel.checkCloudServiceLevel()
        viewModel.fetchEnergySavingsResponse(adapter.get(position).locationId)
    }

    private fun handleLocationSavedEvent() {
        // Collects while at least CREATED; collectLatest cancels an unfinished handler when a
        // newer event arrives. LocationUpdated selects its position and, when a new name is
        // present, shows and stores it.
        lifecycleScope.launchWhenCreated {
            viewModel.eventsFlow.collectLatest { event ->
                when (event) {
                    is LocationEvents.LocationUpdated -> {
                        selectLocationScreen(event.position)
                        event.newLocationName?.let {
                            showMessage(it)
                            mSharedPreferenceUtils.setSelectedLocationName(it)
                        }
                    }
                }
            }
        }
    }
}
