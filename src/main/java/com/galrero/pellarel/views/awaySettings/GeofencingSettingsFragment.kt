/*
 * Shows and edits the home/away geofencing setting for one location chosen from a list that the
 * activity-scoped AwaySettingsViewModel loads. Two copies of the selected item are kept: an edited
 * one and a baseline. The save button is enabled only while the two differ. The unit, location and
 * radius rows open screens through AwaySettingsActivity, and their choices come back as fragment
 * results or as an event-bus GeoFenceLocation that update the item. A save goes through the view
 * model. When it succeeds, the local geofence store is updated and the baseline is reset.
 * Confirmed coordinates can arrive through the arguments or a parent result. They are held in
 * confirmedItem until the loaded list is applied.
 */
package com.galrero.pellarel.views.awaySettings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.DistanceUnit
import com.galrero.pellarel.data.models.eventBus.SetUpDataForLocation
import com.galrero.pellarel.data.models.geoFencing.GeoFence
import com.galrero.pellarel.data.models.geoFencing.GeoFenceLocation
import com.galrero.pellarel.data.models.homeAway.GeoFencingItem
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfig
import com.galrero.pellarel.data.models.homeAway.HomeAwayGeoFencing
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.data.repositories.ProductRepository
import com.galrero.pellarel.databinding.FragmentGeofencingSettingsBinding
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.OnViewVisibleListener
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import com.galrero.pellarel.views.geoFencing.GeoUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Acts as the toggle's own check listener through onCheckedChanged, and restores the shared
 * toolbar through onVisible.
 */
@AndroidEntryPoint
class GeofencingSettingsFragment : Hilt_GeofencingSettingsFragment(), CompoundButton.OnCheckedChangeListener, OnViewVisibleListener {

    /**
     * Scoped to the activity, so the activity and this fragment read and write the same
     * currentGeoFencingItem, currentPosition and isConfirmationRequired.
     */
    private val awaySettingsViewModel: AwaySettingsViewModel by activityViewModels()

    /**
     * The edited copy is toggled and updated by events, while the baseline is only replaced on
     * load, on location change or after a successful save; checkChanges compares them with !=.
     */
    private var currentGeofencingItem: GeoFencingItem? = null
    private var initialGeofencingItem: GeoFencingItem? = null

    private var _binding: FragmentGeofencingSettingsBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroy clears
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays -1 until initGeofencingItem sets it to an index that is in range, or the location
     * result sets it.
     */
    private var currentGeofencingIndex = -1
    /**
     * Replaced by the loaded list; entries are then changed in place by onEventMainThread and
     * updateGeofenceLocation.
     */
    private var geofencingItems = arrayListOf<GeoFencingItem>()

    @Inject
    lateinit var mResponseDataHandler: ResponseDataHandler

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    @Inject
    lateinit var geofencingRepository: GeoFencingRepository

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var locationCoordinatesUtils: LocationCoordinatesUtils

    /**
     * Set by onEventMainThread or by saveGeofencingSettings, and written to the geofence
     * repository after a save succeeds.
     */
    private var geoFenceLocation: GeoFenceLocation? = null

    /**
     * Only latLng is read in this class, and (0.0, 0.0) means no confirmed coordinates.
     */
    private var confirmedItem = GeoFence(LatLng(0.0, 0.0), 1.0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parcel that is missing leaves (0.0, 0.0) in confirmedItem, which keeps the
        // confirmation flag unchanged.
        parentFragmentManager.setFragmentResultListener(
            AwaySettingsActivity.FRAGMENT_RESULT_GEOFENCE,
            this,
        ) { _, bundle ->
            val confirmedGeofence = bundle.getParcelable<GeoFence>(
                AwaySettingsActivity.RESULT_GEOFENCE,
            )

            val confirmedCoordinates =
                confirmedGeofence?.latLng ?: LatLng(0.0, 0.0)
            confirmedItem.latLng = confirmedCoordinates

            // One non-zero part is enough, so (0.0, 12.5) clears the confirmation flag and (0.0,
            // 0.0) leaves it as is.
            if (confirmedItem.latLng.latitude != 0.0 || confirmedItem.latLng.longitude != 0.0) {
                awaySettingsViewModel.isConfirmationRequired = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentGeofencingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are registered before the fetch starts so its event is handled, and the arguments
     * are read afterwards. initGeofencingItem uses confirmedItem only when the items event is
     * handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupView()
        setupListeners()
        setupObservers()
        setupFragmentResultListeners()

        fetchHomeAwayConfig()

        // getDouble gives 0.0 for a missing key, so a missing argument and an explicit 0.0 both
        // count as no coordinates.
        val confirmedLatitude = arguments?.getDouble(CONFIRMED_LATITUDE) ?: 0.0
        val confirmedLongitude = arguments?.getDouble(CONFIRMED_LONGITUDE) ?: 0.0

        if (confirmedLatitude != 0.0 || confirmedLongitude != 0.0) {
            confirmedItem.latLng = LatLng(confirmedLatitude, confirmedLongitude)
        }
    }

    /**
     * The successful and unsuccessful fetch events dismiss this progress, and onPause does too.
     */
    private fun fetchHomeAwayConfig() {
        showBlockingProgress()
        awaySettingsViewModel.getGeofencingItems()
    }

    override fun onPause() {
        super.onPause()
        dismissBlockingProgress()
    }

    /**
     * Re-checks the baseline against the edited copy, so the save button matches whatever changed
     * while the screen was paused.
     */
    override fun onResume() {
        super.onResume()

        checkChanges()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Called again after each result and on onVisible, because the toolbar belongs to the
     * activity. The cast throws if the host is not an AwaySettingsActivity.
     */
    private fun setupToolbar() {
        val awaySettingsActivity = activity as AwaySettingsActivity

        val singleToolbar = awaySettingsActivity.binding.singleToolbar
        singleToolbar.setSkipVisibility(View.GONE)
        singleToolbar.setText(getString(R.string.geofencing_settings))
        singleToolbar.setOnBackButtonClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * The controls stay hidden and save stays off until an item is loaded and applied.
     */
    private fun setupView() {
        binding.homeAwayControls.gone()
        setSaveButtonEnabled(false)

        binding.geofencingToggle.setOnCheckedChangeListener(this)
        binding.geofencingToggle.settingsSwitchDescription.gone()

        binding.distanceUnitLayout.settingLabel.setText(R.string.distance_unit)
        binding.geofencingRadiusLayout.settingLabel.setText(R.string.radius)
        binding.currentLocationLayout.settingLabel.setText(R.string.current_location)
    }

    /**
     * The location row sends all names, with a null name becoming "null" through toString, and the
     * current index. The choice comes back under HOME_AWAY_SELECTED_LOCATION_REQUEST_KEY.
     */
    private fun setupListeners() {
        binding.saveButton.setOnButtonClickListener { onSaveButtonClick() }
        binding.currentLocationLayout.settingLayout.setOnClickListener {
            val awaySettingsActivity = activity as AwaySettingsActivity

            val locationNames = geofencingItems
                .map { geoFencingItem -> geoFencingItem.locationName.toString() }

            awaySettingsActivity.redirectToLocations(ArrayList(locationNames), currentGeofencingIndex, false)
        }
    }

    /**
     * Dispatches the view-model events: load results fill the screen or show errors, and save
     * results update the stored geofence or show a dialog. The events for all data post
     * SetUpDataForLocation and show the success dialog, or report the failure.
     */
    private fun setupObservers() {
        Event.observeEvents(this, awaySettingsViewModel.awaySettingsEvent) { event ->
            when (event) {
                is AwaySettingsEvent.GeofencingItemsFetchedSuccessfully -> {
                    Timber.d("Geofencing items fetched successfully")
                    dismissBlockingProgress()
                    initGeofencingItem(event.geofencingItems)
                }
                is AwaySettingsEvent.GeofencingItemsFetchedUnsuccessfully -> {
                    Timber.d("Geofencing items fetched unsuccessfully")

                    dismissBlockingProgress()
                    activity?.showToast(event.message)
                }
                is AwaySettingsEvent.FailedToGetGeofencingItems -> {
                    Timber.d("Failed to get geofencing items")
                    showNoDataContent()
                    ErrorUtils.handleError(activity, event.exception)
                }
                is AwaySettingsEvent.AwaySettingsSavedSuccessfully -> {
                    Timber.d("Away settings saved successfully")
                    // Runs before the baseline is reset, so the toggle state read inside it is the
                    // one just saved.
                    updateGeofenceLocation()

                    // Making the saved copy the new baseline lets checkChanges turn save off until
                    // the next edit.
                    currentGeofencingItem?.let {
                        initialGeofencingItem = it.copy()
                    }
                    checkChanges()
                }
                is AwaySettingsEvent.AwaySettingsSavedUnsuccessfully -> {
                    Timber.d("Away settings saved unsuccessfully")
                    showAwaySettingsError(event.message)
                }
                is AwaySettingsEvent.FailedToSaveAwaySettings -> {
                    Timber.d("Failed to save away settings")
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                }
                is AwaySettingsEvent.AllDataFetchedSuccessfully -> {
                    Timber.d("All data fetched successfully")
                    sendSetupDataForLocationEvent()
                    showAwaySettingsIsConfiguredSuccessfullyDialog()
                }
                is AwaySettingsEvent.AllDataFetchedUnsuccessfully -> {
                    Timber.d("All data fetched unsuccessfully")
                    showFailedToGetAllDataMessage(event.message)
                }
                is AwaySettingsEvent.FailedToGetAllData -> {
                    Timber.d("Failed to get all data")
                    ErrorUtils.handleError(activity, event.exception)
                }
                else -> {}
            }
        }
    }

    private fun setupFragmentResultListeners() {
        // The returned position maps to a DistanceUnit, whose localized long title becomes the
        // item's unit. The item is then redrawn with the toggle forced on. A null current item
        // makes setupGeofencingData throw.
        setFragmentResultListener("HOME_AWAY_LOCATIONS_DISTANCE_UNIT_REQUEST_KEY") { _, bundle ->
            setupToolbar()

            val currentUnitPosition = bundle.getInt("HOME_AWAY_LOCATIONS_DISTANCE_UNIT_RESULT")

            val distanceUnit = DistanceUnit.fromPosition(currentUnitPosition)
            currentGeofencingItem?.unit = resources.getString(distanceUnit.longTitle)

            setupGeofencingData(geoFencingItem = currentGeofencingItem, true)
            checkChanges()
        }

        // The index comes straight from the bundle and is used on geofencingItems without a range
        // check.
        setFragmentResultListener("HOME_AWAY_SELECTED_LOCATION_REQUEST_KEY") { _, bundle ->
            setupToolbar()

            currentGeofencingIndex = bundle.getInt("HOME_AWAY_SELECTED_LOCATION")

            val selectedLocation = geofencingItems[currentGeofencingIndex]
            // Both copies come from the same entry, so switching location alone leaves save
            // disabled; setupGeofencingData below gets the list entry itself, which becomes the
            // view model's item.
            currentGeofencingItem = selectedLocation.copy()
            initialGeofencingItem = selectedLocation.copy()

            selectedLocation.locationName?.let { mSharedPreferenceUtils.setGeoFenceLocationName(it) }

            val isActive = currentGeofencingItem?.active ?: false
            setupGeofencingData(selectedLocation, isActive)
            if (isActive) {
                setSaveButtonEnabled(false)
            }

            // When the new location already has coordinates, confirmation is required again, the
            // coordinates are adjusted and the activity opens its map flow.
            currentGeofencingItem?.let { item ->
                if (item.areCoordinatesSet()) {
                    awaySettingsViewModel.isConfirmationRequired = true
                    locationCoordinatesUtils.adjustCoordinates(item)

                    val awaySettingsActivity = activity as AwaySettingsActivity
                    awaySettingsActivity.checkPermissionAndRedirectToMapActivity(true)
                }
            }
        }
    }

    /**
     * Picks which loaded item to show. An empty list shows the no-data view and keeps the previous
     * list. The remembered position is used if it is in range, otherwise 0, and an active item
     * overrides both. Example: currentPosition 5 with 3 items gives 0, but if item 2 is active the
     * index is 2.
     */
    private fun initGeofencingItem(geofencingList: ArrayList<GeoFencingItem>) {
        if (geofencingList.size == 0) {
            showNoDataContent()
            return
        } else {
            geofencingItems = geofencingList
        }
        currentGeofencingIndex = awaySettingsViewModel.currentPosition
        if (currentGeofencingIndex < 0 || currentGeofencingIndex >= geofencingItems.size) {
            currentGeofencingIndex = 0
        }

        val activeItem =
            geofencingItems.firstOrNull { geofencingItem -> geofencingItem.active == true }
        val isConfiguredSetting = activeItem != null

        if (isConfiguredSetting) {
            currentGeofencingIndex = geofencingItems.indexOf(activeItem)
        }

        var selectedItem = geofencingItems[currentGeofencingIndex]
        // Confirmed coordinates are written into the list entry before both copies are made, so
        // they count as unchanged and do not enable save.
        if (!selectedItem.areCoordinatesSet()) {
            // confirmedItem holds the coordinates received through the geofence result or the fragment arguments
            if (confirmedItem.latLng.latitude == 0.0 && confirmedItem.latLng.longitude == 0.0) {
                awaySettingsViewModel.isConfirmationRequired = true
                locationCoordinatesUtils.adjustCoordinates(selectedItem)
            } else {
                awaySettingsViewModel.isConfirmationRequired = false
                selectedItem.latitude = confirmedItem.latLng.latitude.toString()
                selectedItem.longitude = confirmedItem.latLng.longitude.toString()
            }
        }

        currentGeofencingItem = selectedItem.copy()
        initialGeofencingItem = selectedItem.copy()

        setupGeofencingData(selectedItem, isConfiguredSetting)
    }

    /**
     * Draws one item and makes it the view model's current item; a null item throws
     * IllegalArgumentException. For an inactive item with isCountryANZ true, the item's unit is
     * overwritten with "Kilometers" before anything is shown.
     */
    private fun setupGeofencingData(
        geoFencingItem: GeoFencingItem?,
        setToggleToState: Boolean,
    ) {
        if (geoFencingItem == null) {
            throw IllegalArgumentException("Geofencing item cannot be null")
        }

        val context = activity
        if (context != null && !geoFencingItem.active && PreferenceHelper.isCountryANZ(context)) {
            geoFencingItem.unit = "Kilometers"
        }

        awaySettingsViewModel.currentGeoFencingItem = geoFencingItem

        // The toggle follows setToggleToState, while the controls' visibility at the end follows
        // the item's own active flag.
        binding.geofencingToggle.setChecked(setToggleToState)
        firebaseAnalyticsManager.sendGeoFenceSwitchData(setToggleToState)

        val distanceUnitTitle = geoFencingItem.unit.toString()
        val distanceUnitPosition = DistanceUnit.fromTitle(distanceUnitTitle)
        // This is the distance-unit row's value view, so the unit title set just below is replaced
        // by the short miles or km string.
        val radiusDescription = binding.distanceUnitLayout.settingValue

        mSharedPreferenceUtils.setGeoDistanceDisplayUnit(distanceUnitTitle)
        binding.distanceUnitLayout.settingValue.text = distanceUnitTitle
        binding.distanceUnitLayout.settingLayout.setOnClickListener {
            val awaySettingsActivity = activity as AwaySettingsActivity
            awaySettingsActivity.redirectToDistanceUnits(distanceUnitPosition.position)
        }

        // Only the exact string "Miles" picks miles; any other unit, null included, is shown in
        // km. The radius is non-null or this throws.
        val radius: Double
        if (geoFencingItem.unit == "Miles") {
            radius = GeoUtils.metersToMilesLimited(geoFencingItem.radius!!)
            radiusDescription.text = getString(R.string.miles)
        } else {
            radius = GeoUtils.metersToKmLimited(geoFencingItem.radius!!)
            radiusDescription.text = getString(R.string.km)
        }

        // "0.0" gives one decimal place, so a converted value of 2.36 is shown as "2.4" followed
        // by the unit text.
        binding.geofencingRadiusLayout.settingValue.text = DecimalFormat("0.0").format(radius) + " " + radiusDescription.text
        binding.geofencingRadiusLayout.settingLayout.setOnClickListener {
            // A null locationId throws here; a blank one shows a toast instead of opening the map.
            if (geoFencingItem.locationId!!.isNotBlank()) {
                val awaySettingsActivity = activity as AwaySettingsActivity
                awaySettingsActivity.checkPermissionAndRedirectToMapActivity(true)
            } else {
                activity?.showToast(getString(R.string.please_select_location_first))
            }
        }

        binding.currentLocationLayout.settingValue.text = geoFencingItem.locationName.toString()
        mSharedPreferenceUtils.setGeoFenceLocationName(geoFencingItem.locationName.toString())

        binding.homeAwayControls.setVisibility(geoFencingItem.active)
    }

    /**
     * Receives the geofence picked on the map and copies its radius and coordinates into the view
     * model's item; a null latLng stores the string "null". The same coordinates go into the
     * edited copy. Its radius is replaced only if it reaches the threshold, 1.0 for miles or 1.6
     * otherwise, so a miles radius of 0.5 keeps the old one. A null radius skips the radius and
     * unit update.
     */
    @Subscribe
    fun onEventMainThread(geoFenceLoc: GeoFenceLocation) {
        geoFenceLocation = geoFenceLoc
        val geoItem = awaySettingsViewModel.currentGeoFencingItem
        geoFenceLoc.radius?.let { geoItem?.radius = it }
        geoItem?.latitude = geoFenceLoc.latLng?.latitude.toString()
        geoItem?.longitude = geoFenceLoc.latLng?.longitude.toString()

        currentGeofencingItem?.let {
            it.latitude = geoFenceLoc.latLng?.latitude.toString()
            it.longitude = geoFenceLoc.latLng?.longitude.toString()

            val radius = geoFenceLoc.radius?.toDouble() ?: run { return@let }

            if (it.unit.equals(other = "Miles", ignoreCase = true)) {
                if (radius >= 1.0) {
                    it.radius = radius
                }
                awaySettingsViewModel.currentGeoFencingItem?.unit = "Miles"
                binding.geofencingRadiusLayout.settingValue.text =
                    getString(R.string.radius_description_miles, GeoUtils.metersToMilesLimited(it.radius!!))
            } else {
                if (radius >= 1.6) {
                    it.radius = radius
                }
                awaySettingsViewModel.currentGeoFencingItem?.unit =
                    "Kilometers"
                binding.geofencingRadiusLayout.settingValue.text =
                    getString(R.string.radius_description_km, GeoUtils.metersToKmLimited(it.radius!!))
            }
        }

        // The view model's item is written back into the list at the current index, which needs
        // that item to be non-null and the index to be in range.
        currentGeofencingItem?.let {
            if (it.areCoordinatesSet()) {
                awaySettingsViewModel.isConfirmationRequired = false
            }

            geofencingItems[currentGeofencingIndex] =
                awaySettingsViewModel.currentGeoFencingItem!!
        }

        checkChanges()
    }

    /**
     * Runs after a successful save and starts the location data update first. It then syncs the
     * repository with the toggle and leaves only the current list entry marked active, and only if
     * the toggle is on.
     */
    private fun updateGeofenceLocation() {
        val isToggleChecked = binding.geofencingToggle.isChecked()
        updateLocations()
        // With a geofence location and the toggle on, replace the stored geofence; with the toggle off, remove all
        if (geoFenceLocation != null && isToggleChecked) {
            geoFenceLocation!!.location_id =
                awaySettingsViewModel.currentGeoFencingItem?.locationId!!
            geofencingRepository.removeThenAdd(
                geoFenceLocation!!,
                { Timber.d("save geoFencing success") },
                { Timber.d("save geoFencing failure") },
            )
        } else if (!isToggleChecked) {
            geofencingRepository.removeAll()
        }

        for (item in geofencingItems) {
            item.active = false
        }

        if (geofencingItems.isNotEmpty()) {
            geofencingItems[currentGeofencingIndex].active =
                isToggleChecked
        }
    }

    /**
     * When offline this redirects without showing progress, so nothing here needs dismissing.
     */
    private fun updateLocations() {
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
        } else {
            showBlockingProgress()
            awaySettingsViewModel.updateLocationData()
        }
    }

    /**
     * Dismisses the progress shown by updateLocations before posting the SetUpDataForLocation
     * event.
     */
    private fun sendSetupDataForLocationEvent() {
        dismissBlockingProgress()
        eventBus.post(SetUpDataForLocation())
    }

    /**
     * Checked first because requireActivity throws once the fragment is detached; the dialog can
     * only be closed with OK.
     */
    private fun showAwaySettingsIsConfiguredSuccessfullyDialog() {
        if (activity == null)
            return

        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
        builder.setTitle(resources.getString(R.string.success)).setCancelable(false)
            .setMessage(resources.getString(R.string.away_configured))
            .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showFailedToGetAllDataMessage(message: String) {
        dismissBlockingProgress()

        activity?.showToast(message)
    }

    /**
     * A blank message only dismisses the progress, with no dialog.
     */
    private fun showAwaySettingsError(message: String) {
        dismissBlockingProgress()

        if (activity != null && message.isNotBlank()) {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)

            builder.setTitle(getString(R.string.disconnected_geo_fencing_title))
                .setCancelable(true)
                .setMessage(message)
                .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Disables the toggle so geofencing cannot be turned on without any location, and shows the
     * no-data view instead of the controls.
     */
    private fun showNoDataContent() {
        binding.currentLocationLayout.root.visibility = View.GONE
        binding.geofencingToggle.setChecked(false)
        binding.geofencingToggle.setSwitchEnabled(false)
        binding.homeAwayControls.gone()
        binding.homeAwayNoData.visible()
    }

    /**
     * If either copy is missing, as before loading, save stays disabled.
     */
    private fun checkChanges() {
        if (currentGeofencingItem != null && initialGeofencingItem != null) {
            val hasChanged = currentGeofencingItem != initialGeofencingItem
            setSaveButtonEnabled(hasChanged)
        } else {
            setSaveButtonEnabled(false)
        }
    }

    /**
     * Writing active into the edited copy is what lets checkChanges see a toggle change as
     * unsaved.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        currentGeofencingItem?.active = isChecked

        checkChanges()
        switchOnOff(isChecked)
        setSettingsVisibility(isChecked)
    }

    private fun switchOnOff(isChecked: Boolean) {
        if (!isChecked) {
            // Turning geofencing off clears the stored location name; turning it on leaves it.
            mSharedPreferenceUtils.setGeoFenceLocationName("")
        }

        firebaseAnalyticsManager.sendGeoFenceSwitchData(isChecked)
    }

    private fun setSettingsVisibility(isGeofencingOn: Boolean) {
        binding.homeAwayControls.setVisibility(isGeofencingOn)
    }

    private fun setSaveButtonEnabled(state: Boolean) {
        binding.saveButton.setIsEnabled(state)
    }

    /**
     * Shows progress and disables save against repeat taps. With a loaded item it hands over to
     * the activity's map flow with false, otherwise it saves directly.
     */
    private fun onSaveButtonClick() {
        showBlockingProgress()
        setSaveButtonEnabled(false)

        if (geofencingItems.isNotEmpty() && awaySettingsViewModel.currentGeoFencingItem != null) {
            val awaySettingsActivity = activity as AwaySettingsActivity
            awaySettingsActivity.checkPermissionAndRedirectToMapActivity(false)
        } else {
            saveGeofencingSettings()
        }

        firebaseAnalyticsManager.navAwaySettingsUpdate()
    }

    /**
     * Builds the config from the view model's item and sends it with the system key; a null item
     * does nothing. A missing or too-small radius is raised to GeoUtils.MIN_METERS, so 800 becomes
     * MIN_METERS. The toggle gives Is_active, and the other fields must be non-null or this
     * throws. geoFenceLocation is prepared for updateGeofenceLocation after the save succeeds.
     */
    fun saveGeofencingSettings() {
        val homeAwayConfig = HomeAwayConfig()
        val activeItem = awaySettingsViewModel.currentGeoFencingItem
        activeItem?.let { item ->
            if (item.areCoordinatesSet()) {
                // Radius is kept at 1600 meters or more
                if (activeItem.radius != null && activeItem.radius!! < GeoUtils.MIN_METERS) {
                    activeItem.radius = GeoUtils.MIN_METERS
                } else if (activeItem.radius == null) {
                    activeItem.radius = GeoUtils.MIN_METERS
                }

                val homeAwayGeoFencing = HomeAwayGeoFencing()
                homeAwayGeoFencing.Is_active = binding.geofencingToggle.isChecked()
                homeAwayGeoFencing.locationId = item.locationId!!
                homeAwayGeoFencing.latitude = item.latitude!!
                homeAwayGeoFencing.longitude = item.longitude!!
                homeAwayGeoFencing.radius = item.radius!!
                homeAwayGeoFencing.unit = item.unit!!
                homeAwayConfig.mHomeAwayGeoFencing = homeAwayGeoFencing

                Timber.d("Saving Geofencing settings: " + homeAwayConfig.mHomeAwayGeoFencing)
                geoFenceLocation = GeoFenceLocation(
                    latLng = LatLng(item.latitude!!.toDouble(), item.longitude!!.toDouble()),
                    radius = item.radius,
                    message = "",
                    geo_fencing_id = item.geoFencingId,
                    location_id = item.locationId!!,
                )

                awaySettingsViewModel.saveHomeAwayConfig(mSharedPreferenceUtils.getSystemKey(), homeAwayConfig)
            } else {
                // Without coordinates nothing is sent. If the toggle was on, it is switched off in
                // both the view and the view model's item, and a dialog explains why.
                dismissBlockingProgress()

                Timber.e("Geofencing can't be configured because coordinates are (0;0) or empty")
                if (binding.geofencingToggle.isChecked()) {
                    showCoordinatesNotSetDialog()
                    binding.geofencingToggle.setChecked(false)
                    awaySettingsViewModel.currentGeoFencingItem?.active = false
                }
            }
        }
    }

    /**
     * Restores this screen's toolbar title and back action when the fragment becomes visible
     * again.
     */
    override fun onVisible() {
        setupToolbar()
    }

    /**
     * Returns early if the fragment is detached, so no dialog is built without an activity.
     */
    private fun showCoordinatesNotSetDialog() {
        if (activity == null)
            return

        activity?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.geofencing_coordinates_are_not_set))
                .setMessage(resources.getString(R.string.geofencing_config_cannot_be_saved))
                .setPositiveButton(resources.getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Argument keys for the confirmed coordinates; newInstance(0.0, 0.0) means none were
     * confirmed, as onViewCreated reads them.
     */
    companion object {
        var CONFIRMED_LATITUDE = "CONFIRMED_LATITUDE"
        var CONFIRMED_LONGITUDE = "CONFIRMED_LONGITUDE"

        fun newInstance(confirmedLatitude: Double, confirmedLongitude: Double): GeofencingSettingsFragment {
            val fragment = GeofencingSettingsFragment()
            val args = Bundle()
            args.putDouble(CONFIRMED_LATITUDE, confirmedLatitude)
            args.putDouble(CONFIRMED_LONGITUDE, confirmedLongitude)
            fragment.arguments = args
            return fragment
        }
    }
}
