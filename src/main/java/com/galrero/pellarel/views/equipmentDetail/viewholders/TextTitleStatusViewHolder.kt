/*
 * Binds a template item to a row showing its title and a status text taken from its value. A null
 * value hides the inner layout, and a Gson JsonObject value shows its inner "value" string. Any
 * other value shows its toString, and an empty string hides the row's views.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateTextTitleStatusBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import timber.log.Timber

class TextTitleStatusViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback?
) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.inflate_text_title_status, parent, false),
    callback
) {
    private val binding = InflateTextTitleStatusBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {
        binding.inflateTextTitleStatusTv.text = mWHDynamicTemplateItem.title

        // The layouts are shown again first because a recycled row may have been hidden by an
        // earlier bind; a null value skips this block and hides only the inner layout.
        mWHDynamicTemplateItem.value?.let {
            binding.inflateTextTitleStatusLayout.visibility = View.VISIBLE
            binding.layoutViews.visibility = View.VISIBLE
            binding.inflateTextTitleStatusLayoutMain.visibility = View.VISIBLE
            if (it is JsonObject) {
                // An object with no inner "value" key shows empty text and keeps the layouts
                // visible.
                if (!it.has("value")) {
                    binding.inflateTextValueStatusTv.text = ""
                } else {
                    try {
                        // asString throws when the inner value is not a primitive, which the catch
                        // logs.
                        if ((mWHDynamicTemplateItem.value as JsonObject)["value"].asString.equals("")) {
                            // An empty inner string hides only the inner layout, while the title
                            // layouts stay visible.
                            binding.inflateTextTitleStatusLayout.visibility = View.GONE
                        } else {
                            binding.inflateTextTitleStatusLayout.visibility = View.VISIBLE
                        }
                        binding.inflateTextValueStatusTv.text =
                            (mWHDynamicTemplateItem.value as JsonObject)["value"].asString.trim()
                    } catch (ex: Exception) {
                        Timber.e(
                            ex,
                            "Failed to process mWHDynamicTemplateItem from TextTitleStatusViewHolder"
                        )
                    }
                }
            } else {
                // For a plain value, e.g. the string "" hides all three layouts, while 42 or true
                // shows its text.
                if (it.equals("")) {
                    binding.layoutViews.gone()
                    binding.inflateTextTitleStatusLayoutMain.gone()
                    binding.inflateTextTitleStatusLayout.gone()

                } else {
                    binding.inflateTextTitleStatusLayout.visibility = View.VISIBLE
                }
                binding.inflateTextValueStatusTv.text = it.toString().trim()
            }

        } ?: run { binding.inflateTextTitleStatusLayout.visibility = View.GONE }
    }

    override fun onRecycle() {
    }

    override fun resetView() {
    }

    override fun descriptor(): String {
        return "TextTitleStatusViewHolder"
    }
}
