/*
 * Shows the fan-only wheel: a SliderFanOnly dial that carries the progress and a SliderInfo panel
 * for text. Both views are looked up by id after inflating the layout. In init the info panel is
 * set up once for this mode: the resume button and schedule are hidden, the degree and fan speed
 * are shown, and fixed text sizes are applied. After that, the public methods forward to one of
 * the two views.
 */
package com.galrero.pellarel.views.custom.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.info.SliderInfo
import com.galrero.pellarel.views.custom.wheel.slider.SliderFanOnly

class WheelFanOnlySlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var slider: SliderFanOnly
    private lateinit var info: SliderInfo

    init {
        View.inflate(context, R.layout.uikit_wheel_slider_fan_only, this)
        slider = findViewById(R.id.dotted_slider)
        info = findViewById(R.id.slider_info)

        // These defaults apply only at construction. showResumeButton is the only public method
        // that can change one of them later.
        with(info) {
            showResumeButton(false)
            showDegree(true)
            showSchedule(false)
            showFanSpeed(true)
            setTemperatureTextSize(23f)
            setModeTextSize(29f)
        }
    }

    fun setMinProgress(progress: Int) {
        slider.setMinProgress(progress)
    }

    fun setMaxProgress(progress: Int) {
        slider.setMaxProgress(progress)
    }

    fun setProgress(progress: Int) {
        slider.setProgress(progress)
    }

    /**
     * Set listener when progress changed
     */
    fun setOnChangeProgressListener(listener: WheelSlider.SingleProgressChangeListener) {
        slider.setOnChangeProgressListener(listener)
    }

    /**
     * Used for setting slider initial stroke and dot position
     * when progress = 0. Should be called if progress 0
     */
    fun calculateParams() {
        slider.calculateParams()
    }

    fun setTemperature(text: String) {
        info.setCurrentTemperature(text)
        // Showing the temperature here means callers don't need a separate visibility call each
        // time they set the value.
        info.showTemperature(true)
    }

    fun setMode(text: String) {
        info.setCurrentMode(text)
    }

    fun setHumidity(humidity: Int) {
        // Adds a percent sign, so 60 is displayed as "60%".
        info.setHumidity("$humidity%")
    }

    fun showResumeButton(show: Boolean) {
        info.showResumeButton(show)
    }
}
