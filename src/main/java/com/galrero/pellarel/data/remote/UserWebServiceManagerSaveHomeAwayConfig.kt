/*
 * Sends a home/away configuration for one system key to the API and emits the outcome as a single
 * Result.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfig
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun UserWebServiceManager.saveHomeAwayConfig(systemKey: String, homeAwayConfig: HomeAwayConfig) =
    flow<Result<ResponseBody>> {
        // The request runs only when the flow is collected, and again on each new collection.
        emit(getResult { apiInterface.saveHomeAwayConfig(systemKey, homeAwayConfig) })
    }
