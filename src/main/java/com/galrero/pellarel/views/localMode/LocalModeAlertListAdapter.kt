/*
 * Adapter for the alert list. Each row is inflated from item_alert_list and bound by
 * AlertListHolder, and update swaps in a new list.
 */
package com.galrero.pellarel.views.localMode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.diagnostics.CustomLocalAlertData

class LocalModeAlertListAdapter(private var localModeAlertList: List<CustomLocalAlertData>) :
    RecyclerView.Adapter<AlertListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertListHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_alert_list, parent, false)
        return AlertListHolder(itemView)
    }

    override fun onBindViewHolder(holder: AlertListHolder, position: Int) {
        holder.bind(localModeAlertList[position])
    }

    override fun getItemCount(): Int {
        return localModeAlertList.size
    }

    fun update(localModeAlertAlarmList: List<CustomLocalAlertData>) {
        localModeAlertList = localModeAlertAlarmList
        // Redraws every row without item animations. Positions are read from the new list from now
        // on.
        notifyDataSetChanged()
    }
}
