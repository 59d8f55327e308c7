/*
 * Delayed task that re-runs the fragment's device-connected check after an error.
 */
package com.galrero.pellarel.view.location

internal class DeviceConnectedErrorRetry(private val action: DeviceConnectedErrorAction) : Runnable {
    override fun run() {
        action.fragment.checkDeviceConnected()
    }
}
