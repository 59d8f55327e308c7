/*
 * Drives a RecyclerView that lists a location's equipment for away settings. Each water heater
 * gets a row with an away switch, and each HVAC unit gets a row with a heat/cool wheel and a
 * fan-mode picker. Assigning equipmentList replaces the data and redraws every row. For each
 * position, getItemViewType maps equipmentType to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the position to that holder. Holders write user
 * edits (isAway, heat and cool set points) straight into the shared GetLocationEquipmentDetails
 * objects and then call changeListener.onChanged, while clickListener hears about wheel touches
 * and fan-mode taps.
 */
package com.galrero.pellarel.views.awaySettings

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.HvacProductDetail
import com.galrero.pellarel.data.models.toAwaySettingsDetails
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.views.custom.wheel.WheelAutoCombinedSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.model.SliderInfoType

/**
 * Keeps no copy of the data: every edit mutates the items of equipmentList in place, so whoever
 * assigned the list sees the new values by the time onChanged fires.
 */
class AwaySettingsLocationAdapter(
        private val clickListener: ClickListener,
        private val changeListener: ChangeListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout resources for the two row kinds; onCreateViewHolder picks one by view type.
     */
    private val waterHeaterAwayLayout : Int = R.layout.raw_home_away_child_wh
    private val hvacAwayLayout : Int = R.layout.raw_home_away_child_hvac

    companion object {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder; any other
         * code makes onCreateViewHolder throw IllegalStateException.
         */
        const val VIEW_TYPE_WH = 0
        const val VIEW_TYPE_HVAC = 1
    }

    //true when at least one equipment is in away state
    var locationSupportsAway : Boolean = false


    /**
     * onSelectFanMode receives the row's own equipment object, and onClicked fires when the user
     * starts moving an HVAC wheel.
     */
    interface ClickListener {
        fun onSelectFanMode(equipmentDetail: GetLocationEquipmentDetails)
        fun onClicked()
    }

    /**
     * Called after each user edit to a row: the away switch, a wheel set point, a heat or cool
     * step, or a fan-mode tap.
     */
    interface ChangeListener {
        fun onChanged()
    }

    /**
     * The setter keeps the given list itself rather than a copy, and it does not recompute
     * locationSupportsAway.
     */
    var equipmentList: List<GetLocationEquipmentDetails> = ArrayList()
        set(value) {
            field = value

            // Redraws all rows at once, since notifyDataSetChanged gives RecyclerView no per-item
            // changes.
            notifyDataSetChanged()
        }

    /**
     * Scans the templates in order and returns the trimmed value of the first one whose objectName
     * equals the water-heater display name, ignoring case. With no match or an empty list it
     * returns an empty string. Both holders use it for the equipment name.
     */
    private fun getChildText(templates: ArrayList<TemplateModel>): String {
        var retString = ""
        for (equipment in templates) {

            if (equipment.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                retString = equipment.value.toString().trim()
                // Stopping here keeps the first match, so a later template with the same name is
                // ignored.
                break
            }
        }
        return retString
    }

    //returns true if any equipment is set to away
    private fun updateAwaySupport() : Boolean {
        // Stops at the first away item, so an empty list gives false.
        for (equipment in equipmentList) {
            if (equipment.isAway) return true
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WH -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    waterHeaterAwayLayout,
                    parent,
                    false
                )
                ItemWaterHeaterHolder(view)
            }
            VIEW_TYPE_HVAC -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    hvacAwayLayout,
                    parent,
                    false
                )
                ItemHvacHolder(view)
            }
            else -> {
                // getItemViewType only returns the two known codes or throws before this point.
                throw IllegalStateException()
            }
        }
    }

    override fun getItemCount() = equipmentList.size

    /**
     * The holder cast relies on getItemViewType having created the holder for the same
     * equipmentType at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (equipmentList[position].equipmentType) {
            EquipmentType.WATER_HEATER -> {
                (holder as ItemWaterHeaterHolder).bind(position)
            }
            EquipmentType.HVAC -> {
                (holder as ItemHvacHolder).bind(position)
            }
            else -> {
                (holder as ItemWaterHeaterHolder).bind(position)
            }
        }
    }

    /**
     * The view type comes from equipmentType, the same field onBindViewHolder switches on, so the
     * holder cast there matches what was created here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (equipmentList[position].equipmentType){
            EquipmentType.WATER_HEATER -> VIEW_TYPE_WH
            EquipmentType.HVAC -> VIEW_TYPE_HVAC
            else -> throw Exception("Unknown device type")
        }
    }

    /**
     * Row for a water heater: a name, an away switch, and a status text that replaces the switch
     * when the equipment is not connected.
     */
    private inner class ItemWaterHeaterHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val equipmentName: TextView = itemView.findViewById(R.id.rawHomeAwayEquipmentName)
        val equipmentSwitch: SwitchMaterial =
            itemView.findViewById(R.id.rawHomeAwayEquipmentSwitch)
        val rawHomeAwayEquipmentStatus: TextView =
            itemView.findViewById(R.id.rawHomeAwayEquipmentStatus)

        fun bind(childPosition: Int) {
            val details = equipmentList[childPosition]
            val model = details.toAwaySettingsDetails()
            equipmentName.text = getChildText(details.templateModel)
            // The old listener is detached before isChecked is set. Restoring the stored state on
            // a recycled view therefore cannot fire the previous row's listener and write into a
            // different item.
            equipmentSwitch.setOnCheckedChangeListener(null)
            equipmentSwitch.isChecked = equipmentList[childPosition].isAway

            // The lambda captures childPosition, the position at bind time. A toggle writes isAway
            // into that list item, recomputes locationSupportsAway over the whole list, then
            // notifies. Example: with two items both off, switching the first on sets
            // locationSupportsAway to true, and switching it off again sets it back to false.
            equipmentSwitch.setOnCheckedChangeListener { _, isChecked ->
                equipmentList[childPosition].isAway = isChecked

                locationSupportsAway = updateAwaySupport()
                changeListener.onChanged()
            }

            // Both branches toggle the status text and the switch as a pair, so exactly one of
            // them is visible after a bind.
            if (model.isConnected) {
                rawHomeAwayEquipmentStatus.gone()
                equipmentSwitch.visible()
            } else {
                rawHomeAwayEquipmentStatus.visible()
                equipmentSwitch.gone()
            }
        }
    }

    /**
     * Row for an HVAC unit: an auto heat/cool wheel, a fan-mode row with a label and a value, and
     * a status text for when the unit is not connected.
     */
    inner class ItemHvacHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var awaySettingsChildWheelAuto: WheelAutoCombinedSlider =
            itemView.findViewById(R.id.awaySettingsChildWheelAuto)
        val mEquipmentName: TextView =
            itemView.findViewById(R.id.rawHomeAwayEquipmentName)
        val awayChildFanAutoSelector: View =
            itemView.findViewById(R.id.rawHomeAwayFanAutoSelector)
        val rawHomeAwayLabel: TextView =
            itemView.findViewById(R.id.rawHomeAwayLabel)
        val rawHomeAwayValue: TextView =
            itemView.findViewById(R.id.rawHomeAwayValue)
        val rawHomeAwayEquipmentStatus: TextView =
            itemView.findViewById(R.id.rawHomeAwayEquipmentStatus)

        /**
         * Fills the wheel's detail from the converted model, attaches three listeners, and calls
         * setupUI last, after the detail, info type and listeners are all assigned. It then fills
         * the fan row and the name and sets visibility by connection state.
         */
        fun bind(childPosition: Int) {
            val details = equipmentList[childPosition]
            val model = details.toAwaySettingsDetails()
            if (model.deadBand > 0) {

                val params = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                params.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40.0f,
                    itemView.context.resources.displayMetrics
                ).toInt()

                params.weight = (model.deadBand).toFloat() / 10
                params.gravity = Gravity.CENTER
            }
            // listeners keep the slider instance this bind was made with
            val awaySettingsChildWheelAuto = this.awaySettingsChildWheelAuto
            // initialize info model for seekbar
            awaySettingsChildWheelAuto.hvacDetail = HvacProductDetail().apply {
                // A new HvacProductDetail is built on every bind rather than changing the one the
                // wheel already holds, so set points and their limits come only from this row's
                // model.
                currentTemperature = model.currentTemperature
                coolSetPoint = model.coolSetPoint
                heatSetPoint = model.heatSetPoint
                deadBand = model.deadBand
                minHeatSetPoint = model.minHeatSetPoint
                maxHeatSetPoint = model.maxHeatSetPoint
                minCoolSetPoint = model.minCoolSetPoint
                maxCoolSetPoint = model.maxCoolSetPoint

            }
            awaySettingsChildWheelAuto.infoType = SliderInfoType.COOL_TO_AND_HEAT_TO

            // onChangeStarted only reports the touch. onChangeFinished writes the final heat and
            // cool progress to the wheel, then to its hvacDetail, then to the row's details, and
            // then notifies.
            awaySettingsChildWheelAuto.wheelProgressListener = object :
                WheelSlider.WheelProgressChangeListener {
                override fun onChangeStarted() {
                    clickListener.onClicked()
                }

                override fun onChangeFinished(heatProgress: Int, coolProgress: Int) {
                    awaySettingsChildWheelAuto.setRedProgress(heatProgress)
                    awaySettingsChildWheelAuto.setBlueProgress(coolProgress)

                    // hvacDetail is nullable on the slider, so these two writes are skipped when
                    // it is null, while details is still updated below.
                    awaySettingsChildWheelAuto.hvacDetail?.heatSetPoint = heatProgress
                    awaySettingsChildWheelAuto.hvacDetail?.coolSetPoint = coolProgress



                    // details stores set points as Double, so a heat progress of 68 is saved as
                    // 68.0.
                    details.heatSetPoint = heatProgress.toDouble()
                    details.coolSetPoint = coolProgress.toDouble()
                    changeListener.onChanged()
                }

            }

            // Heating step buttons: after each step both progresses are read back from the wheel.
            // The saved heat and cool pair then matches whatever the wheel now holds for both, not
            // only the heating value.
            awaySettingsChildWheelAuto.heatingChangeProgressListener = object : WheelSlider.SingleIncrementDecrementListener {
                override fun decrementProgress() {
                    awaySettingsChildWheelAuto.decrementHeating()

                    awaySettingsChildWheelAuto.hvacDetail?.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress()
                    awaySettingsChildWheelAuto.hvacDetail?.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress()

                    details.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress().toDouble()
                    details.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress().toDouble()
                    changeListener.onChanged()
                }

                override fun incrementProgress() {
                    awaySettingsChildWheelAuto.incrementHeating()
                    awaySettingsChildWheelAuto.hvacDetail?.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress()
                    awaySettingsChildWheelAuto.hvacDetail?.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress()

                    details.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress().toDouble()
                    details.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress().toDouble()
                    changeListener.onChanged()
                }

                // The delayed variants are empty here; only the immediate step methods change set
                // points or notify.
                override fun decrementProgressWithDelay() {}

                override fun incrementProgressWithDelay() {}
            }


            // Cooling step buttons mirror the heating ones: step the cooling value, copy both
            // progresses to hvacDetail and details, then notify.
            awaySettingsChildWheelAuto.coolingChangeProgressListener = object : WheelSlider.SingleIncrementDecrementListener {
                override fun decrementProgress() {
                    awaySettingsChildWheelAuto.decrementCooling()
                    awaySettingsChildWheelAuto.hvacDetail?.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress()
                    awaySettingsChildWheelAuto.hvacDetail?.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress()

                    details.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress().toDouble()
                    details.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress().toDouble()
                    changeListener.onChanged()
                }

                override fun incrementProgress() {
                    awaySettingsChildWheelAuto.incrementCooling()
                    awaySettingsChildWheelAuto.hvacDetail?.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress()
                    awaySettingsChildWheelAuto.hvacDetail?.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress()

                    details.heatSetPoint = awaySettingsChildWheelAuto.getHeatingProgress().toDouble()
                    details.coolSetPoint = awaySettingsChildWheelAuto.getCoolingProgress().toDouble()
                    changeListener.onChanged()
                }

                override fun decrementProgressWithDelay() {
                }

                override fun incrementProgressWithDelay() {
                }
            }

            awaySettingsChildWheelAuto.setupUI()

            rawHomeAwayLabel.text = itemView.context.getString(R.string.fan)
            // currentSelectedFanMode indexes listOfFanMode, and an index at or past the end shows
            // empty text. Example: with three modes, index 2 shows the third mode and index 3
            // shows nothing.
            rawHomeAwayValue.text =
                if (details.currentSelectedFanMode < model.listOfFanMode.size) {
                    model.listOfFanMode[details.currentSelectedFanMode]
                } else {
                    ""
                }

            // The tap passes the shared details object to the listener, and onChanged is called as
            // soon as onSelectFanMode returns.
            awayChildFanAutoSelector.setOnClickListener {
                clickListener.onSelectFanMode(details)
                changeListener.onChanged()
            }

            mEquipmentName.text = getChildText(details.templateModel)

            // Every HVAC bind marks its equipment as away, whatever the value was before. This
            // does not update locationSupportsAway, which only the water-heater switch recomputes.
            details.isAway = true

            // Disconnected units hide both the fan selector and the wheel and show the status text
            // instead; connected units show the two controls and hide the status.
            if (model.isConnected) {
                rawHomeAwayEquipmentStatus.gone()
                awayChildFanAutoSelector.visible()
                this.awaySettingsChildWheelAuto.visible()
            } else {
                rawHomeAwayEquipmentStatus.visible()
                awayChildFanAutoSelector.gone()
                this.awaySettingsChildWheelAuto.gone()
            }
        }
    }
}
