/*
 * Exposes the clear-banner call as a cold Flow: each collection runs clearDRBannerCall once and
 * emits its outcome, wrapped by getResult, as a single Result.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.energySavings.ClearBannerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserWebServiceManager.clearDRBannerFlow(clearBannerRequest: Models.ClearBannerRequest): Flow<Result<ClearBannerResponse>> {
    return flow {
        emit(getResult { clearDRBannerCall(clearBannerRequest) })
    }
}
