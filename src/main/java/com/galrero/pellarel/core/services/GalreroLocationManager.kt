/*
 * Checks location settings against a high-accuracy request through the Play services settings
 * client. Both outcomes arrive later on task listeners, so onEnabled runs after
 * requestEnableLocation has returned.
 */
package com.galrero.pellarel.core.services

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import timber.log.Timber

/**
 * Makes sure the phone's location service is on, which BLE scanning needs.
 */
class GalreroLocationManager(private val context: Context) {

    /**
     * Calls onEnabled when location is already on; otherwise asks the system to show its dialog
     * for turning it on, through resolutionForResult, whose result the caller handles.
     */
    fun requestEnableLocation(
        resolutionForResult: ActivityResultLauncher<IntentSenderRequest>,
        onEnabled: () -> Unit
    ) {
        // setAlwaysShow(true) shows the dialog every time, with no option to stop asking.
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(Priority.PRIORITY_HIGH_ACCURACY))
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(context).checkLocationSettings(request)
            .addOnSuccessListener { onEnabled() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // The dialog's result goes to the caller's launcher; onEnabled is not called
                    // for it here.
                    resolutionForResult.launch(IntentSenderRequest.Builder(e.resolution).build())
                } else {
                    // Any other failure ends with this log alone, and onEnabled is never called.
                    Timber.e(e, "Location settings cannot be changed")
                }
            }
    }
}
