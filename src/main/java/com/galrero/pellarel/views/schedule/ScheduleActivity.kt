/*
 * Hosts the schedule screens in one content frame under a shared toolbar. onCreate inflates the
 * layout and, on newer releases, applies system-bar insets. Only when the launching intent carries
 * equipment settings does it store them, title the toolbar from their action and show
 * ScheduleFragment as the root screen. The public redirect methods swap other schedule fragments
 * into the same frame and put each on the back stack, so Back returns to the screen before.
 * scheduleType is kept here through updateScheduleType.
 */
package com.galrero.pellarel.views.schedule

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.data.models.schedule.Constraints
import com.galrero.pellarel.data.models.schedule.DynamicScheduleConstraints
import com.galrero.pellarel.data.models.schedule.ScheduleResult
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleActivity : Hilt_ScheduleActivity() {
    private val viewModel :ScheduleMainViewModel by viewModels()
    /**
     * Set only in onCreate from the intent extra; setupToolbar and directToCopySchedule read it,
     * so calling them before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var equipmentSettingsData: EquipmentSettingsData
    var scheduleType : Constraints ?= null
        /**
         * Only updateScheduleType writes it, so it stays null until that is called.
         */
        private set
    private var _binding: ActivitySingleFragmentBinding? = null
    /**
     * Throws NullPointerException if read before inflation in onCreate or after onDestroy clears
     * the backing field.
     */
    val binding: ActivitySingleFragmentBinding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Insets are handled only on API 35 and later; on older releases the views keep their
        // layout padding and margins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Only the top padding changes, to the status bar height, so the toolbar content
                // sits below the status bar while its other padding stays as laid out.
                view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
                insets
            }

            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = systemBars.bottom
                }
                // Assigning the same params back makes the view request a new layout, so the
                // changed bottom margin takes effect.
                view.layoutParams = view.layoutParams
                // Returned unconsumed, so child views still receive the insets.
                insets
            }
        }
        // If the extra is missing, neither the toolbar nor any fragment is set up and the frame
        // stays empty.
        intent.extras?.let {
            val equipmentSettingsData = it.getParcelable<EquipmentSettingsData>("ARGS_EQUIPMENT_SETTINGS_DATA")
            if (equipmentSettingsData != null) {
                this.equipmentSettingsData = equipmentSettingsData
                setupToolbar()
                redirectToScheduleFragment()
            }
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.singleToolbar.binding?.let {
            it.includeHeaderBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            it.includeHeaderSkip.visibility = View.INVISIBLE
            it.includeHeaderTitle.visibility = View.VISIBLE
            it.includeHeaderTitle.text = getString(equipmentSettingsData.equipmentAction.title)
        }
    }

    private fun redirectToScheduleFragment() {
        // No back stack entry, so Back from this first screen leaves the activity.
        replaceFragmentSafely(
            fragment = ScheduleFragment.newInstance(equipmentSettingsData),
            containerViewId = R.id.contentFrame,
            allowBackStack = false,
        )
    }

    fun redirectToScheduleTimeSlotFragment(
        scheduleDaySlots: List<ScheduleDaySlot>,
        position: Int,
        slotCount: List<Int>,
        constraints: DynamicScheduleConstraints
    ) {
        replaceFragmentSafely(
            fragment = ScheduleDayTimeSlotFragment.newInstance(
                scheduleDaySlots,
                position,
                slotCount,
                constraints
            ),
            containerViewId = R.id.contentFrame,
            allowBackStack = true,
        )
    }

    fun redirectToScheduleAddTimeSlotFragment(scheduleDaySlots: List<ScheduleDaySlot>, selectedDay : Int) {
        replaceFragmentSafely(
            fragment = AddTimeSlotFragment.newInstance(scheduleDaySlots,selectedDay),
            containerViewId = R.id.contentFrame,
            allowBackStack = true,
        )
    }

    fun redirectToScheduleTimeSlotChooseFanFragment(scheduleDaySlot : ScheduleDaySlot) {
        replaceFragmentSafely(
            fragment = ScheduleDayFanModeFragment.newInstance(scheduleDaySlot),
            containerViewId = R.id.contentFrame,
            allowBackStack = true,
        )
    }

    fun directToCopySchedule(position: Int, schedule: ScheduleResult, scheduleType : String,scheduleVersion : Int) {
        replaceFragmentSafely(
            fragment = CopyScheduleDayFragment.newInstance(
                schedule = schedule,
                scheduleType = scheduleType,
                position = position,
                equipmentType = equipmentSettingsData.equipmentDetails.equipmentType,
                scheduleVersion = scheduleVersion
            ),
            containerViewId = R.id.contentFrame,
            allowBackStack = true,
        )
    }

    fun updateScheduleType(constraints: Constraints) {
        scheduleType = constraints
    }
}
