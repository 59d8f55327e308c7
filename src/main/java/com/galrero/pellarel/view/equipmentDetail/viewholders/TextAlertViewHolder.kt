/*
 * Shows a banner that holds only the item's title: a non-empty title is trimmed and shown, and a
 * null or empty title hides the banner. The recycle and reset hooks do nothing, and the descriptor
 * is a fixed string, so bind sets all of the view's state.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback

import kotlinx.android.synthetic.main.inflate_health_warning_banner.view.*

class TextAlertViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder
(LayoutInflater.from(parent.context).inflate(R.layout.inflate_health_warning_banner, parent, false), callback) {

    companion object {
        val TAG: String = TextAlertViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        mWHDynamicTemplateItem.title?.let {
            // The length is checked before trimming, so a title of only spaces keeps the banner
            // visible with empty text.
            if (it.length > 0) {
                itemView.tvHealthWarningAlert.visibility = View.VISIBLE
                itemView.tvHealthWarningAlert.text = it.trim()
            } else {
                itemView.tvHealthWarningAlert.visibility = View.GONE
            }
        } ?: run { itemView.tvHealthWarningAlert.visibility = View.GONE }

    }


    override fun onRecycle() {

    }


    override fun resetView() {

    }


    override fun descriptor(): String {
        return "Rescan"
    }

}
