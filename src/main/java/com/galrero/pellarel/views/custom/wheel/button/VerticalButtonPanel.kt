/*
 * A vertical control with minus and plus buttons around a temperature readout and a header, built
 * from an inflated layout. setColor stores the wheel mode and tints both buttons and both texts.
 * The two disable setters keep a flag for each button, and when a button is re-enabled its tint is
 * chosen from the mode stored by the last setColor call. setOnIncrementDecrementLister wires both
 * buttons through debounced click listeners that share one main-thread handler: a press on an
 * enabled button animates and steps at once, and the debounced callback calls the delayed step.
 */
package com.galrero.pellarel.views.custom.wheel.button

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.custom.wheel.listener.DebouncedClickListener

class VerticalButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here, before the findViewById initializers below; otherwise they would find no
     * children.
     */
    init {
        inflate(context, R.layout.wheel_control_vertical_buttons, this)
    }
    internal val wheelMinusButton = findViewById<RoundedButtonBackground>(R.id.wheel_minus_button)
    internal val wheelPlusButton = findViewById<RoundedButtonBackground>(R.id.wheel_plus_button)
    private val textTemperature = findViewById<TextView>(R.id.text_temperature)
    private val textDegree = findViewById<TextView>(R.id.text_degree)
    private val textHeader = findViewById<TextView>(R.id.text_header)
    /**
     * These flags are read by onStartClick to ignore presses and are written by
     * setMinusButtonDisabled and setPlusButtonDisabled.
     */
    internal var isMinusDisabled = false
    internal var isPlusDisabled = false

    private val colorRedButton = context.getColor(R.color.button_red_1_color)
    private val colorRedText = context.getColor(R.color.button_red_1_color)
    private val colorBlueButton = context.getColor(R.color.button_blue_1_color)
    private val disabledColor = context.getColor(R.color.uikit_text_input_inactive)
    /**
     * Defaults to HEATING until setColor is called, and is read only to choose the tint a button
     * gets back when it is re-enabled.
     */
    private var wheelType = WheelType.HEATING

    fun setHeader(header: String) {
        textHeader.text = header
    }

    fun setProgress(progress: String) {
        textTemperature.text = progress
        invalidate()
    }

    fun setColor(wheelType: WheelType) {
        this.wheelType = wheelType
        when (wheelType) {
            WheelType.HEATING -> {
                wheelMinusButton.setWheelButtonColor(colorRedButton)
                wheelPlusButton.setWheelButtonColor(colorRedButton)
                textTemperature.setTextColor(colorRedText)
                textDegree.setTextColor(colorRedText)
            }

            WheelType.COOLING -> {
                wheelMinusButton.setWheelButtonColor(colorBlueButton)
                wheelPlusButton.setWheelButtonColor(colorBlueButton)
                textTemperature.setTextColor(colorBlueButton)
                textDegree.setTextColor(colorBlueButton)
            }

            // BOOST greys every element but leaves isMinusDisabled and isPlusDisabled unchanged,
            // so taps still reach the listener.
            WheelType.BOOST -> {
                wheelMinusButton.setWheelButtonColor(disabledColor)
                wheelPlusButton.setWheelButtonColor(disabledColor)
                textTemperature.setTextColor(disabledColor)
                textDegree.setTextColor(disabledColor)
            }
        }
    }

    fun setOnIncrementDecrementLister(listener: WheelSlider.SingleIncrementDecrementListener) {
        // A single alpha animation, from full opacity to 80%, is shared by both buttons.
        val scale = AlphaAnimation(1.0f, 0.80f)
        // Both DebouncedClickListener instances are given this one handler on the main looper.
        val handler = Handler(Looper.getMainLooper())
        wheelMinusButton.setOnClickListener(object : DebouncedClickListener(handler) {
            override fun performClick(clickCount: Int) {
                listener.decrementProgressWithDelay()
            }

            override fun onStartClick() {
                // While the button is disabled this returns before the animation and the immediate
                // decrement.
                if (isMinusDisabled) return
                wheelMinusButton.startAnimation(scale)
                listener.decrementProgress()
            }
        })
        wheelPlusButton.setOnClickListener(object : DebouncedClickListener(handler) {
            override fun performClick(clickCount: Int) {
                listener.incrementProgressWithDelay()
            }

            override fun onStartClick() {
                if (isPlusDisabled) return
                wheelPlusButton.startAnimation(scale)
                listener.incrementProgress()
            }
        })
    }

    fun setMinusButtonDisabled(state: Boolean) {
        isMinusDisabled = state
        if (state) {
            wheelMinusButton.setWheelButtonColor(disabledColor)
        } else {
            // HEATING restores red and every other type restores blue. For example, after
            // setColor(BOOST), calling setMinusButtonDisabled(false) tints the minus button blue
            // while the texts stay grey.
            wheelMinusButton.setWheelButtonColor(
                if (wheelType == WheelType.HEATING) colorRedButton else colorBlueButton
            )
        }
    }

    fun setPlusButtonDisabled(state: Boolean) {
        isPlusDisabled = state
        if (state) {
            wheelPlusButton.setWheelButtonColor(disabledColor)
        } else {
            wheelPlusButton.setWheelButtonColor(
                if (wheelType == WheelType.HEATING) colorRedButton else colorBlueButton
            )
        }
    }
}
