/*
 * A single shared callback that logs a fixed geofencing save-success message.
 */
package com.galrero.pellarel.view.homeAway

import android.util.Log

object ConfigureAwaySuccessLog: (()->Unit) {
    override fun invoke() {
        Log.i("geoFencing", "save geoFencing success")
    }
}
