/*
 * Lists the locations held in local storage and returns the one tapped. onCreate reads the
 * preselected index from the arguments and loads the list, and onViewCreated builds the adapter. A
 * tap sets RESULT_OK with the row index on the host activity and finishes it.
 */
package com.galrero.pellarel.views.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.FragmentLocationSelectionBinding
import com.galrero.pellarel.views.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSelectionFragment : Hilt_LocationSelectionFragment() {

    companion object {
        /**
         * Stores the index under the same key the activity reads from its intent, so both sides
         * share one constant.
         */
        fun newInstance(selectedItem: Int): LocationSelectionFragment {
            val fragment = LocationSelectionFragment()
            val bundle = Bundle()
            bundle.putInt(LocationSelectionActivity.EXTRA_PICKED_LOCATION, selectedItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentLocationSelectionBinding? = null
    private val binding get() = _binding!!

    private lateinit var locationListAdapter: LocationListAdapter
    private lateinit var locations : ArrayList<GetLocationsItem>
    private var selectedItem = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationSelectionBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            selectedItem = getInt(LocationSelectionActivity.EXTRA_PICKED_LOCATION,0)
        }

        // The list is loaded in onCreate so it is ready before onViewCreated calls setupAdapter,
        // which reads it.
        locations = mFileLocalStorage.getLocationData().results.locations
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setupAdapter() {
        // With no locations, no adapter or layout manager is attached and the list stays blank.
        if (locations.isNotEmpty()) {
            locationListAdapter = LocationListAdapter(locations, selectedItem)
            // The result carries the tapped position, not the location itself, so the caller must
            // index into a list in the same order; tapping the third row returns 2.
            locationListAdapter.onItemClick = {
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra(
                    LocationSelectionActivity.EXTRA_LOCATION_RESULT, it))
                activity?.finish()
            }
            binding.locationList.layoutManager = LinearLayoutManager(context)
            // Scrolls the list so the preselected row is in view when the screen opens.
            binding.locationList.layoutManager?.scrollToPosition(selectedItem)
            binding.locationList.adapter = locationListAdapter
        }
    }
}
