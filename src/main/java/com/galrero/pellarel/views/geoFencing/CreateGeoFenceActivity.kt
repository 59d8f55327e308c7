/*
 * Opens the geofence editing screen and hosts either a confirm-location fragment or a radius
 * fragment in contentFrame, centred on a starting coordinate. After the permission check, the
 * coordinate comes from the first source that yields one. The sources, in order, are latitude and
 * longitude extras, an address extra resolved by the repository, the cached fused location, and
 * finally a 500 ms handler poll of gpsEnableUtils. currentPlaceLatLng is the shared state: both
 * the immediate path and the poll write it, and the fragment is created only once it is non-null.
 * onPause and onResume stop and restart the poll.
 */
package com.galrero.pellarel.views.geoFencing

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.galrero.pellarel.R
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CreateGeoFenceActivity : Hilt_CreateGeoFenceActivity() {

    /**
     * Backing field for the view binding. It is set in onCreate and cleared in onDestroy, so
     * binding throws a NullPointerException if used outside that span.
     */
    private var _binding: ActivitySingleFragmentBinding? = null

    private val binding: ActivitySingleFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var googleLocationRepository: GoogleLocationRepository

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    /**
     * Start point handed to the fragment. It stays null until a source yields coordinates, and
     * both fragment factories dereference it with !!, so they may only run after it is set.
     */
    private var currentPlaceLatLng: LatLng? = null
    /**
     * Read from the intent in onCreate before setupToolbar, since both the toolbar title and the
     * choice between the confirm and radius fragments depend on it.
     */
    private var confirmLocation: Boolean = false
    /**
     * Written only by the fused-location success listener in initializeCoordinates; it is never
     * cleared.
     */
    private var lastKnownLocation: Location? = null

    private var geocoder: Geocoder? = null
    /**
     * Counts misses in getLocation. It is never reset, so one retry budget covers the whole
     * activity life, including polls restarted by onResume.
     */
    private var repeatLocationRequest: Int = 0

    /**
     * Created only when every other coordinate source fails; onPause and onResume rely on it
     * staying null when polling was never started.
     */
    private var getGPSLocationHandler: Handler? = null
    private val getGPSLocationTimeDelay: Long = 500
    private val getGPSLocationRunnable: Runnable = Runnable {
        getLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        confirmLocation =
            intent.getBooleanExtra(AwaySettingsActivity.PUT_EXTRA_CONFIRM_LOCATION, false)

        setupToolbar()

        geocoder = Geocoder(this)

        // On API 35 and up, system bar insets are applied as root margins so the toolbar and
        // content sit clear of the bars. The insets are returned unconsumed, so child views still
        // receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = bars.left
                lp.rightMargin = bars.right
                lp.bottomMargin = bars.bottom
                lp.topMargin = bars.top
                view.layoutParams = lp
                insets
            }
        }

        checkPermissions()
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 329
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsManager.navAwayGeofenceMapOpen()
        // A poll stopped by onPause starts again while no coordinates have arrived, since the
        // fragment is created only once they do.
        if (currentPlaceLatLng == null && getGPSLocationHandler != null) {
            // Removing first keeps at most one pending copy of the runnable.
            getGPSLocationHandler?.removeCallbacks(getGPSLocationRunnable)
            getGPSLocationHandler?.postDelayed(getGPSLocationRunnable, getGPSLocationTimeDelay)
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun checkPermissions() {
        // Permission is requested only when both fine and background location are ungranted; if
        // either is already granted, the flow goes straight to the fragment.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // From API 30 only fine location is requested, because background location must be
            // asked for separately there; older versions ask for both in one dialog.
            ActivityCompat.requestPermissions(
                this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) else arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            redirectToFragment()
        }
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The redirect runs whatever grantResults hold. initializeCoordinates checks the
        // permissions again, so a denial leaves currentPlaceLatLng null and no fragment is shown.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            redirectToFragment()
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeCoordinates() {
        // Any one of fine, coarse or background location is enough; with none granted, the method
        // returns without setting coordinates or starting a poll.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val mFuseLocation = LocationServices.getFusedLocationProviderClient(this).lastLocation
            // The listener can run after this method returns, so on a first call the
            // lastKnownLocation check below may still see null and fall through to polling.
            mFuseLocation.addOnSuccessListener { location ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    lastKnownLocation = location
                }
            }

            var latLng: LatLng? = null
            Timber.d("get coordinates from extra")
            latLng = getLatLngFromExtra()

            if (latLng == null) {
                Timber.d("get coordinates from address")
                latLng = getLatLngFromAddressExtra()
            }

            // Explicit coordinates take priority over the geocoded address, and both take priority
            // over the cached fused location.
            if (latLng != null) {
                currentPlaceLatLng = latLng
            } else {
                if (lastKnownLocation != null) {
                    Timber.i("CreateGeoFenceActivity gpsLocationFirstTry")
                    currentPlaceLatLng = LatLng(
                        lastKnownLocation!!.latitude,
                        lastKnownLocation!!.longitude
                    )
                } else {
                    Timber.d("get current location")
                    // The polling result lands in currentPlaceLatLng later, and the fragment is
                    // created once it arrives.
                    getGPSLocationHandler = Handler()
                    getGPSLocationHandler?.postDelayed(
                        getGPSLocationRunnable,
                        getGPSLocationTimeDelay
                    )
                }
            }
        }
    }

    private fun redirectToFragment() {
        initializeCoordinates()

        // A null here means either polling was scheduled or no permission was granted; in the
        // polling case, getLocation creates the fragment itself once it finds coordinates.
        if (currentPlaceLatLng == null) return

        if (confirmLocation) {
            replaceFragmentSafely(obtainConfirmLocationFragment(), R.id.contentFrame)
        } else {
            replaceFragmentSafely(obtainRadiusFragment(), R.id.contentFrame)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupToolbar() {
        binding.singleToolbar.setSkipVisibility(View.GONE)
        binding.singleToolbar.setText(
            getString(
                if (confirmLocation) {
                    R.string.location_label
                } else {
                    R.string.radius
                }
            )
        )

        binding.singleToolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.geofence_toolbar_color
            )
        )

        binding.singleToolbar.setOnBackButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun getLatLngFromExtra(): LatLng? {
        intent?.let { intent ->
            if (intent.hasExtra(AwaySettingsActivity.PUT_EXTRA_LATITUDE) && intent.hasExtra(
                    AwaySettingsActivity.PUT_EXTRA_LONGITUDE
                )
            ) {
                val latitude = intent.getDoubleExtra(AwaySettingsActivity.PUT_EXTRA_LATITUDE, 0.0)
                val longitude = intent.getDoubleExtra(AwaySettingsActivity.PUT_EXTRA_LONGITUDE, 0.0)
                // A component equal to exactly 0.0 counts as missing, matching the getDoubleExtra
                // default. For example, latitude 0.0 with longitude 30.5 returns null, and the
                // address extra is tried next.
                if (latitude != 0.0 && longitude != 0.0) {
                    return LatLng(latitude, longitude)
                }
            }
        }
        return null
    }

    private fun getLatLngFromAddressExtra(): LatLng? {
        intent?.let { intent ->
            if (intent.hasExtra(AwaySettingsActivity.PUT_EXTRA_FULL_ADDRESS)) {
                // The cast requires a non-null string under this key. A blank string falls through
                // to return null, so the caller moves on to the cached location.
                val address = intent.getStringExtra(AwaySettingsActivity.PUT_EXTRA_FULL_ADDRESS) as String
                if (address.isNotBlank()) {
                    Timber.i("address: getLatLngByAddressCode $address")

                    // Called on the main thread from the onCreate or permission-result path, and
                    // its result is taken directly as the coordinate.
                    return googleLocationRepository.getCoordinatesByAddress(address)
                }
            }
        }
        return null
    }

    // Retries the GPS lookup up to 10 times, rescheduling itself on the handler after each miss
    private fun getLocation() {
        try {
            // Trace: runs with the counter at 0 through 9 each query once, and each miss
            // increments it and reposts. After the tenth miss the counter is 10, so the next run
            // only logs and stops, about 5.5 s after polling began.
            if (repeatLocationRequest < 10) {
                Timber.i("CreateGeoFenceActivity repeatLocationRequest $repeatLocationRequest")
                val address: List<Address>? = gpsEnableUtils.getLocation()

                if (address.isNullOrEmpty()) {
                    Timber.i("getLocation: null address $repeatLocationRequest")
                    repeatLocationRequest++
                    getGPSLocationHandler?.postDelayed(getGPSLocationRunnable, getGPSLocationTimeDelay)
                } else {
                    Timber.i("getLocation: not null address")
                    // Only the first returned address is used. The fragment is chosen here the
                    // same way as in redirectToFragment.
                    currentPlaceLatLng = LatLng(address[0].latitude, address[0].longitude)
                    if (confirmLocation) {
                        replaceFragmentSafely(obtainConfirmLocationFragment(), R.id.contentFrame)
                    } else {
                        replaceFragmentSafely(obtainRadiusFragment(), R.id.contentFrame)
                    }
                }
            } else {
                Timber.d("Could not get current location")
            }
        } catch (e: Exception) {
            Timber.d("Could not get current location after 10 iterations")
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops pending polls while paused so the runnable never runs against a backgrounded
        // activity; onResume starts polling again while no coordinates have arrived.
        getGPSLocationHandler?.removeCallbacks(getGPSLocationRunnable)
    }

    private fun obtainRadiusFragment(): Fragment {
        // A missing radius extra gives 0.0, which is passed to the fragment unchanged.
        val radiusDouble = intent.getDoubleExtra(AwaySettingsActivity.PUT_EXTRA_RADIUS, 0.0)

        // A fragment already in contentFrame, such as one restored after recreation, is returned
        // as is, and the current coordinates are not applied to it.
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null) {
            fragment = GeofencingRadiusFragment.newInstance(
                currentPlaceLatLng!!.latitude,
                currentPlaceLatLng!!.longitude,
                radiusDouble
            )
        }
        return fragment
    }

    private fun obtainConfirmLocationFragment(): Fragment {
        val radiusDouble = intent.getDoubleExtra(AwaySettingsActivity.PUT_EXTRA_RADIUS, 0.0)
        // Same reuse rule as obtainRadiusFragment: only an empty contentFrame gets a new fragment
        // built from currentPlaceLatLng and the radius extra.
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null) {
            fragment = ConfirmLocationFragment.newInstance(
                currentPlaceLatLng!!.latitude,
                currentPlaceLatLng!!.longitude,
                radiusDouble
            )
        }
        return fragment
    }
}
