/*
 * type carries the AppConstants string for each channel, so code that needs that string reads type
 * rather than the constant's name.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.core.AppConstants

/**
 * How the user's account is verified during sign-up and password reset.
 */
enum class AuthVerifyType(val type: String) {
    PHONE(AppConstants.GET_OTP_OVER_MOBILE),
    EMAIL(AppConstants.GET_OTP_OVER_EMAIL)
}
