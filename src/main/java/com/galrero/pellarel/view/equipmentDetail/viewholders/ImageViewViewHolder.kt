/*
 * Shows one image row in a dynamic equipment-detail list: the template item's value is handed to
 * Utils.fetchImage as the image source, and a null or empty value collapses the row.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback

import unnamed.Utils

class ImageViewViewHolder(
    parent: ViewGroup, callback: DynamicUiCallback
) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.inflate_image_view, parent, false), callback
) {
    companion object {
        val TAG = ImageViewViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        // Null and "" are both treated as "no image"; GONE frees the row's space rather than
        // leaving a blank gap.
        if (mWHDynamicTemplateItem.value == null || mWHDynamicTemplateItem.value!!.equals("")) {
            itemView.findViewById<ImageView>(R.id.img_view).visibility = View.GONE
        } else {
            // Set explicitly because a reused holder may still be GONE from an earlier empty item.
            itemView.findViewById<ImageView>(R.id.img_view).visibility = View.VISIBLE
            val value = mWHDynamicTemplateItem.value.toString()
            Utils.fetchImage(value, itemView.findViewById<ImageView>(R.id.img_view).context, itemView.findViewById(R.id.img_view))
        }
    }


    override fun descriptor(): String {
        // Fixed label, whatever the bound item holds.
        return "Rescan"
    }

    override fun onRecycle() {
    }

    override fun resetView() {
    }

}
