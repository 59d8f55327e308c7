/*
 * Loads the stored location list in onCreate. In onViewCreated it marks the location holding the
 * device named by the selectedItem argument and shows the list. A tap on a valid row replaces the
 * content frame with the next step for that location, on the back stack so Back returns here. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.energySavings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.FragmentLocationSelectionBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.location.LocationListAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * First step of the energy-savings device picker: lists the user's locations; a tap opens
 * DeviceSelectionFragment for that location, which returns the picked device and location.
 */
@AndroidEntryPoint
class LocationSelectionFragment : Hilt_LocationSelectionFragment() {

    companion object {
        private const val ARG_SELECTED_ITEM = "selectedItem"

        /**
         * selectedItem is the name of the device picked so far; its location is marked in the list.
         */
        fun newInstance(selectedItem: String) = LocationSelectionFragment().apply {
            // Kept in the fragment's arguments, so the value survives when the fragment is
            // recreated.
            arguments = Bundle().apply {
                putString(ARG_SELECTED_ITEM, selectedItem)
            }
        }
    }

    /**
     * Nulled in onDestroyView. Using binding outside the view's lifetime throws.
     */
    private var _binding: FragmentLocationSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onCreate, which always runs before onViewCreated reads it.
     */
    private lateinit var locations: ArrayList<GetLocationsItem>
    private var selectedItem = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty name.
        selectedItem = arguments?.getString(ARG_SELECTED_ITEM).orEmpty()
        // The list is read once per fragment instance. Later changes to storage are not picked up
        // until the fragment is recreated.
        locations = mFileLocalStorage.getLocationData().results.locations
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The location that holds the selected device is marked; -1 marks none.
        val selectedLocation = locations.indexOfFirst { location ->
            location.equiptmentDetails?.any { it.deviceName == selectedItem } == true
        }
        // The first location in list order that holds the named device is marked. Example: if
        // locations 1 and 3 both have it, 1 is marked.
        val adapter = LocationListAdapter(locations, selectedLocation)
        // Positions outside the list are ignored. The host activity must be an AppCompatActivity,
        // or the cast throws.
        adapter.onItemClick = { position ->
            if (position in locations.indices) {
                (activity as AppCompatActivity).replaceFragmentSafely(
                    fragment = DeviceSelectionFragment.newInstance(locations[position], selectedItem),
                    containerViewId = R.id.contentFrame,
                    allowBackStack = true
                )
            }
        }
        binding.locationList.layoutManager = LinearLayoutManager(context)
        binding.locationList.adapter = adapter
    }

    override fun onDestroyView() {
        // Cleared before super so the binding no longer holds the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
