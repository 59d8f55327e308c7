/*
 * Wraps an inflated title-and-switch layout in a FrameLayout, taking the title from the
 * validationTypeText styleable attribute and passing each switch toggle to one outside listener.
 * Alongside, it keeps a flag that flips on every toggle, so callers can read or set isChecked,
 * hide the switch, and ask whether the state has been flipped an odd number of times.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ValidationTypeBinding

class AccountValidationTypeSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Flips on every checked change, including one caused by setting isChecked to a different
     * value, so two toggles bring it back to false.
     */
    var isChanged:Boolean = false
    private var _binding: ValidationTypeBinding? = null
    private val binding: ValidationTypeBinding get() = _binding!!
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    init {
        _binding = ValidationTypeBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AccountValidationTypeSwitch)
        binding.validationTypeTitle.text = attributes.getText(R.styleable.AccountValidationTypeSwitch_validationTypeText)
        binding.validationTypeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isChanged = !isChanged
            listener?.onCheckedChanged(buttonView, isChecked)
        }
        attributes.recycle()
    }

    var isChecked: Boolean
        get() = binding.validationTypeSwitch.isChecked
        set(value) { binding.validationTypeSwitch.isChecked = value }

    /**
     * Replaces any earlier listener; the switch listener from init updates isChanged first and
     * then calls this one.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        this.listener = listener
    }

    fun showTypeSwitch(show:Boolean){
        binding.validationTypeSwitch.isVisible = show
    }

}
