/*
 * Registers a single circular geofence with the Play services Geofencing API and keeps a JSON copy
 * of the registered fences in shared preferences under one key. removeThenAdd reads that stored
 * list, asks the client to remove those ids, clears storage when removal succeeds, and then builds
 * and adds the new fence; when nothing is stored it adds the fence directly. The stored list is
 * the only source of ids to remove, and a fence is appended to it only after the client reports a
 * successful add. Transitions are delivered through one lazily created broadcast PendingIntent
 * aimed at GeofenceBroadcastReceiver. The preferences helper is injected during construction, so
 * the application component must exist before this class is built.
 */
package com.galrero.pellarel.view.geoFencing

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.SharedPreferenceUtils
import javax.inject.Inject

class GeoFencingRepository(val context: Context) {
    /**
     * Set by the inject call in init; getAll and saveAll read it, and being lateinit it throws
     * UninitializedPropertyAccessException if injection left it unset.
     */
    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
    /**
     * Serializes and restores the whole GeoFenceLoc list, LatLng included, so the stored JSON
     * round-trips into the same objects.
     */
    private val gson = Gson()

    init {
        // The !! throws NullPointerException when the application component has not been created
        // yet. Injection therefore happens at construction, before any method can touch the
        // preferences.
        PellaRelApplication.component!!.inject(this)
    }

    companion object {
        /**
         * Key for the single JSON array holding every registered fence.
         */
        private const val GEOFENCES = "GEOFENCES"
    }

    /**
     * Provides access to the Geofencing API.
     */
    val geofencingClient: GeofencingClient =
        LocationServices.getGeofencingClient(context)


    /**
     * Returns null when latLng or radius is missing; callers treat null as failure. The request id
     * is GeoFenceLoc.id, so the ids saved in storage match the ids later passed to
     * removeGeofences. The radius Double is narrowed to Float, for example 150.0 becomes 150f, and
     * the fence fires on both enter and exit with no expiry.
     */
    internal fun buildGeofence(geoFence: GeoFenceLoc): Geofence? {
        val latitude = geoFence.latLng?.latitude
        val longitude = geoFence.latLng?.longitude
        val radius = geoFence.radius
        // Copying into locals lets the compiler smart-cast all three values to non-null for the
        // builder.
        if ((latitude != null) && (longitude != null) && (radius != null)) {
            return Geofence.Builder()
                .setRequestId(geoFence.id)
                .setCircularRegion(latitude, longitude, radius.toFloat())
                .setTransitionTypes(
                    Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT
                ).setExpirationDuration(
                    Geofence.NEVER_EXPIRE)
                 .build()
        } else {
            return null
        }
    }

    /**
     * Wraps exactly one geofence, so every add call in this class registers a single fence.
     */
    internal fun buildGeofencingRequest(geofence: Geofence): GeofencingRequest {
        return GeofencingRequest.Builder()
            .setInitialTrigger(
                0)
            .addGeofences(listOf(geofence))
            .build()
    }

    /**
     * Replaces all stored fences with geoFence. Results arrive asynchronously through Task
     * listeners, and on every path success or failure is invoked once, or failure alone when the
     * removal fails.
     */
    fun removeThenAdd(
        geoFence: GeoFenceLoc, success: () -> Unit, failure: (errorMessage: String) -> Unit
    ) {
        // Ids to remove come from storage, not from the client, so a fence that was added but
        // never saved is not removed here.
        val list = getAll()
        val listOfIds: ArrayList<String> = arrayListOf()
        // With nothing stored there is nothing to remove, and the else branch adds the fence
        // immediately.
        if (list.size > 0) {
            list.forEach { x -> listOfIds.add(x.id) }
            geofencingClient.removeGeofences(listOfIds)
                .addOnSuccessListener(object : OnSuccessListener<Void> {
                    override fun onSuccess(v: Void?) {
                        // Storage is cleared right after the client confirms removal, so if the
                        // later add fails, storage and client both hold no fences.
                        saveAll(arrayListOf())
                        // A null result, meaning a missing position or radius, falls through to
                        // the else branch and reports failure.
                        val geofence = buildGeofence(geoFence)
                        when {
                            // ACCESS_BACKGROUND_LOCATION is a separate runtime permission from
                            // Android 10 (Q) onward. This branch needs it together with fine
                            // location; both branches make the same add call.
                            geofence != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PackageManager.PERMISSION_GRANTED ==
                                    ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                      ) && PackageManager.PERMISSION_GRANTED ==
                                    ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                    ) -> {
                                geofencingClient?.addGeofences(
                                    buildGeofencingRequest(
                                        geofence
                                    ),getGeofencePendingIntent())
                                    ?.addOnSuccessListener(object :
                                        OnSuccessListener<Void?> {
                                        override fun onSuccess(p0: Void?) {
                                            // Storage is read again inside the callback instead of
                                            // reusing list. Because it was cleared at removal,
                                            // stored [A, B] ends up as [geoFence].
                                            val updatedList = getAll() + geoFence
                                            saveAll(updatedList)
                                            // These three logs record the registered centre and
                                            // radius only after the client accepts the fence.
                                            Log.e(
                                                "GeoFencingRepository",
                                                "GeoFencingRepository latitude" + geoFence.latLng?.latitude
                                            )
                                            Log.e(
                                                "GeoFencingRepository",
                                                "GeoFencingRepository longitude" + geoFence.latLng?.longitude
                                            )
                                            Log.e(
                                                "GeoFencingRepository",
                                                "GeoFencingRepository radius" + geoFence.radius
                                            )
                                            success()
                                        }
                                    })
                                    ?.addOnFailureListener(object :
                                        OnFailureListener {
                                        // The client exception is converted to readable text once
                                        // for the log and again for the caller's failure callback.
                                        override fun onFailure(exception: Exception) {
                                            Log.d(
                                                "LocationFragment",
                                                "addOnFailureListener: " + GeofenceErrorMessages.getErrorString(
                                                    context, exception
                                                )
                                            )

                                            failure(
                                                GeofenceErrorMessages.getErrorString(
                                                    context, exception
                                                )
                                            )

                                        }
                                    })
                            }
                            // Reached when background location is denied or the SDK is below Q.
                            // When the geofence is null or fine location is denied, the else
                            // branch reports failure.
                            geofence != null && PackageManager.PERMISSION_GRANTED ==
                                    ContextCompat.checkSelfPermission(
                                        context, Manifest.permission.ACCESS_FINE_LOCATION
                                    ) -> {
                                // Same add as the first branch, used when fine location alone is
                                // granted.
                                geofencingClient?.addGeofences(
                                    buildGeofencingRequest(
                                        geofence
                                    ),getGeofencePendingIntent())
                                    ?.addOnSuccessListener(object :
                                        OnSuccessListener<Void?> {
                                        override fun onSuccess(p0: Void?) {
                                            // Appends to the list emptied after removal, leaving
                                            // only geoFence stored.
                                            val updatedList = getAll() + geoFence
                                            saveAll(updatedList)
                                            Log.e(
                                                "GeoFencingRepository",
                                                "GeoFencingRepository latitude" + geoFence.latLng?.latitude
                                            )
                                            Log.e(
                                                "GeoFencingRepository",
                                                "GeoFencingRepository longitude" + geoFence.latLng?.longitude
                                            )
                                            Log.e(
                                                "GeoFencingRepository",
                                                "GeoFencingRepository radius" + geoFence.radius
                                            )
                                            success()

                                        }
                                    })
                                    ?.addOnFailureListener(object :
                                        OnFailureListener {
                                        override fun onFailure(exception: Exception) {
                                            Log.d(
                                                "LocationFragment",
                                                "addOnFailureListener: " + GeofenceErrorMessages.getErrorString(
                                                    context, exception
                                                )
                                            )

                                            // The caller receives the mapped message, not the raw
                                            // exception.
                                            failure(
                                                GeofenceErrorMessages.getErrorString(
                                                    context, exception
                                                )
                                            )

                                        }
                                    })
                            }
                            else -> failure("Geofence could not be added")
                        }


                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    // A failed removal stops here: the new fence is never added and the caller's
                    // failure callback receives the error.
                    override fun onFailure(exception: Exception) {
                        Log.d(
                            "LocationFragment",
                            "addOnFailureListener: " + GeofenceErrorMessages.getErrorString(
                                context, exception
                            )
                        )
                        failure(GeofenceErrorMessages.getErrorString(
                            context, exception
                        ))
                    }
                })
        } else {


            // Same permission selection as in the removal callback, without the logging, because
            // there are no old fences to clear first.
            val geofence = buildGeofence(geoFence)
            when {
                geofence != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PackageManager.PERMISSION_GRANTED ==
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) && PackageManager.PERMISSION_GRANTED ==
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) -> {
                    geofencingClient?.addGeofences(
                        buildGeofencingRequest(
                            geofence
                        ),getGeofencePendingIntent())
                        ?.addOnSuccessListener(object : OnSuccessListener<Void?> {
                            override fun onSuccess(p0: Void?) {
                                // The stored list was empty when this path began, so it normally
                                // becomes [geoFence]; appending keeps any entry saved in the
                                // meantime.
                                val updatedList = getAll() + geoFence
                                saveAll(updatedList)
                                success()
                            }
                        })
                        ?.addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(exception: Exception) {
                                failure(
                                    GeofenceErrorMessages.getErrorString(
                                        context, exception
                                    )
                                )
                            }
                        })
                }
                // Reached on pre-Q devices, or when background location is denied, as long as fine
                // location is granted.
                geofence != null && PackageManager.PERMISSION_GRANTED ==
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) -> {
                    geofencingClient?.addGeofences(
                        buildGeofencingRequest(
                            geofence
                        ),getGeofencePendingIntent())
                        ?.addOnSuccessListener(object : OnSuccessListener<Void?> {
                            override fun onSuccess(p0: Void?) {
                                // The list is persisted before success() runs, so the caller can
                                // read the new fence from getAll or getLast inside its callback.
                                val updatedList = getAll() + geoFence
                                saveAll(updatedList)
                                success()
                            }
                        })
                        ?.addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(exception: Exception) {
                                failure(
                                    GeofenceErrorMessages.getErrorString(
                                        context, exception
                                    )
                                )
                            }
                        })
                }
                else -> failure("Geofence could not be added")
            }


        }
    }

    /**
     * Unregisters every stored id and reports nothing back to the caller. Storage is cleared only
     * after the client confirms, so a failed removal leaves the ids stored for another attempt.
     */
    fun removeAll() {
        val list = getAll()
        val listOfIds: ArrayList<String> = arrayListOf()
        // An empty store skips the client call completely.
        if (list.size > 0) {
            list.forEach { x -> listOfIds.add(x.id) }
            geofencingClient.removeGeofences(listOfIds)
                .addOnSuccessListener(object : OnSuccessListener<Void> {
                    override fun onSuccess(v: Void?) {
                        // Writes an empty JSON array instead of deleting the key, which getAll
                        // reads back as an empty list.
                        saveAll(arrayListOf())
                    }
                }).addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        GeofenceErrorMessages.getErrorString(
                            context, exception
                        )
                    }
                })

        }
    }

    /**
     * Overwrites the whole stored array, so callers must pass the full list and not just new
     * entries.
     */
    internal fun saveAll(list: List<GeoFenceLoc>) {
        val string = gson.toJson(list)
        mSharedPreferenceUtils.setValue(GEOFENCES, string)
    }

    /**
     * Returns an empty list when the key is absent, the value is blank, or Gson yields null.
     * Malformed JSON makes Gson throw instead, and the !! throws if the helper returns null for a
     * key it reported as present.
     */
    fun getAll(): List<GeoFenceLoc> {
        if (mSharedPreferenceUtils.checkValue(GEOFENCES)) {
            val string = mSharedPreferenceUtils.getStringValue(GEOFENCES, "")!!

            if (string.isNotBlank()) {
                // Parsing into an array and calling toList gives a fresh list, so changing it does
                // not alter storage until saveAll is called.
                gson.fromJson(
                    string, Array<GeoFenceLoc>::class.java
                )?.let { return it.toList() }
            }
        }

        return listOf()
    }

    fun get(requestId: String?): GeoFenceLoc? {
        // Matches on the registered request id, for example one taken from a transition event, and
        // returns the first stored match or null.
        return getAll().find { it.id == requestId }
    }

    fun getLast(): GeoFenceLoc? {
        // Fences are appended in the order they are added, so this is the most recently registered
        // one, or null when none is stored.
        return getAll().lastOrNull()
    }
    /**
     * Gets a PendingIntent to send with the request to add or remove Geofences. Location Services
     * issues the Intent inside this PendingIntent whenever a geofence transition occurs for the
     * current list of geofences.
     *
     * @return A PendingIntent for the BroadcastReceiver that handles geofence transitions.
     */
    internal fun getGeofencePendingIntent(): PendingIntent {
        // Every add call shares this one instance, so all registered fences send their transitions
        // to the same receiver.
        return geofencePendingIntent
    }

    /**
     * Built on first access, which needs context to be usable by then. The explicit intent targets
     * GeofenceBroadcastReceiver, and FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent
     * while replacing its extras.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)

        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
