/*
 * Binds a list of local-mode devices to rows of item_local_mode_device_list. Drawing and click
 * handling for each row go to DeviceListHolder, which receives the device plus the shared callback
 * and equipment list. update swaps in a new list and redraws every row.
 */
package com.galrero.pellarel.views.localMode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.diagnostics.EquipmentItem
import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceList

/**
 * Adapter for the local mode device list
 */
class LocalModeDeviceListAdapter(
    var diagnosticDeviceLists: List<LocalModeDeviceList>,
    var callback: LocalModeCallback,
    var equipment: ArrayList<EquipmentItem>
) :
    RecyclerView.Adapter<DeviceListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListHolder {
        return DeviceListHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_local_mode_device_list, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DeviceListHolder, position: Int) {
        // Every row gets the same callback and the same equipment list; only the device differs
        // per position.
        holder.bind(diagnosticDeviceLists[position], callback, equipment)
    }

    override fun getItemCount(): Int {
        return diagnosticDeviceLists.size
    }

    fun update(diagnosticDeviceLists: List<LocalModeDeviceList>) {
        this.diagnosticDeviceLists = diagnosticDeviceLists
        // Rebinds every row without diffing, so the whole list redraws even when few items
        // changed.
        notifyDataSetChanged()
    }
}
