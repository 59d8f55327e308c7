package com.galrero.pellarel.views.usageReport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.invisible
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.UsageReportConsumption

class ConsumptionListAdapter(private val callback: ConsumptionListCallback) :
    RecyclerView.Adapter<ConsumptionListAdapter.ViewHolder>() {

    /**
     * The consumption types shown in the list; setting it refreshes the whole list.
     */
    var consumptionList: MutableList<ConsumptionItem> = mutableListOf()
        set(value) {
            field = value
            // Any replacement redraws every row, with no per-item diffing.
            notifyDataSetChanged()
        }

    /**
     * Updates the selection state to only one item being checked based on the given position.
     * Triggers a full list refresh.
     *
     * @param position The index of the item to be marked as selected.
     */
    fun setCheckedByPosition(position: Int) {
        // Items are mutated in place, so any other holder of this list sees the same checked
        // flags.
        consumptionList.forEach { it.isChecked = false }

        // Mark the new item as checked
        consumptionList[position].isChecked = true
        // A full refresh is needed because both the old and new checked rows must redraw.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_consumption, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(consumptionList[position], callback, position)
    }

    override fun getItemCount() = consumptionList.size

    /**
     * ViewHolder class for binding ConsumptionItem data to the UI.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(consumptionType: ConsumptionItem, callback: ConsumptionListCallback, position: Int) {
            // Show or hide the check icon based on selection state
            if (consumptionType.isChecked) {
                itemView.findViewById<View>(R.id.itemConsumptionCheck).visible()
            } else {
                itemView.findViewById<View>(R.id.itemConsumptionCheck).invisible()
            }

            // Set the consumption type name (cleaned for display)
            itemView.findViewById<TextView>(R.id.itemConsumptionName).apply {
                // For example "Water Consumption" is shown as "Water".
                text = consumptionType.nameCamelCase.replace(" Consumption", "")
            }

            // Handle click event and trigger callback with selected data
            itemView.findViewById<ConstraintLayout>(R.id.itemConsumptionLayout).setOnClickListener {
                // The lookup uses the raw name, not the display text, which is passed to the
                // callback separately.
                val enumType = UsageReportConsumption.getByName(consumptionType.name)
                callback.onConsumptionSelect(enumType, consumptionType.nameCamelCase)
            }
        }
    }

    /**
     * Callback interface to handle selection events from the RecyclerView items.
     */
    interface ConsumptionListCallback {
        fun onConsumptionSelect(type: UsageReportConsumption, text: String)
    }
}
