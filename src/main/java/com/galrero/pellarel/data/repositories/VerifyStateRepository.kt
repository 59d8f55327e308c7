/*
 * Declares verification state: email or phone contact, verify type and OTP action, each with a
 * setter and a getter. Only getAction may return null.
 */
package com.galrero.pellarel.data.repositories

import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.OtpStateAction

interface VerifyStateRepository {
    fun setEmail(email: String)
    fun getPhoneOrEmail(): String
    fun setVerifyType(type: AuthVerifyType)
    fun getVerifyType(): AuthVerifyType
    fun setAction(action: OtpStateAction)
    fun getAction(): OtpStateAction?
    fun setPhone(phone: String)
    fun getPhone(): String
}
