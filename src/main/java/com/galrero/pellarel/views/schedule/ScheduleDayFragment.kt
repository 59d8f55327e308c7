/*
 * Turns one equipment object of a ScheduleResult into a list of time-slot rows for a day or week
 * view, shows them in a RecyclerView, and sends taps and the add button on to ScheduleActivity.
 * onCreate copies the arguments bundle into fields. onViewCreated reads the temperature unit,
 * builds the rows, and hands them to ScheduleDayAdapter. A schedule whose version is "2" goes
 * through the dynamic mappers, and any other version is parsed here slot by slot for HVAC or
 * water-heater controls. Both paths use fields filled in onCreate, and they use isCelsius, which
 * must be set before the rows are built.
 */
package com.galrero.pellarel.views.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.getInt
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.data.models.schedule.DynamicScheduleConstraints
import com.galrero.pellarel.data.models.schedule.ScheduleResult
import com.galrero.pellarel.data.models.schedule.mappers.mapDynamicScheduleConstraintsToLocal
import com.galrero.pellarel.data.models.schedule.mappers.mapToLocal
import com.galrero.pellarel.databinding.FragmentScheduleDayBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

/**
 * Expects its arguments laid out as newInstance writes them, because onCreate casts the device
 * type and the schedule straight out of the bundle with no null fallback.
 */
@AndroidEntryPoint
class ScheduleDayFragment : Hilt_ScheduleDayFragment() {
    companion object {
        private const val ARGS_SCHEDULE_RESPONSE = "ARGS_SCHEDULE_RESPONSE"
        private const val ARGS_POSITION = "ARGS_POSITION"
        private const val ARGS_OBJECT_INDEX = "ARGS_OBJECT_INDEX"
        private const val ARGS_DEVICE_TYPE = "ARGS_DEVICE_TYPE"
        private const val ARGS_SLOT_COUNT = "ARGS_SLOT_COUNT"
        private const val ARGS_IS_DAY = "ARGS_IS_DAY"
        private const val ARGS_ALLOW_HIGHLIGHT = "ARGS_ALLOW_HIGHLIGHT"
        /**
         * The key stored under this constant is the string ARGS_SELECTED_TIME_INDEX, so writing
         * and reading the value must both go through this constant.
         */
        private const val ARGS_HIGHLIGHTED_ITEM_INDEX = "ARGS_SELECTED_TIME_INDEX"
        private const val ARGS_HIGHLIGHTED_DAY = "ARGS_HIGHLIGHTED_DAY"

        /**
         * Stores every argument in one Bundle, and the fragment keeps that bundle across
         * recreation. The ints and booleans go in as boxed serializables, and onCreate reads them
         * back with the typed getters.
         */
        fun newInstance(
            schedule: ScheduleResult,
            position: Int,
            objectIndex: Int,
            highlightedItemIndex: Int,
            highlightedDay: Int,
            deviceType: EquipmentType,
            isDay: Boolean,
            allowHighlight: Boolean,
            slotCount: List<Int>,
        ): ScheduleDayFragment {
            val fragment = ScheduleDayFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_SCHEDULE_RESPONSE, schedule)
            bundle.putSerializable(ARGS_POSITION, position)
            bundle.putSerializable(ARGS_OBJECT_INDEX, objectIndex)
            bundle.putSerializable(ARGS_DEVICE_TYPE, deviceType)
            bundle.putSerializable(ARGS_HIGHLIGHTED_ITEM_INDEX, highlightedItemIndex)
            bundle.putSerializable(ARGS_IS_DAY, isDay)
            bundle.putSerializable(ARGS_HIGHLIGHTED_DAY, highlightedDay)
            bundle.putSerializable(ARGS_ALLOW_HIGHLIGHT, allowHighlight)
            // putIntegerArrayList needs an ArrayList, so the caller's list is copied into a new
            // one.
            bundle.putIntegerArrayList(ARGS_SLOT_COUNT, ArrayList(slotCount))
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentScheduleDayBinding? = null
    /**
     * Throws if used before onCreateView or after _binding is cleared.
     */
    private val binding get() = _binding!!
    private var position: Int = 0
    /**
     * Index into schedule.data. It becomes -1 if the argument is absent.
     */
    internal var objectIndex: Int = 0
    /**
     * Passed through to the adapter unchanged. It is -1 when the argument is absent.
     */
    private var highlightedIndex: Int = -1
    private var highlightedDay = -1
    private var isDay: Boolean = true
    private var schedule: ScheduleResult = ScheduleResult()
    private var allowHighlight: Boolean = false
    private var isCelsius : Boolean = false
    private var deviceType: EquipmentType = EquipmentType.NONE

    private val viewModel: ScheduleMainViewModel by activityViewModels()

    private lateinit var scheduleDayHvacAdapter: ScheduleDayAdapter
    /**
     * Slot count for each day, indexed by day. The week view uses it to find where each day's
     * values start in the flat value lists.
     */
    internal var slotCount = ArrayList<Int>()
    /**
     * Filled only by parseDynamicSchedule, which then passes it to mapToLocal.
     */
    private var dynamicScheduleConstraints = DynamicScheduleConstraints()
    private var isDynamicSchedule = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            position = it.getInt(ARGS_POSITION)
            objectIndex = it.getInt(ARGS_OBJECT_INDEX, -1)
            highlightedIndex = it.getInt(ARGS_HIGHLIGHTED_ITEM_INDEX, -1)
            isDay = it.getBoolean(ARGS_IS_DAY)
            highlightedDay = it.getInt(ARGS_HIGHLIGHTED_DAY, -1)
            deviceType = it.getSerializable(ARGS_DEVICE_TYPE) as EquipmentType
            schedule = it.getSerializable(ARGS_SCHEDULE_RESPONSE) as ScheduleResult
            allowHighlight = it.getBoolean(ARGS_ALLOW_HIGHLIGHT)
            // With no stored list this falls back to seven days of four slots each.
            slotCount = it.getIntegerArrayList(ARGS_SLOT_COUNT) ?: ArrayList(List(7) { 4 })
        }
        // Only version "2" takes the dynamic path in getScheduleList. Every other value is parsed
        // as a static schedule.
        isDynamicSchedule = (schedule.version == "2")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before getScheduleList, because both parsers convert limits and values with
        // this flag.
        isCelsius = mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius"
        // Built once per view. The add-slot handler below also captures this same list.
        val scheduleList = this.getScheduleList()

        // The add button appears only for a dynamic schedule in the day view.
        binding.fabAddTimeslot.visibility = if (isDynamicSchedule && isDay) View.VISIBLE else View.GONE
        binding.fabAddTimeslot.setOnClickListener {
            val selectedDay = viewModel.selectedDay
            // The current count comes from the schedule held by this fragment, for the day the
            // shared ViewModel marks as selected. The maximum comes from the ViewModel's
            // constraints. For example, with a maximum of 6 and 6 slots already set, the dialog is
            // shown and no navigation happens.
            val currentSlotCount = schedule.getSlotCount(objectIndex)[selectedDay]
            val maxTimeslot = viewModel.dynamicScheduleConstraints[objectIndex].slotsPerDayMinMax.second

            if (currentSlotCount >= maxTimeslot) {
                showMaxTimeslotsReachedDialog()
            } else {
                (requireActivity() as ScheduleActivity).redirectToScheduleAddTimeSlotFragment(
                    scheduleList,
                    selectedDay,
                )
            }
        }

        binding.scheduleDayList.layoutManager = LinearLayoutManager(context)

        // When the object's save action is hidden, the adapter is told so, and tapping a row shows
        // an alert instead of opening the slot editor.
        val isJA13 = schedule.data[objectIndex].saveAction.isVisible.not()
        scheduleDayHvacAdapter = ScheduleDayAdapter(
            highlightedIndex, highlightedDay, isDay, allowHighlight, slotCount, isJA13,
            object : ScheduleDayAdapter.ClickListener {
                override fun onItemClicked(scheduleDaySlots: List<ScheduleDaySlot>, position: Int) {
                    if (!isJA13) {
                        (requireActivity() as ScheduleActivity).redirectToScheduleTimeSlotFragment(scheduleDaySlots, position, slotCount, viewModel.dynamicScheduleConstraints[objectIndex])
                    } else {
                        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                            .setTitle(R.string.alert)
                            .setMessage(R.string.ja13_dialog_desc)
                            .setCancelable(true)
                            .setPositiveButton(R.string.ok) { dialogInterface, i ->
                                dialogInterface.dismiss()
                            }.show()
                    }
                }
            },
        )

        // Items are set before the adapter is attached, so the first layout already has the rows.
        scheduleDayHvacAdapter.setItems(scheduleList)
        binding.scheduleDayList.adapter = scheduleDayHvacAdapter
    }

    private fun showMaxTimeslotsReachedDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle).apply {
            setTitle(getString(R.string.error))
            setMessage(getString(R.string.schedule_max_timeslots))
            setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
        }.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding throws. No code here touches it after destroy.
        _binding = null
    }

    private fun getScheduleList() : ArrayList<ScheduleDaySlot> {
        // The version check in onCreate picks the path. Both paths return rows for the same
        // adapter.
        return when {
            isDynamicSchedule -> parseDynamicSchedule()
            else -> parseStaticSchedule()
        }
    }

    /**
     * Walks each day from getDays(isDay) and each slot name, and builds one row per pair. Controls
     * are matched by their type string. Values are read from each control's flat list at
     * slotIndex. In the day view that index is position * slots.size + slot, so position 2 with 4
     * slots reads indices 8 to 11. In the week view it is dayIndex * slotCount[dayIndex] + slot,
     * so day 3 with 4 slots reads indices 12 to 15.
     */
    private fun parseStaticSchedule(): ArrayList<ScheduleDaySlot> {
        val scheduleDaySlots = arrayListOf<ScheduleDaySlot>()
        val dataObj = schedule.data[objectIndex]
        var startTimeForObject = 0
        if (dataObj.days.isNotEmpty() && dataObj.slots.isNotEmpty()) {
            // startTimeForObject stays 0 when either days or slots is empty.
            startTimeForObject = position * dataObj.slots.size
        }

        for (dayIndex in dataObj.days.getDays(isDay).indices) {
            // Uses only this day's count times the day index, not a running total. Offsets line up
            // only when earlier days have the same count.
            val slotStartIndex = dayIndex * slotCount[dayIndex]

            for (index in dataObj.slots.indices) {
                val slotName = dataObj.slots[index]

                // Only HVAC and WATER_HEATER produce rows. Any other device type yields an empty
                // list.
                when (deviceType) {
                    EquipmentType.HVAC -> {
                        val slotIndex = if (isDay) startTimeForObject + index else slotStartIndex + index
                        // These defaults stay in the row when the object has no control of the
                        // matching type.
                        var time = "00: 00 AM"
                        var coolTemp = 0
                        var heatTemp = 0
                        var fanValue = ArrayList<String>()
                        var fanText = ""
                        var label = ""
                        var minCool = 110
                        var maxCool = 140
                        var minHeat = 110
                        var maxHeat = 140
                        var deadband = 0
                        var selectedOption = 0

                        dataObj.control.forEach {
                            when {
                                it.type == ComponentViewType.TIME_VIEW.toString() -> {
                                    // No size check here, so slotIndex must lie inside the time
                                    // list.
                                    time = it.value.value[slotIndex].toString()
                                }
                                it.type == ComponentViewType.DUAL_RANGEBAR.toString() -> {
                                    // Limits come from the constraints when present, otherwise 110
                                    // to 140. Each side is converted to Celsius only when the
                                    // display is Celsius and that side's conversion flag is set.
                                    if (it.cool.value.constraints != null) {
                                        minCool = it.cool.value.constraints!!.lowerLimit
                                        maxCool = it.cool.value.constraints!!.upperLimit
                                    }
                                    if (it.heat.value.constraints != null) {
                                        minHeat = it.heat.value.constraints!!.lowerLimit
                                        maxHeat = it.heat.value.constraints!!.upperLimit
                                    }
                                    if (isCelsius) {
                                        if (it.heat.value.constraints != null && it.heat.value.constraints!!.conversion) {
                                            minHeat = TemperatureUtils.toCelsius(minHeat)
                                            maxHeat = TemperatureUtils.toCelsius(maxHeat)
                                        }
                                        if (it.cool.value.constraints != null && it.cool.value.constraints!!.conversion) {
                                            minCool = TemperatureUtils.toCelsius(minCool)
                                            maxCool = TemperatureUtils.toCelsius(maxCool)
                                        }
                                    }
                                    // Values are read at the same slotIndex as the time and
                                    // converted under the same rule as their limits.
                                    heatTemp = it.heat.value.value[slotIndex].getInt(0)
                                    if (isCelsius &&
                                        it.heat.value.constraints != null && it.heat.value.constraints!!.conversion
                                    ) {
                                        heatTemp = TemperatureUtils.toCelsius(heatTemp)
                                    }
                                    coolTemp = it.cool.value.value[slotIndex].getInt(0)
                                    if (isCelsius &&
                                        it.cool.value.constraints != null && it.cool.value.constraints!!.conversion) {
                                        coolTemp = TemperatureUtils.toCelsius(coolTemp)
                                    }
                                    // Deadband is copied as stored and not converted.
                                    deadband = it.deadband.value.value
                                }
                                it.type == ComponentViewType.INCREMENT_VALUE.toString() -> {
                                    fanValue = it.value.constraints.enumText
                                    // Numbers arrive as Double or Int. For example, 2.0 becomes 2,
                                    // and any other type becomes 0.
                                    val slotIndexValue = when (val slot = it.value.value[slotIndex]) {
                                        is Double -> {
                                            slot.toInt()
                                        }
                                        is Int -> {
                                            slot
                                        }
                                        else -> {
                                            0
                                        }
                                    }
                                    // An index past the end falls back to the first option. For
                                    // example, 5 with three options gives option 0, so enumText
                                    // must not be empty.
                                    fanText = if (slotIndexValue < fanValue.size) {
                                        fanValue[slotIndexValue].trim()
                                    } else {
                                        fanValue[0].trim()
                                    }
                                    label = it.name
                                    // Recovered by searching for the trimmed text, so it is -1
                                    // when no entry equals that text exactly.
                                    selectedOption = fanValue.indexOf(fanText)
                                }
                            }
                        }

                        // day holds the index within getDays(isDay), not a slot position.
                        scheduleDaySlots.add(
                            ScheduleDaySlot(
                                deviceType, time, slotName, heatTemp, coolTemp, minCool, maxCool, minHeat, maxHeat,
                                deadband, fanValue, selectedOption, fanText, 0, modeObjectName = label,
                                switchArray = ArrayList(), switchTitle = null, switchValue = false, switchValueText = null,
                                day = dayIndex,
                            )
                        )
                    }

                    EquipmentType.WATER_HEATER -> {
                        // Same indexing as the HVAC branch.
                        val slotIndex = if (isDay) startTimeForObject + index else slotStartIndex + index

                        var time = ""
                        var heatValue = 0
                        // Default heat limits, used when the range control has no constraints.
                        var minHeat = 99
                        var maxHeat = 133
                        var fanValue = ArrayList<String>()
                        var fanText = ""
                        var label = ""
                        var selectedIndex = 0
                        var switchTitle: String? = null
                        var switchState = false
                        var toggleValue: String? = null
                        var toggleValues: ArrayList<String> = arrayListOf()
                        val editable: ArrayList<Int> = ArrayList()

                        dataObj.control.forEach {
                            when {
                                it.type == ComponentViewType.TIME_VIEW.toString() -> {
                                    // Unlike the HVAC branch, a short time list leaves time empty
                                    // instead of throwing.
                                    if (it.value.value.size > slotIndex) {
                                        time = it.value.value[slotIndex].toString()
                                    }
                                }

                                it.type == ComponentViewType.SINGLE_RANGEBAR.toString() -> {
                                    // Any failure here, including a missing index or a null
                                    // constraints reached through !!, is logged. The limits and
                                    // value keep whatever was set before the failure.
                                    try {
                                        if (it.value.constraints != null) {
                                            minHeat = it.value.constraints!!.lowerLimit
                                            maxHeat = it.value.constraints!!.upperLimit
                                        }
                                        if (isCelsius) {
                                            if (it.value.constraints != null && it.value.constraints!!.conversion) {
                                                // Converted from the raw constraint limits, not from
                                                // the values assigned just above.
                                                minHeat = TemperatureUtils.toCelsius(it.value.constraints!!.lowerLimit)
                                                maxHeat = TemperatureUtils.toCelsius(it.value.constraints!!.upperLimit)
                                            }
                                        }

                                        if (it.value.value[slotIndex] is Number) {
                                            heatValue = when (val slot = it.value.value[slotIndex]) {
                                                is Double -> {
                                                    slot.toInt()
                                                }

                                                is Int -> {
                                                    slot
                                                }

                                                else -> {
                                                    // Reached only for Number types other than Double
                                                    // and Int, and it keeps the previous value, which is
                                                    // 0.
                                                    heatValue
                                                }
                                            }
                                            if (it.value.constraints!!.conversion && isCelsius) {
                                                // The Celsius value is taken again from the raw
                                                // stored entry, not from the integer worked out
                                                // above.
                                                heatValue = TemperatureUtils.toCelsius(it.value.value[slotIndex])
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        Timber.e(e.message.toString())
                                    }
                                }

                                it.type == ComponentViewType.INCREMENT_VALUE.toString() -> {
                                    fanValue = it.value.constraints.enumText
                                    // A missing or non-numeric entry selects option 0.
                                    val slotIndexValue = if (it.value.value.size > slotIndex) when(val value = it.value.value[slotIndex]) {
                                        is Double -> {
                                            value.toInt()
                                        }
                                        is Int -> {
                                            value
                                        }
                                        else -> {
                                            0
                                        }
                                    } else {
                                        0
                                    }
                                    // No fallback here and no try, so the index must be inside
                                    // enumText.
                                    fanText = fanValue[slotIndexValue].trim()
                                    selectedIndex = slotIndexValue
                                    label = it.name
                                    // The editable list is filled only when the control lists
                                    // editable entries. Otherwise the row gets an empty list.
                                    if (it.value.constraints.editable.isNotEmpty()) {
                                        editable.clear()
                                        editable.addAll(it.value.constraints.editable)
                                    }
                                }

                                it.type == ComponentViewType.TEXT_TITLE_SWITCH.toString() -> {
                                    try {
                                        switchTitle = it.label
                                        toggleValues = it.value.constraints.enumText // The data for TTS control is modeled as an INCREMENT_VALUE giving constraints and values. so we make use of it to get 'ON' and 'OFF' values.
                                        if (it.value.value[slotIndex] is Number) {
                                            // The switch value is read at slotIndex, the same
                                            // position the Number check above uses.
                                            val switchValue = when (val value = it.value.value[slotIndex]) {
                                                is Double -> value.toInt()
                                                is Int -> value
                                                else -> 0
                                            }
                                            if (it.value.constraints != null && it.value.constraints.enumText.isNotEmpty()) {
                                                // The stored number indexes the option texts. For
                                                // example, with two options, 1 picks the second. An
                                                // index out of range throws and is logged by the
                                                // catch below.
                                                toggleValue = it.value.constraints.enumText[switchValue]
                                            }
                                            switchState = switchValue != 0 // 0 for Off and anything else for On
                                        }
                                    } catch (e: java.lang.Exception) {
                                        Timber.e(e.message.toString())
                                    }
                                }
                            }
                        }

                        scheduleDaySlots.add(
                            ScheduleDaySlot(
                                deviceType, time, slotName,
                                if (heatValue != 0) heatValue else null, null, 0, 0, minHeat, maxHeat,
                                null, fanValue, selectedIndex, fanText, 0, switchValue = switchState,
                                modeObjectName = label, switchTitle = switchTitle, switchArray = toggleValues, switchValueText = toggleValue, day = dayIndex, editableModes = editable
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }

        // Day-view times must match this pattern, for example "07:30 PM". Any other text,
        // including an empty time, makes LocalTime.parse throw.
        val parser = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)

        if (isDay) {
            // Only the day view is reordered, so its rows run from earliest to latest time.
            if (scheduleDaySlots.size > 1) {
                scheduleDaySlots.sortWith { a, b ->
                    compareValues(LocalTime.parse(a.time, parser), LocalTime.parse(b.time, parser))
                }
            }

            // After sorting, slot names are given back by position, so the names keep their stored
            // order while times and values move. For example, with slots A and B at 08:00 PM and
            // 06:00 AM, the 06:00 AM row becomes A. dataObj.slots needs at least as many entries
            // as there are rows.
            return ArrayList(scheduleDaySlots.mapIndexed { index, scheduleDaySlot ->
                scheduleDaySlot.copy(slot = dataObj.slots[index])
            })
        }

        // Week-view rows stay in day-then-slot order, unsorted.
        return scheduleDaySlots
    }

    private fun parseDynamicSchedule(): ArrayList<ScheduleDaySlot> {
        // The constraints are mapped first because mapToLocal takes them as an argument. Both
        // steps use the same Celsius flag.
        dynamicScheduleConstraints = schedule.data[objectIndex].mapDynamicScheduleConstraintsToLocal(isCelsius)
        return schedule.data[objectIndex].mapToLocal(isCelsius, deviceType, dynamicScheduleConstraints, isDay, position)
    }

}
