/*
 * Turns an equipment details object's list of template models into one flat HvacProductDetail.
 * toHvacProductDetail scans the list for the mode entry and picks a branch by that entry's trimmed
 * status. The branch walks the whole list again and copies each recognised entry's value, limits
 * and name into locals keyed on objectName. It then resets the values its mode does not use and
 * stops; off is the one branch that keeps scanning. The locals are copied into a new instance at
 * the end, with private helpers decoding the bottom-panel array through Gson and reading the away,
 * connected and dead band entries.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import java.util.ArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.getInt
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.template.TemplateModel
import timber.log.Timber

/**
 * Mutable holder filled by toHvacProductDetail. Each property starts at the same default as the
 * extension's matching local, except awayStatus, which is true here and false there.
 */
class HvacProductDetail() : Parcelable {
    /**
     * Set from setDeadBand only when the mode is auto; every other branch, and a list with no
     * usable mode entry, leave 0.
     */
    var deadBand: Int = 0
    /**
     * With heatSetPoint, this is the pair of setpoints read only in auto mode. Cooling, heating
     * and fan-only put them back to 55 and 50, the same values a list with no mode entry yields.
     */
    var coolSetPoint: Int = 55
    var heatSetPoint: Int = 50
    /**
     * Heat and cool slider bounds for auto mode, taken from the HEAT and COOL entries' lowerLimit
     * and upperLimit when those entries have constraints. The Fahrenheit copies come from
     * lowerLimitF and upperLimitF. Cooling, heating and fan-only reset all eight to 50 and 92.
     */
    var minHeatSetPoint: Float =50f
    var maxHeatSetPoint: Float =92f
    var minCoolSetPoint: Float =50f
    var maxCoolSetPoint: Float =92f
    var minHeatSetPointFahrenheit: Float =50f
    var maxHeatSetPointFahrenheit: Float =92f
    var minCoolSetPointFahrenheit: Float =50f
    var maxCoolSetPointFahrenheit: Float =92f
    /**
     * The chosen mode's index. Every branch but auto derives it from the mode entry's status
     * through HvacMode.getModeIndexByStatus, while auto reads it from the entry's value.
     */
    var modeSelectedIndex = 0
    /**
     * Mode limits and object name are copied only when the mode entry has constraints; without
     * them they stay 0 and empty while the selected index is still set.
     */
    var modeLowerIndex = 0
    var modeUpperIndex = 0
    var modeObjectName = ""
    /**
     * Fan index from the fan entry's value: an Int is used as is and a Double is truncated, so 2.7
     * gives 2. Outside auto, any other value type leaves the previous index; auto reads it through
     * getInt(0).
     */
    var fanModeSelectedIndex = 0
    var fanModeLowerIndex = 0
    var fanModeUpperIndex = 0
    var fanModeObjectName = ""
    /**
     * The single setpoint. Cooling reads it from the COOL entry and heating from the HEAT entry.
     * Fan-only and auto set it to 75, and off never reads either entry.
     */
    var setpoint: Int = 75
    /**
     * Read from the entry whose objectName is the SETPOINT constant, in every branch, each time
     * through getInt(0).
     */
    var currentTemperature: Int = 75
    /**
     * Bounds for the single setpoint slider. Cooling always reads them from COOL, while heating
     * reads them from HEAT only when that entry has constraints. Fan-only and auto reset them to
     * 70 and 110.
     */
    var minSetPoint : Float =70f
    var maxSetPoint : Float =110f
    var minSetPointFahrenheit : Float =70f
    var maxSetPointFahrenheit : Float =110f
    /**
     * Mode labels come from the mode entry's enumText. listOfModesIcon holds the icon texts and is
     * replaced only when enumTextIcon is non-empty, so a mode entry without icons leaves it empty.
     */
    var listOfModes: ArrayList<String> = arrayListOf()
    var listOfModesIcon: ArrayList<String> = arrayListOf()
    /**
     * Fan labels from the fan entry's enumText, filled only when that entry has constraints.
     */
    var listOfFanMode: ArrayList<String> = arrayListOf()
    /**
     * Whole-number humidity taken from the COMPOND_LABEL entry's numeric value in every branch.
     */
    var humidity : Int =0
    /**
     * Labels for the dehumidification enable choice. dehumEnable is the selected value, and
     * dehumEnableLowerLimit and dehumEnableObject come from the same entry only when it has
     * constraints.
     */
    var dehumEnableStringArray : ArrayList<String> = arrayListOf()
    /**
     * Dehumidification setpoint with its limits and object name. Heating copies the limits and
     * name only when the entry has constraints, and fan-only copies the value under that test as
     * well; cooling, off and auto copy them all regardless.
     */
    var dehumSetpoint : Int =0
    var dehumSetpointLowerLimit : Int =0
    var dehumSetpointUpperLimit : Int =0
    var dehumEnable : Int =0
    var dehumEnableLowerLimit : Int =0
    var dehumEnableObject : String =""
    var dehumSetpointObject : String =""
    /**
     * Items looked up by name in the bottom-panel entry's array. Null when there is no such entry,
     * when its value is not a JSON array, or when no item has the matching name.
     */
    var scheduleStatus: WHDynamicTemplateItem?=null
    var resumeButton: WHDynamicTemplateItem?=null
    /**
     * True unless the connected-status entry's value is Boolean false or reading it throws.
     */
    var connectedStatus : Boolean =true
    /**
     * toHvacProductDetail assigns this on every call, starting from false, so a converted object
     * is away only when the away entry holds Boolean true.
     */
    var awayStatus : Boolean =true

    /**
     * Lists each property, with string fields in single quotes; a property added to the class
     * shows up in this text only if it is added here too.
     */
    override fun toString(): String {
        return "HvacProductDetail(deadBand=$deadBand, coolSetPoint=$coolSetPoint, heatSetPoint=$heatSetPoint, minHeatSetPoint=$minHeatSetPoint, maxHeatSetPoint=$maxHeatSetPoint, minCoolSetPoint=$minCoolSetPoint, maxCoolSetPoint=$maxCoolSetPoint, minHeatSetPointFahrenheit=$minHeatSetPointFahrenheit, maxHeatSetPointFahrenheit=$maxHeatSetPointFahrenheit, minCoolSetPointFahrenheit=$minCoolSetPointFahrenheit, maxCoolSetPointFahrenheit=$maxCoolSetPointFahrenheit, modeSelectedIndex=$modeSelectedIndex, modeLowerIndex=$modeLowerIndex, modeUpperIndex=$modeUpperIndex, modeObjectName='$modeObjectName', fanModeSelectedIndex=$fanModeSelectedIndex, fanModeLowerIndex=$fanModeLowerIndex, fanModeUpperIndex=$fanModeUpperIndex, fanModeObjectName='$fanModeObjectName', setpoint=$setpoint, currentTemperature=$currentTemperature, minSetPoint=$minSetPoint, maxSetPoint=$maxSetPoint, minSetPointFahrenheit=$minSetPointFahrenheit, maxSetPointFahrenheit=$maxSetPointFahrenheit, listOfModes=$listOfModes, listOfModesIcon=$listOfModesIcon, listOfFanMode=$listOfFanMode, humidity=$humidity, dehumEnableStringArray=$dehumEnableStringArray, dehumSetpoint=$dehumSetpoint, dehumSetpointLowerLimit=$dehumSetpointLowerLimit, dehumSetpointUpperLimit=$dehumSetpointUpperLimit, dehumEnable=$dehumEnable, dehumEnableLowerLimit=$dehumEnableLowerLimit, dehumEnableObject='$dehumEnableObject', dehumSetpointObject='$dehumSetpointObject', scheduleStatus=$scheduleStatus, resumeButton=$resumeButton, connectedStatus=$connectedStatus, awayStatus=$awayStatus)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HvacProductDetail> {
        override fun createFromParcel(parcel: Parcel): HvacProductDetail {
            parcel.readInt()
            return HvacProductDetail()
        }

        override fun newArray(size: Int): Array<HvacProductDetail?> = arrayOfNulls(size)
    }
}

/**
 * Reads this.detailedTemplateModel. With no mode entry, or one whose status matches no branch, the
 * loop changes nothing and the result holds the starting values: setpoint 75, scale 70 to 110,
 * cool 55 and heat 50. Within a branch, a later entry with the same objectName overwrites an
 * earlier one. The same input list can fill different output fields depending on the chosen mode.
 */
fun GetLocationEquipmentDetails.toHvacProductDetail(): HvacProductDetail {
    // These lists go into the result as they are. Each clear-then-addAll inside the loop means
    // only the last matching entry's items survive.
    val listOfModes = arrayListOf<String>()
    val listOfModeIcon = arrayListOf<String>()
    val listOfFanMode = arrayListOf<String>()
    var humidityValue = 0
    var dehumidityEnableStringArray = arrayListOf<String>()
    var dehumidityEnableObjectName: String = ""
    var dehumidityEnableValue: Int = 0
    var dehumidityEnableLowerLimit: Int = 0

    var dehumidityValue: Int = 0
    var dehumidityValueLowerLimit: Int = 0
    var dehumidityValueUpperLimit: Int = 0
    var dehumidityObjectName: String = ""
    // Selected Params
    var modeSelectedIndex: Int = 0
    var modeLowerIndex: Int = 0
    var modeUpperIndex: Int = 0
    var modeObjectName: String = ""
    // Becomes the result's setpoint; it starts at 75, the same value fan-only and auto put back.
    var actualWholeSetPian: Int = 75

    var fanModeSelectedIndex: Int = 0
    var fanModeLowerIndex: Int = 0
    var fanModeUpperIndex: Int = 0
    var fanModeObjectName: String = ""

    // Becomes currentTemperature; it keeps 75 when no SETPOINT entry is seen.
    var currentTemperatureWhole: Int = 75
    // Set point in auto mode
    var coolSetPointValue: Int = 55
    var heatSetPointValue: Int = 50
    // Set Scale value
    var minHeatSetPointScale: Float = 50f
    var maxHeatSetPointScale: Float = 92f

    // in auto
    var minCoolSetPointScale: Float = 50f
    var maxCoolSetPointScale: Float = 92f

    //fahrenheit
    var minHeatSetPointScaleFahrenheit: Float = 50f
    var maxHeatSetPointScaleFahrenheit: Float = 92f

    // in auto
    var minCoolSetPointScaleFahrenheit: Float = 50f
    var maxCoolSetPointScaleFahrenheit: Float = 92f

    // Starts false, unlike the class default, and turns true only through getAwayStatus.
    var awayButton = false

    // Stays 0 unless the auto branch runs setDeadBand after its walk.
    var activeDeadBand: Int = 0
    var connectedStatus = true

    // Single-setpoint scale. It starts at the same 70 and 110 that fan-only and auto restore.
    var minSetPointScale: Float = 70f
    var maxSetPointScale: Float = 110f

    //fahrenheit
    var minSetPointScaleFahrenheit: Float = 70f
    var maxSetPointScaleFahrenheit: Float = 110f


    // scheduleStatus
    var scheduleStatus: WHDynamicTemplateItem? = null
    var resumeButton: WHDynamicTemplateItem? = null

    // This outer scan finds the mode entry and ignores case. The inner tests against the mode
    // constant use ==, so an entry that matches only when case is ignored picks a branch but is
    // not read for the mode list or index.
    for (modeModel in this.detailedTemplateModel) {
        if (!modeModel.objectName.equals(AppConstants.HVAC_JSON.mode, true)) {
            continue
        }
        // Status is trimmed before it is compared with the HvacMode names. A status matching none
        // of them falls through, and the scan moves on to the next entry.
        when (modeModel.status.trim()) {
            // Cooling takes the single setpoint and its scale from the COOL entry and leaves the
            // auto-only cool and heat values at their defaults.
            HvacMode.COOLING.modeName -> {
                // for Mode
                this.detailedTemplateModel.forEach { model ->
                    if (model.objectName == AppConstants.HVAC_JSON.SETPOINT) {
                        // Read through getInt with 0 as the argument.
                        currentTemperatureWhole = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.COMPOND_LABEL) {
                        val unit = try {
                            model.constraints?.let { constraintsValue ->
                                constraintsValue.units.toString()
                            } ?: ""
                        } catch (ex: Exception) {
                            Timber.e(ex, "Failed to get units")
                            ""
                        }
                        if (unit.isEmpty()) {
                            unit.plus(model.units)
                        }
                        tryCatch(
                            AppConstants.getTAG(this),
                            "Failed to parse a humidity value"
                        ) {
                            // The reading is rounded to the nearest whole value: 45.0 gives 45 and
                            // 45.5 gives 46.
                            humidityValue = Math.round((model.value as Number).toDouble()).toInt()
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.mode) {
                        // Labels, limits and name are copied only when the entry has constraints,
                        // but the selected index below is set either way.
                        model.constraints?.let { constraintsValue ->
                            listOfModes.clear()
                            listOfModes.addAll(constraintsValue.enumText)
                            // The icon list is replaced only when icons are given, so an entry
                            // without icons keeps whatever an earlier mode entry supplied.
                            if (constraintsValue.enumTextIcon.isNotEmpty()) {
                                listOfModeIcon.clear()
                                listOfModeIcon.addAll(constraintsValue.enumTextIcon)
                            }
                            modeLowerIndex = model.lowerLimit
                            modeUpperIndex = model.upperLimit
                            modeObjectName = model.name
                        }
                        // The index comes from the status text through HvacMode, not from the
                        // entry's value as in auto.
                        modeSelectedIndex = HvacMode.getModeIndexByStatus(model.status)
                    } else if (model.objectName == AppConstants.HVAC_JSON.fan) {
                        model.constraints?.let { constraintsValue ->
                            listOfFanMode.clear()
                            listOfFanMode.addAll(constraintsValue.enumText)
                            fanModeLowerIndex = model.lowerLimit
                            fanModeUpperIndex = model.upperLimit
                            fanModeObjectName = model.name
                        }
                        // An Int is used as is and a Double is truncated toward zero, so 2.9 gives
                        // 2. A string or null value matches neither test and leaves the index
                        // unchanged.
                        try {
                            if (model.value is Int) {
                                fanModeSelectedIndex = model.value as Int
                            } else if (model.value is Double) {
                                fanModeSelectedIndex = (model.value as Double).toInt()
                            }
                        } catch (ex: Exception) {
                            fanModeSelectedIndex = 0
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.COOL) {
                        // In cooling, the COOL entry sets the single-setpoint bounds from
                        // lowerLimit and upperLimit and their Fahrenheit counterparts, with no
                        // constraints check.
                        minSetPointScale = model.lowerLimit.toFloat()
                        minSetPointScaleFahrenheit = model.lowerLimitF.toFloat()
                        maxSetPointScale = model.upperLimit.toFloat()
                        maxSetPointScaleFahrenheit = model.upperLimitF.toFloat()
                        // Same Int-or-Double rule as the fan index: 72.6 gives 72, and any other
                        // type keeps 75.
                        if (model.value is Int) {
                            actualWholeSetPian = model.value as Int
                        } else if (model.value is Double) {
                            try {
                                actualWholeSetPian = (model.value as Double).toInt()
                            } catch (ex: Exception) {
                                Timber.e(ex, "Failed to parse a setpoint value")
                            }
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_ENABLE) {
                        // Labels, lower limit and name need constraints.
                        model.constraints?.let { constraintsValue ->
                            dehumidityEnableStringArray.clear()
                            dehumidityEnableStringArray.addAll(constraintsValue.enumText)
                            dehumidityEnableLowerLimit = model.lowerLimit
                            dehumidityEnableObjectName = model.name
                        }
                        // The enable value is read even without constraints, so 1.0 becomes 1.
                        if (model.value is Int) {
                            dehumidityEnableValue = model.value as Int
                        } else if (model.value is Double) {
                            dehumidityEnableValue = (model.value as Double).toInt()
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_SETPOINT) {
                        // Limits and name are copied here whether or not the entry has
                        // constraints.
                        dehumidityValueLowerLimit = model.lowerLimit
                        dehumidityValueUpperLimit = model.upperLimit
                        dehumidityObjectName = model.name
                        dehumidityValue = model.value.getInt(0)
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONNECTED_STATUS, true
                        )
                    ) {
                        // getConnectedStatus checks the objectName again, which already matched
                        // here. Its result replaces the flag, so a second such entry overrides the
                        // first.
                        getConnectedStatus(model).run { connectedStatus = this }
                    } else if (model.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
                        // Only a Boolean true value sets the away flag; see getAwayStatus.
                        getAwayStatus(model).run { awayButton = this }
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONFIGURATION_BOTTOM_PANEL,
                            true
                        )
                    ) {
                        // Both lookups decode the panel value. If the first throws, the second is
                        // skipped and resumeButton keeps its earlier value. If only the second
                        // throws, scheduleStatus is already set.
                        try {
                            getScheduleStatus(model).run { scheduleStatus = this }
                            getResumeButton(model).run { resumeButton = this }
                        }catch (ex: Exception){
                            Timber.e(ex,"Failed to get a schedule status or a resume button")
                        }

                    } else {
                        if (model.objectName.equals(
                                AppConstants.HVAC_JSON.CONFIGURATION_TOP_PANEL,
                                true
                            )
                        ) {
                        }
                    }

                }
                // The dead band and the auto-only cool and heat values are put back to their
                // starting values before leaving.
                activeDeadBand = 0

                coolSetPointValue = 55
                heatSetPointValue = 50

                minCoolSetPointScale = 50f
                maxCoolSetPointScale = 92f
                minHeatSetPointScale = 50f
                maxHeatSetPointScale = 92f

                //fahrenheit
                minCoolSetPointScaleFahrenheit = 50f
                maxCoolSetPointScaleFahrenheit = 92f
                minHeatSetPointScaleFahrenheit = 50f
                maxHeatSetPointScaleFahrenheit = 92f
                // break ends the outer scan, so later mode entries are ignored once cooling is
                // chosen.
                break
            }

            // Off reads the same entries as cooling except COOL and HEAT, so setpoint and its
            // scale keep their starting values, and nothing is reset after the walk.
            HvacMode.OFF.modeName -> {
                // for Mode
                this.detailedTemplateModel.forEach { model ->
                    if (model.objectName == AppConstants.HVAC_JSON.SETPOINT) {
                        currentTemperatureWhole = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.COMPOND_LABEL) {
                        val unit = try {
                            model.constraints?.let { constraintsValue ->
                                constraintsValue.units.toString()
                            } ?: ""
                        } catch (ex: Exception) {
                            Timber.e(ex, "Failed to get units")
                            ""
                        }
                        if (unit.isEmpty()) {
                            unit.plus(model.units)
                        }
                        tryCatch(
                            AppConstants.getTAG(this),
                            "Failed to parse a humidity value"
                        ) {
                            // This is the same humidity parse as in cooling. If the value is not a number,
                            // humidityValue keeps the value from any earlier pass.
                            humidityValue = Math.round((model.value as Number).toDouble()).toInt()
                        }

                    } else if (model.objectName == AppConstants.HVAC_JSON.mode) {
                        model.constraints?.let { constraintsValue ->
                            listOfModes.clear()
                            listOfModes.addAll(constraintsValue.enumText)
                            if (constraintsValue.enumTextIcon.isNotEmpty()) {
                                listOfModeIcon.clear()
                                listOfModeIcon.addAll(model.constraints!!.enumTextIcon)
                            }
                            modeLowerIndex = model.lowerLimit
                            modeUpperIndex = model.upperLimit
                            modeObjectName = model.name
                        }
                        // Same status-based index as in cooling.
                        modeSelectedIndex = HvacMode.getModeIndexByStatus(model.status)
                    } else if (model.objectName == AppConstants.HVAC_JSON.fan) {
                        model.constraints?.let {
                            listOfFanMode.clear()
                            listOfFanMode.addAll(model.constraints!!.enumText)
                            fanModeLowerIndex = model.lowerLimit
                            fanModeUpperIndex = model.upperLimit
                            fanModeObjectName = model.name
                        }
                        try {
                            if (model.value is Int) {
                                // Same Int-or-Double rule as in cooling; other value types leave
                                // the index as it was.
                                fanModeSelectedIndex = model.value as Int
                            } else if (model.value is Double) {
                                fanModeSelectedIndex = (model.value as Double).toInt()
                            }
                        } catch (ex: Exception) {
                            fanModeSelectedIndex = 0
                        }
                    }else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_ENABLE) {
                        model.constraints?.let { constraintsValue ->
                            dehumidityEnableStringArray.clear()
                            dehumidityEnableStringArray.addAll(constraintsValue.enumText)
                            dehumidityEnableLowerLimit = model.lowerLimit
                            dehumidityEnableObjectName = model.name
                        }
                        if (model.value is Int) {
                            dehumidityEnableValue = model.value as Int
                        } else if (model.value is Double) {
                            dehumidityEnableValue = (model.value as Double).toInt()
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_SETPOINT) {
                        // As in cooling, limits and name are copied without a constraints check.
                        dehumidityValueLowerLimit = model.lowerLimit
                        dehumidityValueUpperLimit = model.upperLimit
                        dehumidityObjectName = model.name
                        dehumidityValue = model.value.getInt(0)
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONNECTED_STATUS, true
                        )
                    ) {
                        getConnectedStatus(model).run { connectedStatus = this }

                    } else if (model.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
                        getAwayStatus(model).run { awayButton = this }
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONFIGURATION_BOTTOM_PANEL,
                            true
                        )
                    ) {
                        try {
                            getScheduleStatus(model).run { scheduleStatus = this }
                            getResumeButton(model).run { resumeButton = this }
                        }catch (ex: Exception){
                            Timber.e(ex,"Failed to get a schedule status or a resume button")
                        }

                    } else {
                        if (model.objectName.equals(
                                AppConstants.HVAC_JSON.CONFIGURATION_TOP_PANEL,
                                true
                            )
                        ) {
                        }
                    }
                }
                // Off does not end the search; a later mode entry may still apply
            }

            // Heating and emergency heating share this branch and read the single setpoint from
            // the HEAT entry instead of COOL.
            HvacMode.HEATING.modeName, HvacMode.EMERGENCY_HEATING.modeName -> {
                // for Mode
                this.detailedTemplateModel.forEach { model ->
                    if (model.objectName == AppConstants.HVAC_JSON.SETPOINT) {
                        currentTemperatureWhole = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.COMPOND_LABEL) {
                        val unit = model.constraints?.let { constraintsValue ->
                            constraintsValue.units.toString()
                        } ?: ""
                        if (unit.isEmpty()) {
                            unit.plus(model.units)
                        }
                        tryCatch(
                            AppConstants.getTAG(this),
                            "Failed to parse a humidity value"
                        ) {
                            humidityValue = Math.round((model.value as Number).toDouble()).toInt()
                        }

                    } else if (model.objectName == AppConstants.HVAC_JSON.mode) {
                        model.constraints?.let { constraintsValue ->
                            listOfModes.clear()
                            listOfModes.addAll(constraintsValue.enumText)
                            if (constraintsValue.enumTextIcon.isNotEmpty()) {
                                listOfModeIcon.clear()
                                listOfModeIcon.addAll(constraintsValue.enumTextIcon)
                            }
                            modeLowerIndex = model.lowerLimit
                            modeUpperIndex = model.upperLimit
                            modeObjectName = model.name
                        }
                        modeSelectedIndex = HvacMode.getModeIndexByStatus(model.status)
                    } else if (model.objectName == AppConstants.HVAC_JSON.fan) {
                        model.constraints?.let { constraintsValue ->
                            listOfFanMode.clear()
                            listOfFanMode.addAll(constraintsValue.enumText)
                            fanModeLowerIndex = model.lowerLimit
                            fanModeUpperIndex = model.upperLimit
                            fanModeObjectName = model.name
                        }
                        try {
                            if (model.value is Int) {
                                fanModeSelectedIndex = model.value as Int
                            } else if (model.value is Double) {
                                fanModeSelectedIndex = (model.value as Double).toInt()
                            }
                        } catch (ex: Exception) {
                            fanModeSelectedIndex = 0
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.HEAT) {
                        // HEAT bounds are copied only when the entry has constraints, but the
                        // setpoint value is read regardless. Without constraints, the slider keeps
                        // 70 and 110.
                        if (model.constraints != null) {
                            minSetPointScale = model.lowerLimit.toFloat()
                            minSetPointScaleFahrenheit = model.lowerLimitF.toFloat()
                            maxSetPointScale = model.upperLimit.toFloat()
                            maxSetPointScaleFahrenheit = model.upperLimitF.toFloat()
                        }
                        // Unlike cooling, the value here goes through getInt(0) instead of an Int
                        // or Double test.
                        actualWholeSetPian = model.value.getInt(0)
                    }else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_ENABLE) {
                        model.constraints?.let { constraintsValue ->
                            dehumidityEnableStringArray.clear()
                            dehumidityEnableStringArray.addAll(constraintsValue.enumText)
                            dehumidityEnableLowerLimit = model.lowerLimit
                            dehumidityEnableObjectName = model.name
                        }
                        if (model.value is Int) {
                            dehumidityEnableValue = model.value as Int
                        } else if (model.value is Double) {
                            dehumidityEnableValue = (model.value as Double).toInt()
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_SETPOINT) {
                        // Dehumidification limits and name need constraints here, while the value
                        // below is read either way.
                        if (model.constraints != null) {
                            dehumidityValueLowerLimit = model.lowerLimit
                            dehumidityValueUpperLimit = model.upperLimit
                            dehumidityObjectName = model.name
                        }
                        dehumidityValue = model.value.getInt(0)
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONNECTED_STATUS, true
                        )
                    ) {
                        getConnectedStatus(model).run { connectedStatus = this }

                    } else if (model.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
                        getAwayStatus(model).run { awayButton = this }
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONFIGURATION_BOTTOM_PANEL,
                            true
                        )
                    ) {
                        try {
                            getScheduleStatus(model).run { scheduleStatus = this }
                            getResumeButton(model).run { resumeButton = this }
                        }catch (ex: Exception){
                            Timber.e(ex,"Failed to get a schedule status or a resume button")
                        }

                    } else {
                        if (model.objectName.equals(
                                AppConstants.HVAC_JSON.CONFIGURATION_TOP_PANEL,
                                true
                            )
                        ) {
                        }
                    }

                }
                // The auto-only values go back to their defaults, as at the end of cooling.
                activeDeadBand = 0
                coolSetPointValue = 55
                heatSetPointValue = 50

                minCoolSetPointScale = 50f
                maxCoolSetPointScale = 92f
                minHeatSetPointScale = 50f
                maxHeatSetPointScale = 92f

                //fahrenheit
                minCoolSetPointScaleFahrenheit = 50f
                maxCoolSetPointScaleFahrenheit = 92f
                minHeatSetPointScaleFahrenheit = 50f
                maxHeatSetPointScaleFahrenheit = 92f
                // Heating also ends the outer scan.
                break
            }

            // Fan-only reads no COOL or HEAT entry. After the walk, it sets the single setpoint to
            // 75 with the 70 to 110 scale and resets the auto-only values too.
            HvacMode.FAN_ONLY.modeName -> {
                // for Mode
                this.detailedTemplateModel.forEach { model ->
                    if (model.objectName == AppConstants.HVAC_JSON.SETPOINT) {
                        currentTemperatureWhole = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.fan) {
                        model.constraints?.let { constraintsValue ->
                            listOfFanMode.clear()
                            listOfFanMode.addAll(constraintsValue.enumText)
                            fanModeLowerIndex = model.lowerLimit
                            fanModeUpperIndex = model.upperLimit
                            fanModeObjectName = model.name
                        }
                        try {
                            if (model.value is Int) {
                                fanModeSelectedIndex = model.value as Int
                            } else if (model.value is Double) {
                                fanModeSelectedIndex = (model.value as Double).toInt()
                            }
                        } catch (ex: Exception) {
                            fanModeSelectedIndex = 0
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.COMPOND_LABEL) {
                        val unit = model.constraints?.let { constraintsValue ->
                            constraintsValue.units.toString()
                        } ?: ""
                        if (unit.isEmpty()) {
                            unit.plus(model.units)
                        }
                        tryCatch(
                            AppConstants.getTAG(this),
                            "Failed to parse a humidity value"
                        ) {
                            humidityValue = Math.round((model.value as Number).toDouble()).toInt()
                        }

                    } else if (model.objectName == AppConstants.HVAC_JSON.mode) {
                        model.constraints?.let { constraintsValue ->
                            listOfModes.clear()
                            listOfModes.addAll(constraintsValue.enumText)
                            if (constraintsValue.enumTextIcon.isNotEmpty()) {
                                listOfModeIcon.clear()
                                listOfModeIcon.addAll(constraintsValue.enumTextIcon)
                            }
                            modeLowerIndex = model.lowerLimit
                            modeUpperIndex = model.upperLimit
                            modeObjectName = model.name
                        }
                        modeSelectedIndex = HvacMode.getModeIndexByStatus(model.status)
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_ENABLE) {
                        model.constraints?.let { constraintsValue ->
                            dehumidityEnableStringArray.clear()
                            dehumidityEnableStringArray.addAll(constraintsValue.enumText)
                            dehumidityEnableLowerLimit = model.lowerLimit
                            dehumidityEnableObjectName = model.name
                            // Here the enable value is read only inside the constraints block, so
                            // an entry without constraints leaves the starting 0.
                            if (model.value is Int) {
                                dehumidityEnableValue = model.value as Int
                            } else if (model.value is Double) {
                                dehumidityEnableValue = (model.value as Double).toInt()
                            }
                        }
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_SETPOINT) {
                        // In this branch both the limits and the value need constraints.
                        if (model.constraints != null) {
                            dehumidityValueLowerLimit = model.lowerLimit
                            dehumidityValueUpperLimit = model.upperLimit
                            dehumidityObjectName = model.name
                            dehumidityValue = model.value.getInt(0)
                        }
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONNECTED_STATUS, true
                        )
                    ) {
                        getConnectedStatus(model).run { connectedStatus = this }

                    } else if (model.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
                        getAwayStatus(model).run { awayButton = this }
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONFIGURATION_BOTTOM_PANEL,
                            true
                        )
                    ) {
                        try {
                            getScheduleStatus(model).run { scheduleStatus = this }
                            getResumeButton(model).run { resumeButton = this }
                        }catch (ex: Exception){
                            Timber.e(ex,"Failed to get a schedule status or a resume button")
                        }

                    } else {
                        if (model.objectName.equals(
                                AppConstants.HVAC_JSON.CONFIGURATION_TOP_PANEL,
                                true
                            )
                        ) {
                        }
                    }

                }
                // The resets cover the single setpoint as well as the auto values, so fan-only
                // output carries only defaults for every setpoint field.
                activeDeadBand = 0
                minSetPointScale = 70f
                maxSetPointScale = 110f
                minSetPointScaleFahrenheit = 70f
                maxSetPointScaleFahrenheit = 110f
                actualWholeSetPian = 75

                coolSetPointValue = 55
                heatSetPointValue = 50

                minCoolSetPointScale = 50f
                maxCoolSetPointScale = 92f
                minHeatSetPointScale = 50f
                maxHeatSetPointScale = 92f

                //fahrenheit
                minCoolSetPointScaleFahrenheit = 50f
                maxCoolSetPointScaleFahrenheit = 92f
                minHeatSetPointScaleFahrenheit = 50f
                maxHeatSetPointScaleFahrenheit = 92f
                break
            }

            // Auto reads separate cool and heat setpoints with their own bounds, plus the dead
            // band, and resets the single setpoint and its scale.
            HvacMode.AUTO.modeName -> {
                // for Mode
                this.detailedTemplateModel.forEach { model ->
                    if (model.objectName == AppConstants.HVAC_JSON.SETPOINT) {
                        currentTemperatureWhole = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.COMPOND_LABEL) {
                        val unit = try {
                            model.constraints?.let { constraintsValue ->
                                constraintsValue.units.toString()
                            } ?: ""
                        } catch (ex: Exception) {
                            Timber.e(ex, "Failed to get units")
                            ""
                        }
                        if (unit.isEmpty()) {
                            unit.plus(model.units)
                        }
                        // A string or null value makes the Number cast throw. The catch logs it
                        // and keeps the previous humidityValue, and the walk goes on.
                        try {
                            humidityValue = Math.round((model.value as Number).toDouble()).toInt()
                        } catch (ex: Exception) {
                            Timber.e(ex, "Failed to parse a humidity value")
                        }

                    } else if (model.objectName == AppConstants.HVAC_JSON.mode) {
                        model.constraints?.let { constraintsValue ->
                            listOfModes.clear()
                            listOfModes.addAll(constraintsValue.enumText)
                            if (constraintsValue.enumTextIcon.isNotEmpty()) {
                                listOfModeIcon.clear()
                                listOfModeIcon.addAll(model.constraints!!.enumTextIcon)
                            }
                            modeLowerIndex = model.lowerLimit
                            modeUpperIndex = model.upperLimit
                            modeObjectName = model.name
                        }
                        // Auto takes the mode index from the entry's value through getInt rather
                        // than from its status text.
                        modeSelectedIndex = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.fan) {
                        model.constraints?.let { constraintsValue ->
                            listOfFanMode.clear()
                            listOfFanMode.addAll(constraintsValue.enumText)
                            fanModeLowerIndex = model.lowerLimit
                            fanModeUpperIndex = model.upperLimit
                            fanModeObjectName = model.name
                        }
                        // The fan index also goes through getInt(0) here, instead of the
                        // Int-or-Double test used by the other branches.
                        fanModeSelectedIndex = model.value.getInt(0)
                    }
                    else if (model.objectName == AppConstants.HVAC_JSON.COOL) {
                        // In auto, COOL feeds the cool slider rather than the single setpoint.
                        // Bounds need constraints, but the value does not.
                        if (model.constraints != null) {
                            minCoolSetPointScale = model.lowerLimit.toFloat()
                            minCoolSetPointScaleFahrenheit = model.lowerLimitF.toFloat()
                            maxCoolSetPointScale = model.upperLimit.toFloat()
                            maxCoolSetPointScaleFahrenheit = model.upperLimitF.toFloat()
                        }
                        coolSetPointValue = model.value.getInt(0)
                    }else if (model.objectName == AppConstants.HVAC_JSON.HEAT) {
                        // HEAT feeds the heat slider the same way: bounds only with constraints,
                        // and the value always.
                        if (model.constraints != null) {
                            minHeatSetPointScale = model.lowerLimit.toFloat()
                            minHeatSetPointScaleFahrenheit = model.lowerLimitF.toFloat()
                            maxHeatSetPointScale = model.upperLimit.toFloat()
                            maxHeatSetPointScaleFahrenheit = model.upperLimitF.toFloat()
                        }
                        heatSetPointValue = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_ENABLE) {
                        model.constraints?.let { constraintsValue ->
                            dehumidityEnableStringArray.clear()
                            dehumidityEnableStringArray.addAll(constraintsValue.enumText)
                            dehumidityEnableLowerLimit = model.lowerLimit
                            dehumidityEnableObjectName = model.name
                        }
                        // The enable value is read through getInt(0), with or without constraints.
                        dehumidityEnableValue = model.value.getInt(0)
                    } else if (model.objectName == AppConstants.HVAC_JSON.DEHUMIDIFICATION_SETPOINT) {
                        dehumidityValueLowerLimit = model.lowerLimit
                        dehumidityValueUpperLimit = model.upperLimit
                        dehumidityObjectName = model.name
                        dehumidityValue = model.value.getInt(0)
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONNECTED_STATUS, true
                        )
                    ) {
                        getConnectedStatus(model).run { connectedStatus = this }

                    } else if (model.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
                        getAwayStatus(model).run { awayButton = this }
                    } else if (model.objectName.equals(
                            AppConstants.HVAC_JSON.CONFIGURATION_BOTTOM_PANEL,
                            true
                        )
                    ) {
                        try {
                            getScheduleStatus(model).run { scheduleStatus = this }
                            getResumeButton(model).run { resumeButton = this }
                        }catch (ex: Exception){
                            Timber.e(ex,"Failed to get a schedule status or a resume button")
                        }

                    } else {
                        if (model.objectName.equals(
                                AppConstants.HVAC_JSON.CONFIGURATION_TOP_PANEL,
                                true
                            )
                        ) {
                        }
                    }

                }
                // The dead band is read after the walk by a separate scan of the same list.
                activeDeadBand = setDeadBand()

                // Auto does not use the single setpoint, so it and its scale are set to the
                // starting 75 and 70 to 110.
                minSetPointScale = 70f
                maxSetPointScale = 110f
                minSetPointScaleFahrenheit = 70f
                maxSetPointScaleFahrenheit = 110f
                actualWholeSetPian = 75
                // Auto also ends the outer scan.
                break
            }

        }
    }

    // Copies each local into a fresh instance. The four lists are handed over by reference, not
    // copied.
    val hvacProductDetail = HvacProductDetail()
    hvacProductDetail.deadBand = activeDeadBand
    hvacProductDetail.coolSetPoint = coolSetPointValue
    hvacProductDetail.heatSetPoint = heatSetPointValue
    hvacProductDetail.minHeatSetPoint = minHeatSetPointScale
    hvacProductDetail.maxHeatSetPoint = maxHeatSetPointScale
    hvacProductDetail.minCoolSetPoint = minCoolSetPointScale
    hvacProductDetail.maxCoolSetPoint = maxCoolSetPointScale
    hvacProductDetail.minHeatSetPointFahrenheit = minHeatSetPointScaleFahrenheit
    hvacProductDetail.maxHeatSetPointFahrenheit = maxHeatSetPointScaleFahrenheit
    hvacProductDetail.minCoolSetPointFahrenheit = minCoolSetPointScaleFahrenheit
    hvacProductDetail.maxCoolSetPointFahrenheit = maxCoolSetPointScaleFahrenheit
    hvacProductDetail.modeSelectedIndex = modeSelectedIndex
    hvacProductDetail.modeLowerIndex = modeLowerIndex
    hvacProductDetail.modeUpperIndex = modeUpperIndex
    hvacProductDetail.modeObjectName = modeObjectName
    hvacProductDetail.fanModeSelectedIndex = fanModeSelectedIndex
    hvacProductDetail.fanModeLowerIndex = fanModeLowerIndex
    hvacProductDetail.fanModeUpperIndex = fanModeUpperIndex
    hvacProductDetail.fanModeObjectName = fanModeObjectName
    hvacProductDetail.setpoint = actualWholeSetPian
    hvacProductDetail.currentTemperature = currentTemperatureWhole
    hvacProductDetail.minSetPoint = minSetPointScale
    hvacProductDetail.maxSetPoint = maxSetPointScale
    hvacProductDetail.minSetPointFahrenheit = minSetPointScaleFahrenheit
    hvacProductDetail.maxSetPointFahrenheit = maxSetPointScaleFahrenheit
    hvacProductDetail.listOfModes = listOfModes
    hvacProductDetail.listOfModesIcon = listOfModeIcon
    hvacProductDetail.listOfFanMode = listOfFanMode
    hvacProductDetail.humidity = humidityValue
    hvacProductDetail.scheduleStatus = scheduleStatus
    hvacProductDetail.resumeButton = resumeButton
    hvacProductDetail.connectedStatus = connectedStatus
    // awayStatus comes from the local that starts false, not from the class default.
    hvacProductDetail.awayStatus = awayButton
    hvacProductDetail.dehumEnableStringArray = dehumidityEnableStringArray
    hvacProductDetail.dehumSetpoint = dehumidityValue
    hvacProductDetail.dehumSetpointLowerLimit = dehumidityValueLowerLimit
    hvacProductDetail.dehumSetpointUpperLimit = dehumidityValueUpperLimit
    hvacProductDetail.dehumEnable = dehumidityEnableValue
    hvacProductDetail.dehumEnableLowerLimit = dehumidityEnableLowerLimit
    hvacProductDetail.dehumEnableObject = dehumidityEnableObjectName
    hvacProductDetail.dehumSetpointObject = dehumidityObjectName
    return hvacProductDetail
}

/**
 * Finds the schedule status item in a bottom-panel entry's value. Callers wrap it in try and catch
 * because decoding fails on values that are not arrays.
 */
private fun getScheduleStatus(templateModel: TemplateModel): WHDynamicTemplateItem? {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // WHDynamicTemplateItem objects rather than maps.
    val listType = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}
    // The value is turned into a JSON tree and must be an array. asJsonArray throws
    // IllegalStateException for an object, a primitive or a JSON null.
    val parameterList = gson
        .fromJson<ArrayList<WHDynamicTemplateItem>>(
            gson.toJsonTree(templateModel.value).asJsonArray,
            listType.type
        )
    // The first item whose name matches SCHEDULE_STATUS, ignoring case, wins; no match gives null.
    return parameterList.find { it.name.equals(AppConstants.HVAC_JSON.SCHEDULE_STATUS, true) }
}

/**
 * Same decoding as getScheduleStatus, run again on the same value, but looking for the
 * SCHEDULE_RESUME item.
 */
private fun getResumeButton(templateModel: TemplateModel): WHDynamicTemplateItem? {
    val gson = Gson()
    val listType = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}
    val parameterList = gson
        .fromJson<ArrayList<WHDynamicTemplateItem>>(
            gson.toJsonTree(templateModel.value).asJsonArray,
            listType.type
        )
    return parameterList.find { it.name.equals(AppConstants.HVAC_JSON.SCHEDULE_RESUME, true) }
}

/**
 * Returns true only for an entry named AWAY, in any case, whose value is Boolean true. A string
 * "true", the number 1 or null all give false.
 */
private fun getAwayStatus(templateModel: TemplateModel): Boolean {
    var awayStatus = false
    if (templateModel.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
        try {
            val value = templateModel.value
            if (value is Boolean) {
                if (value) {
                    awayStatus = true
                    return@getAwayStatus awayStatus
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to get a away status")

        }

    }
    return awayStatus
}

/**
 * Starts true and turns false only for a Boolean false value or an exception. A value of 0,
 * "false" or null therefore keeps it true.
 */
private fun getConnectedStatus(templateModel: TemplateModel): Boolean {
    var connectedStatus = true
    if (templateModel.objectName.equals(
            AppConstants.HVAC_JSON.CONNECTED_STATUS, true
        )
    ) {
        try {
            val value = templateModel.value
            if (value is Boolean) {
                if (!value) {
                    connectedStatus = false
                    return@getConnectedStatus connectedStatus
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to get a connected status")
            connectedStatus = false
            return@getConnectedStatus connectedStatus
        }

    }
    return connectedStatus
}

/**
 * Compares objectName with == here, so a DEADBAND entry differing only in case is not found and 0
 * is returned. Called only from the auto branch.
 */
private fun GetLocationEquipmentDetails.setDeadBand(): Int {
    var value = 0
    // Only the first dead band entry counts
    for (model in this.detailedTemplateModel) {
        if (model.objectName == AppConstants.HVAC_JSON.DEADBAND) {
            // An Int is used as is and a Double is truncated, so 1.5 gives 1. Any other type gives
            // 0 but still ends the scan.
            if (model.value is Int) {
                value = model.value as Int
            } else if (model.value is Double) {
                value = (model.value as Double).toInt()
            }
            break
        }
    }
    return value
}
