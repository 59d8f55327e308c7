/*
 * Shows a titled value that the user steps backward and forward through a list of labels,
 * reporting each step to the callback as a number. bind turns the template item into JSON with
 * Gson so it can check the shape of its value field. When value is an object, its constraints give
 * the labels and lower limit, its status gives the shown text, and a numeric inner value sets the
 * start index. When value is a plain value, its text is shown. Both arrow listeners share the
 * index and constraints that bind captured, so each bind starts fresh state.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback

import kotlinx.android.synthetic.main.inflate_increment_value.view.*

import org.json.JSONArray
import org.json.JSONObject

class IncrementValueViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder
(LayoutInflater.from(parent.context).inflate(R.layout.inflate_increment_value, parent, false), callback) {

    companion object {
        val TAG: String = IncrementValueViewHolder::class.java.simpleName
    }


    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        mWHDynamicTemplateItem.title?.let {
            itemView.incrementValueTitle.text = it.trim()
        }
        var key: String = mWHDynamicTemplateItem.name
        var mGetConstraints: GetConstraints = GetConstraints()
        var selectStatusInt = 0// only for index

        // Going through Gson and org.json lets the code test at runtime whether value is an
        // object, an array or a primitive; Gson leaves out null fields, so a null value has no key
        // here.
        var dataObj: JSONObject = JSONObject(Gson().toJson(mWHDynamicTemplateItem))
        if (dataObj.has(AppConstants.VALUE)) {
            itemView.incrementValueLayout.visibility = View.VISIBLE
        } else {
            itemView.incrementValueLayout.visibility = View.GONE
        }
        if (dataObj.has(AppConstants.VALUE) && dataObj.get(AppConstants.VALUE) != null) {
            if (dataObj.get(AppConstants.VALUE) is JSONObject) {
                val valueObj: JSONObject = dataObj.get(AppConstants.VALUE) as JSONObject
                if (valueObj.has(AppConstants.CONSTRAINTS) && valueObj.get(AppConstants.CONSTRAINTS) != null) {
                    val obj: JSONObject = valueObj.get(AppConstants.CONSTRAINTS) as JSONObject
                    mGetConstraints = Gson().fromJson(obj.toString(), GetConstraints::class.java)
                }
                itemView.incrementValueSelectedTxt.text = valueObj.get(AppConstants.STATUS).toString().trim()
                try {
                    // An empty inner value hides the layout that the step above just showed; the
                    // try keeps bind going if the inner value key is absent.
                    if ((valueObj.get(AppConstants.VALUE)) == "") {
                        itemView.incrementValueLayout.visibility = View.GONE
                    } else {
                        itemView.incrementValueLayout.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (valueObj.get(AppConstants.VALUE) is Number) {
                    // The index counts from lowerLimit, e.g. value 2.0 with lowerLimit 1 gives
                    // index 1, so the label shown after a tap is enumText[1].
                    selectStatusInt = (valueObj.get(AppConstants.VALUE) as Double).toInt() - mGetConstraints.lowerLimit
                }
            } else if (dataObj.get(AppConstants.VALUE) !is JSONArray) {
                try {
                    mWHDynamicTemplateItem.value?.let {
                        if (it == "") {
                            itemView.incrementValueLayout.visibility = View.GONE
                        } else {
                            itemView.incrementValueLayout.visibility = View.VISIBLE
                        }
                    } ?: run { itemView.incrementValueLayout.visibility = View.GONE }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                itemView.incrementValueSelectedTxt.text = mWHDynamicTemplateItem.value.toString().trim()

            }
        } else {
            itemView.incrementValueSelectedTxt.text = ""
        }

        // The listeners change selectStatusInt and mGetConstraints from this bind through the
        // closure, so taps carry on from the last step instead of resetting.
        itemView.incrementValuePreviousImg?.setOnClickListener {


            var dataOfConstraints = mGetConstraints.enumText
            if (dataOfConstraints != null && !dataOfConstraints.isNullOrEmpty()) {
                // Wraps backward: with three labels, index 0 becomes 3 and then 2 after the
                // decrement, so the last label is shown.
                if (selectStatusInt == 0) {
                    selectStatusInt = dataOfConstraints.size
                }
                selectStatusInt -= 1
                itemView.incrementValueSelectedTxt.text = dataOfConstraints[selectStatusInt].trim()
                // The callback gets the index shifted back by lowerLimit, e.g. index 2 with
                // lowerLimit 1 reports 3.
                networksUiCallback!!.incrementValue(key, selectStatusInt + mGetConstraints.lowerLimit)
            }

        }
        itemView.incrementValueNextImg?.setOnClickListener {
            var dataOfConstraints = mGetConstraints.enumText
            if (dataOfConstraints != null && !dataOfConstraints.isNullOrEmpty()) {
                // Wraps forward: with three labels, index 2 is set to -1 and then 0, so the first
                // label is shown and lowerLimit is reported.
                if (selectStatusInt >= dataOfConstraints.size - 1) {
                    selectStatusInt = -1
                }
                selectStatusInt += 1
                itemView.incrementValueSelectedTxt.text = dataOfConstraints[selectStatusInt].trim()
                networksUiCallback!!.incrementValue(key, selectStatusInt + mGetConstraints.lowerLimit)
            }
        }
    }


    override fun onRecycle() {

    }


    override fun resetView() {

    }

    // Returns the same fixed string as the other dynamic holders, whatever the item is.
    override fun descriptor(): String {
        return "Rescan"
    }


}
