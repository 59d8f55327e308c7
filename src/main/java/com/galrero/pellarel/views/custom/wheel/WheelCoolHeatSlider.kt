/*
 * Wraps a heat/cool wheel layout: a SliderCoolHeat dial, a SliderInfo text panel, a
 * HorizontalButtonPanel of plus/minus buttons, a start-pump button and a boost-cycle switch, all
 * bound once in init from the inflated binding. Most public methods forward directly to the
 * slider, info panel or button panel, so callers drive the display and this class keeps no
 * progress of its own. The pump button and boost switch turn taps into integer values from
 * WaterHeaterPump and WaterHeaterBoostCycle and pass them to listeners registered through the two
 * setters. Taps made before a listener is set are dropped. After a pump tap the button stays
 * disabled until the caller invokes enableStartPumpButton.
 */
package com.galrero.pellarel.views.custom.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.Group

import com.google.android.material.color.MaterialColors
import com.google.android.material.switchmaterial.SwitchMaterial
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.WaterHeaterBoostCycle
import com.galrero.pellarel.data.models.WaterHeaterPump
import com.galrero.pellarel.databinding.UikitWheelSliderHeatCoolBinding
import com.galrero.pellarel.views.custom.wheel.button.HorizontalButtonPanel
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.custom.wheel.info.SliderInfo
import com.galrero.pellarel.views.custom.wheel.slider.SliderCoolHeat

import java.util.ArrayList

import soup.neumorphism.NeumorphButton

class WheelCoolHeatSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var _binding: UikitWheelSliderHeatCoolBinding? = null
    /**
     * Non-null from the end of init, because inflate runs first in the constructor and nothing
     * here sets _binding back to null.
     */
    val binding: UikitWheelSliderHeatCoolBinding get() = _binding!!
    /**
     * Both listeners are optional; with none set, the click handlers below still change local
     * state, such as disabling the pump button, but send no value.
     */
    private var startPumpButtonListener: StartPumpButtonListener? = null
    private var boostCycleButtonListener: BoostCycleButtonListener? = null

    private lateinit var slider: SliderCoolHeat
    private lateinit var info: SliderInfo
    private lateinit var controlButtons: HorizontalButtonPanel
    private lateinit var startPumpButton: NeumorphButton
    private lateinit var boostModeSwitch: SwitchMaterial
    private lateinit var boostCycleGroup: Group

    init {
        _binding = UikitWheelSliderHeatCoolBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            slider = singleSlider
            info = sliderInfo
            controlButtons = binding.wheelControlButtons
            // Inside with(binding) an unqualified startPumpButton or boostModeSwitch resolves to
            // the binding's property. The this@ qualifier is needed so the assignment targets the
            // class field.
            this@WheelCoolHeatSlider.startPumpButton = binding.startPumpButton
            this@WheelCoolHeatSlider.boostModeSwitch = binding.boostModeSwitch
            boostCycleGroup = binding.boostViews
        }

        with(startPumpButton) {
            setOnClickListener {
                // The button disables itself before notifying the listener. A second tap is
                // ignored, so one press sends WaterHeaterPump.ON.value only once until
                // enableStartPumpButton runs again.
                if (startPumpButton.isEnabled) {
                    disableStartPumpButton()
                    startPumpButtonListener?.onClick(
                        WaterHeaterPump.ON.value
                    )
                }
            }
        }

        with(boostModeSwitch) {
            setOnClickListener {
                // CompoundButton toggles its checked state before the click listener runs, so
                // isChecked already holds the new position. Turning it on sends ON and turning it
                // off sends OFF.
                if (boostModeSwitch.isChecked) {
                    boostCycleButtonListener?.onClick(
                        WaterHeaterBoostCycle.ON.value
                    )
                } else {
                    boostCycleButtonListener?.onClick(
                        WaterHeaterBoostCycle.OFF.value
                    )
                }
            }
        }
    }

    /* StartAutoPump button */
    fun showStartPumpButton(show: Boolean) {
        if (show) {
            startPumpButton.visibility = View.VISIBLE
        } else {
            startPumpButton.visibility = View.GONE
        }
    }

    /**
     * Restores the clickable look (surface background, red text) that disableStartPumpButton
     * replaced. The caller must invoke this, because nothing in this class re-enables the button
     * after a tap.
     */
    fun enableStartPumpButton() {
        startPumpButton.isEnabled = true
        startPumpButton.setBackgroundColor(
            MaterialColors.getColor(
                this, R.attr.colorSurface
            )
        )
        startPumpButton.setTextColor(
            this@WheelCoolHeatSlider.context.getColor(
                R.color.red
            )
        )
    }

    /**
     * Besides dimming the colors, this blocks the click handler above, which checks isEnabled.
     */
    fun disableStartPumpButton() {
        startPumpButton.isEnabled = false
        startPumpButton.setBackgroundColor(
            this@WheelCoolHeatSlider.context.getColor(
                R.color.background_status_button
            )
        )
        startPumpButton.setTextColor(
            this@WheelCoolHeatSlider.context.getColor(
                R.color.blueGray08
            )
        )
    }

    fun setPumpButtonText(text: String) {
        startPumpButton.text = text
    }
    /* StartAutoPump button */

    /* BoostCycle toggle */
    fun showBoostCycle(show: Boolean) {
        if (show) {
            boostCycleGroup.visibility = View.VISIBLE
        } else {
            boostCycleGroup.visibility = View.GONE
        }
    }

    /**
     * Setting isChecked from code does not run the switch's OnClickListener, so this updates the
     * UI without sending a value to boostCycleButtonListener.
     */
    fun setBoostCycleSwitch(checked: Boolean) {
        boostModeSwitch.isChecked = checked
        // An active boost cycle hides the pump button. Unchecking does not show it again;
        // showStartPumpButton(true) must be called separately.
        if (checked) {
            showStartPumpButton(false)
        }
    }
    /* BoostCycle toggle */

    fun showTriangleIndicator(show: Boolean) {
        slider.showTriangleIndicator(show)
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
     * Set wheel slider color according to a type of mode
     */
    fun setColor(wheelType: WheelType) {
        slider.setColor(wheelType)
        // The plus/minus panel is recolored together with the dial so both match the same
        // WheelType.
        binding.wheelControlButtons.setColor(wheelType)
    }

    /**
     * Display pause/resume or cancel button
     */
    fun showResumeButton(show: Boolean) {
        info.showResumeButton(show)
    }

    /**
     * Display "Schedule" or "Manual" text
     */
    fun showSchedule(show: Boolean) {
        info.showSchedule(show)
    }

    /**
     * Display "H" letter and a percentage
     */
    fun showHumidity(show: Boolean) {
        info.showHumidity(show)
    }

    /**
     * Set title name.
     * E.g: READY, COOLING, PAUSE, etc
     */
    fun setTitle(text: String) {
        info.setTitle(text)
    }

    fun setCurrentTemperature(text: String) {
        info.setCurrentTemperature(text)
        // The text must parse as a plain integer such as "72". Text like "72°" or "" makes
        // parseInt throw NumberFormatException after the info label has already been updated.
        slider.setInitProgress(Integer.parseInt(text))
    }


    fun setHumidity(humidity: Int) {
        // Formats the number as a percentage label, for example 45 becomes "45%".
        info.setHumidity("$humidity%")
    }

    /**
     * Set schedule or manual text
     */
    fun setSchedule(schedule: String) {
        info.setSchedule(schedule)
    }

    /**
     * Set bottom status text, e.g: in a pause mode - display how long a left
     */
    fun setBottomStatus(statusList: ArrayList<String>) {
        info.setBottomStatus(statusList)
    }

    /**
     * Hides the degree sign and the temperature, enlarges the mode text and shows the
     * emergency-heat string. No method here reverses it; restoring the display means calling the
     * relevant SliderInfo show methods again.
     */
    fun setEmergencyHeatMode() {
        with(info) {
            showDegree(false)
            showTemperature(false)
            setModeTextSize(29f)
            setCurrentMode(this@WheelCoolHeatSlider.resources.getString(R.string.mode_emergency_heat))
        }
    }

    fun setOnStartPumpButtonClickListener(listener: StartPumpButtonListener) {
        startPumpButtonListener = listener
    }

    fun setBoostCycleButtonClickListener(listener: BoostCycleButtonListener) {
        boostCycleButtonListener = listener
    }

    /**
     * Set listener on increment or decrement click
     */
    fun setOnIncrementDecrementLister(incrementDecrementLister: WheelSlider.SingleIncrementDecrementListener) {
        controlButtons.setOnIncrementDecrementLister(incrementDecrementLister)
    }

    /**
     * Set listener when progress changed
     */
    fun setOnChangeProgressListener(singleProgressChangeListener: WheelSlider.SingleProgressChangeListener) {
        slider.setOnChangeProgressListener(singleProgressChangeListener)
    }

    /**
     * Set listener on pause/resume or cancel button
     */
    fun setOnResumeButtonClickListener(listener: WheelSlider.OnResumeButtonClickListener) {
        info.setOnResumeButtonClickListener(listener)
    }

    fun getCurrentProgress(): Int {
        return slider.progress
    }

    /**
     * Moves the slider by one step through the slider's own increment, for example from 70 to 71.
     */
    fun incrementProgress() {
        slider.setIncrementProgress(1)
    }

    /**
     * Decrement progress by 1
     */
    fun decrementProgress() {
        slider.setDecrementProgress(1)
    }

    /**
     * Set minus button enabled or disabled
     */
    fun setMinusButtonDisabled(state: Boolean) {
        binding.wheelControlButtons.setMinusButtonDisabled(state)
    }

    /**
     * Set plus button enabled or disabled
     */
    fun setPlusButtonDisabled(state: Boolean) {
        binding.wheelControlButtons.setPlusButtonDisabled(state)
    }

    /**
     * Enable wheel slider
     */
    fun enableWheelSlider() {
        // Re-enables both buttons and the slider but leaves the color disableWheelSlider applied.
        // Call setColor afterwards to restore the mode color.
        with(controlButtons) {
            setPlusButtonDisabled(false)
            setMinusButtonDisabled(false)
        }
        slider.enableSlider()
    }

    /**
     * Disable wheel slider
     */
    fun disableWheelSlider() {
        with(controlButtons) {
            setPlusButtonDisabled(true)
            setMinusButtonDisabled(true)
        }
        // Goes through setColor, so both the dial and the plus/minus panel take the BOOST color
        // while disabled.
        setColor(WheelType.BOOST)
        slider.disableSlider()
    }

    /**
     * Receives WaterHeaterPump.ON.value; the button never sends any other value.
     */
    interface StartPumpButtonListener {
        fun onClick(pumpButtonValue: Int)
    }

    interface BoostCycleButtonListener {
        fun onClick(boostCycleButtonValue: Int)
    }
}
