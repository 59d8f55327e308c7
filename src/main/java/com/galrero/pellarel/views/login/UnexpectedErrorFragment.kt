/*
 * Shows an error screen from which the user can call support, and optionally offers a "validate
 * later" action that returns to login. newInstance stores the flag in the arguments bundle,
 * onAttach reads it back, and onViewCreated uses it to show or hide that action. Support can be
 * dialled in two ways: by tapping the phone-number part of the support text, which carries a
 * ClickableSpan, or by pressing the call button.
 */
package com.galrero.pellarel.views.login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.CallUtils
import com.galrero.pellarel.databinding.FragmentUnexpectedErrorBinding
import com.galrero.pellarel.views.common.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnexpectedErrorFragment : Hilt_UnexpectedErrorFragment() {

    /**
     * Assigned in onCreateView; the binding getter throws if it is read before then, so view
     * access belongs in onCreateView or later.
     */
    private var _binding: FragmentUnexpectedErrorBinding? = null
    private val binding get() = _binding!!
    /**
     * Read in onAttach, which runs before onViewCreated checks it; it stays false when the
     * fragment has no arguments.
     */
    private var isValidateLaterEnabled: Boolean = false

    /**
     * Attached only to the phone-number range of the support text, so tapping anywhere else in
     * that text does nothing.
     */
    private val clickableSpan = object : ClickableSpan() {

        override fun onClick(textView: View) {
            context?.let { CallUtils.dialSupportNumber(it) }
        } // end onClick()

        // Draws the linked range in the link blue colour with an underline, replacing the default
        // colour that super applies.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.link_blue_color
                )
            }!!
            ds.isUnderlineText = true

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            isValidateLaterEnabled = it.getBoolean(ARG_IS_VALIDATE_LATER_ENABLED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnexpectedErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setBackVisibility(View.GONE)
        binding.toolbar.setSupportVisibility(View.GONE)

        if (isValidateLaterEnabled) {
            binding.validateLater.visibility = View.VISIBLE
            binding.validateLater.setOnClickListener {
                // Clears the stored validation timeout start before going back to login; the cast
                // requires the host activity to be LoginActivity.
                mSharedPreferenceUtils.removeValidationTimeoutStart()
                (requireActivity() as LoginActivity).redirectToLogin()
            }
        } else {
            binding.validateLater.visibility = View.GONE
        }

        // Example: for a formatted text "Call +12 345 or write", '+' is at index 5 and " or"
        // starts at 12, so the span covers [5, 12), which is exactly "+12 345".
        val phoneNumberFormatted = getString(
            R.string.call_support_otp_validation_failed,
            PreferenceHelper.getSupportNumberFormatted(context)
        )

        // Get the index of '+'
        val phoneStartIndex: Int = TextUtils.indexOf(phoneNumberFormatted, '+')

        // The phone number ends where " or" begins
        val phoneEndIndex: Int = TextUtils.indexOf(phoneNumberFormatted, " or")

        val ss = SpannableString(phoneNumberFormatted)

        ss.setSpan(clickableSpan, phoneStartIndex, phoneEndIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.callSupportText.setText(ss)
        // The TextView passes taps to the ClickableSpan only when it has a LinkMovementMethod.
        binding.callSupportText.movementMethod = LinkMovementMethod.getInstance()

        binding.callSupport.setOnButtonClickListener {
            context?.let { it1 -> CallUtils.dialSupportNumber(it1) }
        }

    }

    companion object {
        private const val ARG_IS_VALIDATE_LATER_ENABLED = "is_validate_later_enabled"

        /**
         * Passing the flag through arguments rather than a field means the framework restores it
         * when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(isValidateLaterEnabled: Boolean) =
            UnexpectedErrorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_VALIDATE_LATER_ENABLED, isValidateLaterEnabled)
                }
            }
    }

}
