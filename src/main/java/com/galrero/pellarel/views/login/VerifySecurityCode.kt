/*
 * Passes the request's security code to callVerifyUser, and does nothing when that code is null.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.data.models.Models

suspend fun OtpFragment.verifySecurityCode(verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest){
    val securityCode = verifyForgotPasswordRequest.securityCode
    if (securityCode!=null) {
        callVerifyUser(securityCode)
    }
}
