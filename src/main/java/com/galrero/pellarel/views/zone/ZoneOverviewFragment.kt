/*
 * Hosts the zoning overview screen for one master zone, named by the serial number in its
 * arguments. Each time the screen resumes, it fetches that zone from ProductRepository and
 * flattens it into one list, with the master first and its sub zones after it. It copies the
 * master's MODE status onto the sub zones, then hands the list to ZoneOverviewAdapter. The
 * fragment and the adapter share that same list object. A tapped index therefore maps straight
 * back into it when the host EquipmentDetailActivity is asked to open the HVAC details.
 */
package com.galrero.pellarel.views.zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.repositories.ProductRepository
import com.galrero.pellarel.databinding.FragmentZoneOverviewBinding
import com.galrero.pellarel.views.equipmentDetail.EquipmentDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZoneOverviewFragment : Hilt_ZoneOverviewFragment() {

    private var _binding: FragmentZoneOverviewBinding? = null

    // This property is only valid between onCreateView and onDestroy.
    private val binding: FragmentZoneOverviewBinding get() = checkNotNull(_binding)

    /**
     * Set only when arguments exist, so the fragment must be built with newInstance; otherwise the
     * read in onResume would fail.
     */
    private lateinit var zoneSerialId: String
    private lateinit var locationName: String
    private var zoneOverviewAdapter: ZoneOverviewAdapter? = null
    /**
     * The same instance is given to the adapter and to redirectToHVACDetails, so clearing and
     * refilling it in place changes both.
     */
    private var zoningDevices: ArrayList<GetLocationEquipmentDetails> = arrayListOf()

    @Inject
    lateinit var productRepository: ProductRepository

    companion object {
        private const val ARG_EQUIPMENT_DETAILS = "ZoneOverviewEquipmentDetails"

        fun newInstance(
            zoning: GetLocationEquipmentDetails?,
            locationName: String?
        ): ZoneOverviewFragment {
            val fragment = ZoneOverviewFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_EQUIPMENT_DETAILS, zoning)
            bundle.putString(AppConstants.ARGS_ZONING_LOCATION_NAME, locationName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The equipment object is used only for its serial number; fresh details are fetched
            // in onResume.
            val zone =
                arguments!!.getSerializable(ARG_EQUIPMENT_DETAILS) as GetLocationEquipmentDetails
            zoneSerialId = (zone).serialNumber
            locationName =
                arguments!!.getSerializable(AppConstants.ARGS_ZONING_LOCATION_NAME) as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        _binding = FragmentZoneOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().findViewById<TextView>(R.id.includeHeaderTitle)).text =
            getText(R.string.zoning_overview)
        // The adapter is created here, before onResume runs, so the update in onResume normally
        // finds it set.
        setupZoneOverviewAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reload the master zone and its sub zones every time the screen is shown
        lifecycleScope.launch {
            // When the repository returns null, the list and adapter keep their previous contents.
            productRepository.getLocationEquipmentDetails(zoneSerialId)?.let {
                it.isMasterZone = true
                zoningDevices.clear()
                // The master goes in at index 0 and the children follow in their original order,
                // so row positions match list indices.
                zoningDevices.add(it)
                it.zoningDevices.forEach { childZone ->
                    childZone.isChildZone = true
                    zoningDevices.add(childZone)
                }
                // Copy STATUS for all the sub zones from the master zone
                setStatusForSubZoneDevices(it)
                zoneOverviewAdapter?.updateZones(zoningDevices)
                (activity as EquipmentDetailActivity).setupToolBar(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupZoneOverviewAdapter() {
        // Two columns, vertical orientation.
        binding.zoneRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        zoneOverviewAdapter = ZoneOverviewAdapter(object :
            ZoneOverviewAdapter.ZoningClickCallback {
            override fun onZoneClick(zoneIndex: Int) {
                redirectToHVACDetails(zoneIndex)
            }
        })
        binding.zoneRecycler.adapter = zoneOverviewAdapter
    }


    // Copy STATUS for all the sub zones from the master zone
    private fun setStatusForSubZoneDevices(masterZoneDevice: GetLocationEquipmentDetails) {
        // Only the first MODE entry is used. If the master has none, nothing is copied, and
        // children without a MODE entry are skipped. The children are the same objects held in
        // zoningDevices, so the change is visible through that list.
        masterZoneDevice.detailedTemplateModel.find {
            it.name == AppConstants.WATER_HEATER_JSON.MODE
        }?.let { masterMode ->
            val deviceStatus = masterMode.status
            masterZoneDevice.zoningDevices.forEach {
                it.detailedTemplateModel.find {
                    it.name == AppConstants.WATER_HEATER_JSON.MODE
                }?.status = deviceStatus
            }
        }
    }

    /**
     * Passes the whole flattened list and the tapped index, so the activity can find the chosen
     * zone among the others.
     */
    private fun redirectToHVACDetails(zoneIndex: Int) {
        (activity as EquipmentDetailActivity).hvacFromZoningOverviewRedirection(
            zoningDevices,
            zoneIndex,
            locationName
        )
    }
}
