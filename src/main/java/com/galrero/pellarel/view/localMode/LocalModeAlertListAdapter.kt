/*
 * Feeds alert rows to a RecyclerView from a list of CustomLocalAlertData. It inflates one row
 * layout per holder and hands each row's text to AlertListHolder.bind.
 */
package com.galrero.pellarel.view.localMode

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R

class LocalModeAlertListAdapter(var localModeAlertList: List<CustomLocalAlertData>) : RecyclerView.Adapter<AlertListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertListHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_local_mode_alert_list, parent, false)
        return AlertListHolder(itemView)
    }

    override fun onBindViewHolder(holder: AlertListHolder, position: Int) {
        holder.bind(localModeAlertList[position])
    }

    override fun getItemCount(): Int {
        return localModeAlertList.size
    }

    /**
     * Swaps in the new list by reference and redraws every row, since no per-item change is
     * computed.
     */
    fun update(localModeAlertAlarmList: List<CustomLocalAlertData>) {
        localModeAlertList = localModeAlertAlarmList
        notifyDataSetChanged()
    }
}
