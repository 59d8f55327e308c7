/*
 * No-argument callback that writes an error-level log line reporting a successful update.
 */
package com.galrero.pellarel.view.location

import android.util.Log

internal object UpdateSuccessLogger : Function0<Unit> {
    override fun invoke() {
        Log.e("LocationFragment", "LocationFragment update success")
    }
}
