package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import java.util.ArrayList

/**
 * Mutable holder for one HVAC unit's display and control state; every field has a default so the
 * no-argument constructor yields a usable object.
 */
class HvacProductDetail() : Parcelable {
    var deadBand: Int = 0
    var coolSetPoint: Int = 55
    var heatSetPoint: Int = 50
    var minHeatSetPoint: Float =50f
    var maxHeatSetPoint: Float =92f
    var minCoolSetPoint: Float =50f
    var maxCoolSetPoint: Float =92f
    var minHeatSetPointFahrenheit: Float =50f
    var maxHeatSetPointFahrenheit: Float =92f
    var minCoolSetPointFahrenheit: Float =50f
    var maxCoolSetPointFahrenheit: Float =92f
    var modeSelectedIndex = 0
    var modeLowerIndex = 0
    var modeUpperIndex = 0
    var modeObjectName = ""
    var fanModeSelectedIndex = 0
    var fanModeLowerIndex = 0
    var fanModeUpperIndex = 0
    var fanModeObjectName = ""
    var setpoint: Int = 75
    var currentTemperature: Int = 75
    var minSetPoint : Float =70f
    var maxSetPoint : Float =110f
    var minSetPointFahrenheit : Float =70f
    var maxSetPointFahrenheit : Float =110f
    var listOfModes: ArrayList<String> = arrayListOf()
    var listOfModesIcon: ArrayList<String> = arrayListOf()
    var listOfFanMode: ArrayList<String> = arrayListOf()
    var humidity : Int =0
    var dehumEnableStringArray : ArrayList<String> = arrayListOf()
    var dehumSetpoint : Int =0
    var dehumSetpointLowerLimit : Int =0
    var dehumSetpointUpperLimit : Int =0
    var dehumEnable : Int =0
    var dehumEnableLowerLimit : Int =0
    var dehumEnableObject : String =""
    var dehumSetpointObject : String =""
    var scheduleStatus: WHDynamicTemplateItem?=null
    var resumeButton: WHDynamicTemplateItem?=null
    var connectedStatus : Boolean =true
    var awayStatus : Boolean =true

    /**
     * Lists every field including nested template items, so logging this can produce long output.
     */
    override fun toString(): String {
        return "HvacProductDetail(deadBand=$deadBand, coolSetPoint=$coolSetPoint, heatSetPoint=$heatSetPoint, minHeatSetPoint=$minHeatSetPoint, maxHeatSetPoint=$maxHeatSetPoint, minCoolSetPoint=$minCoolSetPoint, maxCoolSetPoint=$maxCoolSetPoint, minHeatSetPointFahrenheit=$minHeatSetPointFahrenheit, maxHeatSetPointFahrenheit=$maxHeatSetPointFahrenheit, minCoolSetPointFahrenheit=$minCoolSetPointFahrenheit, maxCoolSetPointFahrenheit=$maxCoolSetPointFahrenheit, modeSelectedIndex=$modeSelectedIndex, modeLowerIndex=$modeLowerIndex, modeUpperIndex=$modeUpperIndex, modeObjectName='$modeObjectName', fanModeSelectedIndex=$fanModeSelectedIndex, fanModeLowerIndex=$fanModeLowerIndex, fanModeUpperIndex=$fanModeUpperIndex, fanModeObjectName='$fanModeObjectName', setpoint=$setpoint, currentTemperature=$currentTemperature, minSetPoint=$minSetPoint, maxSetPoint=$maxSetPoint, minSetPointFahrenheit=$minSetPointFahrenheit, maxSetPointFahrenheit=$maxSetPointFahrenheit, listOfModes=$listOfModes, listOfModesIcon=$listOfModesIcon, listOfFanMode=$listOfFanMode, humidity=$humidity, dehumEnableStringArray=$dehumEnableStringArray, dehumSetpoint=$dehumSetpoint, dehumSetpointLowerLimit=$dehumSetpointLowerLimit, dehumSetpointUpperLimit=$dehumSetpointUpperLimit, dehumEnable=$dehumEnable, dehumEnableLowerLimit=$dehumEnableLowerLimit, dehumEnableObject='$dehumEnableObject', dehumSetpointObject='$dehumSetpointObject', scheduleStatus=$scheduleStatus, resumeButton=$resumeButton, connectedStatus=$connectedStatus, awayStatus=$awayStatus)"
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Only the constant 1 is written; none of the fields go into the parcel, so a copy made
     * through parceling carries defaults, not the sender's values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HvacProductDetail> {
        /**
         * Consumes the single int written by writeToParcel so the parcel position stays aligned
         * for anything read after it, then returns a fresh object with default values.
         */
        override fun createFromParcel(parcel: Parcel): HvacProductDetail {
            parcel.readInt()
            return HvacProductDetail()
        }

        /**
         * Slots start null; callers fill them before use.
         */
        override fun newArray(size: Int): Array<HvacProductDetail?> = arrayOfNulls(size)
    }
}
