/*
 * Sends one location menu settings update per collection and emits the raw ResponseBody, wrapped
 * by getResult, as the flow's single value.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * No request is made until the flow is collected.
 */
fun UserWebServiceManager.updateLocationMenuSetting(
    systemKey: String,
    location: EditProductSettingsRequest
): Flow<Result<ResponseBody>> = flow {
    emit(
        getResult {
            apiInterface.updateLocationMenuSetting(systemKey, location)
        }
    )
}
