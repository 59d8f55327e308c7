/*
 * Shows a status button with an icon and description from the statusButtonIcon and
 * statusButtonDescription attributes, plus a value text set at runtime. Clicks on the root go to
 * one optional listener. It has no disabled state, and its binding is public, so callers can reach
 * the inner views directly.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.UikitStatusButtonBinding

class UIKitControlStatusButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var _binding: UikitStatusButtonBinding? = null
    val binding: UikitStatusButtonBinding
        get() = _binding!!

    private var listener: OnClickListener? = null

    init {
        _binding =
            UikitStatusButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIKitControlStatusButton)

        val icon = typedArray.getDrawable(R.styleable.UIKitControlStatusButton_statusButtonIcon)
        val description = typedArray.getString(R.styleable.UIKitControlStatusButton_statusButtonDescription)

        // The listener is looked up at click time, so one set later still receives clicks; until
        // one is set, clicks are ignored.
        binding.root.setOnClickListener {
            listener?.onClick(binding.root)
        }

        binding.deviceControlIcon.setImageDrawable(icon)
        binding.deviceControlDescription.text = description

        typedArray.recycle()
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
     * Null is ignored, so an existing listener cannot be cleared here.
     */
    fun setOnButtonClickListener (l: OnClickListener?){
        if(l != null)listener = l
    }
}
