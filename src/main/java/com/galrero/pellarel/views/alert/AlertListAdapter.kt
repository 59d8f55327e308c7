/*
 * Shows alert items in a RecyclerView, one row per item, with the title, a time text and an icon
 * chosen by severity. Unread alerts are drawn in the primary text color. Rows are read straight
 * from valueList by position, and updateData swaps that list and asks for a full rebind. A row
 * click passes that row's item to the AlertItemClick given at construction.
 */
package com.galrero.pellarel.views.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.alert.AlertResultsItem
import com.galrero.pellarel.databinding.ItemAlertListBinding

class AlertListAdapter(
    var valueList: ArrayList<AlertResultsItem>,
    var itemListener: AlertItemClick
) : RecyclerView.Adapter<AlertListAdapter.AlertViewHolder>() {

    /**
     * Holds the binding inflated most recently by onCreateViewHolder; each holder keeps its own
     * binding, so this field only passes it along.
     */
    private var _binding: ItemAlertListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertViewHolder {
        _binding = ItemAlertListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlertViewHolder(binding)
    }

    override fun getItemCount(): Int = valueList.size

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.bind(valueList[position],itemListener)
    }

    /**
     * The old list, unless it is data itself, is emptied before valueList is pointed at data, so
     * the caller's list becomes the backing list and later changes to it show on the next rebind.
     */
    fun updateData(data: ArrayList<AlertResultsItem>) {
        // Without the identity check, passing the adapter's own list back in would clear it and
        // leave nothing to show.
        if (valueList !== data) valueList.clear()
        valueList = data
        notifyDataSetChanged()
    }

    class AlertViewHolder(val binding: ItemAlertListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(alertItem: AlertResultsItem, itemListener: AlertItemClick) {
            // Every bind sets one of the two colors, so a recycled row never keeps the read state
            // of an item bound before.
            if (alertItem.isIsUnread) {
                binding.itemAlertSummery.setTextColor(
                    binding.root.resources.getColor(R.color.blueGray12_primary_text_color)
                )
            } else {
                binding.itemAlertSummery.setTextColor(
                    binding.root.resources.getColor(R.color.blueGray06_secondary_text_color)
                )
            }
            binding.itemAlertSummery.text = alertItem.titleMessage
            binding.itemAlertTime.text = alertItem.durationMessage
            // Level matching ignores case, so "CRITICAL" and "Critical" both give the red icon; a
            // level that is neither leaves the icon as it was.
            if (alertItem.level.equals("critical", true)) {
                binding.itemAlrtListIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_warning_red
                    )
                )
            } else if (alertItem.level.equals("warning", true)) {
                binding.itemAlrtListIcon.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context,
                        R.drawable.ic_warning_orange)
                )
            }
            // Set again on every bind so the click reports the item now in this row, not one bound
            // earlier.
            itemView.setOnClickListener {
                itemListener.onItemClick(alertItem)
            }
        }
    }

    interface AlertItemClick {
        fun onItemClick(alertItem: AlertResultsItem)
    }

}
