/*
 * Wraps equipment deletion in a cold Flow, and the caller-supplied system key passes unchanged to
 * deleteEquipmentRequest.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.productSettings.DeleteEquipment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun UserWebServiceManager.deleteEquipmentFlow(
    systemKey: String,
    deleteEquipment: DeleteEquipment
): Flow<Result<ResponseBody>> {
    return flow {
        // getResult turns the raw ResponseBody into a Result, and only this one value is emitted
        // per collection.
        emit(getResult {
            deleteEquipmentRequest(
                systemKey,
                deleteEquipment
            )
        })
    }
}
