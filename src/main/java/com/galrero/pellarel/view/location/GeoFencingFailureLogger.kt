/*
 * Logs every geofencing update failure. Only when the message equals the geofence-not-available
 * string, ignoring case, and retries remain does it spend one of the fragment's geofencing retries
 * and request geofencing again after 800 ms. All other failures are only logged.
 */
package com.galrero.pellarel.view.location

import android.os.Handler
import android.util.Log
import com.galrero.pellarel.R

internal class GeoFencingFailureLogger(val fragment: LocationFragment) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        Log.e("LocationFragment", "LocationFragment update failure $errorMessage")
        //region Retry geo fencing when  geofence not available
        if (errorMessage.equals(fragment.getString(R.string.geofence_not_available), true)) {
            if (fragment.retryCountGeoFencingError > 0) {
                Log.d("LocationFragment", "retryCountGeoFencingError: ")
                fragment.retryCountGeoFencingError--
                //Request geo fence again in background
                Handler().postDelayed(GeoFencingRetryRunnable(this), 800)
            }
        }
        //endregion
    }
}
