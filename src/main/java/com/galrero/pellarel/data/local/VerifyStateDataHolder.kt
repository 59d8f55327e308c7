package com.galrero.pellarel.data.local

import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.OtpStateAction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds information about the verifying account either by phone or email
 */
@Singleton
class VerifyStateDataHolder @Inject constructor() {
    /**
     * Null until setAction is called.
     */
    var action: OtpStateAction? = null
    /**
     * PHONE by default, so getPhoneOrEmail returns the phone until the type is changed.
     */
    var verifyType: AuthVerifyType = AuthVerifyType.PHONE
    var email: String = ""
    var phone: String = ""
}
