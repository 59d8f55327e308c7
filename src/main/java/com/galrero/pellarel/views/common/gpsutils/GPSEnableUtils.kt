/*
 * Fetches one high-accuracy location fix for a registered activity and reports the outcome through
 * GPSEnableCallBacks, then turns the stored fix into addresses on demand. updateGpsLocation stores
 * the activity and the callbacks, and updateLocation checks that location services are on before
 * launching a coroutine that suspends on awaitCurrentLocation. The fix is kept in mLastLocation
 * for getLocation to read. onActivityResult sends activity results to the same callbacks, so
 * updateGpsLocation must run before getLocation or onActivityResult.
 */
package com.galrero.pellarel.views.common.gpsutils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.galrero.pellarel.views.base.BaseActivity
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.internal.toImmutableList
import timber.log.Timber

/**
 * This class use to get current location.
 */
@Singleton
class GPSEnableUtils @Inject constructor() {

    /**
     * Request codes that onActivityResult matches against requestCode.
     */
    companion object {
        private const val REQUEST_LOCATION = 199
        private const val REQUEST_GPS_ENABLE = 222
    }

    /**
     * These are held weakly, so this singleton does not keep the activity or the callbacks
     * reachable; each updateGpsLocation call replaces both.
     */
    private var activity: WeakReference<BaseActivity> = WeakReference(null)
    private var gpsEnableCallBacks: WeakReference<GPSEnableCallBacks?> = WeakReference(null)
    /**
     * Stays null until a fix arrives, and is set to null if the provider returns no fix;
     * getLocation then returns an empty list.
     */
    private var mLastLocation: Location? = null

    fun updateGpsLocation(baseActivity: BaseActivity, gpsEnableCallBacks: GPSEnableCallBacks) {
        this.activity = WeakReference(baseActivity)
        this.gpsEnableCallBacks = WeakReference(gpsEnableCallBacks)
        updateLocation()
    }

    // Suspends until a current location fix arrives; cancelling the coroutine cancels the request.
    suspend fun FusedLocationProviderClient.awaitCurrentLocation(
        priority: Int
    ): Location? = suspendCancellableCoroutine { cont ->
        val cts = CancellationTokenSource()
        getCurrentLocation(priority, cts.token)
            .addOnSuccessListener { cont.resume(it, null) }
            .addOnFailureListener { cont.resumeWithException(it) }
        cont.invokeOnCancellation { cts.cancel() }
    }

    private fun updateLocation() {
        val manager = activity.get()
            ?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When location services are off, no request is made and onGPSFail is reported at once.
        if (LocationManagerCompat.isLocationEnabled(manager)) {
            activity.get()?.let {
                // The lifecycleScope ties the request to the activity, so destroying the activity
                // cancels the coroutine and, through awaitCurrentLocation, the pending request.
                it.lifecycleScope.launch {
                    val fusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(it)
                    try {
                        mLastLocation = fusedLocationClient.awaitCurrentLocation(
                            LocationRequest.PRIORITY_HIGH_ACCURACY
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so that cancellation ends the coroutine instead of being
                        // reported as onFail by the general catch below.
                        throw e
                    } catch (e: Exception) {
                        Timber.e(e)
                        gpsEnableCallBacks.get()?.onFail()
                        return@launch
                    }
                    // Reached even when the fix is null, so onSuccess does not guarantee that an
                    // address is available.
                    gpsEnableCallBacks.get()!!.onSuccess()
                }
            }
        } else {
            gpsEnableCallBacks.get()!!.onGPSFail()
        }

    }

    /**
     * Returns at most one US-locale address for the stored fix, or an empty list when there is no
     * fix, the geocoder returns null, or it throws IOException.
     */
    fun getLocation(): List<Address> {
        var addresses: List<Address> = ArrayList()
        val activity = activity.get()!!
        val geocoder = Geocoder(activity, Locale.US)
        try {

            mLastLocation?.let {
                addresses =
                    geocoder.getFromLocation(it.latitude, mLastLocation!!.longitude, 1)?.toImmutableList() ?: addresses
                Timber.i("getLocation: addresses length${addresses.size}")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return addresses
    }

    /**
     * Result codes other than RESULT_OK and RESULT_CANCELED, and any other request code, produce
     * no callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_LOCATION -> {
                when (resultCode) {
                    AppCompatActivity.RESULT_OK -> {
                        gpsEnableCallBacks.get()!!.onSuccess()
                    }
                    AppCompatActivity.RESULT_CANCELED -> {
                        gpsEnableCallBacks.get()!!.onFail()
                    }
                }
            }
            REQUEST_GPS_ENABLE -> {
                when (resultCode) {
                    AppCompatActivity.RESULT_OK -> {
                        gpsEnableCallBacks.get()!!.onSuccess()
                    }
                    AppCompatActivity.RESULT_CANCELED -> {
                        gpsEnableCallBacks.get()!!.onGPSFail()
                    }
                }
            }
        }
    }

}
