/*
 * Shows a header row followed by one row per location in a RecyclerView, with an optional extra
 * trailing position when presentAddItem is set. Adapter position 0 is always the header, and
 * position p maps to list index p - 1. Every view type decision and bind uses that mapping.
 * updateLocationItems and removeLocationById are the only ways the private list changes. Taps on
 * rows for locations that are not shared send the location's itemId to the ExistingLocation
 * callback.
 */
package com.galrero.pellarel.views.locationSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem

/**
 * existingLocation may be null, and taps are then ignored. presentAddItem adds one position after
 * the last location.
 */
class ExistingLocationAdapter(
    val existingLocation: ExistingLocation?,
    private val presentAddItem: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index i here is shown at adapter position i + 1.
     */
    private val locationList: ArrayList<GetLocationsItem> = ArrayList()
    private inner class ExistingLocationViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        var locationName: TextView = view.findViewById(R.id.locationTitle)
        var locationProducts: TextView = view.findViewById(R.id.productsAvailable)
        var locationLayout : ConstraintLayout = view.findViewById(R.id.locationProductItem)
        var divider : View = view.findViewById(R.id.locationDivider)
        var ivShared : ImageView = view.findViewById(R.id.ivShared)
        var locationArrow : ImageView = view.findViewById(R.id.locationArrow)

        fun bind(position: Int) {
            // With presentAddItem set, the extra last position is still bound; this guard
            // keeps it from indexing past the end of the list.
            if (position > locationList.size) return
            // The header takes position 0, so position 1 binds index 0.
            val location = locationList[position-1]

            ivShared.setColorFilter(
                ContextCompat.getColor(
                    locationArrow.context,
                    R.color.blueGray06
                )
            )
            // A null or empty userSharedWithMe means the location is not shared.
            val isShared = location.userSharedWithMe?.isNotEmpty()?:false
            // Shared rows get a gray arrow and the shared icon. Other rows get a primary05 arrow
            // and no shared icon.
            if (isShared){
                ivShared.visible()
                locationArrow.setColorFilter(
                    ContextCompat.getColor(
                        locationArrow.context,
                        R.color.blueGray06
                    )
                )
            }else {
                ivShared.gone()
                locationArrow.setColorFilter(
                    ContextCompat.getColor(
                        locationArrow.context,
                        R.color.primary05
                    )
                )
            }
            locationName.text = location.name
            locationProducts.text = getProductsFromLocation(location.equiptmentDetails)
            // The divider is hidden only on the last location row. For example, with 3 locations,
            // position 3 (index 2) hides it.
            divider.visibility=if (position==locationList.size) View.INVISIBLE else View.VISIBLE
            locationLayout.setOnClickListener { view ->
                if (!isShared){
                    val itemId = location.itemId
                    itemId?.let {
                        existingLocation?.redirectFromExistingLocation(itemId)
                    }
                }
            }
        }
    }

    private class HeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    /**
     * Any view type other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_locations_title, parent, false)
                HeaderViewHolder(view)
            }
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_existing_location, parent, false)
                ExistingLocationViewHolder(view)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header layout is shown as inflated, with no binding.
        if (position != 0) {
            (holder as ExistingLocationViewHolder).bind(position)
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 locations with presentAddItem set give 3 + 1 + 1 = 5 positions.
        return locationList.size + 1 + if (presentAddItem) 1 else 0
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Reads only the first equipment's templateModel. It takes the trimmed value of the first
     * entry whose objectName matches WATER_HEATER_JSON's displayName, ignoring case. It then
     * appends a count of the remaining equipment. For example, 3 details with a match of "Heater"
     * give "Heater, ... +2". With no match, the result is ", ... +2". A null or empty list gives
     * "".
     */
    fun getProductsFromLocation(locationDetails: ArrayList<GetLocationEquipmentDetails>?): String {
        var displayName = ""
        locationDetails?.let { detailsList ->
            if (detailsList.size > 0) {
                val templateModel = detailsList[0].templateModel
                for (values in templateModel) {
                    if (values.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                        displayName = values.value.toString().trim()
                        break
                    }
                }

                // If there are more items, add an ellipsis to indicate more items
                if (detailsList.size > 1) {
                    displayName += ", ... +" + (detailsList.size - 1)
                }
            }
        }
        return displayName
    }

    /**
     * Replaces the location list with the updated data.
     */
    fun updateLocationItems(updatedList: ArrayList<GetLocationsItem>) {
        locationList.clear() // Clear the existing data in the list
        locationList.addAll(updatedList) // Add the updated data to the list
        notifyDataSetChanged() // Notify the adapter that the data has changed
    }

    /**
     * The id must be present: indexOfFirst returns -1 otherwise, and removeAt(-1) throws.
     */
    fun removeLocationById(locationId: String) {
        val removedIndex = locationList.indexOfFirst {
            it.itemId == locationId
        }
        locationList.removeAt(removedIndex)
        // The list index is shifted by 1 for the header. For example, index 2 is reported as
        // position 3.
        notifyItemRemoved(removedIndex + 1)
        notifyItemRangeChanged(removedIndex, locationList.size)
    }

}
