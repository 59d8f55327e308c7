/*
 * Sends an opt request body through the manager's API interface and returns the parsed response,
 * taking the system key and user token from shared preferences when invoke runs.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.energySavings.OptRequestBody
import com.galrero.pellarel.data.models.energySavings.OptRequestResponse

class OptRequestCall constructor(
    private val manager: UserWebServiceManager,
    private val body: OptRequestBody
) {
    suspend operator fun invoke(): OptRequestResponse {
        // The stored system key is read twice, filling the first and third arguments, with the
        // user token in between.
        return manager.apiInterface.partnerOptRequest(
            manager.mSharedPreferenceUtils.systemKey,
            manager.mSharedPreferenceUtils.userToken,
            manager.mSharedPreferenceUtils.systemKey,
            body
        )
    }
}
