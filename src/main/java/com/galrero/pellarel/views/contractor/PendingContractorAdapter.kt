/*
 * Shows pending remote sessions under one header row and passes approve and deny taps to the
 * callback. Row 0 is the header, so each adapter position is one more than its list index.
 * getItemCount, getItemViewType, onBindViewHolder and the click handlers all rely on this offset.
 * Callers replace the list through updateData and drop entries through removeItem, using the list
 * indices that the callbacks report.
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

class PendingContractorAdapter(val callback: ManagePendingContractorCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listData = ArrayList<UserRemoteSessions>()

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.contractor_header, parent, false)
            return HeaderViewHolder(v)

        } else {
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.contractor_pending, parent, false)
            return ItemViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        // The header shows only when there is at least one session. For example, 3 sessions give 4
        // rows, and an empty list gives none.
        return if (listData.size > 0) listData.size + 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.title.text = holder.title.context.getString(R.string.pending_access)
        } else if (holder is ItemViewHolder) {
            // Subtracting one skips the header, so row 1 reads list index 0.
            val sessions = listData[position - 1]
            holder.bind(sessions, callback)
        }
    }

    fun updateData(listData: List<UserRemoteSessions>) {
        this.listData.clear()
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * position is a list index, not an adapter row. Values past the end are ignored.
     */
    fun removeItem(position: Int) {
        if(listData.size> position) {
            listData.removeAt(position)
            // The adapter row is one more than the list index because of the header.
            notifyItemRemoved(position+1)
            if (listData.size == 0) {
                // Removing the last item makes the count 0, so a full refresh also clears the
                // header row.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.accessHeader)

    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val organization = view.findViewById<TextView>(R.id.contractorOrganization)
        private val device = view.findViewById<TextView>(R.id.contractorName)
        private val deny = view.findViewById<ImageView>(R.id.requestDeny)
        private val approve = view.findViewById<ImageView>(R.id.requestApprove)
        fun bind(userRemoteSessions: UserRemoteSessions, callback: ManagePendingContractorCallback) {
            organization.text = userRemoteSessions.contractorName
            device.text = userRemoteSessions.equipment.displayName
            // Subtracting one turns the adapter row into the list index that removeItem expects.
            approve.setOnClickListener{ callback.onApproveClick(userRemoteSessions, bindingAdapterPosition-1) }
            deny.setOnClickListener{callback.onDenyClick(userRemoteSessions,  bindingAdapterPosition - 1 )}
        }
    }

    interface ManagePendingContractorCallback {
        fun onApproveClick(userRemoteSessions: UserRemoteSessions, position: Int)
        fun onDenyClick(userRemoteSessions: UserRemoteSessions, position: Int)
    }
}
