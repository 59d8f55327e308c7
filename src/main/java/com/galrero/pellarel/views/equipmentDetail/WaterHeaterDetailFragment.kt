/*
 * Drives the detail screen for one water heater. The equipment details arrive as a fragment
 * argument and are stored in the activity-scoped EquipmentViewModel. They are converted into a
 * WhProductDetails snapshot, and the mode constraints cached in shared preferences for the
 * heater's type are matched against the current mode status. setupUI rebuilds the wheel slider,
 * tiles, warnings, banners and the boost state from that snapshot. It runs at view creation and
 * again whenever an EventBus UpdateDevice or MQTTBasedResponse event, a full data reload or the
 * home/away dialog changes viewModel.equipmentDetails. User actions go to the view model, to
 * bottom-sheet dialogs or to the schedule, usage report and settings activities, and most view
 * methods return early once _binding has been cleared.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants.HVAC_JSON.SCHEDULE_RESUME
import com.galrero.pellarel.core.AppConstants.TAG
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.DISABLE
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.ENABLE
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.core.utilities.TemperatureUtils.toCelsius
import com.galrero.pellarel.core.utilities.TemperatureUtils.toFahrenheit
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.BoostState
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.ComponentViewType.USAGE_REPORT_GRAPH
import com.galrero.pellarel.data.models.EquipmentAction
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.data.models.WaterHeaterPump
import com.galrero.pellarel.data.models.WaterHeaterRunning
import com.galrero.pellarel.data.models.WhProductDetails
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.eventBus.UpdateDevice
import com.galrero.pellarel.data.models.isModeOff
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.toWaterHeaterDetail
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.databinding.FragmentDetailWaterHeaterBinding
import com.galrero.pellarel.views.custom.UIKitDialog
import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeModeBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeSettingsBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeSettingsBottomSheetDialog.SettingsChangeListener
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ModeListener
import com.galrero.pellarel.views.schedule.ScheduleActivity
import com.galrero.pellarel.views.usageReport.UsageReportActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class WaterHeaterDetailFragment : Hilt_WaterHeaterDetailFragment(), ModeListener, DynamicUiCallback {

    /**
     * Pending boost request: true after the user asks to start a boost (button value 1), false
     * after asking to stop, and null when nothing is pending. checkBoostCycle reads it to pick
     * which dialog to show and clears it once the device's boost value changes.
     */
    private var awaitBoostResult: Boolean? = null
    /**
     * Last boost value reported by the device; 1 means a boost is running. While it is 1, taps on
     * schedule, state, mode and resume show the boost warning dialog instead of acting. A null
     * value hides the boost control in setupWheelSlider.
     */
    private var boostCycleValue: Int? = null
    /**
     * Kept so showHomeAwayPopup can skip opening a second dialog while one is still showing.
     */
    private var homeAwayDialog: AlertDialog? = null
    /**
     * Kept so showBoostDialog can dismiss the previous boost dialog before it shows a new one.
     */
    private var boostDialog: UIKitDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Event and coroutine callbacks can
     * arrive outside that window, which is why most methods check it first.
     */
    private var _binding: FragmentDetailWaterHeaterBinding? = null
    var waterHeaterBannerAdapter: EquipmentBannerAdapter? = null
    /**
     * Shared with the host activity. Its equipmentDetails is what setupUI re-reads on every
     * refresh, and updateDevice replaces it when newer data is found.
     */
    internal val viewModel: EquipmentViewModel by activityViewModels()

    /**
     * Snapshot derived from viewModel.equipmentDetails. It is rebuilt in onViewCreated and at the
     * start of every setupUI, so between refreshes it can lag behind the view model.
     */
    private var whDetail: WhProductDetails = WhProductDetails()

    private var changeSettingsBottomSheetDialog: ChangeSettingsBottomSheetDialog? = null
    private var mModeFragment: ChangeModeBottomSheetDialog? = null
    /**
     * Each of the four constraint holders is filled in onViewCreated only when whDetail.type
     * matches it, so at most one is non-null. first is the list of per-mode items that is matched
     * by name against the mode status. second becomes the schedule version in
     * startScheduleActivity.
     */
    private var blueSifEndgameLiteConstraints: Pair<List<GetConstraints.ExtendedItem>, Int>? = null
    /**
     * For the Triple holders, the third value is also the setpoint that checkBoostCycle reads as
     * the maximum while a boost runs, although checkBoostCycle loads it again from shared
     * preferences.
     */
    private var smartbuckConstraints: Triple<List<GetConstraints.ExtendedItem>, Int, Int>? = null
    private var nashConstraints: Triple<List<GetConstraints.ExtendedItem>, Int, Int>? = null
    private var nexiConstraints: Triple<List<GetConstraints.ExtendedItem>, Int, Int>? = null

    /**
     * The constraint item whose name equals the current mode status, ignoring case. It is null
     * when the type is unknown or no item matches, and the min/max setpoint getters then receive
     * null.
     */
    private var selectedModeConstraints: GetConstraints.ExtendedItem? = null

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var templateManager: TemplateManager

    /**
     * Throws if it is used before onCreateView or after onDestroyView; use _binding or withBinding
     * from callbacks that can outlive the view.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Argument key written by newInstance and read back in onCreateView.
         */
        const val ARG_WATER_HEATER_EQUIPMENT_DETAILS = "WaterHeaterDetailFragmentModel"

        /**
         * Puts the details in the arguments Bundle so they are restored with the fragment when the
         * system recreates it.
         */
        fun newInstance(equipmentDetails: GetLocationEquipmentDetails): WaterHeaterDetailFragment {
            val fragment = WaterHeaterDetailFragment()
            val args = Bundle()
            args.putSerializable(ARG_WATER_HEATER_EQUIPMENT_DETAILS, equipmentDetails)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the Serializable that newInstance stored. A fragment with no arguments falls back
        // to an empty GetLocationEquipmentDetails on the next line.
        val wdm: GetLocationEquipmentDetails? = arguments?.let {
            it.getSerializable(ARG_WATER_HEATER_EQUIPMENT_DETAILS) as GetLocationEquipmentDetails
        }
        // Overwrites whatever details the shared view model held before, so this fragment's device
        // becomes the one that every later view model call acts on.
        viewModel.equipmentDetails = wdm ?: GetLocationEquipmentDetails()
        // The display unit is fixed here for the life of the view. Every later conversion, such as
        // toCelsius on limits and toFahrenheit for warning checks, follows this flag, and only the
        // exact string "Celsius" makes it true.
        viewModel.isUnitCelsius = mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius"
        // Inflate the layout for this fragment
        setHasOptionsMenu(true)
        _binding = FragmentDetailWaterHeaterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configures the host toolbar from the current details before any other view setup.
        val activity = activity as AppCompatActivity?
        if (activity != null) {
            (activity as EquipmentDetailActivity).setupToolBar(viewModel.equipmentDetails)
        }
        // Must run before the type switch below, because the switch reads whDetail.type and
        // whDetail.mode.
        whDetail = viewModel.equipmentDetails.toWaterHeaterDetail()

        // Loads only the constraint set for this heater type and picks the item for the current
        // mode with a case-insensitive match. For example, a status of "eco" matches an item named
        // "ECO". Unknown types leave selectedModeConstraints null.
        when (whDetail.type) {
            "blueSifEndgameLite" -> {
                blueSifEndgameLiteConstraints =
                    mSharedPreferenceUtils.blueSifEndgameLiteConstraints
                selectedModeConstraints = blueSifEndgameLiteConstraints?.first?.firstOrNull {
                    it.name.equals(whDetail.mode?.status, ignoreCase = true)
                }
            }

            "smartbuckWaterHeater" -> {
                smartbuckConstraints = mSharedPreferenceUtils.smartbuckConstraints
                selectedModeConstraints = smartbuckConstraints?.first?.firstOrNull {
                    it.name.equals(whDetail.mode?.status, ignoreCase = true)
                }
            }

            "nashWaterHeater" -> {
                nashConstraints = mSharedPreferenceUtils.nashConstraints
                selectedModeConstraints = nashConstraints?.first?.firstOrNull {
                    it.name.equals(whDetail.mode?.status, ignoreCase = true)
                }
            }

            "nexiWaterHeater" -> {
                nexiConstraints = mSharedPreferenceUtils.nexiConstraints
                selectedModeConstraints = nexiConstraints?.first?.firstOrNull {
                    it.name.equals(whDetail.mode?.status, ignoreCase = true)
                }
            }

            else -> selectedModeConstraints = null
        }

        // Captured before setupWheelSlider, because that method shows or hides the boost control
        // depending on whether this value is null. A value of 1 also starts the switch in the on
        // position.
        boostCycleValue = whDetail.boostCycle?.value
        if (boostCycleValue == 1) {
            binding.whWheelHeating.setBoostCycleSwitch(true)
        }

        // setupWheelSlider installs listeners with the limits computed from
        // selectedModeConstraints at this point; setupUI then fills in the values, and the bottom
        // menu and event opt-out view follow.
        setupWheelSlider()
        setupUI()
        setupBottomMenu()
        setupEventOptOutView()
    }

    override fun onDestroyView() {
        // Cleared before super so that any later callback sees a null binding and returns without
        // touching views.
        _binding = null
        super.onDestroyView()
    }

    private fun setupBottomMenu() {
        _binding?.apply {
            // Every entry starts hidden. An action is shown only if it appears in
            // EquipmentAction.getWhActions and also in the device's supportedAction.
            whBottomMenu.hideAllActions()
            EquipmentAction.getWhActions().forEach { action ->
                if (viewModel.equipmentDetails.supportedAction.contains(action.action)) {
                    when (action) {
                        EquipmentAction.WH_SCHEDULE -> {
                            // return@forEach skips only this action. For blueSifEndgameLite the
                            // schedule entry stays hidden unless isEndgameSchedulingEnabled
                            // returns true.
                            if (whDetail.type == "blueSifEndgameLite" &&
                                !launchDarkly.isEndgameSchedulingEnabled()
                            ) return@forEach
                            whBottomMenu.showSchedule()
                            whBottomMenu.setScheduleClickListener {
                                // Schedule is blocked while a boost runs.
                                if (boostCycleValue == 1) {
                                    showBoostDialog(BoostState.WARNING)
                                } else
                                    navigateToActionSettings(EquipmentAction.WH_SCHEDULE)
                            }
                        }

                        EquipmentAction.WH_HEALTH -> {
                            whBottomMenu.showHealth()
                            whBottomMenu.setHealthClickListener {
                                navigateToActionSettings(EquipmentAction.WH_HEALTH)
                            }
                        }

                        EquipmentAction.WH_REPORT -> {
                            // Same per-action skip as the schedule entry, gated by
                            // isEndgameUsageReportEnabled.
                            if (whDetail.type == "blueSifEndgameLite" &&
                                !launchDarkly.isEndgameUsageReportEnabled()
                            ) return@forEach
                            whBottomMenu.showReport()
                            whBottomMenu.setReportClickListener {
                                navigateToActionSettings(EquipmentAction.WH_REPORT)
                            }
                        }

                        EquipmentAction.WH_SETTINGS -> {
                            whBottomMenu.showProductSettings()
                            whBottomMenu.setProductSettingsClickListener {
                                navigateToActionSettings(EquipmentAction.WH_SETTINGS)
                            }
                        }

                        EquipmentAction.NETWORK -> {
                            // Without a WH_SETTINGS action, the network entry is relabelled with
                            // the settings title and icon so that it serves as the settings entry.
                            if (!viewModel.equipmentDetails.supportedAction.contains(
                                    EquipmentAction.WH_SETTINGS.action
                                )
                            ) {
                                whBottomMenu.setNetworkTitle(getString(R.string.settings))
                                whBottomMenu.setNetworkIcon(R.drawable.ic_action_settings)
                            }
                            whBottomMenu.setNetworkSettingsVisibility(true)
                            whBottomMenu.setNetworkSettingsClickListener {
                                navigateToActionSettings(EquipmentAction.NETWORK)
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            // The state toggle appears only when the device supports switching running on and off,
            // and its icon reflects whether running is ENABLED.
            if (whDetail.supportModeRunning) {
                whBottomMenu.setStateIcon(whDetail.running == WaterHeaterRunning.ENABLED)
                whBottomMenu.showState()
                whBottomMenu.setStateClickListener {
                    if (boostCycleValue == 1) {
                        showBoostDialog(BoostState.WARNING)
                    } else {
                        openStatesBottomSheetDialog()
                    }
                }
            }

            // When both network and product settings are supported, the network entry is hidden
            // again after the loop. The settings page is then opened with isSeparateSettingsPage
            // set in navigateToActionSettings.
            if (hasNetworkAndSettingsItems()) {
                whBottomMenu.setNetworkSettingsVisibility(false)
            }
        }
    }

    /**
     * True only when both actions are present; for example, a device listing only NETWORK gives
     * false.
     */
    private fun hasNetworkAndSettingsItems(): Boolean {
        val hasNetwork =
            viewModel.equipmentDetails.supportedAction.contains(EquipmentAction.NETWORK.action)
        val hasProductSettings =
            viewModel.equipmentDetails.supportedAction.contains(EquipmentAction.WH_SETTINGS.action)
        return hasNetwork && hasProductSettings
    }

    private fun openStatesBottomSheetDialog() {
        val modeName = getString(R.string.bottom_bar_state)
        // A null running value counts as index 0.
        val modeSelectedIndex: Int = whDetail.running?.modeIndex ?: 0
        // The option order must match the icon order below, because the dialog pairs them by
        // index.
        val listOfModes: ArrayList<String> = arrayListOf(ENABLE, DISABLE)
        val listOfModesIcons: ArrayList<Int> = arrayListOf(
            R.drawable.ic_water_heater_mode_on,
            R.drawable.ic_water_heater_mode_off
        )
        // The bottom sheet reports its choice through onItemChanged, which saves the new running
        // state and dismisses the sheet.
        changeSettingsBottomSheetDialog = ChangeSettingsBottomSheetDialog(
            object : SettingsChangeListener {
                override fun onItemChanged(
                    objectName: String,
                    settingValueName: String,
                    modeIndex: Int,
                    lowerLimit: Int
                ) {
                    // The dialog reports the current option; the opposite state is saved
                    val newIndex = if (modeIndex == 0) 1 else 0
                    saveWhRunningMode(
                        whDetail.supportModeRunningObject,
                        newIndex
                    )
                    changeSettingsBottomSheetDialog?.dismiss()
                }
            },
            modeName,
            "StateSwitcher",
            modeSelectedIndex,
            0,
            listOfModes,
            listOfModesIcons
        )

        // Added with commitAllowingStateLoss, so an add after the activity has saved its state
        // does not throw; the transaction may be lost instead.
        changeSettingsBottomSheetDialog?.let {
            activity?.supportFragmentManager?.apply {
                beginTransaction().add(it, it.tag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Picks the destination from the first dynamic template for the action: a usage report graph
     * opens UsageReportActivity, a schedule view opens the schedule screen, and anything else
     * (including an empty list) opens EquipmentSettingsActivity. With no connection it redirects
     * to the no-internet page and returns.
     */
    private fun navigateToActionSettings(equipmentAction: EquipmentAction) {
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }
        val dynamicViewTemplates =
            viewModel.getWaterHeaterDynamicViewTemplate(equipmentAction.action)

        if (dynamicViewTemplates.isNotEmpty() && dynamicViewTemplates[0].type.equals(
                USAGE_REPORT_GRAPH.toString(),
                true
            )
        ) {
            startActivity(
                Intent(activity, UsageReportActivity::class.java).putExtra(
                    "ARGS_EQUIPMENT_SETTINGS_DATA",
                    EquipmentSettingsData(
                        equipmentAction,
                        viewModel.equipmentDetails
                    )
                )
            )
        } else if (dynamicViewTemplates.isNotEmpty() && dynamicViewTemplates[0].type.equals(
                ComponentViewType.VIEW_SCHEDULE.toString(), true
            )
        ) {
            startScheduleActivity(equipmentAction)
        } else {
            // True only for WH_SETTINGS when network and settings both exist, which matches the
            // case where setupBottomMenu hid the network entry.
            val isSeparateSettingsPage =
                hasNetworkAndSettingsItems() && (equipmentAction == EquipmentAction.WH_SETTINGS)
            startActivity(
                Intent(activity, EquipmentSettingsActivity::class.java).putExtra(
                    "ARGS_EQUIPMENT_SETTINGS_DATA",
                    EquipmentSettingsData(equipmentAction, viewModel.equipmentDetails, isSeparateSettingsPage)
                )
            )
        }
    }

    /**
     * This fragment is passed as the ModeListener, so the user's choice comes back through
     * onModeClickListener. Only the modes returned by getSupportedModes are offered as selectable.
     */
    private fun onModeClick(
        modeSelectedIndex: Int,
        listOfModes: ArrayList<String>,
        listOfModesIcons: ArrayList<String>,
        objectName: String
    ) {
        mModeFragment = ChangeModeBottomSheetDialog(
            this,
            modeSelectedIndex,
            listOfModes, listOfModesIcons,
            getSupportedModes(),
            0,
            objectName,
            EquipmentType.WATER_HEATER,
            true
        )
        mModeFragment?.let {
            activity?.supportFragmentManager?.apply {
                beginTransaction().add(it, it.tag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * The limits are computed once here and handed to the progress and increment listeners in both
     * display-unit and raw form. Later range changes made in applyConstraints or checkBoostCycle
     * update the slider but are not passed to these listeners.
     */
    private fun setupWheelSlider() {
        withBinding { wb ->
            val wheelSlider = wb.whWheelHeating
            val minValue = whDetail.getMinSetPointF(selectedModeConstraints)
            val maxValue = whDetail.getMaxSetPointF(selectedModeConstraints)
            val minTemp = if (viewModel.isUnitCelsius) toCelsius(minValue) else minValue
            val maxTemp = if (viewModel.isUnitCelsius) toCelsius(maxValue) else maxValue

            // The boost control is shown only when the device reports a boost value at all.
            if (boostCycleValue != null) {
                wheelSlider.showBoostCycle(true)
                wheelSlider.setBoostCycleButtonClickListener(object :
                    WheelCoolHeatSlider.BoostCycleButtonListener {
                    override fun onClick(boostCycleButtonValue: Int) {
                        // Records which outcome to expect (start for 1, stop otherwise) before the
                        // request goes to the view model.
                        awaitBoostResult = boostCycleButtonValue == 1
                        viewModel.boostCycleButtonClicked(boostCycleButtonValue)
                    }
                })
            } else {
                wheelSlider.showBoostCycle(false)
            }


            wheelSlider.setOnChangeProgressListener(
                SetupWheelSliderProgressListener(wb, wheelSlider, minTemp, maxTemp, this, minValue, maxValue)
            )
            wheelSlider.setOnIncrementDecrementLister(
                SetupWheelSliderIncrementListener(wheelSlider, maxTemp, minTemp, this, minValue, maxValue)
            )
        }
    }

    /**
     * Refreshes the slider from whDetail on every setupUI. The limits are converted to Celsius
     * when needed, while setPoint is shown as stored.
     */
    private fun updateWheelSlider() {
        withBinding { wb ->
            val wheelSlider = wb.whWheelHeating
            val temp: Int = whDetail.setPoint
            var minTemp = whDetail.getMinSetPointF(selectedModeConstraints)
            var maxTemp = whDetail.getMaxSetPointF(selectedModeConstraints)
            if (viewModel.isUnitCelsius) {
                minTemp = toCelsius(minTemp)
                maxTemp = toCelsius(maxTemp)
            }
            wheelSlider.setColor(WheelType.HEATING)
            // These calls only ever disable the buttons, they never re-enable them. For example,
            // with a setpoint and maximum both at 140, the plus button is disabled.
            // applyConstraints sets both flags explicitly when it runs.
            if (temp <= minTemp) wheelSlider.setMinusButtonDisabled(true)
            if (temp >= maxTemp) wheelSlider.setPlusButtonDisabled(true)
            wheelSlider.showTriangleIndicator(false)
            wheelSlider.setMinProgress(minTemp)
            wheelSlider.setMaxProgress(maxTemp)
            wheelSlider.setProgress(temp)
            wheelSlider.setCurrentTemperature(temp.toString())
            wheelSlider.setTitle(requireContext().getString(R.string.heating_to))
            wheelSlider.showHumidity(false)
            wheelSlider.showSchedule(false)
            wheelSlider.showStartPumpButton(whDetail.startPump != null)
            // The status lines under the wheel are emptied while the mode is off.
            wheelSlider.setBottomStatus(
                if (whDetail.mode?.isModeOff() == true) ArrayList() else whDetail.bottomStatusList
            )
            // With a null pump value the button is hidden (see showStartPumpButton above). ON
            // shows it disabled with the "pump on" label, and OFF enables it and attaches the
            // start listener.
            whDetail.startPump?.let {
                when (it) {
                    WaterHeaterPump.ON -> {
                        wheelSlider.disableStartPumpButton()
                        wheelSlider.setPumpButtonText(getString(R.string.pump_on))
                    }

                    WaterHeaterPump.OFF -> {
                        wheelSlider.enableStartPumpButton()
                        wheelSlider.setPumpButtonText(getString(R.string.start_pump))
                        wheelSlider.setOnStartPumpButtonClickListener(
                            StartPumpButtonClickListener(
                                wheelSlider,
                                this
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The resume button is hidden first and then shown only when scheduleResume is non-blank. A
     * tap hides it at once and sends SCHEDULE_RESUME with value 0 through buttonView, unless a
     * boost is running, in which case the warning dialog is shown instead.
     */
    private fun setupResumeButton() {
        withBinding { wb ->
            val wheelSlider = wb.whWheelHeating
            wheelSlider.showResumeButton(false)
            if (whDetail.scheduleResume?.isNotBlank() == true) {
                wheelSlider.showResumeButton(true)
                wheelSlider.setOnResumeButtonClickListener(object :
                    WheelSlider.OnResumeButtonClickListener {
                    override fun onClicked() {
                        when (boostCycleValue) {
                            1 -> {
                                showBoostDialog(BoostState.WARNING)
                            }
                            else -> {
                                wheelSlider.showResumeButton(false)
                                buttonView(SCHEDULE_RESUME, 0)
                            }
                        }

                    }
                })

            }
        }
    }

    /**
     * Central refresh. It re-derives whDetail and leaves the screen when the device is
     * disconnected, or is away while the mode is not the vacation mode. The order of steps
     * matters: resetDefaults enables everything, checkActive and applyConstraints may then hide or
     * disable the wheel, and checkBoostCycle runs last so that a running boost overrides the range
     * and disables the controls.
     */
    private fun setupUI() {
        if (_binding == null) return
        whDetail = viewModel.equipmentDetails.toWaterHeaterDetail()
        // Posting through runOnUiThread keeps the view work on the main thread even when the
        // caller is not on it.
        activity?.runOnUiThread {
            if (!whDetail.connectedStatus || (whDetail.awayStatus &&
                        whDetail.mode?.status != WaterHeaterMode.VACATION.modeName)
            ) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            (activity as? EquipmentDetailActivity)?.setupToolBar(viewModel.equipmentDetails)
            resetDefaults()
            showWarnings()
            updateWheelSlider()
            setupResumeButton()
            setupSliderOff()
            configurationBannerPenal()
            setupButtons()
            checkActive()
            checkBoostCycle()
        }
    }

    /**
     * Puts the wheel, the mode button and the schedule entry back into their enabled state, so
     * each refresh starts from a known baseline before later steps disable them again.
     */
    private fun resetDefaults() {
        enableWheel()
        binding.buttonWhMode.setIsDisabled(false)
        binding.whBottomMenu.setScheduleDisabled(false)
    }

    /**
     * The hot-water tile is shown only when a water level is known and running is ENABLED.
     */
    private fun setupAvailableHotWaterTile() {
        if (_binding == null) return
        if (whDetail.waterLevel != null && whDetail.running == WaterHeaterRunning.ENABLED) {
            binding.buttonWhAvailableWater.visible()
            whDetail.waterLevel?.let {
                binding.buttonWhAvailableWater.setControlValue(it.text)
                binding.buttonWhAvailableWater.setControlIcon(it.image)
            }
        } else {
            binding.buttonWhAvailableWater.gone()
        }
    }

    /**
     * The mode button is hidden when the device has no mode. The icon is set only when
     * modeSelectedIndex is within the icon list; for example, with 3 icons an index of 3 sets no
     * icon. The button is disabled while running is DISABLED.
     */
    private fun setupModeButton() {
        if (_binding == null) return
        val mode = whDetail.mode
        if (mode == null) {
            binding.buttonWhMode.gone()
            return
        }
        mode.let { item ->
            binding.buttonWhMode.setControlValue(item.status.trim())

            // Bounds check before indexing listOfModesIcon.
            if (item.listOfModesIcon.size > item.modeSelectedIndex) {
                WaterHeaterMode.getImageByString(item.listOfModesIcon[item.modeSelectedIndex])?.let {
                    binding.buttonWhMode.setControlIcon(it)
                }
            }
            binding.buttonWhMode.visible()
            binding.buttonWhMode.setIsDisabled(whDetail.running == WaterHeaterRunning.DISABLED)
            binding.buttonWhMode.setOnButtonClickListener {
                if (boostCycleValue == 1) {
                    showBoostDialog(BoostState.WARNING)
                } else
                    onModeClick(
                        item.modeSelectedIndex,
                        item.listOfModes,
                        item.listOfModesIcon,
                        item.objectName
                    )
            }
        }
    }

    /**
     * The status tile is shown only for a non-empty status string.
     */
    private fun setupEquipmentStatusButton() {
        if (_binding == null) return
        val equipmentStatus = whDetail.equipmentStatus
        if (!equipmentStatus.isNullOrEmpty()) {
            binding.buttonWhStatus.setControlValue(equipmentStatus)
            binding.buttonWhStatus.visibility = View.VISIBLE
        } else {
            binding.buttonWhStatus.visibility = View.GONE
        }
    }

    private fun setupButtons() {
        // When the heater is disabled or its mode is off, the three tiles are hidden but the state
        // icon is still updated, so the user can turn the heater back on.
        if (whDetail.running == WaterHeaterRunning.DISABLED || whDetail.mode?.isModeOff() == true) {
            if (_binding != null) {
                binding.buttonWhAvailableWater.gone()
                binding.buttonWhMode.gone()
                binding.buttonWhStatus.gone()
            }
            setupStateButton()
        } else {
            setupAvailableHotWaterTile()
            setupModeButton()
            setupEquipmentStatusButton()
            setupStateButton()
        }
    }

    private fun setupStateButton() {
        if (_binding == null) return
        // A null running value counts as index 0, which sets the "on" form of the icon.
        val running = whDetail.running?.modeIndex ?: 0
        binding.whBottomMenu.setStateIcon(running == 0)
    }

    /**
     * Prepares the read-only wheel shown when the main wheel is hidden. It displays the mode
     * status, and the disabled label when either the mode or its status is null.
     */
    private fun setupSliderOff() {
        if (_binding == null) return
        val wheelOff = binding.whWheelOff
        wheelOff.showTemperature(false)
        when (whDetail.mode) {
            null -> {
                wheelOff.setCurrentMode(requireActivity().getString(R.string.disabled))
            }

            else -> {
                val modeName = whDetail.mode?.status
                if (modeName != null) {
                    wheelOff.setCurrentMode(modeName)
                } else wheelOff.setCurrentMode(requireActivity().getString(R.string.disabled))
            }
        }
        wheelOff.showDegree(false)
        wheelOff.showSchedule(false)
        wheelOff.showCurrent(false)
        wheelOff.showHumidity(false)
        wheelOff.showResumeButton(false)
    }

    /**
     * Re-selects the constraint item for the current mode, because the mode may have changed since
     * onViewCreated, and applies it. If no item matches, selectedModeConstraints becomes null and
     * nothing is applied, so the wheel keeps its earlier state.
     */
    private fun applySmartbuckBehavior() {
        selectedModeConstraints = smartbuckConstraints?.first?.firstOrNull {
            it.name.equals(whDetail.mode?.status, ignoreCase = true)
        }?.also { modeConstraints ->
            applyConstraints(modeConstraints)
        }
    }

    /**
     * Same mode lookup and apply step, for the nash constraint set.
     */
    private fun applyNashBehavior() {
        selectedModeConstraints = nashConstraints?.first?.firstOrNull {
            it.name.equals(whDetail.mode?.status, ignoreCase = true)
        }?.also { modeConstraints ->
            applyConstraints(modeConstraints)
        }
    }

    /**
     * Same mode lookup and apply step, for the nexi constraint set.
     */
    private fun applyNexiBehavior() {
        selectedModeConstraints = nexiConstraints?.first?.firstOrNull {
            it.name.equals(whDetail.mode?.status, ignoreCase = true)
        }?.also { modeConstraints ->
            applyConstraints(modeConstraints)
        }
    }

    /**
     * Same mode lookup and apply step, for the blueSifEndgameLite constraint set.
     */
    private fun applyBlueSifEndgameLiteBehavior() {
        selectedModeConstraints = blueSifEndgameLiteConstraints?.first?.firstOrNull {
            it.name.equals(whDetail.mode?.status, ignoreCase = true)
        }?.also { modeConstraints ->
            applyConstraints(modeConstraints)
        }
    }


    /**
     * Maps the two flags to wheel states: hidden and not editable uses disableWheelAndHideButtons;
     * hidden only hides the wheel; not editable only disables it; otherwise the wheel is enabled.
     * The limits then prefer the allowed bounds over the plain ones.
     */
    private fun applyConstraints(
        modeConstraints: GetConstraints.ExtendedItem
    ) {
        when {
            modeConstraints.isSetpointHidden && !modeConstraints.isSetpointEditable -> disableWheelAndHideButtons()
            modeConstraints.isSetpointHidden -> hideWheel()
            !modeConstraints.isSetpointEditable -> disableWheel()
            else -> enableWheel()
        }

        var minTemp = modeConstraints.allowedLowerLimit ?: modeConstraints.lowerLimit
        var maxTemp =  modeConstraints.allowedUpperLimit ?: modeConstraints.upperLimit
        if (viewModel.isUnitCelsius){
            minTemp = toCelsius(minTemp)
            maxTemp = toCelsius(maxTemp)
        }
        // If either limit is 0 after conversion, the slider range is left untouched.
        if (minTemp == 0 || maxTemp == 0) {
            return
        }

        binding.whWheelHeating.apply {
            setMinProgress(minTemp)
            setMaxProgress(maxTemp)
            // Both buttons are set from the current progress. For example, with progress 140 and a
            // maximum of 140, plus is disabled and minus stays enabled.
            setMinusButtonDisabled(getCurrentProgress() <= minTemp)
            setPlusButtonDisabled(getCurrentProgress() >= maxTemp)
        }
    }

    /**
     * Shows the interactive wheel and hides the off-state wheel.
     */
    private fun enableWheel() {
        if (_binding == null) return
        binding.whWheelHeating.enableWheelSlider()
        binding.whWheelHeating.visible()
        binding.whWheelOff.gone()
    }

    /**
     * Keeps the wheel visible but stops it from accepting input.
     */
    private fun disableWheel() {
        if (_binding == null) return
        binding.whWheelHeating.disableWheelSlider()
        binding.whWheelHeating.visible()
        binding.whWheelOff.gone()
    }

    /**
     * Swaps in the off-state wheel labelled with the mode status, or "OFF" when there is none.
     */
    private fun hideWheel() {
        if (_binding == null) return
        binding.whWheelHeating.disableWheelSlider()
        binding.whWheelHeating.gone()
        binding.whWheelOff.visible()
        binding.whWheelOff.setDisabledMode(whDetail.mode?.status ?: "OFF")
        binding.whWheelOff.showSchedule(false)
        binding.whWheelOff.showResumeButton(false)
    }

    /**
     * Like hideWheel, but it titles the off-state wheel "heating to" and hides its temperature and
     * degree sign instead of setting a disabled mode label.
     */
    private fun disableWheelAndHideButtons() {
        if (_binding == null) return
        binding.whWheelHeating.disableWheelSlider()
        binding.whWheelHeating.gone()
        binding.whWheelOff.setTitle(getString(R.string.heating_to))
        binding.whWheelOff.visible()
        binding.whWheelOff.showTemperature(false)
        binding.whWheelOff.showDegree(false)
        binding.whWheelOff.showSchedule(false)
        binding.whWheelOff.showResumeButton(false)
    }

    /**
     * addWarnings must run first so that the threshold warnings are in warningAlerts before the
     * list is drawn.
     */
    private fun showWarnings() {
        if (_binding == null) return
        addWarnings()
        binding.whWarningsList.showWarnings(
            whDetail.warningAlerts,
            whDetail.isWarningMessageShouldRemoved
        )
    }


    /**
     * Checks the warning thresholds from the setpoint and temperature slider templates. A
     * threshold is added when its value is at or below the setpoint, compared in Fahrenheit. For
     * example, with a setpoint of 135, a warning at 130 is added and one at 140 is not.
     */
    private fun addWarnings() {
        val tagAllowTemp: List<TemplateModel> = viewModel.equipmentDetails
            .detailedTemplateModel.filter {
                it.objectName.equals(WATER_HEATER_JSON.setpoint, true) ||
                        it.objectName.equals(WATER_HEATER_JSON.temperatureSlider, true)
            }

        tagAllowTemp.forEach {
            // Each template is wrapped separately, so a failure skips only that template's
            // remaining warnings.
            tryCatch(TAG, "Failed to process a warning property") {
                it.constraints?.warning?.forEach { warningConstraintItem ->

                    // Warning thresholds are in Fahrenheit
                    val setpoint = if (viewModel.isUnitCelsius)
                        toFahrenheit(whDetail.setPoint)
                    else
                        whDetail.setPoint

                    if (warningConstraintItem.value <= setpoint)
                        whDetail.warningAlerts.add(warningConstraintItem)
                }
            }
        }
    }

    /**
     * A disabled heater or an off mode shows the off-state wheel with the disabled label.
     * Otherwise the heating wheel is shown and the type-specific constraints are applied, while
     * unknown types keep the wheel as resetDefaults left it.
     */
    private fun checkActive() {
        if (_binding == null) return
        if (whDetail.running == WaterHeaterRunning.DISABLED || whDetail.mode?.isModeOff() == true) {
            binding.whWheelHeating.gone()
            binding.whWheelOff.visible()
            binding.whWheelOff.setDisabledMode(getString(R.string.disabled))
        } else {
            binding.whWheelHeating.visible()
            binding.whWheelOff.gone()
            when (this.whDetail.type) {
                "blueSifEndgameLite" -> applyBlueSifEndgameLiteBehavior()
                "smartbuckWaterHeater" -> applySmartbuckBehavior()
                "nashWaterHeater" -> applyNashBehavior()
                "nexiWaterHeater" -> applyNexiBehavior()
            }
        }
    }

    /**
     * A new adapter is built on every refresh and fed the current banner list. Tapping a message
     * toggles its expanded state, and a submit button forwards its object name and value to the
     * view model.
     */
    private fun configurationBannerPenal() {
        if (_binding == null) return
        waterHeaterBannerAdapter =
            EquipmentBannerAdapter(object : EquipmentBannerAdapter.EquipmentBannerCallback {
                override fun onMessageClick(position: Int) {
                    waterHeaterBannerAdapter?.updateExpanded(position)
                }

                override fun onSubmitButtonClick(objectName: String, value: Int) {
                    viewModel.imgTextButtonView(objectName, value)
                }
            })


        binding.whBannerList.layoutManager = LinearLayoutManager(activity)
        waterHeaterBannerAdapter?.warningBannerItems = whDetail.bannerList
        binding.whBannerList.adapter = waterHeaterBannerAdapter
    }

    /**
     * Called by ChangeModeBottomSheetDialog when a mode is chosen. The view model saves the mode
     * and the sheet is closed.
     */
    override fun onModeClickListener(modeName: String, modeIndex: Int, objectName: String) {
        viewModel.saveWhMode(modeName, modeIndex, objectName)
        mModeFragment?.dismiss()
    }

    /**
     * Reloads all user data from the server inside lifecycleScope, so the request is cancelled
     * when the fragment is destroyed. On success the device is reloaded from local storage. A
     * server-side failure shows its message only when that message is non-empty, and request
     * errors go to ErrorUtils. The progress dismissal runs in both branches even when withProgress
     * was false.
     */
    private fun updateAllUserData(isRequestOnlyForLocationData: Boolean, withProgress: Boolean) {
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }
        if (withProgress) {
            showBlockingProgress()
        }
        lifecycleScope.launch {
            when (val response =
                userWebServiceManager.getAllData(isRequestOnlyForLocationData, true)) {
                is Result.Success -> {
                    dismissBlockingProgress()
                    if (response.data.isSuccess) {
                        updateDevice()
                    } else {
                        if (response.data.results.message.isNotEmpty()) {
                            activity?.runOnUiThread {
                                activity?.showToast(
                                    response.data.results.message
                                )
                            }
                        }
                    }
                }

                is Result.Error -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(this@WaterHeaterDetailFragment.activity, response.exception)
                }
            }
        }
    }

    /**
     * Scans the locally stored locations for an entry with the same serial number and equipment
     * name and makes it the view model's details. break exits only the inner loop, so a matching
     * entry in a later location overwrites an earlier match. setupUI runs whether or not a match
     * was found.
     */
    private fun updateDevice(){
        val locationData = mFileLocalStorage.getLocationData()
        locationData.results?.locations?.forEach { location ->
            location.equiptmentDetails?.let { devices ->
                for (device in devices) {
                    if (device.serialNumber == viewModel.equipmentDetails.serialNumber && device.equipmentName == viewModel.equipmentDetails.equipmentName
                    ) {
                        viewModel.equipmentDetails = device
                        break
                    }
                }
            }
        }
        setupUI()
    }

    /**
     * Forwards the running-state change to the view model, then dismisses the mode sheet reference
     * if one exists.
     */
    private fun saveWhRunningMode(modeObject: String, modeIndex: Int) {
        viewModel.saveWhRunningMode(modeObject, modeIndex)
        mModeFragment?.dismiss()
    }

    /**
     * EventBus delivers this on the main thread. It triggers a reload from local storage followed
     * by a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateDevice) {
        updateDevice()
    }

    /**
     * The view model parses the MQTT payload and reports back through three callbacks: refresh the
     * screen, show the home/away dialog with a JSON object, or reload all data with a progress
     * indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MQTTBasedResponse) {
        viewModel.updateEquipmentDetailedData(
            event.response,
            {
                setupUI()
            },
            {
                showHomeAwayPopup(it)
            },
            {
                updateAllUserData(false, true)
            }
        )
    }

    /**
     * Returns early while a dialog is already showing. Title, message and button labels default to
     * alert, empty, OK and cancel, and keys in the "constraint" object override them. The payload
     * is read from the top-level "message" only when a constraint object is present. The positive
     * button sends the payload if there is one, and the negative button dismisses and refreshes.
     * The dialog cannot be cancelled by tapping outside it.
     */
    private fun showHomeAwayPopup(obj: JSONObject) {
        if (homeAwayDialog != null && homeAwayDialog!!.isShowing) return
        var cancel = getString(R.string.cancel)
        var title = getString(R.string.alert)
        var message = ""
        var payload: String? = null
        var positive = getString(R.string.ok)
        if (obj.has("constraint") && obj["constraint"] is JSONObject) {
            val constraint = obj["constraint"] as JSONObject
            if (constraint.has("title")) title = constraint.getString("title")
            if (constraint.has("message")) message = constraint.getString("message")
            if (constraint.has("positive")) {
                positive = constraint.getString("positive")
            }
            if (constraint.has("negative")) {
                cancel = constraint.getString("negative")
            }
            if (obj.has("message")) payload = obj.getString("message")
        }
        homeAwayDialog = activity?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.AlertDialogStyle
            ).setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(positive) { _: DialogInterface?, _: Int ->
                    if (payload != null) {
                        viewModel.sendHomeAwayMessage(payload)
                    }
                }
                .setNegativeButton(cancel) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    setupUI()
                }.show()
        }
    }

    /**
     * Each DynamicUiCallback method below forwards the object name and value unchanged to the
     * matching view model method.
     */
    override fun switchCallback(objectName: String, value: Boolean) {
        viewModel.switchCallback(objectName, value)
    }

    override fun incrementValue(objectName: String, value: Int) {
        viewModel.incrementValue(objectName, value)
    }

    override fun textRadioView(objectName: String, value: Int) {
        viewModel.textRadioView(objectName, value)
    }

    override fun buttonView(objectName: String, value: Int) {
        viewModel.buttonView(objectName, value)
    }

    override fun imgTextButtonView(objectName: String, value: Int) {
        viewModel.imgTextButtonView(objectName, value)
    }

    /**
     * The banner and overlay are shown while drActive is above 0. The overlay's click listener
     * only logs, which absorbs taps on the controls beneath it. The else branch hides only the
     * overlay, and the banner's close button hides the banner.
     */
    private fun setupEventOptOutView() {
        val binding = _binding ?: return
        if (viewModel.equipmentDetails.toProductDetails().drActive > 0) {
            binding.eventOptOut.visible()
            binding.overlay.visible()
            binding.overlay.setOnClickListener {
                Timber.e(getString(R.string.event_in_progress))
            }
        } else {
            binding.overlay.gone()
        }
        binding.eventOptOut.setOnOptOutButtonClickListener { showOptOutDialog() }
        binding.eventOptOut.setOnCloseButtonClickListener { binding.eventOptOut.gone() }
    }

    /**
     * Compares the device's boost value with the last one seen. When it changes: to 1 with a start
     * pending shows STARTED; to 0 with a stop pending shows STOPPED; any other change to 0 turns
     * the switch off and shows COMPLETE. The pending flag is then cleared. An unchanged value with
     * a request pending shows ERROR. For example, tap start (pending true, old 0), then a refresh
     * reporting 1 shows STARTED and clears the pending flag.
     */
    private fun checkBoostCycle() {

        if (whDetail.boostCycle == null) return
        if (whDetail.boostCycle?.value != boostCycleValue) {
            boostCycleValue = whDetail.boostCycle?.value
            if (boostCycleValue == 1 && awaitBoostResult == true) {
                showBoostDialog(BoostState.STARTED)
            } else if (boostCycleValue == 0) {
                if (awaitBoostResult == false) {
                    showBoostDialog(BoostState.STOPPED)
                } else {
                    binding.whWheelHeating.setBoostCycleSwitch(false)
                    showBoostDialog(BoostState.COMPLETE)
                }
            }
            awaitBoostResult = null
        } else {
            if (awaitBoostResult != null) {
                showBoostDialog(BoostState.ERROR)
            }
        }


        // While a boost runs, the wheel is pinned to the third constraint value for smartbuck,
        // nash and nexi (converted to Celsius if needed) and the status lines are cleared. Other
        // types leave the range unchanged. In every case the wheel is disabled and the mode button
        // and schedule entry are put into their boost-disabled state.
        if (boostCycleValue == 1) {
            val modelConstraints = when (this.whDetail.type) {
                "smartbuckWaterHeater" -> mSharedPreferenceUtils.smartbuckConstraints
                "nashWaterHeater" -> mSharedPreferenceUtils.nashConstraints
                "nexiWaterHeater" -> mSharedPreferenceUtils.nexiConstraints
                else -> null
            }
            val maxTemp = modelConstraints?.let {
                if (viewModel.isUnitCelsius) toCelsius(it.third) else it.third
            }
            maxTemp?.let {
                binding.whWheelHeating.setMaxProgress(it)
                binding.whWheelHeating.setProgress(it)
                binding.whWheelHeating.setCurrentTemperature(it.toString())
                binding.whWheelHeating.setBottomStatus(ArrayList())
            }

            disableWheel()
            binding.buttonWhMode.setBoostModeDisabled(true)
            binding.whBottomMenu.setBoostScheduleDisabled()

        }

    }

    /**
     * The previous dialog is dismissed with state loss allowed before a new one is built. Each
     * BoostState maps to a fixed title and message, and the button callback does nothing.
     */
    private fun showBoostDialog(boostState: BoostState) {
        boostDialog?.dismissAllowingStateLoss()
        boostDialog =
            when (boostState) {
                BoostState.STARTED -> UIKitDialog(
                    title = resources.getString(R.string.boost_started),
                    message = resources.getString(R.string.boost_activated),
                ) { }
                BoostState.COMPLETE -> UIKitDialog(
                    title = resources.getString(R.string.boost_completed),
                    message = resources.getString(R.string.boost_previous),
                ) { }
                BoostState.STOPPED -> UIKitDialog(
                    title = resources.getString(R.string.boost_stopped),
                    message = resources.getString(R.string.boost_previous),
                ) { }
                BoostState.ERROR -> UIKitDialog(
                    title = resources.getString(R.string.error),
                    message = resources.getString(R.string.boost_error),
                ) { }
                BoostState.WARNING -> UIKitDialog(
                    title = resources.getString(R.string.warning),
                    message = resources.getString(R.string.boost_deactivated),
                ) { }
            }
        boostDialog?.show(childFragmentManager, "boostCycle")
    }

    /**
     * Asks for confirmation; only the positive button goes on to optOutFromEvent.
     */
    private fun showOptOutDialog() {
        MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.AlertDialogStyle
        ).setTitle(resources.getString(R.string.are_you_sure_opt_out))
            .setCancelable(false)
            .setMessage(resources.getString(R.string.opt_out_dialog_message))
            .setPositiveButton(resources.getString(R.string.yes)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                optOutFromEvent()
            }
            .setNegativeButton(resources.getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Sends the opt-out message and updates the banner and overlay right away, without waiting for
     * a device reply.
     */
    private fun optOutFromEvent() {
        if (_binding == null) return
        drMQTTCall()
        binding.eventOptOut.setViewConfirmed()
        binding.overlay.gone()
    }

    /**
     * Builds the opt-out message. The key is the demand-response template name, or an empty
     * string, and the value is that template's first dialog constraint value. Fields of the
     * Gson-serialized details whose names match a device identifier tag, ignoring case, are then
     * copied in under the tag's spelling. For example, a tag "SerialNumber" copies the
     * "serialNumber" value under "SerialNumber".
     */
    private fun drMQTTCall() {
        val gson = Gson()
        val jsonObject = JSONObject()
        val productDetails = viewModel.equipmentDetails.toProductDetails()
        jsonObject.put(
            productDetails.drTemplateModel?.name ?: "",
            productDetails.drTemplateModel?.constraints?.dialog?.get(0)?.value
        )
        val tagsDevice = templateManager.getArrayListofIdentifiers(WATER_HEATER_JSON.DEVICE)
        val equipmentDetailsJsonObject = JSONObject(gson.toJson(viewModel.equipmentDetails))

        // Copy the device identifier fields from the equipment details into the message
        val iterator = equipmentDetailsJsonObject.keys()
        while (iterator.hasNext()) {
            val tempDeviceTags = iterator.next()
            for (deviceTag in tagsDevice) {
                if (deviceTag.equals(tempDeviceTags, true))
                    jsonObject.put(deviceTag, equipmentDetailsJsonObject[tempDeviceTags])
            }
        }
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    /**
     * Sets scheduleVersion on the shared details before they are passed on. The version comes from
     * the second value of the constraint set matching dType, with a default of 1 when that set is
     * missing or the type is unknown.
     */
    private fun startScheduleActivity(equipmentAction: EquipmentAction) {
        viewModel.equipmentDetails.scheduleVersion = when (viewModel.equipmentDetails.dType) {
            "blueSifEndgameLite" -> {blueSifEndgameLiteConstraints?.second ?: 1}
            "smartbuckWaterHeater" -> {smartbuckConstraints?.second ?: 1}
            "nashWaterHeater" -> {nashConstraints?.second ?: 1}
            "nexiWaterHeater" -> {nexiConstraints?.second ?: 1}
            else -> 1
        }
        startActivity(
            Intent(activity, ScheduleActivity::class.java).putExtra(
                "ARGS_EQUIPMENT_SETTINGS_DATA",
                EquipmentSettingsData(equipmentAction, viewModel.equipmentDetails)
            )
        )
    }

    /**
     * Lists the mode names the user may pick for the current type. A named constraint is kept when
     * isUserSelectable is true; when isUserSelectable is null, it is kept only if it is not a
     * schedule mode. For example, null with isScheduleMode true is dropped, while true with
     * isScheduleMode true is kept. Unknown types and missing constraints give an empty list.
     */
    private fun getSupportedModes(): ArrayList<String> {
        return when (whDetail.type) {
            "blueSifEndgameLite" -> {
                blueSifEndgameLiteConstraints?.first
                    ?.filter { constraint ->
                        constraint.name != null &&
                                constraint.isUserSelectable ?: !constraint.isScheduleMode
                    }
                    ?.mapNotNull { it.name }
                    ?.let { ArrayList(it) }
                    ?: ArrayList()
            }

            "smartbuckWaterHeater" -> {
                smartbuckConstraints?.first
                    ?.filter { constraint ->
                        constraint.name != null &&
                                constraint.isUserSelectable ?: !constraint.isScheduleMode
                    }
                    ?.mapNotNull { it.name }
                    ?.let { ArrayList(it) }
                    ?: ArrayList()
            }

            "nashWaterHeater" -> {
                nashConstraints?.first
                    ?.filter { constraint ->
                        constraint.name != null &&
                                constraint.isUserSelectable ?: !constraint.isScheduleMode
                    }
                    ?.mapNotNull { it.name }
                    ?.let { ArrayList(it) }
                    ?: ArrayList()
            }

            "nexiWaterHeater" -> {
                nexiConstraints?.first
                    ?.filter { constraint ->
                        constraint.name != null &&
                                constraint.isUserSelectable ?: !constraint.isScheduleMode
                    }
                    ?.mapNotNull { it.name }
                    ?.let { ArrayList(it) }
                    ?: ArrayList()
            }

            else -> ArrayList()
        }
    }

    /**
     * Runs the block only while the view binding exists, and does nothing otherwise.
     */
    private fun withBinding(block: (FragmentDetailWaterHeaterBinding) -> Unit) {
        _binding?.let { block(it) }
    }

}
