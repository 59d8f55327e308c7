/*
 * Stacks an auto-mode wheel slider and a button editor for the same heat and cool setpoints in one
 * frame, showing only one of them and flipping between them with a switch button. Callers assign
 * hvacDetail, infoType and the listener properties, then call setupUI, which pushes the detail and
 * listeners into both children. Later changes to these properties take effect only on the next
 * setupUI. Step methods act on the buttons view, then copy its heating and cooling values into
 * both children so the hidden view stays in step with the visible one.
 */
package com.galrero.pellarel.views.custom.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.HvacProductDetail
import com.galrero.pellarel.views.custom.wheel.button.SwitchViewAutoModeButton
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.custom.wheel.model.AutoModeType
import com.galrero.pellarel.views.custom.wheel.model.SliderInfoType

/**
 *   Combined into the one view:
 *       1) Auto Wheel Slider [WheelAutoSlider]
 *       2) Auto Buttons [WheelAutoButtons]
 *
 *   See:
 *           uikit_wheel_slider_auto_combined_slider.xml
 *           uikit_wheel_slider_auto.xml
 */
class WheelAutoCombinedSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    private lateinit var wheelAutoSlider: WheelAutoSlider
    private lateinit var wheelAutoButtons: WheelAutoButtons
    private lateinit var switchStateButton: SwitchViewAutoModeButton
    /**
     * Decides which child is visible: WHEEL shows the slider and BUTTONS shows the button editor.
     * Assigning it directly needs a setupUI call before the views change.
     */
    var type: AutoModeType = AutoModeType.WHEEL
    var switchViewListener: SwitchViewListener? = null
    /**
     * Holds the setpoints, limits, temperature, humidity, schedule and resume state; while it is
     * null, setupUI only switches visibility.
     */
    var hvacDetail: HvacProductDetail? = null
    /**
     * A null value leaves the slider's panel type unchanged and sends a humidity of 0 to the
     * buttons.
     */
    var infoType: SliderInfoType? = null
    var wheelProgressListener: WheelSlider.WheelProgressChangeListener? = null
    var resumeButtonListener: WheelSlider.OnResumeButtonClickListener? = null
    var heatingChangeProgressListener: WheelSlider.SingleIncrementDecrementListener? = null
    var coolingChangeProgressListener: WheelSlider.SingleIncrementDecrementListener? = null

    interface SwitchViewListener {
        fun onViewSwitched(type: AutoModeType)
    }

    init {
        inflate(context, R.layout.uikit_wheel_slider_auto_combined_slider, this)
        wheelAutoSlider = findViewById(R.id.hvacWheelAuto)
        wheelAutoButtons = findViewById(R.id.hvacWheelAutoButtons)
        switchStateButton = findViewById(R.id.switchButton)
        // Each tap toggles between WHEEL and BUTTONS and reports the new type before the views
        // change, then rebuilds so both children reload from hvacDetail.
        switchStateButton.setOnClickListener {
            type = if (type == AutoModeType.WHEEL) {
                AutoModeType.BUTTONS
            } else {
                AutoModeType.WHEEL
            }
            switchViewListener?.onViewSwitched(type)
            setupUI()
        }
    }

    fun setupUI() {
        if (type == AutoModeType.WHEEL) {
            wheelAutoSlider.visible()
            wheelAutoButtons.gone()
        } else {
            wheelAutoSlider.gone()
            wheelAutoButtons.visible()
        }
        switchStateButton.showType(type)

        // Both children are filled although one is hidden, so a later switch shows current values
        // without another load.
        hvacDetail?.let {
            setupAutoWheelMode(it)
            setupAutoButtonsMode(it)
        }
    }

    private fun setupAutoWheelMode(detail: HvacProductDetail) {
        infoType?.let {
            wheelAutoSlider.setInfoType(type = it)
        }
        // The range runs from the lowest heat setpoint to the highest cool setpoint, for example
        // 50 to 90, so both thumbs share one scale.
        wheelAutoSlider.setMinProgress(detail.minHeatSetPoint.toInt())
        wheelAutoSlider.setMaxProgress(detail.maxCoolSetPoint.toInt())
        wheelAutoSlider.setRedProgress(detail.heatSetPoint)
        wheelAutoSlider.setBlueProgress(detail.coolSetPoint)
        wheelAutoSlider.setBetweenProgress(detail.deadBand)
        wheelAutoSlider.setCurrentTemperature(detail.currentTemperature.toString())
        wheelAutoSlider.setHumidity(detail.humidity)

        // The schedule is hidden first and shown only for a non-empty status, so a schedule from
        // an earlier call does not linger when the new detail has none.
        wheelAutoSlider.showSchedule(false)
        detail.scheduleStatus?.let {
            if (it.value != "") {
                wheelAutoSlider.showSchedule(true)
                wheelAutoSlider.setSchedule(it.value.toString())
            }
        }

        // The same reset-then-enable order applies here: the resume button appears only when its
        // value is non-empty.
        wheelAutoSlider.showResumeButton(false)
        detail.resumeButton?.let {
            if (it.value != "") {
                wheelAutoSlider.showResumeButton(true)
            }
        }

        // Listeners are passed on only when set; a null property skips the call, so the child
        // keeps any listener it already has.
        wheelProgressListener?.let {
            wheelAutoSlider.setOnChangeProgressListener(listener = it)
        }
        if (resumeButtonListener != null) {
            wheelAutoSlider.setOnResumeButtonClickListener(resumeButtonListener!!)
        }
    }

    private fun setupAutoButtonsMode(detail: HvacProductDetail) {
        wheelAutoButtons.setMinProgress(detail.minHeatSetPoint.toInt())
        wheelAutoButtons.setMaxProgress(detail.maxCoolSetPoint.toInt())
        wheelAutoButtons.setRedProgress(detail.heatSetPoint)
        wheelAutoButtons.setBlueProgress(detail.coolSetPoint)
        wheelAutoButtons.setBetweenProgress(detail.deadBand)
        wheelAutoButtons.setCurrentTemperature(detail.currentTemperature.toString())
        // Humidity reaches the buttons only for PRIMARY; any other or a null infoType sends 0
        // instead.
        if (infoType == SliderInfoType.PRIMARY) {
            wheelAutoButtons.setHumidity(detail.humidity)
        } else {
            wheelAutoButtons.setHumidity(0)
        }

        wheelAutoButtons.showSchedule(false)
        detail.scheduleStatus?.let {
            if (it.value != "") {
                wheelAutoButtons.showSchedule(true)
                wheelAutoButtons.setSchedule(it.value.toString())
            }
        }

        wheelAutoButtons.showResumeButton(false)
        detail.resumeButton?.let {
            if (it.value != "") {
                wheelAutoButtons.showResumeButton(true)
            }
        }

        if (heatingChangeProgressListener != null) {
            wheelAutoButtons.setOnHeatingChangeProgressListener(listener = heatingChangeProgressListener!!)
        }

        if (coolingChangeProgressListener != null) {
            wheelAutoButtons.setOnCoolingChangeProgressListener(listener = coolingChangeProgressListener!!)
        }

        if (resumeButtonListener != null) {
            wheelAutoButtons.setOnResumeButtonClickListener(resumeButtonListener!!)
        }
    }

    /**
     * Steps the heating value in the buttons view, then reads both values back and writes them to
     * both children. Cooling is re-read too, so the wheel mirrors whatever the buttons now hold
     * for both setpoints.
     */
    fun incrementHeating() {
        wheelAutoButtons.incrementHeating()
        setRedProgress(getHeatingProgress())
        setBlueProgress(getCoolingProgress())
    }

    fun decrementHeating() {
        wheelAutoButtons.decrementHeating()
        setRedProgress(getHeatingProgress())
        setBlueProgress(getCoolingProgress())
    }

    /**
     * The buttons view holds the current values; this class writes to the wheel but never reads
     * from it.
     */
    fun getHeatingProgress(): Int = wheelAutoButtons.heatingProgress

    fun getCoolingProgress(): Int = wheelAutoButtons.coolingProgress

    fun incrementCooling() {
        wheelAutoButtons.incrementCooling()
        setRedProgress(getHeatingProgress())
        setBlueProgress(getCoolingProgress())
    }

    fun decrementCooling() {
        wheelAutoButtons.decrementCooling()
        setRedProgress(getHeatingProgress())
        setBlueProgress(getCoolingProgress())
    }

    /**
     * Writes one heat setpoint to both children. For example, 70 moves the buttons' heat value and
     * the wheel's red thumb to 70 and sets the time-slot heat text to "70".
     */
    fun setRedProgress(progress: Int) {
        wheelAutoButtons.setRedProgress(progress = progress)
        wheelAutoSlider.setRedProgress(progress = progress)
    }

    fun setBlueProgress(progress: Int) {
        wheelAutoButtons.setBlueProgress(progress = progress)
        wheelAutoSlider.setBlueProgress(progress = progress)
    }

    /**
     * Colors and the plus and minus enabled states apply only to the buttons view; these calls
     * leave the wheel slider unchanged.
     */
    fun setBlueColor(wheelType: WheelType) {
        wheelAutoButtons.setBlueColor(wheelType)
    }

    fun setRedColor(wheelType: WheelType) {
        wheelAutoButtons.setRedColor(wheelType)
    }

    fun setCoolMinusButtonDisabled(state: Boolean) {
        wheelAutoButtons.setCoolMinusButtonDisabled(state)
    }

    fun setCoolPlusButtonDisabled(state: Boolean) {
        wheelAutoButtons.setCoolPlusButtonDisabled(state)
    }

    fun setHeatMinusButtonDisabled(state: Boolean) {
        wheelAutoButtons.setHeatMinusButtonDisabled(state)
    }

    fun setHeatPlusButtonDisabled(state: Boolean) {
        wheelAutoButtons.setHeatPlusButtonDisabled(state)
    }
}
