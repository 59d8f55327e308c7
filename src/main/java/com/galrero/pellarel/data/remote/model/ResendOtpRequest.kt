/*
 * Holds the body of a request to resend a one-time password, with each property tied to a JSON key
 * through Gson annotations.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All seven properties are non-null and have no defaults, so callers must pass each one, including
 * oldPhoneNo and all four flags; of the flags, only isPhoneUpdate uses a snake_case key.
 */
data class ResendOtpRequest(
    @field:Expose
    @field:SerializedName("otp_preference")
    var otpPreference: String,

    @field:Expose
    @field:SerializedName("phone_number")
    var phoneNumber: String,

    @field:Expose
    @field:SerializedName("old_phone_number")
    var oldPhoneNo: String,

    /*isCreateAccount, isForgotPassword, isResetPassword, isPhoneUpdate:
    Flags that tell the API what type of request we are triggering*/
    @field:Expose
    @field:SerializedName("isCreateAccount")
    var isCreateAccount: Boolean,
    @field:Expose
    @field:SerializedName("isForgotPassword")
    var isForgotPassword: Boolean,
    @field:Expose
    @field:SerializedName("isResetPassword")
    var isResetPassword: Boolean,
    @field:Expose
    @field:SerializedName("is_phone_update")
    var isPhoneUpdate: Boolean

)
