/*
 * Sends one update of a location's menu name settings per collection and emits its outcome,
 * wrapped by getResult, as the flow's only value.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserWebServiceManager.updateLocationMenuNameSetting(
    systemKey: String,
    location: EditProductSettingsRequest

): Flow<Result<Models.genericResponse>> = flow {
    // Collecting the flow again repeats the request.
    emit(
        getResult {
            apiInterface.updateLocationMenuNameSetting(systemKey, location)
        }
    )
}
