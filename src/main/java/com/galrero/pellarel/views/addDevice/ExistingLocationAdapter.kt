package com.galrero.pellarel.views.addDevice

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import soup.neumorphism.NeumorphCardView

class ExistingLocationAdapter(
    val existingLocation: ExistingLocation?,
    private val presentAddItem: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val locationList: ArrayList<GetLocationsItem> = ArrayList()

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_ADD_ITEM = 2
    }

    /**
     * Create Adapter Accordingly Based On Item Type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // Create a view for the header item
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_locations_title, parent, false)
                HeaderViewHolder(view)

            }
            VIEW_TYPE_ITEM -> {
                // Create a view for regular items
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_existing_location, parent, false)
                ExistingLocationViewHolder(view)
            }
            VIEW_TYPE_ADD_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_location, parent, false)
                AddLocationViewHolder(view)
            }
            else -> {
                // Unknown view type
                throw IllegalStateException()
            }
        }


    }

    /**
     * Bind Viewholder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add-row check must come before the position 0 check, matching getItemViewType, so
        // both methods agree on each row's holder type.
        if (presentAddItem && position == itemCount - 1) {
            (holder as AddLocationViewHolder).bind()
        } else if (position == 0) {
            // The header needs no binding
        } else {
            // Bind existing location items

            (holder as ExistingLocationViewHolder).bind(position)

        }
    }

    /**
     * Based on Item Type returns item type
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // If the position corresponds to the last item, treat it as an "Add Item"
            (presentAddItem && position == itemCount - 1) -> VIEW_TYPE_ADD_ITEM

            // If the position corresponds to the header (e.g., position 0), treat it as a header
            position == 0 -> VIEW_TYPE_HEADER

            // Otherwise, return the default view type (e.g., VIEW_TYPE_ITEM)
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Returns size of recycler view including header
     */
    override fun getItemCount(): Int {
        // Layout is one header row at position 0, then one row per location, then an optional add
        // row. Example: 3 locations with presentAddItem gives 5 rows, header 0, locations 1-3, add
        // row 4.
        return locationList.size + 1 + if (presentAddItem) {
            1
        } else 0
    }

    /**
     * Returns the water heater name of the first equipment, followed by the count of further equipment
     */
    fun getProductsFromLocation(locationDetails: ArrayList<GetLocationEquipmentDetails>?): String {
        var eqName = ""
        if (locationDetails?.isNotEmpty() == true) {
            // Only the first equipment's template is searched; the first entry whose objectName
            // matches the water heater display name, ignoring case, supplies the name.
            for (i in locationDetails[0].templateModel) {
                if (i.objectName.equals(
                        AppConstants.WATER_HEATER_JSON.displayName,
                        ignoreCase = true
                    )
                ) {
                    eqName = i.value.toString().trim()
                    break
                }
            }

            // Extra equipment is shown as a count. Example: 3 equipment entries with name "Tank"
            // gives "Tank, ... +2". If no name matched, the result starts with ", ... +2".
            if (locationDetails.size > 1) {
                val newEq = locationDetails.size - 1
                "$eqName, ... +$newEq".also { eqName = it }
            }
        }
        // Returns an empty string for a null or empty equipment list.
        return eqName
    }

    /**
     * Updates Items On Response
     */
    fun updateLocationItems(updatedList: ArrayList<GetLocationsItem>) {
        // The list is copied into the adapter's own list, so later changes to updatedList are not
        // seen until this is called again.
        this.locationList.clear()
        this.locationList.addAll(updatedList)
        notifyDataSetChanged()
    }

    /**
     * Remove Location From RV
     */
    fun removeLocationById(locationId: String) {
        // index counts without the header row, while adapter positions are offset by 1;
        // indexOfFirst returns -1 when no item matches, and then nothing is removed.
        val index = locationList.indexOfFirst { it.itemId == locationId }
        if (index == -1) return
        locationList.removeAt(index)
        notifyItemRemoved(index + 1)
        notifyItemRangeChanged(index, itemCount - index)
    }

    /**
     * ViewHolder For Header
     */
    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * ViewHolder For Add Location Item
     */
    private class AddLocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addLocationView: NeumorphCardView = view.findViewById(R.id.addProductCard)
        val addItemText: TextView = view.findViewById(R.id.addProductText)

        fun bind() {
            //Set Button Text
            addItemText.text = addItemText.context.getString(R.string.add_new_location)
            addLocationView.setOnClickListener {
                // Handle the add action
                addLocationView.context.startActivity(
                    Intent(
                        addLocationView.context,
                        AddDeviceActivity::class.java
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }

    /**
     * ViewHolder For Existing Location
     */
    private inner class ExistingLocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var locationName: TextView = view.findViewById(R.id.locationTitle)
        var locationProducts: TextView = view.findViewById(R.id.productsAvailable)
        var locationLayout: ConstraintLayout = view.findViewById(R.id.locationProductItem)
        var divider: View = view.findViewById(R.id.locationDivider)
        fun bind(position: Int) {
            // Guards the position - 1 lookup from running against an empty list.
            if (locationList.isEmpty())
                return

            // Adapter positions start at 1 for locations because of the header, so position 1 maps
            // to locationList[0].
            val locations = locationList[position - 1] // Account for header
            locationName.text = locations.name
            locationProducts.text = getProductsFromLocation(locations.equiptmentDetails)
            // The divider is hidden on the last location row, where position equals the list size.
            divider.visibility = if (position == locationList.size) View.INVISIBLE else View.VISIBLE
            locationLayout.setOnClickListener {
                locations.itemId?.let {
                    existingLocation?.redirectFromExistingLocation(it)
                }
            }
        }
    }
}
