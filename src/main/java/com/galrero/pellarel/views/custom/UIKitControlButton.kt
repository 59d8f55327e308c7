/*
 * Draws a card-style control button with an icon and a description taken from XML attributes, plus
 * a value text set at runtime. setIsDisabled switches the background, stroke, pressed look and
 * clickability together, and also suppresses clicks. setBoostModeDisabled applies the same looks
 * but leaves the button clickable and enabled. Clicks reach a single listener, which can be
 * replaced but not cleared.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.UikitControlButtonBinding

class UIKitControlButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var _binding: UikitControlButtonBinding? = null
    private val binding: UikitControlButtonBinding
        get() = _binding!!

    /**
     * Checked inside the click handler, so any click that still arrives while disabled is dropped.
     * setBoostModeDisabled resets it to false.
     */
    private var isDisabled = false

    private var listener: OnClickListener? = null

    init {
        _binding =
            UikitControlButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIKitControlButton)

        val icon = typedArray.getDrawable(R.styleable.UIKitControlButton_controlButtonIcon)
        val description = typedArray.getString(R.styleable.UIKitControlButton_controlButtonDescription)

        binding.deviceControlIcon.setImageDrawable(icon)
        binding.deviceControlDescription.text = description

        // Recycled after icon and description are read. A missing attribute gives null, which
        // leaves the icon empty and the text blank.
        typedArray.recycle()

        binding.deviceCard.setOnClickListener {
            if (isDisabled) return@setOnClickListener
            listener?.onClick(binding.deviceCard)
        }
    }

    /**
     * set the new control value
     * @param value string value to be set
     */
    fun setControlValue(value: String) {
        binding.deviceControlValue.text = value
    }

    fun setControlIcon(@DrawableRes drawableResId: Int) {
        binding.deviceControlIcon.setImageDrawable(AppCompatResources.getDrawable(context, drawableResId))
    }

    /**
     * Example: setIsDisabled(true) gives the status background, a blueGray03 stroke, a forced
     * pressed look and isClickable false. setIsDisabled(false) restores the active background, the
     * light grey stroke and clickability.
     */
    fun setIsDisabled (state: Boolean){
        isDisabled = state

        if(isDisabled){
            binding.linearLayout.setBackgroundResource(R.drawable.background_status_button)
            binding.deviceCard.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blueGray03))
            binding.deviceCard.isPressed = true
            binding.deviceCard.isClickable = false
        }else{
            binding.linearLayout.setBackgroundResource(R.drawable.background_active_button)
            binding.deviceCard.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.uikit_light_grey))
            binding.deviceCard.isPressed = false
            binding.deviceCard.isClickable = true
        }

    }

    /**
     * Always leaves the card clickable and isDisabled false, so clicks keep reaching the listener;
     * boost only chooses between the status look and the active look.
     */
    fun setBoostModeDisabled(boost: Boolean){
        binding.deviceCard.isClickable = true
        isDisabled = false
        if(boost){
            binding.linearLayout.setBackgroundResource(R.drawable.background_status_button)
            binding.deviceCard.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blueGray03))
            binding.deviceCard.isPressed = true
        }else{
            binding.linearLayout.setBackgroundResource(R.drawable.background_active_button)
            binding.deviceCard.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.uikit_light_grey))
            binding.deviceCard.isPressed = false
        }
    }

    /**
     * A null argument is ignored and the previous listener stays in place.
     */
    fun setOnButtonClickListener (l: OnClickListener?){
        if(l != null)listener = l
    }
}
