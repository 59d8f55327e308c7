/*
 * Binds a template item to a row showing its trimmed title beside an image. When the item's value
 * is neither null nor equal to an empty string, its string form goes to ImageUtils.fetchImage to
 * load into the image view. Otherwise the image view is set to gone, so only the text remains.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateTextImageViewBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback

class TextImageViewViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback
) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.inflate_text_image_view, parent, false),
    callback
) {

    private val binding = InflateTextImageViewBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {

        // A null title shows as empty text.
        binding.inflatetextImageTxt.setText(mWHDynamicTemplateItem.title?.trim() ?: "")
        if (mWHDynamicTemplateItem.value != null && mWHDynamicTemplateItem.value != "") {
            binding.inflatetextImageImg.visibility = View.VISIBLE
            // value need not be a String, so toString produces the text passed on as the image
            // source.
            val value: String = mWHDynamicTemplateItem.value.toString()
            ImageUtils.fetchImage(value, binding.inflatetextImageImg.context, binding.inflatetextImageImg)
        } else {
            binding.inflatetextImageImg.visibility = View.GONE
        }
    }

    companion object {
        val TAG: String = TextImageViewViewHolder::class.java.simpleName
    }

    override fun descriptor(): String {
        return "TextImageViewViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }
}
