/*
 * Shows a bottom button made of an icon and a label, both read from XML attributes at inflation
 * and replaceable or tintable later. setColorFilter and clearColorFilter work as a pair: the first
 * applies one color to both icon and label, and the second removes the icon tint and restores the
 * default label color.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.UikitBottomButtonBinding

class UIKitBottomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var _binding: UikitBottomButtonBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = UikitBottomButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.UIKitBottomButton)

        // styleable indices: 0 = icon, 1 = text
        val buttonIcon = attributes.getDrawable(R.styleable.UIKitBottomButton_bottomButtonIcon)
        val buttonText = attributes.getString(R.styleable.UIKitBottomButton_bottomButtonText)

        binding.bottomButtonIcon.setImageDrawable(buttonIcon)
        binding.bottomButtonTitle.text = buttonText

        attributes.recycle()
    }

    fun setTitle(title: String) {
        binding.bottomButtonTitle.text = title
    }

    /**
     * Resolves the drawable resource id against this view's context before setting it.
     */
    fun setIcon(drawableResource: Int) {
        val drawable = ContextCompat.getDrawable(context, drawableResource)
        binding.bottomButtonIcon.setImageDrawable(drawable)
    }

    /**
     * colorId is a color resource, resolved once for each of the two views.
     */
    fun setColorFilter(colorId: Int) {
        binding.bottomButtonIcon.setColorFilter(ContextCompat.getColor(context, colorId))
        binding.bottomButtonTitle.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun clearColorFilter() {
        binding.bottomButtonIcon.clearColorFilter()
        binding.bottomButtonTitle.setTextColor(ContextCompat.getColor(context, R.color.bottom_button_label_color))
    }
}
