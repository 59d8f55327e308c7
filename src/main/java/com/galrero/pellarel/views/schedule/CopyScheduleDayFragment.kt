/*
 * Lets the user copy one day of a schedule onto other days of the same week. The host passes the
 * day index, schedule, type, equipment type and version as arguments; onCreate copies them into
 * fields before onViewCreated uses them to build one checkable row per day. Row clicks collect the
 * chosen day indices in selectedDays. The save button hands these to the view model, signals the
 * caller through a fragment result and goes back.
 */
package com.galrero.pellarel.views.schedule

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.schedule.DataItemDaysWrapper
import com.galrero.pellarel.data.models.schedule.ScheduleResult
import com.galrero.pellarel.databinding.FragmentCopyScheduleDayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopyScheduleDayFragment : Hilt_CopyScheduleDayFragment() {
    /**
     * Scoped to this fragment, so it lives only as long as this screen.
     */
    private val viewModel: ScheduleViewModel by viewModels()
    private var _binding: FragmentCopyScheduleDayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var schedule: ScheduleResult ?= null
    /**
     * Index of the source day within the days list, not a day name.
     */
    var position = 0
    /**
     * Holds row indices, so it lines up with positions in the days list rather than with day
     * labels.
     */
    private val selectedDays = ArrayList<Int>()
    private var scheduleType = ""
    private var scheduleVersion = 0
    private lateinit var equipmentType: EquipmentType
    companion object {
        var ARGS_SELECTED_DAY = "ARGS_SELECTED_DAY"
            private set
        var ARGS_SCHEDULE = "ARGS_SCHEDULE"
            private set
        var ARGS_SCHEDULE_TYPE = "ARGS_SCHEDULE_TYPE"
            private set
        var ARGS_EQUIPMENT_TYPE = "ARGS_EQUIPMENT_TYPE"
            private set
        var ARGS_SCHEDULE_VERSION = "ARGS_SCHEDULE_VERSION"
            private set
        /**
         * Packs every argument that onCreate reads; building the fragment any other way leaves
         * requireArguments() to throw.
         */
        fun newInstance(
            position: Int,
            schedule: ScheduleResult,
            scheduleType: String,
            equipmentType: EquipmentType,
            scheduleVersion: Int
        ) = CopyScheduleDayFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGS_SELECTED_DAY,position)
                putSerializable(ARGS_SCHEDULE,schedule)
                putString(ARGS_SCHEDULE_TYPE,scheduleType)
                putSerializable(ARGS_EQUIPMENT_TYPE,equipmentType)
                putInt(ARGS_SCHEDULE_VERSION,scheduleVersion)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads all arguments here, before any view exists, because onViewCreated relies on
        // schedule and position already being set.
        position = requireArguments().getInt(ARGS_SELECTED_DAY)
        schedule = requireArguments().getSerializable(ARGS_SCHEDULE) as ScheduleResult
        scheduleType = requireArguments().getString(ARGS_SCHEDULE_TYPE).orEmpty()
        equipmentType = requireArguments().getSerializable(ARGS_EQUIPMENT_TYPE) as EquipmentType
        scheduleVersion = requireArguments().getInt(ARGS_SCHEDULE_VERSION)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the toolbar gets its title back after the user returns from
        // another screen. The cast means the fragment only works inside ScheduleActivity.
        setupToolBar()
        viewModel.onCopyScheduleDayStart(equipmentType)
    }
    private fun setupToolBar(){
        (activity as ScheduleActivity).binding.singleToolbar.binding?.includeHeaderSkip?.visibility = View.GONE
        (activity as ScheduleActivity).binding.singleToolbar.binding?.includeHeaderTitle?.text =
            resources.getString(R.string.schedule_copy_setting)
    }

    private fun saveCopyDay() {
        // The edits change the shared schedule object in place, so the caller sees them after the
        // back press; the result only tells it that the schedule changed.
        viewModel.saveCopyDay(position, selectedDays, schedule!!, equipmentType, scheduleType, scheduleVersion)
        // Empty bundle: the key alone is the signal.
        setFragmentResult("ARG_SCHEDULE_COPY_DONE_REQUEST_KEY", bundleOf())
        // Leaves the screen once the copy is done. The save button is the only trigger.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = binding.copyScheduleContainer
        binding.copyScheduleSaveButton.setOnButtonClickListener { saveCopyDay() }
        for (item in schedule!!.data) {
            // Only items whose type matches the schedule view type, ignoring case, produce rows;
            // other items are skipped.
            if (item.type.equals(ComponentViewType.VIEW_SCHEDULE.toString(), true)) {
                // Both wrapper shapes become a plain list of day labels, so the code below does
                // not depend on the source format.
                val days = when (val wrapper = item.days) {
                    is DataItemDaysWrapper.DaysObject -> wrapper.items.map { it.dayOfWeek }
                    is DataItemDaysWrapper.DaysStrings -> wrapper.items
                }
                binding.copyScheduleDescription.apply {
                    val text = getString(R.string.copy_header_info_format)
                    // Fills the format string with the source day's label. For example, position 2
                    // in a seven-day list uses days[2]. The flag 0 selects legacy HTML parsing.
                    this.text = Html.fromHtml(String.format(text, days[position]), 0)
                }

                val size = days.size
                for (i in 0 until size) {
                    // Inflated with attachToRoot false, so the layout params come from the
                    // container, and the row is added explicitly further down.
                    val root = LayoutInflater.from(view.context).inflate(R.layout.item_checkable, container, false)
                    val checkIcon = root.findViewById<ImageView>(R.id.checkable_icon)
                    (root.findViewById<View>(R.id.checkable_label) as TextView).apply {
                        text = days[i]
                        // The source day is shown already checked, dimmed and disabled, so it
                        // can't be picked as its own target and never enters selectedDays.
                        if (i == position) {
                            append(" " + getString(R.string.you_are_copying_day))
                            alpha = 0.5f
                            isEnabled = false
                            root.isEnabled = false
                            checkIcon.visibility = View.VISIBLE
                        } else {
                            checkIcon.visibility = View.GONE
                            // selectedDays mirrors the check mark. A day is added when checked
                            // and taken out when unchecked, so a day toggled twice is not kept.
                            root.setOnClickListener {
                                // The row's selected state stores the check mark. No separate flag
                                // is kept per row.
                                root.isSelected = !root.isSelected
                                checkIcon.visibility = if (root.isSelected) View.VISIBLE else View.GONE
                                if (root.isSelected) {
                                    selectedDays.add(i)
                                } else {
                                    selectedDays.remove(i)
                                }
                            }
                        }
                    }
                    container.addView(root)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created here and cleared in onDestroyView, so the binding follows the view's lifecycle
        // rather than the fragment's.
        _binding = FragmentCopyScheduleDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may
        // still be kept on the back stack.
        _binding = null
    }
}
