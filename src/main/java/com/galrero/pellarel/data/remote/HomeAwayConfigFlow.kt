/*
 * Requests the home/away configuration and emits the wrapped outcome as one value into the
 * collecting flow.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.homeAway.GetHomeAwayConfigRequest
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfigResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<HomeAwayConfigResponse>>.emitHomeAwayConfig(manager: UserWebServiceManager) {
    val param = GetHomeAwayConfigRequest().apply {
        // The action is fixed, so every call asks the server for the same view, whoever calls it.
        action = "homeAwayView"
    }
    val result = getResult {
        manager.apiInterface.getHomeAwayConfiguration(
            manager.mSharedPreferenceUtils.systemKey,
            param
        )
    }

    emit(result)
}
