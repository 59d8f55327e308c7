/*
 * Holds one device entry read from JSON and maps a numeric device ID to a display name and a
 * device type. Gson fills pellaRelAddress and ALRMALRT from the keys shown. getDeviceName rewrites
 * the name and type fields each time it runs, so deviceType only matches an ID after getDeviceName
 * has been called with that ID. The class is Serializable, so these fields travel with the object.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LocalModeDeviceList : Serializable {
    /**
     * Filled by Gson from the key PellaRelAddress and read back through getPellaRelAddress.
     */
    @SerializedName(value = "PellaRelAddress")
    internal var pellaRelAddress: Int = 0

    @SerializedName(value = "ALRMALRT")
    internal var ALRMALRT: Int = 0

    /**
     * Both start empty and are overwritten on every getDeviceName call.
     */
    private var DeviceName: String = ""
    private var DeviceType: String = ""

    fun getPellaRelAddress(): Int {
        return pellaRelAddress
    }

    fun getALRMALRT(): Int {
        return ALRMALRT
    }

    /**
     * Backed by DeviceType, which getDeviceName also sets, so a value set here lasts only until
     * the next lookup.
     */
    var deviceType: String
        get() = DeviceType
        set(deviceType) {
            DeviceType = deviceType
        }

    /**
     * Matches the ID against fixed inclusive ranges. No two ranges overlap, so the order of the
     * branches does not change the result. For example, 4600 lies in 4544..4607 and gives the name
     * Orion with type Water Heater. 1000 matches no range and gives Unknown for both.
     */
    fun getDeviceName(deviceID: Int): String {

        when {
            deviceID in 320..383 -> {//Heat Pump Water Heater
                DeviceName = "Heat Pump Water Heater"
                deviceType = "Water Heater"
            }
            deviceID in 512..575 -> {//Control Center
                DeviceName = "Control Center"
                deviceType = "HVAC"
            }
            deviceID in 704..767 -> {//Electric Water Heater
                DeviceName = "Electric Water Heater"
                deviceType = "Water Heater"
            }
            deviceID in 832..895 -> {//PellaRel WiFi Translator
                DeviceName = "PellaRel WiFi Translator"
                deviceType = "PellaRel WiFi Translator"
            }
            deviceID in 896..959 -> {//PellaRel Control Center
                DeviceName = "PellaRel Control Center"
                deviceType = "HVAC"
            }
            deviceID in 1664..1668 -> {//PellaRel Zone Controller
                DeviceName = "PellaRel Zone Controller"
                deviceType = "HVAC"
            }
            deviceID in 1088..1151 -> {//Gas Water Heater
                DeviceName = "Gas Water Heater"
                deviceType = "Water Heater"
            }
            deviceID in 4544..4607 -> {//Orion
                DeviceName = "Orion"
                deviceType = "Water Heater"
            }
            deviceID in 4608..4671 -> {// Gladiator
                DeviceName = "Gladiator"
                deviceType = "Water Heater"
            }
            deviceID in 4096..4159 -> {//Heat Pump Water Heater
                DeviceName = "Heat Pump Water Heater"
                deviceType = "Water Heater"
            }
            deviceID in 4160..4223 -> {//Tankless Water Heater
                DeviceName = "Tankless Water Heater"
                deviceType = "Water Heater"
            }
            deviceID in 4736..4786 -> {//Heat Pump Water Heater Gen5
                DeviceName = "Heat Pump Water Heater Gen5"
                deviceType = "Water Heater"
            }
            else -> {
                // Any ID outside every range ends here, including negative ones.
                DeviceName = "Unknown"
                deviceType = "Unknown"
            }
        }

        // Returns the name just computed from deviceID rather than any value stored earlier.
        return DeviceName
    }
}
