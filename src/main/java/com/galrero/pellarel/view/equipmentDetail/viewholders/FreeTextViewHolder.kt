/*
 * Shows an item's value as plain text, hiding the text view when the value is null or an empty
 * string.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import kotlinx.android.synthetic.main.inflate_free_text.view.*

class FreeTextViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.inflate_free_text, parent, false), callback
) {
    companion object {
        val TAG: String = FreeTextViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        val data = mWHDynamicTemplateItem.value
        if (data != null) {
            if (data == ""){
                itemView.inflatetextTitleTv.visibility = View.GONE
            } else {
                itemView.inflatetextTitleTv.visibility = View.VISIBLE
            }
            // toString lets non-string values show, so a number 3 shows as "3"; the text is set
            // even when the view is hidden.
            itemView.inflatetextTitleTv.setText(data.toString())
        } else {
            itemView.inflatetextTitleTv.visibility = View.GONE
        }
    }

    override fun descriptor(): String {
        return "Rescan"
    }

    // The text and visibility are both reset by every bind, so nothing is kept to release.
    override fun onRecycle() {
    }

    override fun resetView() {
    }
}
