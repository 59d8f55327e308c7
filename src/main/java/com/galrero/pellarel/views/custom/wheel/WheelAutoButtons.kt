/*
 * Inflates a layout holding an info area and two button panels, one for heating and one for
 * cooling, and keeps the integer set points shown on them. The stepping methods move a set point
 * by incrementValue and, when the gap would shrink, move the other point along so cooling stays at
 * least betweenProgress above heating. Limits and gap start at zero, so they need setting before
 * stepping. The set*Progress setters write values without these checks, and the remaining methods
 * forward text, visibility and listeners to the info area and panels.
 */
package com.galrero.pellarel.views.custom.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.button.VerticalButtonPanel
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.custom.wheel.info.SliderInfo

class WheelAutoButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(
    context,
    attrs
) {
    companion object {
        const val TAG = "WheelAutoButtons"
    }

    /**
     * Bound from the inflated layout in init, so these lateinit views are ready once construction
     * finishes.
     */
    private lateinit var info: SliderInfo
    private lateinit var heatVerticalPanel: VerticalButtonPanel
    private lateinit var coolVerticalPanel: VerticalButtonPanel
    /**
     * Upper bound for stepping; while it is still zero, incrementCooling cannot raise a
     * non-negative value.
     */
    private var maxProgress = 0
    private var minProgress = 0
    // between progress - it is difference between red and blue: Red can not be more than Blue
    private var betweenProgress = 0
    /**
     * Heating set point, read through heatingProgress and mirrored as text on the heat panel.
     */
    private var currentRedProgress = 0
    private var currentBlueProgress = 0
    /**
     * Step size for every increment and decrement; nothing reassigns it, so it stays 1.
     */
    private var incrementValue: Int = 1

    init {
        // Inflating with this view as root attaches the layout here, so the findViewById calls
        // below find the info area and both panels.
        View.inflate(context, R.layout.uikit_wheel_slider_auto_buttons, this)
        info = findViewById(R.id.double_info)
        heatVerticalPanel = findViewById(R.id.heating_panel)
        heatVerticalPanel.setColor(WheelType.HEATING)
        val heatHeader = context.getString(R.string.heat_to)
        heatVerticalPanel.setHeader(heatHeader)
        coolVerticalPanel = findViewById(R.id.cooling_panel)
        coolVerticalPanel.setColor(WheelType.COOLING)
        val coolHeader = context.getString(R.string.cool_to)
        coolVerticalPanel.setHeader(coolHeader)
    }

    val coolingProgress: Int get() = currentBlueProgress

    val heatingProgress: Int get() = currentRedProgress

    fun  incrementCooling(){
        // Cooling rises only while the result stays within maxProgress; with max 90 and cooling at
        // 90 it is left unchanged.
        if (this.currentBlueProgress + incrementValue <= maxProgress) {
            currentBlueProgress += incrementValue
            coolVerticalPanel.setProgress(currentBlueProgress.toString())
        }
    }

    fun decrementCooling() {
        // With room above heating plus the gap, only cooling drops. Example: gap 3, heat 70, cool
        // 75, step 1 gives 73 < 74, so cool becomes 74.
        if (currentRedProgress + betweenProgress < currentBlueProgress - incrementValue) {
            currentBlueProgress -= this.incrementValue
            coolVerticalPanel.setProgress(currentBlueProgress.toString())
        } else if (minProgress + betweenProgress < currentBlueProgress) {
            currentBlueProgress -= this.incrementValue
            coolVerticalPanel.setProgress(currentBlueProgress.toString())
            // also we need change position for heat
            currentRedProgress = this.currentBlueProgress - betweenProgress
            heatVerticalPanel.setProgress(currentRedProgress.toString())
        }
    }

    fun incrementHeating() {
        // Heating rises alone while it stays below cooling minus the gap; with gap 3, heat 70,
        // cool 75, 71 < 72, so heat becomes 71.
        if (currentRedProgress + incrementValue < currentBlueProgress - betweenProgress) {
            currentRedProgress += this.incrementValue
            heatVerticalPanel.setProgress(currentRedProgress.toString())
        } else if (currentRedProgress < maxProgress - betweenProgress) {
            currentRedProgress += this.incrementValue
            heatVerticalPanel.setProgress(currentRedProgress.toString())
            // also we need change position for cool
            currentBlueProgress = currentRedProgress + this.betweenProgress
            coolVerticalPanel.setProgress(currentBlueProgress.toString())
        }
    }

    fun decrementHeating() {
        // Lowering heating only widens the gap, so cooling is never adjusted here; the only limit
        // is minProgress.
        if (minProgress <= currentRedProgress - incrementValue) {
            currentRedProgress -= this.incrementValue
            heatVerticalPanel.setProgress(currentRedProgress.toString())
        }
    }

    /**
     * Writes the value and panel text directly, with no bounds or gap check.
     */
    fun setBlueProgress(progress: Int) {
        currentBlueProgress = progress
        coolVerticalPanel.setProgress(progress.toString())
    }

    fun setRedProgress(progress: Int) {
        currentRedProgress = progress
        heatVerticalPanel.setProgress(progress.toString())
    }

    fun showResumeButton(show: Boolean) { info.showResumeButton(show) }
    fun showSchedule(show: Boolean) { info.showSchedule(show) }

    fun setCurrentTemperature(text: String) {
        info.setCurrentTemperature(text)
    }

    fun setHumidity(humidity: Int) {
        // Zero hides the humidity field instead of showing 0%; any other value gets a percent
        // sign, so 45 becomes 45%.
        if (humidity == 0) {
            info.showHumidity(false)
        } else {
            info.showHumidity(true)
            val stringHumidity: String = "$humidity%"
            info.setHumidity(stringHumidity)
        }
    }

    fun setSchedule(schedule: String) {
        info.setSchedule(schedule)
        invalidate()
    }

    fun setOnResumeButtonClickListener(listener: WheelSlider.OnResumeButtonClickListener) {
        info.setOnResumeButtonClickListener(listener)
    }

    fun setOnCoolingChangeProgressListener(listener: WheelSlider.SingleIncrementDecrementListener) {
        this.coolVerticalPanel.setOnIncrementDecrementLister(listener)
    }

    fun setOnHeatingChangeProgressListener(listener: WheelSlider.SingleIncrementDecrementListener) {
        this.heatVerticalPanel.setOnIncrementDecrementLister(listener)
    }

    /**
     * Later steps use the new gap; current set points are not re-checked against it.
     */
    fun setBetweenProgress(deadBand: Int) {
        betweenProgress = deadBand
    }

    fun setMinProgress(minProgress: Int) {
        this.minProgress = minProgress
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
    }

    fun setBlueColor(wheelType: WheelType) {
        coolVerticalPanel.setColor(wheelType)
    }

    fun setRedColor(wheelType: WheelType) {
        heatVerticalPanel.setColor(wheelType)
    }

    /**
     * Only changes the panel's button state; the step methods still change values if called
     * directly.
     */
    fun setCoolMinusButtonDisabled(state: Boolean) {
        coolVerticalPanel.setMinusButtonDisabled(state)
    }

    fun setCoolPlusButtonDisabled(state: Boolean) {
        coolVerticalPanel.setPlusButtonDisabled(state)
    }

    fun setHeatMinusButtonDisabled(state: Boolean) {
        heatVerticalPanel.setMinusButtonDisabled(state)
    }

    fun setHeatPlusButtonDisabled(state: Boolean) {
        heatVerticalPanel.setPlusButtonDisabled(state)
    }
}
