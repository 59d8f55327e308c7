/*
 * Shows a template item's value as formatted text by parsing it as HTML with HtmlCompat, and hides
 * the view when the value is null or an empty string.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateHtmlBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback

class HTMLViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.inflate_html, parent, false),
        callback
    ) {

    private val binding = InflateHtmlBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {

        if (mWHDynamicTemplateItem.value != null) {
            // Unlike the plain-text holder, the hidden cases leave the previous text in place, so
            // a recycled view may still hold old content while it is gone.
            if (mWHDynamicTemplateItem.value == "") {
                binding.inflateHTMLView.visibility = View.GONE
            } else {
                binding.inflateHTMLView.visibility = View.VISIBLE

                // Legacy mode separates block elements such as paragraphs with blank lines.
                binding.inflateHTMLView.text =
                    HtmlCompat.fromHtml(
                        mWHDynamicTemplateItem.value.toString(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }

        } else
            binding.inflateHTMLView.visibility = View.GONE
    }

    override fun descriptor(): String {
        return "HTMLViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }

    companion object {
        val TAG = "HTMLViewHolder"
    }
}
