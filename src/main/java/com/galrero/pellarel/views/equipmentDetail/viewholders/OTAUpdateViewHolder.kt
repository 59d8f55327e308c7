/*
 * Reuses the dropdown row layout as a single tappable "software update" row. Tapping it opens
 * OTAUpdateActivity and passes the bound template item as an intent extra.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicDropdownListBinding
import com.galrero.pellarel.views.otaUpdate.OTAUpdateActivity

class OTAUpdateViewHolder(val parent: ViewGroup) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dynamic_dropdown_list, parent, false),
        null
    ) {
    override fun descriptor(): String = "Rescan"

    private val binding = ItemDynamicDropdownListBinding.bind(itemView)

    override fun bind(whTemplateItem: WHDynamicTemplateItem, position: Int) {
        val itemTitleText = parent.resources.getString(R.string.software_update)
        // Collapses the title line to zero height, so only the value text shows.
        binding.dropdownValueTitle.setHeight(0)
        binding.dropdownValue.text = itemTitleText
        binding.dropdownRow.visible()
        // Each bind replaces the listener, so a recycled row always opens the item it was last
        // bound to.
        binding.dropdownRow.setOnClickListener {
            // With SINGLE_TOP, an OTAUpdateActivity already at the top of the stack is reused and
            // gets the intent through onNewIntent.
            it.context.startActivity(
                Intent(it.context, OTAUpdateActivity::class.java)
                    .putExtra(OTAUpdateActivity.INTENT_EXTRA_WH_TEMPLATE, whTemplateItem)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }

    /**
     * Nothing is reset, because bind sets every field and the listener again on each call.
     */
    override fun resetView() {
        // nothing to reset
    }

    override fun onRecycle() {
        // nothing to reset
    }

}
