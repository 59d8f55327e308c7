/*
 * Edits one slot of a day schedule inside a schedule editor hosted by ScheduleActivity. It reads
 * the whole slot list, the index of the slot being edited, per-day slot counts and mode
 * constraints from the fragment arguments. It then shows a name field, a time picker, a mode or
 * fan selector and either a dual heat/cool wheel (HVAC) or a single heat wheel with an optional
 * switch (water heater). Every control writes straight into the selected ScheduleDaySlot and into
 * a working hvacDetail or whDetail copy that feeds the wheels. On each pause, the list is
 * published back under ARG_SCHEDULE_TIME_SLOT_REQUEST_KEY unless the name field shows an error.
 */
package com.galrero.pellarel.views.schedule

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showSnackbar
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.DateUtils
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.HvacProductDetail
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.data.models.WhProductDetails
import com.galrero.pellarel.data.models.schedule.DynamicScheduleConstraints
import com.galrero.pellarel.data.models.toHvacProductDetail
import com.galrero.pellarel.databinding.FragmentScheduleDayTimeSlotBinding
import com.galrero.pellarel.views.custom.wheel.WheelAutoCombinedSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType
import com.galrero.pellarel.views.custom.wheel.model.AutoModeType
import com.galrero.pellarel.views.custom.wheel.model.SliderInfoType
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar

/**
 * Fragment for editing one schedule slot; it must be created through newInstance, because onAttach
 * requires every argument key that method sets.
 */
@AndroidEntryPoint
class ScheduleDayTimeSlotFragment : Hilt_ScheduleDayTimeSlotFragment() {

    /**
     * Nullable view binding, set in onCreateView and cleared in onDestroy; the binding getter
     * below throws if it is read outside that window.
     */
    private var _binding: FragmentScheduleDayTimeSlotBinding? = null
    private val binding: FragmentScheduleDayTimeSlotBinding get() = _binding!!
    /**
     * Full slot list for the schedule, not just one day; it is sent back whole in onPause and
     * shrinks by one when a slot is deleted.
     */
    private lateinit var scheduleDaySlots: ArrayList<ScheduleDaySlot>
    /**
     * Same object as scheduleDaySlots[position], so every edit made through this reference already
     * shows in the list that onPause publishes.
     */
    private lateinit var scheduleDaySlot: ScheduleDaySlot
    private var position = 0
    /**
     * Slot counts indexed by day number, used to block deleting the last remaining slot of a day;
     * a slot's day must be a valid index here.
     */
    private var slotCountWeekly: ArrayList<Int> = ArrayList()
    private var isCelsius = false
    /**
     * Working copy for the HVAC wheel, filled from the slot in setupUI; fields the slot leaves
     * null keep their earlier values.
     */
    private var hvacDetail = HvacProductDetail()
    /**
     * Working copy for the water-heater wheel; updateLimits may overwrite its bounds and setpoint
     * when a mode is chosen.
     */
    private var whDetail = WhProductDetails()

    private lateinit var dynamicConstraints: DynamicScheduleConstraints

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While the name field shows an error, back opens the discard dialog instead of leaving;
        // otherwise the callback disables itself and re-dispatches back, because left enabled it
        // would catch the re-dispatched press again.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.nameLabel.error != null) {
                    showSlotErrorDialog()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Tied to this fragment's lifecycle, so the callback stops being called once the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentScheduleDayTimeSlotBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact preference value "Celsius" switches to Celsius; any other value, null
        // included, leaves isCelsius false.
        isCelsius = mSharedPreferenceUtils.temperatureDisplayUnit ==
                "Celsius"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the arguments that newInstance packed; a missing slot list or constraints throws
        // at the !!, and a position outside the list throws at the index.
        requireArguments().run {
            position =
                getInt(ARG_SCHEDULE_SLOT_POSITION_PARAM)
            // A missing count array gives an empty list, and the delete check in setupToolBar
            // would then throw on its index.
            slotCountWeekly = getIntArray(ARG_SCHEDULE_SLOT_COUNT_PARAM)?.toCollection(ArrayList())
                ?: arrayListOf()
            @Suppress("DEPRECATION")
            scheduleDaySlots = getParcelableArrayList<ScheduleDaySlot>(
                ARG_SCHEDULE_SLOT_PARAM
            )!!
            scheduleDaySlot = scheduleDaySlots[position]
            @Suppress("DEPRECATION")
            dynamicConstraints = getParcelable<DynamicScheduleConstraints>(
                ARG_SCHEDULE_CONSTRAINTS_PARAM
            )!!
        }
        // Add result listener
        setFragmentResultListener(
            "SCHEDULE_SLOT_FAN_REQUEST_KEY"
        ) { _, bundle ->
            val fanIndex =
                bundle.getInt("SELECTED_SCHEDULE_SLOT_FAN")

            scheduleDaySlot.modeSelectedIndex = fanIndex
            scheduleDaySlot.modeSelectedName =
                scheduleDaySlot.modeArray[scheduleDaySlot.modeSelectedIndex]

            // Applies the limits of the new mode first, then refreshes the label, then may swap
            // the wheel for the off view when the mode is not editable.
            updateLimits(scheduleDaySlot.modeSelectedIndex)
            updateFunModeText()
            updateWheelIfDisabled()
        }
    }

    override fun onResume() {
        super.onResume()
        // Toolbar and UI are rebuilt on every resume, so returning from the fan chooser shows the
        // slot's latest values.
        setupToolBar()
        setupUI()
    }

    override fun onPause() {
        super.onPause()
        // Publishes the list on every pause, so leaving for the fan chooser, popping the back
        // stack and deleting a slot all send it; the day lets the receiver tell which day was
        // touched.
        scheduleDaySlots = getSortedSlots()
        if (binding.nameLabel.error == null) {
            setFragmentResult(
                ARG_SCHEDULE_TIME_SLOT_REQUEST_KEY,
                bundleOf(
                    ARG_TIME_SLOT_SAVE_MODEL_PARAM to scheduleDaySlots,
                    ARG_TIME_DAY_CHANGED_PARAM to scheduleDaySlot.day
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Asks whether to discard an invalid slot; confirming sends an empty bundle under the same
     * request key, so that result carries no slot list, then leaves the screen.
     */
    private fun showSlotErrorDialog() {
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setTitle(resources.getString(R.string.warning))
            .setCancelable(false)
            .setMessage(resources.getString(R.string.timeslot_invalid))
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                setFragmentResult(
                    ARG_SCHEDULE_TIME_SLOT_REQUEST_KEY,
                    bundleOf()
                )
                dialog.dismiss()
                // Popping pauses this fragment, but onPause skips its own result while the name
                // error remains, so the empty bundle set here is the result that stays.
                parentFragmentManager.popBackStack()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun setupToolBar() {
        // Throws ClassCastException unless the host is ScheduleActivity, whose shared toolbar is
        // reconfigured for this screen.
        val activity = activity as ScheduleActivity
        // skip visibility
        activity.binding.singleToolbar.setSkipVisibility(View.GONE)
        activity.binding.singleToolbar.binding?.includeHeaderTitle?.text =
            requireContext().getString(R.string.time_slot)

        activity.binding.singleToolbar.binding?.includeHeaderSkip?.text =
            activity.resources.getString(R.string.schedule_copy)
        activity.binding.singleToolbar.binding?.includeHeaderSkip?.gone()

        // Renaming via the back handling and deleting are set up only for dynamic schedules; for
        // other slots the toolbar keeps its prior listeners and first-button visibility.
        if (scheduleDaySlot.isDynamicShedule) {
            activity.binding.singleToolbar.setOnBackButtonClickListener {
                // Shows the discard dialog when the name is invalid; in this listener a valid name
                // leads to no further action.
                if (binding.nameLabel.error !=
                    null
                ) {
                    showSlotErrorDialog()
                }
            }

            // delete the slot
            activity.binding.singleToolbar.setVisibilityFirstButton(View.VISIBLE)

            // Deleting is refused while the slot's day has one slot or fewer in the weekly counts,
            // so every day keeps at least one slot.
            activity.binding.singleToolbar.setOnFirstButtonClickListener {
                // before deleting the dialog, show minimum timesSlot error

                if (slotCountWeekly[scheduleDaySlots[position].day] <= 1) {
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                        .setTitle(activity.getString(R.string.error))
                        .setCancelable(false)
                        .setMessage(
                            activity.getString(R.string.minimum_timeslots)
                        )
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    // Example: with 3 slots counted for day 2, confirming removes the entry at
                    // position and leaves the count at 2.
                    MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
                        .setTitle(activity.resources.getString(R.string.delete_timeslot))
                        .setCancelable(false)
                        .setMessage(activity.resources.getString(R.string.sure_delete_timeslot))
                        .setPositiveButton(activity.resources.getString(R.string.yes)) { dialog, _ ->

                            val slotDay = scheduleDaySlots[position].day
                            // After removal, popBackStack pauses this fragment, and onPause
                            // publishes the shortened list, provided the name has no error.
                            scheduleDaySlots.removeAt(position)
                            slotCountWeekly[slotDay] =
                                slotCountWeekly[slotDay] - 1

                            slotCountWeekly[slotDay]
                            dialog.dismiss()
                            parentFragmentManager.popBackStack()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            }
        }

        // The delete icon is applied whether or not the first button was made visible above.
        val drawable = AppCompatResources.getDrawable(
            requireActivity(),
            R.drawable.ic_delete
        )
        if (drawable != null) {
            activity.binding.singleToolbar.setBackgroundFirstButton(drawable)
        }
    }

    /**
     * update the limits values depend on fan change
     */
    private fun updateLimits(fanSelectedIndex: Int) {
        // Scans every constrained mode and applies each entry whose modeIndex equals the selected
        // index; entries with other indexes are ignored.
        for (schedule in dynamicConstraints.modesWithConstraints) {
            if (fanSelectedIndex == schedule.modeIndex) {
                // The limits apply only when the default setpoint differs from zero, put through
                // TemperatureUtils.toCelsius when in Celsius; otherwise the wheel and the slot
                // keep their current bounds.
                if (schedule.defaultSetpoint !=
                    (if (isCelsius) TemperatureUtils.toCelsius(0) else 0)
                ) {
                    // Max is set before min and progress, so the new default setpoint lands within
                    // the new range on the heat wheel.
                    binding.timeSlotWheelHeatSlider.setMaxProgress(schedule.upperLimit)
                    binding.timeSlotWheelHeatSlider.setMinProgress(schedule.lowerLimit)
                    binding.timeSlotWheelHeatSlider.setProgress(
                        schedule.defaultSetpoint
                    )
                    binding.timeSlotWheelHeatSlider.setCurrentTemperature(
                        schedule.defaultSetpoint.toString()
                    )
                    // Same values go to the slot, which is what onPause publishes, and to
                    // whDetail, which setHeatingWheelPager reads on the next setup.
                    scheduleDaySlot.heatSetpoint = schedule.defaultSetpoint
                    scheduleDaySlot.minSetPointHeat = schedule.lowerLimit
                    scheduleDaySlot.maxSetPointHeat = schedule.upperLimit
                    // water heater
                    whDetail.setPoint = schedule.defaultSetpoint
                    whDetail.maxSetPoint = schedule.upperLimit
                    whDetail.minSetPoint = schedule.lowerLimit
                }
            }
        }
    }

    /**
     * set the value of the fan mode when changed
     */
    private fun updateFunModeText() {
        binding.fanModeValue.text = scheduleDaySlot.modeSelectedName
    }

    /**
     * Sets up the single heat wheel from whDetail; the bounds are captured once here, so listeners
     * keep these values until setupUI runs again on the next resume.
     */
    private fun setHeatingWheelPager() {
        val timeSlotWheelHeatSlider = binding.timeSlotWheelHeatSlider
        val heatingSetPoint = (whDetail.setPoint)

        val minSetPointHeat = whDetail.minSetPoint
        val maxSetPointHeat = whDetail.maxSetPoint
        // reset wheelTypes
        timeSlotWheelHeatSlider.setColor(WheelType.HEATING)

        timeSlotWheelHeatSlider.showTriangleIndicator(false)
        timeSlotWheelHeatSlider.setMinProgress(minSetPointHeat)
        timeSlotWheelHeatSlider.setMaxProgress(maxSetPointHeat)
        timeSlotWheelHeatSlider.setProgress(heatingSetPoint)
        timeSlotWheelHeatSlider.setCurrentTemperature(heatingSetPoint.toString())

        timeSlotWheelHeatSlider.setTitle(
            requireContext().getString(R.string.heating_to)
        )
        timeSlotWheelHeatSlider.showHumidity(false)
        timeSlotWheelHeatSlider.showSchedule(false)
        timeSlotWheelHeatSlider.showStartPumpButton(false)
        // Example: with min 100, max 140 and progress 140, minus stays enabled and plus is
        // disabled.
        timeSlotWheelHeatSlider.setMinusButtonDisabled(
            timeSlotWheelHeatSlider.getCurrentProgress() <= minSetPointHeat
        )
        timeSlotWheelHeatSlider.setPlusButtonDisabled(
            timeSlotWheelHeatSlider.getCurrentProgress() >= maxSetPointHeat
        )

        timeSlotWheelHeatSlider.setOnChangeProgressListener(
            object : WheelSlider.SingleProgressChangeListener {
                override fun onChangeStarted() {
                    // Stops the enclosing scroll view from taking over the touch while the wheel
                    // is dragged.
                    binding.timeSlotScrollView.requestDisallowInterceptTouchEvent(true)
                }

                // A finished drag writes the value to the slot and to whDetail, then re-evaluates
                // both buttons against the captured bounds.
                override fun onChangeFinished(progress: Int) {

                    scheduleDaySlot.heatSetpoint = progress
                    whDetail.setPoint = progress
                    timeSlotWheelHeatSlider.setCurrentTemperature(progress.toString())

                    timeSlotWheelHeatSlider.setMinusButtonDisabled(
                        progress <= minSetPointHeat
                    )
                    timeSlotWheelHeatSlider.setPlusButtonDisabled(
                        progress >= maxSetPointHeat
                    )
                }
            }
        )

        timeSlotWheelHeatSlider.setOnIncrementDecrementLister(
            object : WheelSlider.SingleIncrementDecrementListener {
                override fun incrementProgress() {
                    // Steps only while below max, but still writes the current value to the slot
                    // and whDetail even when no step happened.
                    if (timeSlotWheelHeatSlider.getCurrentProgress() <
                        maxSetPointHeat
                    ) {
                        timeSlotWheelHeatSlider.incrementProgress()
                    }
                    timeSlotWheelHeatSlider.setCurrentTemperature(
                        timeSlotWheelHeatSlider.getCurrentProgress().toString()
                    )
                    scheduleDaySlot.heatSetpoint = timeSlotWheelHeatSlider.getCurrentProgress()
                    whDetail.setPoint = timeSlotWheelHeatSlider.getCurrentProgress()
                    timeSlotWheelHeatSlider.setPlusButtonDisabled(
                        timeSlotWheelHeatSlider.getCurrentProgress() >= maxSetPointHeat
                    )
                    // Minus is enabled after any increment press, since the value is then above
                    // min unless min equals max.
                    timeSlotWheelHeatSlider.setMinusButtonDisabled(false)
                }

                override fun incrementProgressWithDelay() {
                    // do nothing
                }

                override fun decrementProgress() {
                    // Mirror of incrementProgress: steps only above min, then stores the value and
                    // re-enables plus.
                    if (timeSlotWheelHeatSlider.getCurrentProgress() >
                        minSetPointHeat
                    ) {
                        timeSlotWheelHeatSlider.decrementProgress()
                    }
                    timeSlotWheelHeatSlider.setCurrentTemperature(
                        timeSlotWheelHeatSlider.getCurrentProgress().toString()
                    )
                    scheduleDaySlot.heatSetpoint = timeSlotWheelHeatSlider.getCurrentProgress()
                    whDetail.setPoint = timeSlotWheelHeatSlider.getCurrentProgress()

                    timeSlotWheelHeatSlider.setMinusButtonDisabled(
                        timeSlotWheelHeatSlider.getCurrentProgress() <= minSetPointHeat
                    )
                    timeSlotWheelHeatSlider.setPlusButtonDisabled(false)
                }

                override fun decrementProgressWithDelay() {
                    // do nothing
                }
            }
        )
    }

    /**
     * Sets up the combined heat/cool wheel from hvacDetail; float bounds are truncated toward zero
     * by toInt, so a max of 85.9 becomes 85.
     */
    private fun setHvacWheelPager() {
        val timeSlotWheelAuto = binding.timeSlotWheelAuto
        val coolSetPoint = hvacDetail.coolSetPoint
        val heatSetPoint = hvacDetail.heatSetPoint

        val minCoolSetPoint = hvacDetail.minCoolSetPoint.toInt()
        val maxCoolSetPoint = hvacDetail.maxCoolSetPoint.toInt()
        val minHeatSetPoint = hvacDetail.minHeatSetPoint.toInt()
        val maxHeatSetPoint = hvacDetail.maxHeatSetPoint.toInt()

        timeSlotWheelAuto.hvacDetail = hvacDetail
        timeSlotWheelAuto.infoType = SliderInfoType.COOL_TO_AND_HEAT_TO
        timeSlotWheelAuto.setCoolMinusButtonDisabled(coolSetPoint <= minCoolSetPoint)
        timeSlotWheelAuto.setCoolPlusButtonDisabled(coolSetPoint >= maxCoolSetPoint)
        timeSlotWheelAuto.setHeatMinusButtonDisabled(heatSetPoint <= minHeatSetPoint)
        timeSlotWheelAuto.setHeatPlusButtonDisabled(heatSetPoint >= maxHeatSetPoint)

        // set the color of the sliders
        timeSlotWheelAuto.setBlueColor(WheelType.COOLING)
        timeSlotWheelAuto.setRedColor(WheelType.HEATING)

        // Restores the last chosen layout: a stored value equal to WHEEL.position picks the wheel,
        // any other value picks buttons, and no stored value leaves the widget's own default.
        val autoModeType: Int? = mSharedPreferenceUtils.getSliderAutoModeType()
        autoModeType?.let {
            timeSlotWheelAuto.type = (
                if (autoModeType == AutoModeType.WHEEL.position) {
                    AutoModeType.WHEEL
                } else {
                    AutoModeType.BUTTONS
                }
            )
        }

        timeSlotWheelAuto.wheelProgressListener = (
            object : WheelSlider.WheelProgressChangeListener {
                override fun onChangeStarted() {
                    binding.timeSlotScrollView.requestDisallowInterceptTouchEvent(true)
                }

                // Red is heat and blue is cool; a drag writes both to the slot and hvacDetail,
                // then re-evaluates all four buttons.
                override fun onChangeFinished(progressRed: Int, progressBlue: Int) {
                    timeSlotWheelAuto.setRedProgress(progressRed)
                    timeSlotWheelAuto.setBlueProgress(progressBlue)
                    scheduleDaySlot.heatSetpoint = progressRed
                    scheduleDaySlot.coolSetpoint = progressBlue
                    hvacDetail.heatSetPoint = progressRed
                    hvacDetail.coolSetPoint = progressBlue
                    timeSlotWheelAuto.setCoolPlusButtonDisabled(progressBlue >= maxCoolSetPoint)
                    timeSlotWheelAuto.setCoolMinusButtonDisabled(progressBlue <= minCoolSetPoint)
                    timeSlotWheelAuto.setHeatPlusButtonDisabled(progressRed >= maxHeatSetPoint)
                    timeSlotWheelAuto.setHeatMinusButtonDisabled(progressRed <= minHeatSetPoint)
                }
            }
        )

        timeSlotWheelAuto.switchViewListener = (
            object : WheelAutoCombinedSlider.SwitchViewListener {
                override fun onViewSwitched(type: AutoModeType) {
                    // Remembers the user's layout choice so the next setup restores it.
                    mSharedPreferenceUtils.setSliderAutoModeType(type.position)
                }
            }
        )

        timeSlotWheelAuto.heatingChangeProgressListener = (
            object : WheelSlider.SingleIncrementDecrementListener {
                override fun incrementProgress() {
                    // Heating steps only while below its max; cooling is then read from the slider
                    // again after the step, and both stored values take what it now reports.
                    val heatingProgress = timeSlotWheelAuto.getHeatingProgress()

                    if (heatingProgress < maxHeatSetPoint) {
                        timeSlotWheelAuto.incrementHeating()
                        val currentCoolingProgress = timeSlotWheelAuto.getCoolingProgress()
                        timeSlotWheelAuto.setCoolPlusButtonDisabled(
                            currentCoolingProgress >= maxCoolSetPoint
                        )
                        timeSlotWheelAuto.setCoolMinusButtonDisabled(
                            currentCoolingProgress <= minCoolSetPoint
                        )
                    }
                    val currentCoolingProgress = timeSlotWheelAuto.getCoolingProgress()
                    val heatingProgressNew = timeSlotWheelAuto.getHeatingProgress()
                    scheduleDaySlot.heatSetpoint = heatingProgressNew
                    scheduleDaySlot.coolSetpoint = currentCoolingProgress
                    hvacDetail.heatSetPoint = heatingProgressNew
                    hvacDetail.coolSetPoint = currentCoolingProgress
                    // Here heat plus turns off only when heating equals its max exactly, where
                    // other paths use >= or <=.
                    timeSlotWheelAuto.setHeatPlusButtonDisabled(
                        heatingProgressNew == maxHeatSetPoint
                    )
                    timeSlotWheelAuto.setHeatMinusButtonDisabled(false)

                    // When heating has reached or passed cooling, cool minus is enabled again.
                    if (heatingProgressNew >= currentCoolingProgress) {
                        timeSlotWheelAuto.setCoolMinusButtonDisabled(false)
                    }
                }

                override fun decrementProgress() {
                    val heatingProgress = timeSlotWheelAuto.getHeatingProgress()
                    // Heating steps down only while above its min; both values are read back and
                    // stored afterwards.
                    if (heatingProgress > minHeatSetPoint) {
                        timeSlotWheelAuto.decrementHeating()
                    }

                    val currentCoolingProgress = timeSlotWheelAuto.getCoolingProgress()
                    val heatingProgressNew = timeSlotWheelAuto.getHeatingProgress()
                    scheduleDaySlot.heatSetpoint = heatingProgressNew
                    scheduleDaySlot.coolSetpoint = currentCoolingProgress
                    hvacDetail.heatSetPoint = heatingProgressNew
                    hvacDetail.coolSetPoint = currentCoolingProgress
                    timeSlotWheelAuto.setHeatMinusButtonDisabled(
                        heatingProgressNew <= minHeatSetPoint
                    )
                    timeSlotWheelAuto.setHeatPlusButtonDisabled(false)

                    // When heating is at or below cooling, cool plus is enabled again.
                    if (heatingProgressNew <= currentCoolingProgress) {
                        timeSlotWheelAuto.setCoolPlusButtonDisabled(false)
                    }
                }

                override fun incrementProgressWithDelay() {
                    // do nothing
                }

                override fun decrementProgressWithDelay() {
                    // do nothing
                }
            }
        )

        timeSlotWheelAuto.coolingChangeProgressListener = (
            object : WheelSlider.SingleIncrementDecrementListener {
                override fun incrementProgress() {
                    val coolingProgress = timeSlotWheelAuto.getCoolingProgress()
                    // Cooling steps up only while below its max; both setpoints are read back so
                    // the stored pair matches the slider.
                    if (coolingProgress < maxCoolSetPoint) {
                        timeSlotWheelAuto.incrementCooling()
                    }
                    val coolingProgressNew = timeSlotWheelAuto.getCoolingProgress()
                    val heatingProgressNew = timeSlotWheelAuto.getHeatingProgress()
                    scheduleDaySlot.heatSetpoint = heatingProgressNew
                    scheduleDaySlot.coolSetpoint = coolingProgressNew
                    hvacDetail.heatSetPoint = heatingProgressNew
                    hvacDetail.coolSetPoint = coolingProgressNew
                    timeSlotWheelAuto.setCoolPlusButtonDisabled(coolingProgressNew == maxCoolSetPoint)
                    timeSlotWheelAuto.setCoolMinusButtonDisabled(false)
                }

                override fun decrementProgress() {
                    val coolingProgress = timeSlotWheelAuto.getCoolingProgress()

                    // Cooling steps down only above its min; after the step, the heat buttons are
                    // re-evaluated from the heating value the slider now reports.
                    if (coolingProgress > minCoolSetPoint) {
                        timeSlotWheelAuto.decrementCooling()
                        val heatProgress = timeSlotWheelAuto.getHeatingProgress()

                        timeSlotWheelAuto.setHeatMinusButtonDisabled(
                            heatProgress <= minHeatSetPoint
                        )
                        timeSlotWheelAuto.setHeatPlusButtonDisabled(
                            heatProgress >= maxHeatSetPoint
                        )
                    }
                    val heatProgress = timeSlotWheelAuto.getHeatingProgress()
                    val coolingProgressNew = timeSlotWheelAuto.getCoolingProgress()

                    scheduleDaySlot.heatSetpoint = heatProgress
                    scheduleDaySlot.coolSetpoint = coolingProgressNew
                    hvacDetail.heatSetPoint = heatProgress
                    hvacDetail.coolSetPoint = coolingProgressNew
                    timeSlotWheelAuto.setCoolMinusButtonDisabled(
                        coolingProgressNew <= minCoolSetPoint
                    )
                    timeSlotWheelAuto.setCoolPlusButtonDisabled(false)

                    // When cooling has reached or dropped below heating, heat plus is enabled
                    // again.
                    if (coolingProgressNew <= heatProgress) {
                        timeSlotWheelAuto.setHeatPlusButtonDisabled(false)
                    }
                }

                override fun incrementProgressWithDelay() {
                    // do nothing
                }

                override fun decrementProgressWithDelay() {
                    // do nothing
                }
            }
        )

        // Called last, after data, colours, layout type and listeners are all assigned.
        timeSlotWheelAuto.setupUI()
    }

    /**
     * Hides every optional control, then shows only what the slot's equipment type needs; types
     * other than HVAC and WATER_HEATER get neither wheel nor selector.
     */
    private fun setupUI() {
        binding.timeSlotWheelAuto.gone()
        binding.timeSlotWheelHeatSlider.gone()
        binding.fanAutoSelector.gone()
        binding.scheduleSlotSwitchButton.root.gone()

        binding.fanAutoLabel.text = getString(R.string.fan)
        binding.timeSelector.timeSlotTextTitle.text = getString(R.string.time)
        // set click listener
        binding.timeSelector.root.setOnClickListener {
            showTimePicker()
        }

        // Only dynamic schedules can rename a slot; for others the name is shown but cannot be
        // edited.
        binding.nameInput.isEnabled = scheduleDaySlot.isDynamicShedule
        binding.nameInput.isFocusable = scheduleDaySlot.isDynamicShedule
        binding.nameInput.setText(scheduleDaySlot.slot)
        binding.nameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    arg0: CharSequence?,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(charSequence: CharSequence?, a: Int, b: Int, c: Int) {
                    // The error is cleared and the name stored on each change, then set again if
                    // invalid; the error text is what blocks back, onPause and the discard flow.
                    binding.nameLabel.error = null
                    scheduleDaySlot.slot = charSequence?.toString() ?: ""
                    // Name shouldn't be more than 20 characters
                    val charCount = charSequence?.toString()?.length ?: 0
                    // Example: an empty name sets the empty-name error, a 21-character name sets
                    // the length error, and 1 to 20 characters leaves no error.
                    if (charCount == 0) {
                        binding.nameLabel.error = getString(R.string.timeslot_name_empty)
                    } else if (charCount > SLOT_NAME_MAX_LENGTH) {
                        binding.nameLabel.error = getString(R.string.timeslot_max_exceeded)
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Nothing else to check
                }
            }
        )

        // Update the data for the hvac and also for the water heater
        val currentTemperature = (activity as ScheduleActivity).equipmentSettingsData
            .equipmentDetails.toHvacProductDetail().currentTemperature
        // update hvac detail
        if (scheduleDaySlot.equipmentType == EquipmentType.HVAC) {
            // Slot bounds are Ints and are widened to the Float fields of hvacDetail; the wheel
            // setup truncates them back to Int.
            hvacDetail.minHeatSetPoint = scheduleDaySlot.minSetPointHeat.toFloat()
            hvacDetail.maxHeatSetPoint = scheduleDaySlot.maxSetPointHeat.toFloat()
            hvacDetail.minCoolSetPoint = scheduleDaySlot.minSetPointCool.toFloat()
            hvacDetail.maxCoolSetPoint = scheduleDaySlot.maxSetPointCool.toFloat()
            // Nullable slot values only overwrite when present, so a null keeps the value
            // hvacDetail already held.
            scheduleDaySlot.deadBand?.let { hvacDetail.deadBand = it }

            scheduleDaySlot.coolSetpoint?.let { hvacDetail.coolSetPoint = it }
            scheduleDaySlot.heatSetpoint?.let { hvacDetail.heatSetPoint = it }
            hvacDetail.currentTemperature = currentTemperature
        } else if (scheduleDaySlot.equipmentType == EquipmentType.WATER_HEATER) {
            // update water heater detail
            scheduleDaySlot.heatSetpoint?.let { whDetail.setPoint = it }
            // Unlike the setpoint, the water-heater bounds are copied unconditionally from the
            // slot.
            whDetail.minSetPoint = scheduleDaySlot.minSetPointHeat
            whDetail.maxSetPoint = scheduleDaySlot.maxSetPointHeat
        }
        // show HVAC view
        if (scheduleDaySlot.equipmentType == EquipmentType.HVAC) {
            binding.timeSlotWheelAuto.visible()
            binding.fanAutoSelector.visible()
            // time selector section
            binding.timeSelector.timeSlotTextValue.text = scheduleDaySlot.time
            updateFunModeText()
            // click listen to open fan time slot fragment
            binding.fanAutoSelector.setOnClickListener {
                (requireActivity() as ScheduleActivity)
                    .redirectToScheduleTimeSlotChooseFanFragment(scheduleDaySlot)
            }

            // Built after hvacDetail has been filled above, because the wheel reads its setpoints
            // and bounds from it.
            setHvacWheelPager()
        } else if (scheduleDaySlot.equipmentType ==
            EquipmentType.WATER_HEATER
        ) {
            // show SWITCH view for water heater
            binding.scheduleSlotSwitchButton.root.visible()
            binding.timeSlotWheelHeatSlider.gone()
            // The heat wheel appears only when the slot has a heat setpoint; setHeatingWheelPager
            // then reads whDetail filled above.
            scheduleDaySlot.heatSetpoint?.let {
                binding.timeSlotWheelHeatSlider.visible()
                setHeatingWheelPager()
            }
            binding.timeSelector.timeSlotTextValue.text = scheduleDaySlot.time

            binding.scheduleSlotSwitchButton.root.gone()
            // The switch row is shown only when the slot has a switch title.
            scheduleDaySlot.switchTitle?.let {
                binding.scheduleSlotSwitchButton.root.visible()
                binding.scheduleSlotSwitchButton.timeSlotSwitchTitle.text =
                    it
                binding.scheduleSlotSwitchButton.timeSlotSwitcher.isChecked =
                    scheduleDaySlot.switchValue
            }

            // Checked maps to the last entry of switchArray and unchecked to the first, both
            // trimmed, so switchArray must not be empty when toggled.
            binding.scheduleSlotSwitchButton.timeSlotSwitcher.setOnCheckedChangeListener { _, isChecked ->
                scheduleDaySlot.switchValue = isChecked
                val textToDisplay = if (isChecked) {
                    scheduleDaySlot.switchArray.last().trim()
                } else {
                    scheduleDaySlot.switchArray.first().trim()
                }
                scheduleDaySlot.switchValueText = textToDisplay
            }

            // A non-blank mode name turns the fan selector into a mode selector; modeSelectedIndex
            // must be valid for modeArray.
            scheduleDaySlot.modeSelectedName?.let {
                if (it.isNotBlank()) {
                    binding.fanAutoSelector.visible()
                    binding.fanAutoLabel.text = getString(R.string.mode)
                    binding.fanModeValue.text =
                        scheduleDaySlot.modeArray[scheduleDaySlot.modeSelectedIndex]
                    binding.fanAutoSelector.setOnClickListener {
                        (requireActivity() as ScheduleActivity)
                            .redirectToScheduleTimeSlotChooseFanFragment(scheduleDaySlot)
                    }
                }
            }
        }
        // update disabled wheel
        updateWheelIfDisabled()
    }

    // if wheel is disabled
    private fun updateWheelIfDisabled() {
        // An empty editableModes list leaves the wheels untouched; otherwise a mode missing from
        // it swaps both wheels for the off view.
        if (scheduleDaySlot.editableModes.isNotEmpty()) {
            if (!scheduleDaySlot.editableModes.contains(scheduleDaySlot.modeSelectedIndex)) {
                run {
                    // Example: editableModes [0, 2] with mode 1 selected disables and hides the
                    // heat wheel, hides the auto wheel and shows the off view labelled with the
                    // mode name.
                    binding.timeSlotWheelHeatSlider.disableWheelSlider()
                    binding.timeSlotWheelHeatSlider.gone()
                    binding.timeSlotWheelAuto.gone()
                    binding.timeSlotWheelOff.visible()
                    val currantMode = scheduleDaySlot.modeSelectedName ?: ""
                    binding.timeSlotWheelOff.showTemperature(false)
                    binding.timeSlotWheelOff.setCurrentMode(currantMode)
                    binding.timeSlotWheelOff.showHumidity(false)
                    binding.timeSlotWheelOff.showDegree(false)
                    binding.timeSlotWheelOff.showCurrent(false)
                    binding.timeSlotWheelOff.showSchedule(false)
                    binding.timeSlotWheelOff.showResumeButton(false)
                }
            }
        }
    }

    /**
     * Returns the working list as it stands, which onPause stores back into scheduleDaySlots
     * before publishing.
     */
    private fun getSortedSlots(): ArrayList<ScheduleDaySlot> {
        return scheduleDaySlots
    }

    private fun showTimePicker() {
        // The picker opens at the slot's stored time, parsed by DateUtils into a Calendar, with
        // 24-hour format and keyboard entry.
        val calendar = DateUtils.convertStringToDatePickerTime(scheduleDaySlot.time)
        // Create a MaterialTimePicker instance
        val materialTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(calendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(calendar.get(Calendar.MINUTE))
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setTitleText(getString(R.string.select_time))
            .build()

        // add OnPositiveButtonClickListener
        materialTimePicker.addOnPositiveButtonClickListener {
            // Handle the selected hour and minute here
            val hour = materialTimePicker.hour
            val minute = materialTimePicker.minute
            // Only a confirmed pick reaches onTimeSet; cancelling leaves the slot's time
            // untouched.
            onTimeSet(hour, minute)
        }
        materialTimePicker.show(childFragmentManager, "showTimePicker")
    }

    /**
     * Formats the pick, then stores it on the slot and label only if validation passes; a rejected
     * time keeps the previous value.
     */
    private fun onTimeSet(hourOfDay: Int, minute: Int) {
        val selectedTime =
            DateUtils.convertDataPickerTimeToString(hourOfDay, minute)

        if (isValidateSelectedTime(selectedTime, minute)) {
            scheduleDaySlot.time = selectedTime
            binding.timeSelector.timeSlotTextValue.text = selectedTime
        }
    }

    /**
     * When new hour selected check selected time in the slot and in the daySlot
     */
    private fun isValidateSelectedTime(selectedTime: String, selectedMinute: Int): Boolean {
        // Day ranges come from scheduleDaySlots[position], the slot being edited, so the search
        // always finds at least that slot.
        val slotDay = scheduleDaySlots[position].day
        // The slots of one day are treated as a contiguous block: the block runs from the first
        // to the last slot whose day matches the edited slot's day, so only that day's slots are
        // checked.
        val startIndex =
            scheduleDaySlots.indexOfFirst { it.day == slotDay }
        // indexOfLast plus one gives the exclusive end for subList, covering the whole day block.
        val endIndex =
            scheduleDaySlots.indexOfLast { it.day == slotDay } + 1

        // First check if the time is a right multiplication of between slot
        return if (selectedMinute %
            scheduleDaySlots.first().betweenSlotsInMin != 0
        ) {
            val formattedTime = requireActivity().getString(
                R.string.time_should_be_multiple,
                scheduleDaySlots.first().betweenSlotsInMin
            )
            binding.timeSlotScrollView.showSnackbar(formattedTime, Snackbar.LENGTH_LONG)
            false
        } else {
            // Inside apply, this is the result of any(): a match shows the warning toast, and the
            // leading ! turns it into a rejection. The edited slot is in the range, so re-picking
            // its current time also counts as taken.
            !scheduleDaySlots.subList(startIndex, endIndex).any { it.time == selectedTime }.apply {
                // check if the time already selected
                if (this) {
                    activity?.showToast(R.string.schedule_slots_warning, Toast.LENGTH_LONG)
                }
            }
        }
    }

    companion object {
        // Slot name max length is 20
        private const val SLOT_NAME_MAX_LENGTH = 20
        /**
         * Argument and result keys; the argument keys must match the reads in onAttach, and the
         * result keys those the listener on ARG_SCHEDULE_TIME_SLOT_REQUEST_KEY reads.
         */
        const val ARG_SCHEDULE_SLOT_PARAM = "SCHEDULE_SLOT"
        const val ARG_TIME_SLOT_SAVE_MODEL_PARAM = "SLOT_SAVE_MODEL"
        const val ARG_SCHEDULE_SLOT_POSITION_PARAM = "SCHEDULE_SLOT_POSITION"
        const val ARG_SCHEDULE_SLOT_COUNT_PARAM = "SCHEDULE_SLOT_COUNT"
        const val ARG_SCHEDULE_CONSTRAINTS_PARAM = "ARG_SCHEDULE_CONSTRAINTS_PARAM"
        const val ARG_SCHEDULE_TIME_SLOT_REQUEST_KEY = "SCHEDULE_TIME_SLOT_REQUEST_KEY"
        const val ARG_TIME_DAY_CHANGED_PARAM = "ARG_TIME_DAY_CHANGED_PARAM"

        /**
         * Packs everything onAttach requires; position must index into scheduleDaySlots, and
         * slotCount must be indexable by every slot's day.
         */
        fun newInstance(
            scheduleDaySlots: List<ScheduleDaySlot>,
            position: Int,
            slotCount: List<Int>,
            constraints: DynamicScheduleConstraints
        ) = ScheduleDayTimeSlotFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(
                    ARG_SCHEDULE_SLOT_PARAM,
                    scheduleDaySlots.toCollection(arrayListOf())
                )
                putInt(ARG_SCHEDULE_SLOT_POSITION_PARAM, position)
                // Stored as an IntArray and rebuilt into a mutable ArrayList in onAttach, so
                // deletes can adjust the counts in place.
                putIntArray(
                    ARG_SCHEDULE_SLOT_COUNT_PARAM,
                    slotCount.toIntArray()
                )
                putParcelable(
                    ARG_SCHEDULE_CONSTRAINTS_PARAM,
                    constraints
                )
            }
        }
    }
}
