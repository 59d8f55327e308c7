/*
 * Forwards a location deletion straight to the API with the caller's system key and returns the
 * raw ResponseBody.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.productSettings.DeleteLocation
import okhttp3.ResponseBody

internal suspend fun UserWebServiceManager.deleteLocationRequest(
    systemKey: String,
    location: DeleteLocation
): ResponseBody {
    return apiInterface.deleteLocation(systemKey, location)
}
