/*
 * Polls the device's station status every 100 ms while it is NOT_CONNECTED or CONNECTING. On
 * CONNECTED it sets WLAN_CONNECTED and emits WlanDone.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.data.models.provision.StationStatus
import kotlinx.coroutines.delay
import timber.log.Timber

/** Loops until the device is connected to WiFi. */
suspend fun AddDeviceViewModel.waitForWlanConnectionSuspend() {
    var state = pellarelDevice.getConnectionStatus().status
    while (
        state == StationStatus.NOT_CONNECTED ||
        state == StationStatus.CONNECTING
    ) {
        delay(100)
        state = pellarelDevice.getConnectionStatus().status
    }

    // Any other final status returns with no status update and no event.
    if (state == StationStatus.CONNECTED) {
        Timber.tag("AddDeviceViewModel").w("WLAN Connected")
        updateConnectionStatus(ConnectionStatus.WLAN_CONNECTED)
        sendProvEvent(AddDeviceViewModel.ProvEvent.WlanDone)
    }
}
