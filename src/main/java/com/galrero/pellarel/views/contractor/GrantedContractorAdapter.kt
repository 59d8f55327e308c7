/*
 * Shows granted contractor sessions in a RecyclerView, with one header row above them, and keeps
 * its own copy of the session list. Adapter positions are data indices shifted by one, because
 * position 0 is the header. The item click callback and deleteItem both work with unshifted data
 * indices. When the list is empty, no rows are shown, not even the header.
 */
package com.galrero.pellarel.views.contractor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.schedule.UserRemoteSessions

class GrantedContractorAdapter(val callback: ManageGrantedContractorCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    private var listData = ArrayList<UserRemoteSessions>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.contractor_header, parent, false)
            return HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.contractor_granted, parent, false)
            return ItemViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 sessions give 4 rows (the header plus 3), while an empty list gives 0
        // rows, so the header is hidden too.
        return if (listData.size > 0) listData.size + 1 else 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.title.text = holder.title.context.getString(R.string.granted_access)
            }

            is ItemViewHolder -> {
                // Position 0 is the header, so position 1 maps to data index 0.
                val data = listData[position - 1]
                holder.bind(data, callback)
            }
        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not affect the rows until updateData is called again.
     */
    fun updateData(listData: List<UserRemoteSessions>) {
        this.listData.clear()
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }


    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.accessHeader)
    }

    /**
     * Takes a data index, as passed to onRemoveClick; for example, index 2 removes the fourth row,
     * which is at adapter position 3.
     */
    fun deleteItem(position: Int) {
        if (listData.size > position) {
            listData.removeAt(position)
            notifyItemRemoved(position + 1)
            // Removing the last session drops the row count from 2 to 0, so the header row must
            // disappear as well, which the single removal notice does not cover.
            if (listData.size == 0)
                notifyDataSetChanged()
        }
    }

    interface ManageGrantedContractorCallback {
        fun onRemoveClick(userRemoteSessions: UserRemoteSessions, position: Int)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val organization: TextView = view.findViewById(R.id.contractorOrganization)
        private val device: TextView = view.findViewById(R.id.contractorName)
        private val deny: ImageView = view.findViewById(R.id.requestRemove)

        fun bind(
            userRemoteSessions: UserRemoteSessions,
            callback: ManageGrantedContractorCallback
        ) {
            organization.text = userRemoteSessions.contractorName
            device.text = userRemoteSessions.equipment.displayName

            deny.setOnClickListener {
                // Subtracting one turns the current adapter position into the data index that
                // deleteItem expects.
                callback.onRemoveClick(userRemoteSessions, bindingAdapterPosition - 1)
            }
        }

    }
}
