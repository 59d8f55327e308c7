/*
 * Runs the away-settings flow inside one content frame, where each screen is a fragment that is
 * either added or replaced on the back stack. Callers start a map pick with
 * checkPermissionAndRedirectToMapActivity. That method asks for fine location permission and then
 * has gpsEnableUtils turn on location; GPS success either opens CreateGeoFenceActivity or tells
 * GeofencingSettingsFragment to save. A GeoFence returned to the launcher pops the stack back to
 * the AwaySettingsFragment entry and opens geofencing settings for the chosen point. Each back
 * press is routed by the top fragment, and the fragment it exposes is then told it is visible.
 */
package com.galrero.pellarel.views.awaySettings

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants.getTAG
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.geoFencing.GeoFence
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.addFragmentSafely
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.common.OnViewVisibleListener
import com.galrero.pellarel.views.common.PermissionHelper
import com.galrero.pellarel.views.common.gpsutils.GPSEnableCallBacks
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import com.galrero.pellarel.views.geoFencing.CreateGeoFenceActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AwaySettingsActivity : Hilt_AwaySettingsActivity() {
    /**
     * Intent keys shared with CreateGeoFenceActivity: the PUT_EXTRA keys are written into the
     * launch intent, and RESULT_GEOFENCE is the key the launcher callback reads the returned
     * GeoFence from.
     */
    companion object {
        const val SELECTED_LOCATION = "SELECTED_LOCATION"
        var PUT_EXTRA_LATITUDE = "PUT_EXTRA_LATITUDE"
        var PUT_EXTRA_LONGITUDE = "PUT_EXTRA_LONGITUDE"
        var PUT_EXTRA_FULL_ADDRESS = "PUT_EXTRA_FULL_ADDRESS"
        var PUT_EXTRA_RADIUS = "PUT_EXTRA_RADIUS"
        var PUT_EXTRA_CONFIRM_LOCATION = "PUT_EXTRA_CONFIRM_LOCATION"
        var RESULT_GEOFENCE = "RESULT_GEOFENCE"
        var FRAGMENT_RESULT_GEOFENCE = "FRAGMENT_RESULT_GEOFENCE"
    }

    /**
     * Rebuilt on each checkPermissionAndRedirectToMapActivity call; while it is null, permission
     * results and snackbar actions do nothing because of the safe calls.
     */
    private var permissionHelper: PermissionHelper? = null
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * activity is started.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var _binding: ActivitySingleFragmentBinding? = null
    /**
     * Valid only between onCreate and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: ActivitySingleFragmentBinding get() = _binding!!
    /**
     * When true, pressing back on the location detail closes the whole activity instead of popping
     * back to the list.
     */
    private var cameFromDashboard = false


    val awaySettingsViewModel by viewModels<AwaySettingsViewModel>()

    @Inject
    lateinit var locationCoordinatesUtils: LocationCoordinatesUtils

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    /**
     * Set while a GPS request is pending, so repeated permission grants don't start a second
     * request; every GPS callback clears it.
     */
    private var awaitingLocation: Boolean = false

    /**
     * Decides what GPS success means: open the map when true, save geofencing settings when false.
     */
    private var isMapRedirection = false


    private val gpsEnableCallBacks = object : GPSEnableCallBacks {
        override fun onGPSFail() {
            awaitingLocation = false
            MaterialAlertDialogBuilder(this@AwaySettingsActivity, R.style.AlertDialogStyle)
                .setTitle(R.string.title_enable_gps_failed)
                .setMessage(R.string.msg_enable_geofence_service_home_away)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { it, _ -> it.dismiss() }
                .setNegativeButton(R.string.message_go_to_settings) { _, _ ->
                    RedirectUtils.redirectToGPSSettings(this@AwaySettingsActivity)
                }.show()
        }

        override fun onSuccess() {
            awaitingLocation = false
            tryCatch(getTAG(), "Failed to enable GPS") {
                if (isMapRedirection) {
                    // The zip code is only the fallback; whenever the item has a location id, the
                    // result of getFullAddress replaces it.
                    val currentGeoFencingItem = awaySettingsViewModel.currentGeoFencingItem
                    // The full address of the location, when known, takes precedence over the zip code
                    var fullAddress = currentGeoFencingItem?.location_zipcode
                    currentGeoFencingItem?.locationId?.let { locationId ->
                        fullAddress = locationCoordinatesUtils.getFullAddress(locationId)
                    }
                    // The confirmation path goes through the launcher, so the picked GeoFence
                    // comes back to the callback registered in onCreate; the other path starts the
                    // map with no result.
                    if (awaySettingsViewModel.isConfirmationRequired){
                        redirectToMapActivityForResult(
                            currentGeoFencingItem?.latitude,
                            currentGeoFencingItem?.longitude,
                            fullAddress,
                            currentGeoFencingItem?.radius!!,
                            true
                        )
                    } else {
                        redirectToMapActivity(
                            currentGeoFencingItem?.latitude,
                            currentGeoFencingItem?.longitude,
                            fullAddress,
                            currentGeoFencingItem?.radius!!
                        )
                    }
                } else {
                    (supportFragmentManager.findFragmentById(R.id.contentFrame) as? GeofencingSettingsFragment)
                        ?.saveGeofencingSettings()
                }
            }
        }

        override fun onFail() {
            awaitingLocation = false
            showToast("Enable Gps to Use this feature")
        }

    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // last() needs at least one fragment attached and picks the top one. The detail screen
            // finishes the activity only when it was opened from the dashboard.
            when(this@AwaySettingsActivity.supportFragmentManager.fragments.last()){
                is DistanceUnitsFragment -> supportFragmentManager.popBackStackImmediate()
                is CurrentLocationFragment -> supportFragmentManager.popBackStackImmediate()
                is AwaySettingsLocationFanSelectorFragment -> supportFragmentManager.popBackStackImmediate()
                is AwaySettingsLocationFragment -> {
                    if (cameFromDashboard) {
                        finish()
                    } else {
                        supportFragmentManager.popBackStackImmediate()
                    }
                }
                else -> {
                    // Turning this callback off lets the dispatcher fall through to default back
                    // handling, which pops the stack or finishes. Turning it back on makes the
                    // next press come here again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // popBackStackImmediate has already removed the old fragment, so the list may now be
            // empty, and last() then returns the newly exposed fragment.
            if(supportFragmentManager.fragments.isEmpty())
                return
            val top = supportFragmentManager.fragments.last()
            if (top is OnViewVisibleListener) { top.onVisible() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    data.getParcelableExtra<GeoFence?>(RESULT_GEOFENCE)?.let {
                        val selectedLatitude = it.latLng.latitude
                        val selectedLongitude = it.latLng.longitude
                        // Acts only while the CurrentLocationFragment entry is on top. Passing
                        // flag 0 pops everything above the AwaySettingsFragment entry but keeps
                        // that entry, and geofencing settings then replaces it for the picked
                        // coordinates.
                        if (isLastFragmentLocationsList()) {
                            supportFragmentManager.popBackStackImmediate(
                                AwaySettingsFragment::class.java.name,
                                0
                            )
                            redirectToGeofencingSettings(
                                selectedLatitude,
                                selectedLongitude
                            )
                        }
                    }
                }

            } else {
                // A cancelled or failed pick gets the same pop but opens no new screen.
                if (isLastFragmentLocationsList()) {
                    supportFragmentManager.popBackStackImmediate(
                        AwaySettingsFragment::class.java.name,
                        0
                    )
                }
            }
        }

        // From Android 13 the typed getter is used. Older versions use the untyped one with a safe
        // cast, so an extra of another type gives null.
        val selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(SELECTED_LOCATION, GetLocationsItem::class.java)
        } else {
            intent.getSerializableExtra(SELECTED_LOCATION) as? GetLocationsItem
        }

        // -1 means no position was passed. The detail screen opens only when an item is present
        // and the position is 0 or more.
        val position = intent.getIntExtra("SELECTED_LOCATION_POSITION", -1)
        val cameFromDashboardExtra = intent.getBooleanExtra("TRANSACTION_FROM_DASHBOARD", false)

        cameFromDashboard = cameFromDashboardExtra

        // After recreation the FragmentManager restores the fragments itself, and adding one again
        // would put a duplicate in the frame.
        if (savedInstanceState != null) {
            // Fragments restored from saved state are kept as they are.
        } else if (selectedItem != null && position >= 0) {
            redirectToLocationDetail(selectedItem, position, cameFromDashboard)
        } else {
            redirectToAwaySettings()
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Compares the name of the top back-stack entry with the name used in redirectToLocations. For
     * example, with [AwaySettingsFragment, CurrentLocationFragment] the count is 2, the index is
     * 1, and the result is true. With a single entry the index is 0 and the result is false,
     * whatever that entry is.
     */
    private fun isLastFragmentLocationsList(): Boolean {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount - 1
        if (backStackEntryCount > 0) {
            val fragmentTag = supportFragmentManager.getBackStackEntryAt(backStackEntryCount).name
            if (fragmentTag == CurrentLocationFragment::class.java.name) return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupToolbar() {
        // Sending the toolbar's back button through the dispatcher makes it follow the same
        // per-fragment rules as the system back button.
        binding.singleToolbar.setOnBackButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.singleToolbar.setSkipVisibility(View.GONE)
        // Only on Android 15 and later: the toolbar is padded by the status bar height, and the
        // content frame gets a bottom margin equal to the system bar inset. Both listeners return
        // the insets unconsumed, so other views still receive them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar){view, insets ->
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                view.setPadding(view.paddingLeft, topInset,view.paddingRight, view.paddingBottom)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { view, insets ->
                val systemNav = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemNav.bottom
                }
                insets
            }
        }
    }

    fun redirectToMapActivity(
        latitude: String?,
        longitude: String?,
        address: String?,
        radius: Double
    ) {
        tryCatch(getTAG(), "Failed to redirect to map activity") {
            val launchNextActivity =
                Intent(this, CreateGeoFenceActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            launchNextActivity.putExtra(PUT_EXTRA_LATITUDE, latitude!!.toDouble())
            launchNextActivity.putExtra(PUT_EXTRA_LONGITUDE, longitude!!.toDouble())
            launchNextActivity.putExtra(PUT_EXTRA_FULL_ADDRESS, address)
            launchNextActivity.putExtra(PUT_EXTRA_RADIUS, radius)
            launchNextActivity.putExtra(PUT_EXTRA_CONFIRM_LOCATION, false)
            startActivity(launchNextActivity) }
    }



    fun redirectToMapActivityForResult(
        latitude: String?,
        longitude: String?,
        address: String?,
        radius: Double,
        isConfirmationRequired: Boolean
    ) {
        // Unlike redirectToMapActivity, this method has no tryCatch wrapper, and a null coordinate
        // gives a null extra instead of throwing.
        val launchNextActivity =
            Intent(this, CreateGeoFenceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        launchNextActivity.putExtra(PUT_EXTRA_LATITUDE, latitude?.toDouble())
        launchNextActivity.putExtra(PUT_EXTRA_LONGITUDE, longitude?.toDouble())
        launchNextActivity.putExtra(PUT_EXTRA_FULL_ADDRESS, address)
        launchNextActivity.putExtra(PUT_EXTRA_RADIUS, radius)
        launchNextActivity.putExtra(PUT_EXTRA_CONFIRM_LOCATION, isConfirmationRequired)
        // The outcome returns to the launcher callback in onCreate.
        launcher.launch(launchNextActivity)
    }


    fun checkPermissionAndRedirectToMapActivity(isRedirectToMap: Boolean) {
        // Request code 100 identifies this permission request when results come back to
        // onRequestPermissionsResult.
        permissionHelper = PermissionHelper(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            100, mSharedPreferenceUtils
        )
        // Must be set before permissionCheck, because GPS success may read it.
        isMapRedirection = isRedirectToMap
        permissionCheck()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // gpsEnableUtils receives every legacy result together with its request code and is left
        // to pick out its own.
        gpsEnableUtils.onActivityResult(requestCode, resultCode)
    }

    private fun permissionCheck() {
        // The denial handler is registered before requestAll, so a refusal during that request
        // shows the settings snackbar.
        permissionHelper?.denied { isDenied ->
            if (isDenied) showSnackBar()
        }
        permissionHelper?.requestAll {
            if (!awaitingLocation) {
                awaitingLocation = true
                getCurrentLocationFromGPS()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on so the helper can fire the denied or requestAll callbacks
        // registered in permissionCheck.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun getCurrentLocationFromGPS() {
        gpsEnableUtils.updateGpsLocation(this, gpsEnableCallBacks)
    }

    /**
     * The lint suppression covers the Material-internal view ids below. Both casts assume those
     * views are TextViews.
     */
    @SuppressLint("RestrictedApi")
    private fun showSnackBar() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            R.string.location_permission_required, Snackbar.LENGTH_LONG
        )
            .setAction(R.string.go_to_settings) {
                // Opens the app's system details page, where location permission can be granted by
                // hand.
                permissionHelper?.openAppDetailsActivity()
            }
        val snackbarView = snackbar.view
        (snackbarView.findViewById<View>(R.id.snackbar_text) as TextView)
            .apply {
                textSize = 13f
            }
        (snackbarView.findViewById<View>(R.id.snackbar_action) as TextView)
            .apply {
                textSize = 13f
            }
        snackbar.show()
    }

    /**
     * Replaces the frame's contents and records a back-stack entry, so back returns to the
     * previous screen. cameFromDashboard is passed on so the fragment knows how it was reached.
     */
    fun redirectToLocationDetail(location: GetLocationsItem, position: Int, cameFromDashboard: Boolean = false) {
        val fragment = AwaySettingsLocationFragment.newInstance(location, position, cameFromDashboard)
        replaceFragmentSafely(
            fragment,
            containerViewId = R.id.contentFrame,
            allowBackStack = true
        )
    }

    fun redirectToLocationFanSelector(detail: GetLocationEquipmentDetails){
        // Added on top rather than replaced, so the detail screen stays underneath, and back pops
        // straight back to it.
        val fragment = AwaySettingsLocationFanSelectorFragment.newInstance(detail)
        addFragmentSafely(
            fragment,
            "AWAY_SETTINGS_LOCATION_FAN_FRAGMENT",
            R.id.contentFrame,
            true,
            true
        )
    }

    fun redirectToGeofencingSettings(lat: Double, lng: Double){
        val fragment: Fragment = GeofencingSettingsFragment.newInstance(
            lat,
            lng
        )
        // Replaces the screen that the launcher callback has just popped back to, so a single back
        // press from settings returns to that entry.
        replaceFragmentSafely(
            fragment,
            containerViewId = R.id.contentFrame,
            allowBackStack = true

        )
    }

    fun redirectToDistanceUnits(position: Int){
        // Added over the current screen like the fan selector; the position is passed to the new
        // fragment.
        val fragment: Fragment =  DistanceUnitsFragment.newInstance(position)
        addFragmentSafely(
            fragment,
            "DISTANCE_UNIT_FRAGMENT",
            R.id.contentFrame,
            true,
            true
        )
    }

    fun redirectToLocations(locations: ArrayList<String>, currentLocation: Int, isFirstGeofence: Boolean){
        val fragment: Fragment = CurrentLocationFragment.newInstance(locations, currentLocation, isFirstGeofence)
        // The back-stack name is the class name, which is exactly what isLastFragmentLocationsList
        // checks.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrame,fragment,"CURRENT_LOCATION_FRAGMENT").addToBackStack(CurrentLocationFragment::class.java.name).commit()
    }

    private fun redirectToAwaySettings(){
        val fragment: Fragment = AwaySettingsFragment.newInstance()
        // This entry's name is the target the launcher callback pops back to. Because it too is on
        // the back stack, a default back press from it empties the frame.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrame,fragment,"AWAY_SETTINGS_FRAGMENT").addToBackStack(AwaySettingsFragment::class.java.name).commit()
    }
}
