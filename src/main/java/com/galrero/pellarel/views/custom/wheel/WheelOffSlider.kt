/*
 * Shows the wheel for the off state. A SliderOff dial and a SliderInfo panel are found by id after
 * inflating the layout, and init fixes the temperature and mode text sizes. Every public method
 * forwards only to the info panel, so this view displays temperature, mode, humidity, schedule and
 * title text without handling progress or input listeners.
 */
package com.galrero.pellarel.views.custom.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.info.SliderInfo
import com.galrero.pellarel.views.custom.wheel.slider.SliderOff

class WheelOffSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var sliderSingle: SliderOff
    private lateinit var sliderInfo: SliderInfo

    init {
        View.inflate(context, R.layout.uikit_wheel_slider_off, this)
        sliderSingle = findViewById(R.id.empty_slider)
        sliderInfo = findViewById(R.id.slider_info)
        // The text sizes are set once here and no method changes them later, unlike the visibility
        // flags, which callers switch individually.
        with(sliderInfo) {
            setTemperatureTextSize(23f)
            setModeTextSize(29f)
        }
    }

    fun showHumidity(show: Boolean) {
        sliderInfo.showHumidity(show)
    }

    fun showCurrent(show: Boolean) {
        sliderInfo.showCurrentText(show)
    }

    fun showSchedule(show: Boolean) {
        sliderInfo.showSchedule(show)
    }

    fun showResumeButton(show: Boolean) {
        sliderInfo.showResumeButton(show)
    }

    fun setCurrentTemperature(text: String) {
        // Also makes the temperature visible, so callers don't need a separate
        // showTemperature(true) after setting a value.
        sliderInfo.setCurrentTemperature(text)
        sliderInfo.showTemperature(true)
    }

    fun setCurrentMode(text: String) {
        sliderInfo.setCurrentMode(text)
    }

    fun setTemperatureOff() {
        sliderInfo.setTemperatureOff()
    }

    fun setDisabledMode(modeName: String) {
        sliderInfo.setDisabledMode(modeName)
    }

    fun setHumidity(humidity: Int) {
        // Formats the number as a percentage, for example 30 becomes "30%".
        sliderInfo.setHumidity("$humidity%")
    }

    fun showTemperature(show: Boolean) {
        sliderInfo.showTemperature(show)
    }

    fun showDegree(show: Boolean) {
        sliderInfo.showDegree(show)
    }

    fun setTitle(text: String) {
        sliderInfo.setTitle(text)
    }

    fun showOnlyDegree(show: Boolean) {
        sliderInfo.showOnlyDegree(show)
    }
}
