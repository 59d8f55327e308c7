/*
 * Shows a template item's value as plain text, using its toString form, and hides the text view
 * when the value is null or an empty string.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateFreeTextBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback

class FreeTextViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.inflate_free_text, parent, false),
        callback
    ) {

    private val binding = InflateFreeTextBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {

        if (mWHDynamicTemplateItem.value != null) {
            // Only a value equal to "" counts as empty, so a non-string value is always shown. For
            // "" the text is still overwritten with an empty string, so a recycled view keeps no
            // old text.
            if (mWHDynamicTemplateItem.value == "") {
                binding.inflatetextTitleTv.visibility = View.GONE
            } else
                binding.inflatetextTitleTv.visibility = View.VISIBLE

            binding.inflatetextTitleTv.text = mWHDynamicTemplateItem.value.toString()

        } else
            binding.inflatetextTitleTv.visibility = View.GONE
    }

    override fun descriptor(): String {
        return "FreeTextViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }

    companion object {
        val TAG = "FreeTextViewHolder"
    }
}
