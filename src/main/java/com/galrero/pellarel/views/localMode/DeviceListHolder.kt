/*
 * Binds one device row in the local-mode list. The device's name and icon come from the first
 * EquipmentItem whose inclusive lowerLimit..upperLimit range contains the device's address.
 * Tapping the row passes the device to LocalModeCallback.
 */
package com.galrero.pellarel.views.localMode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.diagnostics.EquipmentItem
import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceList

class DeviceListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val itemLocalModeLin: ConstraintLayout = itemView.findViewById(R.id.deviceItem)
    private val itemDeviceName: TextView = itemView.findViewById(R.id.deviceTitle)
    private val itemAlertCount: TextView = itemView.findViewById(R.id.deviceAlerts)
    private val alertDeviceTypeImage: ImageView = itemView.findViewById(R.id.deviceIcon)

    fun bind(
        diagnosticDevice: LocalModeDeviceList,
        callback: LocalModeCallback,
        equipment: ArrayList<EquipmentItem>
    ) {
        itemDeviceName.text = checkNameFromAddress(diagnosticDevice.pellaRelAddress, equipment)
        // Any type other than HVAC, including "Unknown", gets the water heater icon.
        if (checkTypeFromAddress(
                diagnosticDevice.pellaRelAddress,
                equipment
            ) == EquipmentType.HVAC.type
        ) {
            alertDeviceTypeImage.setImageResource(R.drawable.ic_hvac)
        } else {
            alertDeviceTypeImage.setImageResource(R.drawable.ic_water_heater)
        }
        // Fills the alert_count format string with the value from getALRMALRT.
        itemAlertCount.text = itemAlertCount.context.getString(R.string.alert_count, diagnosticDevice.getALRMALRT())
        // The listener captures this bind's device, so a recycled row reports the device it now
        // shows.
        itemLocalModeLin.setOnClickListener {
            callback.onAlertClicked(diagnosticDevice)
        }
    }

    /**
     * Returns the first match in list order, so the earlier entry wins when ranges overlap. For
     * example, with ranges 1..5 then 5..9, address 5 maps to the first entry. An empty list, no
     * match, or a range whose lowerLimit is above its upperLimit all lead to "Unknown".
     */
    private fun checkNameFromAddress(
        pellaRelAddress: Int,
        equipment: ArrayList<EquipmentItem>
    ): String {
        if (equipment.isNotEmpty()) {
            for (equipmentItem: EquipmentItem in equipment) {
                if (pellaRelAddress in equipmentItem.lowerLimit..equipmentItem.upperLimit) {
                    return equipmentItem.deviceName
                }
            }
        }
        return "Unknown"

    }

    /**
     * Uses the same first-match search as checkNameFromAddress, so the name and type always come
     * from the same EquipmentItem.
     */
    private fun checkTypeFromAddress(
        pellaRelAddress: Int,
        equipment: ArrayList<EquipmentItem>
    ): String {
        if (equipment.isNotEmpty()) {
            for (equipmentItem: EquipmentItem in equipment) {
                if (pellaRelAddress in equipmentItem.lowerLimit..equipmentItem.upperLimit) {
                    return equipmentItem.type
                }
            }
        }
        return "Unknown"

    }

}
