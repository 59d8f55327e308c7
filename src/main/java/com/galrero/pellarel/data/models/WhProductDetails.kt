/*
 * Holds a mutable snapshot of a water heater's display state: setpoint limits, running, mode and
 * pump status, connectivity, warnings and banner templates. Callers set the fields directly, and
 * each field starts from a default. The two limit getters resolve Fahrenheit bounds from optional
 * constraints and fall back to the stored fields. Parcelling carries no field values.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate

class WhProductDetails : Parcelable {
    /**
     * Defaults apply until a caller overwrites them, so an unset instance reports setpoint 75
     * within the range 70 to 110.
     */
    var setPoint: Int = 75
    var minSetPoint: Int = 70
    var maxSetPoint: Int = 110
    var minSetPointFahrenheit: Int = 70
    var maxSetPointFahrenheit: Int = 110
    var running: WaterHeaterRunning? = null
    var supportModeRunning: Boolean = false
    var supportModeRunningObject: String = "@ENABLED"
    var waterLevel: WaterHeaterAvailableHotWater? = null
    var mode: WaterHeaterModeData? = null
    var equipmentStatus: String? = null
    var scheduleStatus: String? = null
    var overrideStatus: String? = null
    var scheduleResume: String? = null
    var bottomStatusList: ArrayList<String> = arrayListOf()
    var startPump: WaterHeaterPump? = null
    var recirculationPumpStatus: String? = null
    var boostCycle: BoostCycle? = null
    var connectedStatus: Boolean = true
    var awayStatus: Boolean = false
    var disconnectedText: String? = null
    var isWarningMessageShouldRemoved: Boolean = false
    var warningAlerts: ArrayList<GetConstraints.Warning> = arrayListOf()
    var bannersConfig: WHDynamicTemplate = WHDynamicTemplate()
    var bannerList: MutableList<WarningBanner> = mutableListOf()
    var topConfig: WHDynamicTemplate = WHDynamicTemplate()
    var bottomConfig: WHDynamicTemplate = WHDynamicTemplate()
    var type: String = ""

    /**
     * Takes the first non-null value from allowedLowerLimit, then lowerLimit, then
     * minSetPointFahrenheit. For example, if allowedLowerLimit is null and lowerLimit is 80, the
     * result is 80. With null constraints the stored field is returned.
     */
    fun getMinSetPointF(constraints: GetConstraints.ExtendedItem? = null): Int {
        return constraints?.allowedLowerLimit ?: constraints?.lowerLimit
        ?: minSetPointFahrenheit
    }

    /**
     * Uses the same fallback order for upper bounds. A null constraints argument returns
     * maxSetPointFahrenheit, which is 110 unless it has been changed.
     */
    fun getMaxSetPointF(constraints: GetConstraints.ExtendedItem? = null): Int {
        return constraints?.allowedUpperLimit ?: constraints?.upperLimit
        ?: maxSetPointFahrenheit
    }

    /**
     * Leaves out supportModeRunningObject, overrideStatus, bottomStatusList and bannerList, so
     * those values do not appear in logged output.
     */
    override fun toString(): String {
        return "WhProductDetails(setPoint=$setPoint, minSetPoint=$minSetPoint, maxSetPoint=$maxSetPoint" +
            ", minSetPointFahrenheit=$minSetPointFahrenheit, maxSetPointFahrenheit=$maxSetPointFahrenheit" +
            ", running=$running, supportModeRunning=$supportModeRunning, waterLevel=$waterLevel, mode=$mode" +
            ", equipmentStatus=$equipmentStatus, scheduleStatus=$scheduleStatus, scheduleResume=$scheduleResume" +
            ", startPump=$startPump, recirculationPumpStatus=$recirculationPumpStatus, boostCycle=$boostCycle" +
            ",connectedStatus=$connectedStatus, awayStatus=$awayStatus, disconnectedText=$disconnectedText" +
            ", isWarningMessageShouldRemoved=$isWarningMessageShouldRemoved, warningAlerts=$warningAlerts" +
            ", bannersConfig=$bannersConfig, topConfig=$topConfig, bottomConfig=$bottomConfig,type=$type)"
    }

    // No state is parcelled; only a marker value is written and read back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhProductDetails> {
        override fun createFromParcel(parcel: Parcel): WhProductDetails {
            // Reads the marker so the parcel position stays aligned with writeToParcel. The
            // returned instance holds only default values, whatever was set on the sender.
            parcel.readInt()
            return WhProductDetails()
        }

        override fun newArray(size: Int): Array<WhProductDetails?> {
            return arrayOfNulls(size)
        }
    }
}
