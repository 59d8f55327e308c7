/*
 * Shows an item's trimmed title beside an image whose address is taken from the item's value. bind
 * sets the title, then sets the image visibility and starts a fetch from the value's text, and
 * this is the only work done. The recycle and reset hooks do nothing, so the next bind replaces
 * the visibility and the fetched image.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback

import kotlinx.android.synthetic.main.inflate_text_image_view.view.*

import unnamed.Utils

class TextImageViewViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder
(LayoutInflater.from(parent.context).inflate(R.layout.inflate_text_image_view, parent, false), callback) {
    companion object {
        val TAG: String = TextImageViewViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        itemView.inflatetextImageTxt.text = mWHDynamicTemplateItem.title.trim()

        // A null or empty value hides the image. Otherwise the view is made visible before the
        // fetch, so the loaded picture can appear.
        mWHDynamicTemplateItem.value?.let {
            if (it != "") {
                itemView.inflatetextImageImg.visibility = View.VISIBLE
                // The URL is the value's toString, so a non-string value is fetched by its string
                // form.
                val url = mWHDynamicTemplateItem.value.toString()
                Utils.fetchImage(url, itemView.inflatetextImageImg.context, itemView.inflatetextImageImg)
            } else {
                itemView.inflatetextImageImg.visibility = View.GONE
            }
        } ?: run { itemView.inflatetextImageImg.visibility = View.GONE }


    }


    override fun onRecycle() {

    }


    override fun resetView() {

    }

    override fun descriptor(): String {
        return "Rescan"
    }

}
