/*
 * Shows the location names passed in the arguments as a single-choice checkable list, with the row
 * from the arguments already checked. A tap moves the check mark and stores the tapped index in
 * the activity-scoped AwaySettingsViewModel. If that geofence item has no coordinates, the tap
 * also marks the item as needing confirmation and has its coordinates adjusted. On the first
 * geofence such an item goes to the activity's map redirect; otherwise the index is published as a
 * fragment result and the screen goes back. A result callback registered in onCreate copies
 * latitude, longitude and radius from a returned GeoFence into the view model's current item.
 */
package com.galrero.pellarel.views.awaySettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.geoFencing.GeoFence
import com.galrero.pellarel.databinding.SettingsCheckableListBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.custom.checkableList.CheckableListAdapter
import com.galrero.pellarel.views.custom.checkableList.CheckableListCallBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CurrentLocationFragment : Hilt_CurrentLocationFragment(), CheckableListCallBack {
    /**
     * activityViewModels scopes this view model to the host activity, so currentPosition and the
     * geofence items outlive this fragment being popped.
     */
    private val awaySettingsViewModel by activityViewModels<AwaySettingsViewModel>()
    private var _binding: SettingsCheckableListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var optionsList: ArrayList<String> = arrayListOf()
    private var locationsAdapter: CheckableListAdapter? = null
    /**
     * Index of the checked row; NO_POSITION (-1) means no row is checked.
     */
    private var positionChecked = RecyclerView.NO_POSITION
    /**
     * The previously checked row, kept so its check mark can be redrawn as cleared.
     */
    private var oldPositionChecked = RecyclerView.NO_POSITION
    /**
     * Read from IS_FIRST_GEOFENCE; it picks the toolbar title and whether a tap that needs
     * confirmation goes to the map instead of returning.
     */
    private var isFirstGeofence = false

    @Inject
    lateinit var locationCoordinatesUtils: LocationCoordinatesUtils

    companion object {
        const val HOME_AWAY_LOCATIONS = "HOME_AWAY_LOCATIONS"
        const val HOME_AWAY_CURRENT_LOCATION = "HOME_AWAY_CURRENT_LOCATION"
        const val HOME_AWAY_SELECTED_LOCATION = "HOME_AWAY_SELECTED_LOCATION"
        const val IS_FIRST_GEOFENCE = "IS_FIRST_GEOFENCE"
        const val HOME_AWAY_SELECTED_LOCATION_REQUEST_KEY =
            "HOME_AWAY_SELECTED_LOCATION_REQUEST_KEY"

        private var launcher: ActivityResultLauncher<Intent>? = null

        fun newInstance(
            locations: ArrayList<String>,
            selectedPosition: Int,
            isInit: Boolean
        ): CurrentLocationFragment {
            return CurrentLocationFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(HOME_AWAY_LOCATIONS, locations)
                    putInt(HOME_AWAY_CURRENT_LOCATION, selectedPosition)
                    putBoolean(IS_FIRST_GEOFENCE, isInit)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, which is why
        // this happens in onCreate.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // Copy the geofence picked on the map into the current item
                if (result.resultCode == Activity.RESULT_OK) {
                    val resultGeofence =
                        result.data?.getParcelableExtra<GeoFence>(AwaySettingsActivity.RESULT_GEOFENCE)
                    // If the result carries no GeoFence, latitude and longitude become the text
                    // "null" and radius becomes null.
                    awaySettingsViewModel.currentGeoFencingItem?.latitude =
                        resultGeofence?.latLng?.latitude.toString()
                    awaySettingsViewModel.currentGeoFencingItem?.longitude =
                        resultGeofence?.latLng?.longitude.toString()
                    awaySettingsViewModel.currentGeoFencingItem?.radius = resultGeofence?.radius
                }
                // The back stack is popped whether the map returned RESULT_OK or was cancelled.
                parentFragmentManager.popBackStack()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SettingsCheckableListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getStringArrayList(HOME_AWAY_LOCATIONS)?.let {
            optionsList = it

        }

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so the first row is checked when no
            // position was passed.
            positionChecked = it.getInt(HOME_AWAY_CURRENT_LOCATION)
        }

        arguments?.let {
            isFirstGeofence = it.getBoolean(IS_FIRST_GEOFENCE)
        }

        // The adapter receives this fragment as its CheckableListCallBack, which routes clicks
        // here and exposes getCheckedPosition.
        locationsAdapter = CheckableListAdapter(this)
        binding.checkableRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.checkableRecycleView.adapter = locationsAdapter
        locationsAdapter?.updateData(optionsList)

    }

    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the activity, so it is set again on every resume, including when
        // this fragment becomes visible after a pop.
        setupToolbar()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Example: with row 2 checked, tapping row 0 sets old to 2 and checked to 0, and rows 0 and 2
     * are refreshed. The refresh of the old row is skipped while old is still -1.
     */
    override fun onItemClick(position: Int) {
        oldPositionChecked = positionChecked
        positionChecked = position
        locationsAdapter?.notifyItemChanged(position)

        if (oldPositionChecked >= 0) {
            locationsAdapter?.notifyItemChanged(oldPositionChecked)
        }

        awaySettingsViewModel.currentPosition = position
        // The view model's items must line up with the list rows by index; a position outside the
        // list throws.
        awaySettingsViewModel.currentGeoFencingItems[position].let {
            if (!it.areCoordinatesSet()) {
                // The flag is only ever set to true here, so a value left over from an earlier tap
                // in the shared view model still applies.
                awaySettingsViewModel.isConfirmationRequired = true
                locationCoordinatesUtils.adjustCoordinates(it)
            }
        }

        if (awaySettingsViewModel.isConfirmationRequired && isFirstGeofence) {
            (activity as AwaySettingsActivity).checkPermissionAndRedirectToMapActivity(true)
            return
        }

        // Delivered to whatever listener is registered under this request key on the parent
        // fragment manager.
        setFragmentResult(
            HOME_AWAY_SELECTED_LOCATION_REQUEST_KEY,
            bundleOf(HOME_AWAY_SELECTED_LOCATION to position)
        )


        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun getCheckedPosition(): Int = positionChecked

    private fun setupToolbar() {
        (activity as AwaySettingsActivity).binding.run {
            singleToolbar.setSkipVisibility(View.GONE)
            singleToolbar.setText(
                getString(
                    if (isFirstGeofence) R.string.choose_your_geofencing_location
                    else R.string.current_location
                )
            )

            // The toolbar back button goes through the same back dispatcher as the system back
            // button.
            singleToolbar.setOnBackButtonClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }
}
