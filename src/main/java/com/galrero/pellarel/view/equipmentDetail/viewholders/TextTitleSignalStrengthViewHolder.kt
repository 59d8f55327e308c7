/*
 * Shows a title and an image layout whose visibility depends on the shape of the item's VALUE
 * entry. bind serialises the item with Gson and reads VALUE from the resulting JSONObject. It then
 * branches on whether VALUE is an object with an ICON entry, an array, or a scalar. An ICON string
 * is kept in signalStrenghtURL and, when non-empty, handed to Utils.fetchImage together with the
 * image view.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.AppConstants.VALUE
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import kotlinx.android.synthetic.main.inflate_text_title_image_strength.view.*
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Utils

class TextTitleSignalStrengthViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.inflate_text_title_image_strength,
                        parent,
                        false
                ), callback) {
    companion object {
        val TAG = TextTitleSignalStrengthViewHolder::class.java.simpleName
    }

    /**
     * Kept across binds of the same holder. It is cleared only when VALUE is absent, and otherwise
     * changed only when ICON holds a string.
     */
    var signalStrenghtURL: String = ""


    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {

        // A null title leaves the text from an earlier bind.
        if (mWHDynamicTemplateItem.title != null)
            itemView.inflateTextImageStrengthTitleTv.text = mWHDynamicTemplateItem.title
        try {

            // With Gson's default settings, null fields are left out of the JSON. A null value
            // therefore makes has(VALUE) false and hides the layout.
            val json = Gson().toJson(mWHDynamicTemplateItem)
            val item = JSONObject(json)
            if (item.has(VALUE)) {
                itemView.inflateTextImageStrengthLayout.visibility = View.VISIBLE
            } else
                itemView.inflateTextImageStrengthLayout.visibility = View.GONE
            if (item.has(VALUE) && item.get(VALUE) != null) {
                if (item.get(VALUE) is JSONObject) {
                    val valueObj = item.get(VALUE) as JSONObject

                    try {
                        // An object without ICON hides the layout and returns early, so no image
                        // is fetched for it.
                        if (!valueObj.has(AppConstants.WATER_HEATER_JSON.ICON)) {
                            itemView.inflateTextImageStrengthLayout.visibility = View.GONE
                            return
                        } else {
                            itemView.inflateTextImageStrengthLayout.visibility = View.VISIBLE
                            // An ICON equal to the empty string hides the layout, and the string
                            // stored below is then empty too, so no fetch happens.
                            if (valueObj.get(AppConstants.WATER_HEATER_JSON.ICON) == "") {
                                itemView.inflateTextImageStrengthLayout.visibility = View.GONE
                            } else {
                                itemView.inflateTextImageStrengthLayout.visibility = View.VISIBLE
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    if (valueObj.get(AppConstants.WATER_HEATER_JSON.ICON) is String) {
                        signalStrenghtURL = valueObj.getString(AppConstants.WATER_HEATER_JSON.ICON)
                    }
                } else if (item.get(VALUE) is JSONArray) {
                    // array values leave the layout as it is
                } else {

                    // For scalar values, the layout shows only when the item's value is non-null
                    // and not equal to the empty string.
                    if (mWHDynamicTemplateItem.value != null) {
                        try {
                            if (mWHDynamicTemplateItem.value == "") {
                                itemView.inflateTextImageStrengthLayout.visibility = View.GONE
                            } else {
                                itemView.inflateTextImageStrengthLayout.visibility = View.VISIBLE
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        itemView.inflateTextImageStrengthLayout.visibility = View.GONE
                    }
                }
            } else {
                // Clearing the URL here stops a reused holder from fetching the previous item's
                // image.
                signalStrenghtURL = ""
            }

            // Image loading runs only for a non-empty URL, and the image view is passed along with
            // its own context.
            if (signalStrenghtURL.isNotEmpty()) {
                Utils.fetchImage(signalStrenghtURL, itemView.inflateTextImageStrengthImg.context, itemView.inflateTextImageStrengthImg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRecycle() {

    }

    override fun descriptor(): String {
        return "Rescan"
    }

    override fun resetView() {

    }


}
