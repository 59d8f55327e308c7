/*
 * Turns geofencing failures into user-facing strings from resources. The exception overload routes
 * an ApiException through its status code to the Int overload. Any other exception gets the
 * unknown-error string.
 */
package com.galrero.pellarel.views.geoFencing

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes
import com.galrero.pellarel.R

object GeofenceErrorMessages {

    fun getErrorString(context: Context, e: java.lang.Exception): String {
        return if (e is ApiException) {
            getErrorString(context, e.statusCode)
        } else {
            context.resources.getString(R.string.geofence_unknown_error)
        }
    }

    fun getErrorString(context: Context, errorCode: Int): String {
        val mResources = context.resources
        // Only three GeofenceStatusCodes have their own messages; every other code, including
        // success, maps to the unknown-error string.
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> mResources.getString(R.string.geofence_not_available)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> mResources.getString(R.string.geofence_too_many_geofences)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> mResources.getString(R.string.geofence_too_many_pending_intents)
            else -> mResources.getString(R.string.geofence_unknown_error)
        }
    }
}
