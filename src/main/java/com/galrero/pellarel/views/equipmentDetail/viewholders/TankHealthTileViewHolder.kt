/*
 * Shows two numeric health tiles, cycles and hours, from a list-valued dynamic template item. bind
 * serialises the item with Gson, walks the JSON array under value, and turns each readable entry
 * into a HealthTitleValues. Entry 0 fills the cycles tile and entry 1 fills the hours tile. A null
 * value hides both tiles and leaves the list empty, so no tile text is set.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicHealthTilesBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import java.text.DecimalFormat
import org.json.JSONObject
import timber.log.Timber

class TankHealthTileViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback
) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_dynamic_health_tiles, parent, false), callback
) {
    /**
     * One parsed array entry; every entry in a bind shares the same GetConstraints instance
     * constructed at the start of bind.
     */
    class HealthTitleValues(
        var name: String,
        var title: String,
        var type: String,
        var units: String,
        var constraints: GetConstraints,
        var selectedValue: Double
    )

    private val binding = ItemDynamicHealthTilesBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {

        val arraHealthTitleValues = ArrayList<HealthTitleValues>()
        val getConstraints = GetConstraints()

        mWHDynamicTemplateItem.value?.let {

            binding.tvHourLayout.visible()
            binding.tvCyclesLayout.visible()


            var gsonString = Gson().toJson(mWHDynamicTemplateItem)


            // Each element is parsed inside its own try, so a bad entry is logged and dropped.
            // Dropping an entry shifts later entries down into earlier tile slots.
            val valueArray = JSONObject(gsonString).getJSONArray("value")
            for (i in 0 until valueArray.length()) {
                try {
                    val obj: JSONObject = valueArray.getJSONObject(i)
                    val name = obj.optString("name", "")
                    val title = obj.optString("title", "")
                    val type = obj.optString(AppConstants.TYPE, "")
                    val units = obj.optString("units", "")
                    var selectedValue = 0.0

                    // selectedValue stays 0.0 unless the entry holds an object whose inner value
                    // is a number. A missing inner value key makes get throw, and the catch below
                    // then drops the whole entry.
                    if (obj.has("value") && obj.get("value") is JSONObject) {
                        val value = obj.get("value") as JSONObject

                        if (value.get("value") is Number) {
                            selectedValue = value.get("value") as Double
                        }
                    }

                    arraHealthTitleValues.add(
                        HealthTitleValues(
                            name,
                            title,
                            type,
                            units,
                            getConstraints,
                            selectedValue
                        )
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Failed to bind in a TankHealthTileViewHolder")
                }
            }

        } ?: kotlin.run {
            binding.tvHourLayout.gone()
            binding.tvCyclesLayout.gone()
        }



        if (arraHealthTitleValues.isNotEmpty()) {
            // The pattern 0.###### prints at least one integer digit and up to six decimals, with
            // no trailing zeros or grouping, so 12.0 shows as 12 and 3.25 as 3.25.
            binding.tvCyclesLayout.setValue(DecimalFormat(
                "0.######"
            ).format(
                arraHealthTitleValues[0].selectedValue
            ))

            binding.tvCyclesLayout.setDescription(arraHealthTitleValues[0].title)
            binding.tvCyclesLayout.setUnit(arraHealthTitleValues[0].units)

            // Entries past the second are never shown.
            if (arraHealthTitleValues.size >= 2) {
                binding.tvHourLayout.setValue(
                    DecimalFormat(
                        "0.######"
                    ).format(
                        arraHealthTitleValues[1].selectedValue
                    ))

                binding.tvHourLayout.setDescription(arraHealthTitleValues[1].title)
                binding.tvHourLayout.setUnit(arraHealthTitleValues[1].units)
            }
        }
    }

    override fun descriptor(): String {
        return "TankHealthTileViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }
}
