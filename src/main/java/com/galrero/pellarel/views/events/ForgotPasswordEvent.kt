/*
 * Outcomes of an OtpCode request: sent to the given phone or email value, failed with an optional
 * message, or an exception.
 */
package com.galrero.pellarel.views.events

sealed class ForgotPasswordEvent {
    data class OtpCodeHasBeenSent(val phoneOrEmailValue: String) : ForgotPasswordEvent()
    data class FailedToSendOtpCode(val message: String?) : ForgotPasswordEvent()
    data class Error(val exception: Exception) : ForgotPasswordEvent()
}
