/*
 * Request body for a forgot-password call, sending the phone number and OTP preference under
 * snake_case keys.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String,
    @Expose
    @SerializedName("otp_preference")
    var otpPreference: String
)
