/*
 * Shows a single-choice list of away states in a RecyclerView and reports taps to a callback. The
 * owner assigns awayList to load rows and calls setCheckedByPosition to move the check mark. Each
 * row's click passes its adapter position, converted through AwayState.getByIndex, together with
 * its label.
 */
package com.galrero.pellarel.views.preSchedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.data.models.AwayState
import com.galrero.pellarel.databinding.ItemConsumptionBinding

class AwayStateListAdapter(
    private val callback: AwayStateCallback
) : RecyclerView.Adapter<AwayStateListAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row, but changing items inside the current list does not,
     * so check changes go through setCheckedByPosition.
     */
    var awayList: List<AwayStateItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Clears every flag and then sets one, so at most one item ends checked. A position outside 0
     * until size throws IndexOutOfBoundsException after the flags have already been cleared.
     */
    fun setCheckedByPosition(position: Int){
        awayList.map { it.isChecked = false }
        awayList[position].isChecked = true
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemConsumptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            awayStateItem: AwayStateItem,
            callback: AwayStateCallback,
            position: Int
        ) {
            // INVISIBLE rather than GONE keeps the check mark's space in the layout whether or not
            // a row is checked.
            if (awayStateItem.isChecked) binding.itemConsumptionCheck.visibility = View.VISIBLE else binding.itemConsumptionCheck.visibility =
                View.INVISIBLE
            binding.itemConsumptionName.text = awayStateItem.name
            binding.itemConsumptionLayout.setOnClickListener {
                // The position captured at bind time picks the AwayState, so the list order must
                // line up with the indices getByIndex maps.
                callback.onSelect(AwayState.getByIndex(position), awayStateItem.name)
            }
        }
    }

    interface AwayStateCallback {
        fun onSelect(type: AwayState, text: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemConsumptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(awayList[position], callback, position)
    }

    override fun getItemCount(): Int = awayList.size

}
