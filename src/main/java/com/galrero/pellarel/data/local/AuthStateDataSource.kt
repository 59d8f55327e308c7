package com.galrero.pellarel.data.local

import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.repositories.AuthStateRepository

/**
 * Plain pass-through to the holder, so every instance sharing that holder sees the same auth
 * state.
 */
class AuthStateDataSource(private val authStateDataHolder: AuthStateDataHolder) :
    AuthStateRepository {
    /**
     * Null is accepted and stored as is, which clears any earlier register model.
     */
    override fun setRegisterModel(register: Models.Register?) {
        authStateDataHolder.register = register
    }

    override fun getRegisterModel() = authStateDataHolder.register

    override fun setVerifyType(type: AuthVerifyType) {
        authStateDataHolder.verifyType = type
    }

    override fun getVerifyType() = authStateDataHolder.verifyType

    /**
     * Holds the single value being verified, kept apart from the separate phone and email fields.
     */
    override fun setPhoneOrEmail(phoneOrEmail: String) {
        authStateDataHolder.verifyPhoneOrEmail = phoneOrEmail
    }

    override fun getPhoneOrEmail() = authStateDataHolder.verifyPhoneOrEmail

    override fun setPhone(phone: String) {
        authStateDataHolder.phone = phone
    }

    override fun getPhone() = authStateDataHolder.phone

    override fun setEmail(email: String) {
        authStateDataHolder.email = email
    }

    override fun getEmail() = authStateDataHolder.email
}
