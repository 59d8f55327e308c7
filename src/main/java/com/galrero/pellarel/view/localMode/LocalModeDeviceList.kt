/*
 * Gson-mapped, Serializable record of one local-mode device, carrying its address and an alarm
 * value. It is Serializable so that it can travel in a fragment Bundle. getDeviceName turns a
 * numeric ID into a display name using fixed inclusive ranges. As a side effect it also overwrites
 * DeviceType, so DeviceType reflects only the most recent lookup.
 */
package com.galrero.pellarel.view.localMode

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LocalModeDeviceList : Serializable {
    @SerializedName("PellaRelAddress")
    internal var pellaRelAddress = 0

    @SerializedName("ALRMALRT")
    internal var aLRMALRT = 0
    /**
     * Stays "" until getDeviceName runs, and is then overwritten by every call.
     */
    var DeviceType = ""
        get() = field
        set(deviceType) {
            field = deviceType
        }
    private var DeviceName = ""
    val Water_Heater = "Water Heater"
    val HVAC = "HVAC"

    fun getPellaRelAddress(): Int {
        return pellaRelAddress
    }

    fun getALRMALRT(): Int {
        return aLRMALRT
    }

    /**
     * Ranges are tested in order and are inclusive at both ends. For example, 0x1290 falls in
     * 0x1280..0x12B2 and returns "Heat Pump Water Heater Gen5" with type "Water Heater". An ID
     * outside every range sets both the name and the type to "Unknown". The argument is
     * independent of pellaRelAddress.
     */
    fun getDeviceName(deviceID: Int): String {
        if (deviceID in 0x140..0x17F) {
            DeviceName = "Heat Pump Water Heater"
            DeviceType = Water_Heater
        } else if (deviceID in 0x200..0x23F) {
            DeviceName = "Control Center"
            DeviceType = HVAC
        } else if (deviceID in 0x2C0..0x2FF) {
            DeviceName = "Electric Water Heater"
            DeviceType = Water_Heater
        } else if (deviceID in 0x340..0x37F) {
            DeviceName = "PellaRel WiFi Translator"
            // This branch sets a type that is neither Water_Heater nor HVAC.
            DeviceType = "PellaRel WiFi Translator"
        } else if (deviceID in 0x380..0x3BF) {
            DeviceName = "PellaRel Control Center"
            DeviceType = HVAC
        } else if (deviceID in 0x680..0x684) {
            DeviceName = "PellaRel Zone Controller"
            DeviceType = HVAC
        } else if (deviceID in 0x440..0x47F) {
            DeviceName = "Gas Water Heater"
            DeviceType = Water_Heater
        } else if (deviceID in 0x11C0..0x11FF) {
            DeviceName = "Orion"
            DeviceType = Water_Heater
        } else if (deviceID in 0x1200..0x123F) {
            DeviceName = "Gladiator"
            DeviceType = Water_Heater
        } else if (deviceID in 0x1000..0x103F) {
            DeviceName = "Heat Pump Water Heater"
            DeviceType = Water_Heater
        } else if (deviceID in 0x1040..0x107F) {
            DeviceName = "Tankless Water Heater"
            DeviceType = Water_Heater
        } else if (deviceID in 0x1280..0x12B2) {
            DeviceName = "Heat Pump Water Heater Gen5"
            DeviceType = Water_Heater
        } else {
            DeviceName = "Unknown"
            DeviceType = "Unknown"
        }
        return DeviceName
    }
}
