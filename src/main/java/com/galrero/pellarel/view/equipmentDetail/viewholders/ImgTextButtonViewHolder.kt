/*
 * Renders one dynamic template item as a row with an optional icon, a message and an underlined
 * button, all styled from the item's value. bind turns the item into an org.json tree with Gson
 * and hides the whole row when the value is missing or empty. Otherwise it reads a nested object's
 * status, number and constraints (icon, background, alignment, font color) to set up the views.
 * The number it extracts is captured by the button's click listener, which sends it to the
 * callback with the item's name. resetView and onRecycle do nothing, so views keep whatever an
 * earlier bind set unless this bind overwrites it.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback

import org.json.JSONArray
import org.json.JSONObject

import unnamed.Utils

/**
 * Inflates the row layout with attachToRoot false, so the parent does not add it at once, and
 * hands the callback to the base class.
 */
class ImgTextButtonViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.inflate_img_text_button_view, parent, false),
        callback
    ) {

    /**
     * Every inner step has its own try/catch, so a bad field only skips that step and the rest of
     * the styling still runs.
     */
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        // Stays 0 unless a numeric value is found below, and the button then reports 0 to the
        // callback.
        var value = 0
        // A null title leaves the message text as an earlier bind set it.
        if(mWHDynamicTemplateItem.title != null){
            itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).text = mWHDynamicTemplateItem.title
        }
        try {
            // Going through JSON lets the nested value be checked by runtime type (JSONObject,
            // JSONArray or a plain value). Gson skips null fields by default, so a null value
            // makes has() false here.
            val getValue = Gson().toJson(mWHDynamicTemplateItem)
            val itemJson = JSONObject(getValue)
            // A missing or empty value collapses the row. Returning here also skips setting up the
            // click listener at the end of bind.
            if((!itemJson.has(AppConstants.VALUE) || itemJson.get(AppConstants.VALUE) == "")){
                itemView.findViewById<LinearLayout>(R.id.inflateImgTextButton_layout).visibility = View.GONE
                return
            } else {
                itemView.findViewById<LinearLayout>(R.id.inflateImgTextButton_layout).visibility = View.VISIBLE
            }
                if (itemJson.has(AppConstants.VALUE) && itemJson.get(AppConstants.VALUE) != null) {
                    if (itemJson.get(AppConstants.VALUE) is JSONObject) {
                        val jsonObject: JSONObject =
                            itemJson.get(AppConstants.VALUE) as JSONObject
                        try {
                            // get throws when the nested object has no value key. The catch then
                            // leaves the row visible and binding goes on.
                            if(jsonObject[AppConstants.VALUE] == "") {
                                itemView.findViewById<LinearLayout>(R.id.inflateImgTextButton_layout).visibility = View.GONE
                                return
                            } else {
                                itemView.findViewById<LinearLayout>(R.id.inflateImgTextButton_layout).visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            // A non-empty status shows the button, with its text wrapped in <u>
                            // tags so Html.fromHtml renders it underlined.
                            if (jsonObject.has(AppConstants.WATER_HEATER_JSON.STATUS) && jsonObject.get(AppConstants.WATER_HEATER_JSON.STATUS) != "") {
                                itemView.findViewById<TextView>(R.id.inflateImgTextButton_button).visibility = View.VISIBLE
                                itemView.findViewById<TextView>(R.id.inflateImgTextButton_button).text = Html.fromHtml("<u>"+jsonObject.getString(AppConstants.WATER_HEATER_JSON.STATUS)+"</u>")
                            } else {
                                itemView.findViewById<TextView>(R.id.inflateImgTextButton_button).visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // org.json keeps integers as Int and decimals as Double. A value of 42
                        // gives 42, and 3.9 is cut to 3. Any other Number type, such as Long,
                        // leaves value at 0.
                        if (jsonObject[AppConstants.VALUE] is Number) {
                            if (jsonObject[AppConstants.VALUE] is Double) {
                                value = (jsonObject[AppConstants.VALUE] as Double).toInt()
                            } else if (jsonObject[AppConstants.VALUE] is Int) {
                                value = (jsonObject[AppConstants.VALUE] as Int)
                            }
                        }
                        if (jsonObject.has(AppConstants.CONSTRAINTS) && jsonObject.get(
                                AppConstants.CONSTRAINTS
                            ) != null
                        ) {
                            // This cast throws when constraints is not an object. The outer catch
                            // then skips all the styling below, but the click listener is still
                            // set.
                            val constraintsJson = jsonObject.get(AppConstants.CONSTRAINTS) as JSONObject
                            // The icon is only fetched for a non-empty string. Otherwise the image
                            // view is hidden, so an icon from an earlier bind does not stay on
                            // screen.
                            if ((constraintsJson.has(AppConstants.WATER_HEATER_JSON.ICON) && constraintsJson.getString(
                                    AppConstants.WATER_HEATER_JSON.ICON
                                ) != "")
                            ) {
                                itemView.findViewById<ImageView>(R.id.inflateImgTextButton_img).visibility = View.VISIBLE
                                Utils.fetchImage(
                                    constraintsJson.getString(AppConstants.WATER_HEATER_JSON.ICON),
                                    itemView.findViewById<ImageView>(R.id.inflateImgTextButton_img).context,
                                    itemView.findViewById<ImageView>(R.id.inflateImgTextButton_img)
                                )
                            } else {
                                itemView.findViewById<ImageView>(R.id.inflateImgTextButton_img).visibility = View.GONE
                            }

                            try {
                                // Color.parseColor throws on a string it cannot read. The catch
                                // then leaves the background unchanged. A missing or empty color
                                // falls back to green.
                                if ((constraintsJson.has(AppConstants.WATER_HEATER_JSON.BGCOLOR) && constraintsJson.get(
                                        AppConstants.WATER_HEATER_JSON.BGCOLOR
                                    ) != "")
                                ) {
                                    itemView.findViewById<LinearLayout>(R.id.inflateImgTextButton_layout).setBackgroundColor(Color.parseColor(constraintsJson.getString(AppConstants.WATER_HEATER_JSON.BGCOLOR)))
                                } else {
                                    itemView.findViewById<LinearLayout>(R.id.inflateImgTextButton_layout).setBackgroundColor(Color.parseColor("#008000"))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // CENTER maps to Gravity.CENTER, LEFT to START and RIGHT to END.
                                // Any other value, or a missing one, falls back to START.
                                if ((constraintsJson.has(AppConstants.WATER_HEATER_JSON.ALIGN) && constraintsJson.get(
                                        AppConstants.WATER_HEATER_JSON.ALIGN
                                    ) != "")
                                ) {
                                    if(constraintsJson.getString(AppConstants.WATER_HEATER_JSON.ALIGN) == AppConstants.WATER_HEATER_JSON.CENTER) {
                                        itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).gravity = Gravity.CENTER
                                    } else if(constraintsJson.getString(AppConstants.WATER_HEATER_JSON.ALIGN) == AppConstants.WATER_HEATER_JSON.LEFT) {
                                        itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).gravity = Gravity.START
                                    } else if(constraintsJson.getString(AppConstants.WATER_HEATER_JSON.ALIGN) == AppConstants.WATER_HEATER_JSON.RIGHT) {
                                        itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).gravity = Gravity.END
                                    } else {
                                        itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).gravity = Gravity.START
                                    }
                                } else {
                                    itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).gravity = Gravity.START
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // One font color styles both the message and the button. When it
                                // is missing, both use the white color resource. A color string
                                // that cannot be parsed ends the step early, so the button color
                                // may be left unchanged.
                                if ((constraintsJson.has(AppConstants.WATER_HEATER_JSON.FONTCOLOR) && constraintsJson.get(
                                        AppConstants.WATER_HEATER_JSON.FONTCOLOR
                                    ) != "")
                                ) {
                                    itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).setTextColor(Color.parseColor(
                                        constraintsJson.getString(AppConstants.WATER_HEATER_JSON.FONTCOLOR)))
                                    itemView.findViewById<TextView>(R.id.inflateImgTextButton_button).setTextColor(Color.parseColor(
                                        constraintsJson.getString(AppConstants.WATER_HEATER_JSON.FONTCOLOR)))
                                } else {
                                    itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).context, R.color.white))
                                    itemView.findViewById<TextView>(R.id.inflateImgTextButton_button).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).context, R.color.white))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    } else if (itemJson.get(AppConstants.VALUE) is JSONArray) { } else {
                        // plain value: hide the message when it is empty
                        try {
                            // Only this branch changes the message's visibility. In the object
                            // branch it stays as an earlier bind left it.
                            if (mWHDynamicTemplateItem.value != null) {
                                if (mWHDynamicTemplateItem.value!! == "") {
                                    itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).visibility = View.GONE
                                } else {
                                    itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).visibility = View.VISIBLE
                                }
                            } else {
                                itemView.findViewById<TextView>(R.id.inflateImgTextButton_message).visibility = View.GONE
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Reads the item field directly, not the JSON tree, and takes only Int
                        // values. Other types leave value at 0.
                        if (mWHDynamicTemplateItem.value is Int) {
                            value = (mWHDynamicTemplateItem.value as Int)
                        }
                    }
                }
        } catch (e:Exception) {
            // Any failure here leaves the views partly set up, but binding still goes on to set
            // the listener.
            e.printStackTrace()
        }

        // The listener captures value as it stood when bind ran. The safe call means a tap does
        // nothing when networksUiCallback is null.
        itemView.findViewById<TextView>(R.id.inflateImgTextButton_button).setOnClickListener {
            networksUiCallback?.imgTextButtonView(mWHDynamicTemplateItem.name, value)
        }
    }

    /**
     * Empty, so nothing is cleared between binds. bind's own visibility and style calls do the
     * resetting.
     */
    override fun resetView() {
    }
    /**
     * Empty, so recycling releases nothing and keeps no state of its own.
     */
    override fun onRecycle() {
    }

    /**
     * Returns the same fixed label for every instance, whatever item is bound.
     */
    override fun descriptor(): String {
        return "Rescan"
    }

    companion object {
        /**
         * The class's simple name, built once for the whole class.
         */
        val TAG: String = ImgTextButtonViewHolder::class.java.simpleName
    }
}
