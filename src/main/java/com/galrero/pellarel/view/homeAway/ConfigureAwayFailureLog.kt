/*
 * Logs a fixed geofencing save-failure message, whatever string it is passed.
 */
package com.galrero.pellarel.view.homeAway

import android.util.Log

class ConfigureAwayFailureLog : ((String)->Unit) {
    override fun invoke(it: String) {
        Log.i("geoFencing", "save geoFencing failure")
    }
}
