/*
 * Holds mutable registration and verification state in memory, shared through one injected
 * singleton; every field starts empty, null or PHONE.
 */
package com.galrero.pellarel.data.local

import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthStateDataHolder @Inject constructor() {
    var register: Models.Register? = null
    var verifyPhoneOrEmail = ""
    var email = ""
    var phone = ""
    var verifyType = AuthVerifyType.PHONE
}
