/*
 * Shows the devices of one location so the user can pick one, then reports the choice and unwinds
 * the back stack. newInstance packs the location and the previously selected device name into
 * arguments, onCreate unpacks them, and onViewCreated builds a DeviceListAdapter over the
 * location's equipment. A tap publishes two fragment results, the device and then the location,
 * and pops back to before the first back-stack entry. onResume puts the location name into the
 * hosting EnergySavingsActivity's toolbar.
 */
package com.galrero.pellarel.views.energySavings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.FragmentDeviceSelectionBinding
import com.galrero.pellarel.views.base.BaseFragment

private const val ARG_LOCATION = "location"

/**
 * A simple [Fragment] subclass.
 * Use the [DeviceSelectionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DeviceSelectionFragment : BaseFragment() {

    private var _binding: FragmentDeviceSelectionBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    private var currentLocationItem: GetLocationsItem? = null
    /**
     * Device name whose row starts checked; an empty value means no row is checked.
     */
    private var selectedItem: String = ""

    private var deviceListAdapter: DeviceListAdapter? = null

    companion object {
        /**
         * Despite its name, this key carries the selected device name string, not an index.
         */
        const val ARG_POSITION = "position"

        @JvmStatic
        fun newInstance(location: GetLocationsItem, selectedItem: String) =
            DeviceSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_LOCATION, location)
                    putString(ARG_POSITION, selectedItem)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentLocationItem = it.getSerializable(ARG_LOCATION) as? GetLocationsItem
            // toString turns a missing value into the text "null", which is non-empty and so
            // reaches the adapter's name comparison.
            selectedItem = it.getString(ARG_POSITION).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentDeviceSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDeviceList()
    }

    private fun setupDeviceList() {
        deviceListAdapter = DeviceListAdapter(object :
            DeviceListAdapter.ClickListener {
            override fun onItemClicked(equipmentItem: GetLocationEquipmentDetails) {

                // Listeners registered for these two keys receive the device and the location, and
                // both results are set before the pop below.
                setFragmentResult(
                    "DEVICE_SELECTED_KEY",
                    bundleOf("DEVICE_SELECTED" to equipmentItem)
                )

                setFragmentResult(
                    "LOCATION_SELECTED_KEY",
                    bundleOf("LOCATION_SELECTED" to currentLocationItem)
                )
                // Popping inclusively to the id of entry 0 removes every back-stack entry, so
                // three entries leave zero; with no entries, nothing is popped.
                if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                    val first: FragmentManager.BackStackEntry =
                        requireActivity().supportFragmentManager.getBackStackEntryAt(0)
                    requireActivity().supportFragmentManager.popBackStack(
                        first.id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                return
            }
        }, selectedItem)

        // Throws if the location or its equipment list is null; the items setter also triggers a
        // full redraw.
        deviceListAdapter!!.items = currentLocationItem?.equiptmentDetails!!

        binding.deviceList.layoutManager = LinearLayoutManager(context)
        binding.deviceList.adapter = deviceListAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * Shows the location name in the activity's toolbar.
     */
    private fun setupToolbar() {
        with(currentLocationItem) {
            if (this != null) {
                // The cast requires the host activity to be EnergySavingsActivity; any other host
                // throws ClassCastException.
                name?.let {
                    (activity as EnergySavingsActivity).binding.singleToolbar.setText(it)
                }

            }
        }


    }


}
