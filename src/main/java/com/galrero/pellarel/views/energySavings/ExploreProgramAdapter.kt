package com.galrero.pellarel.views.energySavings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.energySavings.Program
import com.galrero.pellarel.databinding.ItemExploreProgramBinding

class ExploreProgramAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<ExploreProgramAdapter.ViewHolder>() {
    private var _binding: ItemExploreProgramBinding? = null
    /**
     * Non-null access throws if read before the first onCreateViewHolder.
     */
    private val binding: ItemExploreProgramBinding get() = _binding!!
    
    var items: List<Program> = mutableListOf()
        /**
         * Load the items in the view
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The list is replaced, not copied, and every row is redrawn on each assignment.
            field = value
            notifyDataSetChanged()
        }
    
    /**
     * This is the clickListener interface that is implemented by the parent so that the click can be passed on.
     * */
    interface ClickListener {
        fun onItemClicked(programItem: Program, position: Int)
    }
    
    /**
     * Inflate the layout of the item and pass it to the view holder to be able to show the item in the recycler view.
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = ItemExploreProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    
    /**
     * Bind the view holder with the item by passing the item data to these view.
     * */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }
    
    /**
     * Each holder keeps its own binding, so binding goes through this property rather than the
     * adapter-level one, which the next onCreateViewHolder call overwrites.
     */
    class ViewHolder(val binding: ItemExploreProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(programItem: Program, clickListener: ClickListener) = binding.run {

            // The title image goes to the logo view and the header image to the banner; a missing
            // banner, title or header skips that fetch and leaves whatever image the recycled view
            // already shows.
            programItem.bannerDetails?.title?.original?.let {
                ImageUtils.fetchImage(
                    it,
                    itemView.context,
                    binding.programLogo,
                    true
                )
            }
            programItem.bannerDetails?.header?.original?.let {
                ImageUtils.fetchImage(
                    it,
                    itemView.context,
                    binding.bannerView,
                    true
                )
            }
            programCard.setOnClickListener {
                // The position is read at click time, so it reflects moves made after binding; it
                // can be NO_POSITION if the holder was removed.
                clickListener.onItemClicked(programItem, absoluteAdapterPosition)
            }
        }
    }
    
    /**
     * Return the number of items in the list.
     * */
    override fun getItemCount(): Int {
        return items.size
    }
}
