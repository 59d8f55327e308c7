/*
 * Wraps a checkbox and a description text in one row. The description comes from the
 * checkBoxDescription XML attribute, and a tap anywhere on the row toggles the box.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.text.SpannableString
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.UikitCheckboxBinding

class UIKitCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var _binding: UikitCheckboxBinding? = null
    val binding: UikitCheckboxBinding
        get() = _binding!!

    private var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        _binding = UikitCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIKitCheckBox)

        val description = typedArray.getString(R.styleable.UIKitCheckBox_checkBoxDescription)

        binding.uikitCheckboxDescription.text = description

        // Forwards every checked-state change to the external listener, whether it comes from a
        // row tap, setChecked or a direct tap on the box. It passes the inner CompoundButton, not
        // this wrapper.
        binding.uikitCheckbox.setOnCheckedChangeListener { _, checked ->
            mOnCheckedChangeListener?.onCheckedChanged(binding.uikitCheckbox, checked)
        }

        // Toggling flips the state every time, so each row tap fires the listener above.
        binding.unkitCheckboxLayout.setOnClickListener {
            binding.uikitCheckbox.isChecked = !binding.uikitCheckbox.isChecked
        }

        // Recycled after the last read, since a recycled TypedArray must not be accessed again.
        typedArray.recycle()
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }

    /**
     * Setting the value the box already has does not notify the listener.
     */
    fun setChecked(checked: Boolean) {
        binding.uikitCheckbox.isChecked = checked
    }

    val isChecked: Boolean
        get() = binding.uikitCheckbox.isChecked

    fun setText(text: SpannableString) {
        binding.uikitCheckboxDescription.text = text
    }

    fun setMovementMethod(movementMethod: MovementMethod) {
        binding.uikitCheckboxDescription.movementMethod = movementMethod
    }
}
