/*
 * Inflates the two round buttons, colours them by the last WheelType, and forwards taps to a
 * SingleIncrementDecrementListener through DebouncedClickListener. Each button has a disabled flag
 * that greys it out and blocks its immediate step. The enabled colour is worked out again from the
 * stored wheel type whenever a button is re-enabled.
 */
package com.galrero.pellarel.views.custom.wheel.button

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.custom.wheel.listener.DebouncedClickListener

/**
 * Minus and plus buttons side by side under the single wheel, coloured by the current WheelType.
 */
class HorizontalButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order. This block must come
     * before the findViewById properties below, or they would find nothing.
     */
    init {
        inflate(context, R.layout.wheel_control_horizontal_buttons, this)
    }
    private val wheelMinusButton = findViewById<RoundedButtonBackground>(R.id.wheel_minus_button)
    private val wheelPlusButton = findViewById<RoundedButtonBackground>(R.id.wheel_plus_button)
    private var isMinusDisabled = false
    private var isPlusDisabled = false

    private val colorRedButton = context.getColor(R.color.button_red_1_color)
    private val colorBlueButton = context.getColor(R.color.button_blue_1_color)
    private val disabledColor = context.getColor(R.color.uikit_text_input_inactive)
    /**
     * Stays HEATING until setColor is called, so buttons re-enabled before then turn red.
     */
    private var wheelType = WheelType.HEATING

    fun setColor(wheelType: WheelType) {
        this.wheelType = wheelType
        val color = when (wheelType) {
            WheelType.HEATING -> colorRedButton
            WheelType.COOLING -> colorBlueButton
            // BOOST paints both buttons in the disabled grey but does not set either disabled
            // flag.
            WheelType.BOOST -> disabledColor
        }
        wheelMinusButton.setWheelButtonColor(color)
        wheelPlusButton.setWheelButtonColor(color)
    }

    fun setOnIncrementDecrementLister(listener: WheelSlider.SingleIncrementDecrementListener) {
        // Fades to 80% opacity. One animation object is shared by both buttons.
        val scale = AlphaAnimation(1.0f, 0.80f)
        // Main-looper handler used by DebouncedClickListener to time the follow-up callback.
        val handler = Handler(Looper.getMainLooper())
        wheelMinusButton.setOnClickListener(object : DebouncedClickListener(handler) {
            // The debounced callback runs the delayed decrement. The first tap is handled in
            // onStartClick.
            override fun performClick(clickCount: Int) {
                listener.decrementProgressWithDelay()
            }

            override fun onStartClick() {
                // When disabled, the first tap neither animates nor steps.
                if (isMinusDisabled) return
                wheelMinusButton.startAnimation(scale)
                listener.decrementProgress()
            }
        })
        wheelPlusButton.setOnClickListener(object : DebouncedClickListener(handler) {
            // Delayed counterpart to the immediate increment in onStartClick.
            override fun performClick(clickCount: Int) {
                listener.incrementProgressWithDelay()
            }

            override fun onStartClick() {
                // When disabled, the first tap neither animates nor steps.
                if (isPlusDisabled) return
                wheelPlusButton.startAnimation(scale)
                listener.incrementProgress()
            }
        })
    }

    fun setMinusButtonDisabled(state: Boolean) {
        isMinusDisabled = state
        // Re-enabling takes its colour from enabledColor, based on the last wheel type.
        wheelMinusButton.setWheelButtonColor(if (state) disabledColor else enabledColor())
    }

    fun setPlusButtonDisabled(state: Boolean) {
        isPlusDisabled = state
        wheelPlusButton.setWheelButtonColor(if (state) disabledColor else enabledColor())
    }

    /**
     * Every type except HEATING maps to blue, BOOST included.
     */
    private fun enabledColor() = if (wheelType == WheelType.HEATING) colorRedButton else colorBlueButton
}
