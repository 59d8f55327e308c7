/*
 * Shows one master zone and its child zones in a two-column grid, and hands taps on a zone to the
 * hosting activity. newInstance stores the zone model and location name in the arguments, and
 * onCreate reads them back. onViewCreated builds a flat list with the master first and each child
 * after it, flags each entry, and gives the list to the adapter. redirectToHVACDetails receives an
 * index into that same list and passes the list, the index and the location name to the activity.
 */
package com.galrero.pellarel.view.zone

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.EquipmentDetailActivity

class ZoneOverviewFragment : BaseFragment(), ZoningNavigationCallBack {

    /***
     * @zoning: Master zoning
     * **/
    private var zoning: GetLocationEquiptmentDetails = GetLocationEquiptmentDetails()

    /****
     * @param zoning_devices: Module zone data model
     */
    private var zoning_devices: ArrayList<GetLocationEquiptmentDetails> = ArrayList()
    private var locationName = ""

    companion object {
        private val ARG_PARAM1 = "ZoneOverviewFragmentModel"

        /**
         * Lives in the companion, so every instance shares it; each redirect sets it from the
         * tapped entry's isMasterZone flag.
         */
        var isCurrentZoneMaster: Boolean = false;

        /**
         * Both values go into the arguments bundle, so they are restored with the fragment and
         * read again in onCreate.
         */
        fun newInstance(zoning: GetLocationEquiptmentDetails?, locationName: String?) =
            ZoneOverviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, zoning)
                    putString(AppConstants.ARGS_PARAM_LOC_NAME, locationName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            zoning =
                it.getSerializable(ARG_PARAM1) as GetLocationEquiptmentDetails
            locationName =
                it.getSerializable(AppConstants.ARGS_PARAM_LOC_NAME) as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_zone_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as EquipmentDetailActivity).clearToolBar()
        zoning.isMasterZone = true
        // A fresh list on each view creation stops a recreated view from appending the same
        // entries a second time.
        this.zoning_devices = ArrayList()
        this.zoning_devices.add(zoning)

        // The master sits at index 0 and the children follow in their own order, so an adapter
        // index maps straight to this list; a master with two children gives three entries, with
        // indices 1 and 2 for the children.
        for (module in zoning.zoning_devices) {
            module.isChildZone = true
            this.zoning_devices.add(module)
        }

        requireView().findViewById<RecyclerView>(R.id.zoneRecycler).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.zoneRecycler).adapter =
            ZoneOverviewAdapter(
                activity!!,
                this.zoning_devices,
                this, mSharedPreferenceUtils
            )
    }

    override fun redirectToHVACDetails(zoneIndex: Int) {
        Log.e("Current zone", zoneIndex.toString())
        // Records whether the tapped entry is the master, then passes the whole list and the index
        // so the activity can start from the tapped zone.
        isCurrentZoneMaster = zoning_devices[zoneIndex].isMasterZone
        (activity as EquipmentDetailActivity).hvacFromZonePagerRedirection(
            zoning_devices, zoneIndex, locationName
        )
    }
}
