/*
 * Turns the device's current position into a postal address and turns free-text addresses back
 * into coordinates, using the fused location provider and Android's Geocoder with a US locale.
 * getCurrentAddress wraps a one-shot high-accuracy location request in an RxJava Single. The
 * task's completion callback moves to the I/O scheduler, where handleCurrentLocation
 * reverse-geocodes the fix and emits either the address or the error. All requests share one
 * cancellation token source, which cancelGetCurrentAddress cancels and then replaces.
 * isLocationServiceEnabled reports whether location is switched on at the system level.
 */
package com.galrero.pellarel.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager

import androidx.core.location.LocationManagerCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.data.repositories.GoogleLocationRepository

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

import timber.log.Timber

class GoogleLocationDataSource(val context: Context): GoogleLocationRepository {

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * This is a var because cancelGetCurrentAddress swaps it out, and a cancelled token stays
     * cancelled. Each getCurrentAddress call reads the token when it is subscribed, so requests
     * made after a cancel get the fresh one.
     */
    private var cancellationTokenSource: CancellationTokenSource = CancellationTokenSource()

    /**
     * No permission check is made here, so the caller must have been granted location permission
     * before subscribing.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentAddress(): Single<LocationAddress> {
        return Single.create{emitter ->
            val locationTask = fusedLocationClient
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
            locationTask.addOnCompleteListener {
                // A Play Services task listener added without an executor runs on the main thread,
                // and geocoding blocks, so the handling is moved to an I/O thread.
                Schedulers.io().scheduleDirect { handleCurrentLocation(emitter, this, it) }
            }
        }
    }

    private fun handleCurrentLocation(
        emitter: SingleEmitter<LocationAddress>,
        source: GoogleLocationDataSource,
        task: Task<Location?>
    ) {
        if (task.isSuccessful) {
            try {
                // The result can be null when no fix is available; the !! then throws, and the
                // catch below reports it through onError.
                val location = task.result!!
                // Geocoding runs here on a background I/O thread, and it
                // can throw IOException, which the catch below reports.
                val address = source.getLocationAddress(location.latitude, location.longitude)
                emitter.onSuccess(address)
            } catch (e: Exception) {
                Timber.e(e, "Location (failure): ${e.localizedMessage}")
                emitter.onError(e)
            }
        } else {
            // This branch covers both failure and cancellation; a cancelled task carries no
            // exception, so a CancellationException is put in its place below.
            val exception = task.exception
            Timber.e(exception, "Location (failure): ${exception?.localizedMessage}")
            // tryOnError drops the error when the subscriber is gone: the cancel in
            // cancelGetCurrentAddress follows a dispose, and onError would then crash the app.
            emitter.tryOnError(exception ?: CancellationException("Location request was canceled"))
        }

    }

    /**
     * This call blocks: it asks the Geocoder for at most one match, and every field that is
     * missing becomes an empty string.
     */
    private fun getLocationAddress(latitude: Double, longitude : Double): LocationAddress {
        val geocoder: Geocoder
        var addresses: List<Address>? = null
        geocoder = Geocoder(context, Locale.US)

        addresses = geocoder.getFromLocation(
            latitude,
            longitude,
            1
        )

        val address = addresses?.get(0)

        val isoCountryCode = address?.countryName?: ""

        val thoroughfare = address?.thoroughfare ?: ""
        val subThoroughfare = address?.subThoroughfare ?: ""
        // For example, thoroughfare "Main St" with subThoroughfare "12" gives "Main St 12", while
        // an empty subThoroughfare leaves "Main St".
        var streetAddress = thoroughfare
        if(subThoroughfare.isNotEmpty()) {
            streetAddress = "$thoroughfare $subThoroughfare"
        }

        // City falls back from locality to subAdminArea to adminArea, so when only adminArea is
        // known, city and state hold the same value.
        val city = address?.locality ?: address?.subAdminArea ?: address?.adminArea ?: ""
        val state = address?.adminArea ?: ""
        val postalCode = address?.postalCode ?: ""
        val zipCodeExtension = ""

        return LocationAddress(
            isoCountryCode,
            streetAddress,
            city,
            state,
            postalCode,
            zipCodeExtension
        )
    }

    /**
     * Cancelling makes any in-flight location task finish as cancelled, which sends it down the
     * error branch of handleCurrentLocation; the new source keeps later calls usable.
     */
    override fun cancelGetCurrentAddress() {
        cancellationTokenSource.cancel()
        cancellationTokenSource = CancellationTokenSource()
    }

    /**
     * This checks the device-wide location setting only, not whether this app holds location
     * permission.
     */
    override fun isLocationServiceEnabled(): Boolean {
        var locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * This is a blocking forward geocode. It returns null when there is no match or when the
     * Geocoder throws IOException; only that exception type is caught.
     */
    override fun getCoordinatesByAddress(locationAddress: String): LatLng? {
        return try {
            val coordinates: LatLng?
            val address: Address?
            val coder = Geocoder(context,Locale.US)
            val addresses = coder.getFromLocationName(locationAddress, 1);
            if (addresses.isNullOrEmpty())
            {
                Timber.d("Unable to get coordinates")
                return null
            }
            address = addresses[0]
            if (address == null) {
                return null
            }
            coordinates = LatLng(address.latitude, address.longitude)
            Timber.d("Coordinates for location address found: $coordinates" )
            coordinates
        } catch (ex: IOException) {
            Timber.d("Unable to get coordinates")
            Timber.e(ex.printStackTrace().toString())
            null
        }
    }

}
