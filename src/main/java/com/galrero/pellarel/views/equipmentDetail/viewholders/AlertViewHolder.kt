/*
 * Shows a health warning row for a dynamic template item: the trimmed title goes into the warning
 * text, and the text view is hidden when the title is null or empty, while recycling and reset do
 * nothing.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicWarningBannerHealthBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback

/**
 * View holder class to display health alerts
 *
 */

class AlertViewHolder(parent: ViewGroup,
    callback: DynamicUiCallback) :
        WaterHeaterDynamicViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dynamic_warning_banner_health, parent, false), callback) {
    private val binding = ItemDynamicWarningBannerHealthBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position : Int) {
        if (!mWHDynamicTemplateItem.title.isNullOrEmpty()) {
            binding.tvHealthWarningAlert.visibility = View.VISIBLE
            // Only null or empty titles hide the view, so a title of spaces stays visible and
            // shows as blank text after trimming.
            binding.tvHealthWarningAlert.text = mWHDynamicTemplateItem.title?.trim() } else {

            binding.tvHealthWarningAlert.visibility = View.GONE
        }
    }

    /**
     * Returns a fixed label for this holder type.
     */
    override fun descriptor(): String {
        return "AlertViewHolder"
    }

    override fun onRecycle() {
    }

    override fun resetView() {
    }
}
