/*
 * Declares read-write authentication state: a verification type, email, phone, a combined
 * phone-or-email value and an optional registration model.
 */
package com.galrero.pellarel.data.repositories

import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models

interface AuthStateRepository {

    var verifyType: AuthVerifyType
    var email: String
    var phone: String
    var phoneOrEmail: String
    var registerModel: Models.Register?
}
