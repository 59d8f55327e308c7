/*
 * Sends an opt-cancel request through the manager's API interface and returns the parsed response,
 * reading the system key and user token from the manager's shared preferences each time invoke
 * runs.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.energySavings.OptCancelRequest
import com.galrero.pellarel.data.models.energySavings.OptCancelResponse

class OptCancelCall constructor(
    private val manager: UserWebServiceManager,
    private val request: OptCancelRequest
) {
    suspend operator fun invoke(): OptCancelResponse {
        // The stored system key is read twice, filling the first and third arguments, with the
        // user token in between.
        return manager.apiInterface.partnerOptCancel(
            manager.mSharedPreferenceUtils.systemKey,
            manager.mSharedPreferenceUtils.userToken,
            manager.mSharedPreferenceUtils.systemKey,
            request
        )
    }
}
