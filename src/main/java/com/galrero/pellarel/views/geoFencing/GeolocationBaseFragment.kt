/*
 * Base for the geofence map screens. onCreate builds geofence from the fragment arguments, and
 * onMapReady stores the map and then hands control to the subclass through setupUI(). The
 * long-press listener and showGeofenceUpdate() keep the drawn fence in step with geofence.
 * Subclasses supply setupUI, onNewLocationSelected and showSnackBar. map stays null until
 * onMapReady, so the map helpers do nothing when called earlier.
 */
package com.galrero.pellarel.views.geoFencing

import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.galrero.pellarel.data.models.geoFencing.GeoFenceLocation
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Map step of creating a geofence: holds the fence being edited, built from the latitude,
 * longitude and radius arguments, and draws it on the map once the map is ready.
 */
@AndroidEntryPoint
abstract class GeolocationBaseFragment : Hilt_GeolocationBaseFragment(), OnMapReadyCallback {

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    @Inject
    lateinit var googleLocationRepository: GoogleLocationRepository

    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository

    var map: GoogleMap? = null

    lateinit var geofence: GeoFenceLocation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives 0.0. Only both coordinates at 0.0 count as no position:
        // latitude 0.0 with longitude 12.5 still makes a LatLng.
        val latitude = arguments?.getDouble(AwaySettingsActivity.PUT_EXTRA_LATITUDE, 0.0) ?: 0.0
        val longitude = arguments?.getDouble(AwaySettingsActivity.PUT_EXTRA_LONGITUDE, 0.0) ?: 0.0
        val radius = arguments?.getDouble(AwaySettingsActivity.PUT_EXTRA_RADIUS, 0.0) ?: 0.0
        // (0;0) means the coordinates could not be found: the fence has no position until the
        // user picks one on the map.
        geofence = GeoFenceLocation(
            latLng = if (latitude != 0.0 || longitude != 0.0) LatLng(latitude, longitude) else null,
            radius = radius,
            message = "",
            geo_fencing_id = "",
            location_id = ""
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // With no position yet, the subclass shows its snack bar first. setupUI runs in both
        // cases.
        if (geofence.latLng == null) {
            showSnackBar()
        }
        setupUI()
    }

    /**
     * A long press on the map moves the fence to the pressed point.
     */
    fun createGeoFenceOnLongClick() {
        // Must be called after onMapReady; before that, map is null and no listener is set.
        map?.setOnMapLongClickListener { latLng ->
            geofence.latLng = latLng
            onNewLocationSelected()
        }
    }

    /**
     * Redraws the map with the fence as it is now.
     */
    fun showGeofenceUpdate() {
        map?.let {
            // Removes every marker and shape on the map, not only the fence, before the current
            // fence is drawn.
            it.clear()
            GeoUtils.showGeofenceInMap(requireContext(), it, geofence)
        }
    }

    abstract fun setupUI()

    abstract fun onNewLocationSelected()

    abstract fun showSnackBar()
}
