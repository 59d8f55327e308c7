/*
 * Models one piece of equipment at a location: Gson annotations map JSON keys such as "_id" and
 * "device_base_address" onto properties, and fields with no annotation hold client-side state such
 * as template lists, OTA and zone flags. Zoning devices nest as more instances of the same class.
 * copy() builds a new object, re-copying the template lists and nested zones, while equals()
 * compares most stored fields and areThereAnyChanges() looks only at away state, set points and
 * fan speed.
 */
package com.galrero.pellarel.data.models.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.template.TemplateModel

import java.io.Serializable

class GetLocationEquipmentDetails : Serializable {
    /**
     * copy() replaces this list wholesale, unlike detailedTemplateModel, which is a val and so can
     * only be filled in place.
     */
    var templateModel: ArrayList<TemplateModel> = ArrayList()
    val detailedTemplateModel: ArrayList<TemplateModel> = ArrayList()

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("account_id")
    @Expose
    var accountId: String = ""

    @SerializedName("device_base_address")
    @Expose
    var deviceAddress: Int = -1

    @SerializedName("device_name")
    @Expose
    var deviceName: String = ""

    @SerializedName("product_type")
    @Expose
    var deviceType: String = ""

    /**
     * copy() does not copy deviceIcon or dType, and equals() does not compare them.
     */
    @SerializedName("device_icon")
    @Expose
    var deviceIcon: String = ""

    @SerializedName("location_id")
    @Expose
    var locationId: String = ""


    @SerializedName("mac_address")
    @Expose
    var macAddress: String = ""

    /**
     * toString() and equals() leave this out, so two objects that differ only here still compare
     * equal; copy() does carry it over.
     */
    var otaInProgress:Boolean = false

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String = ""

    @SerializedName("software_version")
    @Expose
    var swVersion: String = ""

    @SerializedName("transactionId")
    @Expose
    var transactionId: String = ""

    @SerializedName("user_id")
    @Expose
    var userId: String = ""

    @SerializedName("actions")
    @Expose
    var supportedAction: ArrayList<String> = ArrayList()

    @SerializedName("device_type")
    @Expose
    var type: String = ""

    @SerializedName("@TYPE")
    @Expose
    var dType: String = ""

    @SerializedName("is_away")
    @Expose
    var isAway: Boolean = false

    @SerializedName("heat_set_point")
    @Expose
    var heatSetPoint: Double = 0.0

    @SerializedName("cool_set_point")
    @Expose
    var coolSetPoint: Double = 0.0

    @SerializedName("fan_speed")
    @Expose
    var fanSpeed: String = ""

    @SerializedName("zoning_devices")
    @Expose
    var zoningDevices: ArrayList<GetLocationEquipmentDetails> = ArrayList()

    @SerializedName("isConversion")
    @Expose
    var isConversion: Boolean = false

    /**
     * copy() does not copy these two values and equals() does not check them, so a copy starts
     * again at 1 and false.
     */
    var scheduleVersion: Int = 1
    var isSustainable: Boolean = false

    /**
     * Recomputed from type on each read, so it follows any later change to type.
     */
    val equipmentType: EquipmentType
        get() = EquipmentType.from(this.type)

    var equipmentName: String = ""
    var currentSelectedFanMode: Int = 0
    var isMasterZone: Boolean = false
    var isChildZone: Boolean = false

    /**
     * Leaves out deviceIcon, otaInProgress, dType, scheduleVersion and isSustainable.
     */
    override fun toString(): String {
        return "GetLocationEquipmentDetails(templateModel=$templateModel, detailedTemplateModel=$detailedTemplateModel, id='$id', accountId='$accountId', deviceAddress=$deviceAddress, deviceName='$deviceName', deviceType='$deviceType', locationId='$locationId', macAddress='$macAddress', serialNumber='$serialNumber', swVersion='$swVersion', transactionId='$transactionId', userId='$userId', supportedAction=$supportedAction, type='$type', isAway=$isAway, heatSetPoint=$heatSetPoint, coolSetPoint=$coolSetPoint, fanSpeed='$fanSpeed', zoningDevices=$zoningDevices, isConversion=$isConversion, equipmentName='$equipmentName', currentSelectedFanMode=$currentSelectedFanMode, isMasterZone=$isMasterZone, isChildZone=$isChildZone)"
    }

    /**
     * Builds a fresh instance field by field; the template lists and zoning devices get new lists
     * whose elements come from each element's own copy(), and zoningDevices recurses through every
     * nested level.
     */
    fun copy(): GetLocationEquipmentDetails {
        val details = GetLocationEquipmentDetails()
        details.templateModel = ArrayList<TemplateModel>(this.templateModel.map { it.copy() })
        // detailedTemplateModel is a val, so the copies are added into the new object's own empty
        // list.
        details.detailedTemplateModel.addAll(this.detailedTemplateModel.map { it.copy() })
        details.id = this.id
        details.accountId = this.accountId
        details.deviceAddress = this.deviceAddress
        details.deviceName = this.deviceName
        details.deviceType = this.deviceType
        details.locationId = this.locationId
        details.macAddress = this.macAddress
        details.otaInProgress = this.otaInProgress
        details.serialNumber = this.serialNumber
        details.swVersion = this.swVersion
        details.transactionId = this.transactionId
        details.userId = this.userId
        // Assigns the same ArrayList, so adding to or removing from supportedAction on either
        // object changes both.
        details.supportedAction = this.supportedAction
        details.type = this.type
        details.equipmentName = this.equipmentName
        details.currentSelectedFanMode = this.currentSelectedFanMode
        details.isMasterZone = this.isMasterZone
        details.isChildZone = this.isChildZone

        details.isAway = this.isAway
        details.heatSetPoint = this.heatSetPoint
        details.coolSetPoint = this.coolSetPoint
        details.fanSpeed = this.fanSpeed
        // Calls copy() on every nested zone, so a tree of zones is copied down to its leaves.
        details.zoningDevices = ArrayList<GetLocationEquipmentDetails>(this.zoningDevices.map { it.copy() })
        details.isConversion = this.isConversion
        return details
    }

    /**
     * Returns true if the away state, set points or fan speed differ from the given model
     */
    fun areThereAnyChanges(other: Any?): Boolean {
        // Any other type, including null, falls through to false. Example: with fanSpeed "low"
        // here and "high" on other, the fan test fails and true is returned.
        if(other is GetLocationEquipmentDetails) {
            // Set points use exact Double equality, so 21.0 and 21.000001 count as a change.
            if (!(this.isAway == other.isAway
                && this.heatSetPoint == other.heatSetPoint
                && this.coolSetPoint == other.coolSetPoint
                && this.fanSpeed == other.fanSpeed)) {
                return true
            }
        }
        return false
    }

    /**
     * Compares lists with ArrayList equality, which matches element by element in order, so
     * zoningDevices recurses into this method for each nested zone.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if(other is GetLocationEquipmentDetails) {
            if (this.templateModel == other.templateModel
                && this.detailedTemplateModel == other.detailedTemplateModel
                && this.id == other.id
                && this.accountId == other.accountId
                && this.deviceAddress == other.deviceAddress
                && this.deviceName == other.deviceName
                && this.deviceType == other.deviceType
                && this.locationId == other.locationId
                && this.macAddress == other.macAddress
                && this.serialNumber == other.serialNumber
                && this.swVersion == other.swVersion
                && this.transactionId == other.transactionId
                && this.userId == other.userId
                && this.supportedAction == other.supportedAction
                && this.type == other.type
                && this.equipmentName == other.equipmentName
                && this.currentSelectedFanMode == other.currentSelectedFanMode
                && this.isMasterZone == other.isMasterZone
                && this.isChildZone == other.isChildZone

                && this.isAway == other.isAway
                && this.heatSetPoint == other.heatSetPoint
                && this.coolSetPoint == other.coolSetPoint
                && this.fanSpeed == other.fanSpeed
                && this.zoningDevices == other.zoningDevices
                && this.isConversion == other.isConversion)
                return true
        }
        return false
    }
}
