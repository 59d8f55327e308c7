/*
 * Runs the HVAC equipment detail screen. It turns the equipment record passed in its arguments
 * into an HvacProductDetail, then shows a wheel control for the current mode, mode, fan and
 * humidity buttons, and a bottom menu of the actions the equipment supports. User edits come in
 * through bottom-sheet dialogs and wheel listeners and go to the save methods of the
 * activity-scoped EquipmentViewModel. Event-bus messages feed device changes back: an MQTT
 * response goes through the view model before setupUI rebuilds, and UpdateDevice first reloads the
 * record from local storage. The fragment and the view model share equipmentDetails, and
 * needToSetupProgress decides whether a rebuild moves the heating and cooling wheels back to the
 * device setpoint.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.invisible
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.EquipmentAction
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.HvacDehumidification
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.HvacProductDetail
import com.galrero.pellarel.data.models.toHvacProductDetail
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.eventBus.UpdateDevice
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.WheelAutoCombinedSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.model.AutoModeType
import com.galrero.pellarel.views.custom.wheel.model.SliderInfoType
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeFanSpeedBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeHumidityBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeModeBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.FanModeListener
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ModeListener
import com.galrero.pellarel.views.schedule.ScheduleActivity
import com.galrero.pellarel.views.usageReport.UsageReportActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class HvacDetailFragment : Hilt_HvacDetailFragment(), ModeListener,
    ChangeHumidityBottomSheetDialog.HumidityFragmentListener, FanModeListener {

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var templateManager: TemplateManager

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroy, and
     * binding throws if it is read while this is null.
     */
    private var _binding: FragmentDetailHvacBinding? = null
    private val binding get() = _binding!!

    /**
     * Starts as an empty record so the field is never null. onCreate replaces it with the
     * argument, and updateDevice replaces it with the matching cached entry.
     */
    private var equipmentDetails: GetLocationEquipmentDetails = GetLocationEquipmentDetails()
    /**
     * These lateinit sheets are assigned only when the matching click opens them. The listener
     * callbacks dismiss them, so a callback must come from a sheet this fragment opened.
     */
    private lateinit var hvacModeFragment: ChangeModeBottomSheetDialog
    private lateinit var hvacHumidityFragment: ChangeHumidityBottomSheetDialog
    private lateinit var hvacFanModeFragment: ChangeFanSpeedBottomSheetDialog
    private var isZoningDevice = false
    /**
     * Kept so showHomeAwayPopup can skip opening a second popup while one is still showing.
     */
    private var homeAwayDialog: AlertDialog? = null

    /**
     * Scoped to the activity, so other screens hosted by the same activity share this state.
     */
    val equipmentViewModel: EquipmentViewModel by activityViewModels()

    /**
     * Built from the empty default record at construction. setupUI rebuilds it from the real
     * record before any view reads it.
     */
    var hvacDetail = equipmentDetails.toHvacProductDetail()
    /**
     * True means the heating and cooling setups move the wheel to the device setpoint. The auto
     * cooling buttons set it to false, and a mode change sets it back to true.
     */
    var needToSetupProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects the exact model type stored by newInstance.
        arguments?.let { equipmentDetails = it.getSerializable(ARG_EQUIPMENT_DETAILS) as GetLocationEquipmentDetails }
        isZoningDevice = arguments?.getBoolean(ARG_IS_ZONING) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Hands the record to the shared view model before the views exist, so its save methods
        // act on this equipment.
        equipmentViewModel.equipmentDetails = equipmentDetails
        // Celsius is chosen only on an exact string match. Any other stored value means the other
        // unit.
        equipmentViewModel.isUnitCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"

        setHasOptionsMenu(true)
        _binding = FragmentDetailHvacBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        equipmentDetails ?: return

        // get the name of device for zoning
        if (activity != null && (equipmentDetails.isChildZone || equipmentDetails.isMasterZone)) {
            // The title comes from the first template entry whose object name matches, ignoring
            // case. With no match, the toolbar title is left as it was.
            val item = equipmentDetails.detailedTemplateModel.firstOrNull {
                it.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, ignoreCase = true)
            }
            item?.let {
                (activity as EquipmentDetailActivity).binding.toolbar.includeHeaderTitle.text = it.value.toString().trim()
            }
        }
        // Builds the whole screen once the view exists. onResume later runs setupDynamicView
        // again.
        setupUI()
    }

    override fun onDestroy() {
        // Undoes the zone toolbar that setupToolbar added. The cast requires
        // EquipmentDetailActivity as the host.
        if (isZoningDevice) {
            (activity as EquipmentDetailActivity).hideZoneToolbar()
        }
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the mode-driven part of the screen each time the screen returns to the
        // foreground, so a mode or status change made elsewhere shows up.
        setupDynamicView()
    }

    private fun setupUI() {
        // Recomputes the detail model first, because every setup step below reads hvacDetail
        // instead of the raw record.
        hvacDetail = equipmentDetails.toHvacProductDetail()
        // setupUI is also reached from event-bus callbacks, so the view work is posted to the UI
        // thread.
        activity?.runOnUiThread {
            if (equipmentDetails.isChildZone) {
                // Child zones keep the layout space of the control buttons but hide them, so the
                // wheel stays in place.
                binding.controlButtons.invisible()
            }
            setupDynamicView()
            setupBottomMenu()
            setupToolbar()
            setupControlButtons()
            setupEventOptOutView()
        }
    }

    /**
     * Set up toolbar with equipment details.
     */
    private fun setupToolbar() {
        (activity as EquipmentDetailActivity).setupToolBar(equipmentDetails)
        if (isZoningDevice) {
            (activity as EquipmentDetailActivity).setupZoneToolbar()
        }
    }

    private fun setupControlButtons() {
        // The index bounds check leaves the previous label in place when the selected index is
        // past the list. For example, an index of 4 in a list of 3 sets no value.
        if (hvacDetail.fanModeSelectedIndex < hvacDetail.listOfFanMode.size) {
            binding.buttonControlFanSpeed.setControlValue(hvacDetail.listOfFanMode[hvacDetail.fanModeSelectedIndex])
        }
        binding.buttonControlFanSpeed.setOnButtonClickListener {
            onFanClick()
        }

        if (hvacDetail.modeSelectedIndex < hvacDetail.listOfModes.size) {
            binding.buttonControlMode.setControlValue(hvacDetail.listOfModes[hvacDetail.modeSelectedIndex].trim())
        }
        binding.buttonControlMode.setOnButtonClickListener { onModeClick() }
        // The mode icon is picked from the raw selected index, not from the label.
        binding.buttonControlMode.setControlIcon(HvacMode.from(hvacDetail.modeSelectedIndex).image)

        changeHumidityStatusIcon()

        binding.buttonControlHumidity.setOnButtonClickListener { clickHumidity() }
        binding.buttonControlHumidity.setControlValue("${hvacDetail.dehumSetpoint}%")

        // The humidity button is hidden when either the enable object name or the setpoint object
        // name is missing, because the humidity dialog needs both to save.
        if (hvacDetail.dehumEnableObject.isEmpty() || hvacDetail.dehumSetpointObject.isEmpty()) {
            binding.buttonControlHumidity.visibility = View.GONE
        }
    }

    private fun setupDynamicView() {
        // Both checks may close the host activity, so a status update saying the device is offline
        // or away ends this screen.
        checkConnectedStatus(hvacDetail)
        checkAwayStatus(hvacDetail)

        setFanSpeedAndHumidityButtonState()

        // The wheel shown depends on the trimmed status of the mode template entry. Without such
        // an entry, the wheels and buttons stay as they were.
        equipmentDetails.detailedTemplateModel
            .firstOrNull { it.objectName.equals(AppConstants.HVAC_JSON.mode, ignoreCase = true) }
            ?.run {
                // Hides every wheel first so only the one picked below is visible.
                hideAllWheels()
                when (status.trim().toString()) {
                    HvacMode.AUTO.modeName -> {
                        showAllActionButtons()
                        setupSliderAuto()
                    }

                    HvacMode.HEATING.modeName -> {
                        showAllActionButtons()
                        setupSliderHeating()
                    }

                    HvacMode.EMERGENCY_HEATING.modeName -> {
                        showAllActionButtons()
                        setupSliderHeating()
                        binding.hvacWheelHeating.setEmergencyHeatMode()
                    }

                    HvacMode.COOLING.modeName -> {
                        showAllActionButtons()
                        setupSliderCooling()
                    }

                    HvacMode.FAN_ONLY.modeName -> {
                        showAllActionButtons()
                        // Runs after showAllActionButtons so the fan button stays hidden, because
                        // in this mode the fan-only wheel itself sets the speed.
                        binding.buttonControlFanSpeed.gone()
                        setupSliderFanOnly()

                    }

                    HvacMode.OFF.modeName -> {
                        showAllActionButtons()
                        setupSliderOff()
                    }

                    else -> {
                        // An unknown status shows the off wheel but leaves the action buttons in
                        // their previous visibility.
                        setupSliderOff()
                    }
                }
            }
    }



    private fun setupSliderAuto() {
        val coolSP : Int = hvacDetail.coolSetPoint
        val heatSP : Int = hvacDetail.heatSetPoint
        // The cool range starts one deadband above the lowest heat setpoint, and the heat range
        // ends one deadband below the highest cool setpoint. For example, with heat minimum 50,
        // cool maximum 90 and deadband 3, cool runs from 53 to 90 and heat from 50 to 87.
        val minCool : Int = hvacDetail.minHeatSetPoint.toInt() + hvacDetail.deadBand
        val maxCool : Int = hvacDetail.maxCoolSetPoint.toInt()
        val minHeat : Int = hvacDetail.minHeatSetPoint.toInt()
        val maxHeat  : Int = hvacDetail.maxCoolSetPoint.toInt() - hvacDetail.deadBand

        // Re-enables all four buttons first, because a rebuild may follow a state where some were
        // disabled.
        binding.hvacWheelAutoCombo.setCoolMinusButtonDisabled(false)
        binding.hvacWheelAutoCombo.setCoolPlusButtonDisabled(false)
        binding.hvacWheelAutoCombo.setHeatMinusButtonDisabled(false)
        binding.hvacWheelAutoCombo.setHeatPlusButtonDisabled(false)

        binding.hvacWheelAutoCombo.setBlueColor(WheelType.COOLING)
        binding.hvacWheelAutoCombo.setRedColor(WheelType.HEATING)

        // With the numbers above, a cool setpoint of 53 disables cool minus, and a heat setpoint
        // of 87 disables heat plus.
        if(coolSP <= minCool){
            binding.hvacWheelAutoCombo.setCoolMinusButtonDisabled(true)
        }
        if( coolSP >= maxCool ){
            binding.hvacWheelAutoCombo.setCoolPlusButtonDisabled(true)
        }
        if( heatSP <= minHeat ){
            binding.hvacWheelAutoCombo.setHeatMinusButtonDisabled(true)
        }
        if( heatSP >= maxHeat ){
            binding.hvacWheelAutoCombo.setHeatPlusButtonDisabled(true)
        }

        binding.hvacWheelAutoCombo.visible()
        binding.hvacWheelAutoCombo.hvacDetail = hvacDetail
        binding.hvacWheelAutoCombo.infoType = SliderInfoType.PRIMARY

        // restore the saved layout: wheel or buttons
        mSharedPreferenceUtils.getSliderAutoModeType()?.let { type ->
            binding.hvacWheelAutoCombo.type = if(type == AutoModeType.WHEEL.position) AutoModeType.WHEEL else AutoModeType.BUTTONS
        }

        binding.hvacWheelAutoCombo.resumeButtonListener = object: WheelSlider.OnResumeButtonClickListener {
            override fun onClicked() {
                equipmentViewModel.saveHvacResume()
            }
        }

        // The wheel and heating listeners get the same four bounds as the cooling listener below.
        binding.hvacWheelAutoCombo.wheelProgressListener = AutoProgressChangeListener(binding, maxCool, minCool, maxHeat, minHeat, this)

        binding.hvacWheelAutoCombo.heatingChangeProgressListener = AutoIncrementDecrementListener(this, binding, maxHeat, maxCool, minCool, minHeat)

        binding.hvacWheelAutoCombo.coolingChangeProgressListener = object: WheelSlider.SingleIncrementDecrementListener {
            override fun incrementProgress() {
                // Marks the wheel as moved by the user so a rebuild before the mode changes does
                // not reset the heating or cooling wheel.
                needToSetupProgress = false
                binding.apply {
                    // Steps only below the bound, then re-reads the value so the plus state
                    // reflects where the wheel ended up.
                    if (hvacWheelAutoCombo.getCoolingProgress() < maxCool) {
                        hvacWheelAutoCombo.incrementCooling()
                    }

                    val coolingProgress: Int = hvacWheelAutoCombo.getCoolingProgress()

                    hvacWheelAutoCombo.setCoolPlusButtonDisabled(coolingProgress >= maxCool)

                    // After a step up there is room to go down again, so minus is always enabled.
                    hvacWheelAutoCombo.setCoolMinusButtonDisabled(false)
                }
            }

            override fun decrementProgress() {
                needToSetupProgress = false
                binding.apply {
                    val coolingProgress: Int = hvacWheelAutoCombo.getCoolingProgress()
                    if (coolingProgress > minCool) {
                        // After a cooling step the heating value is read again, and the heat
                        // buttons are set from it against the heat bounds.
                        hvacWheelAutoCombo.decrementCooling()
                        val heatingProgress: Int = hvacWheelAutoCombo.getHeatingProgress()

                        hvacWheelAutoCombo.setHeatMinusButtonDisabled(heatingProgress <= minHeat)
                        hvacWheelAutoCombo.setHeatPlusButtonDisabled(heatingProgress >= maxHeat)
                    }

                    val heatingProgress: Int = hvacWheelAutoCombo.getHeatingProgress()
                    val updatedCoolingProgress: Int = hvacWheelAutoCombo.getCoolingProgress()


                    hvacWheelAutoCombo.setCoolMinusButtonDisabled(updatedCoolingProgress <= minCool)
                    hvacWheelAutoCombo.setCoolPlusButtonDisabled(false)
                    // Heat plus is re-enabled only when cooling is at or below heating.
                    if (updatedCoolingProgress <= heatingProgress) {
                        hvacWheelAutoCombo.setHeatPlusButtonDisabled(false)
                    }
                }
            }

            // The quick callbacks only move the wheel. These delayed ones save both auto setpoints
            // together through the view model.
            override fun incrementProgressWithDelay() {
                binding.apply {
                    equipmentViewModel.saveHvacAuto(hvacWheelAutoCombo.getHeatingProgress(), hvacWheelAutoCombo.getCoolingProgress(), hvacDetail)
                }

            }

            override fun decrementProgressWithDelay() {
                binding.apply {
                    equipmentViewModel.saveHvacAuto(hvacWheelAutoCombo.getHeatingProgress(), hvacWheelAutoCombo.getCoolingProgress(), hvacDetail)
                }
            }
        }

        binding.hvacWheelAutoCombo.switchViewListener = object: WheelAutoCombinedSlider.SwitchViewListener {
            override fun onViewSwitched(type: AutoModeType) {
                // Stores the chosen layout so the next setupSliderAuto restores it.
                mSharedPreferenceUtils.setSliderAutoModeType(type.position)
            }

        }

        // Runs after every property and listener is assigned, so the slider lays out from the
        // final values.
        binding.hvacWheelAutoCombo.setupUI()

    }


    private fun setupSliderHeating() {
        val setPoint: Int = hvacDetail.setpoint
        val minSetPoint: Int = hvacDetail.minSetPoint.toInt()
        val maxSetPoint: Int = hvacDetail.maxSetPoint.toInt()

        binding.hvacWheelHeating.visible()

        binding.hvacWheelHeating.setColor(WheelType.HEATING)
        binding.hvacWheelHeating.setMinProgress(minSetPoint)
        binding.hvacWheelHeating.setMaxProgress(maxSetPoint)

        // Skipped after the user has moved the wheel, so a rebuild from an older setpoint does not
        // jump it back.
        if (needToSetupProgress) {
            binding.hvacWheelHeating.setProgress(setPoint)
        }

        binding.hvacWheelHeating.setCurrentTemperature(hvacDetail.currentTemperature.toString())
        binding.hvacWheelHeating.setHumidity(hvacDetail.humidity)

        // Unlike the cooling setup, no plus or minus button is disabled here. The bounds go only
        // to the increment and decrement listener.
        binding.hvacWheelHeating.setOnChangeProgressListener(HeatingProgressChangeListener(binding, this))

        binding.hvacWheelHeating.setOnIncrementDecrementLister(HeatingIncrementDecrementListener(binding, maxSetPoint, minSetPoint, this))

        binding.hvacWheelHeating.setOnResumeButtonClickListener(object: WheelSlider.OnResumeButtonClickListener {
            override fun onClicked() {
                equipmentViewModel.saveHvacResume()
            }

        })

        // Hidden first and shown only when a schedule status with a non-empty value exists, so a
        // rebuild clears one that went away.
        binding.hvacWheelHeating.showSchedule( false)

        if (hvacDetail.scheduleStatus != null && hvacDetail.scheduleStatus?.value != "") {
            binding.hvacWheelHeating.showSchedule( true)
            binding.hvacWheelHeating.setSchedule(hvacDetail.scheduleStatus!!.value.toString())
        }
        // Shown only when the detail carries a resume-button entry with a non-empty value.
        binding.hvacWheelHeating.showResumeButton(false)
        if (hvacDetail.resumeButton != null && hvacDetail.resumeButton?.value != "") {
            binding.hvacWheelHeating.showResumeButton( true)
        }

    }

    private fun setupSliderCooling() {

        val setPoint: Int = hvacDetail.setpoint
        val minSetPoint: Int = hvacDetail.minSetPoint.toInt()
        val maxSetPoint: Int = hvacDetail.maxSetPoint.toInt()

        binding.hvacWheelCooling.visible()

        binding.hvacWheelCooling.setColor(WheelType.COOLING)

        // Disables a button when the setpoint already sits at a bound. For example, with a minimum
        // of 60 and a setpoint of 60, minus is disabled.
        if (setPoint <= minSetPoint) {
            binding.hvacWheelCooling.setMinusButtonDisabled(true)
        }

        if (setPoint >= maxSetPoint) {
            binding.hvacWheelCooling.setPlusButtonDisabled(true)
        }

        binding.hvacWheelCooling.setMinProgress(hvacDetail.minSetPoint.toInt())
        binding.hvacWheelCooling.setMaxProgress(hvacDetail.maxSetPoint.toInt())

        if (needToSetupProgress) {
            binding.hvacWheelCooling.setProgress(hvacDetail.setpoint)
        }

        binding.hvacWheelCooling.setCurrentTemperature(hvacDetail.currentTemperature.toString())
        binding.hvacWheelCooling.setHumidity(hvacDetail.humidity)

        binding.hvacWheelCooling.setOnChangeProgressListener(CoolingProgressChangeListener(binding, minSetPoint, maxSetPoint, this))

        binding.hvacWheelCooling.setOnIncrementDecrementLister(CoolingIncrementDecrementListener(binding, maxSetPoint, minSetPoint, this))

        binding.hvacWheelCooling.setOnResumeButtonClickListener(object: WheelSlider.OnResumeButtonClickListener {
            override fun onClicked() {
                equipmentViewModel.saveHvacResume()
            }
        })

        binding.hvacWheelCooling.showSchedule( false)
        if (hvacDetail.scheduleStatus != null && hvacDetail.scheduleStatus?.value != "") {
            binding.hvacWheelCooling.showSchedule(true)
            binding.hvacWheelCooling.setSchedule( hvacDetail.scheduleStatus!!.value.toString())
        }
        binding.hvacWheelCooling.showResumeButton(false)
        if (hvacDetail.resumeButton != null && hvacDetail.resumeButton?.value != "") {
            binding.hvacWheelCooling.showResumeButton( true)
        }
    }

    private fun updateDevice() {
        // Searches every cached location for the entry with the same serial number and equipment
        // name as the view model's current record.
        mFileLocalStorage?.getLocationData()?.results?.locations?.let { data ->
            for (item in data) {
                item.equiptmentDetails?.let { details ->
                    for (detail in details) {
                        if (detail?.serialNumber == equipmentViewModel.equipmentDetails?.serialNumber && detail?.equipmentName == equipmentViewModel.equipmentDetails?.equipmentName) {
                            equipmentDetails = detail!!
                            equipmentViewModel.equipmentDetails = equipmentDetails
                            // break leaves only the inner loop, so a match in a later location
                            // replaces an earlier one. With no match, the record stays unchanged
                            // and the screen still rebuilds.
                            break
                        }
                    }
                }
            }
        }
        // The fragment and the view model share the found entry, so setupUI rebuilds from it and
        // MQTT updates keep reaching both.
        setupUI()
    }

    private fun setupSliderFanOnly() {


        // On this wheel the progress is a fan mode index, not a speed. The bounds are the first
        // and last indexes allowed.
        val fanModeLowerIndex: Int = hvacDetail.fanModeLowerIndex
        val fanModeUpperIndex: Int = hvacDetail.fanModeUpperIndex
        val currentValue = hvacDetail.fanModeSelectedIndex

        binding.hvacWheelFanOnly.visible()

        binding.hvacWheelFanOnly.setMinProgress(fanModeLowerIndex)
        binding.hvacWheelFanOnly.setMaxProgress(fanModeUpperIndex)
        binding.hvacWheelFanOnly.calculateParams()
        binding.hvacWheelFanOnly.setProgress(currentValue)
        binding.hvacWheelFanOnly.setTemperature(hvacDetail.currentTemperature.toString())
        if (hvacDetail.fanModeSelectedIndex < hvacDetail.listOfFanMode.size) {
            // The label shown is the fan mode name at the selected index, guarded like the control
            // button.
            binding.hvacWheelFanOnly.setMode(hvacDetail.listOfFanMode[hvacDetail.fanModeSelectedIndex])
        }
        binding.hvacWheelFanOnly.setHumidity( hvacDetail.humidity)

        // The listener receives both the binding and the wheel itself.
        binding.hvacWheelFanOnly.setOnChangeProgressListener(FanOnlyProgressChangeListener(binding, binding.hvacWheelFanOnly, this))

        binding.hvacWheelFanOnly.showResumeButton(false)
        if (hvacDetail.resumeButton != null && hvacDetail.resumeButton?.value != "") {
            binding.hvacWheelFanOnly.showResumeButton(true)
        }
    }

    private fun setupSliderOff() {

        // The off wheel shows only readings. It gets no listeners, and schedule and resume stay
        // hidden.
        binding.hvacWheelOff.visible()

        binding.hvacWheelOff.setCurrentTemperature(hvacDetail.currentTemperature.toString())
        binding.hvacWheelOff.setTemperatureOff()
        binding.hvacWheelOff.setHumidity(hvacDetail.humidity)
        binding.hvacWheelOff.showSchedule(false)
        binding.hvacWheelOff.showResumeButton(false)
    }



    private fun changeHumidityStatusIcon() {
        // Only a value equal to the disabled constant shows the crossed-out icon. Every other
        // value shows the normal one.
        binding.buttonControlHumidity.setControlIcon(
            if (hvacDetail.dehumEnable == HvacDehumidification.DISABLED.value)
                R.drawable.ic_action_humidity_disable
            else
                R.drawable.ic_action_humidity
        )
    }

    private fun checkConnectedStatus(hvacProductDetail: HvacProductDetail)  {
        // Finishes the whole host activity, not just this fragment.
        if (!hvacProductDetail.connectedStatus) {
            requireActivity().finish()
        }
    }

    private fun checkAwayStatus(hvacProductDetail: HvacProductDetail) {
        if (hvacProductDetail.awayStatus) {
            requireActivity().finish()
        }
    }

    /**
     * The event bus calls this with its default thread mode. The view model's first callback
     * rebuilds the screen, and the second one shows the constraint popup with the JSON it gives.
     */
    @Subscribe
    fun onEventMainThread(event: MQTTBasedResponse) {
        equipmentViewModel.updateEquipmentDetailedData(event.response,
            {
                setupUI()
            },{
                showHomeAwayPopup(it)
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateDevice) {
        // Runs on the main thread and reloads the record from local storage before rebuilding.
        updateDevice()
    }

    private fun showAllActionButtons() {
        binding.buttonControlFanSpeed.visible()
        binding.buttonControlMode.visible()
        // Uses the same rule as setupControlButtons: humidity shows only when both object names
        // are present.
        if (hvacDetail.dehumEnableObject.isNotEmpty() && hvacDetail.dehumSetpointObject.isNotEmpty()) {
            binding.buttonControlHumidity.visible()
        }
    }

    private fun setupBottomMenu() {

        // hide all actions, then show the ones the equipment supports
        binding.bottomMenu.hideAllActions()

        // Nested loops match each HVAC action against the supported action strings, ignoring case,
        // and show only the matching menu items.
        for (hvacAction in EquipmentAction.getHvacActions()) {
            for (supportedAction in this.equipmentDetails.supportedAction) {
                if (hvacAction.action.equals(supportedAction, ignoreCase = true)) {

                    when (hvacAction) {
                        EquipmentAction.HVAC_SCHEDULE -> {
                            binding.bottomMenu.showSchedule()
                            binding.bottomMenu.setScheduleClickListener { navigateToActionSettings(hvacAction) }
                        }

                        EquipmentAction.NETWORK -> {
                            // Without a separate settings action, the network item is relabelled
                            // as Settings with the settings icon. This contains check is
                            // case-sensitive, unlike the match above.
                            if (!equipmentDetails.supportedAction.contains(EquipmentAction.WH_SETTINGS.action)) {
                                binding.bottomMenu.setNetworkTitle(getString(R.string.settings))
                                binding.bottomMenu.setNetworkIcon(R.drawable.ic_action_settings)
                            }
                            binding.bottomMenu.setNetworkSettingsVisibility(true)
                            binding.bottomMenu.setNetworkSettingsClickListener { navigateToActionSettings(hvacAction) }
                        }

                        EquipmentAction.HVAC_SETTINGS -> {
                            binding.bottomMenu.showProductSettings()
                            binding.bottomMenu.setProductSettingsClickListener { navigateToActionSettings(hvacAction) }
                        }

                        EquipmentAction.HVAC_REPORT -> {
                            binding.bottomMenu.showReport()
                            binding.bottomMenu.setReportClickListener { navigateToActionSettings(hvacAction) }
                        }

                        else -> null
                    }
                }
            }
        }

        // When both NETWORK and HVAC_SETTINGS are supported, the network item is hidden. Network
        // settings are then reached through product settings, which navigateToActionSettings opens
        // with needToShowNetworkSettings set.
        if (hasNetworkAndSettingsItems()) {
            binding.bottomMenu.setNetworkSettingsVisibility(false)
        }
    }

    private fun navigateToActionSettings(equipmentAction: EquipmentAction) {
        // if network is unavailable open no network page
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }

        // The first template returned for the action decides the target screen. Its type is
        // compared without case to the usage report and schedule view types, and anything else
        // opens the generic settings screen.
        val templates = equipmentViewModel.getWaterHeaterDynamicViewTemplate(equipmentAction.action)
        if (!templates.isEmpty() && templates[0].type.equals(ComponentViewType.USAGE_REPORT_GRAPH.toString(), true)) {
            startActivity(
                Intent(activity, UsageReportActivity::class.java)
                    .putExtra(
                        "ARGS_EQUIPMENT_SETTINGS_DATA",
                        EquipmentSettingsData(equipmentAction, equipmentDetails)
                    )
            )
        } else if (!templates.isEmpty() && templates[0].type.equals(ComponentViewType.VIEW_SCHEDULE.toString(), true)) {
            startActivity(
                Intent(activity, ScheduleActivity::class.java)
                    .putExtra(
                        "ARGS_EQUIPMENT_SETTINGS_DATA",
                        EquipmentSettingsData(equipmentAction, equipmentDetails)
                    )
            )
        } else {
            // True only when the HVAC settings item is opened while both network and settings are
            // supported, as set up by setupBottomMenu.
            val isFromSetting = hasNetworkAndSettingsItems() && equipmentAction == EquipmentAction.HVAC_SETTINGS
            val skipWiFiSettings = hasNetworkAndSettingsItems() && equipmentAction == EquipmentAction.HVAC_SETTINGS

            startActivity(
                Intent(activity, EquipmentSettingsActivity::class.java)
                    .putExtra("ARGS_EQUIPMENT_SETTINGS_DATA",
                        EquipmentSettingsData(equipmentAction, equipmentDetails, needToShowNetworkSettings = isFromSetting)
                    )
            )
        }

    }

    private fun hasNetworkAndSettingsItems(): Boolean {
        // Both checks are case-sensitive string matches on the supported actions.
        return equipmentDetails.supportedAction.contains(EquipmentAction.NETWORK.action)
                && equipmentDetails.supportedAction.contains(EquipmentAction.HVAC_SETTINGS.action)
    }

    private fun hideAllWheels() {
        binding.hvacWheelHeating.gone()
        binding.hvacWheelCooling.gone()
        binding.hvacWheelAutoCombo.gone()
        binding.hvacWheelFanOnly.gone()
        binding.hvacWheelOff.gone()
    }

    private fun onModeClick() {
        // Returns early if a mode sheet is already attached to the activity, so repeated taps open
        // only one.
        val fragments: List<Fragment> = requireActivity().supportFragmentManager.fragments
        for (fragment: Fragment in fragments) {
            if (fragment is ChangeModeBottomSheetDialog) {
                return
            }
        }

        hvacModeFragment = ChangeModeBottomSheetDialog(
            this,
            hvacDetail.modeSelectedIndex, hvacDetail.listOfModes,
            hvacDetail.listOfModesIcon, ArrayList(), hvacDetail.modeLowerIndex, hvacDetail.modeObjectName, EquipmentType.HVAC)

        activity?.let {
            val ft: FragmentTransaction = it.supportFragmentManager.beginTransaction()
            // Using commitAllowingStateLoss lets the sheet open even after the activity state is
            // saved. In that case it is not restored with the activity.
            ft.add(hvacModeFragment, hvacModeFragment.tag).commitAllowingStateLoss()
        }
    }

    override fun onModeClickListener(modeName: String, modeIndex: Int, objectName: String) {
        // A mode change lets the next rebuild place the new wheel at the device setpoint again.
        needToSetupProgress = true

        setFanSpeedAndHumidityButtonState()
        // The view model saves the chosen mode. The button label and icon are then updated right
        // away from the list and index, without waiting for a device reply.
        equipmentViewModel.saveHvacMode(
            modeName = modeName,
            modeIndex = modeIndex,
            objectName = objectName
        )

        hvacModeFragment.dismiss()
        // Throws if modeIndex is outside listOfModes, so the sheet must report indexes taken from
        // that list.
        binding.buttonControlMode.setControlValue(hvacDetail.listOfModes[modeIndex].trim())
        binding.buttonControlMode.setControlIcon(HvacMode.from(modeIndex).image)
    }

    private fun onFanClick() {
        val fragments: List<Fragment> = requireActivity().supportFragmentManager.fragments
        for (fragment: Fragment in fragments) {
            if (fragment is ChangeFanSpeedBottomSheetDialog) {
                return
            }
        }
        hvacFanModeFragment = ChangeFanSpeedBottomSheetDialog(
            hvacDetail.listOfFanMode.mapIndexed { index, s -> index to s }.toMap(),
            hvacDetail.fanModeSelectedIndex,this@HvacDetailFragment, hvacDetail.fanModeLowerIndex, hvacDetail.fanModeObjectName)

        activity?.let {
            val ft: FragmentTransaction = it.supportFragmentManager.beginTransaction()
            ft.add(hvacFanModeFragment, hvacFanModeFragment.tag).commitAllowingStateLoss()
        }

    }

    override fun onFanModeClickListener(modeIndex: Int, objectName: String) {
        equipmentViewModel.saveHvacFanSpeed(modeIndex = modeIndex, objectName = objectName)

        hvacFanModeFragment.dismiss()
        // Updates the label right away after handing the save to the view model.
        binding.buttonControlFanSpeed.setControlValue(hvacDetail.listOfFanMode[modeIndex])
    }

    private fun clickHumidity() {
        val fragments = requireActivity().supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is ChangeHumidityBottomSheetDialog) {
                return
            }
        }

        // The sheet gets the current values, the limits and both object names so it can report a
        // complete change back through onSaveHumidityChanges.
        hvacHumidityFragment = ChangeHumidityBottomSheetDialog(
            hvacDetail.dehumSetpoint, hvacDetail.dehumSetpointLowerLimit, hvacDetail.dehumSetpointUpperLimit,
            hvacDetail.dehumEnable, hvacDetail.dehumEnableLowerLimit,
            hvacDetail.dehumEnableObject, hvacDetail.dehumSetpointObject,
            this@HvacDetailFragment
        )

        activity?.let {
            val ft = it.supportFragmentManager.beginTransaction()
            ft.add(hvacHumidityFragment, hvacHumidityFragment.tag).commitAllowingStateLoss()
        }
    }

    override fun onSaveHumidityChanges(
        dehumSetpoint: Int,
        dehumSetpointObject: String,
        dehumEnable: Int,
        dehumEnableObject: String,
    ) {
        equipmentViewModel.saveHvacHumidityChanges(
            dehumSetpoint = dehumSetpoint,
            dehumSetpointObject = dehumSetpointObject,
            dehumEnable = dehumEnable,
            dehumEnableObject = dehumEnableObject,
        )
        // Only the setpoint is kept in the local copy, so the next humidity dialog opens at the
        // new value.
        hvacDetail.dehumSetpoint = dehumSetpoint
    }

    private fun setFanSpeedAndHumidityButtonState() {
        // getOrNull gives null for an out-of-range index, which does not equal OFF, so both
        // buttons stay enabled in that case.
        val mode = hvacDetail.listOfModes.getOrNull(hvacDetail.modeSelectedIndex)?.trim()?.toString()
        val isModeOff = mode == HvacMode.OFF.modeName
        binding.buttonControlFanSpeed.setIsDisabled(isModeOff)
        binding.buttonControlHumidity.setIsDisabled(isModeOff)
    }

    private fun showHomeAwayPopup(it: JSONObject) {
        // Returns without doing anything while a popup is already showing, so repeated responses
        // do not stack dialogs.
        if (homeAwayDialog?.isShowing == true) {
            return
        }
        var title = getString(R.string.alert)
        var message = ""
        var positiveMessage = getString(R.string.ok)
        var negativeMessage =  getString(R.string.cancel)
        var subMessage: String? = null
        // Texts come from a nested constraint object, with the string resources as defaults for
        // missing keys. Without that object the popup has the default title, an empty message and
        // no follow-up message.
        if (it.has("constraint") && it["constraint"] != null && it["constraint"] is JSONObject) {
            val subObject: JSONObject = it["constraint"] as JSONObject
            title = if (subObject.has("title")) {
                subObject.getString("title")
            } else {
                getString(R.string.alert)
            }
            message = if (subObject.has("message")) {
                subObject.getString("message")
            } else {
                ""
            }
            positiveMessage = if (subObject.has("positive")) {
                subObject.getString("positive")
            } else {
                getString(R.string.ok)
            }
            negativeMessage = if (subObject.has("negative")) {
                subObject.getString("negative")
            } else {
                getString(R.string.cancel)
            }
            // The top-level message, not the one in constraint, is what the positive button sends
            // back through the view model.
            subMessage = if (it.has("message"))
            {
                it.getString("message")
            } else{
                null
            }
        }

        // Stays null when the fragment is detached, so the guard above lets the next response try
        // again.
        homeAwayDialog =  if (activity != null) MaterialAlertDialogBuilder(activity!!, R.style.AlertDialogStyle)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                positiveMessage
            ) { dialog, _ ->
                subMessage?.let {subMsg ->
                    equipmentViewModel.sendHomeAwayMessage(subMsg)
                }
            }
            .setNegativeButton(
                negativeMessage
            ) { dialog, _ ->
                dialog.dismiss()
                // Cancel rebuilds from the current record, so the controls go back to the device
                // state instead of the rejected change.
                setupUI()
            }.show() else null
    }

    private fun setupEventOptOutView() {
        // A positive active-event value shows the opt-out banner and an overlay that blocks the
        // controls.
        if (equipmentDetails.toProductDetails().drActive > 0) {
            binding.eventOptOut.visible()
            binding.overlay.visible()
            // The overlay only logs on click, so its job is to consume touches.
            binding.overlay.setOnClickListener {
                Timber.e(getString(R.string.event_in_progress))
            }
        } else {
            // Without an event only the overlay is removed. The banner keeps whatever visibility
            // it had.
            binding.overlay.gone()
        }

        binding.eventOptOut.setOnOptOutButtonClickListener {
            showOptOutDialog()
        }

        binding.eventOptOut.setOnCloseButtonClickListener {
            binding.eventOptOut.gone()
        }
    }

    private fun showOptOutDialog() {
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setTitle(resources.getString(R.string.are_you_sure_opt_out))
            .setCancelable(false)
            .setMessage(resources.getString(R.string.opt_out_dialog_message))
            .setPositiveButton(
                resources.getString(R.string.yes)
            ) { dialog, _ ->
                dialog.dismiss()
                optOutFromEvent()
            }
            .setNegativeButton(
                resources.getString(R.string.cancel)
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun optOutFromEvent() {
        drMQTTCall()
        // The banner and overlay change as soon as the message is handed to the MQTT manager,
        // without waiting for a reply.
        binding.eventOptOut.setViewConfirmed()
        binding.overlay.gone()
    }

    private fun drMQTTCall() {
        val gson = Gson()
        val drMessage = JSONObject()
        // The message maps the event template's name to the value of its first dialog constraint.
        // A null value leaves that key out of the JSONObject.
        val name = equipmentDetails.toProductDetails().drTemplateModel?.name ?: ""
        val value = equipmentDetails.toProductDetails().drTemplateModel?.constraints?.dialog?.get(0)?.value
        drMessage.put(name, value)

        val identifiers = templateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        // Serialises the record with Gson and copies each field whose name matches a device
        // identifier, ignoring case. The identifier's own spelling becomes the key.
        val keys: Iterator<String> = JSONObject(gson.toJson(equipmentDetails)).keys()
        while (keys.hasNext()) {
            val jsonKey = keys.next()
            for (key in identifiers) {
                if (key.equals(jsonKey, ignoreCase = true)) {
                    val keyValue = JSONObject(gson.toJson(equipmentDetails)).get(jsonKey)
                    drMessage.put(key, keyValue)
                }
            }
        }
        mqttConnectionManager.setMessage(drMessage.toString())
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate. They must stay in step.
         */
        private const val ARG_EQUIPMENT_DETAILS = "HvacDetailFragmentModel"
        private const val ARG_IS_ZONING = "HvacDetailFragmentIsZoning"

        /**
         * The only way shown to pass the record and the zoning flag, which onCreate reads back.
         */
        fun newInstance(getLocationEquipmentDetails: GetLocationEquipmentDetails, isZoning: Boolean) =
            HvacDetailFragment().apply{
                arguments = Bundle().apply {
                    putSerializable(ARG_EQUIPMENT_DETAILS, getLocationEquipmentDetails)
                    putBoolean(ARG_IS_ZONING, isZoning)
                }
            }
    }

}
