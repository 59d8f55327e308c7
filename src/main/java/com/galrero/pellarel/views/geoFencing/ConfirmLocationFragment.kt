/*
 * Shows a map on which the user sets a geofence, then returns that geofence to the calling
 * activity. onViewCreated initialises Maps and requests the child SupportMapFragment
 * asynchronously, with this fragment as the map callback. setupUI wires long-click geofence
 * creation, shows the current geofence and handles the confirm button. Confirming posts the
 * geofence on the EventBus and then finishes the activity with a RESULT_OK intent. newInstance
 * packs the latitude, longitude and radius into the arguments under AwaySettingsActivity keys.
 */
package com.galrero.pellarel.views.geoFencing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.geoFencing.GeoFence
import com.galrero.pellarel.databinding.FragmentConfirmLocationBinding
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import org.greenrobot.eventbus.EventBus

class ConfirmLocationFragment : GeolocationBaseFragment() {

    private var _binding: FragmentConfirmLocationBinding? = null
    /**
     * Valid only after onCreateView has set _binding; any earlier access throws.
     */
    private val binding : FragmentConfirmLocationBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfirmLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeMap()
    }

    private fun initializeMap() {
        // Maps must be initialised before the map fragment and model classes are used.
        MapsInitializer.initialize(requireActivity())
        // The layout's map container must hold a SupportMapFragment, or this cast throws.
        val mapFragment = childFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun setupUI() {
        createGeoFenceOnLongClick()
        showGeofenceUpdate()
        binding.confirmButton.setOnButtonClickListener {

            // The event is posted before sendResult, because sendResult finishes the activity.
            EventBus.getDefault().post(geofence)
            sendResult()
        }
    }

    private fun sendResult() {

        val returnIntent = Intent()
        // Missing values fall back to zero. For example, a null latLng with radius 150.0 is
        // returned as GeoFence(LatLng(0.0, 0.0), 150.0).
        returnIntent.putExtra(AwaySettingsActivity.RESULT_GEOFENCE, GeoFence(geofence.latLng ?: LatLng(0.0, 0.0), geofence.radius ?: 0.0))
        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
        requireActivity().finish()
    }

    /**
     * Redraws the geofence each time a new location is selected.
     */
    override fun onNewLocationSelected() = showGeofenceUpdate()

    override fun showSnackBar() {

        val snackBar = Snackbar.make(binding.root, R.string.geofence_could_not_get_coordinated, BaseTransientBottomBar.LENGTH_LONG)
        snackBar.show()
    }

    companion object {

        fun newInstance(latitude: Double, longitude: Double, radius: Double): ConfirmLocationFragment {

            val fragment = ConfirmLocationFragment()
            val bundle = Bundle()
            bundle.putDouble(AwaySettingsActivity.PUT_EXTRA_LATITUDE, latitude)
            bundle.putDouble(AwaySettingsActivity.PUT_EXTRA_LONGITUDE, longitude)
            bundle.putDouble(AwaySettingsActivity.PUT_EXTRA_RADIUS, radius)
            fragment.arguments = bundle
            return fragment
        }
    }
}
