/*
 * Counts down the OTP validity in one-second ticks, writing the remaining time into the fragment's
 * timeout label and telling the fragment when time runs out.
 */
package com.galrero.pellarel.views.login

import android.os.CountDownTimer
import com.galrero.pellarel.R

internal class OtpCountdownTimer(
    totalTimeCountInMilliseconds: Long,
    private val fragment: OtpFragment
) : CountDownTimer(totalTimeCountInMilliseconds, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms left gives 125 seconds, shown as 2 minutes and 5 seconds.
        val seconds = (millisUntilFinished / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // If the fragment has no context, the plain minutes:two-digit-seconds pattern is used
        // instead.
        fragment.binding.validationCodeTimeout.text =
            String.format(
                fragment.context?.getString(R.string.code_will_be_valid)
                    ?: "%d:%02d",
                minutes,
                remainingSeconds
            )
    }

    override fun onFinish() {
        fragment.updateUIOnTimeoutExpired()
        cancel()
    }
}
