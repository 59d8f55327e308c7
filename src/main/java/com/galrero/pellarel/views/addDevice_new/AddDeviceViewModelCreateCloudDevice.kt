/*
 * Calls the location web service's addDeviceToLocation with provLocation, throwing
 * NullPointerException if that is null.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.data.remote.model.AddDeviceResponse

internal suspend fun AddDeviceViewModel.createCloudDeviceResult(): AddDeviceResponse =
    locationWebService.addDeviceToLocation(provLocation!!)
