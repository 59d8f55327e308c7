/*
 * Builds a list of radio rows from a template item's options and reports the tapped row's index
 * through the callback. The item is serialized with Gson and parsed back as a JSONObject so that
 * "value" can be checked by its JSON type. The three cases are an object holding a numeric
 * "value", an array, or a plain number. That type decides which row starts checked and whether the
 * whole list is shown.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateRadioViewHolderBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import org.json.JSONArray
import org.json.JSONObject

class TextRadioViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.inflate_radio_view_holder, parent, false),
        callback
    ) {
    /**
     * Kept so that bind can inflate option rows from the parent's context.
     */
    var parent: ViewGroup = parent

    companion object {
        val TAG: String = TextRadioViewHolder::class.java.simpleName

    }

    override fun descriptor(): String {
        return TAG
    }

    private val binding = InflateRadioViewHolderBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {

        // Stays 0, so the first row is checked, when there is no value or the value is an array.
        var selected = 0
        try {
            val mWHDynamicTemplateItemJson = Gson().toJson(mWHDynamicTemplateItem)
            val viewObj = JSONObject(mWHDynamicTemplateItemJson)
            // Gson leaves out null fields by default, so a null value has no "value" key and the
            // list is hidden.
            binding.inflateRadioViewHolderLayout.visibility =
                if (viewObj.has("value")) View.VISIBLE else View.GONE
            if (viewObj.has("value")) {
                // For an object value, the inner "value" is the selected index. For example,
                // {"value": 2.0} gives 2, so the third row starts checked.
                selected = if (viewObj["value"] is JSONObject) {
                    val selectedObj: JSONObject =
                        viewObj["value"] as JSONObject
                    try {
                        // An empty inner value hides the list, but the rows below are still built.
                        binding.inflateRadioViewHolderLayout.visibility =
                            if (selectedObj["value"] == "") View.GONE else View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (selectedObj["value"] is Number) {
                        (selectedObj["value"] as Double).toInt()
                    } else 0
                } else if (viewObj["value"] is JSONArray) 0 else {
                    try {
                        binding.inflateRadioViewHolderLayout.visibility =
                            if (mWHDynamicTemplateItem.value != null && mWHDynamicTemplateItem.value != "") View.VISIBLE else View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    (mWHDynamicTemplateItem.value as Double).toInt()
                }
            }

            // The rows of an earlier bind are cleared first, so a rebound holder shows one set of
            // options.
            binding.inflateRadioViewHolderLayout.removeAllViews()
            mWHDynamicTemplateItem.options.forEachIndexed { index, options ->
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dynamic_radio, null)
                val title = item.findViewById<TextView>(R.id.inflateRadioRawTitle)
                val subTitle = item.findViewById<TextView>(R.id.inflateRadioRawSubTitle)
                val radio = item.findViewById<RadioButton>(R.id.inflateRadioRaw)
                // At most one row is checked. If selected is not a valid option index, no row
                // starts checked.
                radio.isChecked = selected == index
                title.text = options.title.toString()
                subTitle.text = options.value.toString()

                binding.inflateRadioViewHolderLayout.addView(item)
                item.setOnClickListener {
                    // Every row in the container is unchecked first, so only the tapped row ends
                    // up checked.
                    for (i in 0 until binding.inflateRadioViewHolderLayout.childCount) {
                        val child: View? =
                            binding.inflateRadioViewHolderLayout.getChildAt(i)
                        child?.let {
                            val radioRaw = it.findViewById<RadioButton>(R.id.inflateRadioRaw)
                            radioRaw.isChecked = false

                        }
                    }
                    radio.isChecked = true
                    // Sends the item name together with the row's position in the options list.
                    networksUiCallback!!.textRadioView(
                        mWHDynamicTemplateItem.name,
                        index
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRecycle() {}

    override fun resetView() {}
}
