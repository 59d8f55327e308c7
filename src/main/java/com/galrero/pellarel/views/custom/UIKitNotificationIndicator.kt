/*
 * Builds a clickable badge whose binding is inflated and attached in the field initializer, so it
 * is usable inside init. Clicks read the listener at click time, so it can be set or cleared
 * later, and setCount caps the displayed number.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.galrero.pellarel.databinding.UikitNotificationIndicatorBinding

class UIKitNotificationIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var _binding: UikitNotificationIndicatorBinding? =
        UikitNotificationIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    val binding get() = _binding!!

    private var listener: OnClickListener? = null

    init {
        binding.indicatorLayout.setOnClickListener { listener?.onClick(binding.indicatorLayout) }
    }

    fun setOnIndicatorClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    fun setCountVisible(visibility: Int) {
        binding.alertBadge.visibility = visibility
    }

    fun setCount(count: Int) {
        binding.alertBadge.text = count.getNotificationsCountString()
    }

    /**
     * Counts above MAX_NOTIFICATION_COUNT show the cap plus a sign. For example, 150 becomes
     * "99+", 99 stays "99", and negatives pass through.
     */
    private fun Int.getNotificationsCountString(): String = when {
        this > MAX_NOTIFICATION_COUNT -> MAX_NOTIFICATION_COUNT.toString() + "+"
        else -> toString()
    }
}
