/*
 * Delayed task that re-runs the fragment's device-connected check after an unconnected response.
 */
package com.galrero.pellarel.view.location

internal class DeviceConnectedRetry(private val action: DeviceConnectedAction) : Runnable {
    override fun run() {
        action.fragment.checkDeviceConnected()
    }
}
