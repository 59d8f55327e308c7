/*
 * Collects the forgot-password result flow with a ForgotPasswordResultCollector bound to the
 * fragment; run suspends until the flow completes.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.Flow

internal class ForgotPasswordCollection(
    private val flow: Flow<Result<Models.ForgotPasswordResponse>>,
    private val fragment: OtpFragment
) {
    suspend fun run() {
        flow.collect(ForgotPasswordResultCollector(fragment))
    }
}
