/*
 * Lists a location's equipment below a header row titled with the products string, and reports row
 * actions through ItemClickListener. Adapter position p maps to list index p - 1, with position 0
 * always the header. The list passed to the constructor is held and modified in place by
 * updateProductItems, removeItemInList and undoDelete. removeItem only reports a removal with undo
 * set. The list is unchanged until removeItemInList runs, and undoDelete can put the item back at
 * a list index.
 */
package com.galrero.pellarel.views.locationSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.toProductDetails

/**
 * listOfItems is the caller's list object, so the changes made here are visible to the caller.
 */
class ExistingProductsAdapter(
    private val listOfItems: ArrayList<GetLocationEquipmentDetails>,
    val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private inner class ExistingLocationViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val productTitle: TextView = view.findViewById(R.id.productTitle)
        val divider: View = view.findViewById(R.id.productDivider)
        val trashIcon: ImageView = view.findViewById(R.id.trashIcon)
        val editIcon: ImageView = view.findViewById(R.id.editIcon)

        fun bind(position: Int) {
            // Skips the header: position 1 binds index 0.
            val getLocationEquipment = listOfItems[position - 1]
            val productDetails = getLocationEquipment.toProductDetails()

            // Both icons are hidden on every bind. Edit is reached through the row's own click
            // listener.
            trashIcon.visibility = View.GONE
            editIcon.visibility = View.GONE

            // Hidden only on the last item row, where position equals the list size.
            divider.visibility = if (position == listOfItems.size) View.INVISIBLE else View.VISIBLE

            productTitle.text = productDetails.displayName

            editIcon.setOnClickListener {
                // Each callback receives the list index (position - 1) that was captured at bind
                // time.
                itemClickListener.onItemEditClicked(listOfItems[position - 1], position - 1)
            }

            trashIcon.setOnClickListener {
                // Button removals report undo as false. removeItem reports true.
                itemClickListener.onItemRemoveClicked(listOfItems[position - 1], position - 1, false)
            }

            this.itemView.setOnClickListener {
                itemClickListener.onItemEditClicked(listOfItems[position - 1], position - 1)
            }
        }
    }

    private class HeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val headerTextView: TextView = view.findViewById(R.id.productLocationItem)

        fun bind() {
            headerTextView.text =
                headerTextView.context.getString(R.string.products)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_locations_title, parent, false)
                HeaderViewHolder(view)
            }

            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_existing_product, parent, false)
                ExistingLocationViewHolder(view)
            }

            else -> throw IllegalStateException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 always holds a HeaderViewHolder, because getItemViewType maps it to
        // VIEW_TYPE_HEADER.
        if (position == 0) {
            (holder as HeaderViewHolder).bind()
        } else {
            (holder as ExistingLocationViewHolder).bind(position)
        }
    }

    override fun getItemCount(): Int {
        // One extra position for the header, so an empty list still shows the title.
        return listOfItems.size + 1
    }

    /**
     * Clearing before adding replaces the contents instead of appending to them.
     */
    fun updateProductItems(updatedList: ArrayList<GetLocationEquipmentDetails>) {
        listOfItems.clear()
        listOfItems.addAll(updatedList)
        notifyDataSetChanged()
    }

    /**
     * Reports a removal of the item at the given adapter position, with undo enabled
     */
    fun removeItem(position: Int) {
        // Takes an adapter position and reports index position - 1.
        itemClickListener.onItemRemoveClicked(listOfItems[position - 1], position - 1, true)
    }

    /**
     *  Removes the item at the given adapter position from the private list
     */
    fun removeItemInList(position: Int) {
        // Takes an adapter position, so removeItemInList(3) removes index 2.
        listOfItems.removeAt(position - 1)
        notifyDataSetChanged()
    }

    /**
     *  Restores a deleted item at the given list index
     */
    fun undoDelete(position: Int, equipmentDetails: GetLocationEquipmentDetails) {
        // Takes a list index, not an adapter position. undoDelete(2, item) reverses
        // removeItemInList(3).
        listOfItems.add(position, equipmentDetails)
        notifyDataSetChanged()
    }


    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Every position passed to these callbacks is a list index, not an adapter position.
     */
    interface ItemClickListener {
        fun onItemEditClicked(equipmentDetails: GetLocationEquipmentDetails, position: Int)
        fun onItemRemoveClicked(
            equipmentDetails: GetLocationEquipmentDetails,
            position: Int,
            undo: Boolean
        )
    }
}
