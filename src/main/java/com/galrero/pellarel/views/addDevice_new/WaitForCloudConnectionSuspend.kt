package com.galrero.pellarel.views.addDevice_new

import kotlinx.coroutines.delay

/** Loops until the device reports it is connected to the cloud. */
suspend fun AddDeviceViewModel.waitForCloudConnectionSuspend() {
    // There is no timeout; this polls every three seconds forever if the device never reaches the
    // cloud.
    while (!isDeviceConnectedToCloud()) {
        delay(3000)
    }
}
