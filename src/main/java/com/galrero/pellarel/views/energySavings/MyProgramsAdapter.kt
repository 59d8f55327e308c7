/*
 * Shows enrolled programs, one row each, with name, enrollment state text and banner image. Close
 * or disconnect taps go back through ClickListener with the item and its position at tap time.
 * setItems replaces the whole list and redraws every row.
 */
package com.galrero.pellarel.views.energySavings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.energySavings.EnrolledProgramItem
import com.galrero.pellarel.databinding.ItemMyProgramsBinding

/**
 * The click listener is fixed at construction and passed to every row at bind time.
 */
class MyProgramsAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<MyProgramsAdapter.ViewHolder>() {

    /**
     * Holds the list passed to setItems as given.
     */
    private var items: List<EnrolledProgramItem> = mutableListOf()

    /**
     * This is the clickListener interface that is implemented by the parent so that the click can be passed on.
     * */
    interface ClickListener {
        fun onCloseClicked(programItem: EnrolledProgramItem, position: Int)
        fun onDisconnectClicked(programItem: EnrolledProgramItem, position: Int)
    }

    /**
     * Load the items in the view
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<EnrolledProgramItem>) {
        this.items = items
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMyProgramsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemMyProgramsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(programItem: EnrolledProgramItem, clickListener: ClickListener) = binding.run {
            // A null programDetails leaves the name empty.
            programName.text = programItem.programDetails?.displayName
            programStatus.text = programItem.enrollState
            // The image is fetched only when the whole nested chain down to original is non-null.
            programItem.programDetails?.bannerDetails?.title?.original?.let {
                ImageUtils.fetchImage(it, itemView.context, programLogo, true)
            }
            // An active enrollment is ended with disconnect; any other state is closed.
            if (programItem.enrollState == itemView.context.getString(R.string.enrollment_active)) {
                disconnectButton.visible()
                closeButton.gone()
            } else {
                disconnectButton.gone()
                closeButton.visible()
            }
            closeButton.setOnClickListener {
                // The position is read when the tap happens, not at bind time. It is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                clickListener.onCloseClicked(programItem, absoluteAdapterPosition)
            }
            disconnectButton.setOnClickListener {
                clickListener.onDisconnectClicked(programItem, absoluteAdapterPosition)
            }
        }
    }
}
