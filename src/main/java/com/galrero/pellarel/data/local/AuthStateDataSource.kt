/*
 * Exposes AuthStateRepository properties by reading and writing the matching fields of the
 * injected AuthStateDataHolder, adding no state or validation of its own. Because the holder is a
 * singleton, values set here are seen by other code using the same holder until they are
 * overwritten.
 */
package com.galrero.pellarel.data.local

import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.repositories.AuthStateRepository

class AuthStateDataSource(private val authStateDataHolder: AuthStateDataHolder) :
    AuthStateRepository {
    override var registerModel: Models.Register?
        get() = authStateDataHolder.register
        set(register) {
            authStateDataHolder.register = register
        }

    override var verifyType: AuthVerifyType
        get() = authStateDataHolder.verifyType
        set(type) {
            authStateDataHolder.verifyType = type
        }

    /**
     * phoneOrEmail is stored in the holder's verifyPhoneOrEmail field, not in phone or email.
     */
    override var phoneOrEmail: String
        get() = authStateDataHolder.verifyPhoneOrEmail
        set(phoneOrEmail) {
            authStateDataHolder.verifyPhoneOrEmail = phoneOrEmail.orEmpty()
        }

    override var phone: String
        get() = authStateDataHolder.phone
        set(phone) {
            authStateDataHolder.phone = phone.orEmpty()
        }

    override var email: String
        get() = authStateDataHolder.email
        set(email) {
            authStateDataHolder.email = email.orEmpty()
        }
}
