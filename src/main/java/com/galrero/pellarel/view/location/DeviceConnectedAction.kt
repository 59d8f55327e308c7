/*
 * Handles one device-connected response. The device counts as connected when both dates exist and
 * either is positive; then its name becomes the stored device ID and the process completes.
 * Otherwise the check is polled again after one second while retries remain, and failure is
 * reported once they run out.
 */
package com.galrero.pellarel.view.location

import android.os.Handler
import com.galrero.pellarel.model.provision.ResponseGetConnectedDevice
import rx.functions.Action1

internal class DeviceConnectedAction(val fragment: LocationFragment) : Action1<ResponseGetConnectedDevice> {
    override fun call(responseGetConnectedDevice: ResponseGetConnectedDevice) {
        fragment.dismissBlockingProgress()
        // The retry is spent before checking. With retryCount 1, this response is the last chance.
        fragment.retryCount--
        if (responseGetConnectedDevice.results.lastConnectedDate != null && responseGetConnectedDevice.results.lastDisconnectedDate != null && (responseGetConnectedDevice.results.lastConnectedDate > 0 || responseGetConnectedDevice.results.lastDisconnectedDate > 0)) {
            fragment.mSharedPreferenceUtils.deviceID = responseGetConnectedDevice.results.deviceName
            fragment.processCompleted()
        } else if (fragment.retryCount > 0) {
            Handler().postDelayed(DeviceConnectedRetry(this), 1000)
        } else {
            fragment.processFailed()
        }
    }
}
