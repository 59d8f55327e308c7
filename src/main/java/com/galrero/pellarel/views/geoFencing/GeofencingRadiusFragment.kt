/*
 * Lets the user set a geofence radius with a slider over a map, in miles or kilometers depending
 * on a stored display unit. The inherited geofence object holds the radius in meters.
 * onViewCreated copies it into geofenceRadius, configureRadiusProgressBar turns that into slider
 * progress, and each slider move converts progress back to meters, writes it to geofence.radius
 * and redraws. setupUI builds the slider first, then draws every stored geofence and reveals the
 * slider when a latLng is set. On back press the edited geofence is posted on the default EventBus
 * before navigation continues.
 */
package com.galrero.pellarel.views.geoFencing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentGeofencingRadiusBinding
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import kotlin.math.roundToInt

class GeofencingRadiusFragment: GeolocationBaseFragment() {

    /**
     * _binding holds the view binding inflated in onCreateView, and reading binding before then
     * throws.
     */
    private var _binding: FragmentGeofencingRadiusBinding? = null
    private val binding get() = _binding!!

    /**
     * This is the saved radius in meters, read once in onViewCreated. It stays 0.0 when geofence
     * has no radius, and that value gives negative progress, which the SeekBar clamps to 0, the
     * minimum radius.
     */
    private var geofenceRadius: Double = 0.0

    private val radiusBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // This fires for user drags and for progress set in code, since fromUser is not checked.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            updateRadiusWithProgress(progress)
            showGeofenceUpdate()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The geofence is posted before navigation so that subscribers receive the edited
            // radius.
            EventBus.getDefault().post(geofence)
            // Disabling the callback first makes the dispatcher skip it and run the next handler,
            // instead of calling this method again.
            isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeofencingRadiusBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initializeMap() {
        // Passing this to getMapAsync delivers the ready map to this fragment's own map callback.
        MapsInitializer.initialize(requireActivity())
        val mapFragment =
                childFragmentManager.findFragmentById(binding.radiusMap.id) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        if (geofence.radius != null) {
            geofenceRadius = geofence.radius!!
        }

        initializeMap()
    }

    /**
     * In kilometers, progress 34 gives 3.4 km plus MIN_KILOMETERS, stored in meters and then shown
     * through metersToKmLimited. The miles branch works the same way with MIN_MILES.
     */
    private fun updateRadiusWithProgress(progress: Int) {
        if (mSharedPreferenceUtils.geoDistanceDisplayUnit.equals("Miles", ignoreCase = true)) {
                geofence.radius = getRadiusMilesToMeters(progress)
                val currentRadiusInMiles = GeoUtils.metersToMilesLimited(geofence.radius!!)
                binding.radiusDescription.text =
                        getString(R.string.radius_description_miles, currentRadiusInMiles)
        } else {
                geofence.radius = getRadiusKmToMeters(progress)
                val currentRadiusInKm = GeoUtils.metersToKmLimited(geofence.radius!!)
                binding.radiusDescription.text =
                        getString(R.string.radius_description_km, currentRadiusInKm)
        }

    }

    private fun configureRadiusProgressBar() {
        try {
            // The saved radius is written back so the geofence holds it even if the slider never
            // moves. showConfigureRadiusStep later replaces it with the value snapped to a slider
            // step.
            geofence.radius = geofenceRadius
                // Update slider according to the distance display unit
                if (mSharedPreferenceUtils.geoDistanceDisplayUnit.equals("Miles", ignoreCase = true)) {
                    // Max is set before progress because setProgress clamps to the current max.
                    binding.radiusBar.max = getMaxRadiusInMiles()
                    val geofenceRadiusInMiles = GeoUtils.metersToMilesLimited(geofenceRadius)
                    binding.radiusBar.progress = getProgressInMiles(geofenceRadiusInMiles)
                } else {
                    binding.radiusBar.max = getMaxRadiusInKm()
                    // Example: 5000 m gives 5.0 km, which gives progress (5.0 - 1.6) * 10 = 34.
                    // The value is rounded to the nearest step.
                    val geofenceRadiusInKm = geofenceRadius / 1000
                    binding.radiusBar.progress = getProgressInKm(geofenceRadiusInKm)
                }


        }catch (e: Exception){
            // Any exception here only prints a stack trace, and the slider keeps whatever state it
            // had reached.
            e.printStackTrace()
        }
    }

    /**
     * Stored geofences are drawn first, then the radius step is shown if a location is set.
     */
    private fun configureBaseForGeoFence() {
        showGeofences()
        showConfigureLocationStep()
    }

    private fun showConfigureLocationStep() {
        if (geofence.latLng != null) {
            showConfigureRadiusStep()
        } else {
            Timber.i("issue in latlong: latlong null")
        }
    }

    private fun showConfigureRadiusStep() {
        binding.radiusBar.visibility = View.VISIBLE
        binding.radiusDescription.visibility = View.VISIBLE
        // The listener is attached only after configureRadiusProgressBar has set the progress, so
        // that first set does not trigger it. The next two lines run the same update by hand.
        binding.radiusBar.setOnSeekBarChangeListener(radiusBarChangeListener)
        updateRadiusWithProgress(binding.radiusBar.progress)
        showGeofenceUpdate()
    }

    override fun onNewLocationSelected() {
        // Do nothing
    }

    override fun setupUI() {
        configureRadiusProgressBar()
        configureBaseForGeoFence()
    }

    private fun showGeofences() {
        // Nothing is drawn until the map is ready. The map is cleared first so that redraws do not
        // stack old shapes, and the host activity must be a CreateGeoFenceActivity for the cast.
        if(map != null){
            map?.clear()
            val geoFenceLocations = mGeoFencingRepository.getAll()
            if (geoFenceLocations.isNotEmpty()) {
                for (location in geoFenceLocations) {
                    GeoUtils.showGeofenceInMap(
                        requireActivity() as CreateGeoFenceActivity,
                        map!!,
                        location
                    )
                }
            }
        }
    }

    override fun showSnackBar() {
        Snackbar.make(binding.root, R.string.geofence_could_not_get_coordinated, Snackbar.LENGTH_LONG).show()
    }

    // Each slider step is 0.1 km, starting at 1.6 km
    private fun getRadiusKmToMeters(progress: Int): Double {
        // Max is reset to the km range on every call, which keeps it matched to the unit in use.
        // Progress 140, the max, gives 14 km plus MIN_KILOMETERS.
        binding.radiusBar.max = getMaxRadiusInKm()
        return (progress / 10.0 + GeoUtils.MIN_KILOMETERS) * 1000.0
    }

    // Each slider step is 0.1 mile, starting at 1 mile
    private fun getRadiusMilesToMeters(progress: Int): Double {
        // Progress 90, the max, gives 9 miles plus MIN_MILES, converted to meters.
        binding.radiusBar.max = getMaxRadiusInMiles()
        return GeoUtils.milesToMeter(progress / 10.0 + GeoUtils.MIN_MILES)
    }

    private fun getMaxRadiusInKm(): Int {
        return 140
    }

    private fun getMaxRadiusInMiles(): Int {
        return 90
    }

    private fun getProgressInKm(radiusInKm: Double): Int {
        // This is the inverse of getRadiusKmToMeters. A radius below MIN_KILOMETERS gives negative
        // progress, which the SeekBar clamps to 0.
        return ((radiusInKm - GeoUtils.MIN_KILOMETERS) * 10).roundToInt()
    }

    private fun getProgressInMiles(radiusInMiles: Double): Int {
        return ((radiusInMiles - GeoUtils.MIN_MILES) * 10).roundToInt()
    }

    companion object {
        /**
         * The three values go into the arguments bundle under the keys defined by
         * AwaySettingsActivity.
         */
        fun newInstance(latitude: Double, longitude: Double, radius: Double): GeofencingRadiusFragment {
            val fragment = GeofencingRadiusFragment()
            val arguments = Bundle()
                arguments.putDouble(AwaySettingsActivity.PUT_EXTRA_LATITUDE, latitude)
                arguments.putDouble(AwaySettingsActivity.PUT_EXTRA_LONGITUDE, longitude)
                arguments.putDouble(AwaySettingsActivity.PUT_EXTRA_RADIUS, radius)
            fragment.arguments = arguments
            return fragment
        }
    }
}
