/*
 * Renders an item's value as HTML-formatted text in a single view, hiding that view when the value
 * is null or an empty string.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import kotlinx.android.synthetic.main.inflate_html.view.*

class HTMLViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.inflate_html, parent, false), callback
) {
    companion object {
        val TAG: String = HTMLViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        val data = mWHDynamicTemplateItem.value
        if (data != null) {
            // Unlike the free-text holder, the old text is not cleared here, so a reused view
            // keeps it while hidden.
            if (data == "") {
                itemView.inflateHTMLView.visibility = View.GONE
            } else {
                itemView.inflateHTMLView.visibility = View.VISIBLE
                // Legacy mode separates block elements with blank lines, and toString lets
                // non-string values pass through as markup text.
                itemView.inflateHTMLView.text = HtmlCompat.fromHtml(
                    data.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        } else {
            itemView.inflateHTMLView.visibility = View.GONE
        }
    }

    override fun descriptor(): String {
        return "Rescan"
    }

    override fun onRecycle() {
    }

    // Visibility is set on every bind, so no reset is done here.
    override fun resetView() {
    }
}
