/*
 * Shows a dynamic template item's value as a single text label, hiding the label when the value is
 * null or empty. When the item is flagged for conversion and the saved temperature unit is
 * Celsius, the first integer in the text is replaced by the result of Utils.toCelsius before
 * display. The preference helper is injected in init, so it is ready before any bind call.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrero.pellarel.R
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.Utils

class  TextLabelViewHolder(parent: ViewGroup, dynamicUiCallback: DynamicUiCallback) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.inflate_text_label, parent, false), dynamicUiCallback
) {
    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
    companion object {

        val TAG = TextLabelViewHolder::class.java.simpleName
    }

    init {
        // Injection must finish here because bind reads mSharedPreferenceUtils; the !! throws if
        // the application component is null.
        PellaRelApplication.getComponent()!!.inject(this)
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        try {
            // A null value hides the label and also skips the text update below, so a reused
            // holder keeps its old text while hidden.
            if (mWHDynamicTemplateItem.value != null &&
                mWHDynamicTemplateItem.value != "") {
                itemView.findViewById<TextView>(R.id.inflateTextLabel).visibility = View.VISIBLE

            } else {
                itemView.findViewById<TextView>(R.id.inflateTextLabel).visibility = View.GONE

            }
        } catch (e : Exception) {
            e.printStackTrace()
        }


        if (mWHDynamicTemplateItem.value != null) {
            // toString lets non-string values, such as numbers, go through the same display and
            // conversion path.
            var value = mWHDynamicTemplateItem.value.toString()

            mWHDynamicTemplateItem.isConversion


            if (mWHDynamicTemplateItem.isConversion ) {
                if (mSharedPreferenceUtils != null &&
                    mSharedPreferenceUtils.getTemperatureDisplayUnit() == AppConstants.CELSIUS) {
                    // Replace the first number in the text (Fahrenheit) with its Celsius value
                    val p = Pattern.compile("-?\\d+")
                    // Only the first match is used, and the pattern takes no decimals, so "120.5
                    // F" matches just "120". For "Set 120 F", start 4 and end 7 are replaced by
                    // the text form of the converted value.
                    val m = p.matcher(value)
                    if (m.find()) {
                        val temp = m.group().toFloat()
                        val translatedTemp = Utils.toCelsius(temp)
                        value = value.replaceRange(m.start(), m.end(), translatedTemp.toString())
                    }
                }
            }


            itemView.findViewById<TextView>(R.id.inflateTextLabel).text = value
        }

    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }

    override fun descriptor(): String {
        return "Rescan"
    }


}
