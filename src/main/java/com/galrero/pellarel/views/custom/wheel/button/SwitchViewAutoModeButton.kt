/*
 * Toggles two icons in an inflated layout. In BUTTONS mode it shows the wheel icon, and in WHEEL
 * mode the buttons icon, so the visible icon is the mode a tap would switch to.
 */
package com.galrero.pellarel.views.custom.wheel.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.galrero.pellarel.databinding.UikitSwitchAutoModeButtonBinding
import com.galrero.pellarel.views.custom.wheel.model.AutoModeType

/**
 * Button that switches the auto mode between the wheel and the buttons; it shows the mode the tap
 * leads to.
 */
class SwitchViewAutoModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = UikitSwitchAutoModeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun showType(type: AutoModeType) {
        // Exactly one icon is visible for BUTTONS or WHEEL. Any other type hides both icons.
        binding.switchWheelIcon.visibility = if (type == AutoModeType.BUTTONS) VISIBLE else GONE
        binding.switchButtonsIcon.visibility = if (type == AutoModeType.WHEEL) VISIBLE else GONE
    }
}
