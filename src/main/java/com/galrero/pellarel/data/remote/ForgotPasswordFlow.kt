/*
 * Sends a forgot-password request and emits the API result, wrapped by getResult, into the
 * supplied collector. The system key and user token come from shared preferences.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserWebServiceManager.forgotPasswordFlow(
    collector: FlowCollector<Result<Models.ForgotPasswordResponse>>,
    phoneNo: ForgotPasswordRequest
) {
    val userToken = mSharedPreferenceUtils.userToken
    val systemKey = mSharedPreferenceUtils.systemKey
    // An empty stored token means no user session. The else branch then emits one result for each
    // token that getAnonymousToken's flow yields, so the collector may receive several results or
    // none.
    if (userToken.isNotEmpty()) {
        collector.emit(getResult { apiInterface.forgotPassword(systemKey, userToken, phoneNo) })
    } else {
        // No user token yet, so request with an anonymous one
        getAnonymousToken().collect { pToken ->
            collector.emit(getResult { apiInterface.forgotPassword(systemKey, pToken, phoneNo) })
        }
    }
}
