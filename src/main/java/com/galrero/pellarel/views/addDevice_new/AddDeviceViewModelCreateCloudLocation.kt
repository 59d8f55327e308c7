/*
 * Suspend wrapper that passes a CreateLocation to the location web service and returns its
 * response unchanged.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.location.CreateLocationResponse

internal suspend fun AddDeviceViewModel.createCloudLocationResult(
    location: CreateLocation,
): CreateLocationResponse {
    return locationWebService.createLocation(location)
}
