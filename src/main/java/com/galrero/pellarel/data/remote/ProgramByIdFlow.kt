/*
 * Fetches one program for the given request, sending both the stored system key and the user
 * token, and emits the wrapped outcome into the collecting flow.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.energySavings.GetProgramByIdResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<GetProgramByIdResponse>>.emitProgramById(
    manager: UserWebServiceManager,
    param: Models.GetProgramByIdRequest
) {

    val result = getResult {
        // Arguments go in this order: system key, user token, system key, request; reordering them
        // changes which parameter each value fills.
        manager.apiInterface.getProgramById(
            manager.mSharedPreferenceUtils.systemKey,
            manager.mSharedPreferenceUtils.userToken,
            manager.mSharedPreferenceUtils.systemKey,
            param
        )
    }

    emit(result)
}
