/*
 * Renders the tank health title row, showing up to two figures, each built from a value, its units
 * and a title. bind serializes the template item with Gson and re-reads it as a JSONObject. Each
 * entry of its VALUE array becomes a HealthTitleValues. The first entry fills the cycles fields
 * and the second fills the hour and lifetime fields. Any later entries are parsed but never shown.
 * When the item has no value, the three sections are hidden instead.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.viewholders.WaterHeaterDynamicViewHolder

import java.text.DecimalFormat
import java.util.ArrayList

import org.json.JSONObject

class TankHealthTitleViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inflate_product_health_title, parent, false), callback) {

    override fun resetView() {

    }

    /**
     * One GetConstraints instance is created per bind, and every parsed entry receives that same
     * instance.
     */
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        val healthTitleValues:ArrayList<HealthTitleValues?> = ArrayList()
        val constraints = GetConstraints()
        if (mWHDynamicTemplateItem.value != null) {
            itemView.findViewById<LinearLayout>(R.id.tvHourLayout).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.tvCyclesLayout).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.separator).visibility = View.VISIBLE

            // The Gson round trip turns the typed item into a generic JSONObject, so the array
            // under VALUE can be walked key by key. The serialized item must hold an array under
            // that key.
            val runDataValue = Gson().toJson(mWHDynamicTemplateItem)
            val jsonArrayModeValue = JSONObject(runDataValue).getJSONArray(AppConstants.VALUE)
            if (jsonArrayModeValue != null) {
                val len = jsonArrayModeValue.length()
                for (i in 0 until len) {
                    try {
                        val jObj = jsonArrayModeValue.getJSONObject(i)

                        // Missing keys fall back to empty strings; only an entry that is not an
                        // object throws.
                        val name = if (jObj.has(AppConstants.NAME)) jObj.get(AppConstants.NAME).toString() else ""
                        val title = if (jObj.has(AppConstants.TITLE)) jObj.get(AppConstants.TITLE).toString() else ""
                        val type = if (jObj.has(AppConstants.TYPE)) jObj.get(AppConstants.TYPE).toString() else ""
                        val units = if (jObj.has(AppConstants.UNITS)) jObj.get(AppConstants.UNITS).toString() else ""
                        var selectedValue = 0.0
                        // The number sits one level down, as in {"value":{"value":12}}, which
                        // yields 12.0. An entry with no value, or whose value is not an object,
                        // keeps 0.0. An entry whose value object lacks an inner value makes get
                        // throw, so the catch below drops that entry from the list.
                        if (jObj.has(AppConstants.VALUE)) {
                            if (jObj.get(AppConstants.VALUE) != null) {
                                if (jObj.get(AppConstants.VALUE) is JSONObject) {
                                    val valueObj = jObj.get(AppConstants.VALUE) as JSONObject
                                    if (valueObj.get(AppConstants.VALUE) is Number) {
                                        // Any Number type, such as an Integer, is widened to a
                                        // Double.
                                        selectedValue = (valueObj.get(AppConstants.VALUE) as Number).toDouble()
                                    }
                                }
                            }
                        }
                        val valuesModel = HealthTitleValues(name, title, type, units, constraints, selectedValue)
                        healthTitleValues.add(valuesModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            itemView.findViewById<LinearLayout>(R.id.tvHourLayout).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.tvCyclesLayout).visibility = View.GONE
            itemView.findViewById<View>(R.id.separator).visibility = View.GONE
        }

        // Only indexes 0 and 1 are read, so a list with a single entry updates only the cycles
        // fields.
        if (healthTitleValues.isNotEmpty()) {
            if (healthTitleValues[0] != null) {
                // The pattern "0.######" drops trailing zeros and keeps at most six decimals. With
                // units "h", 12.0 shows as "12 h" and 2.5 as "2.5 h".
                itemView.findViewById<TextView>(R.id.tvCycles).text = DecimalFormat("0.######").format(healthTitleValues[0]!!.selectedValue) + " " + healthTitleValues[0]!!.units
                itemView.findViewById<TextView>(R.id.tvCyclesDes).text = healthTitleValues[0]!!.title
            }
            if (healthTitleValues.size >= 2) {
                if (healthTitleValues[1] != null) {
                    itemView.findViewById<TextView>(R.id.tvHour).text = DecimalFormat("0.######").format(healthTitleValues[1]!!.selectedValue) + " " + healthTitleValues[1]!!.units
                    itemView.findViewById<TextView>(R.id.tvLifeTime).text = healthTitleValues[1]!!.title
                }
            }
        }
    }

    /**
     * Stores one parsed entry. Only title, units and selectedValue are read by bind.
     */
    class HealthTitleValues(var name: String, var title: String, var type: String, var units: String, var constraints: GetConstraints, var selectedValue: Double) {}
    /**
     * Does nothing, because bind sets each visibility it relies on.
     */
    override fun onRecycle() {
       
    }

    /**
     * Returns the same fixed string whatever item is bound.
     */
    override fun descriptor(): String {
        return "Rescan"
    }

    companion object {
      /**
       * Holds the class's simple name, for use as a log tag.
       */
      val TAG: String = TankHealthTitleViewHolder::class.java.simpleName
    }

}
