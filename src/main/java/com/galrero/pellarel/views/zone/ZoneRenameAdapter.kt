/*
 * Lists either the locations that have zoning or, once one is chosen, that location's zoning
 * devices, in one RecyclerView with a single row layout. A flag sets the mode: location rows show
 * a name with the icon hidden, and device rows show a display name and icon. Clicks report a
 * location name or a device serial number through onItemClick. updateInfo supplies the locations
 * and sets the mode. openZoneDetails switches to devices for the location last clicked, which the
 * row click records before calling back.
 */
package com.galrero.pellarel.views.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.toLocationDetails
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.views.addDevice_new.DeviceUtils

class ZoneRenameAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the location name in location mode or the device serial number in details mode.
     */
    var onItemClick : ((String) -> Unit)? = null
    private val locationList: ArrayList<GetLocationsItem> = arrayListOf()
    /**
     * Index into locationList of the last clicked location. updateInfo does not reset it, so
     * afterwards it points at whatever sits at that index in the new list.
     */
    private var selectedLocation = 0
    private var presentDetails = false
    /**
     * Flattened rows for details mode, rebuilt by refreshZoneDetails from the selected location.
     */
    private var zoningDevices = ArrayList<GetLocationEquipmentDetails>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_location_selection,
            parent,
            false
        )
        return LocationViewHolder(view)
    }

    /**
     * The count follows the current mode, so it matches the list that bind and the click handler
     * index into.
     */
    override fun getItemCount(): Int = if(presentDetails.not()) locationList.size else zoningDevices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).bind(position)
    }

    private inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val locationTitle = itemView.findViewById<TextView>(R.id.locationName)
        private val locationIcon = itemView.findViewById<ImageView>(R.id.locationIcon)

        init {
            itemView.setOnClickListener {
                // Ignores clicks on a row that is being removed or not yet laid out, where the
                // position would be invalid.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (presentDetails.not()){
                    // Stored before the callback because the fragment's handler calls
                    // openZoneDetails, which reads this index.
                    selectedLocation = bindingAdapterPosition
                    //Notify selected location name
                    onItemClick?.invoke(locationList[bindingAdapterPosition].toLocationDetails().locationName)
                }else{
                    //Notify selected device serial number
                    onItemClick?.invoke(zoningDevices[bindingAdapterPosition].serialNumber)
                }
            }
        }

        fun bind(position: Int) {
            if (presentDetails.not()){
                val selectedLocationData = locationList[position].toLocationDetails()
                locationTitle.text = selectedLocationData.locationName
                locationIcon.gone()
            }else{
                val productDetails = zoningDevices[position].toProductDetails()
                locationTitle.text = productDetails.displayName
                locationIcon.visible()
                val deviceIcon = DeviceUtils.getIconByName(productDetails.deviceIcon)
                locationIcon.setImageResource(deviceIcon.drawable)
            }
        }
    }

    fun openZoneDetails(){
        presentDetails = true
        refreshZoneDetails()
    }

    private fun refreshZoneDetails() {
        zoningDevices.clear()
        // Guards against an index left over from a longer list; an out-of-range index leaves the
        // details list empty.
        if (locationList.size > selectedLocation){
            val equiptmentDetails = locationList[selectedLocation].equiptmentDetails
            equiptmentDetails?.let {equipmentDetails ->  
                // Only zoning-related devices are listed, each followed by its zoned children
                for (device in equipmentDetails) {
                    // For example, a master A with children B and C plus an unrelated device D
                    // gives the rows A, B, C.
                    if (device.isMasterZone || device.isChildZone || device.zoningDevices.isNotEmpty()) {
                        zoningDevices.add(device)
                        for (childDevice in device.zoningDevices) {
                            zoningDevices.add(childDevice)
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun updateInfo(listDataHeader: ArrayList<GetLocationsItem>, presentDetailsScreen : Boolean) {
        presentDetails = presentDetailsScreen
        locationList.clear()
        locationList.addAll(listDataHeader)
        // Details mode rebuilds the device rows from the new locations, while location mode only
        // needs a redraw.
        if (presentDetails){
            refreshZoneDetails()
        }else{
            notifyDataSetChanged()
        }
    }

}
