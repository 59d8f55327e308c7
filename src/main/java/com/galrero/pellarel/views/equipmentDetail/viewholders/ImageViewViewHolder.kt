/*
 * Displays an image named by a template item's value. It hands the value's string form, the view's
 * context and the target ImageView to ImageUtils.fetchImage, and hides the ImageView when the
 * value is null or an empty string.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateImageViewBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback

class ImageViewViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.inflate_image_view, parent, false),
        callback
    ) {

    private val binding = InflateImageViewBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {
        if (mWHDynamicTemplateItem.value != null) {
            // Hiding does not clear the drawable, so a recycled holder can keep an earlier item's
            // image while gone. A later bind with a non-empty value makes it visible and fetches
            // again.
            if (mWHDynamicTemplateItem.value == "") {
                binding.imgView.visibility = View.GONE
            } else {
                binding.imgView.visibility = View.VISIBLE
                val resourceString = mWHDynamicTemplateItem.value.toString()
                ImageUtils.fetchImage(resourceString, binding.imgView.context, binding.imgView)
            }

        } else
            binding.imgView.visibility = View.GONE
    }

    override fun descriptor(): String {
        return "ImageViewViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }

    companion object {
        val TAG = "ImageViewViewHolder"
    }
}
