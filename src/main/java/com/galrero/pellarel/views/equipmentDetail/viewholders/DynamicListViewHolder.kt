/*
 * Renders a template item whose value is itself a list of template items. It shows or hides a
 * header from the item's title, then shows the nested items in a vertical RecyclerView driven by
 * its own EquipmentSettingsAdapter. The holder passes itself to that inner adapter as its
 * DynamicUiCallback, so switch, increment, radio, button and image-button events from nested rows
 * arrive here. It forwards them unchanged to networksUiCallback from the base class. Each bind
 * builds a fresh adapter and layout manager, so nothing from a previous item is kept across
 * recycling.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicListBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import com.galrero.pellarel.views.equipmentDetail.EquipmentSettingsAdapter
import org.json.JSONObject

class DynamicListViewHolder(
    parent: ViewGroup,
    val equipmentSettingsData: EquipmentSettingsData,
    callback: DynamicUiCallback,
    var activity: AppCompatActivity
) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_dynamic_list,
                parent,
                false
            ),
        callback
    ),
    DynamicUiCallback {

    private val view = ItemDynamicListBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {
        val gson = Gson()
        if (mWHDynamicTemplateItem.title.isNullOrEmpty())
            view.dynamicListHeaderText.gone()
        else {
            view.dynamicListHeaderText.visible()
            view.dynamicListHeaderText.text = mWHDynamicTemplateItem.title
        }
        tryCatch(TAG, "Failed to parse WHDynamicTemplateItem from DynamicListViewHolder") {

            // The nested items are read back from the item's serialized "value" array
            var mWHDynamicTemplateItems: ArrayList<WHDynamicTemplateItem> = ArrayList()
            // The item is round-tripped through JSON so its value field, whatever type it was
            // parsed into, can be read back as a typed list. getJSONArray throws if value is
            // missing or is not an array, which stops the block before any adapter is attached.
            var json = gson.toJson(mWHDynamicTemplateItem)
            var objectMapper = JSONObject(json)
            val array = objectMapper.getJSONArray("value")
            var value = array.toString()
            // JSONArray.toString gives at least "[]", so an empty array yields an empty list
            // rather than skipping this branch. For example, [{"title":"Mode"}] becomes a
            // one-element list.
            if (value.isNotEmpty()) {
                mWHDynamicTemplateItems = gson.fromJson(
                    value, object : TypeToken<java.util.ArrayList<WHDynamicTemplateItem>>() {}.type
                )
            }

            val adapter = EquipmentSettingsAdapter(
                activity,
                equipmentSettingsData,
                WHDynamicTemplate(mWHDynamicTemplateItems),
                this
            )
            view.textTitleHeaderRecyclerView.layoutManager = LinearLayoutManager(activity)
            view.textTitleHeaderRecyclerView.adapter = adapter
            view.textTitleHeaderRecyclerView.setHasFixedSize(true)
        }
    }

    override fun descriptor(): String {
        return "DynamicListViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }

    /**
     * Each forwarding method uses !!, so a nested event throws a NullPointerException if the base
     * class holds no callback.
     */
    override fun switchCallback(objectName: String, value: Boolean) {
        this.networksUiCallback!!.switchCallback(objectName, value)
    }

    override fun incrementValue(objectName: String, value: Int) {
        this.networksUiCallback!!.incrementValue(objectName, value)
    }

    override fun textRadioView(objectName: String, value: Int) {
        this.networksUiCallback!!.textRadioView(objectName, value)
    }

    override fun buttonView(objectName: String, value: Int) {
        this.networksUiCallback!!.buttonView(objectName, value)
    }

    override fun imgTextButtonView(objectName: String, value: Int) {
        this.networksUiCallback!!.imgTextButtonView(objectName, value)
    }
}
