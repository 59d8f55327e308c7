/*
 * Declares the navigation steps that login flow screens can ask their host for, covering login,
 * registration, choosing a validation type, code entry, password change and the dashboard.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpState
import com.galrero.pellarel.data.models.OtpStateAction

interface LoginRegisterNavigationCallback {


    fun redirectToLogin()
    fun redirectToRegister()
    fun setRegisterEmailAndPassword(email: String, password: String)
    fun redirectToChooseValidationType(action: OtpStateAction, resendCode: Boolean)
    fun redirectToOtp(otpState: OtpState)
    fun redirectToChangePassword(
        verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest,
        verifyForgotPasswordResponse: Models.VerifyForgotPasswordResponse
    )

    fun redirectToForgotPassword()
    fun redirectToDashboard()

}
