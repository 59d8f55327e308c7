/*
 * Screen-switching operations that the login flow's fragments call on their host; LoginActivity
 * implements each one by swapping the fragment in its content container.
 */
package com.galrero.pellarel.view.login

import com.galrero.pellarel.model.Models

interface LoginRegisterNavigationCallBack {
    fun redirectToRegister()
    fun redirectToLogin()
    fun redirectToDashboard()
    fun redirectToForgotPassword()
    fun redirectToOtp(phoneNo: String, isFromForgotPassword: Boolean, isFromChangePhoneNo: Boolean)
    fun redirectTosuSuccess()
    fun redirectToChangePassword(
        verifyForgotPassordRequest: Models.VerifyForgotPasswordRequest,
        verifyForgotPassordResponse: Models.VerifyForgotPasswordResponse
    )

}
