/*
 * Converts geofence distances from metres into kilometres or miles clamped to fixed bounds, and
 * back from miles to metres. It also draws a stored geofence on a GoogleMap. The limited
 * conversions wrap private unclamped helpers that share the same constants. showGeofenceInMap
 * renders its marker icon through vectorToBitmap, then adds the circle and moves the camera.
 */
package com.galrero.pellarel.views.geoFencing

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.geoFencing.GeoFenceLocation

object GeoUtils {
    /**
     * Miles per kilometre: 1000 m gives 0.621371 miles.
     */
    private const val MILES_IN_KILOMETER = 0.621371
    private const val METERS_IN_KM = 1000

    const val MAX_MILES = 10.0
    const val MAX_KILOMETERS = 16.0
    const val MIN_KILOMETERS = 1.6
    const val MIN_MILES = 1.0
    const val MIN_METERS = 1600.0
    const val ADMISSIBLE_ERROR = 100

    private const val NOTIFICATION_CHANNEL_ID = "com.galrero.econetconsumerandroid.channel"

    const val PRECISION = 10

    private const val zoomLevelStreet = 15f

    private fun vectorToBitmap(resources: Resources, @DrawableRes id: Int): BitmapDescriptor {
        // The !! throws if the resource cannot be loaded.
        val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null)!!
        // The bitmap takes the drawable's intrinsic size, so the drawable must report a positive
        // width and height for createBitmap to succeed.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun showGeofenceInMap(context: Context, map: GoogleMap, geofenceLoc: GeoFenceLocation) {
        // Nothing is drawn when the geofence has no coordinate.
        geofenceLoc.latLng?.let {
            val icon = vectorToBitmap(context.resources, R.drawable.ic_location_on_black)

            val marker: Marker? = map.addMarker(
                MarkerOptions().position(it).icon(icon)
            )
            // The tag lets code holding the Marker recover the geofence id.
            marker?.tag = geofenceLoc.id

            // Without a radius, only the marker is added and the camera is left where it was.
            geofenceLoc.radius?.let { radius ->
                map.addCircle(
                    CircleOptions()
                        .center(geofenceLoc.latLng!!)
                        .radius(radius)
                        .strokeWidth(context.resources.getDimension(R.dimen._1sdp))
                        .strokeColor(
                            ContextCompat.getColor(
                                context,
                                R.color.geofence_border
                            )
                        )
                        .fillColor(ContextCompat.getColor(context, R.color.geofence_fill))
                )

                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        geofenceLoc.latLng!!, zoomLevelStreet
                    )
                )
            }
        }
    }

    /**
     * Yields 0 to 9999 from the clock, repeating every 10 seconds; for example, a time of 1234567
     * ms gives 4567.
     */
    private fun getUniqueId() = ((System.currentTimeMillis() % 10000).toInt())

    /**
     * Example: 800 m is 0.497 miles and clamps to 1.0, 5000 m gives 3.107, and 20000 m is 12.43
     * miles and clamps to 10.0.
     */
    fun metersToMilesLimited(distanceInMeter: Double): Double {
        val milesValue = metersToMiles(distanceInMeter)
        return when {
            milesValue < MIN_MILES -> {
                MIN_MILES
            }
            milesValue > MAX_MILES -> {
                MAX_MILES
            }
            else -> {
                milesValue
            }
        }
    }

    /**
     * Example: 1000 m is 1.0 km and clamps to 1.6, 8000 m gives 8.0, and 20000 m is 20 km and
     * clamps to 16.0.
     */
    fun metersToKmLimited(distanceInMeter: Double): Double {
        val kmValue = metersToKm(distanceInMeter)
        return when {
            kmValue < MIN_KILOMETERS -> {
                MIN_KILOMETERS
            }
            kmValue > MAX_KILOMETERS -> {
                MAX_KILOMETERS
            }
            else -> {
                kmValue
            }
        }
    }

    private fun metersToKm(distanceInMeter: Double): Double {
        return distanceInMeter / METERS_IN_KM
    }

    private fun metersToMiles(distanceInMeter: Double): Double {
        return MILES_IN_KILOMETER * distanceInMeter / METERS_IN_KM
    }

    /**
     * Unclamped inverse of metersToMiles; for example, 1 mile gives about 1609.34 m.
     */
    fun milesToMeter(distanceInMiles: Double): Double {
        return (distanceInMiles / MILES_IN_KILOMETER) * METERS_IN_KM
    }
}
