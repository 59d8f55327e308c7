/*
 * Sends a location menu-name setting update for a system key to the API, emitting one Result with
 * the generic response.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import kotlinx.coroutines.flow.flow

internal fun UserWebServiceManager.updateLocationMenuNameSetting(systemKey: String, location: EditProductSettingsRequest) =
    flow<Result<Models.genericResponse>> {
        // Each collection of the flow sends the request again and emits its single Result.
        emit(getResult { apiInterface.updateLocationMenuNameSetting(systemKey, location) })
    }
