/*
 * Reports a failed token upload through the activity's error handler without a snackbar, then logs
 * it. The throwable must be non-null because of the !! operator.
 */
package com.galrero.pellarel.view.location

import android.util.Log
import com.galrero.pellarel.utils.handleError
import rx.functions.Action1

internal class FcmTokenErrorAction(private val fragment: LocationFragment) : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        fragment.activity.handleError(throwable!!, showSnackbar = false)
        Log.i("tokenUpload", "Upload token fail")
    }
}
