/*
 * Forwards an equipment deletion straight to the API with the caller's system key and returns the
 * raw ResponseBody.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.productSettings.DeleteEquipment
import okhttp3.ResponseBody

internal suspend fun UserWebServiceManager.deleteEquipmentRequest(
    systemKey: String,
    equipment: DeleteEquipment
): ResponseBody {
    return apiInterface.deleteEquipment(systemKey, equipment)
}
