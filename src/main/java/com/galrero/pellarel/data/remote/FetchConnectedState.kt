package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.provision.RequestGetConnectedDevice

/**
 * Executes the API call to retrieve the connected state for the provided device.
 */
internal suspend fun fetchConnectedState(
    manager: UserWebServiceManager,
    device: RequestGetConnectedDevice,
) = manager.apiInterface.getConnectedState(
    manager.mSharedPreferenceUtils.getSystemKey(),
    device
)
