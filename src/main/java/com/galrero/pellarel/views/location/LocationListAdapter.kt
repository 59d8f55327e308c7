/*
 * Shows each stored location as a selectable row. The adapter inflates one row per list entry and
 * converts the entry to location details to fill the name, city and temperature. It also marks the
 * row whose position equals the preselected index. A tap reports that row's adapter position
 * through onItemClick, which the owner must set.
 */
package com.galrero.pellarel.views.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.getTemperature
import com.galrero.pellarel.data.models.location.toLocationDetails

class LocationListAdapter(
    private val locationList: ArrayList<GetLocationsItem>,
    private val selectedItem: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped row's position; while it is null, taps do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_location, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).bind(position)
    }

    private inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val locationTitle: TextView = itemView.findViewById(R.id.locationName)
        private val locationCityTitle: TextView = itemView.findViewById(R.id.locationCityTitle)
        private val locationCityTemperature: TextView = itemView.findViewById(R.id.locationCityTemperature)
        private val locationSelected: ImageView = itemView.findViewById(R.id.locationChecked)
        private val locationShared: ImageView = itemView.findViewById(R.id.ivShared)

        init {
            // The listener is set once per holder and reads bindingAdapterPosition at tap time, so
            // a recycled holder reports the row it shows now.
            itemView.setOnClickListener { onItemClick?.invoke(bindingAdapterPosition) }
        }

        fun bind(position: Int) {
            val model = locationList[position]
            val locationDetails = model.toLocationDetails()
            locationTitle.text = locationDetails.locationName
            locationCityTitle.text = locationDetails.locationCity
            locationCityTemperature.text = locationDetails.getTemperature()
            // Hides the temperature view when getTemperature yields empty text, so no blank slot
            // is left in the row.
            locationCityTemperature.isVisible = locationCityTemperature.text.isNotEmpty()
            // This is set on every bind so a recycled holder never keeps a stale check mark; with
            // selectedItem 2, only the third row shows it.
            locationSelected.isVisible = selectedItem == position
            locationShared.isVisible =
                !locationDetails.userSharedWithMe.isNullOrEmpty()
        }
    }
}
