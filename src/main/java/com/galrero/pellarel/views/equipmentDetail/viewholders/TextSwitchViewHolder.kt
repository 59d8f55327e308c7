/*
 * Binds one dynamic template item to a row with a titled switch, and reports the user's toggles
 * through the row's callback. bind turns the item into JSON with Gson and reads it back with
 * org.json, so the value can be checked as an object, an array or a plain value. It then sets the
 * switch's starting state and reads any confirmation-dialog constraints. The listener is attached
 * only after the state is set, and a local flag lets a dialog revert change the switch without
 * reporting anything.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants.TAG
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.hideIf
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicSwitchBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import org.json.JSONArray
import org.json.JSONObject

class TextSwitchViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback,
    size: Int,
) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_dynamic_switch, parent, false),
    callback
) {
    /**
     * Item count of the list; bind compares position with it to find the last row.
     */
    private val listSize = size
    private val binding = ItemDynamicSwitchBinding.bind(itemView)

    @Suppress("UNUSED_EXPRESSION")
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {
        binding.inflateSwitchTitle.text = mWHDynamicTemplateItem.title ?: ""
        binding.inflateSwitch.setOnCheckedChangeListener(null) // a reused row's listener is the previous row's: setting this row's value must not fire it
        binding.inflateSwitchLayout.visibility = View.VISIBLE
        binding.layoutViews.visibility = View.VISIBLE
        val gson = Gson()
        // Declared outside the parse so the listener below captures the constraints the item
        // supplied; with none it stays default-constructed.
        var switchConstraint = GetConstraints()
        tryCatch(TAG, "Failed to parse WHDynamicTemplateItem from TextSwitchViewHolder") {
            // Gson leaves out null fields by default, so an item whose value is null has no
            // "value" key and falls to the branch that hides both layouts.
            val jsonString: String = gson.toJson(mWHDynamicTemplateItem)
            val jsonObject = JSONObject(jsonString)
            if (jsonObject.has("value")) {
                // Object value: a numeric inner "value" sets the switch, nonzero meaning on, and
                // an inner "constraints" object is read as GetConstraints.
                if (jsonObject["value"] is JSONObject) {
                    val obj: JSONObject = jsonObject["value"] as JSONObject
                    tryCatch(TAG, "Failed to get value") {
                        binding.inflateSwitchLayout.hideIf(obj["value"] == "" )
                    }
                    if (obj["value"] is Number) {
                        binding.inflateSwitch.isChecked = ((obj["value"] as Double).toInt() != 0)
                    }
                    if (obj.has("constraints")) {
                        val tmpSwitchConstraint = obj["constraints"] as JSONObject
                        switchConstraint = gson.fromJson(
                            tmpSwitchConstraint.toString(),
                            GetConstraints::class.java
                        )
                    }

                } else if (jsonObject["value"] !is JSONArray) {
                    tryCatch(TAG, "Failed to process WHDynamicTemplateItem.value") {
                    binding.inflateSwitchLayout.hideIf(mWHDynamicTemplateItem.value == null || mWHDynamicTemplateItem.value == "")
                    }
                    if (mWHDynamicTemplateItem.value is Boolean) {
                        binding.inflateSwitch.isChecked = mWHDynamicTemplateItem.value as Boolean
                    }
                }
            } else {
                binding.inflateSwitchLayout.gone()
                binding.layoutViews.gone()
            }
        }
        // Set around each programmatic revert: turning the switch back fires this listener again,
        // and the flag makes that call return before any dialog or callback.
        var reverting = false
        binding.inflateSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (reverting) return@setOnCheckedChangeListener
            // A matching constraint dialog asks for confirmation before the change is sent
            val result = switchConstraint.dialog.find { ((if (isChecked) 1 else 0) == it.value) }
           if (result != null) {
               val context = binding.inflateSwitch.context
               MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle)
               .setTitle(context.resources.getString(R.string.alert))
               .setMessage(result.message)
               .setPositiveButton(context.resources.getString(R.string.yes)) { _, _ ->
                   networksUiCallback!!.switchCallback(mWHDynamicTemplateItem.name,isChecked)
               }
               .setNegativeButton(context.resources.getString(R.string.no)){dialog,_ ->
                   reverting = true
                   binding.inflateSwitch.isChecked = !isChecked
                   reverting = false
                   dialog.dismiss()
               }
               .setOnCancelListener {
                   reverting = true
                   binding.inflateSwitch.isChecked = !isChecked
                   reverting = false
               }
               .show()
           } else {
               networksUiCallback!!.switchCallback(mWHDynamicTemplateItem.name,isChecked)
           }
        }

        // Only the last row drops its bottom view, e.g. position 4 when listSize is 5.
        if(position == listSize - 1) {
            binding.inflateSwitchViewBottom.gone()
        }
    }

    override fun onRecycle() {
    }

    override fun resetView() {
    }

    override fun descriptor(): String {
        return "TextSwitchViewHolder"
    }
}
