/*
 * Implements VerifyStateRepository as thin reads and writes on a shared VerifyStateDataHolder, so
 * every caller using the same holder sees the same verification state.
 */
package com.galrero.pellarel.data.local

import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.repositories.VerifyStateRepository

class VerifyStateDataSource(
    private val authStateDataHolder: VerifyStateDataHolder
) : VerifyStateRepository {
    override fun setVerifyType(type: AuthVerifyType) {
        authStateDataHolder.verifyType = type
    }

    override fun getVerifyType(): AuthVerifyType {
        return authStateDataHolder.verifyType
    }

    /**
     * The returned contact follows the current verifyType. Call setVerifyType before reading: with
     * the default PHONE this returns phone even if an email was set.
     */
    override fun getPhoneOrEmail(): String {
        return when (authStateDataHolder.verifyType) {
            AuthVerifyType.PHONE -> authStateDataHolder.phone
            AuthVerifyType.EMAIL -> authStateDataHolder.email
        }
    }

    override fun setPhone(phone: String) {
        authStateDataHolder.phone = phone
    }

    override fun getPhone(): String {
        return authStateDataHolder.phone
    }

    override fun setEmail(email: String) {
        authStateDataHolder.email = email
    }

    override fun setAction(action: OtpStateAction) {
        authStateDataHolder.action = action
    }

    override fun getAction(): OtpStateAction? {
        return authStateDataHolder.action
    }
}
