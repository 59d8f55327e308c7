/*
 * Gson body for a forgot-password request, sending a phone number and an OTP preference string,
 * both marked @Expose.
 */
package com.galrero.pellarel.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @Expose
    @SerializedName("phone_number") var phoneNumber: String,
    @Expose
    @SerializedName("otp_preference") var otpPreference:String
)
