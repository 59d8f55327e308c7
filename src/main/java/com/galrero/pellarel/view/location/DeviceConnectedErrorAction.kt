/*
 * On a failed device check, hides progress, logs the message and spends one retry from the count
 * shared with DeviceConnectedAction. It checks again after one second while retries remain,
 * otherwise it reports failure.
 */
package com.galrero.pellarel.view.location

import android.os.Handler
import android.util.Log
import rx.functions.Action1

internal class DeviceConnectedErrorAction(val fragment: LocationFragment) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        fragment.dismissBlockingProgress()
        Log.d(fragment.TAG, throwable.message.toString())
        fragment.retryCount--
        if (fragment.retryCount > 0) {
            Handler().postDelayed(DeviceConnectedErrorRetry(this), 1000)
        } else {
            fragment.processFailed()
        }
    }
}
