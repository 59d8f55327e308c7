/*
 * Feeds an expandable list in which each group is a location from listDataHeader and each child is
 * one piece of that location's equipment, with water heaters and HVAC units drawn from different
 * row layouts. Child rows read their settings from the equipment's template models each time they
 * are bound. User actions on switches, sliders, steppers and fan arrows write straight back into
 * the same GetLocationEquiptmentDetails objects, so the list itself holds the edited state.
 * Several handlers call notifyDataSetChanged, which makes the list rebind rows from that changed
 * data. isSliderControl picks, for the whole adapter, whether HVAC set points are edited with two
 * range seek bars or with plus and minus steppers, and a location whose away template is true
 * shows no children and a distinct header icon.
 */
package com.galrero.pellarel.view.homeAway

import android.content.Context
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.custom_views.DottedLineView
import com.galrero.pellarel.custom_views.seekbarView.OnRangeChangedListener
import com.galrero.pellarel.custom_views.seekbarView.RangeSeekBar
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.AppConstants

import kotlin.math.roundToInt

/**
 * listDataHeader is kept by reference, and child edits change its equipment entries in place;
 * isSliderControl is fixed for the adapter's lifetime and only affects HVAC rows.
 */
class HomeAwayListAdapter(
    val context: Context,
    private val listDataHeader: List<GetLocationsItem>,
    private val isSliderControl: Boolean
) : BaseExpandableListAdapter() {

    /**
     * This method returns leaf at a specific index.
     * */
    override fun getChild(groupPosition: Int, childPosititon: Int): GetLocationEquiptmentDetails {
        // Indexes the location by group position and then its equipment list by child position, so
        // an out-of-range pair throws instead of returning null.
        return listDataHeader[groupPosition]
            .equiptmentDetails[childPosititon]
    }

    /**This methods returns child view for a vertical list*/
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // When the type is known, a fresh layout is inflated for each water heater or HVAC row
        // rather than reusing convertView; for any other type the incoming convertView is what
        // gets returned.
        var convertViews = convertView
        // The row label is the trimmed value of the first template whose objectName matches the
        // water heater display name, ignoring case; if none matches, the label stays empty.
        var nickNameEquipment = ""
        for (template in getChild(groupPosition, childPosition).templateModel) {
            if (template.objectName.equals(
                    AppConstants.WATER_HEATER_JSON.displayName,
                    ignoreCase = true
                )
            ) {
                nickNameEquipment = template.value.toString().trim()
                break
            }
        }
        val tempModel = getChild(groupPosition, childPosition)!!
        // The equipment type, compared without regard to case, decides which layout and controls
        // the row gets.
        if (tempModel.type.equals(AppConstants.WATER_HEATER, ignoreCase = true)) {
            val infalInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null root, layout attributes on the row layout's root element are not applied
            // at inflation time.
            convertViews = infalInflater.inflate(R.layout.raw_home_away_child, null)
            val equipmentName = convertViews!!.findViewById(R.id.rawHomeAwayEquipmentName) as TextView
            val equipmentSwitch = convertViews.findViewById(R.id.rawHomeAwayEquipmentSwitch) as Switch
            val homeAwayLayout = convertViews.findViewById(R.id.whHomeAwayLayout) as LinearLayout

            equipmentName.text = nickNameEquipment
            // The switch is set from the stored isAway flag before its listener is attached, so
            // this assignment does not fire the listener below.
            equipmentSwitch.isChecked =
                listDataHeader[groupPosition].equiptmentDetails[childPosition].isAway

            // Toggling writes the new state into the shared model and triggers a rebind, so the
            // row is redrawn from the stored flag.
            equipmentSwitch.setOnCheckedChangeListener { _, isCheck ->
                listDataHeader[groupPosition]!!
                    .equiptmentDetails[childPosition].isAway = isCheck
                notifyDataSetChanged()
            }

            // A unit counts as connected unless a connected-status template holds the Boolean
            // false; a missing template or a non-Boolean value leaves it connected.
            var isConnected = true
            for (model in tempModel.detailedTemplateModel!!) {
                if (model.objectName.equals(AppConstants.HVAC_JSON.CONNECTED_STATUS)) {
                    try {
                        if(model.value is Boolean){
                            if (!(model.value as Boolean)) {
                                isConnected = false
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Disconnected water heaters are dimmed to 40 percent opacity, and their layout and
            // away switch are disabled.
            if (isConnected) {
                homeAwayLayout.alpha = 1.0f
            } else {
                homeAwayLayout.alpha = 0.4f
            }
            homeAwayLayout.isEnabled=isConnected
            equipmentSwitch.isEnabled = isConnected
        } else if (tempModel.type.equals(AppConstants.HVAC, ignoreCase = true)) {
            val infalInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViews = infalInflater.inflate(R.layout.raw_home_away_child_hvac, null)

            //getting all data
            var curSet_Min: Float = 50f
            // Together with curSet_Min above, these form the cool range; the cool range and the
            // heat range below both stay at 50 to 92 unless the unit's templates carry
            // constraints.
            var curSet_Max: Float = 92f

            var heat_Min: Float = 50f
            var heat_Max: Float = 92f

            // Fan mode names in template order; the equipment's selected fan mode is an index into
            // this list.
            val fanModes: MutableList<String> = ArrayList()
            var isConnected = true

            // deadBand is the gap kept between the heat and cool set points. It stays 0, which
            // turns off every gap rule below, unless a deadband template holds a Double or a
            // Float.
            var deadBand = 0
            // One pass over the detailed templates collects the ranges, fan modes, connection
            // status and dead band. For repeated range or fan templates the later one wins, while
            // any false connection status marks the unit disconnected.
            for (model in tempModel.detailedTemplateModel!!) {
                if (model.objectName.equals(AppConstants.HVAC_JSON.COOL)) {
                    if (model.constraints != null) {
                        model.constraints.lowerLimit
                        curSet_Min = model.constraints.lowerLimit
                    }
                    if (model.constraints != null) {
                        model.constraints.upperLimit
                        curSet_Max = model.constraints.upperLimit
                    }

                } else if (model.objectName.equals(AppConstants.HVAC_JSON.HEAT)) {

                    if (model.constraints != null) {
                        model.constraints.lowerLimit
                        heat_Min = model.constraints.lowerLimit
                    }

                    if (model.constraints != null) {
                        model.constraints.upperLimit
                        heat_Max = model.constraints.upperLimit
                    }

                } else if (model.objectName.equals(AppConstants.HVAC_JSON.Fan)) {
                    if (model.constraints != null) {
                        // Clearing before adding means the list holds only the enumText of the
                        // last fan template that has constraints.
                        fanModes.clear()
                        fanModes.addAll(model.constraints.enumText)
                    }

                } else if (model.objectName.equals(AppConstants.HVAC_JSON.CONNECTED_STATUS)) {
                    // Same connection rule as for water heaters: only a Boolean false marks the
                    // unit disconnected.
                    try {
                        if(model.value is Boolean){
                            if (!(model.value as Boolean)) {
                                isConnected = false
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.objectName.equals(AppConstants.HVAC_JSON.DEADBAND)) {
                    try {
                        val value = model.value
                        // Fractional dead bands are truncated toward zero, so 2.9 becomes 2.
                        if (value is Double) {
                            deadBand = (model.value as Double).toInt()
                        } else if (value is Float) {
                            deadBand = (model.value as Float).toInt()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val homeAwayLayout = convertViews!!.findViewById(R.id.homeAwayLayout) as LinearLayout
            val equipmentName = convertViews.findViewById(R.id.rawHomeAwayEquipmentName) as TextView
            val equipmentSwitch = convertViews.findViewById(R.id.rawHomeAwayEquipmentSwitch) as Switch
            val heatBar = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.heatSeekbar) as RangeSeekBar
            val coolBar = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.coolSeekbar) as RangeSeekBar
            val fanModePrevious = convertViews.findViewById(R.id.fanModePrevious) as ImageView
            val fanModeNext = convertViews.findViewById(R.id.fanModeNext) as ImageView
            val fanModeSelectedText = convertViews.findViewById(R.id.fanModeSelected) as TextView
            val deadBandView = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.deadBandView) as DottedLineView
            val mainHeatCoolSeekBar = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.mainHeatCoolSeekBar) as LinearLayout
            val dualStepper = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.dualStepper) as LinearLayout

            val coolAutoSetPointText = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.coolAutoSetPointText) as TextView
            val heatAutoSetPointText = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.heatAutoSetPointText) as TextView

            val coolAutoSetPointIncrease = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.coolAutoSetPointIncrease) as TextView
            val coolAutoSetPointDecrease = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.coolAutoSetPointDecrease) as TextView
            val heatAutoSetPointIncrease = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.heatAutoSetPointIncrease) as TextView
            val heatAutoSetPointDecrease = convertViews.findViewById(com.galrero.econetconsumerandroid.R.id.heatAutoSetPointDecrease) as TextView

            //dead band range calculation
            if (deadBand > 0) {
                deadBandView.visibility = View.VISIBLE
                // The dotted marker gets a 40 dp top margin converted to pixels and a layout
                // weight of deadBand / 10, so a dead band of 3 takes weight 0.3 inside its
                // LinearLayout parent.
                val params =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.topMargin = (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    context.resources.displayMetrics
                )).toInt()
                params.weight = deadBand.toFloat() / 10
                params.gravity = Gravity.CENTER
                deadBandView.layoutParams = params

            } else {
                // With no dead band the marker takes no space at all.
                deadBandView.visibility = View.GONE
            }



            // In slider mode the heat bar's upper limit and the cool bar's lower limit are both
            // raised by the dead band: with the defaults and a dead band of 2, the heat bar runs
            // from 50 to 94 and the cool bar from 52 to 92.
            if (isSliderControl) {
                mainHeatCoolSeekBar.visibility = View.VISIBLE
                dualStepper.visibility = View.GONE
                heatBar.minProgress = heat_Min
                heatBar.maxProgress = heat_Max + deadBand
                coolBar.minProgress = curSet_Min + deadBand
                coolBar.maxProgress = curSet_Max

                // Indicator labels show whole numbers, matching the rounding applied when a thumb
                // moves.
                heatBar.setIndicatorTextDecimalFormat("0")
                coolBar.setIndicatorTextDecimalFormat("0")

                //settting data to views
                if (tempModel!!.coolSetPoint > 0) {
                    // A stored set point of zero or below counts as unset and leaves the bar's
                    // progress untouched.
                    coolBar.setProgress(tempModel.coolSetPoint.toFloat())
                }

                if (tempModel.heatSetPoint > 0) {
                    heatBar.setProgress(tempModel.heatSetPoint.toFloat())
                }

                coolBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                    override fun onRangeChanged(
                        view: RangeSeekBar,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean
                    ) {
                        // Only the left value is used, rounded to a whole number, so 72.6 stores
                        // 73.
                        tempModel.coolSetPoint = leftValue.roundToInt().toDouble()
                        // Once cool minus the dead band reaches the heat set point, the cool bar's
                        // minimum is pinned to the current value so it cannot be dragged lower:
                        // with heat 70 and a dead band of 3, cool at 73 gives 73 - 3 = 70, pinning
                        // the minimum at 73.
                        if (deadBand > 0) {
                            if (tempModel.coolSetPoint - deadBand <= tempModel.heatSetPoint) {
                                coolBar.minProgress = tempModel.coolSetPoint.toFloat()
                            }
                        }
                    }

                    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                    }

                    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                        // When the cool bar is released with more than the dead band between the
                        // set points, the heat bar's upper limit is reset to heat_Max, which
                        // undoes any pin set by the heat bar's listener.
                        if (deadBand > 0) {
                            if (tempModel.heatSetPoint + deadBand < tempModel.coolSetPoint) {
                                heatBar.maxProgress = heat_Max
                            }
                        }
                    }

                })

                heatBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                    override fun onRangeChanged(
                        view: RangeSeekBar,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean
                    ) {
                        tempModel.heatSetPoint = leftValue.roundToInt().toDouble()
                        // Mirror of the cool rule: when heat plus the dead band reaches cool, the
                        // heat bar's maximum is pinned at the current heat value, so heat 70, a
                        // dead band of 3 and cool 73 pin it at 70.
                        if (deadBand > 0) {
                            if (tempModel.heatSetPoint + deadBand >= tempModel.coolSetPoint) {
                                heatBar.maxProgress = tempModel.heatSetPoint.toFloat()
                            }
                        }
                    }

                    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                    }

                    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                        if (deadBand > 0) {
                            // Releasing the heat bar with room to spare restores the cool bar's
                            // minimum to curSet_Min.
                            if (tempModel.coolSetPoint - deadBand > tempModel.heatSetPoint) {
                                coolBar.minProgress = curSet_Min
                            }
                        }
                    }

                });
            } else {
                // Stepper mode works on local Int copies of the set points, truncated from the
                // model's values. The click listeners below capture these copies, update them and
                // write each change back to tempModel.
                var heat_data = tempModel.heatSetPoint.toInt()
                var cool_data = tempModel.coolSetPoint.toInt()

                mainHeatCoolSeekBar.visibility = View.GONE
                dualStepper.visibility = View.VISIBLE


                coolAutoSetPointText.text =
                    cool_data.toString() + context.resources.getString(R.string.temp_unit)

                heatAutoSetPointText.text =
                    heat_data.toString() + context.resources.getString(R.string.temp_unit)

                // Before any click, the shown cool value is raised to keep the dead band, so heat
                // 72, cool 73 and a dead band of 3 show cool as 75. Only the local copy and the
                // label change here, and tempModel keeps its stored value until a handler writes
                // it.
                if (deadBand > 0) {
                    if (heat_data + deadBand > cool_data) {
                        cool_data = heat_data + deadBand
                        coolAutoSetPointText.text =
                            cool_data.toString() + context.resources.getString(R.string.temp_unit)
                    }
                }
                // Lowers the shown heat value when cool minus the dead band falls below it,
                // keeping the same gap from the other side.
                if (deadBand > 0) {
                    if (cool_data - deadBand < heat_data) {
                        heat_data = cool_data - deadBand
                        heatAutoSetPointText.text =
                            heat_data.toString() + context.resources.getString(R.string.temp_unit)
                    }
                }

                heatAutoSetPointIncrease.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Raising heat stays within heat_Max. If the new heat plus the dead band
                        // would pass cool, cool is raised with it, and if that would pass
                        // curSet_Max the click does nothing. With heat 70, cool 73 and a dead band
                        // of 3, one press gives heat 71 and cool 74.
                        if (heat_data + 1 <= heat_Max) {
                            if (deadBand > 0) {
                                if (heat_data + 1 + deadBand > cool_data) {
                                    if (heat_data + 1 + deadBand <= curSet_Max) {
                                        cool_data = heat_data + 1 + deadBand
                                        tempModel.coolSetPoint = cool_data.toDouble()
                                        coolAutoSetPointText.text =
                                            cool_data.toString() + context.resources.getString(R.string.temp_unit)
                                    } else {
                                        return
                                    }
                                }
                            }
                            heat_data += 1
                            heatAutoSetPointText.text =
                                heat_data.toString() + context.resources.getString(R.string.temp_unit)
                            tempModel.heatSetPoint = heat_data.toDouble()
                        }
                    }
                })

                heatAutoSetPointDecrease.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Lowering heat only widens the gap to cool, so only the lower limit
                        // heat_Min is checked.
                        if (heat_data - 1 >= heat_Min) {
                            heat_data -= 1
                            heatAutoSetPointText.text =
                                heat_data.toString() + context.resources.getString(R.string.temp_unit)
                            tempModel.heatSetPoint = heat_data.toDouble()
                        }
                    }
                })

                // Holding the button repeats it. After 200 ms, if the button is still pressed, the
                // timer clicks once and fires another long click, which starts the next timer,
                // giving about five steps a second until release. Returning true consumes the long
                // press, so releasing the button does not add an extra click.
                heatAutoSetPointIncrease!!.setOnLongClickListener {
                    val timer: CountDownTimer = object : CountDownTimer(200, 200) {
                        override fun onTick(arg0: Long) {}
                        override fun onFinish() {
                            if (heatAutoSetPointIncrease!!.isPressed) {
                                heatAutoSetPointIncrease!!.performClick()
                                heatAutoSetPointIncrease!!.performLongClick()
                            }
                        }
                    }
                    timer.start()
                    true
                }

                // Same repeat-while-held behavior for lowering heat.
                heatAutoSetPointDecrease!!.setOnLongClickListener {
                    val timer: CountDownTimer = object : CountDownTimer(200, 200) {
                        override fun onTick(arg0: Long) {}
                        override fun onFinish() {
                            if (heatAutoSetPointDecrease!!.isPressed) {
                                heatAutoSetPointDecrease!!.performClick()
                                heatAutoSetPointDecrease!!.performLongClick()
                            }
                        }
                    }
                    timer.start()
                    true
                }

                coolAutoSetPointIncrease!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Raising cool only widens the gap to heat, so only curSet_Max is checked.
                        if (cool_data + 1 <= curSet_Max) {
                            cool_data += 1
                            coolAutoSetPointText.text =
                                cool_data.toString() + context.resources.getString(R.string.temp_unit)
                            tempModel.coolSetPoint = cool_data.toDouble()
                        }
                    }
                })

                coolAutoSetPointDecrease.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Lowering cool mirrors raising heat: if the new cool minus the dead band
                        // would drop below heat, heat is lowered with it, and if that would go
                        // under heat_Min the click is ignored. With heat 50, cool 53 and a dead
                        // band of 3, cool cannot go any lower.
                        if (cool_data - 1 >= curSet_Min) {
                            if (deadBand > 0) {
                                if (cool_data - 1 - deadBand < heat_data) {
                                    if (cool_data - 1 - deadBand >= heat_Min) {
                                        heat_data = cool_data - 1 - deadBand
                                        tempModel.heatSetPoint = heat_data.toDouble()
                                        heatAutoSetPointText.text =
                                            heat_data.toString() + context.resources.getString(R.string.temp_unit)
                                    } else {
                                        return
                                    }
                                }
                            }
                            cool_data -= 1
                            coolAutoSetPointText.text =
                                cool_data.toString() + context.resources.getString(R.string.temp_unit)
                            tempModel.coolSetPoint = cool_data.toDouble()
                        }
                    }
                })

                //Long press increase
                coolAutoSetPointIncrease!!.setOnLongClickListener {
                    val timer: CountDownTimer = object : CountDownTimer(200, 200) {
                        override fun onTick(arg0: Long) {}
                        override fun onFinish() {
                            if (coolAutoSetPointIncrease!!.isPressed) {
                                coolAutoSetPointIncrease!!.performClick()
                                coolAutoSetPointIncrease!!.performLongClick()
                            }
                        }
                    }
                    timer.start()
                    true
                }

                //Long press decrease
                coolAutoSetPointDecrease!!.setOnLongClickListener {
                    val timer: CountDownTimer = object : CountDownTimer(200, 200) {
                        override fun onTick(arg0: Long) {}
                        override fun onFinish() {
                            if (coolAutoSetPointDecrease!!.isPressed) {
                                coolAutoSetPointDecrease!!.performClick()
                                coolAutoSetPointDecrease!!.performLongClick()
                            }
                        }
                    }
                    timer.start()
                    true
                }


            }


            // The fan label is looked up by the stored index, and any index outside the list,
            // including every index of an empty list, shows an empty label. The fan arrows work
            // the same in slider and stepper modes.
            fanModeSelectedText.text = fanModes.getOrElse(tempModel.currentSelelctedFanMode.toInt()) { "" }

            // Previous steps back and wraps from the first mode to the last; with an empty list
            // the index becomes -1 and the label stays empty.
            fanModePrevious.setOnClickListener {
                var index: Int = tempModel.currentSelelctedFanMode.toInt() - 1
                if (index < 0) {
                    index = fanModes.size - 1
                }
                tempModel.currentSelelctedFanMode = index
                fanModeSelectedText.text = fanModes.getOrElse(tempModel.currentSelelctedFanMode.toInt()) { "" }
                // fanSpeed takes the newly selected mode's name, or keeps its old value when the
                // index has no entry.
                tempModel.fanSpeed = fanModes.getOrNull(tempModel.currentSelelctedFanMode.toInt()) ?: tempModel.fanSpeed
                notifyDataSetChanged()
            }

            // Next steps forward and wraps from the last mode back to index 0; an empty list also
            // yields 0.
            fanModeNext.setOnClickListener {
                var index: Int = tempModel.currentSelelctedFanMode.toInt() + 1
                if (index == fanModes.size) {
                    index = 0
                }
                tempModel.currentSelelctedFanMode = index
                fanModeSelectedText.text = fanModes.getOrElse(tempModel.currentSelelctedFanMode.toInt()) { "" }
                tempModel.fanSpeed = fanModes.getOrNull(tempModel.currentSelelctedFanMode.toInt()) ?: tempModel.fanSpeed
                notifyDataSetChanged()
            }

            equipmentName.text = nickNameEquipment

            listDataHeader[groupPosition].equiptmentDetails[childPosition].isAway = true
            equipmentSwitch.isChecked = listDataHeader[groupPosition].equiptmentDetails[childPosition].isAway


            // Besides isAway, the HVAC switch copies the selected fan mode name into fanSpeed, so
            // the stored speed follows the current index even if the arrows were never touched.
            equipmentSwitch.setOnCheckedChangeListener { _, isCheck ->
                listDataHeader[groupPosition].equiptmentDetails[childPosition].isAway =
                    isCheck
                listDataHeader[groupPosition].equiptmentDetails[childPosition].fanSpeed =
                    fanModes.getOrNull(tempModel.currentSelelctedFanMode.toInt()) ?: tempModel.fanSpeed

                notifyDataSetChanged()
            }
            // Disconnected HVAC rows are dimmed to 40 percent opacity, and the controls of both
            // slider and stepper modes are disabled.
            if (isConnected) {
                homeAwayLayout.alpha = 1.0f
            } else {
                homeAwayLayout.alpha = 0.4f
            }
            fanModePrevious.isEnabled = isConnected
            fanModeNext.isEnabled = isConnected
            coolBar.isEnabled = isConnected
            heatBar.isEnabled = isConnected
            homeAwayLayout.isEnabled=isConnected
            equipmentSwitch.isEnabled = isConnected
            heatAutoSetPointIncrease.isEnabled = isConnected
            heatAutoSetPointDecrease.isEnabled= isConnected
            coolAutoSetPointIncrease.isEnabled= isConnected
            coolAutoSetPointDecrease.isEnabled= isConnected

        }

        return convertViews!!
    }

    /**
     * This method returns the count of the leaf.
     * */
    override fun getChildrenCount(groupPosition: Int): Int {
        // A location shows no children when it has no equipment list or when its away template
        // value equals true. Otherwise every equipment entry is a child, whatever its type.
        return if (listDataHeader!![groupPosition].equiptmentDetails == null) {
            0
        } else {
            var childCount = listDataHeader!![groupPosition].equiptmentDetails.size

            for (tempModels in listDataHeader[groupPosition].templateModel) {
                if (tempModels.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.AWAY)) {
                    // Equality with true matches only a Boolean true; a string or any other value
                    // leaves the count unchanged.
                    if (tempModels.value == true) {
                        childCount=0
                    }
                }
            }
            return childCount
        }
    }

    /**This method returns the headgroup as at a specific index*/
    override fun getGroup(groupPosition: Int): GetLocationsItem {
        return listDataHeader!![groupPosition]
    }

    /**This method gives the count of the group header present in vertical listview*/
    override fun getGroupCount(): Int {
        return listDataHeader!!.size
    }

    /**This method gives the group header view present in the vertical listview*/
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Header rows, unlike child rows, reuse convertView and inflate a layout only when none is
        // given.
        val headerTitle: String = getGroup(groupPosition)!!.name
        val headView: View

        headView = convertView ?: run {
            val infalInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            infalInflater.inflate(R.layout.raw_home_away_header, null)
        }
        val locationName =
            headView.findViewById(R.id.rawHomeAwayLocationName) as TextView
        locationName.text = headerTitle


        // An away location shows the home-away icon in place of the accordion arrow, and otherwise
        // the arrow follows isExpanded. If there is no away template, no drawable is set here.
        for (tempModels in listDataHeader[groupPosition].templateModel) {
            if (tempModels.objectName.equals(AppConstants.LOCATION_DETAIL_JSON.AWAY)) {
                if (tempModels.value == true) {
                    locationName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.home_away_simple,
                        0
                    )
                } else {
                    locationName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (isExpanded)
                            R.drawable.ic_accordion_expanded
                        else
                            R.drawable.ic_accordion_collasped,
                        0
                    )
                }
            }
        }

        return headView
    }

    /**This method returns the leaf id present in vertical list*/
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions and hasStableIds returns false, so an id names a slot in the
        // list rather than a particular item.
        return childPosition.toLong()
    }

    /**This method returns the group id present in vertical list*/
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**This method returns whether the group id have stable*/
    override fun hasStableIds(): Boolean {
        return false
    }

    /**This method returns a control whether the children in vertical list is clickable or not.*/
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child reports itself as selectable, so the list dispatches child clicks for all
        // rows.
        return true
    }
}
