/*
 * Shows a title and a signal-strength icon picked from a code in the item's value. As in the radio
 * holder, the item goes through Gson into a JSONObject so that the type of "value" can be tested.
 * Only an object value with a string icon entry sets signalStrengthURL. That code is mapped by
 * SettingsStrengthSignal.fromCode to a drawable resource, which is set on the image view.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.SettingsStrengthSignal
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class TextSignalStrengthViewHolder(parent: ViewGroup, callback: DynamicUiCallback?) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_dymanic_text_title_signal_strength, parent, false),
        callback
    ) {
    override fun descriptor(): String {
        return "TextSignalStrengthViewHolder"
    }

    /**
     * Kept across binds of this holder. It is cleared only when "value" is absent, so an array or
     * a plain value keeps the previous code and draws the previous icon again.
     */
    private var signalStrengthURL: String = ""
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {
        // A null title shows as an empty string rather than the text of an earlier bind.
        itemView.findViewById<TextView>(R.id.inflateTextImageStrengthTitleTv).text =
            mWHDynamicTemplateItem.title ?: ""

        try {
            val mWHDynamicTemplateItemJson = Gson().toJson(mWHDynamicTemplateItem)
            val viewObj = JSONObject(mWHDynamicTemplateItemJson)
            if (viewObj.has("value")) {
                itemView.findViewById<ConstraintLayout>(R.id.inflateTextImageStrengthLayout)
                    .visibility = View.VISIBLE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.inflateTextImageStrengthLayout)
                    .visibility = View.GONE
            }

            if (viewObj.has("value")) {
                if (viewObj["value"] is JSONObject) {
                    val signalStrengthVALUE: JSONObject =
                        viewObj["value"] as JSONObject
                    try {
                        // If the icon key is present, the layout is shown unless the icon is an
                        // empty string. If the key is missing, the layout is hidden.
                        if (signalStrengthVALUE.has(AppConstants.WATER_HEATER_JSON.ICON)) {
                            itemView.findViewById<ConstraintLayout>(R.id.inflateTextImageStrengthLayout)
                                .visibility = View.VISIBLE
                            itemView.findViewById<ConstraintLayout>(R.id.inflateTextImageStrengthLayout)
                                .visibility =
                                if (signalStrengthVALUE[AppConstants.WATER_HEATER_JSON.ICON] == "") View.GONE else View.VISIBLE
                        } else {
                            itemView.findViewById<ConstraintLayout>(R.id.inflateTextImageStrengthLayout)
                                .visibility = View.GONE
                            // Returns before any image update, so the image view keeps whatever
                            // drawable it had.
                            return
                        }
                    } catch (e: Exception) {
                        Timber.e(e.message.toString())
                    }
                    // A non-string icon leaves signalStrengthURL unchanged from the last bind.
                    if (signalStrengthVALUE[AppConstants.WATER_HEATER_JSON.ICON] is String) {
                        signalStrengthURL =
                            signalStrengthVALUE.getString(AppConstants.WATER_HEATER_JSON.ICON)
                    }
                } else if (viewObj["value"] is JSONArray) {
                } else {

                    try {
                        itemView.findViewById<ConstraintLayout>(R.id.inflateTextImageStrengthLayout)
                            .visibility =
                            if (mWHDynamicTemplateItem.value != null && mWHDynamicTemplateItem.value != "") View.VISIBLE else View.GONE
                    } catch (e: Exception) {
                        Timber.e(e.message.toString())
                    }
                }
            } else {
                signalStrengthURL = ""
            }
            // An empty code skips the image update, so the view keeps its previous drawable.
            if (signalStrengthURL.isNotEmpty()) {
                val drawable = itemView.findViewById<ImageView>(R.id.inflateTextImageStrengthImg).context
                    .getDrawable(
                        SettingsStrengthSignal.fromCode(signalStrengthURL).drawableResId
                    )
                itemView.findViewById<ImageView>(R.id.inflateTextImageStrengthImg).setImageDrawable(drawable)
            }
        } catch (e: Exception) {
            // Any failure, such as a JSON error or a code that fromCode rejects, is only logged,
            // and the views keep the state they had reached.
            Timber.e(e.message.toString())
        }
    }

    override fun onRecycle() {
    }

    override fun resetView() {
    }
}
