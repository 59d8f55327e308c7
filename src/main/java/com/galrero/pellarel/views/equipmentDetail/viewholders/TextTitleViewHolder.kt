/*
 * Binds a template item to a row showing a trimmed title and its value as text. The item is turned
 * into JSON with Gson and read back with org.json. An object value then shows its inner "value", a
 * plain value shows its toString, and an array or absent value shows empty text. An empty value
 * hides the row's layouts.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDymamicTextTitleBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class TextTitleViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback?
) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dymamic_text_title, parent, false),
        callback
    ) {
    private val binding = ItemDymamicTextTitleBinding.bind(itemView)

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {
        binding.inflatetextTitleTv.text = mWHDynamicTemplateItem.title?.trim() ?: ""
        val gson = Gson()
        // Gson omits null fields by default, so a null value makes has("value") false and hides
        // the layout.
        val jsonString: String = gson.toJson(mWHDynamicTemplateItem)
        val jsonObject = JSONObject(jsonString)
        if (jsonObject.has("value")) {
            binding.inflatetextTitleLayout.visibility = View.VISIBLE
        } else {
            binding.inflatetextTitleLayout.visibility = View.GONE
        }
        if (jsonObject.has("value")) {
            if (jsonObject["value"] is JSONObject) {
                val obj = jsonObject["value"] as JSONObject
                try {
                    // get throws when the inner key is missing; the catch logs it and the layout
                    // keeps the visibility set above, while optString then yields empty text.
                    if (obj["value"].equals("")) {
                        binding.layoutViews.gone()
                        binding.inflatetextTitleLayout.gone()
                    } else {
                        binding.inflatetextTitleLayout.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    Timber.e(ex.message.toString())
                }
                binding.inflatetextValueTv.text = obj.optString("value").trim()
            } else if (jsonObject["value"] !is JSONArray) {
                try {
                    // The key exists here, and with nulls omitted the value is non-null for the
                    // !!.
                    if (mWHDynamicTemplateItem.value!!.equals("")) {
                        binding.layoutViews.gone()
                        binding.inflatetextTitleLayout.gone()
                    } else {
                        binding.inflatetextTitleLayout.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    Timber.e(ex.message.toString())
                }
                binding.inflatetextValueTv.text =
                    mWHDynamicTemplateItem.value.toString().trim()
            } else {
                // Array values are not shown.
                binding.inflatetextValueTv.text = ""
            }
        } else {
            binding.inflatetextValueTv.text = ""
        }

    }

    override fun onRecycle() {
    }

    override fun resetView() {
    }

    override fun descriptor(): String {
        return "TextTitleViewHolder"
    }
}
