/*
 * Sends a device update for a system key to the API and emits one Result holding the raw response
 * body.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.productSettings.UpdateDeviceRequest
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun UserWebServiceManager.updateDevice(
    systemKey: String,
    updateDeviceRequest: UpdateDeviceRequest
) = flow<Result<ResponseBody>> {
    // Nothing is requested until the flow is collected.
    emit(getResult {
        apiInterface.updateDevice(systemKey, updateDeviceRequest)
    })
}
