/*
 * Holds one piece of equipment as Gson decodes it from a server JSON object, with each property
 * bound to a JSON key through @SerializedName. The class has no logic of its own. Thermostat set
 * points and limits, schedule and away or vacation flags, water-heater tank and combustion health,
 * and shut-off valve readings sit side by side as plain fields. Nested equipment decodes
 * recursively into this same type. Implementing Serializable lets a whole instance pass through
 * Java serialization, which requires every non-null object it references to be serializable too.
 */
package com.galrero.pellarel.api.response

import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.view.provisioning.wifi.ConnectedSystem
import java.io.Serializable
import java.util.Date

/**
 * Gson builds instances through the implicit no-arg constructor, so the initializers run first and
 * any key missing from the JSON keeps the value set here; for example, inUse stays false and
 * lifeTimeBlowerRuntime stays 0.0.
 */
class EquipmentResponse : Serializable {

    /**
     * The JSON key is "mode" while the property is modeServerName, so renaming the property leaves
     * parsing intact, but editing the annotation string changes which key is read.
     */
    @SerializedName("mode")
    protected var modeServerName: String? = null

    @SerializedName("currOperatingState")
    protected var currOperatingState: String? = null

    @SerializedName("minCoolSetPoint")
    protected  var minCoolSetPoint: Int?= null


    @SerializedName("maxCoolSetPoint")
    protected var maxCoolSetPoint: Int?= null


    @SerializedName("minHeatSetPoint")
    protected var minHeatSetPoint: Int?= null


    @SerializedName("maxHeatSetPoint")
    protected var maxHeatSetPoint: Int ?= null


    @SerializedName("deadband")
    protected var deadband: Int?= null


    @SerializedName("minSetPoint")
    protected var minSetPoint: Int?= null


    @SerializedName("maxSetPoint")
    protected var maxSetPoint: Int?= null


    @SerializedName("coolSetPoint")
    protected var coolSetPoint: Float?= null


    @SerializedName("heatSetPoint")
    protected var heatSetPoint: Float?= null


    @SerializedName("setPoint")
    protected var setPoint: Float?= null


    @SerializedName("isScheduleOverriden")
    protected var isScheduleOverriden: Boolean?= null

    @SerializedName("scheduleType")
    protected var scheduleType: String?= null

    @SerializedName("hasCriticalAlert")
    protected var hasCriticalAlert: Boolean?= null

    @SerializedName("fanMode")
    protected var fanModeName: String?= null

    @SerializedName("name")
    protected var name: String? = null

    /**
     * A non-nullable Double compiles to a primitive field, so Gson leaves 0.0 in place when the
     * JSON value is null instead of storing null.
     */
    @SerializedName("lifeTimeBlowerRuntime")
    protected var lifeTimeBlowerRuntime: Double = 0.0

    /**
     * Boolean? starts at false but is a boxed field, so an explicit JSON null replaces that
     * default with null and readers must handle all three states.
     */
    @SerializedName("isEnabled")
    protected var isEnabled: Boolean? = false

    @SerializedName("isFollowingSchedule")
    protected var isFollowingSchedule: Boolean? = null

    @SerializedName("isConnected")
    protected var isConnected: Boolean? = false

    @SerializedName("isOnVacation")
    protected var isOnVacation: Boolean? = false

    @SerializedName("inUse")
    protected var inUse: Boolean = false

    @SerializedName("outdoorTemperature")
    protected var outdoorTemperature: Int? = null

    @SerializedName("indoorTemperature")
    protected var indoorTemperature: Int? = null

    @SerializedName("isNestActive")
    protected var nestActive: Boolean? = null

    /**
     * When this is non-null, ConnectedSystem must itself be Serializable, or Java serialization of
     * the enclosing response throws NotSerializableException.
     */
    @SerializedName("connectedSystem")
    protected var connectedSystem: ConnectedSystem? = null

    /**
     * The key is "id", not "equipmentId"; the annotation alone ties the two together.
     */
    @SerializedName("id")
    protected var equipmentId: Int? = null

    @SerializedName("modelAcc")
    protected var modelAcc: String? = null

    @SerializedName("modelNumber")
    protected var modelNumber: String? = null

    @SerializedName("indoorHumidityPercentage")
    protected var indoorHumidityPercentage: Double? = null

    @SerializedName("type")
    protected var type: String? = null

    @SerializedName("subType")
    protected var subType: String? = null

    /**
     * Each element is decoded with this same mapping, so manifolded units can carry their own
     * nested manifoldedEquipment lists to any depth the JSON has.
     */
    @SerializedName("manifoldedEquipment")
    protected var manifoldedEquipmentsResponse: List<EquipmentResponse>? = null

    @SerializedName("availableHotWaterPercentage")
    protected var availableHotWaterPercentage: Int = 0

    @SerializedName("isHighTemperatureEnabled")
    protected var isHighTemperatureEnabled: Boolean = false

    @SerializedName("supportsUsageData")
    protected var supportsUsageData: Boolean = false

    @SerializedName("vacationCanBeDisabled")
    protected var vacationCanBeDisabled: Boolean = false

    @SerializedName("awayCanBeDisabled")
    protected var awayCanBeDisabled: Boolean = false

    @SerializedName("isAwayMode")
    protected var isAwayMode: Boolean = false

    @SerializedName("awayTriggered")
    protected var awayTriggered: Boolean = false

    /**
     * How this text becomes a Date depends on the date format or adapter registered on the Gson
     * instance that parses the response, not on anything in this class.
     */
    @SerializedName("scheduleOverrideUntilDate")
    protected var scheduleOverrideUntilDate: Date? = null

    @SerializedName("combustionHealthStatus")
    protected var combustionHealthStatus: String? = null

    @SerializedName("combustionHealthPercentage")
    protected var combustionHealthPercentage: Double = 0.0

    @SerializedName("combustionHealthColorCode")
    protected var combustionHealthColorCode: String? = null

    @SerializedName("combustionHealthAction")
    protected var combustionHealthAction: String? = null

    @SerializedName("tankHealthStatus")
    protected var tankHealthStatus: String? = null

    @SerializedName("tankHealthPercentage")
    protected var tankHealthPercentage: Double = 0.0

    @SerializedName("tankHealthColorCode")
    protected var tankHealthColorCode: String? = null

    @SerializedName("tankHealthAction")
    protected var tankHealthAction: String? = null

    @SerializedName("valveState")
    protected var valveState: String? = null

    @SerializedName("upperTankTemp")
    protected var upperTankTemp: Int = 0

    @SerializedName("lowerTankTemp")
    protected var lowerTankTemp: Int = 0

    @SerializedName("shutOver")
    protected var shutOver: String? = null

    @SerializedName("successfullIgnition")
    protected var successfullIgnition: Int = 0

    @SerializedName("warningtemp")
    protected var warningtemp: Int = 0

    @SerializedName("shutOffValveStatus")
    protected var shutOffValveStatus: String? = null

    @SerializedName("shutOffValveConfig")
    protected var shutOffValveConfig: String? = null

    @SerializedName("shutOffValveState")
    protected var shutOffValveState: String? = null

    @SerializedName("fanSpeed")
    protected var fanSpeed: String? = null

    private val WARNING_THRESHOLD_CONSUMER = 119

    companion object {

        /**
         * Companion members compile to static fields, which Gson's default exclusion skips and
         * Java serialization does not write, so TAG never appears in either form.
         */
        private val TAG = EquipmentResponse::class.java.simpleName

    }
}
