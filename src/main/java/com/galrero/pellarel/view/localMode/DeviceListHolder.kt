/*
 * Binds one device row in the local-mode list. It finds a display name by locating the equipment
 * address range that holds the device's address, shows a fixed heating icon and the alert count,
 * and passes taps on the row to the callback along with that device. The name lookup walks the
 * equipment list in order and falls back to "Unknown".
 */
package com.galrero.pellarel.view.localMode

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R

class DeviceListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val itemDevice: LinearLayout?
    val itemDeviceName: TextView?
    val itemLocalModeLin: LinearLayout
    protected var itemAlertCount: TextView? = null
    protected var alertDeviceTypeImage: ImageView? = null
    fun bind(
        diagnosticDeviceLists: LocalModeDeviceList,
        callback: LocalModeCallback,
        equipment: ArrayList<EquipmentItem>
    ) {
        // The inflated layout must provide these views, since bind dereferences them with !!.
        itemDeviceName!!.text =
            checkNameFromAddress(diagnosticDeviceLists.pellaRelAddress, equipment)
        alertDeviceTypeImage!!.setImageResource(R.mipmap.ic_thermo_heating)
        itemAlertCount!!.text = "Alert Count : " + diagnosticDeviceLists.ALRMALRT
        itemLocalModeLin.setOnClickListener { callback.onAlertClicked(diagnosticDeviceLists) }
    }

    protected fun checkNameFromAddress(
        pellaRelAddress: Int,
        equipment: ArrayList<EquipmentItem>
    ): String {
        if (!equipment.isEmpty()) {
            for (equipmentItem in equipment) {
                // Both limits are inclusive and the first matching item wins, so with ranges 1–10
                // and 5–20, address 7 resolves to the first item.
                if (pellaRelAddress >= equipmentItem.lowerLimit && pellaRelAddress <= equipmentItem.upperLimit) {
                    return equipmentItem.deviceName
                }
            }
        }
        return "Unknown"
    }

    protected fun getCategoryImageResId(deviceType: String): Int {
        // Returns the same icon whatever deviceType holds.
        return R.mipmap.ic_thermo_heating
    }

    init {
        itemDevice = itemView.findViewById(R.id.diagnostic_item_device)
        itemDeviceName = itemView.findViewById(R.id.item_device_name)
        itemLocalModeLin = itemView.findViewById(R.id.item_local_mode_lin)
        itemAlertCount = itemView.findViewById(R.id.item_alert_count)
        alertDeviceTypeImage = itemView.findViewById(R.id.item_alert_device_type_image)
    }
}
