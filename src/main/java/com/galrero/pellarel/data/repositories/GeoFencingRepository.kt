/*
 * Registers circular geofences with the Play services geofencing client and keeps a copy of the
 * registered set as a JSON array in shared preferences under one key. removeThenAdd is the main
 * path: it reads the stored list, unregisters those request ids, clears the store, checks
 * permissions, builds the geofence and request, and on success appends the location to the store.
 * Every fence reports to one broadcast PendingIntent. Results come back through success and
 * failure callbacks from task listeners, so the public methods return before the outcome is known.
 */
package com.galrero.pellarel.data.repositories

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.geoFencing.GeoFenceLocation
import com.galrero.pellarel.views.geoFencing.GeofenceBroadcastReceiver
import com.galrero.pellarel.views.geoFencing.GeofenceErrorMessages
import javax.inject.Inject
import timber.log.Timber

class GeoFencingRepository @Inject constructor(
    private val context: Context,
    private var mSharedPreferenceUtils: SharedPreferenceUtils
) {

    companion object {
        private const val GEOFENCES = "GEOFENCES"
    }

    private val gson = Gson()

    private val geofencingClient = LocationServices.getGeofencingClient(context)

    /**
     * Built on first use, with a fixed request code 0 and action, so each add reuses one
     * PendingIntent. FLAG_MUTABLE lets the system attach the geofencing event to the broadcast.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        intent.action = "com.galrero.pellarel.GEOFENCE"
        PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * The request id comes from geoFence.id, so that id is what removal and get() later match on.
     * The radius becomes a Float in metres, and the fence fires on both enter and exit and never
     * expires.
     */
    private fun buildGeofence(
        geoFence: GeoFenceLocation
    ): Geofence? {
        val latitude = geoFence.latLng?.latitude
        val longitude = geoFence.latLng?.longitude
        val radius = geoFence.radius

        // Returns null when coordinates or radius are missing, and addGeofence then calls the
        // failure callback.
        return if (latitude != null && longitude != null && radius != null) {
            Geofence.Builder()
                .setRequestId(geoFence.id)
                .setCircularRegion(
                    latitude,
                    longitude,
                    radius.toFloat()
                )
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build()
        } else null
    }

    private fun buildGeofencingRequest(
        geofence: Geofence
    ): GeofencingRequest {
        return GeofencingRequest.Builder()
            // No initial trigger for devices already inside the region
            .setInitialTrigger(0)
            .addGeofences(listOf(geofence))
            .build()
    }

    /**
     * Replaces the fences listed in the store with the given one. Because the store is cleared
     * before the add, addGeofence's append leaves it holding just this location.
     */
    fun removeThenAdd(
        geoFence: GeoFenceLocation,
        success: () -> Unit,
        failure: (String) -> Unit
    ) {
        // Only ids found in the store are removed, so a fence registered but not stored stays with
        // the client.
        val geofences = getAll()
        if (geofences.isNotEmpty()) {
            val geofencesId = mutableListOf<String>().also {
                geofences.forEach { geofence ->
                    it.add(geofence.id)
                }
            }

            geofencingClient.removeGeofences(geofencesId)
                .addOnSuccessListener {
                    // The store is cleared only after the client confirms removal, so on failure
                    // it still lists the old fences.
                    saveAll(mutableListOf())
                    checkPermissionsAndAddGeofence(geoFence, success, failure)
                }
                .addOnFailureListener { exception ->
                    Timber.d("LocationFragment addOnFailureListener: ${GeofenceErrorMessages.getErrorString(context, exception)}")
                    // On failure the error string is passed to the failure callback, and the new
                    // geofence is not added.
                    failure(GeofenceErrorMessages.getErrorString(context, exception))
                }
        } else {
            checkPermissionsAndAddGeofence(geoFence, success, failure)
        }
    }

    /**
     * Runs the same removal as removeThenAdd without adding anything. An empty store returns
     * without calling the client, and on failure the store is left unchanged.
     */
    fun removeAll() {
        val geofences = getAll()
        if (geofences.isEmpty()) return
        val geofenceIds = mutableListOf<String>()
        geofenceIds.addAll(
            geofences.map { it.id }
        )

        geofencingClient.removeGeofences(geofenceIds)
            .addOnSuccessListener {
                saveAll(mutableListOf())
            }
            .addOnFailureListener {
                GeofenceErrorMessages.getErrorString(context, it)
            }
    }

    /**
     * Both fine and background location must be granted; otherwise a log line is written and the
     * failure callback runs.
     */
    private fun checkPermissionsAndAddGeofence(
        geoFence: GeoFenceLocation,
        success: () -> Unit,
        failure: (String) -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            addGeofence(geoFence, success, failure)
        } else {
            Timber.d("Geofence: location permissions are missing")
            failure("Location permissions are missing")
        }
    }

    /**
     * A null from buildGeofence skips the client call and falls through to the elvis branch, which
     * reports failure.
     */
    private fun addGeofence(
        geoFence: GeoFenceLocation,
        success: () -> Unit,
        failure: (String) -> Unit
    ) {
        buildGeofence(geoFence)?.let { geofenceValue ->
            geofencingClient.addGeofences(buildGeofencingRequest(geofenceValue), geofencePendingIntent)
                .addOnSuccessListener {
                    // The list is re-read at callback time and the location appended without a
                    // duplicate check. Adding the same id twice stores it twice, and get() then
                    // returns the first copy.
                    saveAll(getAll() + geoFence)
                    Timber.e("GeoFencingRepository latitude ${geoFence.latLng?.latitude}")
                    Timber.e("GeoFencingRepository longitude ${geoFence.latLng?.longitude}")
                    Timber.e("GeoFencingRepository radius ${geoFence.radius}")
                    success()
                }
                .addOnFailureListener { exception ->
                    Timber.d("LocationFragment addOnFailureListener: ${GeofenceErrorMessages.getErrorString(context, exception)}")
                    failure(GeofenceErrorMessages.getErrorString(context, exception))
                }
        } ?: failure("Geofence could not be added")
    }

    /**
     * The whole list is serialized and overwrites the key, so every save replaces the previous
     * list.
     */
    private fun saveAll(
        geoFences: List<GeoFenceLocation>
    ) {
        val data = gson.toJson(geoFences)
        mSharedPreferenceUtils.setValue(GEOFENCES, data)
    }

    /**
     * A missing key, a blank string or a null parse result all give an empty list. For example,
     * "[]" yields no items and a one-element array yields one location. Malformed JSON makes Gson
     * throw, and that is not caught here.
     */
    fun getAll(): List<GeoFenceLocation> {
        if (!mSharedPreferenceUtils.checkValue(GEOFENCES)) return emptyList()
        val data = mSharedPreferenceUtils.getStringValue(GEOFENCES, "")
        return if (data.isNotBlank()) {
            gson.fromJson(data, Array<GeoFenceLocation>::class.java)
                ?.toList()
                ?: emptyList()
        } else emptyList()
    }

    /**
     * Parses the store again on each call and returns the first location whose id equals
     * requestId, or null when none does.
     */
    fun get(requestId: String?) = getAll().find {
        it.id == requestId
    }

    /**
     * The most recently appended location, or null when the store is empty.
     */
    fun getLast() = getAll().lastOrNull()

}
