/*
 * Binds each local-mode device to a DeviceListHolder row, giving every row the same callback and
 * equipment list. update swaps in a new list and redraws all rows.
 */
package com.galrero.pellarel.view.localMode

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R

class LocalModeDeviceListAdapter(
    var diagnosticDeviceLists: MutableList<LocalModeDeviceList>,
    var callback: LocalModeCallback,
    var equipment: ArrayList<EquipmentItem>
) :
    RecyclerView.Adapter<DeviceListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListHolder {
        val view =
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_local_mode_device_list, parent, false)
        return DeviceListHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceListHolder, position: Int) {
        holder.bind(diagnosticDeviceLists[position], callback, equipment)
    }

    override fun getItemCount(): Int {
        return diagnosticDeviceLists.size
    }

    fun update(diagnosticDeviceLists: MutableList<LocalModeDeviceList>) {
        // Keeps the caller's list itself, and notifyDataSetChanged rebinds every visible row.
        this.diagnosticDeviceLists = diagnosticDeviceLists
        notifyDataSetChanged()
    }
}
