package com.galrero.pellarel.views.usageReport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.core.extensions.loadUrl
import com.galrero.pellarel.data.models.energyGoal.EnergySavingsTips
import com.galrero.pellarel.databinding.ItemSavingsTipsBinding

class SavingsTipsAdapter : RecyclerView.Adapter<SavingsTipsAdapter.ViewHolder>() {

    // ViewBinding instance for ItemSavingsTipsBinding
    private var _binding: ItemSavingsTipsBinding? = null
    /**
     * Holds only the most recently inflated row; the holders keep their own binding, so this field
     * is not used during binding.
     */
    private val binding get() = _binding!!

    // List of savings tips to display
    var items: List<EnergySavingsTips.EnergySavingsTipItem> = mutableListOf()
        set(value) {
            field = value
            // Redraws all rows so the last-row divider rule is reapplied after a change.
            notifyDataSetChanged()
        }

    // Inflates the item layout using ViewBinding and creates a ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = ItemSavingsTipsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The holder takes the binding just inflated for this row.
        return ViewHolder(binding)
    }

    // Binds the data to the corresponding ViewHolder at a given position
    override fun onBindViewHolder(holder: SavingsTipsAdapter.ViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            position, items.size
        )
    }

    // Returns the total number of items in the list
    override fun getItemCount(): Int = items.size

    /**
     * ViewHolder class for each savings tip item.
     * Sets visibility of the divider based on position.
     */
    class ViewHolder(
        private val binding: ItemSavingsTipsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: EnergySavingsTips.EnergySavingsTipItem,
            position: Int,
            count: Int
        ) = with(binding) {
            // Set description and media URL
            tvSavingsTipsDescription.text = item.savingTipMessage
            // Set on every bind because recycled rows may still show an earlier tip's image.
            ivSavingsTips.loadUrl(item.savingTipIcon)

            // Hide the divider for the last item
            divider.isVisible = position != count - 1
        }
    }
}
