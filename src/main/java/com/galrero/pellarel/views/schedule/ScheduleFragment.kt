/*
 * Shows and edits a device's weekly schedule, either one page per day or a single week page, and
 * publishes changes over MQTT. getScheduleData and collectScheduleFlow fill schedule,
 * scheduleVersion and the shared type list, and then renderScheduleView builds the switch card,
 * type switcher and pager. Slot editors return results through fragment result listeners, and
 * retrieveData merges them into schedule and sets hasChanges. Version 2 stores them as per-day
 * slot objects and other versions as flat per-control arrays. saveScheduleSettings turns the
 * selected item into a JSON message and clears hasChanges; it runs after slot edits and in
 * onDestroy while changes are pending.
 */
package com.galrero.pellarel.views.schedule

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.ScheduleDayOfWeek
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.data.models.Switcher
import com.galrero.pellarel.data.models.schedule.Active
import com.galrero.pellarel.data.models.schedule.Constraints
import com.galrero.pellarel.data.models.schedule.Controls
import com.galrero.pellarel.data.models.schedule.DataItem
import com.galrero.pellarel.data.models.schedule.DataItemDaysWrapper
import com.galrero.pellarel.data.models.schedule.DataValueWrapper
import com.galrero.pellarel.data.models.schedule.ScheduleResult
import com.galrero.pellarel.data.models.schedule.Slots
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.databinding.FragmentScheduleDaysBinding
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ScheduleTypeBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ScheduleTypeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

private const val ARGS_EXTRA_EQUIPMENT_SETTING_DATA = "ARGS_EQUIPMENT_SETTINGS_DATA"

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment(), ScheduleTypeListener {
    /**
     * Scoped to the activity, so the type list, selected type and selected day are shared with
     * other users of ScheduleMainViewModel in the same activity and outlive this fragment's view.
     */
    internal val viewModel: ScheduleMainViewModel by activityViewModels()
    /**
     * While this is true, the next setupDayViewScheduleUI jumps to the active day and seeds
     * viewModel.selectedDay from it. onScheduleTypeClickListener sets it again so that a newly
     * chosen type starts on its own active day.
     */
    private var firstVisit  = true
    var isDay = true
    /**
     * Set when the toolbar switches back to day mode, so the next onPageSelected leaves
     * viewModel.selectedDay unchanged; that call then clears the flag.
     */
    private var toolbarDayChange = false
    private var _binding: FragmentScheduleDaysBinding? = null
    var highlightedItem: Active? = null
    var adapter: ScheduleDayAdapter? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared; any access outside
     * that window throws.
     */
    private val binding get() = _binding!!
    var scheduleVersion: Int = 1 // 1 = version 1 device, 2 = version 2 device (smart bucket)
    /**
     * When true, setpoints coming from the slot editors are converted with
     * TemperatureUtils.toFahrenheit before they are written into schedule.
     */
    var isCelsius = false
    var isJA13 = false
    lateinit var equipmentSettingsData: EquipmentSettingsData
    /**
     * Null until a response is loaded; most methods below do nothing while it is null.
     */
    var schedule: ScheduleResult? = null
    /**
     * Set by markChanged and cleared only at the end of saveScheduleSettings; onDestroy and the
     * slot-edit listener publish only while it is set.
     */
    private var hasChanges = false
    /**
     * Last pager position reported by onPageSelected; while it is null, retrieveData falls back to
     * the item's active day.
     */
    private var currentDayOfWeekIndex: Int? = null

    private var scheduleTypeDialog: ScheduleTypeBottomSheetDialog? = null

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var templateManager: TemplateManager

    /**
     * The result listeners are registered here so that edits returned by other screens reach this
     * fragment; each listener does nothing when its slot list is absent from the bundle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setFragmentResultListener("SCHEDULE_TIME_SLOT_REQUEST_KEY") { _, bundle ->
            val slotSaved = bundle.getParcelableArrayList<ScheduleDaySlot>("SLOT_SAVE_MODEL")

            slotSaved?.also {
                // ARG_TIME_DAY_CHANGED_PARAM is the day the caller edited; getInt gives 0 when the
                // key is missing.
                retrieveData(it, bundle.getInt("ARG_TIME_DAY_CHANGED_PARAM"))
                setupDayViewScheduleUI()
                // Publishes only when the merge marked a change: a version 2 merge always marks
                // one, while other versions mark one only when a stored value actually differs.
                if (hasChanges) {
                    saveSettings()
                }
            }
        }

        setFragmentResultListener("ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_KEY") { _, bundle ->
            val newSlotSaved =
                bundle.getParcelableArrayList<ScheduleDaySlot>("ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_PARAM")

            newSlotSaved?.also {
                // New slots take their day from the first entry, so the list must not be empty;
                // the result is published whether or not any value changed.
                retrieveData(it, it.first().day)
                setupDayViewScheduleUI()
                saveSettings()
            }
        }
        // A finished copy only marks the schedule as changed; the message goes out on the next
        // save, for example in onDestroy.
        setFragmentResultListener("ARG_SCHEDULE_COPY_DONE_REQUEST_KEY") { _, _ ->
            markChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument equipmentSettingsData stays uninitialized, and its first read
        // throws UninitializedPropertyAccessException.
        arguments?.let {
            it.getParcelable<EquipmentSettingsData>("ARGS_EQUIPMENT_SETTINGS_DATA")?.let { data ->
                equipmentSettingsData = data
            }
        }
        saveSettings()
        setHasOptionsMenu(true)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        _binding = FragmentScheduleDaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string Celsius selects Celsius; any other value means Fahrenheit display.
        isCelsius = mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius"
        // A schedule already held by this instance is drawn from memory and the toolbar is set up
        // directly. Otherwise getScheduleData fetches the schedule, and the toolbar is set up when
        // that flow completes.
        if (schedule != null) {
            renderScheduleView()
            isJA13 = checkIfJA13()
            setupToolBar()
        } else {
            getScheduleData()
        }

        firebaseAnalyticsManager.funScheduleStart(equipmentSettingsData.equipmentDetails.equipmentType)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the type label and the activity's mode constraints from the shared view model
        // each time the fragment resumes.
        updateTypeSelectionText()
    }

    override fun onDestroy() {
        // Pending edits are published before teardown, and the binding is cleared only after
        // super.onDestroy.
        if (hasChanges) {
            saveSettings()
        }
        super.onDestroy()
        _binding = null
    }

    /**
     * Merges slots returned by an editor into schedule, for the item that matches the current type
     * text. Version 2 replaces one day's slot list with new Slots objects. Other versions write
     * into flat per-control arrays, where each day's slots occupy one contiguous block.
     */
    private fun retrieveData(daySlots: ArrayList<ScheduleDaySlot>, originalDayChange: Int) {
        var dayChangeLocal = originalDayChange
        schedule?.run {
                // run is inline, so this return leaves retrieveData when no item matches
                // viewModel.typeSelectionText.
                val intPosition = getViewSchedulePositionIndex(viewModel.typeSelectionText) ?: return
                if(scheduleVersion == 2) {
                    // In day mode the target day is the visible page, or the active day before any
                    // page has been reported; in week mode the day passed by the caller is kept.
                    if (isDay) {
                        if (currentDayOfWeekIndex == null)
                            dayChangeLocal = data[intPosition].active?.day ?: -1
                        else dayChangeLocal = currentDayOfWeekIndex!!
                    }

                    // Only slots for the target day are kept; entries for other days in daySlots
                    // are ignored by this branch.
                    val newSlots = daySlots.filter { it.day == dayChangeLocal }
                    val weekDays = (data[intPosition].days as DataItemDaysWrapper.DaysObject).items.toMutableList()
                    val newSlotTimes = newSlots.map { it.time }.toSet()
                    val updatedDay = weekDays[dayChangeLocal]
                    // The day's slots are replaced as a whole. Each new slot carries Time, Mode
                    // and Setpoint controls named @S_TIME_SLOT, @MODE and @SETPOINT, the names
                    // that saveScheduleSettings looks up later, and it keeps the editor's slot
                    // name.
                    updatedDay.slots = ArrayList(
                        newSlots.map { slot ->
                            if (slot.time in newSlotTimes) {
                                // In Celsius mode a null setpoint becomes 0 before conversion; in
                                // Fahrenheit mode it is stored as null.
                                val setPoint =
                                    if (isCelsius) TemperatureUtils.toFahrenheit(slot.heatSetpoint ?: 0) else slot.heatSetpoint
                                Slots(
                                    controls = ArrayList(
                                        listOf(
                                            Controls("Time", "@S_TIME_SLOT", "TIME_VIEW", DataValueWrapper(stringValue = slot.time)),
                                            Controls("Mode", "@MODE", "INCREMENT_VALUE", DataValueWrapper(intValue = slot.modeSelectedIndex)),
                                            Controls("Setpoint", "@SETPOINT", "SINGLE_RANGEBAR", DataValueWrapper(intValue = setPoint))
                                        )
                                    ),
                                    name = slot.slot,
                                )
                            } else null
                        }.filterNotNull()
                    )

                    (data[intPosition].days as DataItemDaysWrapper.DaysObject).updateItems(weekDays)

                    // Version 2 always marks a change, even when the new slots equal the old ones.
                    markChanged()

                } else {
                    // Number of slots per day for this item, used as the stride into the flat
                    // arrays.
                    val slotLength = data[intPosition].slots.size
                    // The equipment type of the first slot decides which controls are written; an
                    // empty list gives null, and then nothing is written.
                    val slotEquipmentType = daySlots.firstOrNull()?.equipmentType
                    // Uses the visible page first, then the item's active day, then -1.
                    val currentDayOfWeek = currentDayOfWeekIndex ?: data[intPosition].active?.day ?: -1
                    // Day mode writes one day's block: with 4 slots per day and day 2, start is 8
                    // and end is 12. Week mode writes from index 0 for as many entries as daySlots
                    // holds.
                    val start = (if (isDay) currentDayOfWeek * slotLength else 0)
                    val end = start + (if (isDay) slotLength else daySlots.size)
                    // This local shadows the fragment's hasChanges field; the field is set only
                    // through markChanged after the loops.
                    var hasChanges = false
                    when (slotEquipmentType) {
                        EquipmentType.WATER_HEATER -> {
                            // i walks daySlots from 0 while slot walks the flat index, so in the
                            // example above daySlots[0] lands at index 8.
                            var i = 0
                            for (slot in start until end) {
                                val newSlot = daySlots[i++]
                                // Each control keeps one array for the whole week, and only the
                                // entry at the flat index is compared and replaced.
                                for (element in data[intPosition].control) {
                                    when (element.type) {
                                        ComponentViewType.TIME_VIEW.toString() -> {
                                            val timeValue = newSlot.time
                                            // valuesDiffer compares numbers by value, so an Int
                                            // from the editor and a Double of equal value count as
                                            // unchanged.
                                            if (element.value.value[slot].valuesDiffer(timeValue)) {
                                                element.value.value[slot] = timeValue
                                                hasChanges = true
                                            }
                                        }
                                        ComponentViewType.TEXT_TITLE_SWITCH.toString() -> {
                                            // The switch is stored as the Switcher value, not as a
                                            // raw boolean.
                                            val switchBool =
                                                if (newSlot.switchValue) Switcher.ON else Switcher.OFF
                                            if (element.value.value[slot].valuesDiffer(switchBool.value)) {
                                                element.value.value[slot] = switchBool.value
                                                hasChanges = true
                                            }
                                        }
                                        ComponentViewType.SINGLE_RANGEBAR.toString() -> {
                                            // A null heat setpoint leaves the stored value
                                            // untouched.
                                            val highSetPoint =
                                                newSlot.heatSetpoint?.let { it1 ->
                                                    if (isCelsius) {
                                                        TemperatureUtils.toFahrenheit(it1)
                                                    } else {
                                                        it1
                                                    }
                                                }
                                            if (highSetPoint != null && element.value.value[slot].valuesDiffer(highSetPoint)) {
                                                element.value.value[slot] = highSetPoint
                                                hasChanges = true
                                            }
                                        }
                                        ComponentViewType.INCREMENT_VALUE.toString() -> {
                                            val mode = newSlot.modeSelectedIndex
                                            if (element.value.value[slot].valuesDiffer(mode)) {
                                                element.value.value[slot] = mode
                                                hasChanges = true
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // HVAC uses the same indexing, but its dual range bar keeps separate heat
                        // and cool arrays.
                        EquipmentType.HVAC -> {
                            var i = 0
                            for (slot in start until end) {
                                val newSlot = daySlots[i++]
                                for (element in data[intPosition].control) {
                                    when (element.type) {
                                        ComponentViewType.TIME_VIEW.toString() -> {
                                            val timeValue = newSlot.time
                                            if (element.value.value[slot].valuesDiffer(timeValue)) {
                                                element.value.value[slot] = timeValue
                                                hasChanges = true
                                            }
                                        }
                                        // heatSetpoint feeds the heat array and coolSetpoint feeds
                                        // the cool array, and a null value in either is skipped on
                                        // its own.
                                        ComponentViewType.DUAL_RANGEBAR.toString() -> {
                                            val highSetPoint =
                                                newSlot.heatSetpoint?.let { it1 ->
                                                    if (isCelsius) {
                                                        TemperatureUtils.toFahrenheit(it1)
                                                    } else {
                                                        it1
                                                    }
                                                }
                                            val lowSetPoint =
                                                newSlot.coolSetpoint?.let { it1 ->
                                                    if (isCelsius) {
                                                        TemperatureUtils.toFahrenheit(it1)
                                                    } else {
                                                        it1
                                                    }
                                                }
                                            if (highSetPoint != null && element.heat.value.value[slot].valuesDiffer(highSetPoint)) {
                                                element.heat.value.value[slot] = highSetPoint
                                                hasChanges = true
                                            }
                                            if (lowSetPoint != null && element.cool.value.value[slot].valuesDiffer(lowSetPoint)) {
                                                element.cool.value.value[slot] = lowSetPoint
                                                hasChanges = true
                                            }
                                        }
                                        ComponentViewType.INCREMENT_VALUE.toString() -> {
                                            val mode = newSlot.modeSelectedIndex
                                            if (element.value.value[slot].valuesDiffer(mode)) {
                                                element.value.value[slot] = mode
                                                hasChanges = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                    // Skipped when every compared value matched, so an edit that changes nothing
                    // does not trigger a save.
                    if (hasChanges) {
                        markChanged()
                    }
                }

            }
    }

    /**
     * Compares two values, comparing numbers by their Double value. Two nulls are equal, 5 and 5.0
     * are equal, null and 0 differ, and a number differs from any string.
     */
    private fun Any?.valuesDiffer(other: Any?): Boolean {
        return when {
            this == null && other == null -> false
            this is Number && other is Number -> this.toDouble() != other.toDouble()
            else -> this != other
        }
    }

    fun checkIfJA13(): Boolean {
        // Returns true when no data item has a visible save action, which includes an empty data
        // list, and also when there is no schedule. The inner return leaves the method directly.
        return schedule?.data?.let { data ->
            return data.none { item -> item.saveAction.isVisible }
        } ?: true
    }

    fun setupToolBar() {
        // The host must be a ScheduleActivity; any other host makes this cast throw.
        val toolbar = (requireActivity() as ScheduleActivity).binding.singleToolbar
        toolbar.visible()

        toolbar.setVisibilityFirstButton(View.GONE)
        toolbar.setText(getString(equipmentSettingsData.equipmentAction.title))

        // The skip button names the mode it switches to, so day mode shows the week label; copy is
        // offered only in day mode and never for JA13.
        if (isDay) {
            toolbar.setSkipText(resources.getString(R.string.week))
            toolbar.setSkipVisibility(View.VISIBLE)
            binding.copy.visibility = if(isJA13) View.GONE else View.VISIBLE
        } else {
            toolbar.setSkipText(resources.getString(R.string.day))
            binding.copy.visibility = View.GONE
        }

        toolbar.binding?.includeHeaderSkip?.setTypeface(
            null,
            Typeface.BOLD
        )
        toolbar.binding?.includeHeaderSkip?.setTextColor(
            resources.getColor(
                R.color.link_blue_color,
                null
            )
        )
        toolbar.binding?.includeHeaderSkip?.inputType =
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        toolbar.setOnSkipButtonClickListener {
            try {
                // The direction is chosen from the label currently shown, so the label and isDay
                // must stay in step.
                if (toolbar.binding?.includeHeaderSkip?.text?.toString()
                   == resources.getString(R.string.week)  ) {

                    toolbar.setSkipText(resources.getString(R.string.day))
                    binding.copy.visibility = View.GONE
                    isDay = false
                } else {
                    toolbar.setSkipText(resources.getString(R.string.week))
                    binding.copy.visibility = if(isJA13) View.GONE else View.VISIBLE
                    // Suppresses one selectedDay update, so the next page selection, which can
                    // come from the rebuilt pager, does not overwrite the day chosen earlier
                    // before scrollToSelectedDay restores it.
                    toolbarDayChange = true
                    isDay = true
                }
                // The pager must be rebuilt because ScheduleDayPagerAdapter reads isDay for its
                // page count.
                setupDayViewScheduleUI()

            }
            catch (e: Exception){
                Timber.e(e, "Failed to direct to copy schedule")
            }
        }

        toolbar.setOnBackButtonClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Draws the whole screen from schedule: the on/off switch card, then the version 2 type
     * switcher, then the pager. collectScheduleFlow calls it again after each parsed response.
     */
    fun renderScheduleView() {
        setupSwitchButtonUI()
        setupSwitchTypeButtonUI()
        setupDayViewScheduleUI()
    }

    private fun setupSwitchButtonUI() {
        // The switch card appears only when schedule has a switch item; toggling it publishes at
        // once through onSwitchButtonChanged.
        val positionIndex = schedule?.getSwitchPositionIndex()
        val switchButtonCard = binding.scheduleSwitchButton
        if (positionIndex != null) {
            binding.inflateSwitchTitle.text = schedule!!.data[positionIndex].title
            binding.inflateSwitch.isChecked = schedule!!.data[positionIndex].value?.boolValue == true
            binding.inflateSwitch.setOnCheckedChangeListener { _, isChecked ->
                onSwitchButtonChanged(positionIndex, isChecked)
            }
            switchButtonCard.visibility = View.VISIBLE
        } else {
            switchButtonCard.visibility = View.GONE
        }
    }

    private fun setupSwitchTypeButtonUI() {
        // Only version 2 schedules offer a type switcher, and it is shown only when there is more
        // than one type to choose.
        if (scheduleVersion == 2) {
            val typeSwitcher = binding.scheduleTypeSwitcher
            typeSwitcher.visibility =
                if (viewModel.scheduleTypes.size > 1) View.VISIBLE else View.GONE
            typeSwitcher.setOnClickListener {
                // Each click builds a new dialog with the current types and selection, and keeps
                // it in scheduleTypeDialog so that onScheduleTypeClickListener can dismiss it.
                scheduleTypeDialog =
                    ScheduleTypeBottomSheetDialog(
                        this,
                        viewModel.scheduleTypes,
                        viewModel.scheduleTypeSelected
                    )
                activity?.supportFragmentManager?.let { it ->
                    it.beginTransaction()?.let { it1 ->
                        scheduleTypeDialog?.let { it2 ->
                            it1.add(
                                it2,
                                scheduleTypeDialog?.tag
                            ).commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    private fun setupDayViewScheduleUI() {
        // Rebuilds the pager for the current type and mode on every call; returns early when
        // schedule is null or no item matches the type text.
        schedule?.run {
            val intPosition = getViewSchedulePositionIndex(viewModel.typeSelectionText) ?: return

            val dataItems = data
            val viewPager = binding.scheduleOverviewViewPager
            // -1 means the item has no active slot or day.
            val highlightedSlot = data[intPosition].active?.slot ?: -1
            val highlightedDay = data[intPosition].active?.day ?: -1
            val initByIndex = getSlotCount(intPosition)

            // Day tabs show only in day mode, where the pager has one page per day.
            binding.scheduleOverviewTabs.visibility = if(isDay) View.VISIBLE else View.GONE

            viewPager.adapter = ScheduleDayPagerAdapter(this@ScheduleFragment, intPosition, highlightedSlot, highlightedDay, initByIndex, dataItems)

            // Unregistering first keeps repeated calls from stacking duplicate callbacks.
            viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
            viewPager.registerOnPageChangeCallback(onPageChangeCallback)

            // Tab labels and ids come from ScheduleDayOfWeek, looked up by page position.
            TabLayoutMediator(binding.scheduleOverviewTabs, viewPager) { tab, position ->
                val dayOfWeek = ScheduleDayOfWeek.getByIndex(position)
                tab.text = dayOfWeek.shortLabel.uppercase()
                tab.id = dayOfWeek.idLocator
            }.attach()
            // Keeping every page alive avoids recreating day fragments when swiping; in week mode
            // the limit is 1.
            viewPager.offscreenPageLimit = viewPager.adapter!!.itemCount

            // refresh position highlight
            if (firstVisit) {
                // Posted so the scroll runs after the pager has taken the new adapter. The first
                // visit opens the active day and stores it as selectedDay, while later calls in
                // day mode restore viewModel.selectedDay.
                viewPager.post() { this@ScheduleFragment.scrollToActiveDay(binding.scheduleOverviewTabs, dataItems, intPosition, viewPager) }
                viewModel.selectedDay = data[intPosition].active?.day ?: -1
                firstVisit = false
            } else {
                if (isDay) {
                    viewPager.post() { this@ScheduleFragment.scrollToSelectedDay(binding.scheduleOverviewTabs, this@ScheduleFragment, viewPager) }
                }

            }

            binding.copy.setOnClickListener {
                val activity = requireActivity() as ScheduleActivity
                // Copy uses the page currently shown as its source day.
                val selectedDayOfWeek = binding.scheduleOverviewViewPager.currentItem
                activity.directToCopySchedule(selectedDayOfWeek, schedule!!, viewModel.typeSelectionText, scheduleVersion)
            }
        }


    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // In day mode each selected page becomes the shared selectedDay, except right after
            // the toolbar switched back to day mode, when only the flag is cleared.
            // currentDayOfWeekIndex is updated in every case, and retrieveData uses it as the
            // edited day.
            if (!toolbarDayChange) {
                if (isDay) {
                    viewModel.selectedDay = position
                }
            } else {
                toolbarDayChange = false
            }
            currentDayOfWeekIndex = position

            // position indexes ScheduleDayOfWeek.entries, so it must fall within that enum's
            // range.
            firebaseAnalyticsManager.onWeekPageSelected(equipmentSettingsData.equipmentDetails.equipmentType, ScheduleDayOfWeek.entries[position].fullName)

            super.onPageSelected(position)
        }
    }


    /**
     * Moves the tabs and pager to the item's active day without animation, passing -1 when the
     * item has none.
     */
    private fun scrollToActiveDay(
        tabLayout: TabLayout,
        tagTitles: List<DataItem>,
        tabPosition: Int,
        viewPager: ViewPager2
    ) {
        tabLayout.setScrollPosition(tagTitles[tabPosition].active?.day ?: -1, 0f, true)
        viewPager.setCurrentItem(tagTitles[tabPosition].active?.day ?: -1, false)
    }

    private fun scrollToSelectedDay(
        tabLayout: TabLayout,
        scheduleFragment: ScheduleFragment,
        viewPager: ViewPager2
    ) {
        // Restores the day kept in the shared view model.
        tabLayout.setScrollPosition(scheduleFragment.viewModel.selectedDay, 0f, true)
        viewPager.setCurrentItem(scheduleFragment.viewModel.selectedDay, false)
    }

    /**
     * Publishes the switch state at once. The message holds the equipment details fields whose
     * names match the device identifiers, then maps the switch item's name to isChecked. It is
     * sent through setMessage, whereas schedule saves use setMessageConfig.
     */
    private fun onSwitchButtonChanged(position: Int, isChecked: Boolean) {
        val gson = Gson()
        val mJSONObject = JSONObject()
        val arrayListofIdentifiers = templateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        var obj: JSONObject

        obj = JSONObject(gson.toJson(equipmentSettingsData.equipmentDetails))
        for (i in obj.keys()) {
            for (j in arrayListofIdentifiers) {
                // Matching ignores case, and the message uses the identifier's spelling:
                // identifier SERIALNUMBER against details key serialNumber puts the value under
                // SERIALNUMBER.
                if (j.equals(i, ignoreCase = true)) {
                    mJSONObject.put(j, JSONObject(gson.toJson(equipmentSettingsData.equipmentDetails)).get(i))
                }
            }
        }
        mJSONObject.put(schedule!!.data[position].name, isChecked)
        // The change is also recorded, so the full schedule is published again on the next save.
        markChanged()
        val jsonStringMessage = mJSONObject.toString()
        mqttConnectionManager.setMessage(jsonStringMessage)
        firebaseAnalyticsManager.onLoadScheduleDays(equipmentSettingsData.equipmentDetails.equipmentType)
    }

    private fun saveSettings() {
        // Publishes only when a schedule is loaded and an item matches the current type text.
        schedule?.let {
            it.getViewSchedulePositionIndex(viewModel.typeSelectionText)?.let { it1 ->
                saveScheduleSettings(it1)
            }
        }
    }

    /**
     * Builds the configuration message for the item at position and publishes it. The message
     * carries the matching equipment identifier fields plus a schedule object. For version 2 that
     * object uses the smart bucket layout, and for other versions it holds named arrays.
     */
    private fun saveScheduleSettings(position: Int) {
        val gson = Gson()
        val mJSONObject = JSONObject()
        val arrayListofIdentifiers = templateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        var obj: JSONObject

        obj = JSONObject(gson.toJson(equipmentSettingsData.equipmentDetails))
        for (i in obj.keys()) {
            for (j in arrayListofIdentifiers) {
                if (j.equals(i, ignoreCase = true)) {
                    mJSONObject.put(j, JSONObject(gson.toJson(equipmentSettingsData.equipmentDetails)).get(i))
                }
            }
        }

        val scheduleObject = JSONObject()
        // Each control's weekly array goes out under the control's name, and the day-off array is
        // added when present.
        if (scheduleVersion != 2) {
            if (schedule!!.data[position].dayOff != null) {
                val dayOffArray = JSONArray()
                for (dayOff in schedule!!.data[position].dayOff!!.value.value) {
                    dayOffArray.put(dayOff)
                }
                scheduleObject.putOpt(
                    schedule!!.data[position].dayOff!!.name,
                    dayOffArray
                )
            }
            for (mControl in schedule!!.data[position].control) {

                // A dual range bar contributes two arrays, one under the heat name and one under
                // the cool name.
                if (mControl.type == ComponentViewType.DUAL_RANGEBAR.toString()) {

                    val heatArray = JSONArray()
                    for (subItem in mControl.heat.value.value) {
                        heatArray.put(subItem)
                    }

                    val coolArray = JSONArray()
                    for (subItem in mControl.cool.value.value) {
                        coolArray.put(subItem)
                    }

                    scheduleObject.putOpt(
                        mControl.heat.name,
                        heatArray
                    )

                    scheduleObject.putOpt(
                        mControl.cool.name,
                        coolArray
                    )

                } else {
                    val jsonArray = JSONArray()

                    for (value in mControl.value.value) {
                        jsonArray.put(value)
                    }

                    scheduleObject.putOpt(
                        mControl.name,
                        jsonArray
                    )
                }
            }

        } else {
            // smart bucket schedule save info
            mJSONObject.put("version", equipmentSettingsData.equipmentDetails.scheduleVersion.toString())
            // The selected type goes out as its index, not its name.
            scheduleObject.putOpt(
                "@SCHEDULE_TYPE",
                viewModel.scheduleTypeSelected
            )

            // extract slots names across the week
            val weeks = schedule!!.data[position].days as DataItemDaysWrapper.DaysObject
            val slotsName = JSONArray()
            // Slot times are flattened day by day, so 7 days of 4 slots give 28 entries. Each slot
            // must carry an @S_TIME_SLOT control or first throws; slots built by retrieveData
            // always do.
            weeks.items.map { it ->
                it.slots.map {   subItem ->
                    slotsName.put(subItem.controls.first { subItem ->
                        subItem.name == "@S_TIME_SLOT"
                    }.value?.stringValue)
                }
            }
            scheduleObject.putOpt("@S_TIME_SLOT", slotsName)

            // extract set points across the week
            val setPoints = JSONArray()
            (schedule!!.data[position].days as DataItemDaysWrapper.DaysObject).items.map { it ->
                it.slots.map {   subItem ->
                    setPoints.put(subItem.controls.first { subItem ->
                        subItem.name == "@SETPOINT"
                    }.value?.intValue)
                }
            }
            // Setpoints and modes are flattened in the same day and slot order, so index k refers
            // to the same slot in all three arrays.
            scheduleObject.putOpt("@SETPOINT", setPoints)

            // extract modes across the week
            val modes = JSONArray()
            (schedule!!.data[position].days as DataItemDaysWrapper.DaysObject).items.map { it ->
                it.slots.map {   subItem ->
                    modes.put(subItem.controls.first { subItem ->
                        subItem.name == "@MODE"
                    }.value?.intValue)
                }
            }
            scheduleObject.putOpt("@MODE", modes)

            // @DAYS lists each day's slot names, so a reader can split the flat arrays back into
            // days.
            val daysArray = JSONArray()
            val daysObject = schedule!!.data[position].days as DataItemDaysWrapper.DaysObject
            daysObject.items.forEach {
                val dayObject = JSONObject()
                dayObject.put("dayOfWeek", it.dayOfWeek)
                val slotsArray = JSONArray()
                it.slots.forEach{
                    slotsArray.put(it.name)
                }
                dayObject.put("slotNames", slotsArray)
                daysArray.put(dayObject)
            }

            scheduleObject.putOpt("@DAYS", daysArray)
        }

        mJSONObject.put("schedule", scheduleObject)

        val jsonStringMessage = mJSONObject.toString()
        // Sent with setMessageConfig, and hasChanges is cleared once the message has been handed
        // over.
        mqttConnectionManager.setMessageConfig(jsonStringMessage)
        firebaseAnalyticsManager.onSaveScheduleDays(equipmentSettingsData.equipmentDetails.equipmentType)
        hasChanges = false
    }

    /**
     * Shows a blocking progress, requests the settings for this action and device, and collects
     * the response in the view's lifecycle scope, so collection stops when the view is destroyed.
     * onCompletion hides the progress and sets up the toolbar once the flow ends, whether or not
     * it ended with an error.
     */
    private fun getScheduleData() {
        showBlockingProgress()
        val mwhSetting = WHSetting()
        mwhSetting.action = equipmentSettingsData.equipmentAction.action
        mwhSetting.deviceName = equipmentSettingsData.equipmentDetails.deviceName
        mwhSetting.serialNumber = equipmentSettingsData.equipmentDetails.serialNumber
        mwhSetting.version = equipmentSettingsData.equipmentDetails.scheduleVersion.toString()
        lifecycleScope.launch {
            val flow = userWebServiceManager.getWHSetting(mwhSetting)
                .onCompletion { handleScheduleDataError(this@ScheduleFragment, this, it) }
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                collectScheduleFlow(this@ScheduleFragment, viewLifecycleOwner, flow)
            }
        }
    }

    fun updateTypeSelectionText() {
        // Shows the current type name and, when they are found, passes that type's Mode
        // constraints to the host activity.
        binding.scheduleTypeSelection.text = (viewModel.typeSelectionText)
        filterSmartbuckConstraints()?.let {
            (requireActivity() as ScheduleActivity).updateScheduleType(it)
        }
    }

    private fun filterSmartbuckConstraints(): Constraints? {
        // Takes the first control labelled Mode among items whose scheduleTypeName equals the
        // current type text, or returns null when none matches.
        var mode: Constraints? = null
        schedule?.data?.filter { item -> item.scheduleTypeName == viewModel.typeSelectionText }
            ?.flatMap { item -> item.control }
            ?.firstOrNull { item -> item.label == "Mode" }
            ?.let { item ->
                mode = item.value.constraints
            }
        return mode
    }

    private fun markChanged() {
        hasChanges = true
    }

    override fun onScheduleTypeClickListener(typeName: String, typeIndex: Int) {
        // Choosing the type that is already selected records no change.
        if (viewModel.scheduleTypeSelected != typeIndex) {
            markChanged()
        }
        viewModel.scheduleTypeSelected = typeIndex
        updateTypeSelectionText()
        // Resetting firstVisit makes the rebuilt pager open on the new type's active day.
        firstVisit = true
        setupDayViewScheduleUI()
        scheduleTypeDialog?.dismiss()
    }

    companion object {
        /**
         * The bundle key must match the one read in onCreate.
         */
        fun newInstance(equipmentSettingsData: EquipmentSettingsData): ScheduleFragment =
            ScheduleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "ARGS_EQUIPMENT_SETTINGS_DATA",
                        equipmentSettingsData
                    )
                }
            }
    }
}
