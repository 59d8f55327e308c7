/*
 * Binds one fixed row, labelled with the network string, that opens a
 * NetworkSettingsBottomSheetDialog for the given equipment settings when tapped. The item and
 * position are ignored, and the base class gets a null callback.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicDropdownListBinding
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.NetworkSettingsBottomSheetDialog

class NetworkSettingsBottomSheetViewHolder(
    val parent: ViewGroup,
    private val equipmentSettingsData: EquipmentSettingsData
) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_dynamic_dropdown_list,
            parent, false
        ), null
    ) {
    var networkSettingsDialog: NetworkSettingsBottomSheetDialog? = null
    private val view = ItemDynamicDropdownListBinding.bind(itemView)

    override fun bind(whTemplateItem: WHDynamicTemplateItem, position: Int) {
        val networkTitleText = parent.resources.getString(R.string.network)

        // A 0-pixel height collapses the title line, leaving only the value text.
        view.dropdownValueTitle.height = 0
        view.dropdownValue.text = networkTitleText
        view.dropdownRow.visible()


        view.dropdownRow.setOnClickListener {

            // Each tap adds a new dialog and keeps only the latest in the field. A fragment that
            // has not been added yet has a null tag, so it is added untagged.
            networkSettingsDialog = NetworkSettingsBottomSheetDialog(
                networkTitleText,
                equipmentSettingsData,
            )
            (it.context as? AppCompatActivity)?.let {
                it.supportFragmentManager?.beginTransaction()?.add(
                    networkSettingsDialog!!, networkSettingsDialog?.tag
                )?.commitAllowingStateLoss()
            }

        }
    }

    override fun descriptor(): String {
        return "NetworkSettingsBottomSheetViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }

    companion object {
        val TAG = "NetworkSettingsBottomSheetViewHolder"
    }
}
