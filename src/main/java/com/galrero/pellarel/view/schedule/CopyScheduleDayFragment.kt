package com.galrero.pellarel.view.schedule

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.custom_views.ComponentViewType
import com.galrero.pellarel.model.schedule.ScheduleResult
import com.galrero.pellarel.utils.AppConstants

class CopyScheduleDayFragment : BaseFragment() {
    private var schedule: ScheduleResult ?= null
    var position = 0
    private val selectedDays = ArrayList<Int>()
    private var displayName = ""
    private var deviceType = ""
    private var locationId = 0
    private var equipmentId = 0
    companion object {
        var ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID"
            private set
        var ARGS_LOCATION_ID = "ARGS_LOCATION_ID"
            private set
        var ARGS_SELECTED_DAY = "ARGS_SELECTED_DAY"
            private set
        var ARGS_SCHEDULE = "ARGS_SCHEDULE"
            private set
        var ARGS_DISPLAY_NAME = "ARGS_DISPLAY_NAME"
            private set
        var ARGS_EQUIPMENT_TYPE = "ARGS_EQUIPMENT_TYPE"
            private set
        /**
         * The location and equipment id keys are never filled in here, so those fields keep their
         * default of 0.
         */
        fun newInstance(
            postion: Int,
            schedule: ScheduleResult,
            displayName: String,
            device_type: String
        ) = CopyScheduleDayFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGS_SELECTED_DAY,postion)
                putSerializable(ARGS_SCHEDULE,schedule)
                putSerializable(ARGS_DISPLAY_NAME,displayName)
                putSerializable(ARGS_EQUIPMENT_TYPE,device_type)
            }
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Arguments must be set through newInstance. A missing bundle or schedule throws here
        // rather than later.
        position = arguments!!.getInt(ARGS_SELECTED_DAY)
        schedule = arguments!!.getSerializable(ARGS_SCHEDULE) as ScheduleResult
        displayName = arguments!!.getString(ARGS_DISPLAY_NAME).toString()
        deviceType = arguments!!.getString(ARGS_EQUIPMENT_TYPE).toString()
    }

    override fun onResume() {
        super.onResume()
        setupToolBar()
        // Only water heater and HVAC schedules are logged, and the device type is matched ignoring
        // case.
        if(mFireBaseAnalyticsHelper != null){
            if(deviceType.equals(AppConstants.WATER_HEATER,true)){
                mFireBaseAnalyticsHelper!!.setScreenData("Schedule Copy Open","WH_SCHEDULE_COPY")
            }
            else if(deviceType.equals(AppConstants.HVAC,true)){
                mFireBaseAnalyticsHelper!!.setScreenData("Schedule Copy Open","HVAC_SCHEDULE_COPY")
            }

        }
    }
    /**
     * The toolbar belongs to the host activity, so this fragment must be shown inside
     * ScheduleActivity. It runs on every resume so the shared toolbar gets this screen's title and
     * save action back.
     */
    private fun setupToolBar(){
        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar)!!.findViewById<TextView>(R.id.includeHeaderSkip)
            .visibility = View.VISIBLE
        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar)!!.findViewById<TextView>(R.id.includeHeaderSkip)
            .text = resources.getString(R.string.schedule_Save)

        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar)!!.findViewById<TextView>(R.id.includeHeaderSkip)
            .setOnClickListener(View.OnClickListener {
                saveCopyDay()
            })
        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar)!!.findViewById<TextView>(R.id.includeHeaderTitle)
            .text = resources.getString(R.string.schedule_copy_setting)

    }

    /**
     * Copies the day at position onto every day in selectedDays. With nothing selected, no values
     * change but the screen still closes.
     */
    private fun saveCopyDay() {
        Log.i("data", selectedDays.toString())
        // Only schedule items are copied. The edits change the shared schedule object in place, so
        // the caller sees them after the back press and nothing is returned.
        for (item in schedule!!.data) {
            if (item.type.equals(ComponentViewType.VIEW_SCHEDULE.toString(), true)) {
                // start of the copied day's slots
                val sourceOffset = position * item.slots.size
                if (item.dayOff != null) {
                    val size = selectedDays.size
                    for (i in 0 until size) {
                        // The day-off flag list is indexed by day, so each chosen day takes the
                        // copied day's flag.
                        item.dayOff!!.value.value[selectedDays[i]] = item.dayOff!!.value.value[position]
                    }
                }

                //region - for all control
                for (dr in item.control) {
                    for ((slotIndex, _) in item.slots.withIndex()) {
                        val size = selectedDays.size
                        for (dayIndex in 0 until size) {
                            // Control values are stored day after day in one flat list, so a day's
                            // slots start at day times the slot count. With 4 slots, copying day 2
                            // onto day 5 reads indexes 8 to 11 and writes indexes 20 to 23.
                            val targetOffset = selectedDays[dayIndex] * item.slots.size
                            // A dual range bar keeps separate heat and cool lists with the same
                            // layout, so both must be copied. Every other control has a single
                            // value list.
                            if (dr.type.equals(ComponentViewType.DUAL_RANGEBAR.toString())) {
                                dr.heat!!.value!!.value[targetOffset + slotIndex] =
                                    dr.heat!!.value!!.value[sourceOffset + slotIndex]
                                dr.cool!!.value!!.value[targetOffset + slotIndex] =
                                    dr.cool!!.value!!.value[sourceOffset + slotIndex]
                            } else {
                                dr.value!!.value[targetOffset + slotIndex] =
                                    dr.value!!.value[sourceOffset + slotIndex]
                            }
                        }
                    }
                }
            }
        }
        if(mFireBaseAnalyticsHelper != null){
            if(deviceType.equals(AppConstants.WATER_HEATER,true)){
                mFireBaseAnalyticsHelper!!.sendItemData("WH","WH_SCHEDULE_COPY_SAVE","Copy Save Click")
            }
            else if(deviceType.equals(AppConstants.HVAC,true)){
                mFireBaseAnalyticsHelper!!.sendItemData("WH","HVAC_SCHEDULE_COPY_SAVE","Copy Save Click")
            }

        }
        Log.i("index", schedule!!.data.toString())
        // Leaves the screen once the copy is done. The toolbar save button is the only trigger.
        activity!!.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<View>(R.id.copy_schedule_day_container) as ViewGroup

        view.findViewById<TextView>(R.id.copy_equipment_name).apply {
            text = "" + displayName
        }
        // One row is built per day name of each schedule item. The row index is the day index used
        // in saveCopyDay.
        for (item in schedule!!.data) {
            if (item.type.equals(ComponentViewType.VIEW_SCHEDULE.toString(), true)) {
                view.findViewById<TextView>(R.id.copy_header_info).apply {
                    val text = getString(R.string.copy_header_info_format)
                    // The header names the day being copied, found by the same index used as the
                    // copy source.
                    this.text = Html.fromHtml(String.format(text, item.days[position]), 0)
                }

                val size = item.days.size
                for (i in 0 until size) {
                    val root = LayoutInflater.from(view.context).inflate(R.layout.item_checkable, container, false)
                    val checkBox = root.findViewById<View>(R.id.checkable_checkbox) as CheckBox
                    (root.findViewById<View>(R.id.checkable_label) as TextView).apply {
                        text = item.days[i]
                        // The source day is shown checked and disabled and gets no click listener,
                        // so it can never enter selectedDays or be copied onto itself.
                        if (i == position) {
                            append(" " + getString(R.string.you_are_copying_day))
                            alpha = 0.5f
                            isEnabled = false
                            root.isEnabled = false
                            checkBox.isChecked = true
                            checkBox.isEnabled = false
                        } else {
                            // selectedDays mirrors the checkbox state. A day is added when checked
                            // and taken out when unchecked, so a day toggled twice is not kept.
                            root.setOnClickListener {
                                checkBox.isChecked = !checkBox.isChecked
                                root.isSelected = checkBox.isChecked
                                if (checkBox.isChecked) {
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_copy_schedule_day, container, false)
}
