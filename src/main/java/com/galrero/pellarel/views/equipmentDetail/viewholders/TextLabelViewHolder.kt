/*
 * Binds one template item to a single text label and hides the label when the item's value is null
 * or empty. When the item is flagged for conversion and the stored temperature display unit is
 * "Celsius", the first integer in the text is swapped for its Celsius conversion before it is
 * shown.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateTextLabelBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import java.util.regex.Pattern
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class TextLabelViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.inflate_text_label, parent, false),
        callback
    ) {
    companion object {
        val TAG: String = TextLabelViewHolder::class.java.simpleName
    }

    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    override fun descriptor(): String {
        return TAG
    }

    private val binding = InflateTextLabelBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {
        try {
            // An empty string hides the label just as null does, but only a null value skips the
            // text update below.
            binding.inflateTextLabel.visibility = if (mWHDynamicTemplateItem.value != null && mWHDynamicTemplateItem.value != "") View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With a null value the label keeps the text of an earlier bind, but it stays hidden
        // because visibility was set to GONE above.
        if (mWHDynamicTemplateItem.value != null) {
            var text: String = mWHDynamicTemplateItem.value.toString()
            if(mWHDynamicTemplateItem.isConversion && mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius") {
                // Convert the first number found in the label to Celsius
                val pattern: Pattern = Pattern.compile("-?\\d+")
                // Only the first match is replaced, and "-?" keeps a leading minus. For "Setpoint
                // 120.5", find() matches "120", so only those three characters are replaced by the
                // converted float's toString(), and ".5" stays in place.
                pattern.matcher(text).apply {
                    if(find()) {
                        val celsius = TemperatureUtils.toCelsius(this.group().toFloat()).toString()
                        text = text.replaceRange(start(), end(), celsius)
                    }
                }
            }
            binding.inflateTextLabel.text = text
        }
    }

    override fun onRecycle() {
    }

    override fun resetView() {

    }
}
