/*
 * Lists contractors as radio buttons with one selected at a time, tracked as an index into the
 * current items. setItems replaces the list and resets the selection to the first row. setSelected
 * moves the selection and rebinds only the old and new rows. A tap does not change the selection
 * by itself; it only reports the item to the ClickListener.
 */
package com.galrero.pellarel.views.alert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.emailContractor.EmailContractorItem

/**
 * This class represents the contractor adapter
 */
class ContractorAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<ContractorAdapter.ViewHolder>() {

    private var items: List<EmailContractorItem> = mutableListOf()
    /**
     * Index into items, reset to 0 by setItems; getSelected throws IndexOutOfBoundsException while
     * items is empty.
     */
    var selectedItemPosition = 0


    interface ClickListener {
        fun onItemClicked(item: EmailContractorItem)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_contractor_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], clickListener, position == selectedItemPosition)
    }

    override fun getItemCount() = items.size

    fun getItems(): List<EmailContractorItem> {
        return items
    }

    fun setItems(value: List<EmailContractorItem>) {
        items = value
        selectedItemPosition = 0
        notifyDataSetChanged()
    }

    fun setSelected(item: EmailContractorItem) {
        // Example: with the selection at 2 and the item found at 5, row 2 is rebound unchecked and
        // then row 5 checked. An item not in the list gives -1, after which getSelected throws.
        notifyItemChanged(selectedItemPosition)
        selectedItemPosition = items.indexOf(item)
        notifyItemChanged(selectedItemPosition)
    }

    fun getSelected(): EmailContractorItem {
        return items[selectedItemPosition]
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: EmailContractorItem, clickListener: ClickListener, isSelected: Boolean) = with(itemView) {

            val name = findViewById<RadioButton>(R.id.contractorName)
            name.text = item.name
            name.isChecked = isSelected
            name.setOnClickListener {
                clickListener.onItemClicked(item)
            }
        }
    }
}
