/*
 * Pairs a dual-thumb auto slider with two alternative info panels. One panel shows temperature,
 * humidity, schedule and a resume button; the other shows current temperature with heat-to and
 * cool-to text. setInfoType picks which panel is visible. The setpoint and temperature setters
 * write to the slider and to the relevant panels in the same call.
 */
package com.galrero.pellarel.views.custom.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.info.SliderInfo
import com.galrero.pellarel.views.custom.wheel.info.SliderInfoTimeSlot
import com.galrero.pellarel.views.custom.wheel.model.SliderInfoType
import com.galrero.pellarel.views.custom.wheel.slider.SliderAuto

/**
 *  The Wheel HVAC Slider view which consists of:
 *   1) [SliderAuto]
 *   2) [SliderInfo]
 *
 *  See:
 *           uikit_wheel_slider_auto.xml
 */
class WheelAutoSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private lateinit var slider: SliderAuto
    private lateinit var info: SliderInfo
    private lateinit var infoTimeSlot: SliderInfoTimeSlot
    /**
     * Defaults to PRIMARY; setInfoType replaces it and switches panel visibility at the same time.
     */
    private var infoType: SliderInfoType = SliderInfoType.PRIMARY

    init {
        inflate(context, R.layout.uikit_wheel_slider_auto, this)
        slider = findViewById(R.id.double_slider)
        info = findViewById(R.id.double_info)
        infoTimeSlot = findViewById(R.id.info_time_slot)
    }

    fun setInfoType(
            type: SliderInfoType
    ) {
        this.infoType = type
        if (type == SliderInfoType.PRIMARY) {
            info.visibility = View.VISIBLE
            infoTimeSlot.visibility = View.GONE
        } else {
            info.visibility = View.GONE
            infoTimeSlot.visibility = View.VISIBLE
        }
    }

    fun setMinProgress(progress: Int) {
        slider.setMinProgress(minProgress = progress)
    }

    fun setMaxProgress(progress: Int) {
        slider.setMaxProgress(maxProgress = progress)
    }

    /**
     * The heat setpoint goes to the red thumb and, as text, to the time-slot panel; for example,
     * 68 sets the thumb to 68 and the heat-to text to "68".
     */
    fun setRedProgress(progress: Int) {
        slider.setRedProgress(progress = progress)
        infoTimeSlot.setHeatTo(progress.toString())
    }

    fun setBlueProgress(progress: Int) {
        slider.setBlueProgress(progress = progress)
        infoTimeSlot.setCoolTo(progress.toString())
    }

    fun setBetweenProgress(betweenProgress: Int) {
        slider.setBetweenProgress(betweenProgress = betweenProgress)
    }

    fun showResumeButton(show: Boolean) {
        info.showResumeButton(show)
    }

    fun showSchedule(show: Boolean) {
        info.showSchedule(show)
    }

    /**
     * The text is shown as given in both panels and is also parsed for the slider's initial
     * progress. It must therefore be a plain integer string such as "72": Integer.parseInt throws
     * NumberFormatException on anything else, for example "72.5".
     */
    fun setCurrentTemperature(text: String) {
        info.setCurrentTemperature(text)
        infoTimeSlot.setCurrentTemperature(text)
        slider.setInitProgress(Integer.parseInt(text))
    }

    fun setHumidity(humidity: Int) {
        // A humidity of 0 hides the reading instead of showing "0%", while 45 shows as "45%". Only
        // the primary info panel shows humidity.
        if (humidity == 0) {
            info.showHumidity(false)
        } else {
            info.showHumidity(true)
            info.setHumidity("$humidity%")
        }
    }

    fun setSchedule(schedule: String) {
        info.setSchedule(text = schedule)
    }

    fun setOnResumeButtonClickListener(listener: WheelSlider.OnResumeButtonClickListener) {
        info.setOnResumeButtonClickListener(listener)
    }

    fun setOnChangeProgressListener(listener: WheelSlider.WheelProgressChangeListener) {
        slider.setOnChangeProgressListener(listener = listener)
    }

    companion object {
        const val TAG = "WheelAutoSlider"
    }
}
