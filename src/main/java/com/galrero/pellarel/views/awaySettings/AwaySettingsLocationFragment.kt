/*
 * Edits the away setup for one location (which equipment goes away and with what heat, cool and
 * fan values) and saves it together with the location's geofence. onViewCreated wires the
 * observers and the Save listener, then asks the activity-scoped view model for geofencing items
 * and the home/away config. When the list arrives, setEquipmentView seeds each equipment item and
 * the adapter is built. A copy is then kept as the baseline for change detection. Edits enable
 * Save only when areThereAnyChanges finds a difference. Save builds a HomeAwayConfig in
 * prepareChanges, attaches the matching geofence and sends it through the view model, whose events
 * close the progress and show the outcome.
 */
package com.galrero.pellarel.views.awaySettings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.TemporaryStaticHolder
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.models.homeAway.HomeAway
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfig
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfigEquipments
import com.galrero.pellarel.data.models.homeAway.HomeAwayConfigLocation
import com.galrero.pellarel.data.models.homeAway.HomeAwayGeoFencing
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.databinding.FragmentAwaySettingsLocationBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.OnViewVisibleListener
import javax.inject.Inject

/**
 * onCreate and newInstance spell these keys as the same literal strings rather than using these
 * constants.
 */
private const val ARG_LOCATION = "location"
private const val ARG_LOCATION_POSITION = "location_position"
private const val ARG_CAME_FROM_DASHBOARD = "from_dashboard"

class AwaySettingsLocationFragment : BaseFragment(), OnViewVisibleListener {
    private var _binding: FragmentAwaySettingsLocationBinding? = null
    private val binding get() = checkNotNull(_binding)

    private val awaySettingsViewModel: AwaySettingsViewModel by activityViewModels()
    private var awaySettingsLocationAdapter: AwaySettingsLocationAdapter? = null

    private var currentLocationItem: GetLocationsItem? = null
    private var initialLocationItem: GetLocationsItem? = null
    /**
     * This stays -1 only when there are no arguments; a bundle without the key gives 0 from
     * getInt.
     */
    private var position = -1
    private var cameFromDashboard: Boolean = false

    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is registered in onAttach so it exists before the fan selector posts. The
        // key is the same string as
        // AwaySettingsLocationFanSelectorFragment.HOME_AWAY_LOCATION_FAN_MODE_KEY. The result
        // carries no data, so this only redraws from the equipment objects.
        setFragmentResultListener("HOME_AWAY_LOCATION_FAN_MODE_KEY") { _, _ ->
            setupToolbar()
            awaySettingsLocationAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            position = bundle.getInt("location_position")
            // The pre-API-33 branch uses a safe cast, so a value of another type leaves the
            // location null instead of throwing.
            currentLocationItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "location",
                    GetLocationsItem::class.java
                )
            } else {
                bundle.getSerializable("location") as? GetLocationsItem
            }
            cameFromDashboard = bundle.getBoolean("from_dashboard")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAwaySettingsLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Save starts disabled and is only enabled by an adapter edit that differs from the
        // baseline.
        setSaveButtonEnabled(false)
        setupObservers()
        setupListeners()
        getHomeAwayConfig()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun getHomeAwayConfig() {
        // The blocking progress is dismissed by the home/away list events, including
        // FailedToGetHomeAwayList.
        showBlockingProgress()
        awaySettingsViewModel.getGeofencingItems()
        awaySettingsViewModel.getHomeAwayConfig()
    }

    private fun setupToolbar() {
        (activity as AwaySettingsActivity).apply {
            binding.singleToolbar.setSkipVisibility(View.GONE)
            currentLocationItem?.name?.let { binding.singleToolbar.setText(it) }
            binding.singleToolbar.setOnBackButtonClickListener {
                // When opened from the dashboard, back closes the whole activity instead of
                // popping this fragment.
                if (cameFromDashboard) {
                    activity?.finish()
                    return@setOnBackButtonClickListener
                }
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun setupListeners() {
        binding.saveButton.setOnButtonClickListener {
            saveSettings()
        }
    }

    private fun setupObservers() {
        Event.observeEvents(this, awaySettingsViewModel.awaySettingsEvent) { event ->
            when (event) {
                is AwaySettingsEvent.AwaySettingsSavedSuccessfully -> {
                    awaySettingsSavedSuccessfully()
                }

                is AwaySettingsEvent.AwaySettingsSavedUnsuccessfully -> {
                    // An unsuccessful save disables Save, because saveSettings already moved the
                    // baseline to the values just sent.
                    setSaveButtonEnabled(false)
                    showAwaySettingsError(event.message)
                }

                is AwaySettingsEvent.FailedToSaveAwaySettings -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                }

                is AwaySettingsEvent.HomeAwayListFetchedSuccessfully -> {
                    // setupEquipments both seeds the values and creates the adapter, so the
                    // equipment list first appears when this event arrives.
                    setupEquipments(event.homeAwayList)
                    dismissBlockingProgress()
                }

                is AwaySettingsEvent.HomeAwayListFetchedUnsuccessfully -> {
                    dismissBlockingProgress()
                    activity?.showToast(event.message)
                }

                is AwaySettingsEvent.FailedToGetHomeAwayList -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, event.exception)
                }

                else -> {}
            }
        }
    }

    private fun setupEquipmentsAdapter(location: GetLocationsItem) {
        location.equiptmentDetails?.let {
            awaySettingsLocationAdapter = AwaySettingsLocationAdapter(
                object : AwaySettingsLocationAdapter.ClickListener {
                    override fun onClicked() {
                        // Asks the list's parents not to intercept the current touch stream, so a
                        // gesture that starts on a row control stays with that row.
                        binding.awayDeviceList.requestDisallowInterceptTouchEvent(true)
                    }

                    override fun onSelectFanMode(equipmentDetail: GetLocationEquipmentDetails) {
                        (activity as AwaySettingsActivity).redirectToLocationFanSelector(
                            equipmentDetail
                        )
                    }
                },
                object : AwaySettingsLocationAdapter.ChangeListener {
                    override fun onChanged() {
                        // Save is re-evaluated on every adapter change, so reverting an edit
                        // disables it again.
                        setSaveButtonEnabled(areThereAnyChanges())
                    }
                }
            ).also { adapter ->
                adapter.equipmentList = it
            }
            binding.awayDeviceList.apply {
                layoutManager = LinearLayoutManager(this@AwaySettingsLocationFragment.context)
                adapter = awaySettingsLocationAdapter
            }
            // The baseline is copied after setEquipmentView has filled in the fetched values, so
            // only user edits count as changes. If the location has no equipment list, no adapter
            // and no baseline are made.
            initialLocationItem = currentLocationItem?.copy()
        }
    }

    private fun setupEquipments(homeAwayList: List<HomeAway>) {
        // Only the entry whose locationId equals this location's itemId is applied. With no match,
        // the equipment keeps its incoming values, but the adapter is still built.
        homeAwayList.find { it.locationId == currentLocationItem?.itemId }?.let {
            setEquipmentView(it)
        }
        // This throws if no location came in the arguments.
        setupEquipmentsAdapter(currentLocationItem!!)
    }

    private fun setEquipmentView(homeAway: HomeAway) {
        // Incoming set points are turned into Celsius when the user displays Celsius and the
        // template's heat or cool entry is flagged for conversion, and prepareChanges turns those
        // back before saving.
        val ifNeedsConversion =
            mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius"
        // Equipment is matched to the fetched entries by device name and serial number, both
        // ignoring case. Each match is marked away and takes that entry's set points, fan speed
        // and conversion flag.
        currentLocationItem?.equiptmentDetails!!.forEach { equipment ->
            homeAway.equipments!!.forEach { deviceItem ->
                if (equipment.deviceName.equals(deviceItem.deviceName,true) &&
                    equipment.serialNumber.equals(deviceItem.serialNumber,true)
                ) {
                    equipment.isAway = true
                    if (ifNeedsConversion && equipment.detailedTemplateModel.any { it.isConversion && it.objectName == AppConstants.HVAC_JSON.HEAT }) equipment.heatSetPoint =
                        TemperatureUtils.toCelsius(deviceItem.heatSetPoint).toDouble()
                    else equipment.heatSetPoint = deviceItem.heatSetPoint

                    if (ifNeedsConversion && equipment.detailedTemplateModel.any { it.isConversion && it.objectName == AppConstants.HVAC_JSON.COOL }) equipment.coolSetPoint =
                        TemperatureUtils.toCelsius(deviceItem.coolSetPoint).toDouble()
                    else equipment.coolSetPoint = deviceItem.coolSetPoint

                    equipment.fanSpeed = deviceItem.fanSpeed
                    equipment.isConversion = deviceItem.isConversion

                    // The selected fan index is the position of fanSpeed within the fan object's
                    // enumText, ignoring case. For example, enumText [Auto, On] with fanSpeed "on"
                    // gives 1. If several entries match, the last one wins; if none match, the
                    // earlier index is kept.
                    equipment.detailedTemplateModel.filter {
                        it.objectName == AppConstants.HVAC_JSON.fan && (it.constraints != null)
                    }.forEach { model ->
                        model.constraints!!.enumText.forEachIndexed { index, text ->
                            if (text.equals(deviceItem.fanSpeed,true)) {
                                equipment.currentSelectedFanMode = index
                            }
                        }
                    }
                }
            }
        }
    }

    private fun saveSettings() {
        // The baseline is moved before sending, so the values being saved count as unchanged from
        // here on, whatever the save outcome.
        initialLocationItem = currentLocationItem?.copy()
        val homeAwayConfig = prepareChanges()
        homeAwayConfig?.also {
            saveHomeAwayConfig(it)
        } ?: run {
            activity?.showToast("Need to configure at least one equipment")
        }
    }

    private fun saveHomeAwayConfig(homeAwayConfig: HomeAwayConfig) {
        showBlockingProgress()
        val systemKey =
            mSharedPreferenceUtils.getSystemKey()
        awaySettingsViewModel.saveHomeAwayConfig(systemKey, homeAwayConfig)
    }

    private fun prepareChanges(): HomeAwayConfig? {
        if (currentLocationItem == null) {
            throw IllegalArgumentException("Location cannot be null")
        }

        val homeAwayConfig = HomeAwayConfig()
        val ifNeedsConversion =
            mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius"

        val equiptmentDetails = currentLocationItem!!.equiptmentDetails
        // Only equipment marked away goes into the config, so every entry sent has isConfig true.
        val awayEquipments = equiptmentDetails?.filter { it.isAway }
        // One HomeAwayConfigLocation, all with the same equipment, is added for each template
        // entry named AWAY. With no such entry, homeAway stays empty and null is returned.
        currentLocationItem!!.templateModel
            .filter { it.objectName == AppConstants.LOCATION_DETAIL_JSON.AWAY }
            .forEach { _ ->
                val homeAwayLocation = HomeAwayConfigLocation().apply {
                    locationId = currentLocationItem!!.itemId
                }
                awayEquipments?.forEach { equipment ->
                    val homeAwayEquipment = HomeAwayConfigEquipments().apply {
                        deviceName = equipment.deviceName
                        isConfig = equipment.isAway
                        serialNumber = equipment.serialNumber
                        // Set points and fan speed are written only when both set points are
                        // positive. Otherwise the entry carries just the name, the serial number
                        // and the flag.
                        if (equipment.coolSetPoint > 0.0 && equipment.heatSetPoint > 0.0) {
                            // Values that are not converted are truncated; for example, 71.9 is
                            // sent as 71.
                            var heatSP: Int = equipment.heatSetPoint.toInt()
                            var coolSP: Int = equipment.coolSetPoint.toInt()
                            // For the same flagged heat or cool entries that setEquipmentView
                            // turned into Celsius, the displayed value is converted back with
                            // TemperatureUtils.toFahrenheit.
                            equipment.detailedTemplateModel.forEach { objectDetails ->
                                if (objectDetails.isConversion && ifNeedsConversion && objectDetails.objectName == AppConstants.HVAC_JSON.COOL) {
                                    coolSP = TemperatureUtils.toFahrenheit(equipment.coolSetPoint)
                                }
                                if (objectDetails.isConversion && ifNeedsConversion && objectDetails.objectName == AppConstants.HVAC_JSON.HEAT) {
                                    heatSP = TemperatureUtils.toFahrenheit(equipment.heatSetPoint)
                                }
                            }
                            heat_set_point = heatSP
                            cool_set_point = coolSP
                            fan_speed = equipment.fanSpeed
                        }
                    }
                    homeAwayLocation.equipments.add(homeAwayEquipment)
                }
                homeAwayConfig.homeAway!!.add(homeAwayLocation)
            }
        // A geofence is attached only when one matches; the config is sent either way.
        findGeofencingItem()?.also {
            homeAwayConfig.mHomeAwayGeoFencing = it
        }
        // Only an empty list reaches this toast; saveSettings then shows its own toast as well.
        return if (homeAwayConfig.homeAway!!.isEmpty()) {
            activity?.showToast(R.string.configure_at_least_one_equipment)
            null
        } else {
            homeAwayConfig
        }
    }

    private fun findGeofencingItem(): HomeAwayGeoFencing? {
        // The first item whose locationName equals this location's name, ignoring case, is used.
        val currentGeoFencingItems = awaySettingsViewModel.currentGeoFencingItems
        currentGeoFencingItems.forEach {
            if(it.locationName
                .equals(currentLocationItem?.name,true)) {
                val homeAwayGeofencing = HomeAwayGeoFencing().apply {
                    // Without an adapter the match is skipped and the search goes on
                    awaySettingsLocationAdapter?.let {
                        // Is_active follows the adapter's locationSupportsAway flag for the whole
                        // location.
                        this.Is_active = it.locationSupportsAway
                    } ?: return@forEach
                    // A matching item must have all of these fields non-null, or the !! throws and
                    // the save aborts.
                    this.locationId = it.locationId!!
                    this.latitude = it.latitude!!
                    this.longitude = it.longitude!!
                    this.radius = it.radius!!
                    this.unit = it.unit!!
                }
                return homeAwayGeofencing
            }
        }
        return null
    }

    private fun awaySettingsSavedSuccessfully() {
        dismissBlockingProgress()
        setSaveButtonEnabled(false)
        // The view model's cached location equipment is cleared after a successful save, and the
        // static update flag is raised.
        awaySettingsViewModel.resetLocationEquipmentsCache()
        showAwaySettingsIsConfiguredSuccessfullyDialog()
        TemporaryStaticHolder.isUpdateRequiredTemporary = true
    }

    private fun showAwaySettingsIsConfiguredSuccessfullyDialog() {
        activity?.let {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            builder.setTitle(resources.getString(R.string.success)).setCancelable(false)
                .setMessage(resources.getString(R.string.away_configured))
                .setPositiveButton("OK") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            builder.show()
        }
    }

    private fun showAwaySettingsError(message: String) {
        dismissBlockingProgress()
        activity?.let {
            // A blank message shows no dialog, though the progress is still dismissed.
            if (message.isNotBlank()) {
                val builder =
                    MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
                builder.setTitle(getString(R.string.disconnected_geo_fencing_title))
                    .setCancelable(true)
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                builder.show()
            }
        }
    }

    private fun areThereAnyChanges(): Boolean {
        var change = false
        // Initial and current equipment are paired by list position, and the result is true if any
        // pair differs. With no baseline or no equipment, the result is false.
        initialLocationItem?.equiptmentDetails?.forEachIndexed { index, initialEquipment ->
            val currentEquipment = currentLocationItem?.equiptmentDetails?.get(index)
            if (currentEquipment?.areThereAnyChanges(initialEquipment) == true) {
                change = true
            }
        }
        return change
    }

    private fun setSaveButtonEnabled(state: Boolean) {
        binding.saveButton.setIsEnabled(state)
    }

    override fun onVisible() {
        setupToolbar()
    }

    companion object {
        /**
         * cameFromDashboard defaults to false, so back normally pops this fragment rather than
         * closing the activity.
         */
        @JvmStatic
        fun newInstance(location: GetLocationsItem, position: Int, cameFromDashboard: Boolean = false) =
            AwaySettingsLocationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("location", location)
                    putInt("location_position", position)
                    putBoolean("from_dashboard", cameFromDashboard)
                }
            }
    }
}
