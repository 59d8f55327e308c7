/*
 * Shows the selectable fan or operating modes of one schedule slot and sends the tapped mode index
 * back to the caller. The slot comes in as a parcelable argument read in onAttach. onViewCreated
 * then builds the list from either the slot's own mode array or the hosting ScheduleActivity's
 * schedule type, and renders it with the bottom sheet's mode adapter, using this fragment as
 * listener. A tap publishes a fragment result and navigates back, while onResume sets the toolbar
 * title by equipment type.
 */
package com.galrero.pellarel.views.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.databinding.FragmentScheduleDayTimeFanBinding
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeFanSpeedBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.FanModeListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Arguments key for the slot, written by newInstance and read in onAttach.
 */
const val ARG_SCHEDULE_SLOT_FAN_PARAM = "SCHEDULE_SLOT_FAN"
/**
 * Result bundle key holding the chosen mode index as an Int.
 */
const val ARG_CHANGE_FAN_MODE_PARAM = "SELECTED_SCHEDULE_SLOT_FAN"
/**
 * Request key a caller must register for to receive the chosen mode.
 */
const val ARG_SCHEDULE_SLOT_FAN_REQUEST_KEY = "SCHEDULE_SLOT_FAN_REQUEST_KEY"

@AndroidEntryPoint
class ScheduleDayFanModeFragment : Hilt_ScheduleDayFanModeFragment(), FanModeListener {

    private var _binding: FragmentScheduleDayTimeFanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private var fanAdapter: ChangeFanSpeedBottomSheetDialog.ModeAdapter? = null
    /**
     * If the argument is absent, the let below skips assignment and the first read in
     * setupFanModeList throws.
     */
    private lateinit var scheduleDaySlot: ScheduleDaySlot

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireArguments().getParcelable<ScheduleDaySlot>(ARG_SCHEDULE_SLOT_FAN_PARAM)?.let {
            scheduleDaySlot = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleDayTimeFanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFanModeList()
    }

    override fun onDestroyView() {
        // Drops the view binding so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
        super.onDestroyView()
    }

    private fun setupFanModeList() {
        binding.fragmentFanModeRecycler.layoutManager = LinearLayoutManager(activity)
        // Safe cast: with another host, scheduleType is null and the slot's own mode array is
        // used.
        val scheduleType = (activity as? ScheduleActivity)?.scheduleType
        var enumText: Map<Int, String> = mapOf()
        var selected = scheduleDaySlot.modeSelectedIndex
        // The schedule type's names are used only when the slot carries no modes of its own and
        // the host supplies a type.
        if (scheduleDaySlot.modeArray.isEmpty() && scheduleType != null) {
            // Map keys keep the original array positions after filtering, e.g. names [Auto, On,
            // Circulate] with allowable {0, 2} give {0: Auto, 2: Circulate}.
            enumText = scheduleType.enumText
                .withIndex()
                .associate { (index: Int, fanMode: String) -> Pair(index, fanMode) }
                .filterKeys { it in scheduleType.allowable }
            val selectedFanName = scheduleDaySlot.modeSelectedName
            val selectedIndex =
                enumText.mapValues { it.value }.entries.firstOrNull { (_, value) -> value == selectedFanName }?.key
                    ?: -1
            // The selection is taken by name, not by stored index; if the name is not among the
            // allowed entries, every schedule-type mode is shown and the stored index is kept.
            if (selectedIndex >= 0) {
                selected = selectedIndex
            } else {
                enumText = scheduleType.enumText
                    .withIndex()
                    .associate { (index: Int, fanMode: String) -> Pair(index, fanMode) }
            }
        } else {
            // Same filtering, applied to the slot's own names and allowable set; an unmatched name
            // empties the map so the fallback below applies.
            enumText = scheduleDaySlot.modeArray
                .withIndex()
                .associate { (index: Int, fanMode: String) -> Pair(index, fanMode) }
                .filterKeys { it in scheduleDaySlot.allowableModes }
            val selectedFanName = scheduleDaySlot.modeSelectedName
            val selectedIndex =
                enumText.mapValues { it.value }.entries.firstOrNull { (_, value) -> value == selectedFanName }?.key
                    ?: -1
            if (selectedIndex >= 0) {
                selected = selectedIndex
            } else {
                enumText = mapOf()
            }
        }
        // No allowed mode matched the selection: show every mode of the slot instead
        if (enumText.isEmpty()) {
            enumText = scheduleDaySlot.modeArray
                .withIndex()
                .associate { (index: Int, fanMode: String) -> Pair(index, fanMode) }
            selected = scheduleDaySlot.modeSelectedIndex
        }
        // Off is hidden for water heaters; lower limit and object name pass straight from the
        // slot.
        fanAdapter = ChangeFanSpeedBottomSheetDialog.ModeAdapter(
            modesMap = enumText,
            modeSelectedIndex = selected,
            lowerLimit = scheduleDaySlot.modeLowerLimit,
            objectName = scheduleDaySlot.modeObjectName,
            listener = this,
            hideOffMode = scheduleDaySlot.equipmentType == EquipmentType.WATER_HEATER
        )
        binding.fragmentFanModeRecycler.adapter = fanAdapter
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param scheduleDaySlot the slot whose fan mode is edited.
         * @return A new instance of fragment ScheduleDayFanModeFragment.
         */
        fun newInstance(scheduleDaySlot: ScheduleDaySlot) =
            ScheduleDayFanModeFragment().apply {
                // The slot travels in the arguments bundle so it survives fragment recreation.
                arguments = Bundle().apply {
                    putParcelable(ARG_SCHEDULE_SLOT_FAN_PARAM, scheduleDaySlot)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        setupToolBar()
    }

    private fun setupToolBar() {
        (activity as ScheduleActivity).binding.apply {
            this.singleToolbar.binding?.includeHeaderSkip?.apply {
                visibility = View.GONE
            }
        }
        (activity as ScheduleActivity).binding.apply {
            this.singleToolbar.binding?.includeHeaderTitle?.apply {
                // HVAC slots are titled as a fan choice, all other equipment as a mode change.
                if (scheduleDaySlot.equipmentType == EquipmentType.HVAC) {
                    text = requireContext().getString(R.string.fan)
                } else {
                    text = requireContext().getString(R.string.change_mode)
                }
            }
        }
    }

    override fun onFanModeClickListener(
        modeIndex: Int,
        objectName: String
    ) {
        // Only the index is sent; the listener's objectName argument is not forwarded.
        setFragmentResult(ARG_SCHEDULE_SLOT_FAN_REQUEST_KEY, bundleOf(Pair(ARG_CHANGE_FAN_MODE_PARAM, modeIndex)))
        // Leaves this screen after publishing, so the caller handles the result once it is
        // resumed.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

}
