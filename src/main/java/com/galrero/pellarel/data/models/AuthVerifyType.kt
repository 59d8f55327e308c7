package com.galrero.pellarel.data.models

/**
 * How the user's account is verified during sign-up and password reset.
 */
enum class AuthVerifyType {
    PHONE,
    EMAIL
}
