/*
 * Gson body for re-sending an OTP. It carries the OTP preference, the current phone number and the
 * previous one under old_phone_number. All three are non-null Strings, so callers must supply each
 * one.
 */
package com.galrero.pellarel.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @Expose
    @SerializedName("otp_preference") var otpPreference:String,
    @Expose
    @SerializedName("phone_number")var phoneNumber:String,
    @Expose
    @SerializedName("old_phone_number") var oldPhoneNo:String
)
