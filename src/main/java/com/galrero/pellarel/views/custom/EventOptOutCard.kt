/*
 * Inflates an opt-out card and passes taps on its opt-out button and close icon to listeners
 * supplied later. The click handlers are attached once in init and read the current listener at
 * click time, so setting a listener later takes effect without rebinding. setViewConfirmed
 * switches the card to its confirmed texts, hides the button and shows the close icon.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.databinding.EventOptOutCardBinding

class EventOptOutCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    private var _binding: EventOptOutCardBinding? = null
    private val binding: EventOptOutCardBinding get() = _binding!!

    private var optOutButtonListener: View.OnClickListener? = null
    private var closeButtonListener: View.OnClickListener? = null

    init {
        _binding = EventOptOutCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnOptOut.setOnClickListener { optOutButtonListener?.onClick(binding.btnOptOut) }
        binding.ivClose.setOnClickListener{ closeButtonListener?.onClick(binding.ivClose) }
    }

    /**
     * A null argument is ignored and the previous listener stays, so this method cannot clear it.
     */
    fun setOnOptOutButtonClickListener(listener: OnClickListener?) {
        listener?.let { optOutButtonListener = it }
    }

    /**
     * Works like the opt-out setter: a null argument leaves the current close listener in place.
     */
    fun setOnCloseButtonClickListener(listener: OnClickListener?) {
        listener?.let { closeButtonListener = it }
    }

    fun setViewConfirmed() {
        binding.tvEventProgress.text = context.getString(R.string.opt_out_confirm)
        binding.tvEventMessage.text = context.getString(R.string.opt_out_confirm_message)
        binding.btnOptOut.gone()
        binding.ivClose.visible()
    }
}
