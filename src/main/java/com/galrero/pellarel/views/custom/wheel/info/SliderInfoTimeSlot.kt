/*
 * Time-slot variant of the wheel information panel. It inflates its own layout in init, ahead of
 * the findViewById initializers that depend on it, and holds three text views for the current,
 * heat-to and cool-to values, each replaced as given by its setter.
 */
package com.galrero.pellarel.views.custom.wheel.info

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.galrero.pellarel.R

class SliderInfoTimeSlot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.uikit_wheel_info_time_slot, this)
    }

    private val valueCurrentTemperature: TextView = findViewById(R.id.valueCurrentTemperature)
    private val valueHeatTo: TextView = findViewById(R.id.valueHeatTo)
    private val valueCoolTo: TextView = findViewById(R.id.valueCoolTo)

    fun setCurrentTemperature(text: String) {
        valueCurrentTemperature.text = text
    }

    fun setHeatTo(text: String) {
        valueHeatTo.text = text
    }

    fun setCoolTo(text: String) {
        valueCoolTo.text = text
    }
}
